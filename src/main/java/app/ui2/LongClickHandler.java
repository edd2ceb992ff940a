/*
 * Handles long presses for several screens through one listener, choosing the behavior by the kind
 * given at construction and casting target to the type that kind expects. Kind 0 asks a config
 * screen for the overlay permission. Kinds 1 and 2 copy text to the clipboard and show a toast if
 * the copy succeeds. Any other kind may start a cloud backup from a security sheet and then
 * dismiss it. Every branch returns true, so the long press is always reported as consumed.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.materialswitch.MaterialSwitch;

import app.bill.ui2.PlanDetailFragment;
import app.calendar.util.ViewUtils;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.screens.ConfigSwitchActivity;
import app.service.SyncForegroundService;
import app.settings.SecurityFragment;
import app.backup2.BackupHelper;
import app.backup2.CloudBackupManager;
import app.ui.binding.ItemSwipeBinding;
import kotlin.jvm.internal.Intrinsics;
import app.core.AppContext;
import fragments.ActivityHost;
import lang.FailureResult;
import kotlin.Unit;
import plans.PlanState;
import results.CoroutineResults;

public final class LongClickHandler implements View.OnLongClickListener {
    /**
     * Selects the branch in onLongClick; every value other than 0, 1 and 2 falls to the backup
     * branch.
     */
    public final int kind;
    /**
     * Its runtime type must match kind: ConfigSwitchActivity for 0, PlanDetailFragment for 1,
     * String for 2 and SecurityFragment otherwise, or the cast throws ClassCastException.
     */
    public final Object target;

    public LongClickHandler(int n, Object target) {
        this.kind = n;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        Object obj;
        String value;
        switch (this.kind) {
            case 0: {
                Boolean lastEnabled = ConfigSwitchActivity.lastEnabled;
                ViewUtils.requestOverlayPermission((ConfigSwitchActivity)this.target);
                return true;
            }
            case 1: {
                PlanDetailFragment planDetailFragment = (PlanDetailFragment)this.target;
                try {
                    // Reads the plan id from the current value of the view model's state flow and
                    // copies it as decimal text.
                    AppContext.copyToClipboard(String.valueOf(((PlanState)((MutableStateFlow)planDetailFragment.getViewModel().state.flow).getValue()).plan.id));
                    obj = Unit.INSTANCE;
                } catch (Throwable th) {
                    // The throwable is wrapped, not rethrown, so the handler still returns true
                    // and only the toast is skipped.
                    obj = CoroutineResults.createFailure(th);
                }
                // This toast shows only when the copy succeeded.
                if (!(obj instanceof FailureResult)) {
                    ViewUtils.showToastRes(2131887066, 0);
                }
                return true;
            }
            case 2: {
                value = (String)this.target;
                try {
                    AppContext.copyToClipboard(value);
                    obj = Unit.INSTANCE;
                } catch (Throwable th) {
                    obj = CoroutineResults.createFailure(th);
                }
                // As with kind 1, the toast appears only when the copy did not fail.
                if (!(obj instanceof FailureResult)) {
                    Unit unit = (Unit)obj;
                    ViewUtils.showToastRes(2131887066, 0);
                }
                return true;
            }
            default: {
                SecurityFragment securityFragment = (SecurityFragment)this.target;
                // A backup runs only while the fragment's flag is set and the sync service is not
                // running. Otherwise the press is consumed with no effect and the sheet stays
                // open.
                if (securityFragment.isEnabled && !SyncForegroundService.isRunning) {
                    CloudBackupManager backupManager = BackupHelper.webDavConfig;
                    // With no backup manager configured, no backup starts, but the sheet is still
                    // dismissed below.
                    if (backupManager != null) {
                        ActivityHost activity = securityFragment.getActivity();
                        ItemSwipeBinding binding = securityFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        MaterialSwitch switchView = (MaterialSwitch)binding.switchView;
                        // The switch's checked state is passed as the second argument to
                        // startBackup.
                        backupManager.startBackup(activity, switchView.isChecked(), false);
                    }
                    securityFragment.dismissSafely();
                }
                return true;
            }
        }
    }

    /**
     * Sets kind from the third argument and target from the second; the TextView is not kept.
     */
    public LongClickHandler(TextView textView, Object target, int n) {
        this.kind = n;
        this.target = target;
    }
}
