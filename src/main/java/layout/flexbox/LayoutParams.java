/*
 * Per-child flexbox layout parameters that can be written to a Parcel. The flex fields default to
 * grow 0, shrink 1, alignSelf -1, basis percent -1, minimums 0 and maximums 16777215. Both
 * constructors pass straight to RecyclerLayoutParams.
 */
package layout.flexbox;

import recycler.RecyclerLayoutParams;

import parcels.ParcelCreators;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

public final class LayoutParams extends RecyclerLayoutParams implements FlexItem {
    /**
     * Whatever CREATOR reads must follow the order in which writeToParcel writes.
     */
    public static final Parcelable.Creator<LayoutParams> CREATOR = new ParcelCreators(22);
    public float flexGrow;
    public float flexShrink = 1.0f;
    public int alignSelf = -1;
    public float flexBasisPercent = -1.0f;
    public int maxHeight = 16777215;
    public int maxWidth = 16777215;
    public int minHeight;
    public int minWidth;
    public boolean wrapBefore;

    @Override // layout.flexbox.FlexItem
    public final int describeContents() {
        return 0;
    }

    @Override // layout.flexbox.FlexItem
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeFloat(this.flexGrow);
        parcel.writeFloat(this.flexShrink);
        parcel.writeInt(this.alignSelf);
        parcel.writeFloat(this.flexBasisPercent);
        parcel.writeInt(this.minWidth);
        parcel.writeInt(this.minHeight);
        parcel.writeInt(this.maxWidth);
        parcel.writeInt(this.maxHeight);
        // The boolean is written as one byte, 1 for true and 0 for false.
        parcel.writeByte(this.wrapBefore ? (byte) 1 : (byte) 0);
        // After the flex fields, the margins go bottom, left, right, top, followed by height and
        // width.
        parcel.writeInt(this.bottomMargin);
        parcel.writeInt(this.leftMargin);
        parcel.writeInt(this.rightMargin);
        parcel.writeInt(this.topMargin);
        parcel.writeInt(this.height);
        parcel.writeInt(this.width);
    }

    public LayoutParams(int i, int i2) {
        super(i, i2);
    }

    public LayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
