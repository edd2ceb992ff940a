/*
 * Computes a new category list for a BillViewModel2 without publishing it: the page state's
 * current categories plus one BillFstCategoryUiState built from an edit request. invoke returns
 * that list rather than Unit, so the launcher gets it as the coroutine's result.
 */
package app.sync2;

import app.bill2.BillFstCategoryUiState;
import app.bill2.CategoryEditRequest;
import app.bill2.LedgerSummary2;
import app.bind.ListUtils;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import results.CoroutineResults;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadItemsJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BillViewModel2 target;
   public final CategoryEditRequest $request;

   public LoadItemsJob(BillViewModel2 viewModel, CategoryEditRequest request, Continuation completion) {
      super(2, completion);
      this.target = viewModel;
      this.$request = request;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LoadItemsJob(this.target, this.$request, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LoadItemsJob) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineResults.throwOnFailure(result);
      // The categories are read when the body runs, not at launch; the added entry takes the
      // request's newName and the view model's selectedIndex, e.g. newName "Rent" with
      // selectedIndex 1 yields an entry named "Rent" of type 1.
      return ListUtils.plus(((LedgerSummary2) this.target.pageState.getValue()).categories, new BillFstCategoryUiState(this.$request.newName, this.target.selectedIndex, 2));
   }
}
