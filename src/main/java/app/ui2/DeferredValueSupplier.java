/*
 * Defers one of three SettingsActivity computations until it is invoked: selector 0 gives the
 * primary value, 1 the secondary, and any other the default. Nothing is cached, so each invoke
 * computes the value again.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.screens.SettingsActivity;

public final class DeferredValueSupplier extends Lambda implements Function0 {

    public final int selector;
    public final SettingsActivity host;

    public DeferredValueSupplier(SettingsActivity settingsActivity, int i) {
        // An arity of 0 matches Function0's no-argument invoke.
        super(0);
        this.selector = i;
        this.host = settingsActivity;
    }

    @Override
    public final Object invoke() {
        return switch (this.selector) {
            case 0 -> this.host.computePrimaryValue();
            case 1 -> this.host.computeSecondaryValue();
            default -> this.host.computeDefaultValue();
        };
    }
}
