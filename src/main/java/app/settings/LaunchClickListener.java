/*
 * Click listener for TransactionDetailSheet. Kind 0 opens HistoryActivity and then dismisses the
 * sheet, and any other kind only dismisses it.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.screens.HistoryActivity;

public final class LaunchClickListener implements View.OnClickListener {
    public final int kind;

    public final TransactionDetailSheet owner;

    public LaunchClickListener(TransactionDetailSheet owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {

        if (this.kind != 0) {
            this.owner.dismissSafely();
        } else {
            int index = HistoryActivity.ZERO_INDEX;
            Context context = this.owner.getSafeContext();
            // Without a context no activity is started, but the sheet is still dismissed below.
            if (context != null) {
                context.startActivity(new Intent(context, HistoryActivity.class));
            }

            this.owner.dismissSafely();
        }

    }
}
