/*
 * Click callback for SimpleDetailFragment whose kind picks one of three actions. Kind 0 opens a
 * CurrencyInputFragment for the selected item, and kind 1 shows an information dialog. Any other
 * kind checks the entered text and, when it is present, reports a new RowState and closes the
 * owner.
 */
package app.ui5;

import F6.StringMatcher;
import P3.ViewUtils;
import X5.TextBinder;
import app.bill.view.ActionButton;
import app.bill.view.CounterView;
import app.bill.view.EI;
import app.sync.CurrencyRepository;
import s.AlertParams;
import app.ledger.state.RowState;
import y6.Intrinsics;

import android.content.Context;
import android.text.Editable;
import android.widget.TextView;

public final class ClickActionHandler implements x6.ActionBlock {
    /**
     * Fixed at construction; any value other than 0 or 1 reaches the default branch.
     */
    public final int kind;
    public final SimpleDetailFragment owner;

    public ClickActionHandler(SimpleDetailFragment owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object v) {
        switch (this.kind) {
            case 0:
                ActionButton actionButton = (ActionButton) v;
                Intrinsics.checkNotNullParameter(actionButton, "$this$setThrottleClickListener");
                CurrencyInputFragment fragment = new CurrencyInputFragment();
                SimpleDetailFragment owner = this.owner;
                // The clicked button, wrapped in a TextBinder, is passed to the currency fragment
                // along with the owner's activity and selected item.
                fragment.showWithCurrency(owner.getActivity(), Boolean.TRUE, owner.getSelectedItem(), new TextBinder(actionButton, 4));
                return j6.UnitValue.INSTANCE;
            case 1:
                Context context = ((TextView) v).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                G4.AlertDialogBuilder builder = ViewUtils.createHelper(context);
                builder.setTitle(2131886296);
                // The message string gets three arguments in order: the selected item, the
                // standard currency, then the selected item again.
                String[] m = {
                        String.valueOf(this.owner.getSelectedItem()),
                        String.valueOf(CurrencyRepository.standardCurrency),
                        String.valueOf(this.owner.getSelectedItem()),
                };
                String content = ViewUtils.getStringSafe(2131886404, "", m);
                AlertParams params = (AlertParams) builder.params;
                params.message = content;
                builder.setPositiveButton(2131886190, null);
                builder.show();
                return j6.UnitValue.INSTANCE;
            default:
                ActionButton actionButton2 = (ActionButton) v;
                Intrinsics.checkNotNullParameter(actionButton2, "$this$setThrottleClickListener");
                SimpleDetailFragment owner2 = this.owner;
                Editable n = ((EI) owner2.binding.f).getText();
                // Null or blank text counts as missing, so three spaces behave like an empty
                // field.
                if (n == null || StringMatcher.isBlank(n)) {
                    n = null;
                }
                if (n == null) {
                    // With no text, the toast is shown and the owner stays open.
                    ViewUtils.showToastRes(2131886904, 0);
                }
                else {
                    x6.ActionBlock onActionSelected = owner2.onActionSelected;
                    if (onActionSelected != null) {
                        RowState state = owner2.state;
                        String accountName = n.toString();
                        androidx.appcompat.widget.k1_2 binding = owner2.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The rate flag is the inverse of the counter's checked state, so a
                        // checked counter gives false.
                        boolean inverseRate = !((CounterView) binding.d_4).checked;
                        onActionSelected.invoke(new RowState(state.isPrimary, accountName, inverseRate, owner2.getSelectedItem()));
                    }
                    // The owner is dismissed even when no onActionSelected callback is set.
                    owner2.dismiss();
                }
                return j6.UnitValue.INSTANCE;
        }
    }
}
