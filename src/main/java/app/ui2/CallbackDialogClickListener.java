package app.ui2;

import android.content.DialogInterface;

import functions.NoArgAction;

public final class CallbackDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final NoArgAction callback;

    public CallbackDialogClickListener(int i, NoArgAction noArgAction) {
        this.action = i;
        this.callback = noArgAction;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        NoArgAction noArgAction = this.callback;
        // Action 0 tolerates a null callback and then does nothing. Any other action requires a
        // non-null callback.
        switch (i2) {
            case 0:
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
