/*
 * Plain value holder, not Parcelable, that pairs a non-null URL with an optional target URL, a
 * position, a show-immediately switch and an optional ViewParams. equals and hashCode cover the
 * same five fields in the same order, with viewParams last, so equal beans hash alike.
 */
package viewconfig;

import helpers.EnumUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ViewPagerBean {
    public final String url;
    public final String targetUrl;
    public final int position;
    public final boolean showImmediately;
    public final ViewParams viewParams;

    public ViewPagerBean(String url,
                         String targetUrl,
                         int position,
                         boolean showImmediately,
                         ViewParams viewParams) {
        super();
        // A null url is rejected here, which lets hashCode call url.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.targetUrl = targetUrl;
        this.position = position;
        this.showImmediately = showImmediately;
        this.viewParams = viewParams;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewPagerBean)) {
            return false;
        }
        ViewPagerBean bean = (ViewPagerBean) other;
        if (!Intrinsics.areEqual(this.url, bean.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetUrl, bean.targetUrl)) {
            return false;
        }
        if (this.position != bean.position) {
            return false;
        }
        if (this.showImmediately != bean.showImmediately) {
            return false;
        }
        // viewParams is compared null-safely, so two beans that both have null ViewParams can
        // still be equal.
        return Intrinsics.areEqual(this.viewParams, bean.viewParams);
    }

    @Override
    public int hashCode() {
        // The hash is multiplied by 31 after each field except viewParams, which is added last
        // with no multiply. With targetUrl null, the hash reaches the position step as
        // url.hashCode() * 961. A null viewParams adds 0 at the end.
        int hash = this.url.hashCode() * 31;
        int urlHash = 0;
        if (this.targetUrl != null) {
            urlHash = this.targetUrl.hashCode();
        }
        hash = (hash + urlHash) * 31;
        hash = EnumUtils.combineHash(this.position, hash, 31);
        hash = (hash + (this.showImmediately ? 1 : 0)) * 31;
        int paramsHash = 0;
        if (this.viewParams != null) {
            paramsHash = this.viewParams.hashCode();
        }
        return hash + paramsHash;
    }

    @Override
    public String toString() {
        return "ViewPagerBean(url=" + this.url +
                ", targetUrl=" + this.targetUrl +
                ", position=" + this.position +
                ", showImmediately=" + this.showImmediately +
                ", viewParams=" + this.viewParams + ")";
    }
}
