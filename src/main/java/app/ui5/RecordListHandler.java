/*
 * Holds the setup and click callbacks for a BudgetItem list owned by a FragmentOwner. Kind 0
 * configures the list's setup scope: it registers a BudgetItem entry, adds a move handler built
 * from the owner, sets a callback and attaches a kind 1 click handler to one view ID. Kind 1 takes
 * the clicked BudgetItem and opens a SheetParams dialog on the owner's host, copying the item's
 * rate details into it.
 */
package app.ui5;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.util.ViewUtils;
import app.ui.ItemMoveCallback;
import app.ledger.state.BudgetItem;
import app.rates.AccountRate;
import app.support.SetupInfo;
import app.touch.ActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class RecordListHandler implements Function2 {
    public final int kind;
    public final FragmentOwner owner;

    public RecordListHandler(FragmentOwner fragmentOwner, int i) {
        this.kind = i;
        this.owner = fragmentOwner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                y3.d_2 recyclerView = (y3.d_2) obj;
                // setupState decides which of the scope's two maps receives the BudgetItem entry;
                // each call fills only one of them.
                if (SetupInfo.setupState(recyclerView, "$this$setup", (RecyclerView) obj2, "it", BudgetItem.class)) {
                    recyclerView.n.put(Reflection.typeOf(BudgetItem.class), new ItemCountConfig(2, 12));
                } else {
                    recyclerView.m.put(Reflection.typeOf(BudgetItem.class), new ItemCountConfig(2, 13));
                }
                FragmentOwner fragmentOwner = this.owner;
                recyclerView.D(new ActionHandler(new ItemMoveCallback(3, fragmentOwner)));
                int i = 10;
                recyclerView.g = new ActionCallback(i);
                // The nested handler shares this handler's owner, so clicks open the sheet on the
                // same host.
                recyclerView.z(new int[]{2131296738}, new RecordListHandler(fragmentOwner, 1));
                return Unit.INSTANCE;
            default:
                y3.b_2 clickScope = (y3.b_2) obj;
                BudgetItem budgetItem = (BudgetItem) SetupInfo.requireItem((Integer) obj2, clickScope, "$this$onClick");
                SheetParams budgetSheet = new SheetParams();
                FragmentOwner fragmentOwner2 = this.owner;
                x0.B_2 host = fragmentOwner2.i();
                AccountRate accountRate = budgetItem.rate;
                // If the item has no rate, rateValue and rateUnit are left unset and rate is set
                // to null.
                if (accountRate != null) {
                    budgetSheet.rateValue = accountRate.getRateValue();
                    budgetSheet.rateUnit = accountRate.getRateUnit();
                } else {
                    accountRate = null;
                }
                budgetSheet.rate = accountRate;
                ViewUtils.showDialogFragment(budgetSheet, host, false);
                return Unit.INSTANCE;
        }
    }
}
