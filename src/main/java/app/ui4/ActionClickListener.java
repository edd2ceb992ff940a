/*
 * Runs one of five click actions for an AppWidgetConfigFragment, chosen by the code fixed at
 * construction. Code 0 finishes the host activity, 1 toggles the summary's expanded flag through a
 * FlagUpdater coroutine, and 2 forwards the click to the menu icon. Code 3 starts an ItemUpdater
 * with true, and any other code starts one with false.
 */
package app.ui4;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.coroutine.StateFlowHolder;
import app.coroutines.CoroutineLauncher;
import app.ledger.state.BudgetSummaryState;
import app.sync2.FlagUpdater;
import app.sync2.ItemUpdater;
import app.sync2.SettingsViewModel3;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final AppWidgetConfigFragment fragment;

    public ActionClickListener(AppWidgetConfigFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    Activity activity = fragment.getActivity();
                    // getActivity returns null once the fragment is detached, so the finish is
                    // skipped instead of failing.
                    if (activity != null) {
                        activity.finish();
                    }
                    return;
                }
            case 1:
                {
                    AppWidgetConfigFragment owner = fragment;
                    SettingsViewModel3 viewModel = owner.getViewModel();
                    // Reads the expanded value at click time and passes its negation, so each
                    // click flips it. The write itself happens later, inside the FlagUpdater job.
                    boolean expanded = !((BudgetSummaryState) ((StateFlowHolder) owner.getViewModel().summaryState.flow).getValue()).expanded;
                    CoroutineLauncher.launch(androidx.lifecycle.d0_2.g(viewModel), null, 0, new FlagUpdater(viewModel, expanded, null), 3);
                    return;
                }
            case 2:
                {
                    ((AppCompatImageView) fragment.binding.menuIcon).performClick();
                    return;
                }
            case 3:
                {
                    SettingsViewModel3 viewModel = fragment.getViewModel();
                    CoroutineLauncher.launch(androidx.lifecycle.d0_2.g(viewModel), null, 0, new ItemUpdater(viewModel, true, null), 3);
                    return;
                }
            // Every code other than 0 to 3 lands here, negative values included.
            default:
                {
                    SettingsViewModel3 viewModel = fragment.getViewModel();
                    CoroutineLauncher.launch(androidx.lifecycle.d0_2.g(viewModel), null, 0, new ItemUpdater(viewModel, false, null), 3);
                    return;
                }
        }
    }
}
