/*
 * Supplies view model lookup pieces from a lazily resolved ViewModelStoreOwner: the listed even
 * kinds return its ViewModelStore, and all other kinds return its default creation extras. Each
 * call reads the Lazy, so the owner is resolved on the first call of any instance sharing it.
 */
package app.bill.ui2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelSupplier2 extends Lambda implements Function0 {

    public final Object storeLazy;
    public final int kind;

    public ViewModelSupplier2(Lazy record, int num) {
        super(0);
        this.kind = num;
        this.storeLazy = record;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Even kinds supply the view model store, odd kinds the creation extras.
            case 0:
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
            case 12:
            case 14:
            case 16:
            case 18:
            case 20:
            case 22:
            case 24:
            case 26:
            case 28:
                return ((ViewModelStoreOwner) ((Lazy) this.storeLazy).getValue()).getViewModelStore();
            // Only the listed values 0 through 28 reach the store branch; any other kind, such as
            // 30 or a negative value, returns creation extras.
            default:
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.storeLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner;
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
                } else {
                    factoryOwner = null;
                }
                // An owner without a default factory falls back to CreationExtras.Empty.
                return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        }
    }
}
