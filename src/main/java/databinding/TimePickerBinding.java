package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.haibin.calendarview.CalendarView;
import com.zyyoona7.picker.TimePickerView;

/**
 * Views of the date-time picker dialog: calendar, month arrows, seconds card, time wheels, title.
 */
public final class TimePickerBinding implements ViewBinding {
    public View root;
    public View calendarView;
    public View navBack;
    public View navForward;
    public View cardView;
    public View timePicker;
    public View textView;
    public View dateView;

    public TimePickerBinding(LinearLayout p0, CalendarView p1, AppCompatImageView p2, AppCompatImageView p3, CardView p4, TimePickerView p5, TextView p6) {
        this.root = p0;
        this.calendarView = p1;
        this.navBack = p2;
        this.navForward = p3;
        this.cardView = p4;
        this.timePicker = p5;
        this.textView = p6;
        this.dateView = p6;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
