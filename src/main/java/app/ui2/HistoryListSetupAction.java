package app.ui2;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;

import app.account.Account;
import app.screens.ItemListActivity;
import app.ui.binding.SwipeToggleItemBinding;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Sets up the ledger list of ItemListActivity (SetupPageAction kind 0): Account rows in the swipe
 * row layout, each showing the ledger's name. Kind 0 configures the adapter; kind 1 binds a row.
 */
public final class HistoryListSetupAction implements Function2, Function1 {
    public final ItemListActivity activity;
    public final int kind;

    public HistoryListSetupAction(ItemListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object adapter, Object recyclerView) {
        BindingAdapter itemAdapter = (BindingAdapter) adapter;
        RecyclerView list = (RecyclerView) recyclerView;
        // Account rows use the swipe row layout (StringResourceFunction kind 9).
        itemAdapter.getTypePool().put(JvmClassMappingKt.getKotlinClass(Account.class), new StringResourceFunction(2, 9));
        // Rows are dragged to a new place; the new order is stored (NavigationHelper kind 0).
        itemAdapter.setItemTouchHelper(new androidx.recyclerview.widget.ItemTouchHelper(new app.screens.ItemListDrag(this.activity, itemAdapter)));
        itemAdapter.onBind(new HistoryListSetupAction(this.activity, 1));
        // A tap on a row's name closes its open swipe menu (SwipeActionHandler kind 2).
        itemAdapter.onClick(new int[]{2131296633}, new app.screens.ItemListNameTap());
        // A row's handle renames its ledger (SetupPageAction kind 1).
        itemAdapter.onClick(new int[]{2131296458}, new app.screens.ItemListRowEdit(this.activity));
        // A row's swipe label opens its menu (SetupPageAction's menu kind).
        itemAdapter.onClick(new int[]{2131296461}, new app.screens.ItemListMenu(this.activity));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object holder) {
        // Row binding (BindAction kind 7): the ledger's name as its title.
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        SwipeToggleItemBinding binding = SwipeToggleItemBinding.bind(viewHolder.itemView);
        Account account = (Account) viewHolder.getModel();
        binding.title.setText(account.name.getDisplayName());
        // The default ledger (id 1) has no remove label, so its menu (move, delete) can't be opened.
        viewHolder.itemView.findViewById(2131296461).setVisibility(account.id == 1 ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }
}
