/*
 * A Function2 for ItemListFragment's list. Kind 0 sets up the RecyclerView scope for AccountGroup
 * items, and any other kind handles an item click. Setup registers a new instance of this class
 * with kind 1 as the click handler, so a tap records the item's id in the fragment and then fires
 * the fragment's title click.
 */
package app.ui5;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ClickScope;
import app.binding.RecyclerSetupScope;
import app.binding.CallbackDispatcher;
import app.common.TypeChecks;
import app.model.AccountGroup;
import app.ui.binding.ListPanelBinding;
import app.ui4.LayoutIdLambda;
import j6.Unit;
import x6.Function2;
import y6.Intrinsics;
import y6.Reflection;

public final class RecyclerSetupHandler implements Function2 {
    public final int kind;
    public final ItemListFragment host;

    public RecyclerSetupHandler(ItemListFragment itemListFragment, int i) {
        this.kind = i;
        this.host = itemListFragment;
    }

    @Override // x6.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                RecyclerSetupScope recyclerSetupScope = (RecyclerSetupScope) obj;
                // Interface item types are registered apart from concrete ones.
                if (TypeChecks.isInterfaceType(recyclerSetupScope, "$this$setup", (RecyclerView) obj2, "it", AccountGroup.class)) {
                    // Both branches map AccountGroup to a LayoutIdLambda; only its second argument
                    // differs, 10 or 11.
                    recyclerSetupScope.interfaceTypes.put(Reflection.typeOf(AccountGroup.class), new LayoutIdLambda(2, 10));
                } else {
                    recyclerSetupScope.itemTypes.put(Reflection.typeOf(AccountGroup.class), new LayoutIdLambda(2, 11));
                }
                ItemListFragment itemListFragment = this.host;
                // Item binding goes to CallbackDispatcher of kind 29, which holds the fragment.
                recyclerSetupScope.onBind = new CallbackDispatcher(29, itemListFragment);
                // Taps on the child with this id inside an item go to kind 1 of this class.
                recyclerSetupScope.setOnClick(new int[]{2131297023}, new RecyclerSetupHandler(itemListFragment, 1));
                return Unit.INSTANCE;
            }
            default: {
                ClickScope clickScope = (ClickScope) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(clickScope, "$this$onClick");
                // The clicked item is cast to AccountGroup, so every item in this list must be
                // one.
                long id = ((AccountGroup) clickScope.getItem()).id;
                ItemListFragment itemListFragment = this.host;
                // The id is stored before the title click is simulated, so whatever the title's
                // listener does sees the new selection.
                itemListFragment.selectedId = id;
                ListPanelBinding listPanelBinding = itemListFragment.binding;
                if (listPanelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // This runs the title's click listener as if it were tapped, and throws if the
                // binding is not set yet.
                listPanelBinding.title.performClick();
                return Unit.INSTANCE;
            }
        }
    }
}
