/*
 * Suspension frame for BillWidgetHelper.updateListWidget. invokeSuspend saves the resume value,
 * marks state, and calls that function again with this frame.
 */
package app.draremex;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import app.widget2.BillWidgetHelper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import widget.ListWidget;

public final class RefreshWidgetsRetry extends ContinuationImpl {
    public Context context;
    public AppWidgetManager manager;
    public Object result;
    public int state;
    public int attempt;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By Kotlin coroutine convention, the sign bit of state flags the frame as resuming.
        this.state |= Integer.MIN_VALUE;
        int widgetConfig = ListWidget.DEFAULT_CONFIG;
        return BillWidgetHelper.updateListWidget(null, null, 0, this);
    }

    public RefreshWidgetsRetry(Continuation continuation) {
        super(continuation);
    }
}
