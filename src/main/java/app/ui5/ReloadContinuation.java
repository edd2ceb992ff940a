/*
 * A suspend block that reloads and then closes a ReloadDialog. Invoking it with a continuation
 * creates a fresh instance tied to that continuation and runs it at once with Unit. The resumed
 * body throws if handed a failed result. Otherwise it launches a background task and dismisses the
 * dialog.
 */
package app.ui5;

import app.calendar.util.ViewUtils;

import jobs.NoOp;
import jobs.TaskLambda;

import core.UnitValue;

import coroutines.Continuation;

import coroutinestate.CoroutineSingletons;

import results.CoroutineResult;

import suspending.SuspendBlock;

import functions.ActionBlock;

public final class ReloadContinuation extends SuspendBlock implements ActionBlock {
    public final ReloadDialog host;

    public ReloadContinuation(ReloadDialog host, Continuation continuation) {
        super(1,continuation);
        this.host = host;
    }

    @Override
    public final Object invoke(Object p1) {
        Continuation continuation = (Continuation) p1;
        ReloadContinuation continuation2 = new ReloadContinuation(host,continuation);
        UnitValue unit = UnitValue.INSTANCE;
        continuation2.resumeWith(unit);
        return unit;
    }

    @Override
    public final Object resumeWith(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResult.throwOnFailure(obj);
        NoOp noOp = NoOp.INSTANCE;
        TaskLambda task = new TaskLambda(2,null);
        ViewUtils.launchDefaultTask(task);
        host.dismiss();
        return UnitValue.INSTANCE;
    }
}
