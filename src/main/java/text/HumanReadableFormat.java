/*
 * Divides the rate by 1024 until it drops below 1024 or the unit reaches TB.
 */
package text;

import java.util.Locale;

/** Formats a byte rate for display, e.g. 1536 as "1.5 KB/s". */
public final class HumanReadableFormat {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    public static String flowText(long bytesPerSecond) {
        double value = bytesPerSecond;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        // Plain bytes print with no decimals, e.g. 512 gives "512 B/s". Locale.US keeps a point as
        // the decimal mark.
        return String.format(Locale.US, unit == 0 ? "%.0f %s/s" : "%.1f %s/s", value, UNITS[unit]);
    }
}
