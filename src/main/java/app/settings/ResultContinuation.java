package app.settings;

public final class ResultContinuation extends k6.b_2 {

    public int state;
    public Object input;
    public final n0.a_2 repository;

    public ResultContinuation(n0.a_2 repository, k6.b_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object j(Object result) {
        this.input = result;
        // The top bit marks this call as a resumption, so v can tell it apart from a first entry.
        this.state |= 0x80000000;
        Object resultAwaitResult = this.repository.v(0, this);
        // The suspension marker passes through unchanged. Any other result is wrapped before being
        // returned.
        return resultAwaitResult == j6.a_2.COROUTINE_SUSPENDED ? resultAwaitResult : new e6.h_2(resultAwaitResult);
    }

}
