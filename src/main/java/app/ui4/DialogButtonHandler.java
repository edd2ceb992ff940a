/*
 * Handles a dialog button press for an AboutFragment, with behaviour picked by the index given at
 * construction. Index 0 shows a message built from a DialogMessageAction tied to the fragment, and
 * any other index shows a fixed DialogMessage. FragmentAction creates index 0 for one confirmation
 * dialog and index 1 for another, attaching each to that dialog's positive button.
 */
package app.ui4;

import android.content.DialogInterface;

import host.FragmentHost;

import messages.DialogMessage;

import util.ViewUtils;

public final class DialogButtonHandler implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final AboutFragment owner;

    public DialogButtonHandler(AboutFragment aboutFragment, int i) {
        this.caseIndex = i;
        this.owner = aboutFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The `which` argument is ignored, so the outcome depends only on caseIndex and not on
        // which button invoked the listener.
        switch (caseIndex) {
            case 0:
                AboutFragment aboutFragment = this.owner;
                FragmentHost host = aboutFragment.getHostActivity();
                // When the fragment has no host activity, the press has no effect.
                if (host != null) {
                    ViewUtils.showDialogMessage(host, new DialogMessageAction(aboutFragment, null, 0));
                }
                break;
            default:
                FragmentHost host2 = this.owner.getHostActivity();
                if (host2 != null) {
                    ViewUtils.showDialogMessage(host2, new DialogMessage(1, null, 1));
                }
                break;
        }
    }
}
