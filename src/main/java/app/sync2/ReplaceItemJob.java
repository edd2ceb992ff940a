/*
 * Produces a BillViewModel2 category list with one second-level category added under a matching
 * first-level one. It copies the page state's categories, finds the first whose name equals the
 * request's billFstCategory and whose billType equals the view model's selectedIndex, and returns
 * the list with that entry replaced by a copy whose secCategories gain a new
 * BillSecCategoryUiState. invoke returns the list; this job does not write the state flow.
 */
package app.sync2;

import app.bill2.BillFstCategoryUiState;
import app.bill2.BillSecCategoryUiState;
import app.bill2.CategoryEditRequest;
import app.bill2.LedgerSummary2;
import app.bind.ListUtils;
import app.bind.OptionItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import results.CoroutineResults;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Iterator;

public final class ReplaceItemJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BillViewModel2 target;
   public final CategoryEditRequest $request;

   public ReplaceItemJob(BillViewModel2 viewModel, CategoryEditRequest request, Continuation completion) {
      super(2, completion);
      this.target = viewModel;
      this.$request = request;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ReplaceItemJob(this.target, this.$request, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ReplaceItemJob) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineResults.throwOnFailure(result);
      ArrayList list = ListUtils.copyToArrayList(((LedgerSummary2) this.target.pageState.getValue()).categories);

      // find the first category with the request's name and the current bill type
      Object found = null;
      for (Iterator iterator = ListUtils.withIndex(list).iterator(); iterator.hasNext(); ) {
         Object next = iterator.next();
         OptionItem item = (OptionItem) next;
         // Both tests must hold: a category named like the request but of another billType is
         // passed over, e.g. billType 1 while selectedIndex is 0.
         if (Intrinsics.areEqual(((BillFstCategoryUiState) item.value).name, this.$request.billFstCategory) && ((BillFstCategoryUiState) item.value).billType == this.target.selectedIndex) {
            found = next;
            break;
         }
      }

      OptionItem itemIndex = (OptionItem) found;
      // With no match, including an empty list, nothing is added and the list comes back with the
      // same elements.
      if (itemIndex != null) {
         BillFstCategoryUiState category = (BillFstCategoryUiState) itemIndex.value;
         // The new second-level entry takes billSecCategory and icResKey from the request and goes
         // through ListUtils.plus with the parent's secCategories; the parent keeps its position
         // in the list.
         list.set(itemIndex.index, BillFstCategoryUiState.copy$default(category, ListUtils.plus(category.secCategories, new BillSecCategoryUiState(this.$request.billSecCategory, this.$request.icResKey))));
      }

      return list;
   }
}
