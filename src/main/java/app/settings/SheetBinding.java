package app.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import app.ui3.YesNoCard;
import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.haibin.calendarview.CalendarView;

/**
 * Views of the month calendar sheet (root, then c the calendar, d and e the previous/next arrows, f
 * and titleView the title) and of the swipe list sheet (root, headerText, then c the yes/no card,
 * d the action text, e the list, f the footer text).
 */
public final class SheetBinding implements ViewBinding {
    public View root;
    public View c;
    public View d;
    public View e;
    public View f;
    public View titleView;
    public View headerText;

    public SheetBinding(LinearLayout p0, CalendarView p1, AppCompatImageView p2, AppCompatImageView p3, TextView p4, int kind) {
        this.root = p0;
        this.c = p1;
        this.d = p2;
        this.e = p3;
        this.f = p4;
        this.titleView = p4;
    }

    public SheetBinding(LinearLayout p0, TextView p1, YesNoCard p2, TextView p3, SwipeMenuRecyclerView p4, TextView p5) {
        this.root = p0;
        this.headerText = p1;
        this.c = p2;
        this.d = p3;
        this.e = p4;
        this.f = p5;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
