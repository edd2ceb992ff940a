/*
 * Suspension frame for WidgetHelper.updateDateWidget. invokeSuspend records the resume value,
 * marks state, and re-enters that function with this frame so the call continues from its saved
 * point.
 */
package app.draremex;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import app.widget.WidgetHelper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import runtime.RefHolder;
import widget.BalanceWidget;

public final class RefreshWidgetsBatch extends ContinuationImpl {
    public Context context;
    public AppWidgetManager manager;
    public Object result;
    public int state;
    public RefHolder pending;
    public int attempt;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By Kotlin coroutine convention, the sign bit of state marks this frame as resuming
        // rather than new.
        this.state |= Integer.MIN_VALUE;
        int widgetConfig = BalanceWidget.DEFAULT_CONFIG;
        return WidgetHelper.updateDateWidget(null, null, 0, this);
    }

    public RefreshWidgetsBatch(Continuation continuation) {
        super(continuation);
    }
}
