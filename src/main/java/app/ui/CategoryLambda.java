/*
 * Two-argument callback for a CategoryListActivity, where kind chooses between setting up the list
 * and handling a click on one of its items. Kind 0 configures a recycler's setup scope: it
 * registers a binding entry for KeyValuePair items, sets a BindDispatcher and attaches a click
 * hook whose handler is another CategoryLambda of kind 1. That kind-1 handler reads the tapped
 * KeyValuePair from its ClickScope and hands it to an ItemUpdateAction launched on a scope derived
 * from the activity. Both branches return UnitValue.INSTANCE.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import adapter.ClickScope;
import adapter.RecyclerSetupScope;
import app.binding.BindDispatcher;
import app.calendar.util.ViewUtils;
import helpers.EnumUtils;
import app.ui2.CategoryListActivity;
import coroutines.CoroutineHelper;
import basics.KeyValuePair;
import basics.UnitValue;
import functions.Action2;
import kotlin.jvm.internal.Reflection;
import runtime.ClassRefs;
import runtime.NullChecks;
import tab.TabKey;
import typeresolve.TypeArgument;

import java.util.Map;

public final class CategoryLambda implements Action2 {
    public final int kind;
    public final CategoryListActivity activity;

    public CategoryLambda(CategoryListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UnitValue unitValue = UnitValue.INSTANCE;
        CategoryListActivity categoryListActivity = this.activity;
        switch (this.kind) {
            case 0:
                RecyclerSetupScope recyclerSetupScope = (RecyclerSetupScope) first;
                RecyclerView recyclerView = (RecyclerView) second;
                TabKey tabKey = CategoryListActivity.FACTORY;
                // The binding key is KeyValuePair with invariant Boolean and Int type arguments.
                // The ItemOwner argument differs between the single and multi maps (14 vs 15).
                if (EnumUtils.isTypedSetup(recyclerSetupScope, "$this$setup", recyclerView, "it", KeyValuePair.class)) {
                    // The typed-setup check decides the target map: singleBindings when it passes,
                    // multiBindings otherwise, each keyed by the same KeyValuePair type.
                    Map map = recyclerSetupScope.singleBindings;
                    int tag = TypeArgument.tag;
                    TypeArgument typeArgument = ViewUtils.invariantTypeProjection(ClassRefs.kotlinClass(Boolean.TYPE));
                    map.put(Reflection.typeOf(KeyValuePair.class, typeArgument, ViewUtils.invariantTypeProjection(ClassRefs.kotlinClass(Integer.TYPE))), new Binding(2, 14));
                } else {
                    Map map2 = recyclerSetupScope.multiBindings;
                    int tag2 = TypeArgument.tag;
                    TypeArgument typeArgument2 = ViewUtils.invariantTypeProjection(ClassRefs.kotlinClass(Boolean.TYPE));
                    map2.put(Reflection.typeOf(KeyValuePair.class, typeArgument2, ViewUtils.invariantTypeProjection(ClassRefs.kotlinClass(Integer.TYPE))), new Binding(2, 15));
                }
                ViewUtils.registerObjectAdapter(recyclerSetupScope);
                recyclerSetupScope.dispatchAction = new BindDispatcher(21);
                // The handler for this view id reuses this class with kind 1 and the same
                // activity, so the default branch below runs when that view is tapped.
                recyclerSetupScope.bindClick(new int[]{2131297023}, new CategoryLambda(categoryListActivity, 1));
                return unitValue;
            default:
                ClickScope clickScope = (ClickScope) first;
                ((Integer) second).getClass();
                TabKey tabKey2 = CategoryListActivity.FACTORY;
                // The scope must be non-null, and its value is cast to KeyValuePair, so a click on
                // an item of any other type fails with ClassCastException.
                NullChecks.requireNotNullParam(clickScope, "$this$onClick");
                KeyValuePair keyValuePair = (KeyValuePair) clickScope.getValue();
                // The pair and the click scope are handed to ItemUpdateAction through
                // CoroutineHelper.launch, and this callback returns without waiting for the
                // result.
                CoroutineHelper.launch(androidx.lifecycle.d0_2.e(categoryListActivity), null, 0, new ItemUpdateAction(keyValuePair, clickScope, null), 3);
                return unitValue;
        }
    }
}
