/*
 * Sets up the bill-type list and handles taps on its rows, with the branch chosen by an integer
 * mode. The default mode runs during recycler setup. It registers BillTypeItem with one of two
 * ResourceLambda variants, installs the adapter and binds clicks on label_view to a new mode-0
 * instance of this same class. Mode 0 then handles those clicks by opening
 * LendBorrowDetailActivity for the tapped item.
 */
package app.ui4;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.LendBorrowDetailActivity;
import functions.Action2;
import app.ui.util.PercentFormatter;
import items.BillTypeItem;
import lang.UnitValue;
import recycler.ClickScope;
import recycler.RecyclerSetupScope;
import runtime.Reflection;
import app.calendar.util.ViewUtils;

public final class BillTypeSetup implements Action2 {
    public final int mode;
    public final BillListFragment fragment;

    public BillTypeSetup(BillListFragment billListFragment, int mode) {
        this.mode = mode;
        this.fragment = billListFragment;
    }

    @Override // functions.Action2
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        BillListFragment billListFragment = this.fragment;
        switch (this.mode) {
            case 0: {
                ClickScope clickScope = (ClickScope) obj;
                // obj2 is the clicked position, and the entry at that position in the click scope
                // is taken as a BillTypeItem.
                BillTypeItem billTypeItem = (BillTypeItem) PercentFormatter.getItemAt((Integer) obj2, clickScope, "$this$onClick");
                // Reading the static field initializes the activity class.
                int marker = LendBorrowDetailActivity.INIT_MARKER;
                Context context = clickScope.context;
                // Without a context no activity can be started, so the click is dropped with no
                // feedback.
                if (context != null) {
                    Intent intent = new Intent(context, LendBorrowDetailActivity.class);
                    // The extras carry the item's bill type and people, plus the fragment's
                    // lendBorrowEnded flag. The flag is read at click time, not when the listener
                    // was built.
                    intent.putExtra("key_bill_type", billTypeItem.billType);
                    intent.putExtra("key_lend_borrow_people", billTypeItem.people);
                    intent.putExtra("key_lend_borrow_ended_mode", billListFragment.lendBorrowEnded);
                    context.startActivity(intent);
                }
                return unitValue;
            }
            default: {
                RecyclerSetupScope recyclerSetupScope = (RecyclerSetupScope) obj;
                // The result of this check decides which map receives the BillTypeItem entry:
                // selectedTypes gets variant 8 and unselectedTypes gets variant 9. Only one of the
                // two maps is written per setup.
                if (PercentFormatter.isItemOfType(recyclerSetupScope, "$this$setup", (RecyclerView) obj2, "it", BillTypeItem.class)) {
                    recyclerSetupScope.selectedTypes.put(Reflection.typeOf(BillTypeItem.class), new ResourceLambda(2, 8));
                } else {
                    recyclerSetupScope.unselectedTypes.put(Reflection.typeOf(BillTypeItem.class), new ResourceLambda(2, 9));
                }
                ViewUtils.registerObjectAdapter(recyclerSetupScope);
                recyclerSetupScope.adapter = new ActionDispatcher(2);
                // Row clicks on label_view go to mode 0 of this class with the same fragment,
                // which is the branch that opens the detail screen.
                recyclerSetupScope.setOnClick(new int[]{R.id.label_view}, new BillTypeSetup(billListFragment, 0));
                return unitValue;
            }
        }
    }
}
