/*
 * Holds one process-wide mutable string, initially empty.
 */
package app.common;

public final class TextHolder {
    public static String pendingText = "";

}
