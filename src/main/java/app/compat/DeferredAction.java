/*
 * Captures a target, an argument and an int so a call can run later as a Runnable; kind decides
 * which call run makes and how the two objects are cast. The general constructor takes value
 * before kind, and any kind other than 0 or 1 runs the default branch.
 */
package app.compat;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DeferredAction implements Runnable {

	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				((BottomSheetBehavior) this.argument).t((View) this.target, this.value, false);
				return;
			case 1:
				((TextView) this.target).setTypeface((Typeface) this.argument, this.value);
				return;
			default:
				((i1.h_2) this.target).a((Intent) this.argument, this.value);
				return;
		}
	}

	public final int kind;

	public final Object target;

	public final Object argument;

	public final int value;

	public DeferredAction(int value2, int kind2, Object target2, Object argument2) {
		this.kind = kind2;
		this.target = target2;
		this.argument = argument2;
		this.value = value2;
	}

	public DeferredAction(BottomSheetBehavior behavior, View view, int value2) {
		this.kind = 0;
		this.argument = behavior;
		this.target = view;
		this.value = value2;
	}
}
