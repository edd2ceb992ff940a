/*
 * A bottom-sheet fragment showing a title text, a list and a tip text, backed by a MonthViewModel
 * that a ViewModelDelegate resolves on first use. onCreateView inflates the layout, requires all
 * three child views and wraps them in a ListHeaderBinding. It then sets the title from dateTime
 * and configures the RecyclerView. onViewCreated subscribes to the view model's dataHolder for
 * this fragment's lifecycle and launches ObserveTaskFlow with timestamp and dateTime, so callers
 * set both fields before the view is built.
 */
package app.settings;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.bill.ui.AppUtils;
import app.bill.ui2.ScreenUpdater;
import app.bind.CompatHelpers;
import app.calendar.util.ViewUtils;

import coroutines.CoroutineHelper;
import app.core.LazyMode;
import app.core.LazyValue;
import app.dispatch.ViewModelDelegate;
import app.jvm.ClassKey;
import app.jvm.ClassRefs;
import kotlin.jvm.internal.Intrinsics;
import app.util2.LedgerUtils;
import app.sync2.MonthViewModel;
import app.sync2.ObserveTaskFlow;
import app.ui.binding.ListHeaderBinding;

public final class DateTimeFragment extends SheetDialogFragment {
    /**
     * Assigned in onCreateView. Any read before that throws the uninitialized-property error used
     * in the checks below.
     */
    public ListHeaderBinding binding;
    /**
     * Handed to ObserveTaskFlow in onViewCreated, and it is 0 unless the caller sets it.
     */
    public long timestamp;
    /**
     * Shown as the sheet title and handed to ObserveTaskFlow. It starts empty, so an unset value
     * gives a blank title rather than null.
     */
    public String dateTime;
    /**
     * Yields the MonthViewModel when getValue is called.
     */
    public final ViewModelDelegate viewModel;

    public DateTimeFragment() {
        super();
        final FragmentProducer lambda = new FragmentProducer(7, this);
        // The same lazy value is passed to all three providers below.
        final LazyValue value = LedgerUtils.createStrategy(LazyMode.NONE, new FragmentProducer(8, lambda));
        final ClassKey key = ClassRefs.classOf(MonthViewModel.class);
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(value, 2);
        ViewModelStoreProvider viewModelStoreProvider2 = new ViewModelStoreProvider(value, 3);
        ViewModelStoreSupplier viewModelStoreSupplier = new ViewModelStoreSupplier(this, value, 3);
        this.viewModel = new ViewModelDelegate(key, viewModelStoreProvider, viewModelStoreSupplier, viewModelStoreProvider2);
        this.dateTime = "";
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The first getValue resolves the view model, and the later call in this method fetches it
        // again.
        MonthViewModel stateViewModel = (MonthViewModel) this.viewModel.getValue();
        ScreenUpdater screenUpdater = new ScreenUpdater(16, this);
        // Collection is bound to this fragment's lifecycle, and ScreenUpdater variant 16 receives
        // each emitted value.
        ViewUtils.collectInLifecycle(stateViewModel.dataHolder, this, screenUpdater);
        MonthViewModel viewModel = (MonthViewModel) this.viewModel.getValue();
        long timestamp = this.timestamp;
        String dateTime = this.dateTime;
        // A null dateTime fails here, before it reaches the coroutine.
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        // Runs in the view model's scope, so it is not cancelled with the view, only when the view
        // model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveTaskFlow(viewModel, dateTime, timestamp, null));
    }

    @Override  // app.settings.SheetDialogFragment
    public final Integer getPeekHeight() {
        // The collapsed sheet height is 50 dp converted to pixels and truncated to int.
        return Integer.valueOf((int) ViewUtils.dpToPx(50f, null));
    }

    @Override  // app.settings.SheetDialogFragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container; the returned root is what the sheet shows.
        View inflaterInflate = inflater.inflate(2131492957, container, false);
        // i always holds the id being looked up, so a failed lookup reports that view's resource
        // name in the exception below.
        int i = 2131296393;
        TextView textView = (TextView) CompatHelpers.findViewInChildren(inflaterInflate, 2131296393);
        if (textView != null) {
            i = 2131297277;
            RecyclerView anyRecyclerView = (RecyclerView) CompatHelpers.findViewInChildren(inflaterInflate, 2131297277);
            if (anyRecyclerView != null) {
                i = 2131297746;
                TextView textView2 = (TextView) CompatHelpers.findViewInChildren(inflaterInflate, 2131297746);  // id:tip_text
                if (textView2 != null) {
                    this.binding = new ListHeaderBinding((LinearLayout) inflaterInflate, textView, anyRecyclerView, textView2);
                    // Tapping the title text runs FragmentClickListener variant 1.
                    textView.setOnClickListener(new FragmentClickListener(1, this));
                    ListHeaderBinding binding = this.binding;
                    // binding was assigned a new object just above, so these null checks can't
                    // fire here.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.titleText.setText(this.dateTime);
                    ListHeaderBinding binding2 = this.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView anyRecyclerView2 = binding2.recyclerView;
                    // Sets a hover linear layout manager, 1 dp item dividers and an adapter
                    // configured by DateTimeSetupListener variant 0.
                    AppUtils.setHoverLinearManager(anyRecyclerView2, 15);
                    AppUtils.setupItemDivider(anyRecyclerView2, (int) ViewUtils.dpToPx(1f, null), 2);
                    AppUtils.setupBindingAdapter(anyRecyclerView2, new DateTimeSetupListener(this, 0));
                    ListHeaderBinding binding3 = this.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout root = binding3.rootLayout;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        // Reached when any of the three views is missing, and the message names the first one not
        // found.
        String resourceName = inflaterInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
