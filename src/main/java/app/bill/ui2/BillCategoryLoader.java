/*
 * Turns two fragment callbacks into one two-argument function that starts work in the batch-edit
 * view model's scope and returns Unit; the variant picks the callback. Variant 0 handles an item
 * click and takes a holder and a position. Any other variant takes two category name strings.
 */
package app.bill.ui2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import com.drake.brv.BindingAdapter.BindingViewHolder;
import kotlin.Unit;
import coroutines.CoroutineHelper;
import kotlin.jvm.functions.Function2;
import helpers.EnumUtils;
import kotlin.jvm.internal.Intrinsics;
import app.bill2.BillRecord;
import app.sync2.CardSortViewModel;
import app.sync2.ItemSaver2;
import app.sync2.UpdateNamesContinuation;

public final class BillCategoryLoader implements Function2 {
    /**
     * Selects the branch in invoke: 0 saves the clicked record, and every other value updates
     * category names.
     */
    public final int variant;
    public final BatchEditFragment fragment;

    public BillCategoryLoader(BatchEditFragment batchEditFragment, int variant) {
        this.variant = variant;
        this.fragment = batchEditFragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0: {
                BindingViewHolder holder = (BindingViewHolder) first;
                // The position and holder yield the clicked BillRecord, which the coroutine
                // receives along with the view model.
                BillRecord billRecord = (BillRecord) EnumUtils.getModel((Integer) second, holder, "$this$onClick");
                CardSortViewModel viewModel = fragment.getViewModel();
                // Launching in the view-model scope means the save is cancelled only when the view
                // model is cleared, not when the fragment's view goes away.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemSaver2(viewModel, billRecord, null));
                return Unit.INSTANCE;
            }
            default: {
                String fstCat = (String) first;
                String secCat = (String) second;
                // Both names must be non-null; a null throws here before any coroutine starts.
                Intrinsics.checkNotNullParameter(fstCat, "fstCat");
                Intrinsics.checkNotNullParameter(secCat, "secCat");
                CardSortViewModel viewModel = fragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateNamesContinuation(viewModel, fstCat, secCat, null));
                return Unit.INSTANCE;
            }
        }
    }
}
