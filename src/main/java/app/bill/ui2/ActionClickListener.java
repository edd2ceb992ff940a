/*
 * Handles clicks for a LedgerDetailFragment, with the int passed to the constructor choosing the
 * action each time a click arrives. Kind 0 closes the host activity. Kind 1 flips the
 * budget-enabled flag through a coroutine. Kind 2 passes the click on to a view in the fragment's
 * binding. Kind 3 and every other value launch a date-filter update, with true for kind 3 and
 * false otherwise, so several views can share this one class.
 */
package app.bill.ui2;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelKt;

import app.bill2.BudgetSettingsState;
import app.sketch.SketchConfigDump;
import app.sync2.DateFilterUpdater;
import app.sync2.SettingsViewModel;
import app.sync2.ToggleBudgetCoroutine;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Each instance holds no mutable state, so one listener per kind can be attached to any number of
 * views.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and read on every click: 0, 1, 2 and 3 have their own cases, and any
     * other value takes the default branch.
     */
    public final int kind;
    public final LedgerDetailFragment fragment;

    public ActionClickListener(LedgerDetailFragment ledgerDetailFragment, int kind) {
        this.kind = kind;
        this.fragment = ledgerDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // getActivity returns null once the fragment is detached, so a late click then
                // does nothing.
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            case 1: {
                LedgerDetailFragment ledgerDetailFragment = this.fragment;
                SettingsViewModel settingsViewModel = ledgerDetailFragment.getViewModel();
                // Reads the current BudgetSettingsState and negates its enabled flag, so each
                // click asks for the opposite of what is now stored.
                BudgetSettingsState budgetSettingsState = (BudgetSettingsState) ((F6.Z_2) ledgerDetailFragment.getViewModel().dataFlow.a).getValue();
                boolean enable = !budgetSettingsState.enabled;
                // The job runs in the view model's scope, so it is cancelled if that view model is
                // cleared before it finishes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleBudgetCoroutine(settingsViewModel, enable, null));
                return;
            }
            case 2: {
                SketchConfigDump sketchConfigDump = this.fragment.binding;
                // binding is null until the fragment has built its views; a click before that
                // throws UninitializedPropertyAccessException, and the throw null after it never
                // runs.
                if (sketchConfigDump == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatImageView) sketchConfigDump.httpStack).performClick();
                return;
            }
            case 3: {
                SettingsViewModel settingsViewModel2 = this.fragment.getViewModel();
                // Passes true, where the default branch passes false to the same
                // DateFilterUpdater.
                BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DateFilterUpdater(settingsViewModel2, true, null));
                return;
            }
            default: {
                SettingsViewModel settingsViewModel3 = this.fragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DateFilterUpdater(settingsViewModel3, false, null));
                return;
            }
        }
    }
}
