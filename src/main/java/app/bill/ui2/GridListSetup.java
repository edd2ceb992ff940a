/*
 * Builds the setup and click callbacks for the lists of the assets screen, and kind selects which
 * one invoke runs. Any kind other than 0 or 1 configures the adapter for folders and accounts. It
 * also wires the folder click back to a new instance with kind 0, which flips that folder's
 * visibility and redraws the row. Kind 1 configures an adapter whose rows are Triple items and,
 * when the list uses a grid layout, sets their span sizes.
 */
package app.bill.ui2;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AccountFolder;
import app.account.Account2;
import app.budget.ui.SpanSizeLookup;
import app.calendar.util.ViewUtils;

import helpers.EnumUtils;
import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import app.sync2.GroupExpandReader;


import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.KClass;
import kotlin.reflect.KTypeProjection;
import kotlinx.coroutines.BuildersKt;

public final class GridListSetup
implements Function2 {
    public final int kind;
    public final AssetsFragment fragment;

    public GridListSetup(AssetsFragment assetsFragment, int n) {
        this.kind = n;
        this.fragment = assetsFragment;
    }

    @Override
    public final Object invoke(Object object, Object item) {
        GridLayoutManager gridLayoutManager;
        switch (this.kind) {
            case 0: {
                BindingViewHolder itemHolder = (BindingViewHolder)object;
                AccountFolder accountFolder = (AccountFolder)EnumUtils.resolveItem((Integer)item, itemHolder, "$this$onClick");
                this.fragment.getViewModel();
                // Inverts the folder's current visibility: a folder with visible true gets a
                // reader built with false, so repeated clicks alternate between the two states.
                GroupExpandReader groupExpandReader = new GroupExpandReader(accountFolder.key, !accountFolder.visible, null);
                coroutines.CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE, groupExpandReader);
                // The row is refreshed only after CoroutineHelper.runBlocking has returned, so the
                // redraw follows the reader's work rather than racing it.
                itemHolder.getAdapter().notifyItemChanged(itemHolder.getLayoutPosition());
                return Unit.INSTANCE;
            }
            case 1: {
                BindingAdapter itemAdapter = (BindingAdapter)object;
                RecyclerView recyclerView = (RecyclerView)item;
                Intrinsics.checkNotNullParameter(itemAdapter, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView, "it");
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Span sizes are set only for a GridLayoutManager; any other layout manager, or
                // none, leaves spans untouched.
                gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager)layoutManager : null;
                if (gridLayoutManager != null) {
                    gridLayoutManager.setSpanSizeLookup(new SpanSizeLookup(1, itemAdapter));
                }
                // Interface types go into the interface pool and classes into the type pool. The
                // type registered here is Triple<Int, Int, String>, built as a type reference from
                // three invariant projections.
                if (Modifier.isInterface(Triple.class.getModifiers())) {
                    Map map = itemAdapter.getInterfacePool();
                    KTypeProjection[] projections = new KTypeProjection[3];
                    Class<Integer> intClass = int.class;
                    projections[0] = KTypeProjection.invariant(Reflection.typeOf(intClass));
                    projections[1] = KTypeProjection.invariant(Reflection.typeOf(intClass));
                    projections[2] = KTypeProjection.invariant(Reflection.typeOf(String.class));
                    KClass kClass = Reflection.getOrCreateKotlinClass(Triple.class);
                    List list = ArraysKt.asList(projections);
                    map.put(new TypeReference(kClass, list, false), new ResourceLookupFunction(2, 6));
                } else {
                    Map map = itemAdapter.getTypePool();
                    KTypeProjection[] projections = new KTypeProjection[3];
                    Class<Integer> intClass = int.class;
                    projections[0] = KTypeProjection.invariant(Reflection.typeOf(intClass));
                    projections[1] = KTypeProjection.invariant(Reflection.typeOf(intClass));
                    projections[2] = KTypeProjection.invariant(Reflection.typeOf(String.class));
                    KClass kClass = Reflection.getOrCreateKotlinClass(Triple.class);
                    List list = ArraysKt.asList(projections);
                    map.put(new TypeReference(kClass, list, false), new ResourceLookupFunction(2, 7));
                }
                itemAdapter.onBind(new DashboardBinder(this.fragment, 1));
                itemAdapter.onClick(new int[]{2131297015}, new ItemClickAction(3));
                return Unit.INSTANCE;
            }
            default: 
        }
        BindingAdapter itemAdapter = (BindingAdapter)object;
        // checkSetup receives the adapter, the RecyclerView and AccountFolder, and its boolean
        // result decides whether AccountFolder is registered in the interface pool or the type
        // pool.
        boolean n = EnumUtils.checkSetup(itemAdapter, "$this$setup", item, "it", AccountFolder.class);
        Map map = itemAdapter.getTypePool();
        Map interfaceMap = itemAdapter.getInterfacePool();
        if (n) {
            interfaceMap.put(Reflection.typeOf(AccountFolder.class), new ResourceLookupFunction(2, 8));
        } else {
            map.put(Reflection.typeOf(AccountFolder.class), new ResourceLookupFunction(2, 9));
        }
        // Account2 follows the same pool rule, decided by whether its class is an interface.
        if (Modifier.isInterface(Account2.class.getModifiers())) {
            interfaceMap.put(Reflection.typeOf(Account2.class), new ResourceLookupFunction(2, 10));
        } else {
            map.put(Reflection.typeOf(Account2.class), new ResourceLookupFunction(2, 11));
        }
        ViewUtils.registerObjectAdapter(itemAdapter);
        itemAdapter.onBind(new DashboardBinder(this.fragment, 2));
        // Clicks on this view id reuse this class with kind 0, so they toggle the tapped folder.
        itemAdapter.onClick(new int[]{2131297019}, new GridListSetup(this.fragment, 0));
        itemAdapter.onClick(new int[]{2131297015}, new ItemClickAction(4));
        return Unit.INSTANCE;
    }
}
