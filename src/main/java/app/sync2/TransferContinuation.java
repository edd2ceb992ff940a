package app.sync2;

public final class TransferContinuation extends k6.b_2 {
    public Object result;
    public int label;
    public final SettingsViewModel4 source;

    public TransferContinuation(SettingsViewModel4 settings, k6.b_2 complete) {
        super(complete);
        this.source = settings;
    }

    @Override
    public final Object j(Object value) {
        // A suspension marker passes through unwrapped; any other result from fetchValue is
        // wrapped in e6.h_2 before returning.
        this.result = value;
        // high bit marks the call as a resumption
        this.label |= 0x80000000;
        Object v = this.source.fetchValue(this);
        return v == j6.a_2.COROUTINE_SUSPENDED ? v : new e6.h_2(v);
    }
}
