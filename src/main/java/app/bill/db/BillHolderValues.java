package app.bill.db;

import app.binding.AppDatabase;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The values behind BillHolder's lazies (kinds 22 to 25 of app.binding.LazyValueSwitch, kept
 * apart from that class's other branches so that the data layer needs no screens): the bill DAO,
 * the account DAO, the state flow of all bills (started with every bill in the database) and its
 * read-only view.
 */
public final class BillHolderValues implements Function0<Object> {
    private final int kind;

    public BillHolderValues(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 22:
                return AppDatabase.getInstance().billDao();
            case 23:
                return AppDatabase.getInstance().accountDao();
            case 24:
                return StateFlowKt.MutableStateFlow(AppDatabase.getInstance().categoryDao().getAllBills());
            default:
                return FlowKt.asStateFlow(BillHolder.getBillFlow());
        }
    }
}
