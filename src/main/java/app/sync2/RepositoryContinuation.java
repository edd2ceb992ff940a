/*
 * Holds the state of a suspended CardSortViewModel.loadCardSummary call: on resume it keeps the
 * result in currentSummary, flags label and re-enters loadCardSummary with itself as the
 * continuation.
 */
package app.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
   public Object currentSummary;
   public int label;
   public final CardSortViewModel repository;

   public RepositoryContinuation(CardSortViewModel cardSortViewModel, ContinuationImpl completion) {
      super(completion);
      this.repository = cardSortViewModel;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.currentSummary = $result;
      // marks the call as resumed from this continuation
      this.label |= Integer.MIN_VALUE;
      return this.repository.loadCardSummary(this);
   }
}
