/*
 * Click handler that reports one of two choices to a YesNoCard. Mode 0 passes true as the first
 * argument of updateSelection and any other mode passes false. Both modes pass true as the second
 * argument.
 */
package app.budget.ui;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int mode;
    public final app.ui3.YesNoCard owner;

    public ConfirmClickListener(app.ui3.YesNoCard owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        app.ui3.YesNoCard owner = this.owner;
        int requestedMode = this.mode;

        switch (requestedMode) {
            case 0: {
                int value = app.ui3.YesNoCard.DEFAULT_VALUE;
                owner.updateSelection(true, true);
                break;
            }
            default: {
                int value = app.ui3.YesNoCard.DEFAULT_VALUE;
                owner.updateSelection(false, true);
            }
        }
    }
}
