/*
 * Handles clicks for the buttons of an EditValueDialog, with actionId choosing the branch: 0 opens
 * a TransactionDetailSheet, 1 configures an ItemListFragment, and any other id opens a date
 * picker. Each branch reads the dialog's current Bill and uses a default when it is null. The
 * chosen result goes back through a ResultCallback whose id (4, 2 or 3) decides how the dialog
 * applies it.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import java.util.Calendar;

import app.account.Bill;
import host.ActivityHost;
import app.settings.ItemListFragment;
import app.settings.TransactionDetailSheet;
import app.ui4.AppTasks;
import app.calendar.util.ViewUtils;
import app.calendar.util.CalendarUtils;


public final class ActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final Context context;
    public final EditValueDialog dialog;

    public ActionClickListener(Context context, EditValueDialog editValueDialog, int i) {
        this.actionId = i;
        this.context = context;
        this.dialog = editValueDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = this.context;
        EditValueDialog editValueDialog = this.dialog;
        switch (this.actionId) {
            case 0:
                // The sheet and the list both need an ActivityHost, so when the context is
                // anything else the click does nothing.
                ActivityHost activityHost = context instanceof ActivityHost ? (ActivityHost) context : null;
                if (activityHost != null) {
                    TransactionDetailSheet newInstance = new TransactionDetailSheet();
                    Bill bill = editValueDialog.item;
                    // recordId comes from the bill's rebateAmount, or 0 when no bill is set. The
                    // result goes to ResultCallback id 4, which binds the returned Budget into the
                    // dialog.
                    long recordId = bill != null ? bill.rebateAmount : 0L;
                    ResultCallback resultCallback = new ResultCallback(editValueDialog, 4);
                    newInstance.recordId = recordId;
                    newInstance.listener = resultCallback;
                    ViewUtils.showDialogFragment(newInstance, activityHost);
                    return;
                }
                return;
            case 1:
                ActivityHost activityHost2 = context instanceof ActivityHost ? (ActivityHost) context : null;
                if (activityHost2 != null) {
                    ItemListFragment itemListFragment = new ItemListFragment();
                    Bill bill2 = editValueDialog.item;
                    // Passes paidAmount, or 1 when no bill is set. The picked id goes to
                    // ResultCallback id 2, which launches a CountTextUpdater in the dialog's
                    // lifecycle scope.
                    itemListFragment.configure(activityHost2, false, false, bill2 != null ? bill2.paidAmount : 1L, new ResultCallback(editValueDialog, 2));
                    return;
                }
                return;
            default:
                Bill bill3 = editValueDialog.item;
                // The picker starts at the bill's account2 time, or at the current time when no
                // bill is set. Calendar months are zero-based, so a January value of 0 is sent as
                // 1. The picked millis go to ResultCallback id 3.
                Calendar calendar = CalendarUtils.getCalendarAt(bill3 != null ? bill3.account2 : System.currentTimeMillis());
                int i = DatePickerDialog.DEFAULT_TYPE;
                AppTasks.showPickerDialog(context, calendar.get(1), calendar.get(2) + 1, calendar.get(5), new ResultCallback(editValueDialog, 3));
                return;
        }
    }

    /**
     * This constructor fixes actionId at 2, so its clicks always reach the date-picker branch.
     */
    public ActionClickListener(EditValueDialog editValueDialog, Context context) {
        this.actionId = 2;
        this.dialog = editValueDialog;
        this.context = context;
    }
}
