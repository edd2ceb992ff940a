package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.bill2.MainUiState;
import app.sync2.SettingsStore;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Hears the system's (and, from API 33, the app's) locale changes. Kind 2 serves the settings
 * page's view model (SettingsStore): the settings rows are built again, so their texts and the
 * language-dependent rows follow the new locale; the rest of the state stays.
 */
public final class LocaleReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public LocaleReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 2: {
                SettingsStore store = (SettingsStore) this.target;
                MutableStateFlow stateFlow = store.stateFlow;
                Object value;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, MainUiState.copy$default((MainUiState) value, false, SettingsStore.buildSettingItems(store), 32)));
                return;
            }
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
