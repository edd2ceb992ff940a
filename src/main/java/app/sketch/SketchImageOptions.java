/*
 * Extends BaseImageOptions, adding only getOptionsKey on top of the inherited display cache and
 * options.
 */
package app.sketch;

import android.content.Context;

import app.image.request.RequestHolder;

import app.imageview.BaseImageOptions;

public final class SketchImageOptions extends BaseImageOptions {

    public SketchImageOptions(Context context) {
        super(context);
    }

    /**
     * 获取 options 的 key，如果配置了 displayCache 从显示缓存中获取，否则从 options 中获取
     */
    public String getOptionsKey() {
        final RequestHolder displayCache = getDisplayCache();
        if (displayCache != null) {
            // The display cache's request key is used as it is; getOptions() is not consulted in
            // this branch.
            return displayCache.request.makeKey();
        } else {
            return getOptions().makeKey();
        }
    }
}
