/*
 * Handles the profile screen's toolbar taps and its highlight event, with the action id choosing
 * the job. Actions that need an account check a static account holder first and do nothing without
 * one. Actions that read the view binding throw if it is not set yet. Every branch returns Unit,
 * so callers get nothing back beyond the side effects.
 */
package app.ui4;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.bill.view.ActionButton;
import app.binding.TaskDispatcher;
import app.calendar.util.ViewUtils;
import app.click.AccountHolder;
import app.click.DispatchJob;
import app.click.FinallyAction;
import app.click.ShowSelectionDialogTask;
import app.event.HighlightEvent;
import app.startup2.ViewHighlighter;
import app.ui.binding.ProfileBinding;
import app.widget.LoadingDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarActionHandler implements Function1 {
    public final int actionId;
    public final ProfileFragment fragment;

    public ToolbarActionHandler(ProfileFragment profileFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                HighlightEvent highlightEvent = (HighlightEvent) obj;
                Intrinsics.checkNotNullParameter(highlightEvent, "it");
                // Needs both the event flag and a live highlighter singleton; if either is missing
                // the event is a no-op.
                if (highlightEvent.highlight) {
                    ViewHighlighter highlighter = ViewHighlighter.instance;
                    if (highlighter != null) {
                        highlighter.highlight(this.fragment.getActivity(), 2131296678);
                        break;
                    }
                }
                break;

            case 1:
                Intrinsics.checkNotNullParameter((TextView) obj, "$this$setThrottleClickListener");
                if (AccountHolder.account != null) {
                    ProfileFragment profileFragment = this.fragment;
                    FragmentActivity activity = profileFragment.getActivity();
                    TaskDispatcher taskDispatcher = new TaskDispatcher(19, profileFragment);
                    // The loading dialog is shown before the job starts and handed to the job's
                    // finally action; with no activity, neither the dialog nor the job is created.
                    LoadingDialog loadingDialog = activity != null ? ViewUtils.showLoading(activity, null) : null;
                    if (activity != null) {
                        app.common.ViewUtils.launchTask(activity, new DispatchJob(taskDispatcher, null)).finallyAction = new FinallyAction(loadingDialog, 0);
                    }
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter((TextView) obj, "$this$setThrottleClickListener");
                ProfileBinding profileBinding = this.fragment.binding;
                if (profileBinding != null) {
                    // Forwards the tap to another button, so this path does whatever that button's
                    // listener does.
                    profileBinding.linkedButton.performClick();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter((ActionButton) obj, "$this$setThrottleClickListener");
                if (AccountHolder.account != null) {
                    ProfileFragment profileFragment2 = this.fragment;
                    FragmentActivity activity2 = profileFragment2.getActivity();
                    // The binding is read before the activity is checked, so an unset binding
                    // throws even when the activity is gone.
                    ProfileBinding profileBinding2 = profileFragment2.binding;
                    if (profileBinding2 != null) {
                        // A selected toggle passes a count of 1 to the selection dialog task;
                        // otherwise the count is 200.
                        int count = profileBinding2.selectionToggle.isSelected() ? 1 : 200;
                        if (activity2 != null) {
                            ViewUtils.launchOn(activity2, new ShowSelectionDialogTask(activity2, count, null));
                        }
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // Returns early when there is no account; the result is the same Unit that
                    // every other path returns.
                    return unitValue;
                }
        }
        return unitValue;
    }
}
