/*
 * Handles the date picker sheet's button clicks. Each branch reports a time range to the sheet's
 * listener, if one is set, and then dismisses the sheet, so the sheet closes even when nothing
 * listens.
 */
package app.settings;

import android.view.View;

import app.bill.ui2.BillTimeRangeListener;

public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final DatePickerSheet owner;

    public ButtonClickListener(DatePickerSheet datepickersheet, int kind) {
        this.kind = kind;
        owner = datepickersheet;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    DatePickerSheet owner = this.owner;
                    BillTimeRangeListener listener = owner.listener;
                    if (listener != null) {
                        // Kind 0 reports mode 3 with the widest range, from 0 up to
                        // Long.MAX_VALUE, and ignores whatever date the sheet holds.
                        listener.selectRange(3, 0L, Long.MAX_VALUE);
                    }
                    owner.dismissSafely();
                    return;
                }
            default:
                {
                    DatePickerSheet owner = this.owner;
                    BillTimeRangeListener listener = owner.listener;
                    if (listener != null) {
                        // Any other kind reports the sheet's current mode and its dateMillis to
                        // maxMillis bounds as they stand when the click happens.
                        listener.selectRange(owner.mode, owner.dateMillis, owner.maxMillis);
                    }
                    owner.dismissSafely();
                    return;
                }
        }
    }
}
