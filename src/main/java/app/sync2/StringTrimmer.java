/*
 * Coroutine lambda that returns its String argument trimmed. create stores the argument in input
 * on a fresh instance, invoke casts it to String and runs that instance, and invokeSuspend returns
 * the StringSplitter.trim result as a String.
 */
package app.sync2;

public final class StringTrimmer extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {


    public Object input;
    public StringTrimmer(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        StringTrimmer trimmer = new StringTrimmer(2, continuation);
        trimmer.input = obj;

        return trimmer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // An argument that is not a String fails here with ClassCastException.
        String text = (String) obj;
        return ((StringTrimmer)this.create(text, (kotlin.coroutines.Continuation)obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        o1.CoroutineResults.throwOnFailure(obj);
        return A6.StringSplitter.trim((String)this.input).toString();
    }
}
