/*
 * Keeps a ghost view in the scene root's overlay in step with an animator and its transition. A
 * reversed start installs it and tags the host view with it. A forward end, or a cancel while
 * active, removes it and clears the tag, and pause and resume detach and reattach it in between.
 * The active flag records whether the ghost is installed, so a cancel after removal does nothing.
 */
package transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Listener that removes the ghost view from the scene root's overlay and clears the host view's tag.
 */
public final class GhostViewListener extends AnimatorListenerAdapter implements TransitionListener {

    public boolean active = true;

    public final AnimatorTransition transition;
    public final View hostView;
    public final View ghostView;
    public final ViewGroup sceneRoot;

    public GhostViewListener(AnimatorTransition transition, ViewGroup sceneRoot, View ghostView,
                             View hostView) {
        this.transition = transition;
        this.sceneRoot = sceneRoot;
        this.ghostView = ghostView;
        this.hostView = hostView;
    }

    @Override
    public final void onTransitionStart(Transition2 transition) {}

    @Override
    public final void onTransitionPause() {}

    @Override
    public final void onTransitionResume() {}

    @Override
    public final void onTransitionEnd(Transition2 transition) {
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionCancel(Transition2 transition) {
        if (this.active) {
            removeGhostView();
        }
    }

    /**
     * Clears the host's tag under the fixed key, takes the ghost out of the overlay and marks the
     * listener inactive; the reversed start undoes all three.
     */
    public final void removeGhostView() {
        this.hostView.setTag(2131297323, null);
        this.sceneRoot.getOverlay().remove(this.ghostView);
        this.active = false;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        removeGhostView();
    }

    @Override
    public final void onAnimationPause(Animator animation) {
        this.sceneRoot.getOverlay().remove(this.ghostView);
    }

    @Override
    public final void onAnimationResume(Animator animation) {
        // The ghost is re-added only if the pause left it detached; if it already has a parent,
        // the whole transition is cancelled instead.
        if (this.ghostView.getParent() == null) {
            this.sceneRoot.getOverlay().add(this.ghostView);
        } else {
            this.transition.cancel();
        }
    }

    @Override
    public final void onAnimationStart(Animator animator,
                                       boolean reverse) {
        if (reverse) {
            this.hostView.setTag(2131297323, this.ghostView);
            this.sceneRoot.getOverlay().add(this.ghostView);
            this.active = true;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator,
                                     boolean reverse) {
        // A reversed end skips removal, leaving in place the ghost that the reversed start
        // installed.
        if (!reverse) {
            removeGhostView();
        }
    }
}
