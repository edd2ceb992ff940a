/*
 * Produces a WalletViewModel2 category list in which one second-level tag is inserted or replaced
 * under its parent. It copies the billsState categories, finds the first parent whose id equals
 * the item's fstId, and puts back a copy of that parent whose secCategories went through
 * ListUtils.upsert with the item. invoke returns the list; the state flow is not written here.
 */
package app.sync2;

import app.bill2.CategoryListState;
import app.bill2.TagFstCategoryUiState;
import app.bill2.TagSecCategoryUiState;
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

public final class ReplaceItemByIdJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final WalletViewModel2 target;
   public final TagSecCategoryUiState $item;

   public ReplaceItemByIdJob(WalletViewModel2 viewModel, TagSecCategoryUiState item, Continuation completion) {
      super(2, completion);
      this.target = viewModel;
      this.$item = item;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ReplaceItemByIdJob(this.target, this.$item, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ReplaceItemByIdJob) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineResults.throwOnFailure(result);
      ArrayList list = ListUtils.copyToArrayList(((CategoryListState) this.target.billsState.getValue()).categories);

      // find the parent category of the item
      Object found = null;
      // Walking index and value pairs gives the match's position for list.set; Intrinsics.areEqual
      // compares ids by equals and counts two nulls as equal.
      for (Iterator iterator = ListUtils.withIndex(list).iterator(); iterator.hasNext(); ) {
         Object next = iterator.next();
         OptionItem item = (OptionItem) next;
         if (Intrinsics.areEqual(((TagFstCategoryUiState) item.value).id, this.$item.fstId)) {
            found = next;
            break;
         }
      }

      OptionItem itemIndex = (OptionItem) found;
      // When no parent matches, including on an empty list, the list is returned with the same
      // elements.
      if (itemIndex != null) {
         TagFstCategoryUiState category = (TagFstCategoryUiState) itemIndex.value;
         int index = itemIndex.index;
         // Only the element at the matched index changes; e.g. a parent found at index 2 replaces
         // element 2, and every other element keeps its place.
         list.set(index, TagFstCategoryUiState.copy$default(category, ListUtils.upsert(category.secCategories, this.$item)));
      }

      return list;
   }
}
