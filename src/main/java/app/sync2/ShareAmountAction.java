/*
 * Splits an amount evenly over the installment items in the view model's state and writes each
 * share into the items' other-money field, giving the first item the rounding difference; returns
 * the same item list, or null when the state holds no list.
 */
package app.sync2;

import app.background.AppUtils;
import app.bill2.BillRecord2;
import app.bill2.InstallmentBill;
import app.bind.ListUtils;
import kotlin.jvm.functions.Function0;
import java.util.Iterator;
import java.util.List;

public final class ShareAmountAction implements Function0 {
   public final SummaryViewModel3 owner;
   public final double amount;

   public ShareAmountAction(SummaryViewModel3 owner, double amount) {
      this.owner = owner;
      this.amount = amount;
   }

   @Override
   public final Object invoke() {
      List items = ((InstallmentBill)this.owner.state.getValue()).items;
      List result;
      if (items != null) {
         double count = (double)items.size();
         double total = this.amount;
         double share = SummaryViewModel3.roundToCents(this.owner, total / count);

         for(Iterator iterator = items.iterator(); iterator.hasNext(); ) {
            ((BillRecord2)iterator.next()).setOtherMoneyNum(AppUtils.formatDouble(2, share));
         }

         // the first share takes what the rounding left over
         if (items.size() > 1) {
            BillRecord2 first = (BillRecord2)ListUtils.firstOrNull(items);
            if (first != null) {
               // For 100 over 3 items with a share of 33.33, the others keep 33.33 and the first
               // gets 100 - 66.66 = 33.34, so the shares sum back to the amount.
               first.setOtherMoneyNum(AppUtils.formatDouble(2, total - share * (double)(items.size() - 1)));
            }
         }

         result = items;
      } else {
         // A null list gives a null result and nothing is written.
         result = null;
      }

      return result;
   }
}
