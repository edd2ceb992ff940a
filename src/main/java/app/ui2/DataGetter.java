package app.ui2;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The three producers of an activity-scoped view model lazy (as `viewModels()` builds them), for
 * the activity given: kind 0 its default factory, kind 1 its view model store, every other kind its
 * default creation extras.
 */
public class DataGetter extends Lambda implements Function0 {
    public final int kind;
    public final ComponentActivity activity;

    public DataGetter(ComponentActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
