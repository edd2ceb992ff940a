package app.ui;

import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

import adapter.ClickScope;
import adapter.RecyclerSetupScope;
import app.binding.BindDispatcher;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.ledger.state.CategoryGroup;
import app.ledger.state.CategoryItem;
import app.sync2.CategorySyncJob;
import app.sync2.CurrencyViewModel;
import app.ui.binding.CategoryListBinding;
import app.ui.util.PercentFormatter;
import app.ui2.LedgerActivity;
import async.CoroutineLauncher;
import basics.UnitValue;
import dialog.AlertBuilder;
import functions.Action2;
import runtime.ClassRefs;
import runtime.NullChecks;
import touch.ActionHandler;
import viewbind.LayoutBinding;

import java.lang.reflect.InvocationTargetException;

/**
 * One Action2 whose behaviour depends on kind. Kinds 0 and 2 take a ClickScope and an Integer.
 * Kind 1 and any unlisted kind take a RecyclerSetupScope and a RecyclerView. Kind 3 takes two
 * Booleans.
 */
public final class SettingsLambda implements Action2 {
    public final int kind;
    public final LedgerActivity activity;

    public SettingsLambda(LedgerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        try {
            CategoryListBinding categoryBinding = null;
            LayoutBinding binding = null;
            UnitValue unitValue = UnitValue.INSTANCE;
            LedgerActivity ledgerActivity = this.activity;
            switch (this.kind) {
                case 0:
                    ClickScope clickScope = (ClickScope) first;
                    ((Integer) second).getClass();
                    int defaultTab = LedgerActivity.DEFAULT_TAB;
                    NullChecks.requireNotNullParam(clickScope, "$this$onCreate");
                    LayoutBinding cachedBinding = clickScope.viewBinding;
                    // The binding is cached on the scope, so the reflective lookup runs only while
                    // no binding is stored yet.
                    if (cachedBinding == null) {
                        // An InvocationTargetException from the factory is swallowed. The binding
                        // then stays null and the nested list setup below is skipped.
                        try {
                            Class[] parameterTypes = {View.class};
                            // Create the binding through its static factory, looked up by name
                            Object created = CategoryListBinding.class.getMethod("a", parameterTypes).invoke(null, clickScope.itemView);
                            // A result of any other type is stored as null, so the next call
                            // repeats the lookup.
                            CategoryListBinding createdBinding = (CategoryListBinding) (!(created instanceof CategoryListBinding) ? null : created);
                            clickScope.viewBinding = createdBinding;
                            categoryBinding = createdBinding;
                            binding = categoryBinding;
                        } catch (InvocationTargetException e) {
                        }
                    } else {
                        // If a cached binding of another type is found, binding stays null and no
                        // nested list is set up.
                        if (cachedBinding instanceof CategoryListBinding) {
                            binding = cachedBinding;
                        }
                        categoryBinding = (CategoryListBinding) binding;
                        binding = categoryBinding;
                    }
                    // The nested list is configured only when a CategoryListBinding was obtained.
                    if (binding != null) {
                        SwipeMenuRecyclerView recyclerView = categoryBinding.rvConfigSecCategory;
                        NullChecks.requireNotNullValue(recyclerView, "rvConfigSecCategory");
                        ledgerActivity.getClass();
                        CalendarUtils.setLinearLayout(recyclerView, 15);
                        // The nested adapter is configured by kind 1, which registers CategoryItem
                        // rows.
                        CalendarUtils.setupAdapter(recyclerView, new SettingsLambda(ledgerActivity, 1));
                    }
                    return unitValue;
                case 1:
                    final RecyclerSetupScope recyclerSetupScope2 = (RecyclerSetupScope) first;
                    RecyclerView recyclerView2 = (RecyclerView) second;
                    int defaultTab1 = LedgerActivity.DEFAULT_TAB;
                    // The typed-setup check decides whether CategoryItem goes into singleBindings
                    // or multiBindings. The ItemOwner argument differs between the two (14 vs 15).
                    if (PercentFormatter.isTypedSetup(recyclerSetupScope2, "$this$setup", recyclerView2, "it", CategoryItem.class)) {
                        recyclerSetupScope2.singleBindings.put(ClassRefs.kotlinClass(CategoryItem.class), new ItemOwner(2, 14));
                    } else {
                        recyclerSetupScope2.multiBindings.put(ClassRefs.kotlinClass(CategoryItem.class), new ItemOwner(2, 15));
                    }
                    ViewUtils.registerObjectAdapter(recyclerSetupScope2);
                    recyclerSetupScope2.addItemCallback(new ActionHandler(new ItemMoveCallback(0, ledgerActivity)));
                    recyclerSetupScope2.bindAction = new SwipeActionHandler(5);
                    recyclerSetupScope2.dispatchAction = new BindDispatcher(14);
                    // Each view id gets its own click handler. The third reuses this class as kind
                    // 2 to show the options dialog.
                    recyclerSetupScope2.bindClick(new int[]{2131296458}, new ClickHandler(3, ledgerActivity, recyclerSetupScope2));
                    recyclerSetupScope2.bindClick(new int[]{2131296637}, new SwipeActionHandler(6));
                    recyclerSetupScope2.bindClick(new int[]{2131296462}, new SettingsLambda(ledgerActivity, 2));
                    return unitValue;
                case 2:
                    ClickScope itemScope = (ClickScope) first;
                    ((Integer) second).getClass();
                    int defaultTab2 = LedgerActivity.DEFAULT_TAB;
                    NullChecks.requireNotNullParam(itemScope, "$this$onClick");
                    AlertBuilder alertBuilderCreateHelper = ViewUtils.createHelper(itemScope.context);
                    alertBuilderCreateHelper.setTitle(2131886845);
                    // The dialog has two options. The chosen index goes to DialogClickHandler
                    // together with the clicked item's scope.
                    alertBuilderCreateHelper.setItems(new CharSequence[]{ViewUtils.getStringSafe(2131886232, "", new Object[0]), ViewUtils.applyColorSpanDefault(2131099689, 0, 6, ViewUtils.getStringSafe(2131886252, "", new Object[0]))}, new DialogClickHandler(ledgerActivity, itemScope));
                    alertBuilderCreateHelper.setNegativeButton(2131886181, (DialogInterface.OnClickListener) null);
                    alertBuilderCreateHelper.show();
                    return unitValue;
                case 3:
                    // The first Boolean becomes 1 or 0 for the job. The second decides whether any
                    // job starts. The result is always Boolean.TRUE.
                    int selected = ((Boolean) first).booleanValue() ? 1 : 0;
                    boolean confirmed = (Boolean) second;
                    int defaultTab3 = LedgerActivity.DEFAULT_TAB;
                    if (confirmed) {
                        CurrencyViewModel viewModel = ledgerActivity.getViewModel();
                        CoroutineLauncher.launch(androidx.lifecycle.d0_2.g(viewModel), null, 0, new CategorySyncJob(selected, null, viewModel), 3);
                    }
                    return Boolean.TRUE;
                default:
                    // This sets up the outer CategoryGroup list. Each group row's bindAction is
                    // kind 0, which builds that group's nested item list.
                    final RecyclerSetupScope recyclerSetupScope = (RecyclerSetupScope) first;
                    RecyclerView recyclerView = (RecyclerView) second;
                    int defaultTab4 = LedgerActivity.DEFAULT_TAB;
                    if (PercentFormatter.isTypedSetup(recyclerSetupScope, "$this$setup", recyclerView, "it", CategoryGroup.class)) {
                        recyclerSetupScope.singleBindings.put(ClassRefs.kotlinClass(CategoryGroup.class), new ItemOwner(2, 12));
                    } else {
                        recyclerSetupScope.multiBindings.put(ClassRefs.kotlinClass(CategoryGroup.class), new ItemOwner(2, 13));
                    }
                    recyclerSetupScope.bindAction = new SettingsLambda(ledgerActivity, 0);
                    recyclerSetupScope.dispatchAction = new BindDispatcher(12);
                    return unitValue;
            }
        } catch (Throwable thrown) {
            // Every failure is rethrown unchanged, including checked reflection exceptions,
            // without wrapping.
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked reflection exceptions pass through without being declared
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
