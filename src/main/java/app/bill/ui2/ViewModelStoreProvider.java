/*
 * Zero-argument function that resolves a lazy store owner on each call and returns a view-model
 * factory. It returns the owner's c() result when the owner implements
 * HasDefaultViewModelProviderFactory and that result is non-null, and otherwise the result of c()
 * on the CardRepository passed in.
 */
package app.bill.ui2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final int type;
    public final CardRepository owner;
    /**
     * Typed as Object but always cast to Lazy in invoke; the constructor accepts only a Lazy.
     */
    public final Object ownerLazy;

    public ViewModelStoreProvider(CardRepository cardRepository, Lazy lazyValue, int i) {
        super(0);
        this.type = i;
        this.owner = cardRepository;
        this.ownerLazy = lazyValue;
    }

    // Uses the owner's default factory when it has one, otherwise the fragment's.
    @Override
    public final Object invoke() {
        // Both arms run the same steps, so type does not change the result.
        switch (this.type) {
            case 0:
                {
                    // Kotlin's Lazy computes the owner once and returns that same owner on later
                    // calls.
                    androidx.lifecycle.ViewModelStoreOwner storeOwner = (androidx.lifecycle.ViewModelStoreOwner) ((Lazy) ownerLazy).getValue();
                    androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner;
                    if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                        factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        factoryOwner = null;
                    }
                    androidx.lifecycle.ViewModelProvider.Factory factory;
                    if (factoryOwner != null) {
                        factory = factoryOwner.c();
                        if (factory != null) {
                            return factory;
                        }
                    }
                    // Also reached when the owner implements the interface but its c() returns
                    // null.
                    factory = owner.c();
                    return factory;
                }
            default:
                {
                    androidx.lifecycle.ViewModelStoreOwner storeOwner = (androidx.lifecycle.ViewModelStoreOwner) ((Lazy) ownerLazy).getValue();
                    androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner;
                    if (storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                        factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner;
                    } else {
                        factoryOwner = null;
                    }
                    androidx.lifecycle.ViewModelProvider.Factory factory;
                    if (factoryOwner != null) {
                        factory = factoryOwner.c();
                        if (factory != null) {
                            return factory;
                        }
                    }
                    factory = owner.c();
                    return factory;
                }
        }
    }
}
