package app.settings;

import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountFolder;
import app.bill.ui2.ResourceLookupFunction;
import app.binding.DispatchHandler;
import app.core.UnitResult;
import app.functions.Action2;
import app.jvm.ClassRefs;
import app.jvm.Intrinsics;
import app.recycler.ItemAdapter;
import app.recycler.ItemHolder;
import app.ui.binding.ItemSimpleBinding;
import app.util2.EnumUtils;

/**
 * Index 0 sets up the folder list's adapter. Index 1 is the row-click handler that this setup
 * registers.
 */
public final class ListItemListener implements Action2 {
    public final int index;
    public final ListFragment2 fragment;

    public ListItemListener(ListFragment2 listFragment, int index) {
        super();
        this.index = index;
        this.fragment = listFragment;
    }

    @Override  // app.functions.Action2
    public final Object invoke(Object first, Object second) {
        switch(index) {
            case 0:
                ItemAdapter itemAdapter = (ItemAdapter) first;
                // The AccountFolder item type goes into the lambda provider map when checkSetup
                // passes, otherwise into the factory map.
                if (EnumUtils.checkSetup(itemAdapter, "$this$setup", (RecyclerView) second, "it", AccountFolder.class)) {
                    itemAdapter.lambdaProviderMap.put(ClassRefs.typeOf(AccountFolder.class), new ResourceLookupFunction(2, 12));
                } else {
                    itemAdapter.factoryMap.put(ClassRefs.typeOf(AccountFolder.class), new ResourceLookupFunction(2, 13));
                }
                ListFragment2 listFragment = fragment;
                itemAdapter.binder = new DispatchHandler(24, listFragment);
                int[] listLayoutIds = {2131297015};  // id:label
                // Label clicks come back to this class with index 1, bound to the same fragment.
                itemAdapter.onClick(listLayoutIds, new ListItemListener(listFragment, 1));
                return UnitResult.INSTANCE;
            default:
                ItemHolder itemHolder = (ItemHolder) first;
                int unusedIndex = (Integer) second;
                Intrinsics.checkNotNullParameter(itemHolder, "$this$onClick");
                long key = ((AccountFolder) itemHolder.getItem()).key;
                // The key is stored before performClick, so any label handler that reads
                // selectedId sees the newly clicked folder.
                fragment.selectedId = key;
                ItemSimpleBinding binding = fragment.binding;
                if (binding != null) {
                    binding.label.performClick();
                    return UnitResult.INSTANCE;
                }
                // Reached only if a row is clicked while binding has not been assigned.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
