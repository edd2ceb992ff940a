/*
 * Routes a click on a settings screen to one of three responses, chosen by the action code fixed
 * at construction. Action 0 opens one settings activity. Action 1 flips an edit-mode flag through
 * a background coroutine. Any other code opens a feature-list activity.
 */
package app.bill.ui2;



import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import app.screens.FeatureListActivity;
import app.screens.SettingsActivity2;
import kotlinx.coroutines.Dispatchers;

public final class ActionClickListener2 implements android.view.View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 and 1 are handled explicitly, and every other value falls
     * to the default branch.
     */
    public final int action;
    public final SettingsFragment owner;
    public ActionClickListener2(SettingsFragment obj, int i) { action = i; owner = obj; }

    @Override
    public final void onClick(android.view.View view) {
        switch (action) {
            case 0:
                SettingsFragment settingsFragment = owner;
                int defaultMode = SettingsActivity2.DEFAULT_MODE;
                android.content.Context context = settingsFragment.getContext();
                // A null context leaves nothing to start the activity from, so the click does
                // nothing instead of throwing.
                if (context != null) {
                    context.startActivity(new android.content.Intent(context, SettingsActivity2.class));
                }
                return;
            case 1:
                SettingsFragment settingsFragment2 = owner;
                // The new value is the negation of editMode as read from the state flow at click
                // time, so each click asks for the opposite of what is currently stored.
                boolean enabled = !((app.bill2.MainUiState) ((kotlinx.coroutines.flow.MutableStateFlow) settingsFragment2.getViewModel().readOnlyState.delegate).getValue()).editMode;
                app.sync2.SettingsStore viewModel = settingsFragment2.getViewModel();
                app.sync2.SetEnabledCoroutine setEnabledCoroutine = new app.sync2.SetEnabledCoroutine(viewModel, enabled, null);
                // Launched in the view model's scope on the IO dispatcher, so the write runs off
                // the main thread and is tied to the view model rather than to this click or view.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, setEnabledCoroutine);
                return;
            default:
                SettingsFragment settingsFragment3 = owner;
                app.widget.WidgetHelper widgetHelper2 = FeatureListActivity.itemAdapterFactory;
                android.content.Context context2 = settingsFragment3.getContext();
                // Same null guard as action 0: with no context, the click is ignored.
                if (context2 != null) {
                    context2.startActivity(new android.content.Intent(context2, FeatureListActivity.class));
                }
                return;
        }
    }
}
