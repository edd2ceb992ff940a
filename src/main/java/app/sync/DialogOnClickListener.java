/*
 * Dialog click listener that starts a pay-channel flow while a progress dialog is shown.
 */
package app.sync;

import android.content.DialogInterface;

import androidx.lifecycle.Lifecycle;
import com.drake.net.scope.AndroidScope;
import kotlinx.coroutines.Dispatchers;
import app.calendar.util.ViewUtils;

import dialog.MessageDialog;
import androidx.fragment.app.FragmentActivity;

public final class DialogOnClickListener implements DialogInterface.OnClickListener {
    public final FragmentActivity target;
    public final int which;


    public DialogOnClickListener(FragmentActivity target, int which) {
        this.target = target;
        this.which = which;
    }

    @Override
    public final void onClick(DialogInterface dialog, int what) {
        FragmentActivity host = this.target;
        MessageDialog progress = ViewUtils.showDialogMessage(host, null);
        // The flow receives the clicked index what together with the stored which. The scope runs
        // on the main dispatcher and is tied to the host's ON_DESTROY event, and FinallyHandler
        // closes the progress dialog however the flow ends.
        new AndroidScope(host, Lifecycle.Event.ON_DESTROY, Dispatchers.getMain()).launch(new PayChannelFlow(what, host, this.which, null)).onFinally(new FinallyHandler(progress, 1));
    }

}
