/*
 * Serves as both the list setup block and a row click action for LedgerBillListActivity, picked by
 * the variant. Variant 0 receives the adapter and RecyclerView and registers the
 * BillFstCategoryUiState row layout, the touch helper, the bind step and three click handlers; the
 * third of these is a new instance with variant 1. Any other variant receives the clicked view
 * holder and shows a two-choice dialog whose picks go to DialogClickHandler.
 */
package app.ui2;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.bill2.BillFstCategoryUiState;
import app.binding.BindAction;
import app.calendar.util.ViewUtils;

import app.screens.LedgerBillListActivity;
import helpers.EnumUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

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
                com.drake.brv.BindingAdapter itemAdapter = (com.drake.brv.BindingAdapter) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                int i = LedgerBillListActivity.STATIC_MARKER;
                // interface types go to a separate pool
                if (EnumUtils.isInterfaceType(itemAdapter, "$this$setup", recyclerView, "it", BillFstCategoryUiState.class)) {
                    itemAdapter.getInterfacePool().put(kotlin.jvm.internal.Reflection.typeOf(BillFstCategoryUiState.class), new StringResourceFunction(2, 18));
                } else {
                    itemAdapter.getTypePool().put(kotlin.jvm.internal.Reflection.typeOf(BillFstCategoryUiState.class), new StringResourceFunction(2, 19));
                }
                ViewUtils.registerObjectAdapter(itemAdapter);
                itemAdapter.setItemTouchHelper(new F0.y_2(new ItemMoveFilter(2)));
                itemAdapter.onBind(new BindAction(12));
                itemAdapter.onClick(new int[]{2131296458}, new ClickActionLambda(4, ledgerBillListActivity, itemAdapter));
                itemAdapter.onClick(new int[]{2131296633}, new SwipeActionHandler(7));
                // Clicks on this id loop back into this class with variant 1, handled in the
                // default branch below.
                itemAdapter.onClick(new int[]{2131296461}, new RecyclerSetupHandler(ledgerBillListActivity, 1));
                return unitResult;
            default:
                com.drake.brv.BindingAdapter.BindingViewHolder itemHolder = (com.drake.brv.BindingAdapter.BindingViewHolder) obj;
                int i2 = LedgerBillListActivity.STATIC_MARKER;
                // The dialog is built with the row's own context rather than the activity.
                Context context = itemHolder.context;
                com.google.android.material.dialog.MaterialAlertDialogBuilder createProgressDialog = ViewUtils.createHelper(context);
                createProgressDialog.setTitle(2131886830);
                String first = ViewUtils.getStringSafe(2131886232, "", new Object[0]);
                String second = ViewUtils.getStringSafe(2131886251, "", new Object[0]);
                // The color span runs from index 0 to the second label's full length, so the whole
                // second item is colored; the clicked holder and the activity are both handed to
                // the click handler.
                createProgressDialog.setItems(new CharSequence[]{first, ViewUtils.applyColorResSpan(2131099689, 0, second.length(), second)}, new DialogClickHandler(5, itemHolder, ledgerBillListActivity));
                // The negative button has no listener, so it only dismisses the dialog.
                createProgressDialog.setNegativeButton(2131886181, null);
                createProgressDialog.show();
                return unitResult;
        }
    }
}
