package app.host;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView;

import app.ui3.CardTextView;

/**
 * The views of the month-start and week-start sheet (app.settings.CalendarFragment): its root, the
 * header that closes it, the card that shows the first day of the week, and the month calendar.
 */
public final class SuspendHost implements ViewBinding {
    public final LinearLayout root;
    public final View headerView;
    public final CardTextView cardView;
    public final CalendarView calendarView;

    /** kind is the shape the binding was generated for (17); the views are always these four. */
    public SuspendHost(LinearLayout root, View headerView, CardTextView cardView, CalendarView calendarView, int kind) {
        this.root = root;
        this.headerView = headerView;
        this.cardView = cardView;
        this.calendarView = calendarView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
