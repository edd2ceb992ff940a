/*
 * Wraps one of three no-argument calls on a MainSettingsActivity in a Function0, with the kind
 * given at construction picking which one; any kind other than 0 and 1 takes the default branch.
 */
package app.ui2;

import app.screens.MainSettingsActivity;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class ActivityFieldGetter extends LambdaBase implements Function0 {
    public final int kind;
    public final MainSettingsActivity activity;

    public ActivityFieldGetter(MainSettingsActivity mainSettingsActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = mainSettingsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.c();
            case 1:
                return this.activity.e();
            default:
                return this.activity.d();
        }
    }
}
