/*
 * Supplies the two inputs a ViewModelProvider takes, read from a lazily resolved owner. Each call
 * to invoke gets the owner from the LazyValue, casts it to ViewModelStoreOwner, and returns either
 * its ViewModelStore or its default creation extras. An owner that does not implement
 * HasDefaultViewModelProviderFactory yields CreationExtrasEmpty.INSTANCE instead of extras. One
 * even and one odd instance over the same owner cover both inputs.
 */
package app.bill.ui2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import core.LazyValue;

import extras.CreationExtrasEmpty;

import kotlin.jvm.functions.Function0;

import runtime.LambdaBase;

// Even modes supply the owner's ViewModelStore, odd modes its default creation extras.
public final class ViewModelSupplier extends LambdaBase implements Function0 {

	/**
	 * Only parity matters from 0 to 28: even returns the store and odd returns the extras. Values
	 * of 29 and above, and negative values, reach the default branch and return extras.
	 */
	public final int mode;

	/**
	 * Declared as Object, but the constructor accepts only a LazyValue, so the casts to LazyValue
	 * in invoke cannot fail.
	 */
	public final Object owner;

	public ViewModelSupplier(LazyValue owner, int mode) {
		super(0);
		this.mode = mode;
		this.owner = owner;
	}

	/**
	 * The owner is fetched through getValue on every call; this class caches nothing itself.
	 */
	@Override
    public final Object invoke() {
        switch (mode) {
			case 0: {
				// Throws ClassCastException if the lazy value is not a ViewModelStoreOwner.
				return ((ViewModelStoreOwner) ((LazyValue) owner).getValue()).getViewModelStore();
			}
			case 1: {
				ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) owner).getValue();
				HasDefaultViewModelProviderFactory factoryOwner;
				// instanceof is false for null, so a null owner here yields CreationExtrasEmpty
				// instead of throwing.
				if (value instanceof HasDefaultViewModelProviderFactory) {
					factoryOwner = (HasDefaultViewModelProviderFactory) value;
				} else {
					factoryOwner = null;
				}
				return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
			}
			case 2: {
				// Same store lookup as mode 0.
				return ((ViewModelStoreOwner) ((LazyValue) owner).getValue()).getViewModelStore();
			}
			case 3: {
				ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) owner).getValue();
				HasDefaultViewModelProviderFactory factoryOwner;
				if (value instanceof HasDefaultViewModelProviderFactory) {
					factoryOwner = (HasDefaultViewModelProviderFactory) value;
				} else {
					factoryOwner = null;
				}
				return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
			}
			case 4: {
				// Mode 4 is even, so it returns the store.
				return ((ViewModelStoreOwner) ((LazyValue) owner).getValue()).getViewModelStore();
			}
			case 5: {
				ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) owner).getValue();
				HasDefaultViewModelProviderFactory factoryOwner;
				if (value instanceof HasDefaultViewModelProviderFactory) {
					factoryOwner = (HasDefaultViewModelProviderFactory) value;
				} else {
					factoryOwner = null;
				}
				return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
			}
			case 6: {
				return ((ViewModelStoreOwner) ((LazyValue) owner).getValue()).getViewModelStore();
			}
			case 7: {
				ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) owner).getValue();
				HasDefaultViewModelProviderFactory factoryOwner;
				if (value instanceof HasDefaultViewModelProviderFactory) {
					factoryOwner = (HasDefaultViewModelProviderFactory) value;
				} else {
					factoryOwner = null;
				}
				return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
			}
			case 8: {
				return ((ViewModelStoreOwner) ((LazyValue) owner).getValue()).getViewModelStore();
			}
			case 9: {
				// Mode 9 is odd: an owner implementing the factory interface returns its own
				// extras, and any other owner returns the empty extras.
				ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) owner).getValue();
				HasDefaultViewModelProviderFactory factoryOwner;
				if (value instanceof HasDefaultViewModelProviderFactory) {
					factoryOwner = (HasDefaultViewModelProviderFactory) value;
				} else {
					factoryOwner = null;
				}
				return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
			}
			case 10: {
				return ((ViewModelStoreOwner) ((LazyValue) owner).getValue()).getViewModelStore();
			}
			case 11: {
				ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) owner).getValue();
				HasDefaultViewModelProviderFactory factoryOwner;
				if (value instanceof HasDefaultViewModelProviderFactory) {
					factoryOwner = (HasDefaultViewModelProviderFactory) value;
				} else {
					factoryOwner = null;
				}
				return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
			}
			case 12: {
				// Store branch, like every even mode.
				return ((ViewModelStoreOwner) ((LazyValue) owner).getValue()).getViewModelStore();
			}
			case 13: {
				ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) owner).getValue();
				HasDefaultViewModelProviderFactory factoryOwner;
				if (value instanceof HasDefaultViewModelProviderFactory) {
					factoryOwner = (HasDefaultViewModelProviderFactory) value;
				} else {
					factoryOwner = null;
				}
				return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
			}
			case 14: {
				return ((ViewModelStoreOwner) ((LazyValue) owner).getValue()).getViewModelStore();
			}
			case 15: {
				ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) owner).getValue();
				HasDefaultViewModelProviderFactory factoryOwner;
				if (value instanceof HasDefaultViewModelProviderFactory) {
					factoryOwner = (HasDefaultViewModelProviderFactory) value;
				} else {
					factoryOwner = null;
				}
				return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
			}
			case 16: {
				return ((ViewModelStoreOwner) ((LazyValue) owner).getValue()).getViewModelStore();
			}
			case 17: {
				ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) owner).getValue();
				HasDefaultViewModelProviderFactory factoryOwner;
				if (value instanceof HasDefaultViewModelProviderFactory) {
					factoryOwner = (HasDefaultViewModelProviderFactory) value;
				} else {
					factoryOwner = null;
				}
				return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
			}
			case 18: {
				return ((ViewModelStoreOwner) ((LazyValue) owner).getValue()).getViewModelStore();
			}
			case 19: {
				// Extras branch, like every odd mode.
				ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) owner).getValue();
				HasDefaultViewModelProviderFactory factoryOwner;
				if (value instanceof HasDefaultViewModelProviderFactory) {
					factoryOwner = (HasDefaultViewModelProviderFactory) value;
				} else {
					factoryOwner = null;
				}
				return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
			}
			case 20: {
				return ((ViewModelStoreOwner) ((LazyValue) owner).getValue()).getViewModelStore();
			}
			case 21: {
				ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) owner).getValue();
				HasDefaultViewModelProviderFactory factoryOwner;
				if (value instanceof HasDefaultViewModelProviderFactory) {
					factoryOwner = (HasDefaultViewModelProviderFactory) value;
				} else {
					factoryOwner = null;
				}
				return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
			}
			case 22: {
				return ((ViewModelStoreOwner) ((LazyValue) owner).getValue()).getViewModelStore();
			}
			case 23: {
				ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) owner).getValue();
				HasDefaultViewModelProviderFactory factoryOwner;
				if (value instanceof HasDefaultViewModelProviderFactory) {
					factoryOwner = (HasDefaultViewModelProviderFactory) value;
				} else {
					factoryOwner = null;
				}
				return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
			}
			case 24: {
				return ((ViewModelStoreOwner) ((LazyValue) owner).getValue()).getViewModelStore();
			}
			case 25: {
				ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) owner).getValue();
				HasDefaultViewModelProviderFactory factoryOwner;
				if (value instanceof HasDefaultViewModelProviderFactory) {
					factoryOwner = (HasDefaultViewModelProviderFactory) value;
				} else {
					factoryOwner = null;
				}
				return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
			}
			case 26: {
				return ((ViewModelStoreOwner) ((LazyValue) owner).getValue()).getViewModelStore();
			}
			case 27: {
				ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) owner).getValue();
				HasDefaultViewModelProviderFactory factoryOwner;
				if (value instanceof HasDefaultViewModelProviderFactory) {
					factoryOwner = (HasDefaultViewModelProviderFactory) value;
				} else {
					factoryOwner = null;
				}
				return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
			}
			case 28: {
				// Mode 28 is the last explicit store branch; 29 is handled by the default.
				return ((ViewModelStoreOwner) ((LazyValue) owner).getValue()).getViewModelStore();
			}
			default: {
				// Reached by 29, any larger value and any negative mode, each returning extras or
				// the empty fallback.
				ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) owner).getValue();
				HasDefaultViewModelProviderFactory factoryOwner;
				if (value instanceof HasDefaultViewModelProviderFactory) {
					factoryOwner = (HasDefaultViewModelProviderFactory) value;
				} else {
					factoryOwner = null;
				}
				return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
			}
		}
    }
}
