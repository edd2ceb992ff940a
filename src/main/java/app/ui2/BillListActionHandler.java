/*
 * Builds a two-level list on LedgerDetailActivity from one Function2 class, where the selector
 * picks the behaviour. Any selector above 3 sets up the outer adapter for CategoryGroup rows and
 * installs selector 0 as its create hook. Selector 0 binds each group row to SwipeListBinding and
 * gives its inner list an adapter configured by selector 1. Selector 1 registers CategoryItem rows
 * and wires the click hooks; one of those hooks is selector 2, which opens an action dialog.
 * Selector 3 takes two Booleans, may launch UpdateListStateTask, and returns Boolean.TRUE.
 */
package app.ui2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import coroutines.CoroutineHelper;
import app.binding.BindAction;
import app.calendar.util.ViewUtils;

import kotlin.Unit;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.functions.Function2;
import app.lang.ClassRefs;
import kotlin.jvm.internal.Intrinsics;
import app.list.RecyclerViewUtils;
import app.listsetup.ListSetupCallback;
import app.model.CategoryGroup;
import app.model.CategoryItem;
import app.screens.LedgerDetailActivity;
import app.sync2.BillViewModel2;
import app.sync2.UpdateListStateTask;
import app.typecheck.SetupChecks;
import app.ui.binding.SwipeListBinding;
import androidx.viewbinding.ViewBinding;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

import java.lang.reflect.InvocationTargetException;

public final class BillListActionHandler implements Function2 {

    public final int selector;
    public final LedgerDetailActivity activity;

