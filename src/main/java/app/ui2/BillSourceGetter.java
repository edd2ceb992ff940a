package app.ui2;

import app.screens.AccountDetailActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BillSourceGetter extends Lambda implements Function0 {
    public final int kind;
    public final AccountDetailActivity source;

    public BillSourceGetter(AccountDetailActivity activity, int i) {
        super(0);
        this.kind = i;
        this.source = activity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 maps to the factory and kind 1 to the store. Every other value, including negatives,
        // falls through to the creation extras.
        switch (this.kind) {
            case 0:
                return this.source.getDefaultViewModelProviderFactory();
            case 1:
                return this.source.getViewModelStore();
            default:
                return this.source.getDefaultViewModelCreationExtras();
        }
    }
}
