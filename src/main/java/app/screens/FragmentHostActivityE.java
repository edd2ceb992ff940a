package app.screens;

import app.binding.BindAction;
import app.calendar.util.ViewUtils;



import app.ui2.BaseActivity;

import app.core.TaggedDelegate;

import android.os.Bundle;
import android.widget.FrameLayout;

import app.bill.ui2.CalendarFragment2;

public final class FragmentHostActivityE extends BaseActivity {
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((FrameLayout) TaggedDelegate.inflate(getLayoutInflater()).target);

        ViewUtils.showFragment(new CalendarFragment2(), this, 2131296673, false, false, false, new BindAction(27));
    }
}
