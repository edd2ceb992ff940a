/*
 * Click listener for settings and permission screens, where kind selects a single action. The
 * actions are snackbars with fixed messages, opening the app settings, starting an
 * AccountCoroutine as an IO task, showing one of four information dialogs, or calls into k1_2.
 * Instances built with the TextView constructor use kind 4, which does nothing on click.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.calendar.util.ViewUtils;
import app.core.AppContext;
import app.dialog.DialogBuilder;
import app.startup.App;
import app.startup.MainActivity;
import app.startup2.Router;
import app.ui2.AccessibilityActivity;
import app.ui2.AutoNewBillActivity;
import app.ui2.HomeFragment;
import app.ui2.SwitchSettingsActivity;

import runtime.jvm.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Values 0 to 11 have their own branch; any other value shows the default snackbar.
     */
    public final int kind;

    public SettingsClickListener(int kind) {
        this.kind = kind;
    }

    private final void handleClick(View view) {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int homeFlag = HomeFragment.DEFAULT_FLAG;
                // A null view throws NullPointerException here, before the snackbar is made.
                Intrinsics.checkNotNull(view);
                ViewUtils.showSnackbar(view, 2131886396);
                return;
            case 1:
                int accessibilityFlag = AccessibilityActivity.DEFAULT_VALUE;
                AppContext.openAppSettings();
                return;
            case 2:
                Boolean enabled = SwitchSettingsActivity.enabledCache;
                AppContext.openAppSettings();
                return;
            case 3:
                int autoBillFlag = AutoNewBillActivity.DEFAULT_VALUE;
                Router appRouter = App.router;
                // The context comes from Router.requireContext, not from the clicked view. The job
                // receives AccountAction(3) as its callback.
                Context context = Router.requireContext();
                AccountAction callback = new AccountAction(3);
                ViewUtils.launchIoTask(new AccountCoroutine(context, callback, null));
                return;
            // Kinds 4 and 5 leave the switch with break and reach the end of the method. Kind 4
            // does nothing at all.
            case 4:
                break;
            case 5:
                androidx.appcompat.widget.k1_2.f();
                break;
            case 6:
                Intrinsics.checkNotNull(view);
                ViewUtils.showSnackbar(view, 2131887095);
                return;
            case 7:
                // Kinds 7 to 10 build the dialog from the clicked view's context. Kinds 7 and 9
                // share one title, kinds 8 and 10 share another, and each kind has its own
                // message. The positive button has no listener.
                Context context2 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                DialogBuilder createHelper = ViewUtils.createHelper(context2);
                createHelper.setTitle(2131886874);
                createHelper.setMessage(2131886391);
                createHelper.setPositiveButton(2131886190, null);
                createHelper.show();
                return;
            case 8:
                Context context3 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                DialogBuilder createHelper2 = ViewUtils.createHelper(context3);
                createHelper2.setTitle(2131886876);
                createHelper2.setMessage(2131886393);
                createHelper2.setPositiveButton(2131886190, null);
                createHelper2.show();
                return;
            case 9:
                Context context4 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                DialogBuilder createHelper3 = ViewUtils.createHelper(context4);
                createHelper3.setTitle(2131886874);
                createHelper3.setMessage(2131886392);
                createHelper3.setPositiveButton(2131886190, null);
                createHelper3.show();
                return;
            case 10:
                Context context5 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
                DialogBuilder createHelper4 = ViewUtils.createHelper(context5);
                createHelper4.setTitle(2131886876);
                createHelper4.setMessage(2131886394);
                createHelper4.setPositiveButton(2131886190, null);
                createHelper4.show();
                return;
            case 11:
                Router router = MainActivity.navRouter;
                // The Android notification permission name is passed to k1_2.h.
                androidx.appcompat.widget.k1_2.h("android.permission.POST_NOTIFICATIONS").q();
                return;
            default:
                Intrinsics.checkNotNull(view);
                ViewUtils.showSnackbar(view, 2131887106);
                return;
        }
    }

    /**
     * Fixes kind at 4, so a listener built this way ignores clicks; the TextView is not stored.
     */
    public SettingsClickListener(TextView textView) {
        this.kind = 4;
    }
}
