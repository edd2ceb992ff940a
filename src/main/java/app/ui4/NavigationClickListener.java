/*
 * Routes SettingsFragment clicks by a fixed action code. Code 0 opens SettingsActivity, and any
 * other code besides 1 opens CategoryListActivity. Code 1 toggles the enabled flag of the home UI
 * state through a SetFlagJob. Both activity starts are skipped when the fragment has no context.
 */
package app.ui4;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.coroutine.StateFlowHolder;
import app.coroutines.CoroutineLauncher;
import app.coroutines.DispatcherPool;
import app.ledger.state.HomeUiState;
import app.sync2.SetFlagJob;
import app.sync2.SettingsViewModel6;
import app.ui2.CategoryListActivity;
import app.ui2.SettingsActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsFragment fragment;

    public NavigationClickListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    Context context = fragment.getContext();
                    if (context != null) {
                        context.startActivity(new Intent(context, SettingsActivity.class));
                    }
                    return;
                }
            case 1:
                {
                    // The flag is read at click time and its negation is passed on, so each click
                    // flips it. The write happens later, inside the job.
                    boolean enabled = ((HomeUiState) ((StateFlowHolder) fragment.getViewModel().uiState.flow).getValue()).enabled;
                    SettingsViewModel6 viewModel = fragment.getViewModel();
                    // This launch names DispatcherPool.background as its dispatcher, unlike the
                    // other launches here.
                    CoroutineLauncher.launch(androidx.lifecycle.d0_2.g(viewModel), DispatcherPool.background, 0,
                            new SetFlagJob(viewModel, !enabled, null), 2);
                    return;
                }
            default:
                {
                    Context context = fragment.getContext();
                    if (context != null) {
                        context.startActivity(new Intent(context, CategoryListActivity.class));
                    }
                    return;
                }
        }
    }
}
