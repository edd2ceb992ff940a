/*
 * A suspend lambda that runs three loader coroutines one after another on the IO dispatcher,
 * blocking on each for an integer result. It returns a PairValue of the LoadBrightnessJob count
 * and a Boolean flag. The flag is true only when the DatabaseHolder value is at least 4, the count
 * is below 4 and the LoadRemoteConfig value is 0 or less.
 */
package app.settings;


import kotlinx.coroutines.BuildersKt;
import coroutines.CoroutineHelper;
import kotlinx.coroutines.CoroutineScope;
import app.core.PairValue;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.results.CoroutineResults;
import app.sync2.LoadRemoteConfig;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CountCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override  // app.coroutines.impl.SuspendLambda
    public final Continuation create(Object value, Continuation completion) {
        return new CountCheckCoroutine(2, completion);
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object param1, Object param2) {
        CoroutineScope scope = (CoroutineScope) param1;
        // invoke builds a fresh instance through create, so each call gets its own continuation,
        // then runs the body with Unit.
        return ((CountCheckCoroutine) create(scope, (Continuation) param2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override  // app.coroutines.impl.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the incoming result is rethrown before any loader runs.
        CoroutineResults.throwOnFailure(result);
        LoadBrightnessJob mainSettings = new LoadBrightnessJob(2, null);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // runBlocking holds the calling thread until the job finishes, and the Number result is
        // narrowed to int.
        int count = ((Number) BuildersKt.runBlocking(dispatcher, mainSettings)).intValue();
        Integer newActiveCount = new Integer(count);
        // The && chain short-circuits. A DatabaseHolder value of 3 makes the flag false without
        // running LoadRemoteConfig, and so does a count of 4 or more. DatabaseHolder 5, count 2
        // and remote 0 give true.
        Boolean isMonetizable = ((Number) BuildersKt.runBlocking(dispatcher, new DatabaseHolder(2, null))).intValue() >= 4
                && count < 4
                && ((Number) BuildersKt.runBlocking(dispatcher, new LoadRemoteConfig(2, null))).intValue() <= 0;
        return new PairValue(newActiveCount, isMonetizable);
    }

    public CountCheckCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }
}
