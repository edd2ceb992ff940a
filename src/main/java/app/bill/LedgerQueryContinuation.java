/*
 * Resume object for LedgerQuery.queryLedgers. On resume it stores the result in input, sets the
 * sign bit of resumeLabel, and calls queryLedgers again with null as the first argument and itself
 * as the continuation.
 */
package app.bill;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.db.flow.LedgerQuery;

/**
 * Continuation for {@code LedgerQuery.queryLedgers(...)} — resume wrapper.
 */
public final class LedgerQueryContinuation extends ContinuationImpl {
   public int resumeLabel;

   public Object input;

   public final LedgerQuery owner;

   public LedgerQueryContinuation(LedgerQuery owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      this.resumeLabel |= Integer.MIN_VALUE;
      return this.owner.queryLedgers(null, this);
   }
}
