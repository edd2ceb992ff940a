/*
 * List screen of import history records, shown in a swipe-menu recycler. onCreateView inflates the
 * layout, checks three required child views and wires the button. It then sets up the recycler
 * with a linear manager, a 1 dp divider and a binding adapter configured by ImportHistoryRows.
 * onViewCreated feeds the view model's history flow to ImportHistoryUpdate.
 */
package app.bill.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBindings;
import app.background.AppUtils;
import app.calendar.util.ViewUtils;

import app.sync2.HistoryViewModel;
import com.aitsuki.swipe.SwipeMenuRecyclerView;
import databinding.DialogBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelLazy;

public final class SwipeListFragment extends InsetsFragment {

    public DialogBinding binding;
    /**
     * Backed by this fragment's own store, extras and default factory, so the view model is scoped
     * to this fragment.
     */
    public final ViewModelLazy viewModel;

    public SwipeListFragment() {
        final kotlin.reflect.KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HistoryViewModel.class);
        // The producers are lambdas, so the store, extras and factory are fetched when the view
        // model is first read and not while the constructor runs.
        final kotlin.jvm.functions.Function0 storeProducer = () -> getViewModelStore();
        final kotlin.jvm.functions.Function0 extrasProducer = () -> getDefaultViewModelCreationExtras();
        final kotlin.jvm.functions.Function0 factoryProducer = () -> getDefaultViewModelProviderFactory();
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /** The import list gets no top padding. */
    @Override
    public final boolean shouldApplyTopInset() {
        return false;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // This is the first read, so the view model is created here.
        final HistoryViewModel historyViewModel = (HistoryViewModel) this.viewModel.getValue();
        final ImportHistoryUpdate screenUpdateLambda = new ImportHistoryUpdate(this);
        // Collection follows this fragment's lifecycle, and each emitted history list is applied
        // by ImportHistoryUpdate.
        ViewUtils.collectInLifecycle(historyViewModel.historyFlow, this, screenUpdateLambda);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View rootView = inflater.inflate(2131493043, container, false);
        // resId always holds the id being checked, so the exception at the end names the first
        // missing child.
        int resId = 2131296393;
        final AppCompatImageView button = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131296393);
        if (button != null) {
            resId = 2131297282;
            final SwipeMenuRecyclerView swipeMenuRecyclerView = (SwipeMenuRecyclerView) ViewBindings.findChildViewById(rootView, 2131297282);
            if (swipeMenuRecyclerView != null) {
                resId = 2131297680;
                // This text view must exist but is not kept in the binding.
                if ((TextView) ViewBindings.findChildViewById(rootView, 2131297680) != null) {
                    this.binding = new DialogBinding((FrameLayout) rootView, button, swipeMenuRecyclerView);
                    // The button's clicks go to ImportHistoryClicks, which holds this fragment.
                    button.setOnClickListener(new ImportHistoryClicks(this));
                    final DialogBinding binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final SwipeMenuRecyclerView recycle = (SwipeMenuRecyclerView) binding.recycler;
                    AppUtils.setHoverLinearManager(recycle, 15);
                    // 1 dp converted to pixels for the display density, for example 3 px at
                    // density 3.0; the int cast drops any fraction.
                    final int width = (int) ViewUtils.dpToPx(1.0f, null);
                    AppUtils.setupItemDivider(recycle, width, 2);
                    AppUtils.setupBindingAdapter(recycle, new ImportHistoryRows(this));
                    final DialogBinding binding2 = this.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final FrameLayout root = (FrameLayout) binding2.root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        // Thrown when any required child is missing; the message carries the resource name of the
        // id held in resId at that point.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(resId)));
    }
}
