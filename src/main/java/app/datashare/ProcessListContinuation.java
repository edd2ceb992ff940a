/*
 * Keeps the destination collection and iterator of a static LedgerUtils.processList loop across
 * suspensions, so the loop can resume at the same element.
 */
package app.datashare;

import app.util2.LedgerUtils;
import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// State of a suspended LedgerUtils.processList call.
public final class ProcessListContinuation extends ContinuationImpl {
    public Collection destination;
    public Iterator iterator;
    public Object result;
    public int label;

    public ProcessListContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The two null arguments are placeholders; the sign bit set above makes processList read
        // its state here.
        return LedgerUtils.processList(null, null, this);
    }
}
