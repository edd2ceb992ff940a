package app.bill;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation resume wrapper for {@code BillLoader.loadBillsByIds(...)}.  Sets
 * the resume-label sentinel and forwards to the outer suspend function.
 */
public final class LoadBillsContinuation extends ContinuationImpl {
   public int resumeLabel;

   public Object input;

   public final BillLoader owner;

   public LoadBillsContinuation(BillLoader owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Setting the sign bit of resumeLabel marks the next entry into loadBillsByIds as a resume of
    * this frame. The ids argument is passed as null on this path.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      this.resumeLabel |= Integer.MIN_VALUE;
      return this.owner.loadBillsByIds(null, this);
   }
}
