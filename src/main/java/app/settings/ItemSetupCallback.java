package app.settings;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemSetupCallback implements s6.p_2 {

    public final int action;
    public final DurationPickerFragment owner;

    public ItemSetupCallback(DurationPickerFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj1, Object param2) {
        switch (this.action) {
            case 0:
                y3.b_2 onClick = (y3.b_2) obj1;
                app.bill2.SummaryHeader header = (app.bill2.SummaryHeader) f1.y_2.j((Integer) param2, onClick, "$this$onClick");
                // The header is marked checked and its week range stored before X runs, so the new
                // range is already set when X is called.
                header.checked = true;
                e6.f_2 pair = app.calendar.util.DateRanges.parseWeekRange(null, header.dateTime);
                this.owner.range = pair;
                this.owner.X();
                return e6.q_2.a;

            default:
                y3.d_2 setup = (y3.d_2) obj1;
                if (f1.y_2.x(setup, "$this$setup", (RecyclerView) param2, "it", app.bill2.SummaryHeader.class)) {
                    setup.n.put(t6.s_2.b(app.bill2.SummaryHeader.class), new app.bill.ui2.ResourceLookupFunction(2, 24));
                } else {
                    setup.m.put(t6.s_2.b(app.bill2.SummaryHeader.class), new app.bill.ui2.ResourceLookupFunction(2, 25));
                }
                setup.f = new app.bill.ui2.ClickActions(7);
                setup.g = new app.bill.ui2.ViewActionHandler2(26);
                int[] array = {2131297015};
                // Clicks on the listed view id route back through action 0 of this class with the
                // same owner.
                setup.A(array, new ItemSetupCallback(this.owner, 0));
                return e6.q_2.a;

        }
    }

}
