package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a required view with an optional, mutable tag as a value object. Equality and hashing use
 * both the view and the tag, and a null tag hashes as 0. Because the tag can be reassigned,
 * changing it after the object is placed in a hash-based collection changes its hash and can make
 * it impossible to find.
 */
public final class StatusInfo {

    public final View view;

    public Object tag;

    public StatusInfo(View view, Object obj) {
        // A null view fails immediately here, so hashCode can call view.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.tag = obj;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusInfo)) {
            return false;
        }
        StatusInfo statusInfo = (StatusInfo) obj;
        if (!Intrinsics.areEqual(this.view, statusInfo.view) || !Intrinsics.areEqual(this.tag, statusInfo.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.view.hashCode() * 31;
        Object obj = this.tag;
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public String toString() {
        return "StatusInfo(view=" + this.view + ", tag=" + this.tag + ")";
    }
}
