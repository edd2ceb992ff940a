/*
 * Toggles selection on second-level tag categories and rebuilds the selected group. For each
 * category in $categories, the body finds the first second-level entry across all first-level
 * categories with the same fstId and id, flips its selected flag and stamps it with $timestamp,
 * changing those objects in place. If the selected list has a first element, every selected
 * second-level entry is then sorted, copied with its position as lastUpdated and put into a copy
 * of that first element. The result pairs the selected list with the all-categories list, both
 * read from the view model's stateFlow.
 */
package app.sync2;

import app.bill.ui.ItemListBuilder;
import app.bill2.CategoryFilter;
import app.bill2.TagFstCategoryUiState;
import app.bill2.TagSecCategoryUiState;
import app.bind.CollectionOps;
import app.bind.CollectionUtils;
import app.bind.CollectionUtils2;
import app.bind.ListUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.coroutine.CoroutineResults;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.db.schema.Name;
import kotlin.jvm.functions.Function2;
import app.util.PairValue;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BillSplitUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ItemListViewModel this$0;
   public final List $categories;
   public final long $timestamp;

   public BillSplitUpdater(ItemListViewModel viewModel, List categories, long timestamp, Continuation completion) {
      super(2, completion);
      this.this$0 = viewModel;
      this.$categories = categories;
      this.$timestamp = timestamp;
   }

   @Override
   public final Object invoke(Object coroutineScope, Object continuation) {
      CoroutineScope scope = (CoroutineScope)coroutineScope;
      return ((BillSplitUpdater)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new BillSplitUpdater(this.this$0, this.$categories, this.$timestamp, completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineResults.throwOnFailure($result);
      // Both lists are read before toggling; the toggles below change entries reachable from
      // allCategories, so the later pass sees the new flags.
      List selectedCategories = ((CategoryFilter)this.this$0.stateFlow.getValue()).selectedCategories;
      Iterable allCategories = ((CategoryFilter)this.this$0.stateFlow.getValue()).allCategories;
      Iterator iterator = this.$categories.iterator();

      // toggle the selection of every matching second-level category
      while(true) {
         boolean hasNext = iterator.hasNext();
         Object match = null;
         if (!hasNext) {
            break;
         }

         TagSecCategoryUiState toggled = (TagSecCategoryUiState)iterator.next();
         // The flat list is rebuilt for each toggled category, in first-level order and then
         // second-level order.
         ArrayList secCategories = new ArrayList<>();
         for (TagFstCategoryUiState category : (Iterable<TagFstCategoryUiState>)allCategories) {
            CollectionOps.addAll(secCategories, category.secCategories);
         }

         for (Object candidate : secCategories) {
            TagSecCategoryUiState sec = (TagSecCategoryUiState)candidate;
            // Only the first match is toggled; another entry with the same fstId and id stays
            // unchanged.
            if (Intrinsics.areEqual(sec.fstId, toggled.fstId) && Intrinsics.areEqual(sec.id, toggled.id)) {
               match = candidate;
               break;
            }
         }

         TagSecCategoryUiState target = (TagSecCategoryUiState)match;
         if (target != null) {
            // XOR with true flips the flag, so a category listed twice in $categories ends up with
            // its original selection.
            target.selected ^= true;
            target.lastUpdated = this.$timestamp;
         }
      }

      // With an empty selected list nothing is rebuilt and the original selectedCategories is
      // returned.
      TagFstCategoryUiState first = (TagFstCategoryUiState)ListUtils.firstOrNull(selectedCategories);
      if (first != null) {
         ArrayList secCategories = new ArrayList<>();
         for (TagFstCategoryUiState category : (Iterable<TagFstCategoryUiState>)allCategories) {
            CollectionOps.addAll(secCategories, category.secCategories);
         }

         ArrayList selected = new ArrayList<>();
         for (Object candidate : secCategories) {
            if (((TagSecCategoryUiState)candidate).selected) {
               selected.add(candidate);
            }
         }

         Iterable sorted = ListUtils.sortedWith(selected, new SortComparator(5));
         ArrayList rebuilt = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(sorted, 10));
         int index = 0;

         for (Object candidate : sorted) {
            int nextIndex = index + 1;
            // index only goes negative after wrapping past Integer.MAX_VALUE, which raises an
            // error instead of storing a negative position.
            if (index < 0) {
               CollectionUtils.throwIndexOverflow();
               throw null;
            }

            TagSecCategoryUiState sec = (TagSecCategoryUiState)candidate;
            String id = sec.id;
            boolean isSelected = sec.selected;
            Intrinsics.checkNotNullParameter(id, "id");
            Name name = sec.name;
            Intrinsics.checkNotNullParameter(name, "name");
            TagSecCategoryUiState copy = new TagSecCategoryUiState("", id, name, isSelected);
            // On the copies lastUpdated holds the sorted position, 0 for the first selected entry,
            // 1 for the next, while the originals keep the timestamp set above.
            copy.lastUpdated = index;
            rebuilt.add(copy);
            index = nextIndex;
         }

         // selectedCategories is replaced by the list built from a copy of the first category
         // holding only the rebuilt entries.
         selectedCategories = ItemListBuilder.buildList(TagFstCategoryUiState.copy(first, rebuilt));
      }

      return new PairValue(selectedCategories, allCategories);
   }
}
