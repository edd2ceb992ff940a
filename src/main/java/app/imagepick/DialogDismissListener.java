/*
 * Dialog dismiss listener with an empty callback, so dismissal triggers nothing here.
 */
package app.imagepick;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    @Override public final void onDismiss(DialogInterface dialog) {}
}
