package app.mojito.anim;

import android.animation.ValueAnimator;

import net.mikaelzero.mojito.MojitoView;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final MojitoView view;
    public final int kind;

    public AnimatorUpdateHandler(MojitoView mojitoView, int i) {
        this.kind = i;
        this.view = mojitoView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        MojitoView mojitoView = this.view;
        switch (kind) {
            case 0:
                // The animator must produce Float values; any other type throws
                // ClassCastException.
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                MojitoView mojitoView2 = this.view;
                mojitoView2.h(false, floatValue, mojitoView2.l, mojitoView2.q, mojitoView2.k, mojitoView2.t, mojitoView2.n, mojitoView2.r, mojitoView2.m, mojitoView2.s);
                return;
            case 1:
                float floatValue2 = (float) ((Float) valueAnimator.getAnimatedValue());
                int i = MojitoView.M;
                view.f(floatValue2, false);
                return;
            case 2:
                float floatValue3 = (Float) valueAnimator.getAnimatedValue();
                MojitoView mojitoView3 = this.view;
                // Compared with kind 0 the pairs are swapped: l, k, n and m come second here,
                // after w, v, x and y.
                mojitoView3.h(false, floatValue3, mojitoView3.w, mojitoView3.l, mojitoView3.v, mojitoView3.k, mojitoView3.x, mojitoView3.n, mojitoView3.y, mojitoView3.m);
                return;
            default:
                mojitoView.I = true;
                // The value is stored in a before it is applied, so the field and the alpha of i
                // stay equal.
                mojitoView.a = (Float) valueAnimator.getAnimatedValue();
                mojitoView.i.setAlpha(mojitoView.a);
        }
    }
}
