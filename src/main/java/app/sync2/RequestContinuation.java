/*
 * Resumes AppTasks.saveTemplateTipsShown after a suspension. It keeps the result, marks labelState
 * with its sign bit and calls the method again with false and itself as the continuation.
 */
package app.sync2;

import app.ui4.AppTasks;

/**
 * Continuation for saveTemplateTipsShown.
 */
public final class RequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int labelState;
    public Object result;
    public final AppTasks service;

    public RequestContinuation(AppTasks service, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelState |= Integer.MIN_VALUE;
        return service.saveTemplateTipsShown(false, this);
    }
}
