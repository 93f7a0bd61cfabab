package text;

/**
 * Joins text parts in order (DeviceDestroyDialogFragment: manufacturer, " ", model); a null part
 * is written as "null".
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String join(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            text.append(part);
        }
        return text.toString();
    }
}
