/*
 * Configures the bill list of a RecurTaskDetailActivity and reacts to taps on one of its row
 * views. The setup branch registers entries for both BillRecord and CategoryModel in the adapter's
 * type or interface pool. It then attaches creation, binding and three click callbacks, one of
 * which is a new instance of this class. That instance takes the tapped row's BillRecord and
 * starts a BillRefreshJob coroutine in the EditorViewModel's scope, returning without waiting for
 * it.
 */
package app.ui2;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import common.BillViewUtils;
import app.bill2.BillRecord;
import app.bill2.CategoryModel;
import app.binding.BindAction;
import app.calendar.util.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.internal.ClassRefs;
import kotlin.jvm.internal.Intrinsics;
import app.screens.RecurTaskDetailActivity;
import app.setup.SetupHelpers;
import app.sync2.BillRefreshJob;
import app.sync2.EditorViewModel;

import java.lang.reflect.Modifier;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Two-argument callback owned by a RecurTaskDetailActivity. Kind 0 sets up the bill list adapter.
 * Every other kind handles a click on a list item. Both paths return Unit.INSTANCE.
 */
public final class ListSetupHandler implements Function2 {
    /**
     * 0 selects setup; any other value, such as the 1 used for the ll_after handler, selects click
     * handling.
     */
    public final int kind;
    /**
     * Supplies the lazily read view model whose scope runs the refresh job.
     */
    public final RecurTaskDetailActivity owner;

    public ListSetupHandler(RecurTaskDetailActivity recurTaskDetailActivity, int i) {
        this.kind = i;
        this.owner = recurTaskDetailActivity;
    }

    /**
     * A kind paired with the wrong argument types fails with ClassCastException at the first cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unitResult = Unit.INSTANCE;
        RecurTaskDetailActivity recurTaskDetailActivity = this.owner;
        switch (this.kind) {
            case 0:
                {
                    BindingAdapter itemAdapter = (BindingAdapter) obj;
                    RecyclerView recyclerView = (RecyclerView) obj2;
                    int none = RecurTaskDetailActivity.NONE;
                    // Computed once for BillRecord; both pools are also read once and reused for
                    // the CategoryModel entry below.
                    boolean isInterface = SetupHelpers.isInterfaceModel(itemAdapter, "$this$setup", recyclerView, "it", BillRecord.class);
                    Map typePool = itemAdapter.getTypePool();
                    Map interfacePool = itemAdapter.getInterfacePool();
                    if (isInterface) {
                        // ResourceLambda kinds 28 and 29 both pass the same constant to
                        // checkedLayout, so either pool gets an equivalent function.
                        interfacePool.put(ClassRefs.getOrCreateKotlinClass(BillRecord.class), new ResourceLambda(2, 28));
                    } else {
                        typePool.put(ClassRefs.getOrCreateKotlinClass(BillRecord.class), new ResourceLambda(2, 29));
                    }
                    // For CategoryModel the pool is chosen by plain reflection:
                    // Modifier.isInterface is true only when CategoryModel is declared as an
                    // interface.
                    if (Modifier.isInterface(CategoryModel.class.getModifiers())) {
                        interfacePool.put(ClassRefs.getOrCreateKotlinClass(CategoryModel.class), new ThemeResourceFunction(2, 0));
                    } else {
                        typePool.put(ClassRefs.getOrCreateKotlinClass(CategoryModel.class), new ThemeResourceFunction(2, 1));
                    }
                    ViewUtils.registerObjectAdapter(itemAdapter);
                    itemAdapter.onCreate(new SwipeActionHandler(24));
                    itemAdapter.onBind(new BindAction(26));
                    BillViewUtils.resetPending(itemAdapter);
                    // Three click targets: ll_before and model go to SwipeActionHandler kinds 25
                    // and 26, while ll_after goes to this class with kind 1.
                    itemAdapter.onClick(new int[]{R.id.ll_before}, new SwipeActionHandler(25));
                    itemAdapter.onClick(new int[]{R.id.ll_after}, new ListSetupHandler(recurTaskDetailActivity, 1));
                    itemAdapter.onClick(new int[]{R.id.model}, new SwipeActionHandler(26));
                    return unitResult;
                }
            // The holder is the click receiver; the Integer argument is unboxed and discarded, and
            // a null holder fails the check before getModel runs.
            default:
                {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    ((Integer) obj2).intValue();
                    int none = RecurTaskDetailActivity.NONE;
                    Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                    BillRecord billRecord = (BillRecord) holder.getModel();
                    // viewModel is read through its getValue accessor; the cast requires it to
                    // yield an EditorViewModel.
                    EditorViewModel editorViewModel = (EditorViewModel) recurTaskDetailActivity.viewModel.getValue();
                    // launch uses an empty extra context and default start, so the job runs on the
                    // scope's own dispatcher and is cancelled when the view model is cleared; this
                    // handler returns before the job finishes.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(editorViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BillRefreshJob(editorViewModel, billRecord, null));
                    return unitResult;
                }
        }
    }
}
