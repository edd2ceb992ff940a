package app.ui2;

import androidx.lifecycle.d0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import app.adapter.ItemHolder;
import app.async.CoroutineHelper;
import app.binding.BindAction;
import app.calendar.util.UiUtils;
import app.core.PairValue;
import app.core.UnitResult;
import app.functions.Action2;
import app.lang.ClassRefs;
import app.lang.NullChecks;
import app.reflect.TypeProjection;
import app.screens.FeatureListActivity;
import app.typecheck.SetupChecks;
import app.typeutil.TypeFactory;
import app.widget.WidgetHelper;

import java.util.Map;

/**
 * Selector 0 sets up the feature list adapter, and any other value handles a row click.
 */
public final class CategoryListHandler implements Action2 {
    public final int selector;
    public final FeatureListActivity activity;

    public CategoryListHandler(FeatureListActivity featureListActivity, int i) {
        this.selector = i;
        this.activity = featureListActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitResult unitResult = UnitResult.INSTANCE;
        FeatureListActivity featureListActivity = this.activity;
        switch (this.selector) {
            case 0:
                ItemAdapter itemAdapter = (ItemAdapter) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                WidgetHelper itemAdapterFactory = FeatureListActivity.itemAdapterFactory;
                // PairValue rows are registered under the type built from int with an invariant
                // boolean projection. The entry goes into interfacePool or typePool depending on
                // isInterfaceType, never into both.
                if (SetupChecks.isInterfaceType(itemAdapter, "$this$setup", recyclerView, "it", PairValue.class)) {
                    Map interfacePool = itemAdapter.interfacePool;
                    int variance = TypeProjection.DEFAULT_VARIANCE;
                    TypeProjection projection = TypeFactory.invariant(ClassRefs.kotlinClass(boolean.class));
                    interfacePool.put(SetupChecks.typeOf(int.class, projection), new PairLayoutResolver(2, 16));
                } else {
                    Map typePool = itemAdapter.typePool;
                    int variance2 = TypeProjection.DEFAULT_VARIANCE;
                    TypeProjection projection2 = TypeFactory.invariant(ClassRefs.kotlinClass(boolean.class));
                    typePool.put(SetupChecks.typeOf(int.class, projection2), new PairLayoutResolver(2, 17));
                }
                UiUtils.applyListStyle(itemAdapter);
                itemAdapter.onBind = new BindAction(18);
                // Clicks on this view id come back to this class with selector 1.
                itemAdapter.onClick(new int[]{2131297015}, new CategoryListHandler(featureListActivity, 1));
                return unitResult;
            default:
                ItemHolder itemHolder = (ItemHolder) obj;
                ((Integer) obj2).getClass();
                WidgetHelper itemAdapterFactory2 = FeatureListActivity.itemAdapterFactory;
                NullChecks.checkParameter(itemHolder, "$this$onClick");
                // getModel() is cast without a check, so this click may only be attached to rows
                // whose model is a PairValue.
                PairValue pairValue = (PairValue) itemHolder.getModel();
                CoroutineHelper.launch(d0_2.e(featureListActivity), null, 0, new TabLabelLoader(pairValue, itemHolder, null), 3);
                return unitResult;
        }
    }
}
