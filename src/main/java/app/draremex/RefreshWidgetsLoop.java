/*
 * Suspension frame for WidgetHelper.updateRecordWidget. invokeSuspend stores the resume value,
 * marks state, and re-enters that function with this frame.
 */
package app.draremex;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import app.widget.WidgetHelper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import widget.DrareMex;

public final class RefreshWidgetsLoop extends ContinuationImpl {
    public Context context;
    public AppWidgetManager manager;
    public int pendingCount;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By Kotlin coroutine convention, the sign bit of state flags the frame as resuming.
        this.state |= Integer.MIN_VALUE;
        int widgetConfig = DrareMex.DEFAULT_CONFIG;
        return WidgetHelper.updateRecordWidget(null, null, 0, this);
    }

    public RefreshWidgetsLoop(Continuation continuation) {
        super(continuation);
    }
}
