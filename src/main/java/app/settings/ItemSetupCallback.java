/*
 * Serves two roles for DurationPickerFragment's list, chosen by action: the default action
 * configures a BindingAdapter for SummaryHeader rows, and action 0 is the click handler it
 * registers for those rows.
 */
package app.settings;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemSetupCallback implements kotlin.jvm.functions.Function2 {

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
                com.drake.brv.BindingAdapter.BindingViewHolder onClick = (com.drake.brv.BindingAdapter.BindingViewHolder) obj1;
                // f1.y_2.j receives the Integer argument and the holder, and its result is cast to
                // SummaryHeader.
                app.bill2.SummaryHeader header = (app.bill2.SummaryHeader) f1.y_2.j((Integer) param2, onClick, "$this$onClick");
                header.checked = true;
                // The header's dateTime becomes a Pair stored in owner.range before owner.X()
                // runs, so X sees the new range.
                kotlin.Pair pair = app.calendar.util.DateRanges.parseWeekRange(null, header.dateTime);
                this.owner.range = pair;
                this.owner.X();
                return kotlin.Unit.INSTANCE;

            default:
                com.drake.brv.BindingAdapter setup = (com.drake.brv.BindingAdapter) obj1;
                // f1.y_2.x picks which pool gets the SummaryHeader mapping; both branches register
                // a ResourceLookupFunction and differ only in code 24 or 25.
                if (f1.y_2.x(setup, "$this$setup", (RecyclerView) param2, "it", app.bill2.SummaryHeader.class)) {
                    setup.getInterfacePool().put(kotlin.jvm.internal.Reflection.typeOf(app.bill2.SummaryHeader.class), new app.bill.ui2.ResourceLookupFunction(2, 24));
                } else {
                    setup.getTypePool().put(kotlin.jvm.internal.Reflection.typeOf(app.bill2.SummaryHeader.class), new app.bill.ui2.ResourceLookupFunction(2, 25));
                }
                setup.onCreate(new app.bill.ui2.ClickActions(7));
                setup.onBind(new app.bill.ui2.ViewActionHandler2(26));
                int[] array = {2131297015};
                // Clicks on view 2131297015 inside a row go to a new ItemSetupCallback with action
                // 0 for the same owner.
                setup.onClick(array, new ItemSetupCallback(this.owner, 0));
                return kotlin.Unit.INSTANCE;

        }
    }

}
