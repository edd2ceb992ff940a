/*
 * A two-argument Kotlin function for BillListActivity's CategoryGroup list. Kind 0 configures a
 * RecyclerSetupScope: the row type, an adapter, drag support, a bind handler and three click
 * handlers. One of those click handlers is a new ListSetupLambda of kind 1, so this class serves
 * both as the setup and as one of the clicks it installs. Kind 1 shows a two-item dialog whose
 * choice goes to a DialogClickHandler bound to the clicked scope and the activity.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.alert.AlertDialogBuilder;
import app.binding.BindDispatcher;
import app.calendar.util.ViewUtils;
import app.ledger.state.CategoryGroup;
import app.recycler.ClickScope;
import app.recycler.RecyclerSetupScope;
import app.touch.ActionHandler;
import helpers.EnumUtils;
import app.ui2.BillListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ListSetupLambda implements Function2 {
    public final int kind;
    public final BillListActivity owner;

    public ListSetupLambda(BillListActivity activity, int kind) {
        this.kind = kind;
        this.owner = activity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unitValue = Unit.INSTANCE;
        BillListActivity activity = this.owner;
        switch (this.kind) {
            case 0:
                RecyclerSetupScope RecyclerSetupScope = (RecyclerSetupScope) p1;
                RecyclerView RecyclerView = (RecyclerView) p2;
                int i = BillListActivity.DEFAULT_FLAG;
                // Whether CategoryGroup counts as an interface type decides which map gets the
                // binding: interfaceTypes or itemTypes. Both entries use ItemOwner with 2 as the
                // first argument and differ only in the second, 16 versus 17.
                if (EnumUtils.isInterfaceType(RecyclerSetupScope, "$this$setup", RecyclerView, "it", CategoryGroup.class)) {
                    RecyclerSetupScope.interfaceTypes.put(Reflection.getOrCreateKotlinClass(CategoryGroup.class), new ItemOwner(2, 16));
                } else {
                    RecyclerSetupScope.itemTypes.put(Reflection.getOrCreateKotlinClass(CategoryGroup.class), new ItemOwner(2, 17));
                }
                ViewUtils.registerObjectAdapter(RecyclerSetupScope);
                RecyclerSetupScope.setTouchHelper(new ActionHandler(new ItemMoveFilter(2)));
                RecyclerSetupScope.onBind = new BindDispatcher(15);
                RecyclerSetupScope.onClick(new int[]{2131296458}, new ClickHandler(4, activity, RecyclerSetupScope));
                RecyclerSetupScope.onClick(new int[]{2131296637}, new SwipeActionHandler(7));
                RecyclerSetupScope.onClick(new int[]{2131296462}, new ListSetupLambda(activity, 1));
                return unitValue;
            default:
                ClickScope ClickScope = (ClickScope) p1;
                ((Integer) p2).getClass();
                int i2 = BillListActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(ClickScope, "$this$onClick");
                AlertDialogBuilder AlertDialogBuilder = ViewUtils.createHelper(ClickScope.context);
                AlertDialogBuilder.setTitle(2131886845);
                // The second label goes through applyColorSpanDefault with the arguments 0 and 6,
                // which makes it a CharSequence rather than a plain String. That is why the array
                // is typed CharSequence[].
                CharSequence[] objArr = {ViewUtils.getStringSafe(2131886232, "", new Object[0]),ViewUtils.applyColorSpanDefault(2131099689, 0, 6, ViewUtils.getStringSafe(2131886252, "", new Object[0]))};
                AlertDialogBuilder.setItems(objArr, new DialogClickHandler(5, ClickScope, activity));
                AlertDialogBuilder.setNegativeButton(2131886181, null);
                AlertDialogBuilder.show();
                return unitValue;
        }
    }
}
