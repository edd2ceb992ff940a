/*
 * Builds, for a WalletViewModel2, the billsState categories without the entries that match a given
 * TagFstCategoryUiState, and returns that list from invoke; nothing is written back to the state
 * flow here.
 */
package app.sync2;

import app.bill2.CategoryListState;
import app.bill2.TagFstCategoryUiState;
import app.bind.ListUtils;
import app.settings.ActionDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import results.CoroutineResults;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;

public final class RemoveEntriesJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final WalletViewModel2 target;
   public final TagFstCategoryUiState $item;

   public RemoveEntriesJob(WalletViewModel2 viewModel, TagFstCategoryUiState item, Continuation completion) {
      super(2, completion);
      this.target = viewModel;
      this.$item = item;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new RemoveEntriesJob(this.target, this.$item, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((RemoveEntriesJob) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineResults.throwOnFailure(result);
      // removeIf needs a mutable list, so the categories read at run time are put into an
      // ArrayList first.
      ArrayList list = ListUtils.copyToArrayList(((CategoryListState) this.target.billsState.getValue()).categories);
      ActionDispatcher matcher = new ActionDispatcher(16, this.$item);
      // Each entry is tested by a PredicateAdapter wrapping an ActionDispatcher built with the
      // item; entries that pass are dropped. An empty list, or one with no match, comes back with
      // the same elements.
      list.removeIf(new PredicateAdapter(1, matcher));
      return list;
   }
}
