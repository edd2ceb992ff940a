/*
 * Dialog click listener that ignores every click and its button index.
 */
package app.imagepick;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    @Override public final void onClick(DialogInterface dialog, int which) {}
}
