/*
 * Holds one item's display settings: a non-null origin URL, an optional target URL and ViewParams,
 * a position, two switches and an error drawable resource id. It is Parcelable, written field by
 * field for the ParcelCreator created with 10, so the write order below fixes the read order.
 * equals compares all seven fields, checking the reference fields null-safely. hashCode mixes the
 * same fields, so equal configs hash alike.
 */
package viewconfig;

import android.os.Parcel;
import android.os.Parcelable;

import helpers.EnumUtils;

import parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentConfig implements Parcelable {
    public static final Creator<FragmentConfig> CREATOR = new ParcelCreator(10);
    public final String originUrl;
    public final String targetUrl;
    public final ViewParams viewParams;
    public final int position;
    public final boolean autoLoadTarget;
    public final boolean showImmediately;
    public final int errorDrawableResId;

    public FragmentConfig(String originUrl,
                          String targetUrl,
                          ViewParams viewParams,
                          int position,
                          boolean autoLoadTarget,
                          boolean showImmediately,
                          int errorDrawableResId) {
        super();
        // Rejects a null originUrl up front, which lets hashCode call originUrl.hashCode() without
        // a null check.
        Intrinsics.checkNotNullParameter(originUrl, "originUrl");
        this.originUrl = originUrl;
        this.targetUrl = targetUrl;
        this.viewParams = viewParams;
        this.position = position;
        this.autoLoadTarget = autoLoadTarget;
        this.showImmediately = showImmediately;
        this.errorDrawableResId = errorDrawableResId;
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
        if (!(other instanceof FragmentConfig)) {
            return false;
        }
        FragmentConfig config = (FragmentConfig) other;
        if (!Intrinsics.areEqual(this.originUrl, config.originUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetUrl, config.targetUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.viewParams, config.viewParams)) {
            return false;
        }
        if (this.position != config.position) {
            return false;
        }
        if (this.autoLoadTarget != config.autoLoadTarget) {
            return false;
        }
        if (this.showImmediately != config.showImmediately) {
            return false;
        }
        return this.errorDrawableResId == config.errorDrawableResId;
    }

    @Override
    public int hashCode() {
        // Each field is added and the sum multiplied by 31, with a null targetUrl or viewParams
        // counting as 0, and the error id is added last with no multiply. For example, with both
        // nullable fields null, the hash reaches the position step as originUrl.hashCode() *
        // 29791.
        int hash = this.originUrl.hashCode() * 31;
        int urlHash = 0;
        if (this.targetUrl != null) {
            urlHash = this.targetUrl.hashCode();
        }
        hash = (hash + urlHash) * 31;
        int paramsHash = 0;
        if (this.viewParams != null) {
            paramsHash = this.viewParams.hashCode();
        }
        hash = (hash + paramsHash) * 31;
        hash = EnumUtils.combineHash(this.position, hash, 31);
        hash = (hash + (this.autoLoadTarget ? 1 : 0)) * 31;
        hash = (hash + (this.showImmediately ? 1 : 0)) * 31;
        // Integer.hashCode returns the int itself, so the resource id adds directly to the hash.
        return Integer.hashCode(this.errorDrawableResId) + hash;
    }

    @Override
    public String toString() {
        return "FragmentConfig(originUrl=" + this.originUrl +
                ", targetUrl=" + this.targetUrl +
                ", viewParams=" + this.viewParams +
                ", position=" + this.position +
                ", autoLoadTarget=" + this.autoLoadTarget +
                ", showImmediately=" + this.showImmediately +
                ", errorDrawableResId=" + this.errorDrawableResId + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writeString and writeParcelable accept null, so targetUrl and viewParams need no
        // presence marker here, unlike the viewParams list in ActivityConfig.
        out.writeString(this.originUrl);
        out.writeString(this.targetUrl);
        out.writeParcelable(this.viewParams, flags);
        out.writeInt(this.position);
        // Booleans are written as 1 for true and 0 for false, one int each.
        out.writeInt(this.autoLoadTarget ? 1 : 0);
        out.writeInt(this.showImmediately ? 1 : 0);
        out.writeInt(this.errorDrawableResId);
    }
}
