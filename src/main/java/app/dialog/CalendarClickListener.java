/*
 * Handles clicks on a TimePickerDialog's calendar controls, with actionId choosing the branch: 0
 * scrolls the CalendarView forward, 1 scrolls it back, and any other id opens a year/month picker.
 * The picker's result goes to an ActionDispatcher with id 17 that is bound to the same dialog.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import com.haibin.calendarview.CalendarView;

import kotlin.jvm.internal.Intrinsics;
import app.settings.ActionDispatcher;
import app.ui4.AppTasks;

public final class CalendarClickListener implements View.OnClickListener {
    public final int actionId;
    public final TimePickerDialog dialog;

    public CalendarClickListener(TimePickerDialog timePickerDialog, int i) {
        this.actionId = i;
        this.dialog = timePickerDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TimePickerDialog timePickerDialog = this.dialog;
        switch (this.actionId) {
            case 0:
                ((CalendarView) timePickerDialog.binding.calendarView).scrollToNext();
                return;
            case 1:
                ((CalendarView) timePickerDialog.binding.calendarView).scrollToPre();
                return;
            default:
                int i = DatePickerDialog.DEFAULT_TYPE;
                // The context comes from the clicked view rather than from the dialog.
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Year and month are read from the CalendarView when the click happens, so the
                // picker opens on whatever the calendar is showing at that moment.
                AppTasks.showPickerDialogWithDefaults(context, ((CalendarView) timePickerDialog.binding.calendarView).getCurYear(), ((CalendarView) timePickerDialog.binding.calendarView).getCurMonth(), 0, new ActionDispatcher(17, timePickerDialog), 8);
                return;
        }
    }
}
