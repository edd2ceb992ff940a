package app.ui2;

import app.screens.LedgerBillListActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BfValueProvider extends Lambda implements Function0 {
    public final int variant;
    public final LedgerBillListActivity this$0;

    public BfValueProvider(LedgerBillListActivity ledgerBillListActivity, int i) {
        super(0);
        this.variant = i;
        this.this$0 = ledgerBillListActivity;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 1 map to the factory and the store. Every other value, negatives included,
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
