/*
 * Holds the callbacks for a list of ItemRecord rows inside a TimeRangeSheet, with the branch
 * chosen by kind. The default kind sets up the list: it registers an ItemRecord entry, sets two
 * callbacks and attaches a kind 0 click handler to one view ID. Kind 0 marks the clicked record as
 * selected, parses its label as a week range, stores that range on the sheet and refreshes the
 * display.
 */
package app.ui5;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.util.CalendarUtils;
import app.ledger.state.ItemRecord;
import app.support.SetupInfo;
import app.ui4.ItemActions;
import app.ui4.LayoutIdLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class SelectionHandler implements Function2 {
    public final int kind;
    public final TimeRangeSheet owner;

    public SelectionHandler(TimeRangeSheet timeRangeSheet, int i) {
        this.kind = i;
        this.owner = timeRangeSheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                y3.b_2 clickScope = (y3.b_2) obj;
                ItemRecord monthItem = (ItemRecord) SetupInfo.requireItem((Integer) obj2, clickScope, "$this$onClick");
                monthItem.selected = true;
                // The record's label is handed to parseWeekRange as it is. The result replaces the
                // sheet's whole range before updateDisplay reads it.
                j6.f_2 weekRange = CalendarUtils.parseWeekRange(null, monthItem.label);
                TimeRangeSheet timeRangeSheet = this.owner;
                timeRangeSheet.range = weekRange;
                timeRangeSheet.updateDisplay();
                return Unit.INSTANCE;
            default:
                y3.d_2 recyclerSetupScope = (y3.d_2) obj;
                // setupState picks which of the scope's two maps gets the ItemRecord entry.
                if (SetupInfo.setupState(recyclerSetupScope, "$this$setup", (RecyclerView) obj2, "it", ItemRecord.class)) {
                    recyclerSetupScope.n.put(Reflection.typeOf(ItemRecord.class), new LayoutIdLambda(2, 22));
                } else {
                    recyclerSetupScope.m.put(Reflection.typeOf(ItemRecord.class), new LayoutIdLambda(2, 23));
                }
                recyclerSetupScope.f = new ItemActions(6);
                recyclerSetupScope.g = new ActionCallback(1);
                recyclerSetupScope.z(new int[]{2131297023}, new SelectionHandler(this.owner, 0));
                return Unit.INSTANCE;
        }
    }
}
