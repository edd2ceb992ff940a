package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindDispatcher;
import app.calendar.util.ViewUtils;
import app.dialog.DialogBuilder;
import app.ledger.model.AccountRate;
import app.ledger.model.CountItem;
import app.ledger.state.RowState;
import app.list.ClickScope;
import app.list.RecyclerSetupScope;
import app.recycler.ActionHandler;
import app.sync.CurrencyRepository;
import app.ui.util.PercentFormatter;
import app.ui2.HomeFragment;
import app.ui5.SimpleDetailFragment;

import runtime.UnitValue;
import runtime.functions.Action2;
import runtime.jvm.Intrinsics;
import runtime.jvm.Reflection;

/**
 * Action2 for the HomeFragment count list. Kind 0 configures the list, and kinds 1 and 2 are the
 * row click handlers it registers.
 */
public final class ListSetupFunction implements Action2 {
    public final int kind;
    public final HomeFragment fragment;

    public ListSetupFunction(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override // Action2
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        HomeFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                RecyclerSetupScope setup = (RecyclerSetupScope) obj;
                RecyclerView it = (RecyclerView) obj2;
                int setupFlag = HomeFragment.DEFAULT_FLAG;
                boolean matchesType = PercentFormatter.matchesType(setup, "$this$setup", it, "it", CountItem.class);
                if (matchesType) {
                    // CountItem goes into interfaceBindings when matchesType holds and into
                    // classBindings otherwise.
                    setup.interfaceBindings.put(Reflection.getKotlinClass(CountItem.class), new ItemBinding(2, 6));
                } else {
                    setup.classBindings.put(Reflection.getKotlinClass(CountItem.class), new ItemBinding(2, 7));
                }
                // Dragging uses SelectionTouchCallback kind 0, which saves the new CountItem order
                // after a move.
                setup.attachTouchHelper(new ActionHandler(new SelectionTouchCallback(fragment, setup, 0)));
                setup.dispatcher = new BindDispatcher(10);
                setup.bindClick(new int[]{2131296458}, new ListSetupFunction(fragment, 1));
                setup.bindClick(new int[]{2131296637}, new SetupAction(2));
                setup.bindClick(new int[]{2131296462}, new ListSetupFunction(fragment, 2));
                return unitValue;
            case 1:
                ClickScope onClick = (ClickScope) obj;
                ((Integer) obj2).intValue();
                int detailFlag = HomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(onClick, "$this$onClick");
                CountItem countItem = (CountItem) onClick.getItem();
                SimpleDetailFragment simpleDetailFragment = new SimpleDetailFragment();
                AccountRate accountRate = countItem.rate;
                // A rate with an empty symbol is treated as no rate, and
                // CurrencyRepository.defaultRate is used instead.
                AccountRate selectedRate = accountRate.symbol.length() > 0 ? accountRate : null;
                // The count is shown as its decimal text, for example 3 becomes "3".
                RowState rowState = new RowState(false, String.valueOf(countItem.count), selectedRate == null ? CurrencyRepository.defaultRate : selectedRate, 4);
                // The dialog's result goes to DispatchLambda kind 0 together with this row's item.
                DispatchLambda dispatchLambda = new DispatchLambda(0, fragment, countItem);
                simpleDetailFragment.state = rowState;
                simpleDetailFragment.onActionSelected = dispatchLambda;
                ViewUtils.showDialogFragment(simpleDetailFragment, fragment, false);
                return unitValue;
            default:
                // Other kinds show the row's action menu. It has two entries, the second
                // colour-spanned over 0 to 6, and the chosen index is handled by
                // DialogClickHandler kind 2.
                ClickScope onClick2 = (ClickScope) obj;
                ((Integer) obj2).intValue();
                int dialogFlag = HomeFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(onClick2, "$this$onClick");
                DialogBuilder dialog = ViewUtils.createHelper(onClick2.context);
                dialog.setTitle(2131886845);
                CharSequence[] items = new CharSequence[2];
                items[0] = ViewUtils.getStringSafe(2131886232, "", new Object[0]);
                items[1] = ViewUtils.applyColorSpanDefault(2131099689, 0, 6, ViewUtils.getStringSafe(2131886252, "", new Object[0]));
                dialog.setItems(items, new DialogClickHandler(2, onClick2, fragment));
                dialog.setNegativeButton(2131886181, null);
                dialog.show();
                return unitValue;
        }
    }
}
