/*
 * Coroutine body that starts AutoNewBillActivity from a given context after a caller-supplied
 * function configures the Intent. It does not suspend. create stores the scope in L$0 on each new
 * instance, and invokeSuspend builds, configures and launches the Intent in that order. The task
 * flags are added after the callback runs, so they are set on every Intent this class starts.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;

import app.screens.AutoNewBillActivity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import results.CoroutineResults;

public final class StartActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final Context $context;
    public final Function1 $configure;

    public StartActivityCoroutine(Context context, Function1 actionCallback, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$configure = actionCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StartActivityCoroutine coroutine = new StartActivityCoroutine(this.$context, this.$configure, continuation);
        coroutine.L$0 = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartActivityCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure the coroutine was resumed with, before any Intent is built.
        CoroutineResults.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        try {
            Intent intent = new Intent(this.$context, AutoNewBillActivity.class);
            this.$configure.invoke(intent);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.addFlags(268468224);
            // The clear-task flag removes any activities already in the target task before this
            // one starts.
            this.$context.startActivity(intent);
        } catch (Throwable th) {
            // An error from the callback or from startActivity is wrapped and dropped, so the
            // coroutine still completes with Unit and the caller sees no exception.
            CoroutineResults.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}
