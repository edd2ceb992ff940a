/*
 * Keeps the state of a suspended BinderInterface.bind call across suspension points. Its fields
 * hold that call's locals. Resuming stores the result and calls bind again with this object.
 */
package app.sync2;

import app.backup.BudgetSummary;
import app.bill2.BudgetSettingsState;
import F6.P_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigLoadContinuation extends ContinuationImpl {

    public BudgetSettingsState batch;
    public BudgetSummary currentBook;
    public boolean done;
    public int index;
    public long offset;
    public P_2 pager;
    public Object pendingResult;
    public final /* synthetic */ BinderInterface this$0;
    public BudgetSummary nextBook;
    public int bitmask;
    public Object result;
    public SettingsViewModel source;

    public ConfigLoadContinuation(BinderInterface binderInterface, Continuation continuation) {
        super(continuation);
        this.this$0 = binderInterface;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.pendingResult = obj;
        // Setting the sign bit of bitmask marks this as a resumption, so bind can tell a resumed
        // call from a fresh one and continue where it stopped.
        this.bitmask |= Integer.MIN_VALUE;
        return this.this$0.bind(null, this);
    }
}
