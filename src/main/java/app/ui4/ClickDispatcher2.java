/*
 * Routes clicks on a BillEditFragment2 screen through a single listener, choosing behaviour by the
 * index fixed at construction: index 0 leaves the screen through a guarded back-stack pop, and any
 * other index copies the view model's current selected text into the calculator view.
 */
package app.ui4;

import android.view.View;

import app.coroutine.StateFlowHolder;

import state.ListState;

import util.ViewUtils;

import viewbinding.ScreenBinding;

import app.bill.view.CalculatorView;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int caseIndex;
    public final BillEditFragment2 presenter;

    public ClickDispatcher2(BillEditFragment2 billEditFragment2, int i) {
        this.caseIndex = i;
        this.presenter = billEditFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only index 0 is matched explicitly, so every other index, whatever its value, takes the
        // default branch.
        switch (caseIndex) {
            case 0:
                ViewUtils.popBackStackSafely(this.presenter);
                return;
            default:
                BillEditFragment2 billEditFragment2 = this.presenter;
                // The state is read from the flow at click time, not cached, so the calculator
                // gets the selection that is current when the tap happens.
                String str = ((ListState) ((StateFlowHolder) billEditFragment2.getViewModel().stateHolder.flow).getValue()).selectedText;
                ((CalculatorView) ((ScreenBinding) billEditFragment2.binding).calculatorView).showText(str);
                return;
        }
    }
}
