package app.bill.ui2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.ResultKt;

/**
 * The feedback list of the settings page (SettingsFragment, ACTION_FEEDBACK): the tapped position
 * picks a link and the app package meant to open it (same order, one list each). The link opens
 * in that app when a package is given and installed; otherwise, or without a package, in whatever
 * app handles it. When nothing can open it, the tap does nothing more than close the dialog.
 * Kind 0 is the only kind the page builds.
 */
public final class SettingsDialogListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final List urls;
    public final List packages;
    public final Context context;
    public final int kind;

    public SettingsDialogListener(Fragment fragment, List urls, List packages, Context context, int kind) {
        this.fragment = fragment;
        this.urls = urls;
        this.packages = packages;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which < 0 || which >= this.urls.size()) {
            return;
        }
        String url = (String) this.urls.get(which);
        String pkg = which < this.packages.size() ? (String) this.packages.get(which) : "";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (pkg != null && pkg.length() > 0) {
            try {
                this.context.startActivity(new Intent(intent).setPackage(pkg));
                return;
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }
        try {
            this.context.startActivity(intent);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }
}
