/*
 * Holds the state of a suspended ItemListViewModel.updateItems call: when resumed it stores the
 * result in items, flags label and calls updateItems again with itself, so that call continues
 * where it stopped.
 */
package app.sync2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BillSaveContinuation extends ContinuationImpl {
   public ItemListViewModel receiver;
   public Object items;
   public int label;
   public final ItemListViewModel this$0;

   public BillSaveContinuation(ItemListViewModel itemListViewModel, ContinuationImpl completion) {
      super(completion);
      this.this$0 = itemListViewModel;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.items = $result;
      // marks the call as resumed from this continuation
      this.label |= Integer.MIN_VALUE;
      return this.this$0.updateItems(null, this);
   }
}
