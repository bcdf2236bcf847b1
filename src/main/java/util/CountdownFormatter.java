package util;

import android.content.Context;

import com.hb.common.R;

/**
 * Formats a span of time as days, hours, minutes and seconds ("2 Days 3 Hours 4 Minutes"), leaving
 * out leading zero units.
 */
public class CountdownFormatter {
    /**
     * seconds left, e.g. 93784 gives "1 Days 2 Hours 3 Minutes 4 Seconds".
     */
    public static String format(Context context, long seconds) {
        if (seconds <= 0) {
            return context.getString(R.string.cphone_zero_seconds);
        }
        long days = seconds / 86400, hours = seconds % 86400 / 3600, minutes = seconds % 3600 / 60, secs = seconds % 60;
        StringBuilder text = new StringBuilder();
        if (days > 0) text.append(days).append(' ').append(context.getString(R.string.cphone_days)).append(' ');
        if (days > 0 || hours > 0) text.append(hours).append(' ').append(context.getString(R.string.cphone_hours)).append(' ');
        if (days > 0 || hours > 0 || minutes > 0) text.append(minutes).append(' ').append(context.getString(R.string.cphone_minutes)).append(' ');
        text.append(secs).append(' ').append(context.getString(R.string.cphone_seconds));
        return text.toString();
    }

    /**
     * Same as format for the seconds left.
     */
    public static String formatRemaining(Context context, long seconds) {
        return format(context, seconds);
    }

    /**
     * How long ago an expiry passed; diffMillis is expiry minus now, so zero or negative.
     */
    public static String formatOverdue(Context context, long diffMillis) {
        return format(context, -diffMillis / 1000);
    }

    /**
     * A moment (epoch ms) as date and time, e.g. "2026-12-16 13:20".
     */
    public static String formatTime(long time) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.getDefault()).format(new java.util.Date(time));
    }

    /**
     * Suffix of the once-only renew-bubble flag kept per phone.
     */
    public static String keySuffix() {
        return "_renew_tip";
    }
}
