/*
 * Fragment whose view holds a single close button, and which may start an ActivityInitJob once it
 * is dismissed. y inflates and binds the view and gives the close button a ClickDispatcher.
 * onDismiss runs after the superclass handling, and only for a host that passes
 * ViewUtils.isActivityAlive. It then evaluates a SettingsFetcher and launches the job only when
 * that result is zero or below.
 */
package app.ui5;

import app.bill.view.ActionButton;
import app.sync2.ActivityInitJob;
import app.sync2.SettingsFetcher;
import app.calendar.util.ViewUtils;
import app.ui.binding.ContainerBinding;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class DismissDialogFragment extends BaseFragment {

    public ContainerBinding binding;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        y6.Intrinsics.f(dialog, "dialog");
        super.onDismiss(dialog);
        x0.FragmentActivity host = i();
        // The fetcher is evaluated, and the job can launch, only when this check passes for the
        // host returned by i().
        if (ViewUtils.isActivityAlive(host)) {
            SettingsFetcher fetcher = new SettingsFetcher(2, null);
            // The result is read through Number, so any numeric type works; for example 0 or -1
            // launches the job and 1 does not.
            if (((Number) H6.BuildersKt.x(n6.EmptyCoroutineContext.INSTANCE, fetcher)).intValue() <= 0) {
                ViewUtils.launchIoTask(new ActivityInitJob(host, null));
            }
        }
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container) {
        y6.Intrinsics.f(inflater, "inflater");
        View view = inflater.inflate(2131492939, container, false);
        int id = 2131296408;
        ActionButton closeButton = (ActionButton) com.bumptech.glide.c_2.e(view, 2131296408);
        if (closeButton != null) {
            this.binding = new ContainerBinding((LinearLayout) view, closeButton);
            closeButton.setOnClickListener(new ClickDispatcher(10, this));
            ContainerBinding binding = this.binding;
            if (binding != null) {
                LinearLayout root = binding.root;
                y6.Intrinsics.e(root, "getRoot(...)");
                return root;
            }
            y6.Intrinsics.l("binding");
            throw null;
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
