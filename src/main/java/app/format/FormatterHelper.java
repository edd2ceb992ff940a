package app.format;

/**
 * Display text of a stored category name (BillRecord.getCategoryName, getDisplayPrefix and the
 * detail card). Categories are stored under the names the user sees, so the text is the name as
 * stored; a missing name gives "", which the callers replace by the type's status text.
 */
public final class FormatterHelper {
    private FormatterHelper() {
    }

    public static String format(String name) {
        return name == null ? "" : name.trim();
    }
}
