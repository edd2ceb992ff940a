/*
 * Shows a selectable list in a panel and records the user's choice. onViewCreated launches a
 * DurationLoadTask for this dialog. onCreateView inflates and checks the close view, title and
 * list, then wires a throttled title action and the list adapter. selectValue stores the chosen
 * value in PrefsStore.selected, persists it through a SavePrefJob, sets `isEnrolled`, plays an
 * icon pulse unless feedback is skipped, and calls `onSelected`. onDismiss calls
 * `onDismissCallback` only if selectValue ran at least once during this dialog's life.
 */
package app.ui5;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.d0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;

import app.calendar.util.RecyclerUtils;
import app.calendar.util.ViewUtils;
import app.callback.ResultCallback;
import app.coroutines.AppScope;
import app.coroutines.Coroutines;
import app.prefs.IconPulse;
import app.prefs.PrefsStore;
import app.prefs.SavePrefJob;
import app.result.ActivityContract;
import app.tasks.TaskRunnable;
import app.ui.ActionLambda;
import app.ui.FragmentLambda;
import app.ui.binding.ListPanelBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DurationPickerDialog extends BaseFragment {
    public ListPanelBinding binding;
    public ActionLambda onSelected;
    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * constructed, as AndroidX requires before the fragment starts.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityContract(3), new ResultCallback(21, this));
    /**
     * False until selectValue runs; it gates the dismiss callback.
     */
    public boolean isEnrolled;
    public ActionLambda onDismissCallback;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only once the view exists, so the task can work with `binding`.
        Coroutines.launch(d0_2.e(this), null, 0, new DurationLoadTask(this, null), 3);
    }

    @Override
    public final Integer getPeekHeight() {
        return (int) ViewUtils.dpToPx(50.0F, null);
    }

    public final void selectValue(String value) {
        // The static field is updated synchronously, so readers see the new value before the
        // background save finishes.
        PrefsStore.selected = value;
        SavePrefJob saveJob = new SavePrefJob(value, null);
        // The save runs on AppScope, not on the scope used for loading in onViewCreated.
        Coroutines.launch(AppScope.INSTANCE, null, 0, saveJob, 3);
        // Set before onSelected runs, so a callback that dismisses the dialog still triggers
        // onDismissCallback.
        isEnrolled = true;
        // selectValue needs the view: calling it before onCreateView throws the
        // uninitialized-property exception.
        ListPanelBinding listPanelBinding = this.binding;
        if (listPanelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = listPanelBinding.container;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The pulse is posted to the root view's queue, so it starts after the current message
        // rather than inside this call.
        if (!ViewUtils.shouldSkipFeedback(root.getContext())) {
            IconPulse pulse = new IconPulse(root, 2131231014, 1);
            root.post(new TaskRunnable(root, pulse, null));
        }
        ActionLambda selected = this.onSelected;
        if (selected != null) {
            selected.invoke();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Dismissing without any selection leaves onDismissCallback uncalled.
        if (isEnrolled) {
            ActionLambda callback = onDismissCallback;
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131492937, container, false);
        // `id` follows the lookup in progress for the error message.
        int id = 2131296434;
        TextView closeView = (TextView) c_2.e(view, 2131296434);
        if (closeView != null) {
            id = 2131296502;
            TextView titleView = (TextView) c_2.e(view, 2131296502);
            if (titleView != null) {
                id = 2131297265;
                RecyclerView listView = (RecyclerView) c_2.e(view, 2131297265);
                if (listView != null) {
                    this.binding = new ListPanelBinding((LinearLayout) view, closeView, titleView, listView, false);
                    closeView.setOnClickListener(new SheetClickListener(11, this));
                    ListPanelBinding listPanelBinding = this.binding;
                    if (listPanelBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    PickerActionLambda titleAction = new PickerActionLambda(this, 0);
                    // The title uses a throttled click listener, unlike the plain listener on the
                    // close view.
                    ViewUtils.setThrottleClickListener(listPanelBinding.title, titleAction);
                    ListPanelBinding listPanelBinding2 = this.binding;
                    if (listPanelBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = listPanelBinding2.list;
                    // The list uses a grid layout created with argument 2, and its adapter is
                    // configured by FragmentLambda(20, this).
                    RecyclerUtils.setHoverGridLayout(recyclerView, 2);
                    RecyclerUtils.bindAdapter(recyclerView, new FragmentLambda(20, this));
                    ListPanelBinding binding7 = this.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout root = binding7.container;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
