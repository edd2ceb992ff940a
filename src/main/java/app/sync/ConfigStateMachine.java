/*
 * Continuation for LedgerRepository.updateBill, which it re-enters with null and 0 after storing
 * the result and setting the top bit of label.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.account.Bill;

public final class ConfigStateMachine extends ContinuationImpl {
    /**
     * Owner, bill and index are slots for updateBill; this class leaves them untouched.
     */
    public Object owner;
    public Bill bill;
    public int index;
    public Object result;
    public int label;
    public final LedgerRepository repository;

    public ConfigStateMachine(LedgerRepository ledgerRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = ledgerRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return repository.updateBill(null, 0, this);
    }
}
