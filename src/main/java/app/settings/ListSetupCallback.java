/*
 * Configures RecordListFragment's currency list and handles its row clicks: action 0 sets up the
 * adapter for CurrencyHolder rows, and any other action opens an EntryEditSheet for the clicked
 * row's currency.
 */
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
                setup.getTypePool().put(kotlin.jvm.internal.Reflection.typeOf(app.bill2.CurrencyHolder.class), new ResourceIdLambda(2, 15));
                // The rows' drag to reorder (DragDropCallback's kind 3) is left out.
                setup.onBind(new CurrencyListRow());
                int[] array = {2131296734};
                // Clicks on view 2131296734 come back to this class with action 1, which takes the
                // default branch.
                setup.onClick(array, new ListSetupCallback(this.host, 1));
                return kotlin.Unit.INSTANCE;

            default:
                com.drake.brv.BindingAdapter.BindingViewHolder onFab = (com.drake.brv.BindingAdapter.BindingViewHolder) obj1;
                app.bill2.CurrencyHolder holder = (app.bill2.CurrencyHolder) onFab.getModel();
                EntryEditSheet entrySheet = new EntryEditSheet();
                androidx.fragment.app.FragmentActivity activityHost = this.host.requireActivity();
                // With a currency, the sheet's dateText and timeText are prefilled from its
                // displayName and symbol; without one they keep their defaults and entry is null,
                // as in HostClickListener's add path.
                Currency2 currency = holder.currency;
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
