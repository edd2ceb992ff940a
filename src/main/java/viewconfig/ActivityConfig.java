/*
 * Holds eight values: origin and target URL lists, a viewParams list, a position, header and
 * footer sizes, an auto-load switch and a map of error drawable resource ids. It is Parcelable,
 * written field by field for the ParcelCreator created with 9, so the write order below fixes the
 * read order. equals and hashCode cover all eight fields. The three lists are compared and hashed
 * null-safely, but the map is used without a null check.
 */
package viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

import helpers.EnumUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityConfig implements Parcelable {
    public static final Creator<ActivityConfig> CREATOR = new ParcelCreator(9);
    /**
     * originImageUrls, targetImageUrls and viewParams may be null. equals and hashCode treat null
     * as a value, and writeToParcel writes a marker for a null viewParams.
     */
    public final List originImageUrls;
    public final ArrayList targetImageUrls;
    public final ArrayList viewParams;
    public final int position;
    public final int headerSize;
    public final int footerSize;
    public final boolean autoLoadTarget;
    /**
     * Keys and values must be Numbers, because writeToParcel casts both to Number and writes their
     * int values.
     */
    public final HashMap errorDrawableResIdList;

    public ActivityConfig(List originImageUrls,
                          ArrayList targetImageUrls,
                          ArrayList viewParams,
                          int position,
                          int headerSize,
                          int footerSize,
                          boolean autoLoadTarget,
                          HashMap errorDrawableResIdList) {
        super();
        this.originImageUrls = originImageUrls;
        this.targetImageUrls = targetImageUrls;
        this.viewParams = viewParams;
        this.position = position;
        this.headerSize = headerSize;
        this.footerSize = footerSize;
        this.autoLoadTarget = autoLoadTarget;
        this.errorDrawableResIdList = errorDrawableResIdList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityConfig)) {
            return false;
        }
        ActivityConfig config = (ActivityConfig) other;
        if (!Intrinsics.areEqual(this.originImageUrls, config.originImageUrls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetImageUrls, config.targetImageUrls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.viewParams, config.viewParams)) {
            return false;
        }
        if (this.position != config.position) {
            return false;
        }
        if (this.headerSize != config.headerSize) {
            return false;
        }
        if (this.footerSize != config.footerSize) {
            return false;
        }
        if (this.autoLoadTarget != config.autoLoadTarget) {
            return false;
        }
        // This field is compared with equals directly, unlike the nullable lists, so a null map
        // here throws NullPointerException.
        if (!this.errorDrawableResIdList.equals(config.errorDrawableResIdList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is added and the sum multiplied by 31 in declaration order, with a null list
        // counting as 0. For example, if all three lists are null, the hash is 0 when position is
        // mixed in.
        int hash = (this.originImageUrls == null ? 0 : this.originImageUrls.hashCode()) * 31;
        int targetUrlsHash = 0;
        if (this.targetImageUrls != null) {
            targetUrlsHash = this.targetImageUrls.hashCode();
        }
        hash = (hash + targetUrlsHash) * 31;
        int viewParamsHash = 0;
        if (this.viewParams != null) {
            viewParamsHash = this.viewParams.hashCode();
        }
        hash = (hash + viewParamsHash) * 31;
        hash = EnumUtils.combineHash(this.position, hash, 31);
        hash = EnumUtils.combineHash(this.headerSize, hash, 31);
        hash = EnumUtils.combineHash(this.footerSize, hash, 31);
        // A true autoLoadTarget adds 1 before the multiply and false adds 0. The map's hash is
        // added last with no further multiply.
        hash = (hash + (this.autoLoadTarget ? 1 : 0)) * 31;
        return this.errorDrawableResIdList.hashCode() + hash;
    }

    @Override
    public String toString() {
        return "ActivityConfig(originImageUrls=" + this.originImageUrls +
                ", targetImageUrls=" + this.targetImageUrls +
                ", viewParams=" + this.viewParams +
                ", position=" + this.position +
                ", headerSize=" + this.headerSize +
                ", footerSize=" + this.footerSize +
                ", autoLoadTarget=" + this.autoLoadTarget +
                ", errorDrawableResIdList=" + this.errorDrawableResIdList + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Order on the wire: two string lists, the viewParams block, three ints, the boolean as 0
        // or 1, then the map as a count followed by key/value int pairs.
        out.writeStringList(this.originImageUrls);
        out.writeStringList(this.targetImageUrls);
        List viewList = this.viewParams;
        // A leading 0 or 1 lets the reader tell a null list from an empty one. A present list of
        // two items writes 1, 2, then the two parcelables.
        if (viewList == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(viewList.size());
            Iterator iterator = viewList.iterator();
            while (iterator.hasNext()) {
                out.writeParcelable((Parcelable) iterator.next(), flags);
            }
        }
        out.writeInt(this.position);
        out.writeInt(this.headerSize);
        out.writeInt(this.footerSize);
        out.writeInt(this.autoLoadTarget ? 1 : 0);
        HashMap resources = this.errorDrawableResIdList;
        // A map {3=7} writes 1, 3, 7. Pairs come in HashMap iteration order, so the reader must
        // not depend on the entry order.
        out.writeInt(resources.size());
        Iterator iterator = resources.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            out.writeInt(((Number) entry.getKey()).intValue());
            out.writeInt(((Number) entry.getValue()).intValue());
        }
    }
}
