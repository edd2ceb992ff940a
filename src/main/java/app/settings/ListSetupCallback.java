package app.settings;

import androidx.recyclerview.widget.RecyclerView;
import app.calendar.util.ViewUtils;


import app.account.Currency2;

public final class ListSetupCallback implements kotlin.jvm.functions.Function2 {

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
                com.drake.brv.BindingAdapter setup = (com.drake.brv.BindingAdapter) obj1;
                if (f1.y_2.x(setup, "$this$setup", (RecyclerView) param2, "it", app.bill2.CurrencyHolder.class)) {
                    setup.getInterfacePool().put(kotlin.jvm.internal.Reflection.typeOf(app.bill2.CurrencyHolder.class), new ResourceIdLambda(2, 14));
                } else {
                    setup.getTypePool().put(kotlin.jvm.internal.Reflection.typeOf(app.bill2.CurrencyHolder.class), new ResourceIdLambda(2, 15));
                }
                setup.setItemTouchHelper(new F0.y_2(
                        new app.ui2.DragDropCallback(3, this.host)));
                setup.onBind(new ViewHolderBinder(5));
                int[] array = {2131296734};
                // Clicks on the listed view id route back through action 1 of this class with the
                // same host.
                setup.onClick(array, new ListSetupCallback(this.host, 1));
                return kotlin.Unit.INSTANCE;

            default:
                com.drake.brv.BindingAdapter.BindingViewHolder onFab = (com.drake.brv.BindingAdapter.BindingViewHolder) obj1;
                app.bill2.CurrencyHolder holder = (app.bill2.CurrencyHolder) f1.y_2.j((Integer) param2, onFab, "$this$onClick");
                EntryEditSheet entrySheet = new EntryEditSheet();
                androidx.fragment.app.FragmentActivity activityHost = this.host.i();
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
                ViewUtils.showDialogFragment(entrySheet, activityHost);
                return kotlin.Unit.INSTANCE;

        }
    }

}
