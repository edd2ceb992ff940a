package app.settings;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.util.UiUtils;
import app.account.Currency2;

public final class ListSetupCallback implements s6.p_2 {

    public final int action;
    public final RecordListFragment host;

    public ListSetupCallback(RecordListFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj1, Object param2) {
        switch (this.action) {
            case 0:
                y3.d_2 setup = (y3.d_2) obj1;
                if (f1.y_2.x(setup, "$this$setup", (RecyclerView) param2, "it", app.bill2.CurrencyHolder.class)) {
                    setup.n.put(t6.s_2.b(app.bill2.CurrencyHolder.class), new ResourceIdLambda(2, 14));
                } else {
                    setup.m.put(t6.s_2.b(app.bill2.CurrencyHolder.class), new ResourceIdLambda(2, 15));
                }
                setup.E(new F0.y_2(
                        new app.ui2.DragDropCallback(3, this.host)));
                setup.g = new ViewHolderBinder(5);
                int[] array = {2131296734};
                // Clicks on the listed view id route back through action 1 of this class with the
                // same host.
                setup.A(array, new ListSetupCallback(this.host, 1));
                return e6.q_2.a;

            default:
                y3.b_2 onFab = (y3.b_2) obj1;
                app.bill2.CurrencyHolder holder = (app.bill2.CurrencyHolder) f1.y_2.j((Integer) param2, onFab, "$this$onClick");
                EntryEditSheet entrySheet = new EntryEditSheet();
                x0.B_2 activityHost = this.host.i();
                Currency2 currency = holder.currency;
                // The sheet's texts are filled only when the holder has a currency. With none,
                // they keep their defaults and the entry is null.
                if (currency != null) {
                    entrySheet.dateText = currency.displayName();
                    entrySheet.timeText = currency.symbol();
                } else {
                    currency = null;
                }
                entrySheet.entry = currency;
                UiUtils.showDialogFragment(entrySheet, activityHost);
                return e6.q_2.a;

        }
    }

}
