/*
 * Builds and drives a two-level category settings list on a LedgerActivity from recycler setup
 * callbacks. The default kind sets up the outer adapter for CategoryGroup rows and installs kind 0
 * as its create hook. Kind 0 finds or creates each row's CategoryListBinding and sets up the
 * nested recycler with kind 1. Kind 1 registers CategoryItem rows, a move callback and three click
 * hooks, one of which is kind 2, a two-item options dialog. Kind 3 takes a two-Boolean result and
 * starts a CategorySyncJob when the second is true.
 */
package app.ui;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.drake.brv.BindingAdapter;
import app.binding.BindDispatcher;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;

import app.ledger.state.CategoryGroup;
import app.ledger.state.CategoryItem;
import app.sync2.CategorySyncJob;
import app.sync2.CurrencyViewModel;
import app.ui.binding.CategoryListBinding;
import helpers.EnumUtils;
import app.ui2.LedgerActivity;
import coroutines.CoroutineHelper;
import kotlin.Unit;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.functions.Function2;
import runtime.ClassRefs;
import kotlin.jvm.internal.Intrinsics;
import touch.ActionHandler;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;

/**
 * One Function2 whose behaviour depends on kind. Kinds 0 and 2 take a ClickScope and an Integer.
 * Kind 1 and any unlisted kind take a RecyclerSetupScope and a RecyclerView. Kind 3 takes two
 * Booleans.
 */
public final class SettingsLambda implements Function2 {
    public final int kind;
    public final LedgerActivity activity;

