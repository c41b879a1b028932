/*
 * Holds one volatile, reassignable w1.d_2, created at class load from a null b6.d_2.
 */
package app.zentevo.shared;

import w1.d_2;

public final class DefaultConfigHolder {

    public static volatile d_2 instance = new d_2((b6.d_2) null);
}
