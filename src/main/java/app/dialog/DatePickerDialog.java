/*
 * Date picker dialog in which year, month and day each use -1 to mean "hidden". When the dialog is
 * shown, these values decide which wheels appear and which date is preselected. setButton makes
 * the confirm button visible and wires it to a callback.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import app.dialog.DatePickerClicks;

import app.ui3.CardTextView;

import com.zyyoona7.picker.DatePickerView;

import databinding.DialogBinding;

public final class DatePickerDialog extends BaseDialog {
    public static final int DEFAULT_TYPE = 0;
    public DialogBinding binding;
    /**
     * year, month and day must be set before show; -1 hides that wheel and a fallback value is
     * used for selection.
     */
    public int day;
    public int month;
    public kotlin.jvm.functions.Function1 onSelect;
    public int year;

    public final void setButton(Integer num, kotlin.jvm.functions.Function0 noArgAction) {
        CardTextView cardTextView = (CardTextView) this.binding.confirmButton;
        cardTextView.setVisibility(View.VISIBLE);
        if (num != null) {
            cardTextView.setText(num.intValue());
        }
        // The click goes through a DatePickerClicks with kind 15, holding the action and this
        // dialog.
        cardTextView.setOnClickListener(new DatePickerClicks(15, noArgAction, this));
    }

    @Override
    public void show() {
        // The base show runs first and the wheel setup follows either way, even when BaseDialog
        // declined to show.
        super.show();
        DatePickerView datePickerView = (DatePickerView) this.binding.datePicker;
        datePickerView.setShowYear(this.year != -1);
        datePickerView.setShowMonth(this.month != -1);
        datePickerView.setShowDay(this.day != -1);
        int i10 = this.year;
        if (i10 == -1) {
            i10 = 1970;
        }
        int i11 = this.month;
        if (i11 == -1) {
            i11 = 1;
        }
        int i12 = this.day;
        if (i12 == -1) {
            i12 = 1;
        }
        // The day wheel gets the year and month before the date is selected so that its day range
        // fits that month; e.g. year -1, month 2, day -1 becomes 1970, 2, 1.
        com.zyyoona7.picker.ex.DayWheelView wheelDayView = datePickerView.getWheelDayView();
        wheelDayView.setYear(i10);
        wheelDayView.setMonth(i11);
        datePickerView.setSelectedDate(i10, i11, i12);
    }

    public DatePickerDialog(Context context) {
        super(context);
    }
}
