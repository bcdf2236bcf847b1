package util;

import java.text.DecimalFormat;

/**
 * Formats a number with a DecimalFormat pattern, such as "0.00" for prices.
 */
public class LogSeverity {

    public static String format(double value, String pattern) {
        return new DecimalFormat(pattern).format(value);
    }
}
