/*
 * Item with a timestamp, title, subtitle and color index, plus a mutable position and checked
 * flag. Only the four constructor fields take part in equals and hashCode, so changing position or
 * checked never changes equality or hash. getCount reports position.
 */
package app.bill2;


import app.model.Countable;
import kotlin.jvm.internal.Intrinsics;
import helpers.EnumUtils;

public final class TitledItem implements Countable {
    public final long timestamp;
    public final String title;
    public final String subTitle;
    public final int colorIndex;
    /**
     * Starts at the Java default 0, since the constructor never sets it; checked likewise starts
     * false.
     */
    public int position;
    public boolean checked;

    public TitledItem(long timestamp, String title, String subTitle, int colorIndex) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        this.timestamp = timestamp;
        this.colorIndex = colorIndex;
        this.title = title;
        this.subTitle = subTitle;
    }

    /**
     * Compares the primitives timestamp and colorIndex before the two strings.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitledItem)) {
            return false;
        }
        TitledItem titledItem = (TitledItem) obj;
        if (this.timestamp != titledItem.timestamp) {
            return false;
        }
        if (this.colorIndex != titledItem.colorIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, titledItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subTitle, titledItem.subTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getCount() {
        return this.position;
    }

    @Override
    public final int hashCode() {
        // Seeds with Long.hashCode(timestamp) times 31, then folds in colorIndex and title and
        // adds subTitle's hash, matching the fields equals compares.
        return this.subTitle.hashCode() + helpers.EnumUtils.addString(this.title, EnumUtils.addInt(this.colorIndex, Long.hashCode(this.timestamp) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "";
    }
}
