package app.databinding;

public final class NumberFormatUtil {

  /**
   * Appends the quotient of two longs followed by a suffix to the given builder.
   *
   * @param divident Dividend of the quotient
   * @param divisor Divisor of the quotient
   * @param stringBuilder The string builder used to append the values
   * @param append Text appended after the quotient
   * @return The builder's contents after appending
   */
  public static String formatQuotient(long divident, long divisor, StringBuilder stringBuilder, String append) {
      // Division truncates toward zero, so 1500/1000 with "K" appends "1K". A zero divisor throws
      // ArithmeticException before anything is appended.
      stringBuilder.append(divident / divisor).append(append);
      // Returns the whole builder, including any earlier text.
      return stringBuilder.toString();
  }
}
