/*
 * Handles the form screen's click and result callbacks, and loadType fixes each instance to one
 * action. Click cases open pickers or dialogs and set a new SettingsClickHandler as the result
 * callback. Case 0 leads to case 1 with a chosen currency, and the default case leads to case 2
 * with a date range; both result cases start coroutines on the owner's RebateViewModel. Other
 * cases start rebate deletion, show a list or amount dialog, or store an entered amount on the
 * view model's budget. Every case returns Unit.
 */
package app.settings;

import android.content.Context;
import android.text.Spannable;
import android.widget.EditText;
import android.widget.TextView;

import app.account.Budget;
import app.account.Currency2;
import app.background.KeyboardToggleTask;
import app.bill2.RebateState;
import app.calendar.util.ViewUtils;

import app.sync2.CurrencyChangeUpdater;
import app.sync2.DeleteRebatesJob;
import app.sync2.RebateViewModel;
import app.sync2.UpdateRangeCoroutine;
import app.ui2.DialogActionListener;
import app.ui3.CardTextView;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/* Click and result callbacks of the form screen; loadType selects the action. */
public final class SettingsClickHandler implements kotlin.jvm.functions.Function1 {

    public final int loadType;

    public final FormFragment owner;

    public SettingsClickHandler(FormFragment owner, int loadType) {
        this.loadType = loadType;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {

        // Click cases begin with checkNotNullParameter, which throws on a null receiver. Result
        // cases 1 and 2 accept null and then do nothing.
        switch (loadType) {

            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((TextView) obj, "$this$setThrottleClickListener");
                Context context = ((TextView) obj).getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                com.google.android.material.dialog.MaterialAlertDialogBuilder alertDialogBuilder = ViewUtils.createHelper(context);
                alertDialogBuilder.setTitle(2131886973);
                CharSequence[] charSequenceArr = new String[]{ViewUtils.getStringSafe(2131886967, "", new Object[0]), ViewUtils.getStringSafe(2131886968, "", new Object[0]), ViewUtils.getStringSafe(2131886969, "", new Object[0]), ViewUtils.getStringSafe(2131886970, "", new Object[0]), ViewUtils.getStringSafe(2131886971, "", new Object[0])};
                // Builds the five list entries from string resources. The chosen item is handled
                // by DialogActionListener with 12 and the owner; the negative button has no
                // listener, so it only closes the dialog.
                alertDialogBuilder.setItems(charSequenceArr, new DialogActionListener(12, this.owner));
                alertDialogBuilder.setNegativeButton(2131886181, null);
                alertDialogBuilder.show();
                return kotlin.Unit.INSTANCE;
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((CardTextView) obj, "$this$setThrottleClickListener");
                CurrencyPickerFragment currencyPickerFragment = new CurrencyPickerFragment();
                FormFragment fragment = this.owner;
                androidx.fragment.app.FragmentActivity activity = fragment.i();
                // Passes the budget's current currency as the preselection, plus a loadType 1
                // handler, so a Currency2 delivered to it reaches case 1 below.
                currencyPickerFragment.show(activity, Boolean.TRUE, fragment.getViewModel().getBudget().currency, new SettingsClickHandler(fragment, 1));
                return kotlin.Unit.INSTANCE;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((TextView) obj, "$this$setThrottleClickListener");
                RebateViewModel viewModel = this.owner.getViewModel();
                ActionInvoker action = new ActionInvoker(0, this.owner);
                // ActionInvoker with 0 and the owner is handed to DeleteRebatesJob, which runs in
                // the view model scope rather than the fragment's.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteRebatesJob(viewModel, action, null));
                return kotlin.Unit.INSTANCE;

            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((CardTextView) obj, "$this$setThrottleClickListener");
                Context context2 = ((CardTextView) obj).getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                FormFragment fragment3 = this.owner;
                String title = fragment3.getViewModel().getBudget().frequencyLabel();
                String limit = fragment3.getViewModel().getBudget().limitAmount;
                String cancelText = ViewUtils.getStringSafe(2131886181, "", new Object[0]);
                Spannable cancelLabel = ViewUtils.applyColorResSpan(2131099689, 0, cancelText.length(), cancelText);
                String confirmButton = ViewUtils.getStringSafe(2131886190, "", new Object[0]);
                // The positive listener is built before the dialog exists, so it gets this holder
                // instead of the view. element is set only once show() has inflated the layout and
                // the field can be found.
                kotlin.jvm.internal.Ref.ObjectRef amountEditText = new kotlin.jvm.internal.Ref.ObjectRef();
                com.google.android.material.dialog.MaterialAlertDialogBuilder alertDialogBuilder2 = ViewUtils.createHelper(context2);
                alertDialogBuilder2.setTitle(title);
                alertDialogBuilder2.setView(2131493010);
                // Cancel uses the coloured Spannable label with a null listener, so it only closes
                // the dialog.
                alertDialogBuilder2.setNegativeButton(cancelLabel, null);
                alertDialogBuilder2.setPositiveButton(confirmButton, new RenameDialogListener(amountEditText, limit, fragment3));
                EditText editText = (EditText) alertDialogBuilder2.show().findViewById(2131296742);
                amountEditText.element = editText;
                EditText editText2 = editText;
                // findViewById returns null when the id is absent from the shown layout. The field
                // then gets no listener, text or post, and the holder stays null.
                if (editText2 != null) {
                    ViewUtils.addTextChangeListener(editText2);
                    editText2.setText(limit);
                    // post defers the KeyboardToggleTask to the view's message queue, so it runs
                    // after the dialog is attached rather than during this click.
                    editText2.post(new KeyboardToggleTask(editText2, true));
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) obj, "it");
                String amount = (String) obj;
                FormFragment fragment4 = this.owner;
                // Where the amount is stored depends on the current enabled flag in uiState: true
                // writes targetMoney, false writes targetPoint, and the other field keeps its
                // value. Only the in-memory budget changes here; no coroutine is launched.
                if (((RebateState) ((F6.Z_2) fragment4.getViewModel().uiState.flow).getValue()).enabled) {
                    Budget budget = fragment4.getViewModel().getBudget();
                    budget.targetMoney = amount;
                } else {
                    Budget budget = fragment4.getViewModel().getBudget();
                    budget.targetPoint = amount;
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                kotlin.Pair dateRange = (kotlin.Pair) obj;
                // A null pair is ignored. Otherwise UpdateRangeCoroutine receives the pair and
                // runs in the view model scope.
                if (dateRange != null) {
                    RebateViewModel viewModel2 = this.owner.getViewModel();
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateRangeCoroutine(viewModel2, dateRange, null));
                }
                return kotlin.Unit.INSTANCE;

            case 1:
                Currency2 currency = (Currency2) obj;
                // A null currency is ignored. Otherwise CurrencyChangeUpdater receives it in the
                // view model scope.
                if (currency != null) {
                    RebateViewModel viewModel3 = this.owner.getViewModel();
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CurrencyChangeUpdater(viewModel3, currency, null));
                }
                return kotlin.Unit.INSTANCE;
            // Covers every loadType not listed above and opens the date range dialog.
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((CardTextView) obj, "$this$setThrottleClickListener");
                DateRangeDialogFragment dateRangeDialogFragment = new DateRangeDialogFragment();
                FormFragment fragment2 = this.owner;
                androidx.fragment.app.FragmentActivity activity2 = fragment2.i();
                // Preselects the budget's current start and end times as a Pair. The loadType 2
                // handler is set as resultCallback, so a range delivered there reaches case 2.
                kotlin.Pair range = new kotlin.Pair(fragment2.getViewModel().getBudget().startTime, fragment2.getViewModel().getBudget().endTime);
                SettingsClickHandler selectCurrencyListener2 = new SettingsClickHandler(fragment2, 2);
                // The dialog's fields are assigned directly before it is shown, and switchEnabled
                // is cleared to null.
                dateRangeDialogFragment.switchEnabled = null;
                dateRangeDialogFragment.selectedRange = range;
                dateRangeDialogFragment.resultCallback = selectCurrencyListener2;
                ViewUtils.showDialogFragment(dateRangeDialogFragment, activity2);
                return kotlin.Unit.INSTANCE;

        }
    }
}
