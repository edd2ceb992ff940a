/*
 * Returns the CalendarFragment it was built with; both branches of invoke return the same
 * fragment, so kind never changes the result.
 */
package app.ui4;

public final class FragmentProvider extends y6.j_2 implements x6.a_2 {
   public final int kind;
   public final CalendarFragment fragment;

   public FragmentProvider(CalendarFragment fragment, int kind) {
      super(0);
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0:
            return fragment;
         default:
            return fragment;
      }
   }
}
