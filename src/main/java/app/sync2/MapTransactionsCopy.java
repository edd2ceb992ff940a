/*
 * Coroutine body with the same behaviour as MapTransactionsAction: it maps each Bill in the list
 * passed to create through ViewUtils.toBillEntity into a new ArrayList of the same order. invoke
 * builds a fresh instance holding that list and runs it once.
 */
package app.sync2;

import app.account.Bill;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import app.calendar.util.ViewUtils;


public final class MapTransactionsCopy extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object list;

    public MapTransactionsCopy(int arity, kotlin.coroutines.Continuation complete) {
        super(arity, complete);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation complete) {
        MapTransactionsCopy action = new MapTransactionsCopy(2, complete);
        // Without this assignment, list stays null and the body fails when it walks the list.
        action.list = value;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MapTransactionsCopy)this.create((List)p1, (kotlin.coroutines.Continuation)p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object v) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(v);
        List list = ((List)this.list);
        Iterable iterable = (Iterable)list;
        Collection entities = new ArrayList(f6.m_2.B(list, 10));
        // Any element that is not a Bill throws ClassCastException. An empty list gives an empty
        // result.
        for(Object object : iterable) {
            entities.add(ViewUtils.toBillEntity(((Bill)object)));
        }
        return entities;
    }
}
