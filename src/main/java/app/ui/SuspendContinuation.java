package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import tab.TabKey;

/**
 * Resumption frame for awaitTab. It keeps the resumed value and the saved label.
 */
public final class SuspendContinuation extends ContinuationImpl {

    public final TabKey body;

    public int label;

    public Object result;

    public SuspendContinuation(TabKey tabKey, ContinuationImpl completion) {
        super(completion);
        this.body = tabKey;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the frame as resumed so the suspend body continues from its saved label
        this.label |= Integer.MIN_VALUE;
        // The resume re-enters the same body with this frame, so the body continues from the saved
        // state.
        return this.body.awaitTab(null, this);
    }
}
