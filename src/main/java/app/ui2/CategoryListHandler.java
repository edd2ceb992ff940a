/*
 * Sets up the row list of FeatureListActivity and handles clicks on its rows, with both selectors
 * sharing the activity. Selector 0 registers PairValue rows in the adapter, installs a BindAction
 * and attaches selector 1 as the click hook for one view id. Any other selector reads the clicked
 * row's PairValue and launches TabLabelLoader in the activity's lifecycle scope, passing it the
 * model and the holder.
 */
package app.ui2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import coroutines.CoroutineHelper;
import app.binding.BindAction;
import app.calendar.util.ViewUtils;

import app.core.PairValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.lang.ClassRefs;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.reflect.TypeProjection;
import app.screens.FeatureListActivity;
import app.typecheck.SetupChecks;
import app.typeutil.TypeFactory;
import app.widget.WidgetHelper;

import java.util.Map;

public final class CategoryListHandler implements Function2 {
    public final int selector;
    public final FeatureListActivity activity;

    public CategoryListHandler(FeatureListActivity featureListActivity, int i) {
        this.selector = i;
        this.activity = featureListActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unitResult = Unit.INSTANCE;
        FeatureListActivity featureListActivity = this.activity;
        switch (this.selector) {
            case 0:
                BindingAdapter itemAdapter = (BindingAdapter) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                WidgetHelper itemAdapterFactory = FeatureListActivity.itemAdapterFactory;
                // PairValue rows are registered under PairValue with invariant boolean and int
                // projections. The entry goes into interfacePool or typePool depending on
                // isInterfaceType, never into both.
                if (SetupChecks.isInterfaceType(itemAdapter, "$this$setup", recyclerView, "it", PairValue.class)) {
                    Map interfacePool = itemAdapter.getInterfacePool();
                    int variance = TypeProjection.DEFAULT_VARIANCE;
                    TypeProjection projection = TypeFactory.invariant(ClassRefs.kotlinClass(boolean.class));
                    // The pool key is the full generic type PairValue<Boolean, Int>, built with
                    // Reflection.typeOf from two invariant projections rather than from the raw
                    // class. The resolver argument is 16 in the interface pool.
                    interfacePool.put(Reflection.typeOf(PairValue.class, projection, TypeFactory.invariant(ClassRefs.kotlinClass(int.class))), new PairLayoutResolver(2, 16));
                } else {
                    Map typePool = itemAdapter.getTypePool();
                    int variance2 = TypeProjection.DEFAULT_VARIANCE;
                    TypeProjection projection2 = TypeFactory.invariant(ClassRefs.kotlinClass(boolean.class));
                    // The same key is used here, with resolver argument 17 in the type pool.
                    typePool.put(Reflection.typeOf(PairValue.class, projection2, TypeFactory.invariant(ClassRefs.kotlinClass(int.class))), new PairLayoutResolver(2, 17));
                }
                ViewUtils.registerObjectAdapter(itemAdapter);
                itemAdapter.onBind(new BindAction(18));
                // A click on that one view id runs selector 1 with the row's holder and position.
                itemAdapter.onClick(new int[]{2131297015}, new CategoryListHandler(featureListActivity, 1));
                return unitResult;
            default:
                BindingViewHolder itemHolder = (BindingViewHolder) obj;
                ((Integer) obj2).getClass();
                WidgetHelper itemAdapterFactory2 = FeatureListActivity.itemAdapterFactory;
                Intrinsics.checkNotNullParameter(itemHolder, "$this$onClick");
                // The row's model must be a PairValue; any other model throws ClassCastException
                // here.
                PairValue pairValue = (PairValue) itemHolder.getModel();
                // The click returns at once. The loader runs in lifecycleScope, so it is cancelled
                // if the activity is destroyed before it finishes.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(featureListActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TabLabelLoader(pairValue, itemHolder, null));
                return unitResult;
        }
    }
}
