package util;

/**
 * Joins a message and a value into one string (used for the mapper's error messages).
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String text, Object value) {
        return text + value;
    }
}
