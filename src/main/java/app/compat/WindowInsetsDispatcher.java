/*
 * Serves unrelated callbacks from one object, and host means whatever its constructor was given: a
 * CancellationSignal for cancel, a BottomSheetBehavior for a, a Handler for runOrPost, a
 * CardTextView for onApplyWindowInsets, a DSBill for the append methods and a G_2 for the menu
 * callbacks. Each method casts host to its own type, so calling one on an instance built for
 * another throws ClassCastException. The shared suppressed flag likewise changes meaning from
 * method to method.
 */
package app.compat;

import H2.A_2;

import J4.s_2;

import android.os.CancellationSignal;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lowae.shadows.widgets.ShadowFrameLayout;

import e0.q0_2;
import e0.u0_2;

import app.ui3.CardTextView;

import s.G_2;

import ui.ViewExtensions;

public class WindowInsetsDispatcher implements J4.r_2, e0.r_2, y.w_2 {

	/**
	 * Returns true for right-to-left text, false for left-to-right text and
	 * falls back to {@link #isCancelled()} when no strong direction is found.
	 */
	public boolean isRtl(int count, CharSequence charSequence) {
		// count must lie within 0..length: "abc" with count 5 gives 3 - 5 < 0 and throws.
		if (charSequence == null || count < 0 || charSequence.length() - count < 0) {
			throw new IllegalArgumentException();
		}
		if ((c0.f_2) this.host == null) {
			return isCancelled();
		}
		// 0 = right-to-left, 1 = left-to-right, 2 = not yet determined
		int state = 2;
		// The loop ends once state becomes 0 or 1, so the first strong character decides; other
		// characters leave state at 2.
		for (int j = 0; j < count && state == 2; j++) {
			int directionality = Character.getDirectionality(charSequence.charAt(j));
			WindowInsetsDispatcher defaultHeuristic = c0.g_2.a;
			// Per java.lang.Character, code 0 is left-to-right, 1 and 2 are right-to-left, and
			// 14-15 and 16-17 are the left-to-right and right-to-left embedding or override codes.
			if (directionality != 0) {
				if (directionality != 1 && directionality != 2) {
					switch (directionality) {
						case 14:
						case 15:
							state = 1;
							continue;
						case 16:
						case 17:
							state = 0;
							continue;
						default:
							state = 2;
							continue;
					}
				} else {
					state = 0;
				}
			} else {
				state = 1;
			}
		}
		return state != 0 ? state != 1 ? isCancelled() : false : true;
	}

	public void setSuppressed() {
		this.suppressed = true;
	}

	public void clearSuppressed() {
		this.suppressed = false;
	}

	public boolean suppressed;

	public Object host;

	public void cancel() {
		CancellationSignal cancellationSignal;
		// Test-and-set under the lock lets only the first call proceed; the signal is cancelled
		// outside the lock, and notifyAll in finally wakes waiters even if cancel throws.
		synchronized (this) {
			if (this.suppressed) {
				return;
			}
			this.suppressed = true;
			cancellationSignal = (CancellationSignal) this.host;
		}
		try {
			if (cancellationSignal != null) {
				cancellationSignal.cancel();
			}
		} finally {
			synchronized (this) {
				notifyAll();
			}
		}
	}

	public boolean isCancelled() {
		return this.suppressed;
	}

	public void resetSuppressed() {
		this.suppressed = false;
	}

	public WindowInsetsDispatcher(c0.f_2 algorithm, boolean z) {
		this(algorithm);
		this.suppressed = z;
	}

	public WindowInsetsDispatcher() {
	}

