/*
 * A callback with two roles in PickerFragment's list, chosen by index. Index 0 configures a
 * BindingAdapter: it registers int models, binds holders with ViewHolderBinder and attaches an
 * index-1 instance to label clicks. Index 1 is that click handler, which passes the clicked model
 * to fragment.onItemClick when it is set and then calls X() on the fragment.
 */
package app.settings;

import androidx.recyclerview.widget.RecyclerView;

import app.bill.ui2.DatePickerHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.jvm.ClassRefs;
import kotlin.jvm.internal.Intrinsics;
import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import helpers.EnumUtils;

public final class ItemSetupListener implements Function2 {
    public final int index;
    public final PickerFragment fragment;

    public ItemSetupListener(PickerFragment pickerFragment, int index) {
        super();
        this.index = index;
        this.fragment = pickerFragment;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch(index) {
            case 0:
                BindingAdapter itemAdapter = (BindingAdapter) first;
                // checkSetup decides which pool gets the int mapping: the interface pool with
                // ResourceIdLambda variant 2, or the type pool with variant 3.
                if (EnumUtils.checkSetup(itemAdapter, "$this$setup", (RecyclerView) second, "it", Integer.class)) {
                    itemAdapter.getInterfacePool().put(ClassRefs.typeOf(int.class), new ResourceIdLambda(2, 2));
                } else {
                    itemAdapter.getTypePool().put(ClassRefs.typeOf(int.class), new ResourceIdLambda(2, 3));
                }
                itemAdapter.onBind(new ViewHolderBinder(1));
                int[] listLayoutIds = {2131297015};  // id:label
                // Each setup creates its own index-1 listener bound to the same fragment.
                itemAdapter.onClick(listLayoutIds, new ItemSetupListener(fragment, 1));
                return Unit.INSTANCE;
            default:
                BindingViewHolder itemHolder = (BindingViewHolder) first;
                // The click position is read but not used, and the holder's model alone identifies
                // the item.
                int unusedIndex = (Integer) second;
                Intrinsics.checkNotNullParameter(itemHolder, "$this$onClick");
                DatePickerHandler listener = fragment.onItemClick;
                if (listener != null) {
                    listener.invoke(itemHolder.getModel());
                }
                fragment.X();
                return Unit.INSTANCE;
        }
    }
}
