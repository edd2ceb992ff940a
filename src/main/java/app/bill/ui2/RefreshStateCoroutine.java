/*
 * Coroutine body that refreshes a BatchEditFragment's select-all control and selection counter
 * from the recycler's adapter. It first checks whether the adapter holds any items. Only then does
 * it ask whether all are selected. The result is stored as the image card's tag and shown by its
 * toggle icon. The status text is shown only for a non-empty list, and then carries the view
 * model's selected count.
 */
package app.bill.ui2;
import app.calendar.util.ViewUtils;


import app.ui.binding.BatchEditBinding;
import app.ui3.CardTextView;
import app.ui3.ImageCardView;
import app.widget2.BillWidgetHelper;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import o1.CoroutineResults;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BatchEditFragment owner;

    public RefreshStateCoroutine(BatchEditFragment batchEditFragment, Continuation continuation) {
        // Arity 2 matches the Function2 shape of a coroutine block, which takes a scope and a
        // continuation.
        super(2, continuation);
        this.owner = batchEditFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call yields a fresh instance bound to the same fragment, so separate launches share
        // no state beyond it.
        return new RefreshStateCoroutine(this.owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance and runs its body straight away. The body has no suspension point,
        // so invoke ignores what invokeSuspend returns and always hands back Unit.
        RefreshStateCoroutine refreshStateCoroutine = (RefreshStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitResult = Unit.INSTANCE;
        refreshStateCoroutine.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        boolean z2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resume value before any view is touched.
        CoroutineResults.throwOnFailure(obj);
        BatchEditFragment batchEditFragment = this.owner;
        BatchEditBinding batchEditBinding = batchEditFragment.binding;
        if (batchEditBinding != null) {
            // z2 is true when the adapter has at least one item.
            if (BillWidgetHelper.getBindingAdapter(batchEditBinding.recyclerView).items.size() > 0) {
                z2 = true;
            } else {
                z2 = false;
            }
            // An empty list counts as not all selected, so isAllSelected is asked only when items
            // exist. For example, zero items gives z2 false and z false.
            if (z2) {
                BatchEditBinding batchEditBinding2 = batchEditFragment.binding;
                if (batchEditBinding2 != null) {
                    z = BillWidgetHelper.getBindingAdapter(batchEditBinding2.recyclerView).isAllSelected();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                z = false;
            }
            BatchEditBinding batchEditBinding3 = batchEditFragment.binding;
            if (batchEditBinding3 != null) {
                ImageCardView imageCardView = batchEditBinding3.imageCard;
                // The tag holds the same Boolean that the icon shows.
                imageCardView.setTag(Boolean.valueOf(z));
                ViewUtils.setToggleIconView(imageCardView, z);
                BatchEditBinding batchEditBinding4 = batchEditFragment.binding;
                if (batchEditBinding4 != null) {
                    CardTextView cardTextView = batchEditBinding4.statusText;
                    // 0 is View.VISIBLE and 8 is View.GONE, so the counter appears only while the
                    // list has items.
                    cardTextView.setVisibility(z2 ? 0 : 8);
                    // Text is set only while visible, so a hidden counter keeps whatever text it
                    // had before.
                    if (cardTextView.getVisibility() == 0) {
                        cardTextView.setText(ViewUtils.getStringSafe(2131886714, "", new Integer(batchEditFragment.getViewModel().getSelectedCount(null))));
                    }
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
