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
        // Variants 0 and 1 map to c() and e(). Every other value, negatives included, returns d().
        switch (this.variant) {
            case 0:
                return this.this$0.c();
            case 1:
                return this.this$0.e();
            default:
                return this.this$0.d();
        }
    }
}
