/*
 * Throttled click actions for the views of a VerifyStepActivity, where kind chooses the action.
 * Kind 0 runs a ledger sync through ViewUtils.showDialogMessage, kind 1 shows a
 * BillDetailFragment, kind 2 runs a PermissionAction once the storage-write check allows it, kind
 * 3 opens a file picker, and kind 4 lists status labels. Kinds 5 and 6 open pickers whose results
 * go to TimeSelectCallback kinds 0 and 1, which store the picked ledger or account id and relabel
 * the button.
 */
package app.ui;

import android.os.Build;
import android.widget.TextView;

import app.bill.view.ActionButton;
import app.calendar.util.ViewUtils;
import app.sync2.ConfigFetcher2;
import app.ui2.VerifyStepActivity;
import app.ui4.BillDetailFragment;
import app.ui5.AmountInputFragment;
import app.ui5.PickerFragment;
import coroutines.CoroutineHelper;
import basics.UnitValue;
import config.TabConfig;
import coroutines.CoroutineDispatchers;
import dialog.AlertBuilder;
import functions.ActionBlock;
import permission.PermissionAction;
import runtime.NullChecks;

public final class ThrottleClickHandler implements ActionBlock {
    public final int kind;
    public final VerifyStepActivity activity;

    public ThrottleClickHandler(VerifyStepActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        UnitValue unitValue = UnitValue.INSTANCE;
        VerifyStepActivity verifyStepActivity = this.activity;
        switch (this.kind) {
            case 0:
                ActionButton actionButton = (ActionButton) value;
                int code = VerifyStepActivity.defaultCode;
                NullChecks.requireNotNullParam(actionButton, "$this$setThrottleClickListener");
                // With multiple ledgers, SyncLedgerTask kind 0 runs, and otherwise SyncLedgerTask
                // kind 1 runs.
                if (verifyStepActivity.getViewModel().isMultiLedger()) {
                    ConfigFetcher2 configFetcher2 = new ConfigFetcher2(2, null);
                    // The fetched count is awaited before the dialog is shown. ledgerId is set to
                    // 1 only when that count is 0 or less and ledgerId still equals -100.
                    if (((Number) CoroutineHelper.await(CoroutineDispatchers.INSTANCE, configFetcher2)).intValue() <= 0 && verifyStepActivity.getViewModel().ledgerId == -100L) {
                        verifyStepActivity.getViewModel().ledgerId = 1L;
                    }
                    ViewUtils.showDialogMessage(verifyStepActivity, new SyncLedgerTask(verifyStepActivity, null, 0));
                } else {
                    ViewUtils.showDialogMessage(verifyStepActivity, new SyncLedgerTask(verifyStepActivity, null, 1));
                }
                return unitValue;
            case 1:
                TextView textView = (TextView) value;
                int code1 = VerifyStepActivity.defaultCode;
                NullChecks.requireNotNullParam(textView, "$this$setThrottleClickListener");
                ViewUtils.showFragment(new BillDetailFragment(), verifyStepActivity, 2131296676, true, (ActionBlock) null, 52);
                return unitValue;
            case 2:
                ActionButton actionButton2 = (ActionButton) value;
                int code2 = VerifyStepActivity.defaultCode;
                NullChecks.requireNotNullParam(actionButton2, "$this$setThrottleClickListener");
                final PermissionAction permissionAction = new PermissionAction(1, verifyStepActivity, actionButton2);
                // On API levels above 29 the action runs at once. On older levels it runs at once
                // only if the check on WRITE_EXTERNAL_STORAGE passes.
                if (Build.VERSION.SDK_INT > 29 || androidx.appcompat.widget.k1_2.e("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    permissionAction.invoke();
                } else {
                    // Otherwise the same PermissionAction is wrapped in a TabConfig of kind 6 and
                    // attached to the object returned by k1_2.h for that permission name.
                    androidx.appcompat.widget.k1_2 permissionRequest = androidx.appcompat.widget.k1_2.h("android.permission.WRITE_EXTERNAL_STORAGE");
                    permissionRequest.b = new TabConfig(6, permissionAction);
                    permissionRequest.q();
                }
                return unitValue;
            case 3:
                ActionButton actionButton3 = (ActionButton) value;
                int code3 = VerifyStepActivity.defaultCode;
                NullChecks.requireNotNullParam(actionButton3, "$this$setThrottleClickListener");
                ViewUtils.showToastRes(2131886663, 1);
                verifyStepActivity.pickImageLauncher.launch(new String[]{"*/*"});
                return unitValue;
            case 4:
                ActionButton actionButton4 = (ActionButton) value;
                int code4 = VerifyStepActivity.defaultCode;
                NullChecks.requireNotNullParam(actionButton4, "$this$setThrottleClickListener");
                AlertBuilder alertBuilderCreateHelper = ViewUtils.createHelper(verifyStepActivity);
                // A tapped status label is handled by OptionClickListener kind 2.
                alertBuilderCreateHelper.setItems((CharSequence[]) verifyStepActivity.statusLabels.getValue(), new OptionClickListener(2, verifyStepActivity));
                alertBuilderCreateHelper.show();
                return unitValue;
            case 5:
                ActionButton actionButton5 = (ActionButton) value;
                int code5 = VerifyStepActivity.defaultCode;
                NullChecks.requireNotNullParam(actionButton5, "$this$setThrottleClickListener");
                AmountInputFragment amountInputFragment = new AmountInputFragment();
                TimeSelectCallback timeSelectCallback = new TimeSelectCallback(verifyStepActivity, actionButton5, 0);
                // The picker opens at the current ledgerId, with the multi-ledger flag as its
                // third boolean, and TimeSelectCallback kind 0 writes the pick back into ledgerId
                // and the button text.
                amountInputFragment.showWithParams(verifyStepActivity, false, false, verifyStepActivity.getViewModel().isMultiLedger(), verifyStepActivity.getViewModel().ledgerId, timeSelectCallback);
                return unitValue;
            default:
                ActionButton actionButton6 = (ActionButton) value;
                int code6 = VerifyStepActivity.defaultCode;
                NullChecks.requireNotNullParam(actionButton6, "$this$setThrottleClickListener");
                PickerFragment pickerFragment = new PickerFragment();
                boolean multiLedger = verifyStepActivity.getViewModel().isMultiLedger();
                long accountId = verifyStepActivity.getViewModel().accountId;
                TimeSelectCallback timeSelectCallback2 = new TimeSelectCallback(verifyStepActivity, actionButton6, 1);
                // The picker options are plain fields set before showing. The current accountId is
                // preselected, and the banner follows the multi-ledger flag.
                pickerFragment.showHint = false;
                pickerFragment.selectedOnly = false;
                pickerFragment.readOnly = true;
                pickerFragment.showBanner = multiLedger;
                pickerFragment.selectedId = accountId;
                pickerFragment.onSelected = timeSelectCallback2;
                ViewUtils.showDialogFragment(pickerFragment, verifyStepActivity, false);
                return unitValue;
        }
    }
}
