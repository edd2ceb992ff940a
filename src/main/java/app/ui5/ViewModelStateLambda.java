/*
 * A no-argument function that resolves a ViewModelStoreOwner from a Lazy and returns either the
 * owner's ViewModelStore or its default creation extras, so that a view model lazy can take both
 * from one owner source. The owner is read from the Lazy each time invoke runs, not when the
 * lambda is built. AccountFragment builds kinds 0 and 1 over a single Lazy, pairing a store
 * producer with an extras producer.
 */
package app.ui5;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import core.Lazy;
import extras.Empty;
import functions.Function0;
import jvmsupport.Lambda;

/**
 * Even kinds supply the lazily resolved owner's view model store, odd kinds its default creation extras.
 */
public final class ViewModelStateLambda extends Lambda implements Function0 {

    /**
     * Fixed at construction. Only 0 to 20 are matched by case; any other value, including an even
     * one like 22 or a negative one, falls to the default branch and returns extras.
     */
    public final int kind;
    /**
     * Typed Object, but it always holds the Lazy given to the constructor; every branch casts it
     * back to Lazy.
     */
    public final Object source;

    public ViewModelStateLambda(Lazy lazy, int kind) {
        super(0);
        this.kind = kind;
        this.source = lazy;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The Lazy's value must be a ViewModelStoreOwner, or the cast throws
                // ClassCastException.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) source).getValue();
                return owner.getViewModelStore();
            }
            case 1: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) source).getValue();
                // An owner without a default factory yields Empty.INSTANCE instead of null; a
                // Fragment owner, which implements HasDefaultViewModelProviderFactory in AndroidX,
                // returns its own extras.
                HasDefaultViewModelProviderFactory defaultFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (defaultFactory != null) {
                    return defaultFactory.getDefaultViewModelCreationExtras();
                }
                return Empty.INSTANCE;
            }
            case 2: {
                // Kind 2 behaves exactly like kind 0, as every matched even kind up to 20 does.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) source).getValue();
                return owner.getViewModelStore();
            }
            case 3: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) source).getValue();
                // Kind 3 repeats kind 1's check, so an owner that is only a ViewModelStoreOwner
                // gets Empty.INSTANCE here too.
                HasDefaultViewModelProviderFactory defaultFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (defaultFactory != null) {
                    return defaultFactory.getDefaultViewModelCreationExtras();
                }
                return Empty.INSTANCE;
            }
            case 4: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) source).getValue();
                return owner.getViewModelStore();
            }
            case 5: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) source).getValue();
                HasDefaultViewModelProviderFactory defaultFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (defaultFactory != null) {
                    return defaultFactory.getDefaultViewModelCreationExtras();
                }
                return Empty.INSTANCE;
            }
            case 6: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) source).getValue();
                return owner.getViewModelStore();
            }
            case 7: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) source).getValue();
                HasDefaultViewModelProviderFactory defaultFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (defaultFactory != null) {
                    return defaultFactory.getDefaultViewModelCreationExtras();
                }
                return Empty.INSTANCE;
            }
            case 8: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) source).getValue();
                return owner.getViewModelStore();
            }
            case 9: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) source).getValue();
                HasDefaultViewModelProviderFactory defaultFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (defaultFactory != null) {
                    return defaultFactory.getDefaultViewModelCreationExtras();
                }
                return Empty.INSTANCE;
            }
            case 10: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) source).getValue();
                return owner.getViewModelStore();
            }
            case 11: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) source).getValue();
                HasDefaultViewModelProviderFactory defaultFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (defaultFactory != null) {
                    return defaultFactory.getDefaultViewModelCreationExtras();
                }
                return Empty.INSTANCE;
            }
            case 12: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) source).getValue();
                return owner.getViewModelStore();
            }
            case 13: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) source).getValue();
                HasDefaultViewModelProviderFactory defaultFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (defaultFactory != null) {
                    return defaultFactory.getDefaultViewModelCreationExtras();
                }
                return Empty.INSTANCE;
            }
            case 14: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) source).getValue();
                return owner.getViewModelStore();
            }
            case 15: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) source).getValue();
                HasDefaultViewModelProviderFactory defaultFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (defaultFactory != null) {
                    return defaultFactory.getDefaultViewModelCreationExtras();
                }
                return Empty.INSTANCE;
            }
            case 16: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) source).getValue();
                return owner.getViewModelStore();
            }
            case 17: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) source).getValue();
                HasDefaultViewModelProviderFactory defaultFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (defaultFactory != null) {
                    return defaultFactory.getDefaultViewModelCreationExtras();
                }
                return Empty.INSTANCE;
            }
            case 18: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) source).getValue();
                return owner.getViewModelStore();
            }
            case 19: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) source).getValue();
                HasDefaultViewModelProviderFactory defaultFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (defaultFactory != null) {
                    return defaultFactory.getDefaultViewModelCreationExtras();
                }
                return Empty.INSTANCE;
            }
            case 20: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) source).getValue();
                return owner.getViewModelStore();
            }
            default: {
                // Reached by kind 21 and by every kind outside 0 to 20; it resolves the owner and
                // returns its extras, or Empty.INSTANCE when the owner has no default factory.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) source).getValue();
                HasDefaultViewModelProviderFactory defaultFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (defaultFactory != null) {
                    return defaultFactory.getDefaultViewModelCreationExtras();
                }
                return Empty.INSTANCE;
            }
        }
    }

}
