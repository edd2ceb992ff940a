/*
 * Base for the app's dialogs on AppCompatDialog, built with theme id 0. show skips showing when
 * the context is an Activity that ViewUtils reports as not alive.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import app.calendar.util.ViewUtils;



import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Any Throwable from show or dismiss is caught and passed to ResultKt.createFailure.
 */
public abstract class BaseDialog extends AppCompatDialog {
    public BaseDialog(Context context) {
        super(context, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Throwable th) {
            // The failure value is only built and then dropped, so the error never reaches the
            // caller.
            kotlin.ResultKt.createFailure(th);
        }
    }

    @Override
    public void show() {
        Context context = getContext();
        Activity activity = context instanceof Activity ? (Activity) context : null;
        // A context that is not an Activity is not checked and the dialog is shown; only an
        // Activity is tested with isActivityAlive first.
        if (activity == null || ViewUtils.isActivityAlive(activity)) {
            try {
                super.show();
            } catch (Throwable th) {
                kotlin.ResultKt.createFailure(th);
            }
        }
    }
}
