/*
 * Handles both callbacks of PinSetupFragment, chosen by action. Action 0 closes the screen on a
 * throttled click; any other value saves the new PIN, posts a PinChangedEvent, shows a toast and
 * closes.
 */
package app.settings2;

import app.calendar.util.ViewUtils;

import android.widget.TextView;

import eventbus.EventBusHolder;
import bus.BillEventViewModel;
import events.PinChangedEvent;

public final class PinActionListener implements x6.l_2 {
    public final int action;
    public final PinSetupFragment fragment;

    public PinActionListener(PinSetupFragment pinSetupFragment, int i) {
        this.action = i;
        this.fragment = pinSetupFragment;
    }

    @Override // x6.l_2
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                y6.i_2.f((TextView) obj, "$this$setThrottleClickListener");
                ViewUtils.popBackStackSafely(this.fragment);
                break;
            default:
                String str = (String) obj;
                y6.i_2.f(str, "newPin");
                H6.D_2.y(new SettingSaver(str, null));
                PinChangedEvent event = new PinChangedEvent();
                androidx.lifecycle.o0_2 store = EventBusHolder.store;
                ((BillEventViewModel) EventBusHolder.getEventBus()).postEvent(PinChangedEvent.class.getName(), event, 0L);
                int i = 2131887117;
                ViewUtils.showToastRes(i, 0);
                ViewUtils.popBackStackSafely(this.fragment);
                break;
        }
        // Both branches return j6.q_2.a.
        j6.q_2 unit = j6.q_2.a;
        return unit;
    }
}
