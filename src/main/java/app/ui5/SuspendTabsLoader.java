/*
 * A suspend lambda that gathers entries from AppConfig into one list, in this order: a leading
 * empty string when the API key is non-empty, then every pending item, then every cached item.
 */
package app.ui5;

import app.core.AppConfig;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class SuspendTabsLoader extends SuspendLambda implements Function2 {

    public SuspendTabsLoader(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored and arity 2 is passed, so each invoke runs on a fresh
        // instance with no carried state.
        return new SuspendTabsLoader(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuspendTabsLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        O1.b_2.o(obj);
        l6.c_2 listBuilderCreateListBuilder = Q1.b_2.t();
        // Only the key's length is checked here; its content is never added.
        if (AppConfig.getApiKey().length() > 0) {
            listBuilderCreateListBuilder.add("");
        }
        listBuilderCreateListBuilder.addAll((List) AppConfig.pendingItems.getValue());
        listBuilderCreateListBuilder.addAll((List) AppConfig.cachedItems.getValue());
        return Q1.b_2.s(listBuilderCreateListBuilder);
    }
}
