package app.backup;

/**
 * Display text of a stored category name (the category lists, pickers, chart labels, search,
 * CSV export and the import matching). Categories are stored under the names the user sees, so
 * the text is the stored name without surrounding blanks; a missing name gives "". The same
 * text serves display and matching, so a name the user typed matches the stored one.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static String format(String name) {
        return name == null ? "" : name.trim();
    }

    /** The name as compared against imported or typed names. */
    public static String normalize(String name) {
        return format(name);
    }

    /** The name as a chart label (the caller shortens it). */
    public static String toLabel(String name) {
        return format(name);
    }

    /** The first-level category column of the CSV export. */
    public static String formatCategory(String name) {
        return format(name);
    }

    /** The category name of a list row. */
    public static String formatName(String name) {
        return format(name);
    }

    /** The category named in a confirm dialog. */
    public static String formatLabel(String name) {
        return format(name);
    }
}
