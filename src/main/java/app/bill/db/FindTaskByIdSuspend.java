/*
 * Looks up a bill by id in the current bill snapshot. It returns the Bill that copy$default
 * followed by copyFrom produces from it, or null when no bill has that id. invoke creates a fresh
 * lambda and returns the body's result.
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

public final class FindTaskByIdSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
   public final long id;

   public FindTaskByIdSuspend(long id, Continuation completion) {
      super(2, completion);
      this.id = id;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new FindTaskByIdSuspend(this.id, completion);
   }

   @Override
   public final Object invoke(Object scopeArg, Object completion) {
      CoroutineScope scope = (CoroutineScope)scopeArg;
      return ((FindTaskByIdSuspend)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineResults.throwOnFailure(result);
      Lazy lazy = BillHolder.billDao;
      Iterator iterator = ((Iterable)BillHolder.getBillFlowSource().getValue()).iterator();

      Object found;
      while(true) {
         if (!iterator.hasNext()) {
            found = null;
            break;
         }

         found = iterator.next();
         // Only billId is compared, with no sourceType or includedInStats test. If two bills share
         // the id, the first in list order is used, and an empty list ends the loop with found
         // null.
         if (((Bill)found).billId == this.id) {
            break;
         }
      }

      Bill bill = (Bill)found;
      Bill copy = null;
      // The copy is built only for a match, so a miss returns null without calling copy$default.
      if (bill != null) {
         copy = Bill.copy$default(bill, 0L, 0, false, 0, 0L, null, null, null, null, null, null, 0L, 0L, 0L, 0L, null, null, null, false, false, false, false, null, null, -1);
         copy.copyFrom(bill);
      }

      return copy;
   }
}
