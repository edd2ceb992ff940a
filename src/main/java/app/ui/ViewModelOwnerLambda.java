/*
 * On each call, reads the requested ViewModel input from the record list activity again instead of
 * caching it, so callers always get the activity's current value.
 */
package app.ui;

import app.screens.RecordListActivity;
import kotlin.jvm.functions.Function0;
import runtime.BaseLambda;

// Supplies the activity's ViewModel factory, store or creation extras, chosen by type.
public final class ViewModelOwnerLambda extends BaseLambda implements Function0 {
    public final int type;
    public final RecordListActivity activity;

    public ViewModelOwnerLambda(RecordListActivity activity, int type) {
        super(0);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return activity.defaultFactory();
            case 1:
                return activity.viewModelStore();
            // Any type other than 0 or 1 returns the default creation extras.
            default:
                return activity.defaultExtras();
        }
    }
}
