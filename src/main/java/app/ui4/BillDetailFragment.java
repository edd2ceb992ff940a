/*
 * Fragment that shows a swipe-menu list with an add button, backed by a UiState view model whose
 * flow is collected for this fragment's lifecycle. The constructor only wires a lazy view-model
 * holder, and the model is first obtained in onViewCreated through getValue. onCreateView inflates
 * the layout, checks that three child views exist and builds the MetricCard binding. It then
 * attaches the add-button listener and sets up the list's layout, hover decoration and
 * BillActionHandler adapter. A missing child ends in a NullPointerException that names its
 * resource.
 */
package app.ui4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.card.MetricCard;
import app.click.ClickAction;
import app.coroutine.UiUpdateTask;
import app.factory.StoreFactory;
import app.lazy.LazyInitializer;
import app.sync2.UiState;
import B.ViewModelLazy;
import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.bumptech.glide.c_2;
import j6.Lazy;
import j6.LazyThreadSafetyMode;
import O1.LazyKt;
import y6.ClassReference;
import y6.Intrinsics;
import y6.Reflection;

public final class BillDetailFragment extends BaseFragment {
    public final ViewModelLazy viewModel;
    public MetricCard binding;

    public BillDetailFragment() {
        int i = 14;
        LazyInitializer ownerProducer = new LazyInitializer(i, this);
        // LazyThreadSafetyMode.NONE computes the owner without locking, so it must first be read
        // from a single thread.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(15, ownerProducer));
        ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(UiState.class);
        // The store, extras and factory producers all read the same lazyOwner, so the view model
        // is resolved against one owner.
        StoreOwnerSupplier storeProducer = new StoreOwnerSupplier(lazyOwner, 6);
        StoreOwnerSupplier extrasProducer = new StoreOwnerSupplier(lazyOwner, 7);
        StoreFactory factoryProducer = new StoreFactory(7, this, lazyOwner);
        // ViewModelLazy defers the lookup until getValue, so constructing the fragment does not
        // touch a ViewModelStore.
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        UiState state = (UiState) viewModel.getValue();
        int i = 21;
        UiUpdateTask task = new UiUpdateTask(i, this);
        // Each value of state.flow is handed to a UiUpdateTask bound to this fragment, which is
        // also the lifecycle owner.
        ViewUtils.collectInLifecycle(state.flow, this, task);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View v = inflater.inflate(2131493019, container, false);
        // id follows the lookup in progress, so the failure path reports the first missing view.
        int id = 2131296393;
        AppCompatImageView addButton = (AppCompatImageView) c_2.e(v, id);
        if (addButton != null) {
            id = 2131297296;
            SwipeMenuRecyclerView recyclerView = (SwipeMenuRecyclerView) c_2.e(v, id);
            if (recyclerView != null) {
                id = 2131297703;
                TextView titleView = (TextView) c_2.e(v, id);
                if (titleView != null) {
                    // titleView must exist, but it is not passed to the binding.
                    this.binding = new MetricCard((FrameLayout) v, addButton, recyclerView, 14);
                    addButton.setOnClickListener(new ClickAction(18, this));
                    MetricCard binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SwipeMenuRecyclerView list = (SwipeMenuRecyclerView) binding.recyclerView;
                    CalendarUtils.setHoverLinearLayout(list, 15);
                    // The float from dpToPx is truncated by the int cast, for example 2.6 becomes
                    // 2.
                    CalendarUtils.attachHoverDecorator(list, (int) ViewUtils.dpToPx(1.0F, null), 2);
                    // The adapter's handler gets this fragment, so list actions can act on it.
                    CalendarUtils.bindAdapter(list, new BillActionHandler(this, 0));
                    MetricCard rootBinding = this.binding;
                    if (rootBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FrameLayout root = (FrameLayout) rootBinding.root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }

        // Reached when any of the three views is missing; id still holds that view's ID.
        String resourceName = v.getResources().getResourceName(id);
        String message = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(message);
    }
}
