/*
 * Click handler for one of the two options of a DualChoiceLayout; mode 0 acts for the first option
 * and any other mode for the second. It changes selectedValue, reports the new value to
 * onSelectListener if one is set, then calls updateSelection(true). When multiSelect is set, the
 * press selects its own option. Otherwise the press can also clear the selection to
 * Integer.MAX_VALUE.
 */
package app.budget.ui;

import android.view.View;

public final class ToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final app.ui3.DualChoiceLayout owner;

    public ToggleClickListener(app.ui3.DualChoiceLayout owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                app.ui3.DualChoiceLayout owner = this.owner;
                // With multiSelect set, the press always ends with the first value selected,
                // whatever was there before.
                if (owner.multiSelect) {
                    int currentValue = owner.selectedValue;
                    int firstValue = owner.firstValue;
                    if (currentValue != firstValue) {
                        owner.selectedValue = firstValue;
                    }
                } else {
                    int currentValue = owner.selectedValue;
                    // Integer.MAX_VALUE marks no selection. With first 1 and second 2, a press
                    // from MAX_VALUE or 1 gives 1, a press from 2 gives MAX_VALUE, and any other
                    // value is left unchanged.
                    if (currentValue != Integer.MAX_VALUE && currentValue != owner.firstValue) {
                        if (currentValue == owner.secondValue) {
                            owner.selectedValue = Integer.MAX_VALUE;
                        }
                    } else {
                        owner.selectedValue = owner.firstValue;
                    }
                }
                kotlin.jvm.functions.Function1 listener = owner.onSelectListener;
                if (listener != null) {
                    // The listener gets the value after the change, which can be MAX_VALUE.
                    listener.invoke(owner.selectedValue);
                }
                // The redraw runs after the listener, so the listener sees the new value before
                // the layout shows it.
                owner.updateSelection(true);
                break;
            }
            default: {
                app.ui3.DualChoiceLayout owner = this.owner;
                if (owner.multiSelect) {
                    int currentValue = owner.selectedValue;
                    int secondValue = owner.secondValue;
                    if (currentValue != secondValue) {
                        owner.selectedValue = secondValue;
                    }
                } else {
                    int currentValue = owner.selectedValue;
                    // Mirror of case 0. With first 1 and second 2, a press from MAX_VALUE or 2
                    // gives 2, and a press from 1 gives MAX_VALUE.
                    if (currentValue != Integer.MAX_VALUE && currentValue != owner.secondValue) {
                        if (currentValue == owner.firstValue) {
                            owner.selectedValue = Integer.MAX_VALUE;
                        }
                    } else {
                        owner.selectedValue = owner.secondValue;
                    }
                }
                kotlin.jvm.functions.Function1 listener = owner.onSelectListener;
                if (listener != null) {
                    listener.invoke(owner.selectedValue);
                }
                owner.updateSelection(true);
            }
        }
    }
}
