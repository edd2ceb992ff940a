/*
 * Coroutine that returns the summary DateUtils.summarizeSelection builds for a list of items in
 * the given currency unit. It does no suspending work of its own. invokeSuspend rethrows any
 * failure carried in its input and otherwise returns the summary directly.
 */
package app.sync2;

import app.calendar.util.DateUtils;
import app.account.Currency2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class SelectedItemsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList items;
    public final Currency2 unit;

    public SelectedItemsLoader(ArrayList arrayList, Currency2 accountRate, Continuation continuation) {
        super(2, continuation);
        this.items = arrayList;
        this.unit = accountRate;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectedItemsLoader(this.items, this.unit, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies items and unit into a new instance, so each invocation runs with its own
        // continuation against the same list.
        return ((SelectedItemsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return DateUtils.summarizeSelection(this.items, true, false, false, this.unit, false, 22);
    }
}
