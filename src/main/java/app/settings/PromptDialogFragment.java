/*
 * Bottom sheet with a single button whose click goes to DialogActionListener kind 10. When the
 * sheet is dismissed and the host activity is still alive, it runs FetchRemoteConfig for a count,
 * blocking the calling thread until that finishes. When the count is zero or negative, it launches
 * ClearActivityCacheJob on the main thread.
 */
package app.settings;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ui.binding.LinearBinding;
import app.calendar.util.ViewUtils;

import app.sync2.ClearActivityCacheJob;
import app.sync2.FetchRemoteConfig;
import app.ui3.CardTextView;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

public final class PromptDialogFragment extends SheetDialogFragment {
    public LinearBinding binding;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The superclass dismissal runs first, so the sheet is already closing when the count is
        // taken.
        super.onDismiss(dialog);
        FragmentActivity activity = getActivity();
        // An activity that is not alive skips the count entirely, since the job would be handed
        // that activity.
        if (ViewUtils.isActivityAlive(activity)) {
            FetchRemoteConfig countTask = new FetchRemoteConfig(2, null);
            // runBlocking holds the dismissing thread, normally the main thread, until the count
            // returns; e.g. a count of 0 launches the job and a count of 3 does nothing.
            if (((Number) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, countTask)).intValue() <= 0) {
                ViewUtils.launchOnMain(new ClearActivityCacheJob(activity, null));
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131492962, container, false);
        CardTextView button = (CardTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296408);
        // The button is the only required child; if it is absent, creation fails with its resource
        // name.
        if (button == null) {
            String resourceName = view.getResources().getResourceName(2131296408);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = new LinearBinding((LinearLayout) view, button);
        button.setOnClickListener(new DialogActionListener(10, this));
        LinearBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        LinearLayout rootLayout = binding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
        return rootLayout;
    }
}
