/*
 * Lets importAll resume after suspension, and owner is the importer whose importAll is re-entered
 * with this object.
 */
package app.datashare;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// State of a suspended LedgerShareImporter.importAll call.
public final class ImportAllContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LedgerShareImporter owner;

    public ImportAllContinuation(LedgerShareImporter owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so importAll picks up the state saved here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.importAll(this);
    }
}
