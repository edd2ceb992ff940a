/*
 * Sorts an incoming list with SortComparator(2) and wraps the sorted result in a RebateList.
 * create stores the list on a new instance, and invoke runs that instance to completion in one
 * step without suspending.
 */
package app.sync2;

import app.bill2.RebateList;
import kotlin.Unit;
import app.bind.k_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import o1.CoroutineResults;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class SortedListMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object list;

    public SortedListMapper(int i2, Continuation continuation) {
        super(i2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance always gets arity 2, whatever value this instance was built with.
        SortedListMapper sortedListMapper = new SortedListMapper(2, continuation);
        sortedListMapper.list = obj;
        return sortedListMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        return ((SortedListMapper) create(list, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResults.throwOnFailure(obj);
        List list = (List) this.list;
        // The list field is set only through create, so this body relies on being reached from
        // create or invoke.
        return new RebateList(k_2.sortedWith(list, new SortComparator(2)));
    }
}
