package app.bill.db;

import C6.CoroutineScope;
import app.account.Bill;
import e6.Unit;
import i6.Continuation;
import j6.CoroutineSingletons;
import k6.SuspendLambda;
import s6.Function2;

import java.util.Collection;

/**
 * Counts the bills in the current BillHolder.getBills() value that have includedInStats set, and
 * returns the count boxed as an Integer.
 */
public final class CountSelectedItems extends SuspendLambda implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final CoroutineScope scope = (CoroutineScope) obj;
        return ((CountSelectedItems) b((Continuation) obj2, scope)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(final Object obj2) {
        final CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        o1.f_2.l(obj2);
        e6.j_2 billDao = BillHolder.billDao;
        final Iterable iterable = (Iterable) BillHolder.getBills().getValue();
        final boolean isCollection = iterable instanceof Collection;
        int n = 0;
        // An empty Collection skips the loop and yields 0. Any other Iterable is always walked.
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            for (Bill bill : (Iterable<Bill>) iterable) {
                // a negative count means the counter overflowed
                if (bill.includedInStats && ++n < 0) {
                    f6.l_2.z();
                    throw null;
                }
            }
        }
        return new Integer(n);
    }

    @Override
    public final Continuation b(final Continuation continuation, final Object value) {
        final CountSelectedItems countSelectedItems = new CountSelectedItems(2, continuation);
        return countSelectedItems;
    }

    public CountSelectedItems(final int arity, final Continuation continuation) {
        super(arity, continuation);
    }
}
