/*
 * Budget picker callbacks for TransactionDetailSheet, chosen by the stored kind. Kind 0 sets up a
 * BindingAdapter for Budget rows and registers a kind-1 handler of this class for clicks on one
 * view ID. Any other kind is that click handler: it passes the clicked Budget to the sheet's
 * listener and dismisses the sheet.
 */
package app.settings;

import androidx.recyclerview.widget.RecyclerView;

import app.account.Budget;
import app.dialog.ResultCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ItemSelectionHandler implements Function2 {
    public final int HistoryListItemType;

    public final TransactionDetailSheet owner;

    public ItemSelectionHandler(TransactionDetailSheet owner, int kind) {
        super();
        this.HistoryListItemType = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        TransactionDetailSheet sheet;
        Unit unit;
        // Nonzero kinds take the click path, where p1 is the row's view holder and p2 an Integer.
        if ( HistoryListItemType != 0) {
            unit = Unit.INSTANCE;
            Budget budget = (Budget) f1.y_2.j((Integer) p2, (com.drake.brv.BindingAdapter.BindingViewHolder) p1, "$this$onClick");
            sheet = this.owner;
            ResultCallback local = sheet.listener;
            // When no listener is set, the Budget is dropped but the sheet is still dismissed.
            if (local != null) {
                local.invoke(budget);
            }

            sheet.dismissSafely();
        } else {
            // The result of x decides whether the Budget layout lambda goes into the interface
            // pool or the type pool. The two StringResLambda instances differ only in kind, 16
            // versus 17.
            if (f1.y_2.x((com.drake.brv.BindingAdapter) p1, "$this$setup", (RecyclerView) p2, "it", Budget.class)) {
                ((com.drake.brv.BindingAdapter) p1).getInterfacePool().put(
                        Reflection.typeOf(Budget.class),
                        new StringResLambda(2, 16));
            } else {
                ((com.drake.brv.BindingAdapter) p1).getTypePool().put(
                        Reflection.typeOf(Budget.class),
                        new StringResLambda(2, 17));
            }
            // The click handler created below reuses this sheet as its owner.
            sheet = this.owner;
            ((com.drake.brv.BindingAdapter) p1).onBind(new ActionDispatcher(4, sheet));
            ((com.drake.brv.BindingAdapter) p1).onClick(new int[]{2131297015}, new ItemSelectionHandler(sheet, 1));
            unit = Unit.INSTANCE;
        }

        return unit;
    }
}
