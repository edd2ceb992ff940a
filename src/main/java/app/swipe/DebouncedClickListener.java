/*
 * Forwards a click to action only when more than intervalMillis have passed since the last click
 * it forwarded, timed with SystemClock.elapsedRealtime.
 */
package app.swipe;

import kotlin.jvm.functions.Function1;

import android.os.SystemClock;
import android.view.View;

public final class DebouncedClickListener implements View.OnClickListener {

    public final long intervalMillis;
    public final Function1 action;
    public final int clickType; // 0: action is invoked as a ClickHandler
    public long lastClickTimeValue = 0L;

    public DebouncedClickListener(long intervalMillis, Function1 action, int clickType) {
        this.clickType = clickType;
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        if (clickType == 0) {
        long now = SystemClock.elapsedRealtime();
        // The comparison is strictly greater. With an interval of 500 and the last accepted click
        // at 1000, a click at 1500 is dropped and one at 1501 runs. Dropped clicks do not move
        // lastClickTimeValue.
        if (now - lastClickTimeValue > intervalMillis) {
            lastClickTimeValue = now;
            action.invoke(v);
        }
        
        } else {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTimeValue > intervalMillis) {
            lastClickTimeValue = now;
            action.invoke(v);
        }
        }}
}
