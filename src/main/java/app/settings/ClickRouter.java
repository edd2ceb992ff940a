/*
 * Routes a click on a CurrencyPickerFragment view by the fixed position code given at
 * construction, so one listener class can serve several buttons of the same picker.
 */
package app.settings;

import android.view.View;

import kotlin.jvm.functions.Function1;
import host.ActivityHost;
import app.calendar.util.ViewUtils;


public final class ClickRouter implements View.OnClickListener {
    public final int position;
    public final CurrencyPickerFragment owner;

    public ClickRouter(CurrencyPickerFragment owner, int position) {
        this.position = position;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (position) {
            case 0: {
                owner.dismissSafely();
                break;
            }

            // Any position other than 0 lands here. When the owner's selected flag is null, the
            // confirm callback, if one is set, receives null and the picker closes; otherwise an
            // EntryEditSheet with no result callback opens over the host activity.
            default: {
                if (owner.selected == null) {
                    Function1 callback = owner.onConfirm;

                    if (callback != null) {
                        callback.invoke(null);
                    }

                    owner.dismissSafely();
                } else {
                    EntryEditSheet dialog = new EntryEditSheet();
                    ActivityHost parent = owner.getHostActivity();
                    dialog.onResult = null;

                    ViewUtils.showDialogFragment(dialog, parent);
                }

                break;
            }
        }
    }
}
