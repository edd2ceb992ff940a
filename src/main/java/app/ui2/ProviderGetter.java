package app.ui2;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The three producers of app.screens.HomeSelectCardActivity's view model lazy, read from the activity: 0 its
 * default view model factory, 1 its view model store, any other its default creation extras.
 */
public final class ProviderGetter extends Lambda implements Function0 {
    public final int variant;
    public final ComponentActivity activity;

    public ProviderGetter(ComponentActivity activity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