	@Override
	public u0_2 a(View view, u0_2 windowInsetsCompat, s_2 relativePadding) {
		// The values from f(519) and f(32) are used as left (a), top (b), right (c) and bottom
		// (d); the top of the f(519) set is stored in w on every call.
		q0_2 windowInsetsImpl = windowInsetsCompat.a;
		U.c_2 systemBarInsets = windowInsetsImpl.f(519);
		U.c_2 gestureInsets = windowInsetsImpl.f(32);
		BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.host;
		bottomSheetBehavior.w = systemBarInsets.b;
		boolean isLayoutRtl = J4.o_2.g(view);
		int paddingBottom = view.getPaddingBottom();
		int paddingLeft = view.getPaddingLeft();
		int paddingRight = view.getPaddingRight();
		if (bottomSheetBehavior.o) {
			paddingBottom = (bottomSheetBehavior.v = windowInsetsCompat.a()) + relativePadding.d;
		}
		if (bottomSheetBehavior.p) {
			// Left padding is the start-side relative padding plus the left inset: with a=16, c=8
			// and inset 24 this gives 40 in LTR and 32 in RTL.
			paddingLeft = (isLayoutRtl ? relativePadding.c : relativePadding.a) + systemBarInsets.a;
		}
		if (bottomSheetBehavior.q) {
			paddingRight = (isLayoutRtl ? relativePadding.a : relativePadding.c) + systemBarInsets.c;
		}
		ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
		boolean marginUpdated = false;
		if (bottomSheetBehavior.s && layoutParams.leftMargin != systemBarInsets.a) {
			layoutParams.leftMargin = systemBarInsets.a;
			marginUpdated = true;
		}
		if (bottomSheetBehavior.t && layoutParams.rightMargin != systemBarInsets.c) {
			layoutParams.rightMargin = systemBarInsets.c;
			marginUpdated = true;
		}
		if (bottomSheetBehavior.u && layoutParams.topMargin != systemBarInsets.b) {
			layoutParams.topMargin = systemBarInsets.b;
			marginUpdated = true;
		}
		// setLayoutParams runs only when a margin actually changed, so repeated identical insets
		// request no new layout.
		if (marginUpdated) {
			view.setLayoutParams(layoutParams);
		}
		view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
		// Only when suppressed is the bottom of the f(32) set stored in m; x() then runs if either
		// o or suppressed holds.
		if (this.suppressed) {
			bottomSheetBehavior.m = gestureInsets.d;
		}
		if (bottomSheetBehavior.o || this.suppressed) {
			bottomSheetBehavior.x();
		}
		return windowInsetsCompat;
	}

	public synchronized void runOrPost(A_2 task, boolean z) {
		// The flag marks a task running inline, so a call made during task.e(), or any call with z
		// true, is posted as message 1 instead of nesting.
		if (this.suppressed || z) {
			((Handler) this.host).obtainMessage(1, task).sendToTarget();
		} else {
			this.suppressed = true;
			task.e();
			this.suppressed = false;
		}
	}

	@Override
	public u0_2 onApplyWindowInsets(View view, u0_2 windowInsetsCompat) {
		U.c_2 insets = windowInsetsCompat.a.f(519);
		int bottomInset = insets.d;
		try {
			if (this.suppressed) {
				// When suppressed, the bottom inset plus 20 dp goes to updatePadding for the view;
				// otherwise the plain bottom inset goes to the CardTextView's parent, and only if
				// that parent is a ShadowFrameLayout.
				ViewExtensions.updatePadding(0, bottomInset + ((int) ViewExtensions.dpToPx(20.0f, null)), 7, view);
			} else {
				ViewParent parent = ((CardTextView) this.host).getParent();
				ShadowFrameLayout shadowFrameLayout = parent instanceof ShadowFrameLayout ? (ShadowFrameLayout) parent : null;
				if (shadowFrameLayout != null) {
					ViewExtensions.updatePadding(0, bottomInset, 7, shadowFrameLayout);
				}
			}
		} catch (Throwable error) {
			// Failures are wrapped and discarded, so the insets are returned either way.
			kotlin.ResultKt.createFailure(error);
		}
		return windowInsetsCompat;
	}

	public void appendChar(char c) {
		DSBill bill = (DSBill) this.host;
		// Capacity for one more char is ensured before writing; the char then goes at the old
		// position and position advances by one.
		bill.ensureCapacity(bill.position, 1);
		char[] value = (char[]) bill.buffer;
		int position = bill.position;
		bill.position = position + 1;
		value[position] = c;
	}

	public void appendString(String str) {
		((DSBill) host).append(str);
	}

	public WindowInsetsDispatcher(Object obj) {
		this.host = obj;
	}

	public WindowInsetsDispatcher(DSBill bill) {
		this.host = bill;
		this.suppressed = true;
	}

	@Override
	public void b(y.l_2 menuBuilder, boolean z) {
		// The flag blocks re-entry while popups are dismissed and the panel-closed call runs.
		if (this.suppressed) {
			return;
		}
		this.suppressed = true;
		G_2 toolbarCallback = (G_2) this.host;
		toolbarCallback.a.a.dismissPopupMenus();
		toolbarCallback.b.onPanelClosed(108, menuBuilder);
		this.suppressed = false;
	}

	public void onStart() {
	}

	public void onStop() {
	}

	@Override
	public boolean e(y.l_2 menuBuilder) {
		((G_2) this.host).b.onMenuOpened(108, menuBuilder);
		return true;
	}
}
