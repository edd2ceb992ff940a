/*
 * Resolves the owner held in a j6.c_2 and returns that owner's c() result when the owner is an
 * androidx.lifecycle.l_2 and the result is non-null. Otherwise it falls back to the
 * CalendarFragment's own c(). Both branches of invoke run the same steps, so kind has no effect on
 * the result.
 */
package app.ui4;

public final class ViewModelStoreProvider extends y6.j_2 implements x6.a_2 {
   public final int kind;
   public final CalendarFragment fragment;
   /**
    * Stored as Object and cast back to j6.c_2 on each invoke.
    */
   public final Object owner;

   public ViewModelStoreProvider(CalendarFragment fragment, j6.c_2 owner, int kind) {
      super(0);
      this.kind = kind;
      this.fragment = fragment;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0: {
            androidx.lifecycle.p0_2 value = (androidx.lifecycle.p0_2) ((j6.c_2) owner).getValue();
            androidx.lifecycle.l_2 defaultsOwner;
            // An owner of any other type leaves defaultsOwner null, so the fragment's c() is used.
            if (value instanceof androidx.lifecycle.l_2) {
               defaultsOwner = (androidx.lifecycle.l_2) value;
            } else {
               defaultsOwner = null;
            }
            androidx.lifecycle.l0_2 result;
            if (defaultsOwner != null) {
               result = defaultsOwner.c();
               // A null result from the owner also falls through to the fragment instead of being
               // returned.
               if (result != null) {
                  return result;
               }
            }
            result = fragment.c();
            return result;
         }
         default: {
            androidx.lifecycle.p0_2 value = (androidx.lifecycle.p0_2) ((j6.c_2) owner).getValue();
            androidx.lifecycle.l_2 defaultsOwner;
            if (value instanceof androidx.lifecycle.l_2) {
               defaultsOwner = (androidx.lifecycle.l_2) value;
            } else {
               defaultsOwner = null;
            }
            androidx.lifecycle.l0_2 result;
            if (defaultsOwner != null) {
               result = defaultsOwner.c();
               if (result != null) {
                  return result;
               }
            }
            result = fragment.c();
            return result;
         }
      }
   }
}
