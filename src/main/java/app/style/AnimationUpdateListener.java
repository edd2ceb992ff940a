/*
 * Per-frame update callback shared by several animators, with the type fixed at construction
 * choosing how the animated value reaches the target. Types 0 and 1 read the int properties cx and
 * cy and shift a slice drawable's geometry by the change since the previous frame. The other types
 * push a float or int into progress state, alpha, scale, scroll position or a text-input layout,
 * or only invalidate a view. Each branch casts the target without checking, so it must be the
 * class its type expects.
 */
package app.style;

import progress.ProgressState;
import progress.ProgressViews;

import android.animation.ValueAnimator;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.widget.ShapeDrawable;
import app.widget.ShapeState;

import com.acorn.library.PieView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the switch branch below; every value above 7 falls into the default branch.
     */
    public final int type;
    public final Object target;

    public AnimationUpdateListener(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            case 0: {
                int intValue = ((Number) valueAnimator.getAnimatedValue("cx")).intValue();
                SweepDrawable sweepDrawable = (SweepDrawable) this.target;
                sweepDrawable.centerX = intValue;
                sweepDrawable.centerY = ((Number) valueAnimator.getAnimatedValue("cy")).intValue();
                Log.i("tasssss", "fra:" + valueAnimator.getAnimatedFraction() + "," + sweepDrawable.centerX);
                int x = sweepDrawable.centerX;
                int y = sweepDrawable.centerY;
                // A lastX or lastY of -1 marks the first frame, so it takes the current center and
                // the first offset is zero; e.g. centers 200, 206, 210 shift the path by 0, 6 and
                // 4.
                if (sweepDrawable.lastX == -1) {
                    sweepDrawable.lastX = x;
                }
                if (sweepDrawable.lastY == -1) {
                    sweepDrawable.lastY = y;
                }
                sweepDrawable.path.offset(x - sweepDrawable.lastX, y - sweepDrawable.lastY);
                sweepDrawable.lastX = x;
                sweepDrawable.lastY = y;
                int rad = sweepDrawable.radius;
                // Passing 2 keeps the origin recorded at first layout while the center moves.
                sweepDrawable.updateBounds(sweepDrawable.state, x, y, rad, 2);
                sweepDrawable.invalidateSelf();
                return;
            }
            case 1: {
                int intValue = ((Number) valueAnimator.getAnimatedValue("cx")).intValue();
                SweepArcDrawable sweepArcDrawable = (SweepArcDrawable) this.target;
                sweepArcDrawable.centerX = intValue;
                sweepArcDrawable.centerY = ((Number) valueAnimator.getAnimatedValue("cy")).intValue();
                int x = sweepArcDrawable.centerX;
                int y = sweepArcDrawable.centerY;
                if (sweepArcDrawable.offsetX == -1) {
                    sweepArcDrawable.offsetX = x;
                }
                if (sweepArcDrawable.offsetY == -1) {
                    sweepArcDrawable.offsetY = y;
                }
                // Same delta scheme as type 0, applied to the bounds field, with the last position
                // stored only after the listeners are updated.
                sweepArcDrawable.bounds.offset(x - sweepArcDrawable.offsetX, y - sweepArcDrawable.offsetY);
                int rad = sweepArcDrawable.radius;
                sweepArcDrawable.updateBounds(sweepArcDrawable.state, x, y, rad, 2);
                sweepArcDrawable.offsetX = x;
                sweepArcDrawable.offsetY = y;
                sweepArcDrawable.invalidateSelf();
                return;
            }
            case 2: {
                float currentProgress = (Float) valueAnimator.getAnimatedValue();
                ShapeDrawable shapeDrawable = ((BottomSheetBehavior) this.target).i;
                if (shapeDrawable != null) {
                    ShapeState shapeState = shapeDrawable.state;
                    // The value is written and the drawable redrawn only when it changed, so
                    // repeated equal frames cause no work.
                    if (shapeState.progress != currentProgress) {
                        shapeState.progress = currentProgress;
                        shapeDrawable.dirty = true;
                        shapeDrawable.invalidateSelf();
                    }
                }
                return;
            }
            case 3: {
                // An animated float from 0 to 1 becomes an alpha from 0 to 255, truncated; 0.5
                // gives 127.
                int newAlpha = (int) ((Float) valueAnimator.getAnimatedValue() * 255.0F);
                ProgressViews progressViews = (ProgressViews) this.target;
                progressViews.primaryView.setAlpha(newAlpha);
                progressViews.secondaryView.setAlpha(newAlpha);
                // Both views get the same alpha, and the container is invalidated so they are
                // redrawn together.
                progressViews.container.invalidate();
                return;
            }
            case 4: {
                float animatedFraction = valueAnimator.getAnimatedFraction();
                ((ProgressState) this.target).fraction = animatedFraction;
                return;
            }
            case 5: {
                float scale = (Float) valueAnimator.getAnimatedValue();
                View view = (TextView) this.target;
                // The same value goes to both axes so the text scales uniformly.
                view.setScaleX(scale);
                view.setScaleY(scale);
                return;
            }
            case 6: {
                int scrollX = (Integer) valueAnimator.getAnimatedValue();
                ((TabLayout) this.target).scrollTo(scrollX, 0);
                return;
            }
            case 7:
                ((TextInputLayout) this.target).C0.p((Float) valueAnimator.getAnimatedValue());
                return;
            default: {
                float animatedFraction = valueAnimator.getAnimatedFraction();
                PieView pieView = (PieView) this.target;
                // Only forces a redraw of the pie view on each frame.
                pieView.invalidate();
                return;
            }
        }
    }
}
