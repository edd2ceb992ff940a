/*
 * Drives one margin of a side sheet's content view from a running ValueAnimator. On each frame it
 * passes the target margin, the animator's current fraction and zero to the interpolation helper.
 * The result goes to the behavior's edge helper, which picks the left or right margin to write.
 */
package app.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import v4.AnimationMath;

public final class MarginAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior behavior;

    public final ViewGroup.MarginLayoutParams params;
    public final int targetMargin;

    public final View content;
    public MarginAnimatorUpdateListener(
            SideSheetBehavior sideSheetBehavior,
            ViewGroup.MarginLayoutParams marginLayoutParams,
            int i,
            View view) {
        this.behavior = sideSheetBehavior;
        this.params = marginLayoutParams;
        this.targetMargin = i;
        this.content = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The behavior's helper decides which margin field gets the value, so this listener works
        // for either edge without knowing the side.
        SideSheetHelper helper = this.behavior.a;
        helper.setMarginForEdge(this.params,
                AnimationMath.lerp(this.targetMargin, valueAnimator.getAnimatedFraction(), 0));
        // Changing the layout params alone does not move the view, so a layout pass must be
        // requested on every frame for the new margin to take effect.
        this.content.requestLayout();
    }
}
