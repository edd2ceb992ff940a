/*
 * Callback object for a two-level category list in TagPickerFragment; its kind picks one of four
 * roles. Kind 0 sets up the outer BindingAdapter for TagFstCategoryUiState items and hands holder
 * creation to kind 1. Kind 1 gets each outer holder's RecyclerTextBinding, gives its nested list a
 * FlexboxLayoutManager, and sets that list up with kind 2. Kind 2 registers TagSecCategoryUiState
 * items and a click handler of the default kind. The default kind launches SelectionSender for the
 * clicked item. Any Throwable, including checked reflection exceptions, is rethrown unchanged.
 */
package app.settings;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import app.bill.ui.AppUtils;
import app.bill2.TagFstCategoryUiState;
import app.bill2.TagSecCategoryUiState;
import app.ui.binding.RecyclerTextBinding;
import helpers.EnumUtils;

import com.google.android.flexbox.FlexboxLayoutManager;

import java.lang.reflect.InvocationTargetException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RecyclerSetupAction implements Function2 {

    public final TagPickerFragment owner;

    /**
     * 0 is outer adapter setup, 1 is outer holder creation, 2 is inner adapter setup, and any
     * other value handles an inner item click.
     */
    public final int kind;

    public RecyclerSetupAction(TagPickerFragment delegate, int type) {
        this.kind = type;
        this.owner = delegate;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        try {
            RecyclerTextBinding recyclerTextBinding = null;
            ViewBinding viewBinding = null;
            switch (this.kind) {
                case 0: {
                    BindingAdapter adapter = (BindingAdapter) obj;
                    // Based on EnumUtils.isInterfaceModel, the layout lambda for
                    // TagFstCategoryUiState goes into either the interface pool or the type pool,
                    // keyed by that type.
                    if (EnumUtils.isInterfaceModel(adapter, "$this$setup", (RecyclerView) obj2, "it", TagFstCategoryUiState.class)) {
                        adapter.getInterfacePool().put(kotlin.jvm.internal.Reflection.typeOf(TagFstCategoryUiState.class), new StringResLambda(2, 20));
                    } else {
                        adapter.getTypePool().put(kotlin.jvm.internal.Reflection.typeOf(TagFstCategoryUiState.class), new StringResLambda(2, 21));
                    }
                    // Every holder the outer adapter creates is passed to a new kind-1 instance,
                    // so each row configures its own nested list.
                    adapter.onCreate(new RecyclerSetupAction(this.owner, 1));
                    adapter.onBind(new ViewHolderBinder(14));
                    return Unit.INSTANCE;
                }
                case 1: {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    ((Number) obj2).intValue();
                    Intrinsics.checkNotNullParameter(holder, "$this$onCreate");
                    // The holder caches its binding, so the reflective lookup happens only once
                    // per holder.
                    ViewBinding cachedBinding = holder.viewBinding;
                    if (cachedBinding == null) {
                        try {
                            // The binding is created through its static "a" factory method.
                            Object invoke = RecyclerTextBinding.class.getMethod("a", new Class[]{View.class}).invoke(null, holder.itemView);
                            RecyclerTextBinding createdBinding;
                            // A factory result of another type leaves both the cache and
                            // viewBinding null.
                            if (invoke instanceof RecyclerTextBinding) {
                                createdBinding = (RecyclerTextBinding) invoke;
                            } else {
                                createdBinding = null;
                            }
                            holder.viewBinding = createdBinding;
                            recyclerTextBinding = createdBinding;
                            viewBinding = recyclerTextBinding;
                        }
                        catch (InvocationTargetException unused) {
                        }
                    } else {
                        // A cached binding of another type leaves viewBinding null, so the nested
                        // list is not configured.
                        if (cachedBinding instanceof RecyclerTextBinding) {
                            viewBinding = cachedBinding;
                        }
                        recyclerTextBinding = (RecyclerTextBinding) viewBinding;
                        viewBinding = recyclerTextBinding;
                    }
                    // Only a holder with a RecyclerTextBinding gets its nested list set up. When
                    // the factory threw InvocationTargetException, the list is left as it was.
                    if (viewBinding != null) {
                        Object ignored = FlexboxLayoutManager.N;
                        RecyclerView list = recyclerTextBinding.list;
                        Context context = list.getContext();
                        // Flexbox lays the second-level items out in wrapping rows.
                        list.setLayoutManager(new FlexboxLayoutManager(context));
                        // The nested list's adapter is configured by a kind-2 instance bound to
                        // the same owner.
                        AppUtils.setupBindingAdapter(list, new RecyclerSetupAction(this.owner, 2));
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    BindingAdapter secondAdapter = (BindingAdapter) obj;
                    if (EnumUtils.isInterfaceModel(secondAdapter, "$this$setup", (RecyclerView) obj2, "it", TagSecCategoryUiState.class)) {
                        secondAdapter.getInterfacePool().put(kotlin.jvm.internal.Reflection.typeOf(TagSecCategoryUiState.class), new StringResLambda(2, 22));
                    } else {
                        secondAdapter.getTypePool().put(kotlin.jvm.internal.Reflection.typeOf(TagSecCategoryUiState.class), new StringResLambda(2, 23));
                    }
                    secondAdapter.onBind(new ViewHolderBinder(15));
                    int[] intArray = {2131297761};
                    // The click fires only for the view with this ID inside each second-level
                    // item.
                    secondAdapter.onClick(intArray, new RecyclerSetupAction(this.owner, 3));
                    return Unit.INSTANCE;
                }
                default: {
                    BindingViewHolder clickedHolder = (BindingViewHolder) obj;
                    // The model bound at the clicked holder's position is expected to be a
                    // TagSecCategoryUiState.
                    Object model = EnumUtils.getModelChecked((Integer) obj2, clickedHolder, "$this$onClick");
                    TagSecCategoryUiState tagSecCategoryUiState = (TagSecCategoryUiState) model;
                    // Items with an empty fstId are ignored. Example: fstId "" launches nothing,
                    // while any non-empty fstId launches SelectionSender.
                    if (tagSecCategoryUiState.fstId.length() > 0) {
                        // Runs in the owner's lifecycle scope, so it is cancelled together with
                        // the fragment.
                        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectionSender(this.owner, tagSecCategoryUiState, null));
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // The helper never returns; writing throw here only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so the original throwable propagates as-is,
        // without being wrapped.
        throw (T) thrown;
    }
}
