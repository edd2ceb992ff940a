package app.ui2;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.bill2.BillFstCategoryUiState;
import app.binding.BindAction;
import app.calendar.util.UiUtils;
import app.screens.LedgerBillListActivity;
import helpers.EnumUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Variant 0 configures the adapter for BillFstCategoryUiState items. Variant 1 shows a two-option
 * dialog for the clicked holder.
 */
public final class RecyclerSetupHandler implements Function2 {
    public final int variant;
    public final LedgerBillListActivity this$0;

    public RecyclerSetupHandler(LedgerBillListActivity ledgerBillListActivity, int i) {
        this.variant = i;
        this.this$0 = ledgerBillListActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unitResult = Unit.INSTANCE;
        LedgerBillListActivity ledgerBillListActivity = this.this$0;
        switch (this.variant) {
            case 0:
                y3.d_2 itemAdapter = (y3.d_2) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                int i = LedgerBillListActivity.STATIC_MARKER;
                // interface types go to a separate pool
                if (EnumUtils.isInterfaceType(itemAdapter, "$this$setup", recyclerView, "it", BillFstCategoryUiState.class)) {
                    // Each registration puts the class in exactly one of the two maps. The
                    // StringResourceFunction argument is 18 in one map and 19 in the other.
                    itemAdapter.n.put(t6.s_2.b(BillFstCategoryUiState.class), new StringResourceFunction(2, 18));
                } else {
                    itemAdapter.m.put(t6.s_2.b(BillFstCategoryUiState.class), new StringResourceFunction(2, 19));
                }
                UiUtils.configureAdapter(itemAdapter);
                itemAdapter.E(new F0.y_2(new ItemMoveFilter(2)));
                itemAdapter.g = new BindAction(12);
                // Three view ids get handlers. The third reuses this class with variant 1, so the
                // dialog branch below receives the holder.
                itemAdapter.A(new int[]{2131296458}, new ClickActionLambda(4, ledgerBillListActivity, itemAdapter));
                itemAdapter.A(new int[]{2131296633}, new SwipeActionHandler(7));
                itemAdapter.A(new int[]{2131296461}, new RecyclerSetupHandler(ledgerBillListActivity, 1));
                return unitResult;
            default:
                y3.b_2 itemHolder = (y3.b_2) obj;
                int i2 = LedgerBillListActivity.STATIC_MARKER;
                // The dialog is built on the holder's context, not directly on the activity.
                Context context = itemHolder.u_2;
                G4.b_2 createProgressDialog = UiUtils.createProgressDialog(context);
                createProgressDialog.q(2131886830);
                String first = UiUtils.getStringOrDefault(2131886232, "", new Object[0]);
                String second = UiUtils.getStringOrDefault(2131886251, "", new Object[0]);
                // Only the second option is colored, over 0 to its full length. A 6-character
                // label spans 0 to 6.
                createProgressDialog.k(new CharSequence[]{first, UiUtils.colorSpan(2131099689, 0, second.length(), second)}, new DialogClickHandler(5, itemHolder, ledgerBillListActivity));
                createProgressDialog.m(2131886181, null);
                createProgressDialog.i();
                return unitResult;
        }
    }
}
