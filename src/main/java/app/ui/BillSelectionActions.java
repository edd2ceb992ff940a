/*
 * Handles two callbacks for LendBorrowDetailActivity, chosen by kind. Kind 0 reacts to an action
 * button click. It reads the positions the list adapter reports as visible and turns their bill
 * items into an id array. When that array is not empty, it shows a three-option dialog whose title
 * depends on the bill type, and the dialog's item clicks go to DialogClickListener3 together with
 * the ids. Any other kind takes an Integer, stores it as the view model's view mode and then calls
 * updateBillType with it.
 */
package app.ui;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

import app.adapter.BindingAdapter;
import app.alert.AlertParams;
import app.bill.view.ActionButton;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.collections.CollectionUtils;
import app.collections.CollectionUtils3;
import app.core.UnitValue;
import app.coroutine.StateFlowHolder;
import app.dialog.AlertBuilder;
import app.function.ActionBlock;
import app.internal.Intrinsics;
import app.ledger.state.BillItem;
import app.sync2.ItemGroupViewModel;
import app.ui.binding.AccountBinding;
import app.ui2.LendBorrowDetailActivity;

import java.util.ArrayList;

public final class BillSelectionActions implements ActionBlock {
    public final int kind;
    public final LendBorrowDetailActivity fragment;

    /**
     * kind picks the branch in invoke: 0 for the button click, any other value for the Integer
     * mode change.
     */
    public BillSelectionActions(LendBorrowDetailActivity lendBorrowDetailActivity, int n) {
        this.kind = n;
        this.fragment = lendBorrowDetailActivity;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        if (n == 0) {
            ActionButton actionButton = (ActionButton)object;
            int flag = LendBorrowDetailActivity.DEFAULT_FLAG;
            Intrinsics.checkNotNullParameter(actionButton, "$this$setThrottleClickListener");
            AccountBinding binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            BindingAdapter adapter = CalendarUtils.getBindingAdapter((SwipeMenuRecyclerView)binding.swipeList);
            ArrayList items = new ArrayList<>();
            // visibleItems holds adapter positions; each one is looked up with getItem, so the
            // item list follows the order in which the adapter reports them.
            for (Number number : (ArrayList<Number>)adapter.visibleItems) {
                items.add(adapter.getItem(number.intValue()));
            }
            // The id list is presized from the item count before the ids are copied out.
            ArrayList ids = new ArrayList<>(CollectionUtils3.sizeOrDefault(items, 10));
            for (BillItem billItem : (ArrayList<BillItem>)items) {
                ids.add(Long.valueOf(billItem.id));
            }
            long[] lArray = CollectionUtils.toLongArray(ids);
            // With no visible bills the click shows nothing and still returns Unit.
            if (lArray.length != 0) {
                LendBorrowDetailActivity lendBorrowDetailActivity = this.fragment;
                // A billType of 5 selects a different title string, and the same flag is handed to
                // the click listener along with the ids.
                boolean bl = lendBorrowDetailActivity.billType == 5;
                int n3 = bl ? 2131886922 : 2131886795;
                String[] options = new String[3];
                Object[] args = new Object[1];
                Object[] objectArray = new Object[1];
                String string2 = ViewUtils.getStringSafe(n3, "", new Object[0]);
                AlertBuilder alertBuilder = ViewUtils.createHelper(lendBorrowDetailActivity);
                ((AlertParams)alertBuilder.params).title = string2;
                // Options 0 and 1 are formatted with the title as their single argument; option 2
                // takes no arguments.
                objectArray[0] = string2;
                args[0] = string2;
                options[0] = ViewUtils.getStringSafe(2131887005, "", objectArray);
                options[1] = ViewUtils.getStringSafe(2131887004, "", args);
                options[2] = ViewUtils.getStringSafe(2131886176, "", new Object[0]);
                alertBuilder.setItems((CharSequence[])options, new DialogClickListener3(lendBorrowDetailActivity, bl, lArray, 0));
                // The negative button has no listener, so pressing it only dismisses the dialog.
                alertBuilder.setNegativeButton(2131886181, null);
                alertBuilder.show();
            }
            return UnitValue.INSTANCE;
        }
        Integer value = (Integer)object;
        n = value;
        int flag = LendBorrowDetailActivity.DEFAULT_FLAG;
        LendBorrowDetailActivity activity = this.fragment;
        ItemGroupViewModel viewModel = (ItemGroupViewModel)activity.viewModelDelegate.getValue();
        StateFlowHolder viewMode;
        Object current;
        // Retries compareAndSet until no other writer changed viewMode between the read and the
        // write, so the new value replaces exactly the value that was read; the read value is not
        // used to compute the new one.
        do {
            viewMode = viewModel.viewMode;
            current = viewMode.getValue();
            ((Number)current).intValue();
        } while (!viewMode.compareAndSet(current, value));
        // Called only after the store has succeeded, with the same Integer that was stored.
        activity.updateBillType(n);
        return UnitValue.INSTANCE;
    }
}
