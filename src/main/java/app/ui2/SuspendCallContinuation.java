/*
 * Holds the resume state of WidgetHelper.createWidgetRemoteViews. On resumption it stores the
 * result, flags label, and calls that method again with itself as the continuation.
 */
package app.ui2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.widget.WidgetHelper;

// Continuation state for WidgetHelper.createWidgetRemoteViews
public final class SuspendCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WidgetHelper widgetHelper;

    public SuspendCallContinuation(WidgetHelper widgetHelper, ContinuationImpl continuation) {
        super(continuation);
        this.widgetHelper = widgetHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the next call as a resumption rather than a fresh
        // start.
        this.label |= Integer.MIN_VALUE;
        return this.widgetHelper.createWidgetRemoteViews(null, this);
    }
}
