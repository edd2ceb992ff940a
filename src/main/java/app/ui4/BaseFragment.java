package app.ui4;

import app.bill.ViewBinders;
import app.calendar.util.ViewUtils;
import insets.InsetsListener;
import app.tasks.TaskRunnable;
import utils.DensityHolder;
import utils.ViewOffsetTask;

import android.os.Bundle;
import android.view.View;

import java.util.WeakHashMap;

public class BaseFragment extends x0.y_2 {
    public void applyInsets(U.c_2 insets) {
    }

    public boolean isStandalone() {
        return !(this instanceof BillDetailFragment);
    }

    @Override
    public void I(View view, Bundle bundle) {
        y6.i_2.f(view, "view");
        // A missing key_not_in_main reads as false, which means the in-main path.
        boolean z = ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_not_in_main");
        // A view tagged with this resource id skips the background step but still gets the insets
        // listener below.
        if (!y6.i_2.a(view.getTag(), Integer.valueOf(2131230874))) {
            if (z) {
                // Colour 0 is fully transparent, so outside the main screen the root shows
                // whatever lies behind it.
                view.setBackgroundColor(0);
            } else {
                // Reading the field makes sure the holder class is initialized
                Long l = DensityHolder.current;
                if (!ViewUtils.isDarkMode(view.getContext())) {
                    ViewBinders binder = new ViewBinders(15);
                    ViewOffsetTask viewOffsetTask = new ViewOffsetTask(view, 0, 0);
                    // Posted to the view's queue, so the offset task runs later rather than during
                    // this call, and only in light mode.
                    view.post(new TaskRunnable(view, viewOffsetTask, binder));
                }
            }
        }
        // Registered for every view whatever its tag. It receives the not-in-main flag and this
        // fragment.
        InsetsListener insetsListener = new InsetsListener(view, view, z, this);
        WeakHashMap weakHashMap = e0.Q_2.a;
        e0.H_2.l(view, insetsListener);
    }
}
