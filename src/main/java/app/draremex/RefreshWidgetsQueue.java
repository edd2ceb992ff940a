/*
 * Suspension frame for WidgetHelper.updateSummaryWidget. invokeSuspend keeps the resume value in
 * result, marks state, and re-enters that function with this frame so it picks up from where it
 * paused.
 */
package app.draremex;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import app.widget.WidgetHelper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import runtime.RefHolder;
import widget.SummaryWidget;

public final class RefreshWidgetsQueue extends ContinuationImpl {
    public Context context;
    public int attempt;
    public AppWidgetManager manager;
    public RefHolder pending;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By Kotlin coroutine convention, the sign bit of state flags the frame as resuming.
        this.state |= Integer.MIN_VALUE;
        int widgetConfig = SummaryWidget.DEFAULT_CONFIG;
        return WidgetHelper.updateSummaryWidget(null, null, 0, this);
    }

    public RefreshWidgetsQueue(Continuation continuation) {
        super(continuation);
    }
}
