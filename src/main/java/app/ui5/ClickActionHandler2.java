/*
 * Handles two click actions on items in a ResultsFragment list. Case 0 opens a SimpleListFragment.
 * Any other case passes the clicked ResultItem's id to the fragment's onRetry callback, if one is
 * set, and then reloads the results.
 */
package app.ui5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.calendar.util.ViewUtils;

public final class ClickActionHandler2 implements Function2 {
   public final int caseId;
   public final ResultsFragment listFragment;

   public ClickActionHandler2(ResultsFragment listFragment, int caseId) {
      this.caseId = caseId;
      this.listFragment = listFragment;
   }

   @Override
   public Object invoke(Object scope, Object index) {
      int caseId = this.caseId;
      y3.b_2 holder = (y3.b_2) scope;
      // A null position throws at the getClass or intValue call below, before either action runs.
      Integer position = (Integer) index;
      switch (caseId) {
         case 0:
            position.getClass();
            Intrinsics.checkNotNullParameter(holder, "$this$onClick");
            ViewUtils.showDialogFragment(new SimpleListFragment(), this.listFragment.getActivity(), false);
            return Unit.INSTANCE;
         default:
            position.intValue();
            Intrinsics.checkNotNullParameter(holder, "$this$onClick");
            ResultsFragment fragment = this.listFragment;
            Function1 it = fragment.onRetry;
            if (it != null) {
               it.invoke(((ResultItem) holder.v()).id);
            }
            // The reload runs even when onRetry is null.
            fragment.reloadResults();
            return Unit.INSTANCE;
      }
   }
}
