/*
 * Supplies the adapter setup and click callbacks for TagEditorFragment's two-level list, with
 * index choosing what each instance does. Index 0 sets up the outer list of TagFstCategoryUiState
 * rows and installs an index 1 instance as the row creator. Index 1 gives each row's nested
 * RecyclerView a flexbox layout and binds it with an index 2 instance. Index 2 sets up the nested
 * ItemState items and sends clicks on one view id to an index 3 instance, handled by the default
 * branch. Every instance carries the same owner, so a click ends by launching ItemPickCoroutine on
 * that fragment.
 */
package app.ui5;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import java.lang.reflect.InvocationTargetException;

import adapter.ClickScope;
import adapter.RecyclerSetupScope;
import core.UnitValue;
import coroutines.CoroutineLauncher;
import functions.Action2;
import app.ui.util.PercentFormatter;
import listbinding.RecyclerBinding;
import runtime.Checks;
import runtime.ClassLookup;
import app.ledger.state.ItemState;
import app.ledger.state.TagFstCategoryUiState;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import viewbinding.Binding;

public final class ListConfigurer implements Action2 {
    public final int index;
    public final TagEditorFragment owner;

    public ListConfigurer(TagEditorFragment tagEditorFragment, int i) {
        this.index = i;
        this.owner = tagEditorFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                RecyclerSetupScope categorySetup = (RecyclerSetupScope) obj;
                // isInterfaceTarget decides whether the state type goes into interfaceTypes or
                // classTypes. Both entries are LayoutResolvers that differ only in their second
                // argument.
                if (PercentFormatter.isInterfaceTarget(categorySetup, "$this$setup", (RecyclerView) obj2, "it", TagFstCategoryUiState.class)) {
                    categorySetup.interfaceTypes.put(ClassLookup.kotlinClass(TagFstCategoryUiState.class), new LayoutResolver(2, 18));
                } else {
                    categorySetup.classTypes.put(ClassLookup.kotlinClass(TagFstCategoryUiState.class), new LayoutResolver(2, 19));
                }
                ViewUtils.registerObjectAdapter(categorySetup);
                // Each outer row is created by a new index 1 instance, and ListItemBinder with
                // selector 19 binds it.
                categorySetup.onCreate = new ListConfigurer(this.owner, 1);
                categorySetup.onBind = new ListItemBinder(19);
                return UnitValue.INSTANCE;
            case 1:
                ClickScope createScope = (ClickScope) obj;
                ((Integer) obj2).intValue();
                Checks.checkParameter(createScope, "$this$onCreate");
                Binding current = createScope.viewBinding;
                RecyclerBinding recyclerBinding = null;
                // The first creation for a holder has no binding yet. The one built here is stored
                // on createScope.viewBinding, so later calls for the same holder reuse it instead
                // of calling the factory again.
                if (current == null) {
                    try {
                        // the binding is created through its static factory looked up by name
                        Object bound = RecyclerBinding.class.getMethod("a", View.class).invoke(null, createScope.itemView);
                        // If the factory returns anything other than a RecyclerBinding, null is
                        // stored and the nested list is left unconfigured.
                        RecyclerBinding created = bound instanceof RecyclerBinding ? (RecyclerBinding) bound : null;
                        createScope.viewBinding = created;
                        recyclerBinding = created;
                    } catch (InvocationTargetException ignored) {
                    } catch (ReflectiveOperationException e) {
                        throw sneakyThrow(e);
                    }
                } else if (current instanceof RecyclerBinding) {
                    recyclerBinding = (RecyclerBinding) current;
                }
                if (recyclerBinding != null) {
                    // forces static initialisation of FlexboxLayoutManager
                    Object layoutManagerState = FlexboxLayoutManager.N;
                    RecyclerView recyclerView = recyclerBinding.recyclerView;
                    Context context = recyclerView.getContext();
                    recyclerView.setLayoutManager(new FlexboxLayoutManager(context));
                    // Each row's nested list gets its own adapter, configured by a fresh index 2
                    // instance.
                    CalendarUtils.bindAdapter(recyclerView, new ListConfigurer(this.owner, 2));
                }
                return UnitValue.INSTANCE;
            case 2:
                RecyclerSetupScope itemSetup = (RecyclerSetupScope) obj;
                if (PercentFormatter.isInterfaceTarget(itemSetup, "$this$setup", (RecyclerView) obj2, "it", ItemState.class)) {
                    itemSetup.interfaceTypes.put(ClassLookup.kotlinClass(ItemState.class), new LayoutResolver(2, 20));
                } else {
                    itemSetup.classTypes.put(ClassLookup.kotlinClass(ItemState.class), new LayoutResolver(2, 21));
                }
                itemSetup.onBind = new ListItemBinder(20);
                // Clicks on this view id go to an index 3 instance, which falls into the default
                // branch below.
                itemSetup.onClick(new int[]{2131297784}, new ListConfigurer(this.owner, 3));
                return UnitValue.INSTANCE;
            default:
                ClickScope clickScope = (ClickScope) obj;
                ItemState itemState = (ItemState) PercentFormatter.modelAt((Integer) obj2, clickScope, "$this$onClick");
                // Items with an empty label are ignored. A non-empty label launches
                // ItemPickCoroutine with the owner and the clicked item, in a scope obtained from
                // the owner.
                if (itemState.label.length() > 0) {
                    CoroutineLauncher.launch(androidx.lifecycle.d0_2.e(this.owner), null, 0, new ItemPickCoroutine(this.owner, itemState, null), 3);
                }
                return UnitValue.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original checked exception is thrown
        // unchanged. The RuntimeException return type only lets callers write throw sneakyThrow(e)
        // so the compiler sees that branch end.
        throw (T) thrown;
    }
}
