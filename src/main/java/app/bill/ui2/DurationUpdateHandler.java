/*
 * Acts as a one-argument function for an AccountFragment, with two behaviours chosen by kind. Kind
 * 0 takes a clicked CardTextView and opens an ItemPickerSheet for the view model's current
 * sequence, handing LedgerActionHandler kind 4 the fragment and that view. Any other kind takes a
 * BillRecord3, shows the ledger title for the current sequence in titleView, and binds the record
 * to calculatorView.
 */
package app.bill.ui2;

import app.account2.LedgerSync;
import app.bill2.BillRecord3;
import host.SuspendHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.settings.ItemPickerSheet;
import app.sync2.ConfigViewModel;
import app.ui3.CalculatorView;
import app.ui3.CardTextView;

public final class DurationUpdateHandler implements Function1 {

    public final int kind;
    public final AccountFragment mothers;

    public DurationUpdateHandler(AccountFragment configFragment2, int i) {
        kind = i;
        mothers = configFragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                CardTextView set = (CardTextView) obj;
                Intrinsics.checkNotNullParameter(set, "$this$setThrottleClickListener");
                new ItemPickerSheet().showSheet(mothers.i(), false, false, false, mothers.getViewModel().sequence, new LedgerActionHandler(4, mothers, set));
                return Unit.INSTANCE;
            default:
                BillRecord3 it = (BillRecord3) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                AccountFragment configFragment = mothers;
                SuspendHost binding = configFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConfigViewModel viewModel = configFragment.getViewModel();
                // The title comes from the LedgerSync in tertiaryService for the current sequence
                // and is set before the record is bound. Both steps need binding, so a call before
                // the fragment's view exists throws.
                String string = ((LedgerSync) viewModel.tertiaryService.getValue()).getLedgerTitle(viewModel.sequence);
                ((CardTextView) binding.titleView).setText(string);

                SuspendHost binding2 = mothers.binding;
                if (binding2 != null) {
                    ((CalculatorView) binding2.calculatorView).bindPlainResult(it);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
