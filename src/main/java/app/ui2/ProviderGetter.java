package app.ui2;

import androidx.activity.ComponentActivity;

/**
 * The three producers of app.screens.HomeSelectCardActivity's view model lazy, read from the activity: DataGetter's
 * (0 its default view model factory, 1 its view model store, any other its default creation extras).
 */
public final class ProviderGetter extends DataGetter {
    public ProviderGetter(ComponentActivity activity, int variant) {
        super(activity, variant);
    }
}
