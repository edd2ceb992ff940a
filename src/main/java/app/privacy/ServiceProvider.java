package app.privacy;

import app.binding.AppDatabase;
import kotlin.jvm.functions.Function0;

/**
 * Lazy source of the data-layer service a view model works on. Kind 1: the ledger DAO (the Ledger
 * table's flow and writes).
 */
public final class ServiceProvider implements Function0 {
    public final int kind;

    public ServiceProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                return AppDatabase.getInstance().ledgerDao();
        }
    }
}
