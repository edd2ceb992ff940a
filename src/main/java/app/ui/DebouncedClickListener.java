/*
 * Calls a bill form action on clicks, but drops any click that comes too soon after the last
 * accepted one. The gap is the stored amount converted to milliseconds through the stored
 * TimeUnit. Dropped clicks do not move the timestamp, so the window always counts from the last
 * accepted click.
 */
package app.ui;

import forms.BillFormFragment;

import android.view.View;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {

    /**
     * Despite the name, this amount is in intervalUnit, not necessarily milliseconds.
     */
    public final long intervalMillis;

    public final TimeUnit intervalUnit;

    public final BillFormFragment action;
    public long lastClickTime;

    public DebouncedClickListener(long interval, TimeUnit timeUnit, BillFormFragment function) {
        this.intervalMillis = interval;
        this.intervalUnit = timeUnit;
        this.action = function;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        long currentTimeMillis = System.currentTimeMillis();
        // The comparison is strictly greater than. lastClickTime starts at 0, so the first click
        // passes. With a 500 ms interval, clicks 400 ms after an accepted one are ignored, and one
        // 600 ms after it runs.
        if (currentTimeMillis - this.lastClickTime > this.intervalUnit.toMillis(this.intervalMillis)) {
            this.lastClickTime = currentTimeMillis;
            this.action.invoke(v);
        }
    }
}
