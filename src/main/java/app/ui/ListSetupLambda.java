package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.binding.BindDispatcher;

import app.ledger.state.CategoryGroup;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.drake.brv.BindingAdapter;
import app.touch.ActionHandler;
import app.ui.util.PercentFormatter;
import app.ui2.BillListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * One class serves several callbacks, and kind picks the body. Kind 0 sets up the bill list
 * recycler. Every other kind handles a click on a list row and opens a choice dialog.
 */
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
                BindingAdapter BindingAdapter = (BindingAdapter) p1;
                RecyclerView RecyclerView = (RecyclerView) p2;
                int i = BillListActivity.DEFAULT_FLAG;
                // A CategoryGroup row is registered either as an interface type or as an item
                // type, never both. Which one depends on what isInterfaceType reports.
                if (PercentFormatter.isInterfaceType(BindingAdapter, "$this$setup", RecyclerView, "it", CategoryGroup.class)) {
                    BindingAdapter.getInterfacePool().put(Reflection.getOrCreateKotlinClass(CategoryGroup.class), new ItemOwner(2, 16));
                } else {
                    BindingAdapter.getTypePool().put(Reflection.getOrCreateKotlinClass(CategoryGroup.class), new ItemOwner(2, 17));
                }
                ViewUtils.registerObjectAdapter(BindingAdapter);
                BindingAdapter.setItemTouchHelper(new ActionHandler(new ItemMoveFilter(2)));
                BindingAdapter.onBind(new BindDispatcher(15));
                BindingAdapter.onClick(new int[]{2131296458}, new ClickHandler(4, activity, BindingAdapter));
                BindingAdapter.onClick(new int[]{2131296637}, new SwipeActionHandler(7));
                // This view id re-enters this class with kind 1, which falls to the default branch
                // below.
                BindingAdapter.onClick(new int[]{2131296462}, new ListSetupLambda(activity, 1));
                return unitValue;
            default:
                // p2 is the row position. It is never read, but the cast and getClass call below
                // throw if it is null or not an Integer.
                BindingViewHolder BindingViewHolder = (BindingViewHolder) p1;
                ((Integer) p2).getClass();
                int i2 = BillListActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(BindingViewHolder, "$this$onClick");
                MaterialAlertDialogBuilder MaterialAlertDialogBuilder = ViewUtils.createHelper(BindingViewHolder.context);
                MaterialAlertDialogBuilder.setTitle(2131886845);
                CharSequence[] objArr = {ViewUtils.getStringSafe(2131886232, "", new Object[0]),ViewUtils.applyColorResSpan(2131099689, ViewUtils.getStringSafe(2131886252, "", new Object[0]))};
                MaterialAlertDialogBuilder.setItems(objArr, new DialogClickHandler(5, BindingViewHolder, activity));
                MaterialAlertDialogBuilder.setNegativeButton(2131886181, null);
                MaterialAlertDialogBuilder.show();
                return unitValue;
        }
    }
}
