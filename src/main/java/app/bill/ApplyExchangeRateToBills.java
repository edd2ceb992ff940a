/*
 * Replaces the account rate of each bill whose id is in ids with a new Currency2 built from code,
 * exchangeRate and accountId, then stores the rebuilt list in DatabaseProvider.billsFlow() by
 * compare-and-set, retrying until the swap succeeds. No call in invokeSuspend suspends, so one
 * invoke completes the update. Bills not in ids are reused unchanged, and the order is kept.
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
import kotlin.jvm.internal.Intrinsics;
import app.kotlin.collections.CollectionsUtil;
import app.account.Currency2;
import app.account.Bill;
import app.session.SessionHolder;
import kotlin.Unit;

/**
 * Stamps a new account rate on the listed bills in the shared bill list.
 */
public final class ApplyExchangeRateToBills extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Passed as the third constructor argument of every Currency2 built here.
    */
   public final int accountId;

   /**
    * Must contain Long values to match, since contains uses equals against the boxed bill id.
    */
   public final ArrayList ids;

   /**
    * Becomes the code of the new rate and must be non-null once a bill matches.
    */
   public final String code;

   /**
    * Becomes the exchangeRate of the new rate, with the same non-null rule as code.
    */
   public final String exchangeRate;

   /**
    * The argument order differs from the field order, so callers must pass accountId first and ids
    * fourth.
    */
   public ApplyExchangeRateToBills(int accountId, String code, String exchangeRate, ArrayList ids, Continuation completion) {
      super(2, completion);
      this.ids = ids;
      this.code = code;
      this.exchangeRate = exchangeRate;
      this.accountId = accountId;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Forwards all four inputs so the new instance rebuilds the same rate.
      return new ApplyExchangeRateToBills(this.accountId, this.code, this.exchangeRate, this.ids, completion);
   }

   /**
    * Builds a fresh instance and runs its body straight through. Unit is returned regardless
    * of what invokeSuspend gives back.
    */
   @Override
   public final Object invoke(Object scope, Object completion) {
      // Throws ClassCastException if the first argument is not a CoroutineScope.
      ApplyExchangeRateToBills lambda = (ApplyExchangeRateToBills) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown before the list is read.
      CoroutineResult.throwOnFailure(result);

      SessionHolder session = DatabaseProvider.session;
      StateFlowHolder billsFlow = DatabaseProvider.billsFlow();
      StateFlowBase stateFlow = (StateFlowBase) billsFlow;

      Object current;
      Object next;
      // Retries until the new list replaces the one it was built from.
      do {
         current = stateFlow.getValue();
         Iterable sourceUpdate = (List)current;
         // Sized from the current list, with 10 as the default.
         ArrayList mappedList = new ArrayList<>(CollectionsUtil.collectionSizeOrDefault(sourceUpdate, 10));

         for (Object paramValue : sourceUpdate) {
            Bill source = (Bill) paramValue;
            long id = source.id;
            Long modifiedId = id;
            // The check runs against a boxed Long, so a non-Long entry in ids never matches.
            if (this.ids.contains(modifiedId)) {
               String paramCode = this.code;
               // Only reached when some bill matches, so a null code with no matching ids passes
               // without error.
               Intrinsics.checkNotNullParameter(paramCode, "code");

               String paramExchangeRate = this.exchangeRate;
               Intrinsics.checkNotNullParameter(paramExchangeRate, "exchangeRate");

               // A new Currency2 is built for each matching bill on every attempt, so matched
               // bills do not share one rate object.
               Currency2 newAccountRate = new Currency2(paramCode, paramExchangeRate, this.accountId);
               // copyWith receives the new rate in place of the old one.
               Bill updated = Bill.copyWith(source, 0L, 0, false, 0, 0L,
                  newAccountRate, null, null, null, null, null, 0L,
                  0L, 0L, 0L, null, null, null, false, false, false,
                  false, null, null, -33);
               // Transient fields follow the original onto the copy.
               updated.copyTransientFieldsFrom(source);
               source = updated;
            }

            mappedList.add(source);
         }

         List<Bill> updatedList = (List)mappedList;
         // The rebuilt list is kept in next so the loop condition can swap it against the snapshot
         // it came from.
         next = updatedList;
      } while (!stateFlow.compareAndSet(current, next));

      // Reached only after compareAndSet succeeds, so the stored list contains this run's rates.
      return Unit.INSTANCE;
   }
}
