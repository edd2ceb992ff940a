/*
 * Finds the first bill in the current snapshot with sourceType 0 and includedInStats false. It
 * returns the Bill that copy$default followed by copyFrom produces from it, or null when no bill
 * qualifies. invoke creates a fresh lambda and returns the body's result directly.
 */
package app.bill.db;

import app.account.Bill;
import kotlin.coroutines.Continuation;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.support.CoroutineResults;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.Iterator;

public final class FindFirstUnfinishedTaskSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Arity 2 matches Function2, the same value the other lambdas pass to super.
      return new FindFirstUnfinishedTaskSuspend(2, completion);
   }

   @Override
   public final Object invoke(Object scopeArg, Object completion) {
      CoroutineScope scope = (CoroutineScope)scopeArg;
      return ((FindFirstUnfinishedTaskSuspend)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineResults.throwOnFailure(result);
      Lazy lazy = BillHolder.billDao;
      Iterator iterator = ((Iterable)BillHolder.getBillFlowSource().getValue()).iterator();

      Object found;
      while(true) {
         // When the iterator runs out, found is null, so an empty list or one with no qualifying
         // bill gives a null result rather than an exception.
         if (!iterator.hasNext()) {
            found = null;
            break;
         }

         found = iterator.next();
         Bill candidate = (Bill)found;
         // The first qualifying bill in list order wins, and later ones are never examined.
         if (candidate.sourceType == 0 && !candidate.includedInStats) {
            break;
         }
      }

      Bill bill = (Bill)found;
      Bill copy = null;
      if (bill != null) {
         copy = Bill.copy$default(bill, 0L, 0, false, 0, 0L, null, null, null, null, null, null, 0L, 0L, 0L, 0L, null, null, null, false, false, false, false, null, null, -1);
         copy.copyFrom(bill);
      }

      return copy;
   }

   public FindFirstUnfinishedTaskSuspend(int arity, Continuation completion) {
      super(arity, completion);
   }
}