    public BillListActionHandler(LedgerDetailActivity ledgerDetailActivity, int i) {
        this.selector = i;
        this.activity = ledgerDetailActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Checked reflection exceptions other than InvocationTargetException reach the outer catch
        // and are rethrown unchanged through rethrow, so invoke needs no throws clause.
        try {
            LedgerDetailActivity ledgerDetailActivity = this.activity;
            Unit unitResult = Unit.INSTANCE;
            // The cases hand one another on: the default case passes selector 0 to onCreate, case
            // 0 passes selector 1 to setup, and case 1 passes selector 2 to a click hook.
            switch (this.selector) {
                case 0:
                    BindingViewHolder itemHolder = (BindingViewHolder) obj;
                    ((Integer) obj2).getClass();
                    int i = LedgerDetailActivity.ZERO_STATE;
                    Intrinsics.checkNotNullParameter(itemHolder, "$this$onCreate");
                    SwipeListBinding swipeListBinding = null;
                    ViewBinding viewBinding = itemHolder.viewBinding;
                    // A binding is created only when the holder has none yet, and it is then
                    // cached on the holder. A holder that already carries a different binding type
                    // leaves swipeListBinding null, so the inner list setup is skipped.
                    if (viewBinding == null) {
                        // Bind the item view once through the generated binding's static a(View)
                        try {
                            Object invoke = SwipeListBinding.class.getMethod("a", View.class).invoke(null, itemHolder.itemView);
                            // A result of any other type becomes null, and that null is what gets
                            // cached on the holder.
                            swipeListBinding = invoke instanceof SwipeListBinding ? (SwipeListBinding) invoke : null;
                            itemHolder.viewBinding = swipeListBinding;
                        } catch (InvocationTargetException unused) {
                        }
                    } else if (viewBinding instanceof SwipeListBinding) {
                        swipeListBinding = (SwipeListBinding) viewBinding;
                    }
                    if (swipeListBinding != null) {
                        SwipeMenuRecyclerView swipeMenuRecyclerView = swipeListBinding.list;
                        Intrinsics.checkNotNullExpressionValue(swipeMenuRecyclerView, "rvConfigSecCategory");
                        ledgerDetailActivity.getClass();
                        RecyclerViewUtils.linear(swipeMenuRecyclerView, 15);
                        // The inner list gets its own adapter, configured by selector 1 against
                        // the same activity.
                        RecyclerViewUtils.setup(swipeMenuRecyclerView, new BillListActionHandler(ledgerDetailActivity, 1));
                    }
                    return unitResult;
                case 1:
                    BindingAdapter itemAdapter = (BindingAdapter) obj;
                    RecyclerView recyclerView = (RecyclerView) obj2;
                    int i1 = LedgerDetailActivity.ZERO_STATE;
                    // isInterfaceType decides which pool receives CategoryItem: the interface pool
                    // with LayoutResolver argument 16, or the type pool with 17. Exactly one pool
                    // is written.
                    if (SetupChecks.isInterfaceType(itemAdapter, "$this$setup", recyclerView, "it", CategoryItem.class)) {
                        itemAdapter.getInterfacePool().put(ClassRefs.kotlinClass(CategoryItem.class), new LayoutResolver(2, 16));
                    } else {
                        itemAdapter.getTypePool().put(ClassRefs.kotlinClass(CategoryItem.class), new LayoutResolver(2, 17));
                    }
                    ViewUtils.registerObjectAdapter(itemAdapter);
                    // The adapter's item callback is CategoryItemCallback(0, activity), wrapped in
                    // ListSetupCallback.
                    itemAdapter.setItemCallback(new ListSetupCallback(new CategoryItemCallback(0, ledgerDetailActivity)));
                    itemAdapter.onCreate(new HolderCallback(5));
                    itemAdapter.onBind(new BindAction(11));
                    // Three click hooks are attached: an ItemClickHandler that also holds this
                    // adapter, an activity-free HolderCallback, and selector 2, which opens the
                    // row's action dialog.
                    itemAdapter.onClick(new int[]{2131296458}, new ItemClickHandler(3, ledgerDetailActivity, itemAdapter));
                    itemAdapter.onClick(new int[]{2131296633}, new HolderCallback(6));
                    itemAdapter.onClick(new int[]{2131296461}, new BillListActionHandler(ledgerDetailActivity, 2));
                    return unitResult;
                case 2:
                    BindingViewHolder itemHolder2 = (BindingViewHolder) obj;
                    ((Integer) obj2).getClass();
                    int i2 = LedgerDetailActivity.ZERO_STATE;
                    Intrinsics.checkNotNullParameter(itemHolder2, "$this$onClick");
                    // The dialog is built from the holder's context, and DialogClickHandler
                    // receives the holder so that the chosen item can act on the clicked row.
                    MaterialAlertDialogBuilder dialogBuilder = ViewUtils.createHelper(itemHolder2.context);
                    dialogBuilder.setTitle(2131886830);
                    String label = ViewUtils.getStringSafe(2131886232, "", new Object[0]);
                    String coloredLabel = ViewUtils.getStringSafe(2131886251, "", new Object[0]);
                    // The second item's span covers the colored label from 0 to its length, so the
                    // whole label is colored.
                    dialogBuilder.setItems(new CharSequence[]{label, ViewUtils.applyColorResSpan(2131099689, 0, coloredLabel.length(), coloredLabel)}, new DialogClickHandler(ledgerDetailActivity, itemHolder2));
                    // With a null listener, the negative button simply dismisses the dialog.
                    dialogBuilder.setNegativeButton(2131886181, null);
                    dialogBuilder.show();
                    return unitResult;
                case 3:
                    // checkedFlag is 1 for true and 0 for false. For example, (true, true)
                    // launches the task with 1, (false, true) launches it with 0, and (true,
                    // false) launches nothing.
                    int checkedFlag = ((Boolean) obj).booleanValue() ? 1 : 0;
                    boolean changed = (Boolean) obj2;
                    int i3 = LedgerDetailActivity.ZERO_STATE;
                    if (changed) {
                        BillViewModel2 viewModel = ledgerDetailActivity.getViewModel();
                        // Launching in viewModelScope ties the update to the view model's
                        // lifetime, so it is cancelled when the view model is cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateListStateTask(checkedFlag, null, viewModel));
                    }
                    return Boolean.TRUE;
                default:
                    BindingAdapter itemAdapter2 = (BindingAdapter) obj;
                    RecyclerView recyclerView2 = (RecyclerView) obj2;
                    int i4 = LedgerDetailActivity.ZERO_STATE;
                    // Same pool choice as case 1, but for CategoryGroup, with LayoutResolver
                    // argument 14 or 15.
                    if (SetupChecks.isInterfaceType(itemAdapter2, "$this$setup", recyclerView2, "it", CategoryGroup.class)) {
                        itemAdapter2.getInterfacePool().put(ClassRefs.kotlinClass(CategoryGroup.class), new LayoutResolver(2, 14));
                    } else {
                        itemAdapter2.getTypePool().put(ClassRefs.kotlinClass(CategoryGroup.class), new LayoutResolver(2, 15));
                    }
                    // Every outer row creation runs selector 0, which builds that row's inner
                    // list.
                    itemAdapter2.onCreate(new BillListActionHandler(ledgerDetailActivity, 0));
                    itemAdapter2.onBind(new BindAction(9));
                    return unitResult;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as it is, checked or not.
        // The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
