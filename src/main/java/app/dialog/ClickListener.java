/*
 * Click handler for TimeDialog's buttons, where kind picks the picker that opens. Kind 0 opens an
 * ItemPickerSheet seeded with the bill's totalAmount, kind 1 opens an ItemListFragment seeded with
 * paidAmount, and any other kind opens a date picker at the bill's createdAt. Each picker gets a
 * ClickHandler of the matching kind, so the chosen value flows back into the same TimeDialog.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import app.account.Bill;

import app.calendar.util.CalendarUtils;

import app.settings.ItemListFragment;
import app.settings.ItemPickerSheet;

import app.ui4.AppTasks;

import java.util.Calendar;

public final class ClickListener implements View.OnClickListener {
    public final Context $context;
    public final int kind;
    public final TimeDialog this$0;

    public ClickListener(Context context, TimeDialog timeDialog, int i10) {
        this.kind = i10;
        this.$context = context;
        this.this$0 = timeDialog;
    }

    /**
     * The two-argument form fixes kind 2, which takes the date-picker branch.
     */
    public ClickListener(TimeDialog timeDialog, Context context) {
        this.kind = 2;
        this.this$0 = timeDialog;
        this.$context = context;
    }

    @Override
    public final void onClick(View view) {
        int i10 = this.kind;
        Context context = this.$context;
        TimeDialog timeDialog = this.this$0;
        switch (i10) {
            case 0:
                // Kinds 0 and 1 do nothing when the context is not an androidx.fragment.app.FragmentActivity.
                androidx.fragment.app.FragmentActivity activityHost = context instanceof androidx.fragment.app.FragmentActivity ? (androidx.fragment.app.FragmentActivity) context : null;
                if (activityHost != null) {
                    ItemPickerSheet itemPickerSheet = new ItemPickerSheet();
                    Bill bill1 = timeDialog.item;
                    // Uses 1L when the dialog has no item yet; the picked value returns through
                    // ClickHandler kind 2.
                    itemPickerSheet.showSheet(activityHost, false, false, false, bill1 != null ? bill1.totalAmount : 1L, new ClickHandler(timeDialog, 2));
                    return;
                }
                return;
            case 1:
                androidx.fragment.app.FragmentActivity activityHost2 = context instanceof androidx.fragment.app.FragmentActivity ? (androidx.fragment.app.FragmentActivity) context : null;
                if (activityHost2 != null) {
                    ItemListFragment itemListFragment = new ItemListFragment();
                    Bill bill2 = timeDialog.item;
                    // Uses paidAmount, or 1L with no item; the result returns through ClickHandler
                    // kind 4, its default branch.
                    itemListFragment.configure(activityHost2, false, false, bill2 != null ? bill2.paidAmount : 1L, new ClickHandler(timeDialog, 4));
                    return;
                }
                return;
            default:
                Bill bill = timeDialog.item;
                // The starting date is the bill's createdAt, or the current time when there is no
                // item.
                Calendar calendar = CalendarUtils.getCalendarAt(bill != null ? bill.createdAt : System.currentTimeMillis());
                int i11 = DatePickerDialog.DEFAULT_TYPE;
                // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; Calendar months start at 0,
                // hence the +1, so MONTH 0 is passed as 1.
                AppTasks.showPickerDialog(context, calendar.get(1), calendar.get(2) + 1, calendar.get(5), new ClickHandler(timeDialog, 3));
                return;
        }
    }
}