    public SettingsLambda(LedgerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The body is wrapped so that checked exceptions from the reflective getMethod and invoke
        // calls can leave this method, which declares none.
        try {
            CategoryListBinding categoryBinding = null;
            ViewBinding binding = null;
            Unit unitValue = Unit.INSTANCE;
            LedgerActivity ledgerActivity = this.activity;
            switch (this.kind) {
                case 0:
                    BindingViewHolder clickScope = (BindingViewHolder) first;
                    ((Integer) second).getClass();
                    int defaultTab = LedgerActivity.DEFAULT_TAB;
                    Intrinsics.checkNotNullParameter(clickScope, "$this$onCreate");
                    // The holder caches its binding: the first create builds it, and later creates
                    // reuse it only if it is a CategoryListBinding.
                    ViewBinding cachedBinding = clickScope.viewBinding;
                    if (cachedBinding == null) {
                        // An InvocationTargetException from the factory is caught, which leaves
                        // binding null, so this row's nested list is not set up.
                        try {
                            Class[] parameterTypes = {View.class};
                            // Create the binding through its static factory, looked up by name
                            Object created = CategoryListBinding.class.getMethod("a", parameterTypes).invoke(null, clickScope.itemView);
                            // A factory result of another type is stored as null, so the next
                            // create for this holder tries the factory again.
                            CategoryListBinding createdBinding = (CategoryListBinding) (!(created instanceof CategoryListBinding) ? null : created);
                            clickScope.viewBinding = createdBinding;
                            categoryBinding = createdBinding;
                            binding = categoryBinding;
                        } catch (InvocationTargetException e) {
                        }
                    } else {
                        // A cached binding of another type leaves binding null, and setup is
                        // skipped.
                        if (cachedBinding instanceof CategoryListBinding) {
                            binding = cachedBinding;
                        }
                        categoryBinding = (CategoryListBinding) binding;
                        binding = categoryBinding;
                    }
                    // binding is non-null only when categoryBinding holds the same object, which
                    // makes the field access below valid.
                    if (binding != null) {
                        SwipeMenuRecyclerView recyclerView = categoryBinding.rvConfigSecCategory;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvConfigSecCategory");
                        ledgerActivity.getClass();
                        CalendarUtils.setLinearLayout(recyclerView, 15);
                        // The nested adapter is set up by this class again, with kind 1 and the
                        // same activity.
                        CalendarUtils.setupAdapter(recyclerView, new SettingsLambda(ledgerActivity, 1));
                    }
                    return unitValue;
                case 1:
                    final BindingAdapter recyclerSetupScope2 = (BindingAdapter) first;
                    RecyclerView recyclerView2 = (RecyclerView) second;
                    int defaultTab1 = LedgerActivity.DEFAULT_TAB;
                    // The typed-setup check picks interfacePool or typePool for the CategoryItem
                    // entry, with ItemOwner arguments 14 or 15 respectively.
                    if (EnumUtils.isTypedSetup(recyclerSetupScope2, "$this$setup", recyclerView2, "it", CategoryItem.class)) {
                        recyclerSetupScope2.getInterfacePool().put(ClassRefs.kotlinClass(CategoryItem.class), new ItemOwner(2, 14));
                    } else {
                        recyclerSetupScope2.getTypePool().put(ClassRefs.kotlinClass(CategoryItem.class), new ItemOwner(2, 15));
                    }
                    ViewUtils.registerObjectAdapter(recyclerSetupScope2);
                    // Item moves are handled by ItemMoveCallback kind 0, wrapped in an
                    // ActionHandler and registered on this adapter.
                    recyclerSetupScope2.addItemCallback(new ActionHandler(new ItemMoveCallback(0, ledgerActivity)));
                    recyclerSetupScope2.onCreate(new SwipeActionHandler(5));
                    recyclerSetupScope2.onBind(new BindDispatcher(14));
                    recyclerSetupScope2.onClick(new int[]{2131296458}, new ClickHandler(3, ledgerActivity, recyclerSetupScope2));
                    recyclerSetupScope2.onClick(new int[]{2131296637}, new SwipeActionHandler(6));
                    // Each onClick binds the listed view id to a handler, and this third id opens
                    // the options dialog of kind 2.
                    recyclerSetupScope2.onClick(new int[]{2131296462}, new SettingsLambda(ledgerActivity, 2));
                    return unitValue;
                case 2:
                    BindingViewHolder itemScope = (BindingViewHolder) first;
                    ((Integer) second).getClass();
                    int defaultTab2 = LedgerActivity.DEFAULT_TAB;
                    Intrinsics.checkNotNullParameter(itemScope, "$this$onClick");
                    // The dialog is built from the holder's own context, not from the activity.
                    MaterialAlertDialogBuilder alertBuilderCreateHelper = ViewUtils.createHelper(itemScope.context);
                    alertBuilderCreateHelper.setTitle(2131886845);
                    // DialogClickHandler gets both the activity and the tapped holder, so the
                    // chosen option can act on that row. The second item carries a colour span.
                    alertBuilderCreateHelper.setItems(new CharSequence[]{ViewUtils.getStringSafe(2131886232, "", new Object[0]), ViewUtils.applyColorResSpan(2131099689, ViewUtils.getStringSafe(2131886252, "", new Object[0]))}, new DialogClickHandler(ledgerActivity, itemScope));
                    alertBuilderCreateHelper.setNegativeButton(2131886181, (DialogInterface.OnClickListener) null);
                    alertBuilderCreateHelper.show();
                    return unitValue;
                case 3:
                    // The first Boolean is turned into 1 or 0 and passed to CategorySyncJob as an
                    // int.
                    int selected = ((Boolean) first).booleanValue() ? 1 : 0;
                    boolean confirmed = (Boolean) second;
                    int defaultTab3 = LedgerActivity.DEFAULT_TAB;
                    if (confirmed) {
                        CurrencyViewModel viewModel = ledgerActivity.getViewModel();
                        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CategorySyncJob(selected, null, viewModel));
                    }
                    // This kind returns Boolean.TRUE instead of Unit, whether or not a job was
                    // started.
                    return Boolean.TRUE;
                default:
                    final BindingAdapter recyclerSetupScope = (BindingAdapter) first;
                    RecyclerView recyclerView = (RecyclerView) second;
                    int defaultTab4 = LedgerActivity.DEFAULT_TAB;
                    if (EnumUtils.isTypedSetup(recyclerSetupScope, "$this$setup", recyclerView, "it", CategoryGroup.class)) {
                        recyclerSetupScope.getInterfacePool().put(ClassRefs.kotlinClass(CategoryGroup.class), new ItemOwner(2, 12));
                    } else {
                        recyclerSetupScope.getTypePool().put(ClassRefs.kotlinClass(CategoryGroup.class), new ItemOwner(2, 13));
                    }
                    // Each outer row's create hook is kind 0, which sets up that row's nested
                    // list.
                    recyclerSetupScope.onCreate(new SettingsLambda(ledgerActivity, 0));
                    recyclerSetupScope.onBind(new BindDispatcher(12));
                    return unitValue;
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked throws the original throwable itself, so this outer throw is never
            // reached and only lets the method type-check.
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked reflection exceptions pass through without being declared
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the very same throwable object, with its original
        // type and stack, is thrown.
        throw (T) thrown;
    }
}
