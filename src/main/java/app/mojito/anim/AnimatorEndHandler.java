package app.mojito.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import callback.AnimationCallback;

import net.mikaelzero.mojito.MojitoView;

import viewer.ViewerCallback;

public final class AnimatorEndHandler extends AnimatorListenerAdapter {
    public final MojitoView view;
    public final int kind;

    public AnimatorEndHandler(MojitoView mojitoView, int i) {
        this.kind = i;
        this.view = mojitoView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        final MojitoView mojitoView = this.view;
        switch (kind) {
            case 0:
                int i = MojitoView.M;
                view.j();
                return;
            case 1:
                mojitoView.I = false;
                return;
            default:
                AnimationCallback listener = mojitoView.L;
                // Nothing is sent when L is null; a non-null L must be a ViewerCallback or the
                // cast throws.
                if (listener != null) {
                    ((ViewerCallback) listener).onAnimationFinished();
                }
        }
    }
}
