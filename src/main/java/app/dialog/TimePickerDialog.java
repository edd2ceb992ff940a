/*
 * Dialog that picks a date on a CalendarView and a time of day on a TimePickerView. show() splits
 * timeMillis into hour, minute and second and stores their sum as selectedMillis. It also posts a
 * DispatchTask with the calendar and shows the seconds card only when secondsVisible is true.
 * dismiss() reads the picker's time back and reports the start of the selected day plus that
 * offset to onTimeSelected.
 */
package app.dialog;

import android.content.Context;
import android.view.View;


import com.haibin.calendarview.CalendarView;
import com.zyyoona7.picker.TimePickerView;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import databinding.TimePickerBinding;
import app.dispatch.DispatchTask;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.calendar.util.CalendarUtils;

public final class TimePickerDialog extends BaseDialog {
    public static final int $stable = 0;
    public TimePickerBinding binding;
    public boolean secondsVisible;
    public Function1 onTimeSelected;
    public long selectedMillis;
    public long timeMillis;

    @Override
    public void dismiss() {
        super.dismiss();
        TimePickerBinding binding = this.binding;
        TimePickerView timePikerView = (TimePickerView) binding.timePicker;
        Intrinsics.checkNotNullExpressionValue(timePikerView, "timePikerView");
        // Time-of-day offset in millis: 14:05:30 gives 30000 + 300000 + 50400000 = 50730000.
        selectedMillis = TimeUnit.SECONDS.toMillis(timePikerView.getSelectedSecond())
                + TimeUnit.MINUTES.toMillis(timePikerView.getSelectedMinute())
                + TimeUnit.HOURS.toMillis(timePikerView.getSelectedHour());
        Function1 listener = this.onTimeSelected;
        if (listener != null) {
            // The offset is added to the start of the selected calendar day; for a day that starts
            // at D, the picker showing 14:05:30 yields D + 50730000.
            listener.invoke(selectedMillis + CalendarUtils.startOfDay(((CalendarView) binding.calendarView).getSelectedCalendar().getTimeInMillis()));
        }
    }

    @Override
    public void show() {
        super.show();
        Calendar calendar = CalendarUtils.getCalendarAt(this.timeMillis);
        // Hour, minute and second are formatted as digit strings and parsed back into numbers,
        // then summed the same way as in dismiss().
        String formatDate = CalendarUtils.formatDate(2, this.timeMillis, "HH");
        String formatDate2 = CalendarUtils.formatDate(2, this.timeMillis, "mm");
        String formatDate3 = CalendarUtils.formatDate(2, this.timeMillis, "ss");
        this.selectedMillis = TimeUnit.SECONDS.toMillis(Long.parseLong(formatDate3))
                + TimeUnit.MINUTES.toMillis(Long.parseLong(formatDate2))
                + TimeUnit.HOURS.toMillis(Long.parseLong(formatDate));

        this.binding.textView.post(new DispatchTask(16, this, calendar));
        // The seconds card is shown only when secondsVisible is true; otherwise it is GONE and
        // takes up no space.
        this.binding.cardView.setVisibility(this.secondsVisible ? View.VISIBLE : View.GONE);
    }

    public TimePickerDialog(Context context) {
        super(context);
    }
}
