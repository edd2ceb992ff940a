package app.ui2;

import androidx.activity.ComponentActivity;

/**
 * The three producers of app.screens.HomeSelectActivity's view model lazy, read from the activity: DataGetter's
 * (0 its default view model factory, 1 its view model store, any other its default creation extras).
 */
public final class BjValueSupplier extends DataGetter {
    public BjValueSupplier(ComponentActivity activity, int variant) {
        super(activity, variant);
    }
}
