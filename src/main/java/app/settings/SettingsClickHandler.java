package app.settings;

import android.content.Context;
import android.text.Spannable;
import android.widget.EditText;
import android.widget.TextView;

import app.account.Budget;
import app.account.Currency2;
import app.background.KeyboardToggleTask;
import app.bill2.RebateState;
import app.calendar.util.UiUtils;
import app.sync2.CurrencyChangeUpdater;
import app.sync2.DeleteRebatesJob;
import app.sync2.RebateViewModel;
import app.sync2.UpdateRangeCoroutine;
import app.ui2.DialogActionListener;
import app.ui3.CardTextView;

/* Click and result callbacks of the form screen; loadType selects the action. */
public final class SettingsClickHandler implements s6.l_2 {

    public final int loadType;

    public final FormFragment owner;

    public SettingsClickHandler(FormFragment owner, int loadType) {
        this.loadType = loadType;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {

        // Codes 1, 2 and 4 receive results from pickers and dialogs. The others are click actions,
        // and any code not listed falls to the date range branch.
        switch (loadType) {

            case 5:
                t6.h_2.f((TextView) obj, "$this$setThrottleClickListener");
                Context context = ((TextView) obj).getContext();
                t6.h_2.e(context, "getContext(...)");
                G4.b_2 alertDialogBuilder = UiUtils.createProgressDialog(context);
                alertDialogBuilder.q(2131886973);
                // The five labels must stay in this order, because DialogActionListener code 12
                // gets the choice by position.
                CharSequence[] charSequenceArr = new String[]{UiUtils.getStringOrDefault(2131886967, "", new Object[0]), UiUtils.getStringOrDefault(2131886968, "", new Object[0]), UiUtils.getStringOrDefault(2131886969, "", new Object[0]), UiUtils.getStringOrDefault(2131886970, "", new Object[0]), UiUtils.getStringOrDefault(2131886971, "", new Object[0])};
                alertDialogBuilder.k(charSequenceArr, new DialogActionListener(12, this.owner));
                alertDialogBuilder.m(2131886181, null);
                alertDialogBuilder.i();
                return e6.q_2.a;
            case 0:
                t6.h_2.f((CardTextView) obj, "$this$setThrottleClickListener");
                CurrencyPickerFragment currencyPickerFragment = new CurrencyPickerFragment();
                FormFragment fragment = this.owner;
                x0.B_2 activity = fragment.i();
                // The picked currency goes back through code 1 of this class, and the picker opens
                // on the budget's current currency.
                currencyPickerFragment.show(activity, Boolean.TRUE, fragment.getViewModel().getBudget().currency, new SettingsClickHandler(fragment, 1));
                return e6.q_2.a;
            case 3:
                t6.h_2.f((TextView) obj, "$this$setThrottleClickListener");
                RebateViewModel viewModel = this.owner.getViewModel();
                // The ActionInvoker is passed into DeleteRebatesJob rather than run here.
                ActionInvoker action = new ActionInvoker(0, this.owner);
                C6.D_2.t(androidx.lifecycle.d0_2.g(viewModel), null, 0, new DeleteRebatesJob(viewModel, action, null), 3);
                return e6.q_2.a;

            case 6:
                t6.h_2.f((CardTextView) obj, "$this$setThrottleClickListener");
                Context context2 = ((CardTextView) obj).getContext();
                t6.h_2.e(context2, "getContext(...)");
                FormFragment fragment3 = this.owner;
                String title = fragment3.getViewModel().getBudget().frequencyLabel();
                String limit = fragment3.getViewModel().getBudget().limitAmount;
                String cancelText = UiUtils.getStringOrDefault(2131886181, "", new Object[0]);
                Spannable cancelLabel = UiUtils.colorSpan(2131099689, 0, cancelText.length(), cancelText);
                String confirmButton = UiUtils.getStringOrDefault(2131886190, "", new Object[0]);
                // The holder is made before the dialog exists so that RenameDialogListener, built
                // first, can read the EditText found after the dialog is shown.
                t6.r_2 amountEditText = new t6.r_2();
                G4.b_2 alertDialogBuilder2 = UiUtils.createProgressDialog(context2);
                ((s.d_2) alertDialogBuilder2.c).d = title;
                alertDialogBuilder2.r(2131493010);
                alertDialogBuilder2.n(cancelLabel, null);
                alertDialogBuilder2.p(confirmButton, new RenameDialogListener(amountEditText, limit, fragment3));
                // The lookup runs on the shown dialog, so a missing view yields null and the
                // formatting, text and keyboard steps are skipped.
                EditText editText = (EditText) alertDialogBuilder2.i().findViewById(2131296742);
                amountEditText.a = editText;
                EditText editText2 = editText;
                if (editText2 != null) {
                    UiUtils.addDigitsFormatter(editText2);
                    editText2.setText(limit);
                    editText2.post(new KeyboardToggleTask(editText2, true));
                }
                return e6.q_2.a;
            case 4:
                t6.h_2.f((String) obj, "it");
                String amount = (String) obj;
                FormFragment fragment4 = this.owner;
                // The same entered amount goes to targetMoney when the enabled flag is set and to
                // targetPoint otherwise, never to both.
                if (((RebateState) ((F6.Z_2) fragment4.getViewModel().uiState.flow).getValue()).enabled) {
                    Budget budget = fragment4.getViewModel().getBudget();
                    budget.targetMoney = amount;
                } else {
                    Budget budget = fragment4.getViewModel().getBudget();
                    budget.targetPoint = amount;
                }
                return e6.q_2.a;
            case 2:
                e6.f_2 dateRange = (e6.f_2) obj;
                // A null result, for example a dismissed picker, leaves the budget range as it is.
                if (dateRange != null) {
                    RebateViewModel viewModel2 = this.owner.getViewModel();
                    C6.D_2.t(androidx.lifecycle.d0_2.g(viewModel2), null, 0, new UpdateRangeCoroutine(viewModel2, dateRange, null), 3);
                }
                return e6.q_2.a;

            case 1:
                Currency2 currency = (Currency2) obj;
                // A null currency starts no update.
                if (currency != null) {
                    RebateViewModel viewModel3 = this.owner.getViewModel();
                    C6.D_2.t(androidx.lifecycle.d0_2.g(viewModel3), null, 0, new CurrencyChangeUpdater(viewModel3, currency, null), 3);
                }
                return e6.q_2.a;
            default:
                t6.h_2.f((CardTextView) obj, "$this$setThrottleClickListener");
                DateRangeDialogFragment dateRangeDialogFragment = new DateRangeDialogFragment();
                FormFragment fragment2 = this.owner;
                x0.B_2 activity2 = fragment2.i();
                // Both ends are read from the budget at click time, so the dialog opens on the
                // saved range. Its result comes back through code 2.
                e6.f_2 range = new e6.f_2(fragment2.getViewModel().getBudget().startTime, fragment2.getViewModel().getBudget().endTime);
                SettingsClickHandler selectCurrencyListener2 = new SettingsClickHandler(fragment2, 2);
                dateRangeDialogFragment.switchEnabled = null;
                dateRangeDialogFragment.selectedRange = range;
                dateRangeDialogFragment.resultCallback = selectCurrencyListener2;
                UiUtils.showDialogFragment(dateRangeDialogFragment, activity2);
                return e6.q_2.a;

        }
    }
}
