/*
 * Applies a view's final visibility at the end of a visibility animation through transition
 * visibility, and suppresses layout of the view's parent from construction until a forward end or
 * a pause. Pause applies the final visibility and resume makes the view visible again, mirroring
 * end and start. A cancel sets a flag that blocks the visibility writes in pause, resume and end,
 * but layout suppression is still released. The parent is captured once, and that parent is the
 * one suppressed and invalidated.
 */
package transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import app.calendar.util.ImageUtils;

/**
 * Sets the view's final visibility when the animation ends and suppresses layout of its parent
 * while the transition runs.
 */
public final class VisibilityTransitionListener extends AnimatorListenerAdapter implements TransitionListener {
    public final ViewGroup parent;
    public boolean layoutSuppressed;
    public boolean canceled = false;
    public final View view;
    public final int finalVisibility;
    public final boolean canSuppressLayout;

    public VisibilityTransitionListener(View view, int finalVisibility) {
        this.view = view;
        this.finalVisibility = finalVisibility;
        // The parent is read once here; if it is null, every suppress and invalidate step becomes
        // a no-op.
        parent = (ViewGroup) view.getParent();
        canSuppressLayout = true;
        // Suppression begins in the constructor, so the parent's layout resumes only after a
        // forward end or a pause reaches this listener.
        suppressLayout(true);
    }

    @Override
    public final void onTransitionStart(Transition2 transition) {}

    @Override
    public final void onTransitionPause() {
        suppressLayout(false);
        if (!canceled) {
            TransitionUtils.setTransitionVisibility(view, finalVisibility);
        }
    }

    @Override
    public final void onTransitionResume() {
        suppressLayout(true);
        if (!canceled) {
            TransitionUtils.setTransitionVisibility(view, View.VISIBLE);
        }
    }

    @Override
    public final void onTransitionEnd(Transition2 transition) {
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionCancel(Transition2 transition) {}

    /**
     * Acts only on a real change: a repeated value, or a null parent, does nothing. This keeps
     * layoutSuppressed equal to the state last sent to the parent.
     */
    public final void suppressLayout(boolean suppress) {
        if (canSuppressLayout && layoutSuppressed != suppress) {
            ViewGroup parent = this.parent;
            if (parent != null) {
                layoutSuppressed = suppress;
                ImageUtils.suppressLayout(parent, suppress);
            }
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // The flag is never reset, so later pause, resume and end callbacks skip their visibility
        // writes even if the animation continues.
        canceled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!canceled) {
            TransitionUtils.setTransitionVisibility(view, finalVisibility);
            View parent = this.parent;
            if (parent != null) {
                parent.invalidate();
            }
        }
        suppressLayout(false);
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {}

    @Override
    public final void onAnimationStart(Animator animation) {}

    @Override
    public final void onAnimationStart(Animator animator,
                                       boolean reverse) {
        // A reversed run starts from the end state, so the view is made visible again and the
        // parent redrawn before it animates back.
        if (reverse) {
            TransitionUtils.setTransitionVisibility(view, View.VISIBLE);
            View parent = this.parent;
            if (parent != null) {
                parent.invalidate();
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator,
                                     boolean reverse) {
        // Only a forward end applies the final visibility and releases suppression; a reversed end
        // leaves both as they are.
        if (!reverse) {
            if (!canceled) {
                TransitionUtils.setTransitionVisibility(view, finalVisibility);
                View parent = this.parent;
                if (parent != null) {
                    parent.invalidate();
                }
            }
            suppressLayout(false);
        }
    }
}
