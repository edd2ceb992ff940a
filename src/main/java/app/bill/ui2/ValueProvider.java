/*
 * Supplies a value with no arguments: either a stored object cast to a specific type, or the
 * result of invoking another supplier. Case 0 invokes a TrackingLambda. The other even ids from 2
 * to 28 invoke a nested ValueProvider and cast its result to ViewModelStoreOwner. Odd ids and the
 * default return the stored source cast to a specific fragment or dialog type. Nesting an odd-id
 * provider inside an even-id one gives a deferred path from a fragment to a view model store
 * owner.
 */
package app.bill.ui2;

public final class ValueProvider extends runtime.LambdaBase implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke. Ids outside 0 to 28, negative ones included, fall to the
     * default cast.
     */
    public final int switchId;
    public final Object source;
    public ValueProvider(int i, Object obj) { super(0); switchId = i; source = obj; }

    @Override
    public final Object invoke() {
        switch (switchId) {
            // Case 0 is the only branch that delegates to a TrackingLambda instead of another
            // ValueProvider.
            case 0: return (androidx.lifecycle.ViewModelStoreOwner) ((app.network.tracking.TrackingLambda) source).invoke();
            case 1: return (SelectableListFragment) source;
            // The inner provider's result is cast to ViewModelStoreOwner, so it must return one or
            // this throws ClassCastException.
            case 2: return (androidx.lifecycle.ViewModelStoreOwner) ((app.bill.ui2.ValueProvider) source).invoke();
            case 3: return (RebateFragment) source;
            case 4: return (androidx.lifecycle.ViewModelStoreOwner) ((app.bill.ui2.ValueProvider) source).invoke();
            case 5: return (RecurringBillFragment) source;
            case 6: return (androidx.lifecycle.ViewModelStoreOwner) ((app.bill.ui2.ValueProvider) source).invoke();
            case 7: return (SaveMoneyPlanFragment) source;
            case 8: return (androidx.lifecycle.ViewModelStoreOwner) ((app.bill.ui2.ValueProvider) source).invoke();
            case 9: return (CalendarFragment) source;
            case 10: return (androidx.lifecycle.ViewModelStoreOwner) ((app.bill.ui2.ValueProvider) source).invoke();
            case 11: return (BillListFragment) source;
            case 12: return (androidx.lifecycle.ViewModelStoreOwner) ((app.bill.ui2.ValueProvider) source).invoke();
            case 13: return (BatchEditFragment) source;
            case 14: return (androidx.lifecycle.ViewModelStoreOwner) ((app.bill.ui2.ValueProvider) source).invoke();
            case 15: return (SettingsFragment) source;
            case 16: return (androidx.lifecycle.ViewModelStoreOwner) ((app.bill.ui2.ValueProvider) source).invoke();
            case 17: return (AssetsFragment) source;
            case 18: return (androidx.lifecycle.ViewModelStoreOwner) ((app.bill.ui2.ValueProvider) source).invoke();
            case 19: return (AccountFragment) source;
            case 20: return (androidx.lifecycle.ViewModelStoreOwner) ((app.bill.ui2.ValueProvider) source).invoke();
            case 21: return (PlanDetailFragment) source;
            case 22: return (androidx.lifecycle.ViewModelStoreOwner) ((app.bill.ui2.ValueProvider) source).invoke();
            case 23: return (WebDavSettingsFragment) source;
            case 24: return (androidx.lifecycle.ViewModelStoreOwner) ((app.bill.ui2.ValueProvider) source).invoke();
            case 25: return (app.settings.ItemListFragment) source;
            case 26: return (androidx.lifecycle.ViewModelStoreOwner) ((app.bill.ui2.ValueProvider) source).invoke();
            case 27: return (app.settings.OptionPickerDialog2) source;
            case 28: return (androidx.lifecycle.ViewModelStoreOwner) ((app.bill.ui2.ValueProvider) source).invoke();
            // No type check is done before any cast: a source of the wrong type fails with
            // ClassCastException when invoke runs, not when the provider is built.
            default: return (app.settings.CategoryPickerFragment) source;
        }
    }
}
