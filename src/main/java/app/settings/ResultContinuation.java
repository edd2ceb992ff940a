/*
 * Continuation that resumes a suspending call on n0.a_2 with argument 0, storing the resumed
 * result.
 */
package app.settings;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int state;
    public Object input;
    public final n0.a_2 repository;

    public ResultContinuation(n0.a_2 repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Setting the sign bit follows the Kotlin coroutine convention that marks a resumption.
        this.state |= 0x80000000;
        Object resultAwaitResult = this.repository.v(0, this);
        // COROUTINE_SUSPENDED passes through untouched; any other value is wrapped in
        // kotlin.Result.
        return resultAwaitResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? resultAwaitResult : new kotlin.Result(resultAwaitResult);
    }

}
