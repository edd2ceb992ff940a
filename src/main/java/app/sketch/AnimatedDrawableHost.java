package app.sketch;

import android.graphics.drawable.Drawable;

/**
 * Host for a drawable that may be animated. Lets its animation state be cleared.
 */
public interface AnimatedDrawableHost {

    /**
     * 获取 drawable
     *
     * @return {@link Drawable}
     */
    Drawable getDrawable();

    /**
     * 清除 target 所持有的动画信息
     */
    void clearAnimation();
}
