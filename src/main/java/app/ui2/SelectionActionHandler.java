/*
 * Two callbacks for the lend/borrow detail screen, chosen by kind. Kind 0 reacts to a click by
 * collecting the ids of the checked bills in the list adapter. When there is at least one, it
 * shows a three-choice dialog whose choices go to a ChoiceDialogListener with those ids. Any other
 * kind takes a picked Integer, stores it in the view model's displayMode flow and then calls
 * updateBillType with it.
 */
package app.ui2;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

import app.bill.ui.AppUtils;
import app.bill2.BillRecord;
import app.calendar.util.ViewUtils;

import app.screens.LendBorrowDetailActivity;
import app.sync2.BillListViewModel2;
import app.ui.binding.ListScreenBinding;
import app.ui3.CardTextView;

import java.util.ArrayList;

public final class SelectionActionHandler implements kotlin.jvm.functions.Function1 {
   public final int kind;
   public final LendBorrowDetailActivity fragment;

   public SelectionActionHandler(LendBorrowDetailActivity fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      int n = this.kind;
      LendBorrowDetailActivity lendBorrowDetailActivity = this.fragment;
      kotlin.Unit unitResult = kotlin.Unit.INSTANCE;
      switch (n) {
         case 0: {
            CardTextView view = (CardTextView) value;
            int n2 = LendBorrowDetailActivity.DEFAULT_BILL_TYPE_INDEX;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
            // An unset binding throws UninitializedPropertyAccessException; the throw null only
            // satisfies the compiler.
            ListScreenBinding listScreenBinding = lendBorrowDetailActivity.binding;
            if (listScreenBinding == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            com.drake.brv.BindingAdapter itemAdapter = AppUtils.getBindingAdapter((SwipeMenuRecyclerView) listScreenBinding.recyclerView);

            // ids of the checked bills
            ArrayList selectedBills = new ArrayList<>();
            // Checked positions are turned into models first and then into ids; the models must be
            // BillRecord, or the cast in the next loop fails.
            for (Number position : (ArrayList<Number>) itemAdapter.getCheckedPosition()) {
               selectedBills.add(itemAdapter.getModel(position.intValue()));
            }
            ArrayList selectedBillIds = new ArrayList<>(f6.m_2.B(selectedBills, 10));
            for (BillRecord bill : (ArrayList<BillRecord>) selectedBills) {
               selectedBillIds.add(Long.valueOf(bill.id));
            }
            long[] ids = f6.k_2.e0(selectedBillIds);

            // With nothing checked the click does nothing and no dialog is shown.
            if (ids.length != 0) {
               boolean lendOrBorrow;
               // Only bill type 5 makes the flag true; the flag picks the title string and is
               // passed on to the listener.
               if (lendBorrowDetailActivity.billType == 5) {
                  lendOrBorrow = true;
               } else {
                  lendOrBorrow = false;
               }
               int stringId = lendOrBorrow ? 2131886907 : 2131886781;
               String[] items = new String[3];
               String title = ViewUtils.getStringSafe(stringId, "", new Object[0]);
               com.google.android.material.dialog.MaterialAlertDialogBuilder builder = ViewUtils.createHelper(lendBorrowDetailActivity);
               builder.setTitle(title);
               // The first two items embed the title as a format argument; the third uses no
               // arguments.
               items[0] = ViewUtils.getStringSafe(2131886986, "", new Object[]{title});
               items[1] = ViewUtils.getStringSafe(2131886985, "", new Object[]{title});
               items[2] = ViewUtils.getStringSafe(2131886176, "", new Object[0]);
               builder.setItems((CharSequence[]) items, new ChoiceDialogListener(lendBorrowDetailActivity, lendOrBorrow, ids, 0));
               builder.setNegativeButton(2131886181, null);
               builder.show();
            }
            break;
         }
         default: {
            Integer selected = (Integer) value;
            int n4 = selected;
            int n5 = LendBorrowDetailActivity.DEFAULT_BILL_TYPE_INDEX;
            BillListViewModel2 billListViewModel2 = (BillListViewModel2) lendBorrowDetailActivity.viewModel.getValue();
            F6.Z_2 mutableStateFlow;
            Object current;
            // compareAndSet retries until the value it read is still current, so the new mode
            // replaces whatever is there even if another writer changes it between the read and
            // the write.
            do {
               mutableStateFlow = billListViewModel2.displayMode;
               current = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(current, selected));

            // The screen is updated only after the flow already holds the new mode.
            lendBorrowDetailActivity.updateBillType(n4);
         }
      }

      return unitResult;
   }
}
