/*
 * Suspension frame for WidgetHelper.updateCalendarWidget. invokeSuspend stores the resume value,
 * marks state, and calls that function again with this frame, so the call continues from the saved
 * frame instead of starting fresh.
 */
package app.draremex;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import app.widget.WidgetHelper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import runtime.RefHolder;
import widget.RecentWidget;

public final class RefreshWidgetsAll extends ContinuationImpl {
    public WidgetHelper dispatcher;
    public Context context;
    public AppWidgetManager manager;
    public Object result;
    public int state;
    public RefHolder pending;
    public int attempt;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By Kotlin coroutine convention, setting the sign bit of state marks this frame as
        // resuming.
        this.state |= Integer.MIN_VALUE;
        WidgetHelper widgetHelper = RecentWidget.DEFAULT_CONFIG;
        // Returns whatever the update call yields, including the suspended marker if it suspends
        // again.
        return WidgetHelper.updateCalendarWidget(null, null, 0, this);
    }

    public RefreshWidgetsAll(Continuation continuation) {
        super(continuation);
    }
}
