/*
 * Supplies a ViewModelProvider.Factory on demand for a SheetDialogFragment. invoke resolves
 * ownerLazy to a ViewModelStoreOwner and returns that owner's default factory when it offers one.
 * Otherwise it returns the fragment's own default factory. The eleven numbered cases and the
 * default branch all run these same steps, so id never changes the result.
 */
package app.settings;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
   /**
    * Chooses the switch branch; since all branches match, any int value, negatives and values
    * above 10 included, gives the same factory.
    */
   public final int id;
   /**
    * Declared as Object but only ever assigned the Lazy passed to the constructor, so the casts
    * back to Lazy in invoke hold.
    */
   public final Object ownerLazy;
   /**
    * Source of the fallback factory when the resolved owner cannot provide one.
    */
   public final SheetDialogFragment fragment;

   public ViewModelStoreSupplier(SheetDialogFragment fragment, Lazy ownerLazy, int id) {
      // Arity 0 matches Function0, whose invoke takes no arguments.
      super(0);
      this.id = id;
      this.fragment = fragment;
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      switch(this.id) {
         case 0: {
            // getValue runs the lazy's initializer on first use, so the owner is resolved only
            // when a factory is requested; the value must be a ViewModelStoreOwner or the cast
            // throws ClassCastException.
            ViewModelStoreOwner owner = (ViewModelStoreOwner)((Lazy)this.ownerLazy).getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            // instanceof is false for null, so a null owner falls through to the fragment's
            // factory instead of throwing.
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }

            // factory ends up null either when the owner does not implement
            // HasDefaultViewModelProviderFactory or when its getter returns null; both cases lead
            // to the fallback.
            ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            if (factory != null) {
               return factory;
            } else {
               // Example: an owner that implements only ViewModelStoreOwner gives factoryOwner
               // null and factory null, so this line returns the fragment's factory.
               return this.fragment.getDefaultViewModelProviderFactory();
            }
         }
         case 1: {
            // Identical to id 0: resolve the owner, prefer its factory, else fall back to the
            // fragment's.
            ViewModelStoreOwner owner = (ViewModelStoreOwner)((Lazy)this.ownerLazy).getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }

            ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            if (factory != null) {
               return factory;
            } else {
               return this.fragment.getDefaultViewModelProviderFactory();
            }
         }
         case 2: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)((Lazy)this.ownerLazy).getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }

            ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            if (factory != null) {
               return factory;
            } else {
               return this.fragment.getDefaultViewModelProviderFactory();
            }
         }
         case 3: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)((Lazy)this.ownerLazy).getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }

            ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            if (factory != null) {
               return factory;
            } else {
               return this.fragment.getDefaultViewModelProviderFactory();
            }
         }
         case 4: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)((Lazy)this.ownerLazy).getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }

            ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            if (factory != null) {
               return factory;
            } else {
               return this.fragment.getDefaultViewModelProviderFactory();
            }
         }
         case 5: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)((Lazy)this.ownerLazy).getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }

            ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            if (factory != null) {
               return factory;
            } else {
               return this.fragment.getDefaultViewModelProviderFactory();
            }
         }
         case 6: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)((Lazy)this.ownerLazy).getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }

            ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            if (factory != null) {
               return factory;
            } else {
               return this.fragment.getDefaultViewModelProviderFactory();
            }
         }
         case 7: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)((Lazy)this.ownerLazy).getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }

            ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            if (factory != null) {
               return factory;
            } else {
               return this.fragment.getDefaultViewModelProviderFactory();
            }
         }
         case 8: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)((Lazy)this.ownerLazy).getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }

            ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            if (factory != null) {
               return factory;
            } else {
               return this.fragment.getDefaultViewModelProviderFactory();
            }
         }
         case 9: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)((Lazy)this.ownerLazy).getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }

            ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            if (factory != null) {
               return factory;
            } else {
               return this.fragment.getDefaultViewModelProviderFactory();
            }
         }
         case 10: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)((Lazy)this.ownerLazy).getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }

            ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            if (factory != null) {
               return factory;
            } else {
               return this.fragment.getDefaultViewModelProviderFactory();
            }
         }
         // Any id not matched by 0 through 10 arrives here and follows the same owner-first,
         // fragment-second order.
         default: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)((Lazy)this.ownerLazy).getValue();
            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            } else {
               factoryOwner = null;
            }

            ViewModelProvider.Factory factory = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            if (factory != null) {
               return factory;
            } else {
               return this.fragment.getDefaultViewModelProviderFactory();
            }
         }
      }
   }
}
