/*
 * Two-argument callback for ItemListFragment's RecyclerView adapter, with two behaviours chosen by
 * kind. Kind 0 is the setup body: it registers layouts for AccountFolder and Account2 models, a
 * bind handler, and a click handler on one child view, and that click handler is this class again
 * with kind 1. Kind 1 takes the clicked Account2, stores its id in the fragment, passes the id to
 * onItemSelected and dismisses the sheet.
 */
package app.settings;

import androidx.recyclerview.widget.RecyclerView;

import app.account.Account2;
import app.account.AccountFolder;
import app.bill.ui2.ConstantFunction2;
import app.bill.ui2.ResourceLookupFunction;
import helpers.EnumUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import t6.Reflection;
import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;

import java.lang.reflect.Modifier;
import java.util.Map;

public final class RecyclerSetupAction2 implements Function2 {
    /**
     * 0 runs the adapter setup; any other value handles a row click.
     */
    public final int kind;
    public final ItemListFragment owner;

    public RecyclerSetupAction2(ItemListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        switch (kind) {
            case 0:
                {
                    BindingAdapter adapter = (BindingAdapter) receiver;
                    // checks both parameters and tells whether AccountFolder is an interface
                    boolean isInterface = EnumUtils.matchesSetupTarget(adapter, "$this$setup", (RecyclerView) arg, "it", AccountFolder.class);
                    // Each model class goes into the interface pool if it is an interface and into
                    // the type pool otherwise.
                    Map typePool = adapter.getTypePool();
                    Map interfacePool = adapter.getInterfacePool();
                    if (isInterface) {
                        interfacePool.put(Reflection.typeOf(AccountFolder.class), new ResourceLookupFunction(2, 14));
                    } else {
                        typePool.put(Reflection.typeOf(AccountFolder.class), new ResourceLookupFunction(2, 15));
                    }
                    ItemListFragment owner = this.owner;
                    int layoutId;
                    // readOnly chooses the account row layout, so it must be set before the list
                    // is set up.
                    if (owner.readOnly) {
                        layoutId = 2131493096;
                    } else {
                        layoutId = 2131493054;
                    }
                    // Account2 goes into the interface pool only if its modifiers mark it as an
                    // interface.
                    if (Modifier.isInterface(Account2.class.getModifiers())) {
                        interfacePool.put(Reflection.typeOf(Account2.class), new ConstantFunction2(layoutId, 2));
                    } else {
                        typePool.put(Reflection.typeOf(Account2.class), new ConstantFunction2(layoutId, 3));
                    }
                    adapter.onBind(new BindingLambda(owner, 1));
                    // Clicks are registered only on the child with this id, not on the whole row.
                    adapter.onClick(new int[]{2131297015}, new RecyclerSetupAction2(owner, 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    BindingViewHolder holder = (BindingViewHolder) receiver;
                    ((Integer) arg).intValue();
                    Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                    Account2 account = (Account2) holder.getModel();
                    ItemListFragment owner = this.owner;
                    // selectedId is updated before the callback runs, so the callback can read the
                    // fragment's new selection.
                    long selectedId = owner.selectedId = account.accountId;
                    Function1 onItemSelected = owner.onItemSelected;
                    // Even with a null callback, selectedId is still stored and the sheet is still
                    // dismissed.
                    if (onItemSelected != null) {
                        onItemSelected.invoke(selectedId);
                    }
                    owner.dismissSafely();
                    return Unit.INSTANCE;
                }
        }
    }
}
