/*
 * Hosts CalendarFragment2 in a FrameHostViews frame and shows it in container 2131296673 with all
 * three flags false. It passes a new CalendarHostArgs rather than the HostedListArgs used by the
 * list hosts.
 */
package app.screens;

import app.calendar.util.ViewUtils;



import app.ui2.BaseActivity;


import android.os.Bundle;
import android.widget.FrameLayout;

import app.bill.ui2.CalendarFragment2;

public final class FragmentHostActivityE extends BaseActivity {
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(FrameHostViews.inflate(getLayoutInflater()).root);

        ViewUtils.showFragment(new CalendarFragment2(), this, 2131296673, false, false, false, new CalendarHostArgs());
    }
}
