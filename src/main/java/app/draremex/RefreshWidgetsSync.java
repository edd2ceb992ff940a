/*
 * Suspension frame for BillWidgetHelper.updateSummaryWidget. invokeSuspend stores the resume
 * value, marks state, and re-enters that function with this frame.
 */
package app.draremex;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import app.widget2.BillWidgetHelper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import widget.ChartWidget;

public final class RefreshWidgetsSync extends ContinuationImpl {
    public Context context;
    public AppWidgetManager manager;
    public Object result;
    public int state;
    public long billId;
    public int attempt;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By Kotlin coroutine convention, the sign bit of state flags the frame as resuming.
        this.state |= Integer.MIN_VALUE;
        int widgetConfig = ChartWidget.DEFAULT_CONFIG;
        return BillWidgetHelper.updateSummaryWidget(null, null, 0, this);
    }

    public RefreshWidgetsSync(Continuation continuation) {
        super(continuation);
    }
}
