/*
 * Runs a stored Function0 when a dialog button is clicked; the dialog and the button index are
 * ignored.
 */
package app.ui2;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class CallbackDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Function0 callback;

    public CallbackDialogClickListener(int i, Function0 noArgAction) {
        this.action = i;
        this.callback = noArgAction;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        Function0 noArgAction = this.callback;
        switch (i2) {
            case 0:
                // Action 0 accepts a null callback and then does nothing; every other action
                // invokes the callback unconditionally, so it must be non-null there.
                if (noArgAction != null) {
                    noArgAction.invoke();
                    return;
                }
                return;
            default:
                noArgAction.invoke();
                return;
        }
    }
}
