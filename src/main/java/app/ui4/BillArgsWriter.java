/*
 * Fills a Bundle with a bill's arguments, with the keys chosen by kind. Every branch stores the
 * item's id under key_bill_id. Kinds 0 and 1 add a boolean derived from the bill type, and any
 * other kind above 2 adds a preorder flag and the type.
 */
package app.ui4;

import android.os.BaseBundle;
import android.os.Bundle;

import app.ledger.state.BillItem;

public final class BillArgsWriter implements x6.l_2 {
   public final int kind;
   public final BillItem item;

   public BillArgsWriter(BillItem item, int kind) {
      this.kind = kind;
      this.item = item;
   }

   @Override
   public final Object invoke(Object o) {
      int kind = this.kind;
      BaseBundle bundle = (Bundle) o;
      switch (kind) {
         case 0: {
            y6.i_2.f(bundle, "it");
            BillItem item = this.item;
            // True only when the bill type is 3.
            bundle.putBoolean("key_refund_or_claim", item.type == 3);
            bundle.putLong("key_bill_id", item.id);
            return j6.q_2.a;
         }
         case 1: {
            y6.i_2.f(bundle, "it");
            BillItem item = this.item;
            // True only for type 6, while BillActionHandler3 sets this same key from type 5 and
            // the fragment's billId.
            bundle.putBoolean("key_lend_or_borrow_return", item.type == 6);
            bundle.putLong("key_bill_id", item.id);
            return j6.q_2.a;
         }
         case 2:
            y6.i_2.f(bundle, "it");
            bundle.putLong("key_bill_id", this.item.id);
            return j6.q_2.a;
         // Reached by any kind other than 0, 1 or 2, including negative kinds. It marks the bill
         // as a preorder and passes its type along.
         default: {
            y6.i_2.f(bundle, "it");
            BillItem item = this.item;
            bundle.putLong("key_bill_id", item.id);
            bundle.putBoolean("key_is_preorder", true);
            bundle.putInt("key_bill_type", item.type);
            return j6.q_2.a;
         }
      }
   }
}
