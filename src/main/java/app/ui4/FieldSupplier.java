/*
 * Hands back an object on demand as a zero-argument Kotlin function, choosing what to return by
 * id. It either returns the object it captured, cast to one specific fragment type, or calls
 * another FieldSupplier it wraps and returns that result cast to ViewModelStoreOwner. Instances
 * are meant to be nested, so an odd-id instance around an even-id one yields the captured fragment
 * as a store owner. The whole chain runs again on every invoke call; nothing is cached.
 */
package app.ui4;

import androidx.lifecycle.ViewModelStoreOwner;

import app.ui5.PickerFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FieldSupplier extends Lambda implements Function0 {
    /**
     * Picks the branch in invoke and is fixed at construction, so one instance always returns the
     * same kind of result.
     */
    public final int id;
    /**
     * Holds either the fragment itself or another FieldSupplier, depending on id; a mismatch shows
     * up as a ClassCastException only when invoke runs, not here.
     */
    public final Object target;

    public FieldSupplier(int id, Object target) {
        // Arity 0 tells the Kotlin Lambda base that the function takes no arguments, which matches
        // Function0.
        super(0);
        this.id = id;
        this.target = target;
    }

    // Even ids return the captured fragment, odd ids resolve the owner from a wrapped supplier.
    @Override
    public final Object invoke() {
        // Example: new FieldSupplier(1, new FieldSupplier(0, f)).invoke() runs case 1, which calls
        // the inner case 0; that returns f cast to BillListFragment, and case 1 then returns it as
        // a ViewModelStoreOwner.
        switch (this.id) {
            case 0:
                return (BillListFragment) this.target;
            case 1:
                return (ViewModelStoreOwner) ((FieldSupplier) this.target).invoke();
            case 2:
                return (BillReturnFragment) this.target;
            case 3:
                return (ViewModelStoreOwner) ((FieldSupplier) this.target).invoke();
            case 4:
                return (HomeFragment) this.target;
            case 5:
                return (ViewModelStoreOwner) ((FieldSupplier) this.target).invoke();
            case 6:
                return (RebateListFragment) this.target;
            case 7:
                return (ViewModelStoreOwner) ((FieldSupplier) this.target).invoke();
            case 8:
                return (RecurringFragment) this.target;
            case 9:
                return (ViewModelStoreOwner) ((FieldSupplier) this.target).invoke();
            case 10:
                return (SavingPlanFragment) this.target;
            case 11:
                return (ViewModelStoreOwner) ((FieldSupplier) this.target).invoke();
            case 12:
                return (HomeTabFragment) this.target;
            case 13:
                return (ViewModelStoreOwner) ((FieldSupplier) this.target).invoke();
            case 14:
                return (MoneyListFragment) this.target;
            case 15:
                return (ViewModelStoreOwner) ((FieldSupplier) this.target).invoke();
            case 16:
                return (RecordListFragment) this.target;
            case 17:
                return (ViewModelStoreOwner) ((FieldSupplier) this.target).invoke();
            case 18:
                return (SettingsFragment) this.target;
            case 19:
                return (ViewModelStoreOwner) ((FieldSupplier) this.target).invoke();
            case 20:
                return (SummaryFragment) this.target;
            case 21:
                return (ViewModelStoreOwner) ((FieldSupplier) this.target).invoke();
            case 22:
                return (AccountBalanceFragment) this.target;
            case 23:
                return (ViewModelStoreOwner) ((FieldSupplier) this.target).invoke();
            case 24:
                return (AboutFragment) this.target;
            case 25:
                return (ViewModelStoreOwner) ((FieldSupplier) this.target).invoke();
            case 26:
                return (WebDavSettingsFragment) this.target;
            case 27:
                return (ViewModelStoreOwner) ((FieldSupplier) this.target).invoke();
            case 28:
                return (PickerFragment) this.target;
            // Besides 29, this arm catches every id outside 0 to 28, negative ones included, so
            // any unknown id is treated as a wrapper and needs target to be a FieldSupplier.
            default:
                return (ViewModelStoreOwner) ((FieldSupplier) this.target).invoke();
        }
    }
}
