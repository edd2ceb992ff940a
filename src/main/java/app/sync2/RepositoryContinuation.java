package app.sync2;

import app.coroutine.BaseContinuation;

/**
 * Saves the suspended state of CardSortViewModel.loadCardSummary. On resume it stores the result
 * and calls loadCardSummary again with itself.
 */
public final class RepositoryContinuation extends BaseContinuation {
   public Object currentSummary;
   public int label;
   public final CardSortViewModel repository;

   public RepositoryContinuation(CardSortViewModel cardSortViewModel, BaseContinuation completion) {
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
