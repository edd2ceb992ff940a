/*
 * Routes animator start, end and cancel events to one of several targets, picking the action by
 * the kind code fixed at construction. The target is kept as a plain Object and cast according to
 * kind, so a kind paired with the wrong target type throws ClassCastException only when the event
 * fires. Kinds without a matching case take each switch's default branch.
 */
package app.compat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import e0.V_2;

import java.util.ArrayList;

public final class AnimatorCallback extends AnimatorListenerAdapter {

	public final Object target;

	@Override
	public final void onAnimationEnd(Animator animator) {
		switch (this.kind) {
			case 0:
				BottomSheetBehavior behavior = (BottomSheetBehavior) this.target;
				// The sheet is put into state 5 first; its referenced view is then relaid out only
				// when both the reference and its referent are non-null.
				behavior.r(5);
				if (behavior.U != null && behavior.U.get() != null) {
					((View) behavior.U.get()).requestLayout();
				}
				return;
			case 1:
				K4.h_2 backHelper = (K4.h_2) this.target;
				backHelper.b.setTranslationY(0.0f);
				backHelper.b(0.0f);
				return;
			case 2:
				SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
				sideSheetBehavior.f(5);
				if (sideSheetBehavior.p != null && sideSheetBehavior.p.get() != null) {
					((View) sideSheetBehavior.p.get()).requestLayout();
				}
				return;
			case 3:
				((U4.k_2) this.target).q();
				((U4.k_2) this.target).r.start();
				return;
			case 4:
				V0.p_2 transition = (V0.p_2) this.target;
				transition.l();
				// Removing itself keeps this callback from firing again if the same animator is
				// reused.
				animator.removeListener(this);
				return;
			case 5: {
				W0.e_2 drawable = (W0.e_2) this.target;
				// Loops over a copy of drawable.e so changes made to it during tinting do not
				// disturb the iteration; when several entries hold a tint list, the last one
				// applied wins.
				ArrayList list = new ArrayList<>(drawable.e);
				int size = list.size();
				for (int i = 0; i < size; i++) {
					ColorStateList colorStateList = ((D4.a_2) list.get(i)).b.o;
					if (colorStateList != null) {
						drawable.setTintList(colorStateList);
					}
				}
				return;
			}
			case 6:
				((ActionBarOverlayLayout) this.target).w = null;
				((ActionBarOverlayLayout) this.target).j = false;
				return;
			case 7:
				((V_2) this.target).a();
				return;
			default:
				((HideBottomViewOnScrollBehavior) this.target).h = null;
				return;
		}
	}

	@Override
	public void onAnimationCancel(Animator animator) {
		switch (kind) {
			// Cancel clears the same two fields as end, so an interrupted animation leaves the
			// layout as a finished one does.
			case 6:
				((ActionBarOverlayLayout) this.target).w = null;
				((ActionBarOverlayLayout) this.target).j = false;
				return;
			case 7:
				((V_2) this.target).b();
				return;
			default:
				super.onAnimationCancel(animator);
				return;
		}
	}

	@Override
	public void onAnimationStart(Animator animator) {
		switch (kind) {
			case 5: {
				W0.e_2 drawable = (W0.e_2) this.target;
				ArrayList list = new ArrayList<>(drawable.e);
				int size = list.size();
				for (int i = 0; i < size; i++) {
					D4.c_2 state = ((D4.a_2) list.get(i)).b;
					ColorStateList colorStateList = state.o;
					if (colorStateList != null) {
						drawable.setTint(colorStateList.getColorForState(state.s, colorStateList.getDefaultColor()));
					}
				}
				return;
			}
			case 7:
				((V_2) this.target).c();
				return;
			default:
				super.onAnimationStart(animator);
				return;
		}
	}

	public final int kind;

	public AnimatorCallback(int i, Object obj) {
		this.kind = i;
		this.target = obj;
	}

	/**
	 * Always uses kind 7; the view argument is not kept.
	 */
	public AnimatorCallback(V_2 listener, View view) {
		this.kind = 7;
		this.target = listener;
	}
}
