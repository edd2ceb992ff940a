/*
 * Marks one second-level category chip as selected across every first-level category held by the
 * fragment's pager adapter, copies the chosen names and position into the timer view model, and
 * returns the indexes of the previously and newly selected categories. create copies the captured
 * arguments into a fresh instance and stores the scope, and invoke builds that instance and runs
 * invokeSuspend at once. The body has no suspension point, so it finishes in one call. A missing
 * adapter or model list yields null, and any throwable raised in the body is turned into a failure
 * that is also returned as null.
 */
package app.bill.ui2;

import androidx.viewpager2.widget.ViewPager2;

import com.drake.brv.BindingAdapter;
import app.bill2.BillFstCategoryUiState;
import app.bill2.BillSecCategoryUiState;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.sync2.BillTimerViewModel;
import app.widget.FragmentBillBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ApplySelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillSecCategoryUiState chip;
    public final BillFstCategoryUiState target;
    public final BillEditFragment2 fragment;
    public final int position;
    /**
     * Filled by create from the first invoke argument and read back as the CoroutineScope in
     * invokeSuspend.
     */
    public Object scope;
    public ApplySelectionCoroutine(BillEditFragment2 billEditFragment2, BillFstCategoryUiState billFstCategoryUiState, BillSecCategoryUiState billSecCategoryUiState, int i, Continuation continuation) {
        // Arity 2 matches the Function2 contract of scope plus continuation.
        super(2, continuation);
        this.fragment = billEditFragment2;
        this.target = billFstCategoryUiState;
        this.chip = billSecCategoryUiState;
        this.position = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call yields a new instance so the captured fragment, target, chip and position
        // travel with every launch.
        ApplySelectionCoroutine continuation2 = new ApplySelectionCoroutine(this.fragment, this.target, this.chip, this.position, continuation);
        continuation2.scope = obj;
        return continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ApplySelectionCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure; with no suspension point this is only the
        // initial Unit.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        BillEditFragment2 billEditFragment2 = this.fragment;
        int i = this.position;
        BillFstCategoryUiState billFstCategoryUiState = this.target;
        BillSecCategoryUiState billSecCategoryUiState = this.chip;
        try {
            FragmentBillBinding fragmentBillBinding = billEditFragment2.binding;
            // Reading binding before the view exists throws here, and the catch below turns that
            // into a null result.
            if (fragmentBillBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Object adapter = ((ViewPager2) fragmentBillBinding.pager).getAdapter();
            // Only a BindingAdapter is handled; any other adapter or none ends the coroutine with
            // null.
            BindingAdapter itemAdapter = adapter instanceof BindingAdapter ? (BindingAdapter) adapter : null;
            if (itemAdapter == null) {
                return null;
            }
            Iterable items = itemAdapter.getModels();
            if (items == null) {
                return null;
            }
            // Indexes reported below count positions in this filtered list, not raw adapter
            // positions, so non-category models are skipped in the count.
            ArrayList categories = new ArrayList<>();
            for (Object item : items) {
                if (item instanceof BillFstCategoryUiState) {
                    categories.add(item);
                }
            }
            // 更新选中状态，并记录原选中页和新选中页
            Iterator it = categories.iterator();
            int index = 0;
            int previousIndex = 0;
            int selectedIndex = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                // Guards against the counter wrapping negative after passing Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                BillFstCategoryUiState fstCategory = (BillFstCategoryUiState) next;
                // Every chip in every category is rewritten. Only a chip whose own name and whose
                // category's name both equal the target's becomes true. For example, with target
                // Food/Lunch, a chip named Lunch under Travel becomes false.
                for (BillSecCategoryUiState secCategory : (List<BillSecCategoryUiState>) fstCategory.secCategories) {
                    if (secCategory.selected) {
                        // This reads the old flag before it is overwritten below. If several
                        // categories had a selected chip, the last one wins. If none had one, the
                        // value stays 0.
                        previousIndex = index;
                    }
                    boolean matches = Intrinsics.areEqual(fstCategory.name, billFstCategoryUiState.name) && Intrinsics.areEqual(secCategory.name, billSecCategoryUiState.name);
                    secCategory.selected = matches;
                    if (matches) {
                        // When nothing matches, this stays 0, which looks the same as a match in
                        // the first category.
                        selectedIndex = index;
                    }
                }
                index = nextIndex;
            }
            BillTimerViewModel viewModel = billEditFragment2.getViewModel();
            viewModel.title = billFstCategoryUiState.name;
            viewModel.subtitle = billSecCategoryUiState.name;
            viewModel.tickCount = i;
            // Example: the old selection was in category 2 and the new one is in category 0,
            // giving (2, 0).
            result = new Pair<>(new Integer(previousIndex), new Integer(selectedIndex));
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // A caught failure is reported as null, the same as the early returns.
        return result instanceof Failure ? null : result;
    }
}
