/*
 * Keeps the suspended state of StateUpdater2.updateList. invokeSuspend saves the resumed value,
 * sets the sign bit of labelBits and calls updateList on owner with null and this object. The
 * engine and item fields are not set here.
 */
package app.sync2;

import app.account.Account;

public final class ItemProcessContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final StateUpdater2 owner;

    public StateUpdater2 engine;

    public Account item;

    public Object result;

    public int labelBits;

    public ItemProcessContinuation(StateUpdater2 owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.updateList(null, this);
    }
}
