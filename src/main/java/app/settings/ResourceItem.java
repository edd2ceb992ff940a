/*
 * Holds one selectable resource key, checked non-null at construction, with a selected flag that
 * starts false; equals and hashCode both use the key and the flag.
 */
package app.settings;

public final class ResourceItem {
    public final String resKey;
    public boolean selected;

    public ResourceItem(String resKey) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resKey, "resKey");
        this.resKey = resKey;
        this.selected = false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResourceItem)) {
            return false;
        }
        ResourceItem other = (ResourceItem) o;
        String otherResKey = other.resKey;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.resKey, otherResKey)) {
            return false;
        }
        return this.selected == other.selected;
    }

    /**
     * Combines resKey's hash times 31 with the flag's hash, so the same key hashes differently
     * once selected flips.
     */
    @Override
    public int hashCode() {
        int result = this.resKey.hashCode() * 31;
        int selectedHash = Boolean.hashCode(this.selected);
        return selectedHash + result;
    }

    @Override
    public String toString() {
        return "";
    }
}
