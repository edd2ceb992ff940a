package app.sync2;

/**
 * Settings read once (blocking, by their loaders) and then kept here for the list and detail
 * cards: BillRecord.getDisplayPrefix reads the two prefix flags, BillItemCard the sign-colour flag.
 * Setting a field back to null makes the next reader load it again.
 */
public final class SettingsCache {
    public static Boolean showCategoryPrefix;
    public static Boolean showTimePrefix;
    public static Boolean cachedFlag;

    private SettingsCache() {
    }
}
