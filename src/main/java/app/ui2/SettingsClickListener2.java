/*
 * Handles clicks for many settings rows through one listener, choosing an action from the integer
 * passed at construction. Actions 0, 6 and any value outside 0 to 11 show snackbars. Actions 1 and
 * 2 open the system settings, and 3 starts the auto-new-bill activity in a fresh task. Actions 5
 * and 11 call into k1_2, and 7 to 10 show informational dialogs with one positive button. Action 4
 * does nothing, and the TextView constructor always selects it.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.k1_2;

import app.launch.MainActivity;
import app.launch.MainApplication;
import app.privacy.AppBootstrap;
import app.screens.AccessibilitySettingsActivity;
import app.screens.AutoNewBillActivity;
import app.screens.ConfigSwitchActivity;
import app.screens.ItemListActivity;
import app.calendar.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import app.core.AppContext;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class SettingsClickListener2 implements View.OnClickListener {
    /**
     * Selects the click behavior; 4 does nothing and values outside 0 to 11 show the fallback
     * snackbar.
     */
    public final int action;

    public SettingsClickListener2(int n) {
        this.action = n;
    }

    private final void ignoreClick(View view) {}

    @Override
    public final void onClick(View view) {
        int n = this.action;
        // The nested tests read as a switch. Each else belongs to the value its if excludes, so
        // the innermost branch handles 11 and everything unmatched. Reading the outer elses from
        // the bottom up, they handle 0, 1, 2 and 3.
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        if (n != 4) {
                            if (n != 5) {
                                if (n != 6) {
                                    if (n != 7) {
                                        if (n != 8) {
                                            if (n != 9) {
                                                if (n != 10) {
                                                    if (n != 11) {
                                                        // Fallback for every unmatched value, negatives
                                                        // included.
                                                        Intrinsics.checkNotNull(view);
                                                        ViewUtils.showSnackbarRes(view, 2131887084);
                                                    } else {
                                                        AppBootstrap router = MainActivity.router;
                                                        k1_2.h("android.permission.POST_NOTIFICATIONS").q();
                                                    }
                                                } else {
                                                    // Actions 10, 9, 8 and 7 (top to bottom) build the
                                                    // same dialog. 7 and 9 share one title and 8 and 10
                                                    // the other, each with its own message. The positive
                                                    // button has no listener, so it only closes the
                                                    // dialog.
                                                    Context context = view.getContext();
                                                    Intrinsics.checkNotNullExpressionValue((Object)context, "getContext(...)");
                                                    MaterialAlertDialogBuilder materialAlertDialogBuilder = ViewUtils.createHelper(context);
                                                    materialAlertDialogBuilder.setTitle(2131886861);
                                                    materialAlertDialogBuilder.setMessage(2131886388);
                                                    materialAlertDialogBuilder.setPositiveButton(2131886190, null);
                                                    materialAlertDialogBuilder.show();
                                                }
                                            } else {
                                                Context context = view.getContext();
                                                Intrinsics.checkNotNullExpressionValue((Object)context, "getContext(...)");
                                                MaterialAlertDialogBuilder materialAlertDialogBuilder = ViewUtils.createHelper(context);
                                                materialAlertDialogBuilder.setTitle(2131886859);
                                                materialAlertDialogBuilder.setMessage(2131886386);
                                                materialAlertDialogBuilder.setPositiveButton(2131886190, null);
                                                materialAlertDialogBuilder.show();
                                            }
                                        } else {
                                            Context context = view.getContext();
                                            Intrinsics.checkNotNullExpressionValue((Object)context, "getContext(...)");
                                            MaterialAlertDialogBuilder materialAlertDialogBuilder = ViewUtils.createHelper(context);
                                            materialAlertDialogBuilder.setTitle(2131886861);
                                            materialAlertDialogBuilder.setMessage(2131886387);
                                            materialAlertDialogBuilder.setPositiveButton(2131886190, null);
                                            materialAlertDialogBuilder.show();
                                        }
                                    } else {
                                        Context context = view.getContext();
                                        Intrinsics.checkNotNullExpressionValue((Object)context, "getContext(...)");
                                        MaterialAlertDialogBuilder materialAlertDialogBuilder = ViewUtils.createHelper(context);
                                        materialAlertDialogBuilder.setTitle(2131886859);
                                        materialAlertDialogBuilder.setMessage(2131886385);
                                        materialAlertDialogBuilder.setPositiveButton(2131886190, null);
                                        materialAlertDialogBuilder.show();
                                    }
                                } else {
                                    Intrinsics.checkNotNull(view);
                                    ViewUtils.showSnackbarRes(view, 2131887073);
                                }
                            } else {
                                k1_2.f();
                            }
                        }
                    } else {
                        // Action 3 starts the activity from the application context, not the
                        // clicked view's. StartActivityCoroutine adds the new-task flag that a
                        // start from a non-activity context needs.
                        int i = AutoNewBillActivity.NONE;
                        AppBootstrap routerHub = MainApplication.routerHub;
                        Context context = AppBootstrap.getAppContext();
                        // ActionDispatcher with 0 is the Function1 that configures the Intent
                        // before it is started.
                        ActionDispatcher actionDispatcher = new ActionDispatcher(0);
                        ViewUtils.launchOnMain(new StartActivityCoroutine(context, actionDispatcher, null));
                    }
                } else {
                    // Action 2; action 1 below makes the same openSettings call.
                    Boolean lastEnabled = ConfigSwitchActivity.lastEnabled;
                    AppContext.openSettings();
                }
            } else {
                int i = AccessibilitySettingsActivity.NONE;
                AppContext.openSettings();
            }
        } else {
            int i = ItemListActivity.DEFAULT_MODE;
            Intrinsics.checkNotNull(view);
            ViewUtils.showSnackbarRes(view, 2131886390);
        }
    }

    /**
     * Fixes action to 4, the branch that does nothing; the view argument is not stored.
     */
    public SettingsClickListener2(TextView view) {
        this.action = 4;
    }
}
