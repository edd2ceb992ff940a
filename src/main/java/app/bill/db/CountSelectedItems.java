/*
 * Counts the bills read from BillHolder.getBills() whose includedInStats flag is true, and returns
 * the total as a boxed Integer. invoke makes a fresh instance through create and runs its body at
 * once, and that body never suspends.
 */
package app.bill.db;

import kotlinx.coroutines.CoroutineScope;
import app.account.Bill;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.Collection;

public final class CountSelectedItems extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final CoroutineScope scope = (CoroutineScope) obj;
        return ((CountSelectedItems) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj2) {
        final CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj2);
        kotlin.Lazy billDao = BillHolder.billDao;
        final Iterable iterable = (Iterable) BillHolder.getBills().getValue();
        final boolean isCollection = iterable instanceof Collection;
        int n = 0;
        // Only an empty Collection is skipped up front, giving 0. Any other Iterable is walked in
        // full.
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            // Example: three bills with includedInStats true, false and true give a count of 2.
            for (Bill bill : (Iterable<Bill>) iterable) {
                // a negative count means the counter overflowed
                if (bill.includedInStats && ++n < 0) {
                    kotlin.collections.CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        return new Integer(n);
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // The lambda captures no state, so create just builds a new instance with arity 2 and
        // ignores the scope.
        return new CountSelectedItems(2, continuation);
    }

    public CountSelectedItems(final int arity, final Continuation continuation) {
        super(arity, continuation);
    }
}
