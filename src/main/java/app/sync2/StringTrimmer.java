package app.sync2;

/**
 * Suspend lambda that returns its input string trimmed.
 */
public final class StringTrimmer extends k6.SuspendLambda implements s6.Action2 {


    public Object input;
    public StringTrimmer(int i, i6.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final i6.Continuation b(i6.Continuation continuation, Object obj) {
        StringTrimmer trimmer = new StringTrimmer(2, continuation);
        // Each call gets its own instance holding its own input, so concurrent calls don't
        // overwrite each other's text.
        trimmer.input = obj;

        return trimmer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String text = (String) obj;
        return ((StringTrimmer)this.b((i6.Continuation)obj2, text)).invokeSuspend(e6.UnitResult.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j6.CoroutineSingletons coroutineSingletons = j6.CoroutineSingletons.COROUTINE_SUSPENDED;
        o1.CoroutineResults.throwOnFailure(obj);
        // toString makes the result a String rather than the trimmed sequence.
        return A6.StringSplitter.trim((String)this.input).toString();
    }
}
