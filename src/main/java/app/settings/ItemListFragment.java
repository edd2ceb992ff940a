/*
 * Bottom sheet that lists items from an ItemViewModel in a linear RecyclerView and reports the
 * picked id through onItemSelected. configure stores the selection settings and shows the sheet.
 * onCreateView sets up the header and title texts from readOnly, hasSelection, showEmptyHint,
 * maxItems and expanded, and hands the list to ItemListSetup. onViewCreated collects the view
 * model's state into ItemListUpdate. These flags are read only while the view is created, so they
 * must be set before the sheet is shown.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.utils.RecyclerUtilsKt;
import app.ui.binding.ListHeaderBinding;
import app.calendar.util.ViewUtils;

import app.sync2.ItemViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmClassMappingKt;
import androidx.fragment.app.FragmentActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ItemListFragment extends SheetDialogFragment {
    /**
     * Starts at Integer.MAX_VALUE; the header and title visibility tests compare against exactly
     * that value.
     */
    public int maxItems;
    public Object pendingState;
    public boolean hasSelection;
    public final androidx.lifecycle.ViewModelLazy viewModelLazy;
    /**
     * Set by configure; RecyclerSetupAction2 overwrites it with the clicked account's id before
     * the sheet is dismissed.
     */
    public long selectedId;
    public boolean showEmptyHint;
    public ListHeaderBinding binding;
    public Function1 onItemSelected;
    /**
     * When true, the header never takes the selection branch, and RecyclerSetupAction2 picks a
     * different account row layout.
     */
    public boolean readOnly;
    public boolean expanded;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The framework overload ignores savedInstanceState and delegates to the two-argument
        // builder.
        return onCreateView(inflater, container);
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131492944, container, false);
        int missingId = 2131296373;
        TextView headerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296373);
        if (headerText != null) {
            missingId = 2131296446;
            TextView actionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296446);
            if (actionText != null) {
                missingId = 2131297240;
                RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297240);
                if (list != null) {
                    this.binding = new ListHeaderBinding((LinearLayout) view, headerText, actionText, list, false);
                    // The selection branch takes precedence: with readOnly false and hasSelection
                    // true, the header is shown with its own colour, text and throttled listener,
                    // whatever showEmptyHint and maxItems hold.
                    if (!this.readOnly && this.hasSelection) {
                        headerText.setVisibility(View.VISIBLE);
                        headerText.setTextColor(ViewUtils.getColorCompat(2131099689, 100));
                        headerText.setText(2131886165);
                        ViewUtils.setThrottledClickListener(headerText, new ItemListClicks(this, 0));
                    } else {
                        // Otherwise the header shows only when showEmptyHint is true and maxItems
                        // is still Integer.MAX_VALUE; e.g. with maxItems 5 it is hidden and gets
                        // no listener.
                        headerText.setVisibility(this.showEmptyHint && this.maxItems == Integer.MAX_VALUE ? View.VISIBLE : View.GONE);
                        if (headerText.getVisibility() == View.VISIBLE) {
                            headerText.setOnClickListener(new ItemListClicks(this, 11));
                        }
                    }

                    ListHeaderBinding binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    TextView titleText = binding.titleText;
                    // The title uses the inverse of the header's test, so outside the selection
                    // branch exactly one of the two is visible.
                    titleText.setVisibility(this.showEmptyHint && this.maxItems == Integer.MAX_VALUE ? View.GONE : View.VISIBLE);
                    if (titleText.getVisibility() == View.VISIBLE) {
                        // expanded chooses between two labels for the title.
                        titleText.setText(this.expanded ? 2131886252 : 2131886190);
                        titleText.setOnClickListener(new ItemListClicks(this, 25));
                    }

                    ListHeaderBinding listBinding = this.binding;
                    if (listBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    RecyclerView recyclerView = listBinding.recyclerView;
                    RecyclerUtilsKt.linear(recyclerView);
                    RecyclerUtilsKt.setup(recyclerView, new ItemListSetup(this));
                    ListHeaderBinding rootBinding = this.binding;
                    if (rootBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    LinearLayout rootLayout = rootBinding.rootLayout;
                    Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                    return rootLayout;
                }
            }
        }

        // missingId names the first child that failed to resolve.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ItemListFragment() {
        // The sheet's own view model of the stored groups with their accounts.
        this.viewModelLazy = new androidx.lifecycle.ViewModelLazy(JvmClassMappingKt.getKotlinClass(ItemViewModel.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
        // With the defaults, a true empty hint and no item limit, the header is visible and the
        // title hidden unless the selection branch applies.
        this.showEmptyHint = true;
        this.maxItems = Integer.MAX_VALUE;
        this.pendingState = kotlin.collections.CollectionsKt.emptyList();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        androidx.lifecycle.ViewModelLazy viewModelLazy = this.viewModelLazy;
        // The first getValue creates or retrieves the view model from this fragment's
        // ViewModelStore.
        ItemViewModel viewModel = (ItemViewModel) viewModelLazy.getValue();
        ItemListUpdate updater = new ItemListUpdate(this);
        // The view model follows the stored groups and accounts from its start.
        ViewUtils.collectInLifecycle(viewModel.state, this, updater);
    }

    @Override
    public final Integer getPeekHeight() {
        // The collapsed height is 200 dp converted to pixels.
        return (int) ViewUtils.dpToPx(200.0F, null);
    }

    /**
     * Must run before the sheet's view is created, because onCreateView reads showEmptyHint and
     * expanded; readOnly, hasSelection and maxItems are not set here and keep their current
     * values.
     */
    public final void configure(FragmentActivity activity, boolean showEmptyHint, boolean expanded, long selectedId, Function1 onItemSelected) {
        this.showEmptyHint = showEmptyHint;
        this.expanded = expanded;
        this.selectedId = selectedId;
        this.onItemSelected = onItemSelected;
        // The sheet is shown last, after every field it reads is in place.
        ViewUtils.showDialogFragment(this, activity);
    }
}
