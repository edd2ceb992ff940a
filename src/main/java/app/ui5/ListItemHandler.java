/*
 * Provides three two-argument callbacks for a TextInputSheet's list of BillItemHolder rows, picked
 * by the type code. Type 0 configures the list and registers the other two as click handlers. It
 * registers type 1 only when the sheet's isDefault flag is set, and it always registers type 2.
 * Type 1 starts a SelectBillItemJob for the clicked holder. Type 2 copies the holder's name into
 * the sheet's name field and then calls X().
 */
package app.ui5;

import androidx.recyclerview.widget.RecyclerView;

import app.ledger.state.BillItemHolder;
import app.list.ClickScope;
import app.list.RecyclerSetupScope;
import app.ui.util.PercentFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ListItemHandler implements Function2 {
    public final int type;
    public final TextInputSheet owner;

    public ListItemHandler(TextInputSheet textInputSheet, int i) {
        this.type = i;
        this.owner = textInputSheet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                RecyclerSetupScope setup = (RecyclerSetupScope) obj;
                if (PercentFormatter.isBindingFor(setup, "$this$setup", (RecyclerView) obj2, "it", BillItemHolder.class)) {
                    setup.layoutIds.put(Reflection.typeOf(BillItemHolder.class), new HolderLayoutLambda(2, 10));
                } else {
                    setup.defaultLayoutIds.put(Reflection.typeOf(BillItemHolder.class), new HolderLayoutLambda(2, 11));
                }
                TextInputSheet textInputSheet = this.owner;
                setup.onEmpty = new MultiActionHandler(8, textInputSheet);
                // When isDefault is false, this setup puts no listener on the first view ID.
                if (textInputSheet.isDefault) {
                    setup.setClickListener(new int[]{2131296892}, new ListItemHandler(textInputSheet, 1));
                }
                setup.setClickListener(new int[]{2131297023}, new ListItemHandler(textInputSheet, 2));
                return Unit.INSTANCE;
            }
            case 1: {
                ClickScope setClickListener = (ClickScope) obj;
                BillItemHolder billItemHolder = (BillItemHolder) PercentFormatter.itemAt((Integer) obj2, setClickListener, "$this$onClick");
                TextInputSheet textInputSheet2 = this.owner;
                H6.D_2.t(androidx.lifecycle.d0_2.e(textInputSheet2), null, 0, new SelectBillItemJob(textInputSheet2, billItemHolder, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                ClickScope onClick = (ClickScope) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(onClick, "$this$onClick");
                String selectedName = ((BillItemHolder) onClick.item()).name;
                TextInputSheet textInputSheet3 = this.owner;
                // The name is assigned before X() is called, so the sheet already holds the chosen
                // name by the time X() runs.
                textInputSheet3.name = selectedName;
                textInputSheet3.X();
                return Unit.INSTANCE;
            }
        }
    }
}
