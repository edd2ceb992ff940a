package app.dialog;

import android.app.Activity;
import android.content.Context;

import app.calendar.util.UiUtils;

import s.g_2;

import t6.h_2;

/**
 * Any Throwable from show or dismiss is caught and passed to o1.f_2.c.
 */
public abstract class BaseDialog extends g_2 {
    public BaseDialog(Context context) {
        super(context, 0);
        h_2.f(context, "context");
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Throwable th) {
            o1.f_2.c(th);
        }
    }

    @Override
    public void show() {
        Context context = getContext();
        Activity activity = context instanceof Activity ? (Activity) context : null;
        // Contexts that are not an Activity always try to show; an Activity is shown only if
        // isActivityAlive accepts it.
        if (activity == null || UiUtils.isActivityAlive(activity)) {
            try {
                super.show();
            } catch (Throwable th) {
                o1.f_2.c(th);
            }
        }
    }
}
