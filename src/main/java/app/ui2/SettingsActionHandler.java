package app.ui2;


import kotlinx.coroutines.BuildersKt;
import android.os.Build;
import android.widget.TextView;

import androidx.appcompat.widget.k1_2;

import app.actions.ActionLambda;
import app.calendar.util.ViewUtils;
import coroutines.CoroutineHelper;

import kotlin.Unit;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.settings.ItemListFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.screens.PayoutActivity;
import app.settings.AccountPickerSheet;
import app.settings.ItemPickerSheet;
import app.sync2.CountEntriesTask;
import app.ui3.CardTextView;
import kotlinx.coroutines.Dispatchers;

/**
 * Throttled click handlers for PayoutActivity, one per selector value. Each branch first checks
 * that the clicked view is non-null and always returns Unit.INSTANCE.
 */
public final class SettingsActionHandler implements Function1 {
    public final int selector;
    public final PayoutActivity activity;

    public SettingsActionHandler(PayoutActivity payoutActivity, int i) {
        this.selector = i;
        this.activity = payoutActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        PayoutActivity payoutActivity = this.activity;
        Unit unitResult = Unit.INSTANCE;
        switch (this.selector) {
            case 0:
                CardTextView cardTextView = (CardTextView) obj;
                int i = PayoutActivity.ZERO_STATE;
                Intrinsics.checkNotNullParameter(cardTextView, "$this$setThrottleClickListener");
                // A new entry starts SaveEntryTask in mode 0, and an existing entry in mode 1.
                if (payoutActivity.getViewModel().isNewEntry()) {
                    // runBlocking on the IO dispatcher holds the clicking thread until
                    // CountEntriesTask returns. For example, a count of 0 with ledgerId -100 sets
                    // ledgerId to 1, while a count of 3 leaves -100 unchanged.
                    CountEntriesTask countEntriesTask = new CountEntriesTask(2, null);
                    // Fall back to ledger 1 when nothing exists yet and no ledger was chosen
                    if (((Number) BuildersKt.runBlocking(Dispatchers.getIO(), countEntriesTask)).intValue() <= 0
                            && payoutActivity.getViewModel().ledgerId == -100L) {
                        payoutActivity.getViewModel().ledgerId = 1L;
                    }
                    // The save is launched after the fallback, so it sees the adjusted ledgerId.
                    ViewUtils.launchInLifecycle(payoutActivity, new SaveEntryTask(payoutActivity, null, 0));
                } else {
                    ViewUtils.launchInLifecycle(payoutActivity, new SaveEntryTask(payoutActivity, null, 1));
                }
                return unitResult;
            case 1:
                TextView textView = (TextView) obj;
                int i1 = PayoutActivity.ZERO_STATE;
                Intrinsics.checkNotNullParameter(textView, "$this$setThrottleClickListener");
                ViewUtils.showFragment(new ItemListFragment(), payoutActivity, 2131296672, true, true, true, null);
                return unitResult;
            case 2:
                CardTextView cardTextView2 = (CardTextView) obj;
                int i2 = PayoutActivity.ZERO_STATE;
                Intrinsics.checkNotNullParameter(cardTextView2, "$this$setThrottleClickListener");
                // The action is built once and is either run now or handed to the permission
                // callback, so both paths do the same thing.
                ActionLambda actionLambda = new ActionLambda(1, payoutActivity, cardTextView2);
                // Above SDK 29, or when k1_2.e returns true for the write-storage permission, the
                // action runs directly. Otherwise a k1_2 request for that permission gets a
                // PermissionResultCallback that wraps the same action.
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
                Intrinsics.checkNotNullParameter(cardTextView3, "$this$setThrottleClickListener");
                // The toast is shown before the launcher starts, so it appears as the picker
                // opens.
                ViewUtils.showToastRes(2131886650, 1);
                payoutActivity.resultLauncher.launch(new String[]{"*/*"});
                return unitResult;
            case 4:
                CardTextView cardTextView4 = (CardTextView) obj;
                int i4 = PayoutActivity.ZERO_STATE;
                Intrinsics.checkNotNullParameter(cardTextView4, "$this$setThrottleClickListener");
                MaterialAlertDialogBuilder dialogBuilder = ViewUtils.createHelper(payoutActivity);
                // The dialog items are the CharSequence[] held by vipGrantLauncher, and
                // ItemChoiceListener(2, activity) receives the chosen index.
                dialogBuilder.setItems((CharSequence[]) payoutActivity.vipGrantLauncher.getValue(), new ItemChoiceListener(2, payoutActivity));
                dialogBuilder.show();
                return unitResult;
            case 5:
                CardTextView cardTextView5 = (CardTextView) obj;
                int i5 = PayoutActivity.ZERO_STATE;
                Intrinsics.checkNotNullParameter(cardTextView5, "$this$setThrottleClickListener");
                ItemPickerSheet itemPickerSheet = new ItemPickerSheet();
                // The third flag follows isNewEntry and the sheet starts on the current ledgerId.
                // The picked id comes back to AmountTextUpdater selector 0, which stores ledgerId
                // and shows the ledger title on this view.
                itemPickerSheet.showSheet(payoutActivity, false, false, payoutActivity.getViewModel().isNewEntry(), payoutActivity.getViewModel().ledgerId, new AmountTextUpdater(payoutActivity, cardTextView5, 0));
                return unitResult;
            default:
                CardTextView cardTextView6 = (CardTextView) obj;
                int i6 = PayoutActivity.ZERO_STATE;
                Intrinsics.checkNotNullParameter(cardTextView6, "$this$setThrottleClickListener");
                AccountPickerSheet accountPickerSheet = new AccountPickerSheet();
                boolean newEntry = payoutActivity.getViewModel().isNewEntry();
                long accountId = payoutActivity.getViewModel().accountId;
                AmountTextUpdater amountTextUpdater = new AmountTextUpdater(payoutActivity, cardTextView6, 1);
                // All the sheet's fields are set before showDialogFragment, so the sheet has them
                // when it is shown. Selector 1 of the updater then writes accountId and the
                // account name.
                accountPickerSheet.showDialog = false;
                accountPickerSheet.getResult = false;
                accountPickerSheet.showAll = true;
                accountPickerSheet.forwardResult = newEntry;
                accountPickerSheet.selectedId = accountId;
                accountPickerSheet.onSelected = amountTextUpdater;
                ViewUtils.showDialogFragment(accountPickerSheet, payoutActivity);
                return unitResult;
        }
    }
}
