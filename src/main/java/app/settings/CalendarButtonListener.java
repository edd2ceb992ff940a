/*
 * Handles clicks for calendar controls of CalendarFragment2 with one listener class, where mode
 * chooses the action: 0 scrolls the calendar forward one page, 1 scrolls it back, and any other
 * value opens a date picker.
 */
package app.settings;

import android.content.Context;
import android.view.View;

import com.haibin.calendarview.CalendarView;

import app.binding.DispatchHandler;
import app.dialog.DatePickerDialog;
import app.dispatch.LazyViewModel;
import app.ui4.AppTasks;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarButtonListener implements View.OnClickListener {
    /**
     * Fixed at construction; every value other than 0 and 1 goes to the picker branch.
     */
    public final int mode;
    public final CalendarFragment2 owner;

    /**
     * Every branch reads owner.binding when the click happens, so that binding must already be
     * set.
     */
    @Override
    public final void onClick(View view) {
        CalendarFragment2 owner = this.owner;
        if (mode == 0) {
            LazyViewModel binding = owner.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((CalendarView) binding.calendarView).scrollToNext();
        } else {
            if (mode == 1) {
                LazyViewModel binding = owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((CalendarView) binding.calendarView).scrollToPre();
                return;
            }

            int defaultType = DatePickerDialog.DEFAULT_TYPE;
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            LazyViewModel binding = owner.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The picker starts at the calendar's current year and month. DispatchHandler, built
            // with 29 and owner, is passed to the picker.
            int curYear = ((CalendarView) binding.calendarView).getCurYear();
            LazyViewModel binding2 = owner.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AppTasks.showPickerDialogWithDefaults(context, curYear, ((CalendarView) binding2.calendarView).getCurMonth(), 0, new DispatchHandler(29, owner), 8);
        }
    }

    public CalendarButtonListener(CalendarFragment2 calendarFragment2, int i) {
        this.mode = i;
        this.owner = calendarFragment2;
    }
}
