/*
 * Pairs a FrameLayout root with a CalculatorView child, and since there is no bind method, callers
 * build it from views they already have.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import app.bill.view.CalculatorView;

import base.Binding;

public final class FrameBinding implements Binding {
    public final FrameLayout rootView;

    public final CalculatorView cancelBtn;

    public FrameBinding(FrameLayout rootView, CalculatorView cancelBtn) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
    }
}
