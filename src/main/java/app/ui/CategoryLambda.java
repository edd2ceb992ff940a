package app.ui;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.drake.brv.BindingAdapter;
import app.binding.BindDispatcher;

import app.ui.util.PercentFormatter;
import app.ui2.CategoryListActivity;
import coroutines.CoroutineHelper;
import basics.KeyValuePair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ClassRefs;
import kotlin.jvm.internal.Intrinsics;
import tab.TabKey;
import typeresolve.TypeArgument;

import java.util.Map;

/**
 * Kind 0 configures the KeyValuePair list. Any other kind handles a click on a row's view
 * registered below.
 */
public final class CategoryLambda implements Function2 {
    public final int kind;
    public final CategoryListActivity activity;

    public CategoryLambda(CategoryListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unitValue = Unit.INSTANCE;
        CategoryListActivity categoryListActivity = this.activity;
        switch (this.kind) {
            case 0:
                BindingAdapter recyclerSetupScope = (BindingAdapter) first;
                RecyclerView recyclerView = (RecyclerView) second;
                TabKey tabKey = CategoryListActivity.FACTORY;
                // The binding key is built from Integer.TYPE with an invariant Boolean type
                // argument, not from KeyValuePair.class. The ItemOwner argument differs between
                // the single and multi maps (14 vs 15).
                if (PercentFormatter.isTypedSetup(recyclerSetupScope, "$this$setup", recyclerView, "it", KeyValuePair.class)) {
                    Map map = recyclerSetupScope.getInterfacePool();
                    int tag = TypeArgument.tag;
                    TypeArgument typeArgument = ViewUtils.invariantProjection(ClassRefs.kotlinClass(Boolean.TYPE));
                    map.put(PercentFormatter.typeKey(Integer.TYPE, typeArgument), new Binding(2, 14));
                } else {
                    Map map2 = recyclerSetupScope.getTypePool();
                    int tag2 = TypeArgument.tag;
                    TypeArgument typeArgument2 = ViewUtils.invariantProjection(ClassRefs.kotlinClass(Boolean.TYPE));
                    map2.put(PercentFormatter.typeKey(Integer.TYPE, typeArgument2), new Binding(2, 15));
                }
                ViewUtils.registerObjectAdapter(recyclerSetupScope);
                recyclerSetupScope.onBind(new BindDispatcher(21));
                recyclerSetupScope.onClick(new int[]{2131297023}, new CategoryLambda(categoryListActivity, 1));
                return unitValue;
            default:
                BindingViewHolder clickScope = (BindingViewHolder) first;
                ((Integer) second).getClass();
                TabKey tabKey2 = CategoryListActivity.FACTORY;
                Intrinsics.checkNotNullParameter(clickScope, "$this$onClick");
                // The clicked row's value must be a KeyValuePair. The update runs in a coroutine
                // started from the activity and also receives the click scope.
                KeyValuePair keyValuePair = (KeyValuePair) clickScope.getModel();
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(categoryListActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemUpdateAction(keyValuePair, clickScope, null));
                return unitValue;
        }
    }
}
