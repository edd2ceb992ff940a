/*
 * Runs bill detail actions from one invoke method, with the behavior picked by the kind set at
 * construction. Kind 0 opens a BillReturnFragment and passes it a new handler of kind 4. That
 * handler falls to the default branch and writes the bill's arguments into a Bundle. Kind 1
 * launches a ToggleFlagJob with the inverse of the item's marked flag. Kind 2 opens a currency
 * dialog, and kind 3 opens a year-month picker seeded from the bill's date. Every branch returns
 * the same unit value.
 */
package app.ui4;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import app.bill.view.ActionButton;
import app.calendar.util.DateUtils;
import app.calendar.util.ViewUtils;
import app.common.AppUtils;
import app.dialog.ColorTheme;
import app.ledger.state.BillItem;
import app.settings.SettingsHelper;
import app.sync2.ActionStore;
import app.sync2.ToggleFlagJob;

public final class BillActionHandler3 implements x6.l_2 {
   public final int kind;
   public final BillDetailFragment2 fragment;
   public final BillItem item;

   public BillActionHandler3(BillItem item, BillDetailFragment2 fragment, int kind) {
      this.kind = kind;
      this.item = item;
      this.fragment = fragment;
   }

   /**
    * This constructor fixes kind at 1, so handlers built this way only toggle the marked flag.
    */
   public BillActionHandler3(BillDetailFragment2 fragment, BillItem item) {
      this.kind = 1;
      this.fragment = fragment;
      this.item = item;
   }

   @Override
   public final Object invoke(Object o) {
      // Never reassigned; it only supplies the false result of the return flag in the default
      // branch.
      boolean defaultFlag = false;
      j6.q_2 unit = j6.q_2.a;
      BillDetailFragment2 fragment = this.fragment;
      BillItem item = this.item;
      switch (kind) {
         case 0: {
            View view = (ActionButton) o;
            y6.i_2.f(view, "$this$setThrottleClickListener");
            Context context = view.getContext();
            // Kind 4 has no case of its own, so this handler runs the default branch against the
            // Bundle it receives.
            BillActionHandler3 handler = new BillActionHandler3(item, fragment, 4);
            ViewUtils.showFragment(new BillReturnFragment(), context, 0, false, handler, 62);
            return unit;
         }
         case 1: {
            y6.i_2.f((ActionButton) o, "$this$setThrottleClickListener");
            ActionStore store = fragment.getViewModel();
            // The job gets the negation of the captured item's marked value, so each click asks
            // for the opposite of what this item held.
            boolean marked = !item.marked;
            H6.D_2.t(androidx.lifecycle.d0_2.g(store), null, 0, new ToggleFlagJob(store, marked, null), 3);
            return unit;
         }
         case 2: {
            View view = (TextView) o;
            y6.i_2.f(view, "$this$setThrottleClickListener");
            Context context = view.getContext();
            y6.i_2.e(context, "getContext(...)");
            AppUtils.showCurrencyDialog(context, item.currency, new CurrencySelectedCoroutine(fragment, null));
            return unit;
         }
         case 3: {
            View view = (TextView) o;
            y6.i_2.f(view, "$this$setThrottleClickListener");
            try {
               // The formatted date is split on "-" into year and month.
               Iterable parts = F6.h_2.W(DateUtils.formatYearMonth(item.dateFormat, item.time, item.timeZone), new String[]{"-"});
               // The list is presized from the parts. Each part must parse as an int, or parseInt
               // throws into the catch below.
               ArrayList list = new ArrayList<>(k6.l_2.P(parts, 10));
               for (String part : (Iterable<String>) parts) {
                  list.add(Integer.valueOf(Integer.parseInt(part)));
               }
               // Index 0 is taken as the year and index 1 as the month. A string with fewer than
               // two parts throws IndexOutOfBoundsException, which is also caught.
               int year = ((Number) list.get(0)).intValue();
               int month = ((Number) list.get(1)).intValue();
               int defaultColor = ColorTheme.defaultColor;
               Context context = view.getContext();
               y6.i_2.e(context, "getContext(...)");
               SettingsHelper.createPickerDialogWithDefaults(context, year, month, 0, new ActionClickHandler(fragment, 10), 8).show(null, new DispatchAction(fragment, 4));
            } catch (Throwable e) {
               O1.b_2.d(e);
            }
            return unit;
         }
         default: {
            BaseBundle bundle = (Bundle) o;
            y6.i_2.f(bundle, "it");
            // The return flag is true only for bill type 5; any other type writes false.
            bundle.putBoolean("key_lend_or_borrow_return", item.type == 5 ? true : defaultFlag);
            // The id here comes from the fragment's billId, not from the item.
            bundle.putLong("key_bill_id", fragment.billId);
            return unit;
         }
      }
   }
}
