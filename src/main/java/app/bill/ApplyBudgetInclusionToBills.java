/*
 * Rebuilds the shared bill list held by DatabaseProvider.billsFlow(), swapping each bill whose id
 * is in ids for a copy carrying includeBudget, and publishes it with a compare-and-set retry loop.
 * invokeSuspend makes no suspending call, so one invoke finishes the whole update before it
 * returns. Bills whose id is not in ids stay the same objects, and the list order is kept.
 */
package app.bill;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutine.util.CoroutineResult;
import app.coroutine.StateFlowBase;
import app.coroutine.StateFlowHolder;
import app.kotlin.collections.CollectionsUtil;
import app.account.Bill;
import app.session.SessionHolder;
import kotlin.Unit;

/**
 * Copies the listed bills with a new value for one boolean flag in the
 * shared bill list.
 */
public final class ApplyBudgetInclusionToBills extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Passed to copyWith for every matching bill, so all matches get the same value in one run.
    */
   public final boolean includeBudget;

   /**
    * Entries must be Long values, because contains compares them with equals against each bill's
    * id boxed to Long.
    */
   public final ArrayList ids;

   /**
    * Arity 2 matches the two arguments that invoke receives.
    */
   public ApplyBudgetInclusionToBills(ArrayList ids, Continuation completion, boolean includeBudget) {
      super(2, completion);
      this.ids = ids;
      this.includeBudget = includeBudget;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is ignored; only ids and includeBudget carry over to the new instance.
      return new ApplyBudgetInclusionToBills(this.ids, completion, this.includeBudget);
   }

   /**
    * Builds a fresh instance and runs its body straight through. Unit is returned regardless
    * of what invokeSuspend gives back.
    */
   @Override
   public final Object invoke(Object scope, Object completion) {
      // The first argument must be a CoroutineScope, or the cast throws ClassCastException before
      // any work is done.
      ApplyBudgetInclusionToBills lambda = (ApplyBudgetInclusionToBills) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is thrown here, before the bill list is read.
      CoroutineResult.throwOnFailure(result);

      SessionHolder session = DatabaseProvider.session;
      StateFlowHolder billsFlow = DatabaseProvider.billsFlow();
      // The cast exposes getValue and compareAndSet, which the retry loop needs.
      StateFlowBase stateFlow = (StateFlowBase) billsFlow;

      // Retries until the new list replaces the one it was built from.
      while (true) {
         // The snapshot is read fresh on each attempt, so a retry starts from whatever another
         // writer stored.
         Object current = stateFlow.getValue();
         Iterable sourceUpdate = (List)current;
         // The copy is sized from the source list, with 10 as the default, so it rarely has to
         // grow.
         ArrayList mappedList = new ArrayList<>(CollectionsUtil.collectionSizeOrDefault(sourceUpdate, 10));

         for (Object paramValue : sourceUpdate) {
            Bill source = (Bill) paramValue;
            long id = source.id;
            // The id is boxed so that contains can match it against the Long entries of ids.
            Long modifiedId = id;

            if (this.ids.contains(modifiedId)) {
                // The matching bill is replaced by a copy from copyWith that receives
                // this.includeBudget.
                Bill updated = Bill.copyWith(source,
                    0L, 0, false, 0, 0L, null, null, null, null, null,
                    null, 0L, 0L, 0L, 0L, null, null, null, false,
                    false, this.includeBudget, false, null, null,
                    -16777217);
                // The original's transient fields are copied onto the copy before it enters the
                // new list.
                updated.copyTransientFieldsFrom(source);
                source = updated;
            }

            mappedList.add(source);
         }

         List<Bill> updatedList = (List)mappedList;

         // If another writer stored a list after the snapshot, this fails and the whole list is
         // rebuilt. For example, two runs both read list A, one stores B, and the other's swap
         // against A fails, so it recomputes from B.
         if (stateFlow.compareAndSet(current, updatedList)) {
            return Unit.INSTANCE;
         }
      }
   }
}
