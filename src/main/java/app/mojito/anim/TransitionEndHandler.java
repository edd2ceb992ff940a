/*
 * Transition listener that reacts only to a transition ending: it takes the MojitoView held by its
 * TransitionHost and tells that view's L callback the animation finished. Cancel, pause, resume
 * and start do nothing.
 */
package app.mojito.anim;

import app.compat.TransitionHost;

import android.transition.Transition;

import callback.AnimationCallback;

import net.mikaelzero.mojito.MojitoView;

import viewer.ViewerCallback;

public final class TransitionEndHandler implements Transition.TransitionListener {
    public final TransitionHost host;

    public TransitionEndHandler(TransitionHost host) {
        this.host = host;
    }

    @Override
    public final void onTransitionCancel(Transition transition) {}

    @Override
    public final void onTransitionEnd(Transition transition) {
        // host.target must hold a MojitoView, or the cast throws ClassCastException.
        final MojitoView mojitoView = (MojitoView) this.host.target;
        AnimationCallback listener = mojitoView.L;
        // L is optional; when it is null the end passes without notice.
        if (listener != null) {
            ((ViewerCallback) listener).onAnimationFinished();
        }
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }
}
