/*
 * Start listener for the slice drawables' move animation. When a run starts, it records on the
 * target whether the center still equals the origin. The drawable's start and reverse methods read
 * that flag to decide which way to play. The type chosen at construction picks the class the
 * target is cast to.
 */
package app.style;

import android.animation.Animator;

public final class AnimationStateListener implements Animator.AnimatorListener {
    /**
     * 0 casts the target to SweepDrawable and any other value casts it to SweepArcDrawable, so a
     * mismatched pair throws ClassCastException on the first start.
     */
    public final int type;
    public final ArcDrawable target;

    public AnimationStateListener(ArcDrawable drawable, int type) {
        this.type = type;
        this.target = drawable;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Remember whether the drawable starts from its origin
        switch (this.type) {
            case 0: {
                SweepDrawable sweepDrawable = (SweepDrawable) this.target;
                sweepDrawable.atStart = sweepDrawable.centerX == sweepDrawable.originX && sweepDrawable.centerY == sweepDrawable.originY;
                return;
            }
            default: {
                SweepArcDrawable sweepArcDrawable = (SweepArcDrawable) this.target;
                sweepArcDrawable.atStart = sweepArcDrawable.centerX == sweepArcDrawable.originX && sweepArcDrawable.centerY == sweepArcDrawable.originY;
                return;
            }
        }
    }

    private final void onPauseEvent(Animator event) {

    }

    private final void onResumeEvent(Animator event) {

    }

    private final void onCustomEventOne(Animator event) {

    }

    private final void onCustomEventTwo(Animator event) {
    }

    private final void onCustomEventThree(Animator event) {
    }

    private final void onCustomEventFour(Animator event) {
    }
}
