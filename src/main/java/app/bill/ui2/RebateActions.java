/*
 * Callbacks for the record list screen, chosen by kind. Kind 0 is the row binder: it attaches
 * either a category header binding or a bill card binding to each view holder and fills it from
 * the holder's model. Kind 1 replays a click on the confirm button when a view event arrives. Kind
 * 2 scrolls the list to the top and expands the app bar. Any other kind runs a text view action
 * after a storage permission check.
 */
package app.bill.ui2;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import app.ui3.CustomAppBarLayout;
import app.widget.FragmentBillBinding;
import common.BillViewUtils;
import app.bill2.BillRecord;
import app.bill2.CategoryModel;
import app.events.ViewEvent;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import app.ui.binding.FrameItemBinding;
import app.ui.binding.ItemCardBinding;
import app.ui2.ActionLambda;
import app.work.runner.AppUtilKt;

import com.aitsuki.swipe.SwipeMenuRecyclerView;

import java.lang.reflect.InvocationTargetException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RebateActions implements Function1 {
    public final int kind;
    public final RecordListFragment fragment;

    public RebateActions(RecordListFragment recordListFragment, int n) {
        this.kind = n;
        this.fragment = recordListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter((TextView)obj, "$this$setThrottleClickListener");
                // With no attached activity, the permission check is skipped and the click does
                // nothing.
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    RecordListFragment recordListFragment = this.fragment;
                    BillViewUtils.runWithStoragePermission(activity, recordListFragment.getViewModel().getStatusMessage(), true, false, new ActionLambda(28, recordListFragment, (TextView)obj), 4);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((ViewEvent)obj, "it");
                FragmentBillBinding fragmentBillBinding = this.fragment.binding;
                if (fragmentBillBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView)fragmentBillBinding.confirmButton).performClick();
                return Unit.INSTANCE;
            }
            case 2: {
                // Scrolling to position 0 and expanding the app bar together return the screen to
                // its top state; the expansion is animated.
                Intrinsics.checkNotNullParameter((TextView)obj, "$this$setThrottleClickListener");
                FragmentBillBinding fragmentBillBinding = this.fragment.binding;
                if (fragmentBillBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SwipeMenuRecyclerView)fragmentBillBinding.recyclerView).scrollToPosition(0);
                FragmentBillBinding fragmentBillBinding2 = this.fragment.binding;
                if (fragmentBillBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((CustomAppBarLayout)fragmentBillBinding2.appBarLayout).setExpanded(true, true);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        BindingViewHolder itemHolder = (BindingViewHolder)obj;
        Intrinsics.checkNotNullParameter(itemHolder, "$this$onBind");
        ViewBinding viewBinding = itemHolder.viewBinding;
        FrameItemBinding frameItemBinding;
        // A holder's binding is created once and cached in viewBinding; later binds of the same
        // holder only check its type.
        if (viewBinding == null) {
            // Creates the item binding lazily through the binding class's static bind method.
            try {
                Object result = FrameItemBinding.class.getMethod("a", View.class).invoke(null, itemHolder.itemView);
                frameItemBinding = result instanceof FrameItemBinding ? (FrameItemBinding)result : null;
                itemHolder.viewBinding = frameItemBinding;
            }
            catch (InvocationTargetException invocationTargetException) {
                // An InvocationTargetException comes from inside the bind method. It is swallowed
                // here, leaving the binding null so that the card binding is tried below.
                frameItemBinding = null;
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                // Other reflection failures, such as a missing method, are rethrown unchecked.
                // This catch must follow the InvocationTargetException one because that class
                // extends ReflectiveOperationException.
                throw sneakyThrow(reflectiveOperationException);
            }
        } else {
            frameItemBinding = viewBinding instanceof FrameItemBinding ? (FrameItemBinding)viewBinding : null;
        }
        if (frameItemBinding != null) {
            CategoryModel categoryModel = (CategoryModel)itemHolder.getModel();
            String name = categoryModel.name;
            frameItemBinding.firstText.setText(name);
            // The title uses the category's formatName with the view model's status message, while
            // the two other texts show the plain name.
            CharSequence charSequence = categoryModel.formatName(this.fragment.getViewModel().getStatusMessage());
            frameItemBinding.titleText.setText(charSequence);
            frameItemBinding.secondText.setText(name);
        }
        ViewBinding viewBinding3 = itemHolder.viewBinding;
        ItemCardBinding itemCardBinding = null;
        // viewBinding is read again after the frame block. If that block cached a frame binding,
        // it is not null here and the instanceof check below yields null, so each holder fills at
        // most one of the two layouts.
        if (viewBinding3 == null) {
            try {
                Object result = ItemCardBinding.class.getMethod("a", View.class).invoke(null, itemHolder.itemView);
                ItemCardBinding viewBinding5 = result instanceof ItemCardBinding ? (ItemCardBinding)result : null;
                itemHolder.viewBinding = viewBinding5;
                itemCardBinding = viewBinding5;
            }
            catch (InvocationTargetException invocationTargetException) {}
            catch (ReflectiveOperationException reflectiveOperationException) {
                throw sneakyThrow(reflectiveOperationException);
            }
        } else {
            itemCardBinding = viewBinding3 instanceof ItemCardBinding ? (ItemCardBinding)viewBinding3 : null;
        }
        if (itemCardBinding != null) {
            // The model is cast to BillRecord only on this branch, so card rows must hold bill
            // records and header rows must hold category models.
            AppUtilKt.bindItemView(itemCardBinding, (BillRecord)itemHolder.getModel(), true, false, false, 12);
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the checked exception is thrown unchanged. The
        // declared return type only lets callers write throw sneakyThrow(...); the method never
        // produces a value.
        throw (T) thrown;
    }
}
