/*
 * Two-argument callbacks for BillFragment's list of LendBorrowSummary rows, with kind choosing the
 * role. Any kind other than 0 is the list setup. It registers the row layout for
 * LendBorrowSummary, a bind handler and a click handler, and that click handler is itself a kind 0
 * instance on the same fragment. Kind 0 then runs on each row click: it reads the clicked summary
 * and opens LendBorrowDetailActivity with the summary's bill type, its person and the fragment's
 * lendBorrowEnded flag. Both roles return Unit.
 */
package app.bill.ui2;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import app.bill.db.ActionHandler;
import app.bill2.LendBorrowSummary;
import app.calendar.util.ViewUtils;

import app.screens.LendBorrowDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ClassRefs;
import support.AdapterSupport;

public final class BillTypeClickHandler implements Function2 {
    public final int kind;
    public final BillFragment fragment;

    public BillTypeClickHandler(BillFragment billFragment, int kind) {
        this.kind = kind;
        this.fragment = billFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unitResult = Unit.INSTANCE;
        BillFragment billFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // row click: open the details of this person's lend/borrow bills
                BindingViewHolder itemHolder = (BindingViewHolder) obj;
                // obj2 is the clicked adapter position. modelAt resolves the row model at that
                // position in this holder, and the result is cast to LendBorrowSummary.
                LendBorrowSummary lendBorrowSummary = (LendBorrowSummary) AdapterSupport.modelAt((Integer) obj2, itemHolder, "$this$onClick");
                int billTypeIndex = LendBorrowDetailActivity.DEFAULT_BILL_TYPE_INDEX;
                Context context = itemHolder.context;
                // A holder without a context starts nothing, but the callback still returns Unit.
                if (context != null) {
                    Intent intent = new Intent(context, LendBorrowDetailActivity.class);
                    intent.putExtra("key_bill_type", lendBorrowSummary.billType);
                    intent.putExtra("key_lend_borrow_people", lendBorrowSummary.lendBorrowPeople);
                    // The ended flag is read from the fragment at click time, so the detail screen
                    // gets the fragment's current mode, not the mode in effect when the list was
                    // set up.
                    intent.putExtra("key_lend_borrow_ended_mode", billFragment.lendBorrowEnded);
                    context.startActivity(intent);
                }
                return unitResult;
            default:
                BindingAdapter itemAdapter = (BindingAdapter) obj;
                // isInterfaceModel decides which pool gets the layout mapping for
                // LendBorrowSummary: the interface pool when it returns true, the type pool
                // otherwise. The ResIdLambda kind also differs, 10 against 11.
                if (AdapterSupport.isInterfaceModel(itemAdapter, "$this$setup", (RecyclerView) obj2, "it", LendBorrowSummary.class)) {
                    itemAdapter.getInterfacePool().put(ClassRefs.typeOf(LendBorrowSummary.class), new ResIdLambda(2, 10));
                } else {
                    itemAdapter.getTypePool().put(ClassRefs.typeOf(LendBorrowSummary.class), new ResIdLambda(2, 11));
                }
                ViewUtils.registerObjectAdapter(itemAdapter);
                itemAdapter.onBind(new ActionHandler(29));
                // Clicks on the view with this id inside any row go to a new kind 0 handler that
                // shares this fragment.
                itemAdapter.onClick(new int[]{2131297015}, new BillTypeClickHandler(billFragment, 0));
                return unitResult;
        }
    }
}
