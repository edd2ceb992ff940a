/*
 * Counts the bills read from BillHolder.getBills() that have sourceType 1 and a billType found in
 * $ids, and returns the total as a boxed Integer. invoke builds a fresh instance through create
 * and runs invokeSuspend on it at once. The body never suspends, so the count comes back directly
 * as invoke's result.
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
import java.util.List;

public final class CountListedItems extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Checked with List.contains against a boxed Integer, so only Integer elements can match: a
     * Long 3 is not equal to billType 3.
     */
    public final List $ids;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final CoroutineScope scope = (CoroutineScope) obj;
        // create ignores the scope and copies $ids into a new instance, so each call counts on its
        // own.
        return ((CountListedItems) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj2) {
        final CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj2);
        kotlin.Lazy billDao = BillHolder.billDao;
        final Iterable iterable = (Iterable) BillHolder.getBills().getValue();
        final boolean isCollection = iterable instanceof Collection;
        int n = 0;
        // An empty Collection skips the loop and yields 0. An Iterable that is not a Collection is
        // always walked.
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            for (Bill bill : (Iterable<Bill>) iterable) {
                // Example: with $ids [3, 5], bills (sourceType 1, billType 3), (1, 4) and (0, 5)
                // give a count of 1.
                if (bill.sourceType == 1) {
                    final Integer billType = new Integer(bill.billType);
                    // a negative count means the counter overflowed
                    if (this.$ids.contains(billType) && ++n < 0) {
                        kotlin.collections.CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
        }
        return new Integer(n);
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new CountListedItems(this.$ids, continuation);
    }

    public CountListedItems(final List $ids, final Continuation continuation) {
        // Arity 2 matches the two arguments that invoke takes.
        super(2, continuation);
        this.$ids = $ids;
    }
}
