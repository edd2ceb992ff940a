/*
 * Suspension frame for BillWidgetHelper.updateTotalWidget. invokeSuspend saves the resume value,
 * marks state, and calls that function again with this frame.
 */
package app.draremex;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import app.widget2.BillWidgetHelper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import widget.TotalWidget;

public final class RefreshWidgetsOnce extends ContinuationImpl {
    public Context context;
    public AppWidgetManager manager;
    public int attempt;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By Kotlin coroutine convention, the sign bit of state flags the frame as resuming.
        this.state |= Integer.MIN_VALUE;
        int widgetConfig = TotalWidget.DEFAULT_CONFIG;
        return BillWidgetHelper.updateTotalWidget(null, null, 0, this);
    }

    public RefreshWidgetsOnce(Continuation continuation) {
        super(continuation);
    }
}
