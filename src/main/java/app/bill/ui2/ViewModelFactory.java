package app.bill.ui2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Producers of a fragment's view-model delegate (AssetsFragment), both reading the owner from the
 * shared lazy holder: kind 12 gives the owner's ViewModelStore; kind 13 gives the owner's default
 * creation extras, or empty extras when it has none.
 */
public final class ViewModelFactory implements Function0<Object> {
    public final Lazy owner;
    public final int kind;

    public ViewModelFactory(Lazy owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        switch (this.kind) {
            case 12:
                return storeOwner.getViewModelStore();
            case 13:
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    return ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
