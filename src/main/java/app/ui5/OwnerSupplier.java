/*
 * Supplies view-model owners lazily through one Function0 class. Each even caseId from 0 to 26 is
 * tied to one of fourteen concrete types, and its cast fails with ClassCastException if target has
 * a different type. Every odd caseId, and any id above 26 or below 0, treats target as another
 * OwnerSupplier and casts that supplier's result to ViewModelStoreOwner. Nested suppliers
 * therefore resolve from the inside out.
 */
package app.ui5;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Even cases return the fragment itself, odd cases resolve the owner from another supplier.
public final class OwnerSupplier extends Lambda implements Function0 {
   public final int caseId;
   public final Object target;

   public OwnerSupplier(int caseId, Object target) {
      // Arity 0 matches the no-argument invoke.
      super(0);
      this.caseId = caseId;
      this.target = target;
   }

   @Override
   public Object invoke() {
      switch (this.caseId) {
         case 0:
            // The cast checks that target has the type tied to this case and returns that same
            // object.
            return (TransactionViewModel) this.target;
         case 1:
            // Calls the wrapped supplier on every invoke and caches nothing, so the whole chain is
            // walked each time.
            return (ViewModelStoreOwner) ((OwnerSupplier)this.target).invoke();
         case 2:
            return (CategoryPickerDialog) this.target;
         case 3:
            return (ViewModelStoreOwner) ((OwnerSupplier)this.target).invoke();
         case 4:
            return (TimeRangeSheet) this.target;
         case 5:
            return (ViewModelStoreOwner) ((OwnerSupplier)this.target).invoke();
         case 6:
            return (AccountFragment) this.target;
         case 7:
            return (ViewModelStoreOwner) ((OwnerSupplier)this.target).invoke();
         case 8:
            return (BudgetFragment) this.target;
         case 9:
            return (ViewModelStoreOwner) ((OwnerSupplier)this.target).invoke();
         case 10:
            return (DateListFragment) this.target;
         case 11:
            return (ViewModelStoreOwner) ((OwnerSupplier)this.target).invoke();
         case 12:
            return (SwipeListFragment) this.target;
         case 13:
            return (ViewModelStoreOwner) ((OwnerSupplier)this.target).invoke();
         case 14:
            return (DurationFragment) this.target;
         case 15:
            return (ViewModelStoreOwner) ((OwnerSupplier)this.target).invoke();
         case 16:
            return (CalendarFragment) this.target;
         case 17:
            return (ViewModelStoreOwner) ((OwnerSupplier)this.target).invoke();
         case 18:
            return (AccountEditFragment) this.target;
         case 19:
            return (ViewModelStoreOwner) ((OwnerSupplier)this.target).invoke();
         case 20:
            return (AmountInputFragment) this.target;
         case 21:
            return (ViewModelStoreOwner) ((OwnerSupplier)this.target).invoke();
         case 22:
            return (ItemEditFragment) this.target;
         case 23:
            return (ViewModelStoreOwner) ((OwnerSupplier)this.target).invoke();
         case 24:
            return (AmountDialog) this.target;
         case 25:
            return (ViewModelStoreOwner) ((OwnerSupplier)this.target).invoke();
         case 26:
            return (TagEditorFragment) this.target;
         default:
            // Catches ids of 27 and above as well as negative ones, and handles them all like the
            // odd cases.
            return (ViewModelStoreOwner) ((OwnerSupplier)this.target).invoke();
      }
   }
}
