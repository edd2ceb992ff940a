/*
 * Holds a display name made of a resource key for built-in default text plus an optional user
 * override, where an empty override means the default text is shown. The override is normalized on
 * every construction and every set: text equal to the resolved default is stored as empty, so
 * equals() and hashCode() treat the two alike. NameSerializer enters through the seen1 constructor
 * after decoding.
 */
package app.db.schema;
import app.calendar.util.ViewUtils;


import kotlin.jvm.internal.Intrinsics;

public final class Name {
    public static final NameCompanion Companion = new NameCompanion();
    public final String defNameResKey;
    public String customName;

    /**
     * seen1 is a bit mask of decoded elements: bit 1 for defNameResKey and bit 2 for customName,
     * with an absent element becoming "". For example, seen1 = 2 gives defNameResKey "" and keeps
     * the passed customName. A set bit with a null customName makes setCustomName throw.
     */
    public Name(int seen1, String defNameResKey, String customName) {
        boolean _s_defNameResKey = (seen1 & 1) != 0;

        if (_s_defNameResKey) {
            this.defNameResKey = defNameResKey;
        } else {
            this.defNameResKey = "";
        }


        boolean _s_customName = (seen1 & 2) != 0;

        if (_s_customName) {
            this.customName = customName;
        } else {
            this.customName = "";
        }

        this.setCustomName(this.customName);
    }

    /**
     * Here a set bit in i means use "" instead of the argument, the reverse of the seen1 mask. For
     * example, i = 1 blanks defNameResKey and keeps customName.
     */
    public Name(String defNameResKey, String customName, int i) {
        this((i & 1) == 0 ? defNameResKey : "", (i & 2) == 0 ? customName : "");
    }

    public Name(String defNameResKey, String customName) {
        Intrinsics.checkNotNullParameter(defNameResKey, "defNameResKey");
        Intrinsics.checkNotNullParameter(customName, "customName");
        this.defNameResKey = defNameResKey;
        this.customName = customName;
        this.setCustomName(customName);
    }

    public final String getDisplayName() {
        String str = this.customName;
        // An empty override falls back to looking up the text for defNameResKey, so toString()
        // also depends on that lookup.
        return str.length() == 0 ? ViewUtils.getStringByName(this.defNameResKey) : str;
    }

    public final void setCustomName(String customName) {
        Intrinsics.checkNotNullParameter(customName, "value");
        // A custom name equal to the default resource name is stored as empty
        if (customName.equals(ViewUtils.getStringByName(this.defNameResKey))) {
            customName = "";
        }
        this.customName = customName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Name)) {
            return false;
        }
        Name other2 = (Name) other;
        return Intrinsics.areEqual(this.defNameResKey, other2.defNameResKey) && Intrinsics.areEqual(this.customName, other2.customName);
    }

    @Override
    public final int hashCode() {
        // This uses the same fields as equals(): 31 times the key's hash plus the override's hash.
        return this.customName.hashCode() + (this.defNameResKey.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return this.getDisplayName();
    }
}
