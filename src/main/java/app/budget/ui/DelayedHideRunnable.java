/*
 * Runnable that calls updateSelection(false) on a DualChoiceLayout. Both modes make that same
 * call, so mode has no effect on the outcome.
 */
package app.budget.ui;

public final class DelayedHideRunnable implements Runnable {
    public final int mode;
    public final app.ui3.DualChoiceLayout owner;

    public DelayedHideRunnable(app.ui3.DualChoiceLayout owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        app.ui3.DualChoiceLayout owner = this.owner;
        switch (this.mode) {
            case 0: {
                int stateFlag = app.ui3.DualChoiceLayout.DEFAULT_STATE;
                owner.updateSelection(false);
                break;
            }
            default: {
                app.ui3.DualChoiceLayout layout = owner;
                int stateFlag = app.ui3.DualChoiceLayout.DEFAULT_STATE;
                layout.updateSelection(false);
            }
        }
    }
}
