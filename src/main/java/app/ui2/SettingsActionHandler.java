package app.ui2;

import android.os.Build;
import android.widget.TextView;

import androidx.appcompat.widget.k1_2;

import app.actions.ActionLambda;
import app.async.CoroutineHelper;
import app.calendar.util.UiUtils;
import app.context.IoDispatcher;
import app.core.UnitResult;
import app.dialog.AlertDialogBuilder;
import app.settings.ItemListFragment;
import app.functions.ActionCallback;
import app.lang.NullChecks;
import app.screens.PayoutActivity;
import app.settings.AccountPickerSheet;
import app.settings.ItemPickerSheet;
import app.sync2.CountEntriesTask;
import app.ui3.CardTextView;

/**
 * Throttled click handlers for PayoutActivity, one per selector value. Each branch first checks
 * that the clicked view is non-null and always returns UnitResult.INSTANCE.
 */
public final class SettingsActionHandler implements ActionCallback {
    public final int selector;
    public final PayoutActivity activity;

    public SettingsActionHandler(PayoutActivity payoutActivity, int i) {
        this.selector = i;
        this.activity = payoutActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        PayoutActivity payoutActivity = this.activity;
        UnitResult unitResult = UnitResult.INSTANCE;
        switch (this.selector) {
            case 0:
                CardTextView cardTextView = (CardTextView) obj;
                int i = PayoutActivity.ZERO_STATE;
                NullChecks.checkParameter(cardTextView, "$this$setThrottleClickListener");
                if (payoutActivity.getViewModel().isNewEntry()) {
                    // runBlocking reads the entry count synchronously before SaveEntryTask is
                    // launched, so the ledger fallback below already applies to this save.
                    CountEntriesTask countEntriesTask = new CountEntriesTask(2, null);
                    // Fall back to ledger 1 when nothing exists yet and no ledger was chosen
                    if (((Number) CoroutineHelper.runBlocking(IoDispatcher.INSTANCE, countEntriesTask)).intValue() <= 0
                            && payoutActivity.getViewModel().ledgerId == -100L) {
                        payoutActivity.getViewModel().ledgerId = 1L;
                    }
                    UiUtils.launchWithActivity(payoutActivity, new SaveEntryTask(payoutActivity, null, 0));
                } else {
                    // New entries launch SaveEntryTask with third argument 0, and existing entries
                    // with 1.
                    UiUtils.launchWithActivity(payoutActivity, new SaveEntryTask(payoutActivity, null, 1));
                }
                return unitResult;
            case 1:
                TextView textView = (TextView) obj;
                int i1 = PayoutActivity.ZERO_STATE;
                NullChecks.checkParameter(textView, "$this$setThrottleClickListener");
                UiUtils.addFragment(new ItemListFragment(), payoutActivity, 2131296672, true, null, 52);
                return unitResult;
            case 2:
                CardTextView cardTextView2 = (CardTextView) obj;
                int i2 = PayoutActivity.ZERO_STATE;
                NullChecks.checkParameter(cardTextView2, "$this$setThrottleClickListener");
                ActionLambda actionLambda = new ActionLambda(1, payoutActivity, cardTextView2);
                // Above SDK 29, or when k1_2.e returns true for WRITE_EXTERNAL_STORAGE, the action
                // runs at once. Otherwise it runs only through PermissionResultCallback, which is
                // attached to b before q() is called.
                if (Build.VERSION.SDK_INT > 29 || k1_2.e("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    actionLambda.invoke();
                } else {
                    k1_2 permissionRequest = k1_2.h("android.permission.WRITE_EXTERNAL_STORAGE");
                    permissionRequest.b = new PermissionResultCallback(5, actionLambda);
                    permissionRequest.q();
                }
                return unitResult;
            case 3:
                CardTextView cardTextView3 = (CardTextView) obj;
                int i3 = PayoutActivity.ZERO_STATE;
                NullChecks.checkParameter(cardTextView3, "$this$setThrottleClickListener");
                UiUtils.showToast(2131886650, 1);
                payoutActivity.resultLauncher.launch(new String[]{"*/*"});
                return unitResult;
            case 4:
                CardTextView cardTextView4 = (CardTextView) obj;
                int i4 = PayoutActivity.ZERO_STATE;
                NullChecks.checkParameter(cardTextView4, "$this$setThrottleClickListener");
                AlertDialogBuilder dialogBuilder = UiUtils.dialogBuilder(payoutActivity);
                // The dialog items are whatever vipGrantLauncher holds, cast to CharSequence[];
                // the cast throws if it holds anything else.
                dialogBuilder.setItems((CharSequence[]) payoutActivity.vipGrantLauncher.getValue(), new ItemChoiceListener(2, payoutActivity));
                dialogBuilder.show();
                return unitResult;
            case 5:
                CardTextView cardTextView5 = (CardTextView) obj;
                int i5 = PayoutActivity.ZERO_STATE;
                NullChecks.checkParameter(cardTextView5, "$this$setThrottleClickListener");
                ItemPickerSheet itemPickerSheet = new ItemPickerSheet();
                // The picked ledger goes to AmountTextUpdater selector 0, which stores it as
                // ledgerId and shows the ledger title on this view.
                itemPickerSheet.showSheet(payoutActivity, false, false, payoutActivity.getViewModel().isNewEntry(), payoutActivity.getViewModel().ledgerId, new AmountTextUpdater(payoutActivity, cardTextView5, 0));
                return unitResult;
            default:
                CardTextView cardTextView6 = (CardTextView) obj;
                int i6 = PayoutActivity.ZERO_STATE;
                NullChecks.checkParameter(cardTextView6, "$this$setThrottleClickListener");
                AccountPickerSheet accountPickerSheet = new AccountPickerSheet();
                boolean newEntry = payoutActivity.getViewModel().isNewEntry();
                long accountId = payoutActivity.getViewModel().accountId;
                // AmountTextUpdater selector 1 stores the picked id as accountId and shows the
                // account name. All sheet fields are set before showSheetDialog.
                AmountTextUpdater amountTextUpdater = new AmountTextUpdater(payoutActivity, cardTextView6, 1);
                accountPickerSheet.showDialog = false;
                accountPickerSheet.getResult = false;
                accountPickerSheet.showAll = true;
                // forwardResult follows isNewEntry, and selectedId carries the current accountId
                // into the sheet.
                accountPickerSheet.forwardResult = newEntry;
                accountPickerSheet.selectedId = accountId;
                accountPickerSheet.onSelected = amountTextUpdater;
                UiUtils.showSheetDialog(accountPickerSheet, payoutActivity);
                return unitResult;
        }
    }
}
