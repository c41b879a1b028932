package app.databinding;

/**
 * Relative-time texts of the CP card, such as "5 minutes ago" or "in 2 hours".
 */
final class RelativeTimeText {

    /**
     * Appends the whole number of units in the span, then the suffix, to the given start.
     */
    static String format(long span, long unit, StringBuilder start, String suffix) {
        return start.append(span / unit).append(suffix).toString();
    }
}
