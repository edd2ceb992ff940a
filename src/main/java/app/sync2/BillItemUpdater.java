/*
 * Builds an updated copy of the page's first-level category list in which one category gains a
 * second-level entry. The body copies the categories from the view model's pageState, scans the
 * copy for the first entry whose name equals title and whose billType equals the view model's
 * selectedIndex, and replaces that entry with a copy whose secCategories has item appended. The
 * view model's state is not written here; the caller receives the new list.
 */
package app.sync2;

import app.bill2.BillFstCategoryUiState;
import app.bill2.BillSecCategoryUiState;
import app.bill2.LedgerSummary2;
import app.bind.IteratorWrapper;
import app.bind.ListUtils;
import app.bind.OptionItem;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.coroutine.CoroutineResults;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class BillItemUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String title;
   public final BillSecCategoryUiState item;
   public final BillViewModel2 this$0;

   public BillItemUpdater(BillViewModel2 billViewModel2, String str, BillSecCategoryUiState billSecCategoryUiState, Continuation continuation) {
      super(2, continuation);
      this.this$0 = billViewModel2;
      this.title = str;
      this.item = billSecCategoryUiState;
   }

   @Override
   public final Object invoke(Object coroutineScope, Object continuation) {
      CoroutineScope scope = (CoroutineScope)coroutineScope;
      // Each call gets a fresh instance from create, bound to the caller's continuation, and runs
      // the body with Unit as the resume value.
      return ((BillItemUpdater)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The scope argument is ignored; only the captured view model, title and item carry over.
      return new BillItemUpdater(this.this$0, this.title, this.item, completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineResults.throwOnFailure($result);
      BillViewModel2 viewModel = this.this$0;
      // Working on a copy leaves the list held by pageState untouched until the caller publishes
      // the result.
      ArrayList categories = ListUtils.copyList(((LedgerSummary2)viewModel.pageState.getValue()).categories);
      Iterator iterator = ListUtils.asIterable(categories).iterator();

      Object next;
      OptionItem entry;
      // find the first-level category with this title in the selected bill type
      do {
         IteratorWrapper wrapper = (IteratorWrapper)iterator;
         if (!wrapper.iterator.hasNext()) {
            // Reaching the end leaves next null, which the found check below treats as no match.
            next = null;
            break;
         }
         next = wrapper.next();
         entry = (OptionItem)next;
      } while (!Intrinsics.areEqual(((BillFstCategoryUiState)entry.value).name, this.title)
            || ((BillFstCategoryUiState)entry.value).billType != viewModel.selectedIndex);

      OptionItem found = (OptionItem)next;
      if (found != null) {
         BillFstCategoryUiState category = (BillFstCategoryUiState)found.value;
         BillFstCategoryUiState updated = BillFstCategoryUiState.copy(category, ListUtils.appendEntry(category.secCategories, this.item));
         // The slot comes from the OptionItem's own index, not from a loop counter; an entry
         // carrying index 3 is replaced at position 3.
         categories.set(found.index, updated);
      }

      // When no category matches, the result is an unchanged copy of the original list.
      return categories;
   }
}
