package app.bill.ui2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Producers of a fragment's view-model delegate (AssetsFragment), both reading the owner from the
 * shared lazy holder: kind 12 gives the owner's ViewModelStore; kind 13 gives the owner's default
 * creation extras, or empty extras when it has none; kind 14 gives the view-model factory.
 */
public final class ViewModelFactory implements Function0<Object> {
    public final Lazy owner;
    public final int kind;

    public ViewModelFactory(Lazy owner, int kind) {
        this(owner, kind, null);
    }

    /** Kind 14 falls back to this fragment's default factory. */
    public final Fragment fragment;

    public ViewModelFactory(Lazy owner, int kind, Fragment fragment) {
        this.owner = owner;
        this.kind = kind;
        this.fragment = fragment;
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
            case 14:
                // The owner's own default factory wins; otherwise the fragment's is used.
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    ViewModelProvider.Factory factory = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                return this.fragment.getDefaultViewModelProviderFactory();
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
