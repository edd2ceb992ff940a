/*
 * Supplies one of three ViewModel-related values from a LedgerDetailActivity, chosen by the
 * variant fixed at construction: 0 gives the default factory and 1 the store. Each value is read
 * from the activity when invoke runs, not when the provider is built.
 */
package app.ui2;

import app.screens.LedgerDetailActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BeValueProvider extends Lambda implements Function0 {
    public final int variant;
    public final LedgerDetailActivity this$0;

    public BeValueProvider(LedgerDetailActivity ledgerDetailActivity, int i) {
        super(0);
        this.variant = i;
        this.this$0 = ledgerDetailActivity;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched explicitly. Every other variant value, including negatives,
        // returns the creation extras.
        switch (this.variant) {
            case 0:
                return this.this$0.getDefaultViewModelProviderFactory();
            case 1:
                return this.this$0.getViewModelStore();
            default:
                return this.this$0.getDefaultViewModelCreationExtras();
        }
    }
}
