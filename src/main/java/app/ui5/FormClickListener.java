/*
 * Click listener shared by views of a TransactionViewModel screen, with action choosing the
 * behaviour. Action 0 opens a dialog with an EditText prefilled from the current moneyNum of the
 * summary state. Action 1 exchanges the values held by the two form buttons. Any other value calls
 * X on the TransactionViewModel.
 */
package app.ui5;

import app.bill.view.ActionButton;
import app.coroutine.StateFlowHolder;
import app.form.FormBinding;
import app.ledger.state.LedgerSummary;
import app.calendar.util.ViewUtils;
import app.ui3.DelayedRequest;
import app.ui4.InputDialogClickListener;
import app.util.CheckedStateUtil;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

public final class FormClickListener implements View.OnClickListener {
    public final int action;
    public final TransactionViewModel fragment;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Context context = view.getContext();
                y6.Intrinsics.e(context, "getContext(...)");
                TransactionViewModel viewModel = fragment;
                String moneyNum = ((LedgerSummary) ((StateFlowHolder) viewModel.getViewModel().summaryState.flow).getValue()).moneyNum;
                String string = ViewUtils.getStringSafe(2131886832, "", new Object[0]);
                String string2 = ViewUtils.getStringSafe(2131886181, "", new Object[0]);
                String string3 = ViewUtils.getStringSafe(2131886190, "", new Object[0]);
                // The holder goes to InputDialogClickListener before the EditText is found and
                // stored in element below. The listener must therefore read element when it runs,
                // not when it is built, and element stays null if the lookup finds nothing.
                y6.Ref.ObjectRef resultHolder = new y6.Ref.ObjectRef();
                G4.b_2 dialogBuilder = ViewUtils.createHelper(context);
                ((s.d_2) dialogBuilder.c).d = string;
                dialogBuilder.r(2131493011);
                dialogBuilder.n(string2, null);
                dialogBuilder.p(string3, new InputDialogClickListener(resultHolder, viewModel, 3));
                EditText editText = (EditText) dialogBuilder.i().findViewById(2131296746);
                resultHolder.element = editText;
                if (editText != null) {
                    ViewUtils.addTextChangeListener(editText);
                    editText.setText(moneyNum);
                    // Posting runs DelayedRequest later on the UI thread rather than during this
                    // click.
                    editText.post(new DelayedRequest(editText, true));
                }
                break;
            case 1:
                TransactionViewModel viewModel2 = fragment;
                FormBinding binding = viewModel2.binding;
                // A null binding ends in a throw instead of a swap, so this action must only fire
                // while the view is bound.
                if (binding == null) {
                    y6.Intrinsics.l("binding");
                    throw null;
                }
                // The first value is captured before setFirstValue overwrites it; for example
                // first 3 and second 7 become first 7 and second 3.
                long firstValue = CheckedStateUtil.readValue(((ActionButton) binding.firstButton), 2);
                FormBinding binding2 = viewModel2.binding;
                if (binding2 == null) {
                    y6.Intrinsics.l("binding");
                    throw null;
                }
                // Swap the values of the two buttons
                viewModel2.setFirstValue(CheckedStateUtil.readValue(((ActionButton) binding2.secondButton), 2));
                TransactionViewModel.setSecondValue(viewModel2, firstValue);
                break;
            default:
                fragment.X();
                break;
        }
    }

    public FormClickListener(TransactionViewModel transactionViewModel, int i) {
        this.action = i;
        this.fragment = transactionViewModel;
    }
}
