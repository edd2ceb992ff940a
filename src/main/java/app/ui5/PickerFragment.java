/*
 * Dialog that lists accounts from a ListViewModel and reports the one picked. The constructor
 * prepares the view model lazily, and show stores the selection options and displays the dialog.
 * onCreateView inflates the panel, sets up the action and second buttons, and binds the recycler
 * through ListSetupLambda2. onViewCreated then collects the view model's state and passes
 * FlowBuilderCoroutine to D_2.t. readOnly, showBanner, showHint, maxCount and selectedOnly are
 * read during view creation, so they must be set before the dialog is shown.
 */
package app.ui5;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.d0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListPanelBinding;
import app.calendar.util.RecyclerUtils;
import app.calendar.util.ViewUtils;
import app.lazy.LazyFactory;
import app.listener.ClickAction;
import app.sync2.FlowBuilderCoroutine;
import app.sync2.ListViewModel;
import app.tasks.ViewModelLazy;
import app.ui.util.ClickHandler;
import app.ui4.ClickHandlerLambda;
import app.ui4.FieldSupplier;
import app.ui4.ViewModelStoreLambda;
import app.viewmodel.ViewModelFactoryLambda;

import com.bumptech.glide.c_2;

import H6.D_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PickerFragment extends BaseFragment {

    /**
     * Defaults to true. Together with maxCount, it decides which of the two buttons is visible.
     */
    public boolean showHint;
    /**
     * Integer.MAX_VALUE is the default. It is passed to FlowBuilderCoroutine and compared against
     * MAX_VALUE for button visibility.
     */
    public int maxCount;
    public final ViewModelLazy viewModel;
    public ListPanelBinding binding;
    public Object items;
    public boolean readOnly;
    public boolean showBanner;
    public boolean selectedOnly;
    /**
     * Set by show and overwritten when a row is clicked.
     */
    public long selectedId;
    /**
     * Receives the clicked account's id; it may be null.
     */
    public Function1 onSelected;

    public PickerFragment() {
        FieldSupplier supplier = new FieldSupplier(28, this);
        // LazyThreadSafetyMode.NONE adds no locking, so this lazy value must be reached from one
        // thread only. FieldSupplier 29 wraps supplier 28, which holds this fragment.
        Lazy lazy = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new FieldSupplier(29, supplier));
        ClassReference viewModelClass = Reflection.a(ListViewModel.class);
        ViewModelStoreLambda storeLambda = new ViewModelStoreLambda(lazy, 22);
        ViewModelStoreLambda extrasLambda = new ViewModelStoreLambda(lazy, 23);
        ViewModelFactoryLambda factoryLambda = new ViewModelFactoryLambda(28, this, lazy);
        // The ListViewModel is resolved through the store, factory and extras lambdas when
        // getValue is first called.
        this.viewModel = new ViewModelLazy(viewModelClass, storeLambda, factoryLambda, extrasLambda);
        this.showHint = true;
        this.maxCount = Integer.MAX_VALUE;
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.f(view, "view");
        super.onViewCreated(view, bundle);
        ListViewModel listViewModel = (ListViewModel) this.viewModel.getValue();
        // ClickHandlerLambda 8 handles each stateFlow value, with this fragment passed to
        // collectInLifecycle.
        ViewUtils.collectInLifecycle(listViewModel.stateFlow, this, new ClickHandlerLambda(8, this));
        ListViewModel listViewModel2 = (ListViewModel) this.viewModel.getValue();
        int i = this.maxCount;
        // maxCount is read here at view creation, and FlowBuilderCoroutine gets it together with
        // false.
        D_2.t(d0_2.g(listViewModel2), null, 0, new FlowBuilderCoroutine(listViewModel2, false, i, null), 3);
    }

    @Override
    public final Integer getPreferredWidth() {
        return (int) ViewUtils.dpToPx(200.0f, null);
    }

    /**
     * Stores the hint, selected-only flag, preselected id and callback before showing. readOnly
     * and showBanner are not set here and keep their current values.
     */
    public final void show(FragmentActivity fragmentActivity, boolean z, boolean z2, long j, Function1 function1) {
        this.showHint = z;
        this.selectedOnly = z2;
        this.selectedId = j;
        this.onSelected = function1;
        ViewUtils.showDialogFragment(this, fragmentActivity, false);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.f(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.list_panel_layout, viewGroup, false);
        // i holds the ID currently being looked up, so the exception at the end names the missing
        // view.
        int i = R.id.btn_panel_action;
        TextView textView = (TextView) c_2.e(inflate, R.id.btn_panel_action);
        if (textView != null) {
            i = R.id.btn_cancel;
            TextView textView2 = (TextView) c_2.e(inflate, R.id.btn_cancel);
            if (textView2 != null) {
                i = R.id.rv_panel_content;
                RecyclerView recyclerView = (RecyclerView) c_2.e(inflate, R.id.rv_panel_content);
                if (recyclerView != null) {
                    this.binding = new ListPanelBinding((LinearLayout) inflate, textView, textView2, recyclerView, false);
                    // An editable picker with showBanner gets the action button as a visible
                    // banner: golden yellow at alpha 100, manage text, and throttled clicks
                    // handled by ItemBinder 0.
                    if (!this.readOnly && this.showBanner) {
                        textView.setVisibility(View.VISIBLE);
                        textView.setTextColor(ViewUtils.getColorWithAlpha(R.color.golden_yellow, 100));
                        textView.setText(R.string.picker_banner_manage);
                        ViewUtils.setThrottledClickListener(textView, new ItemBinder(this, 0));
                    } else {
                        // Otherwise the button shows only when showHint is true and maxCount is
                        // unlimited. For example, showHint true with maxCount 5 hides it.
                        textView.setVisibility((!this.showHint || this.maxCount != Integer.MAX_VALUE) ? View.GONE : View.VISIBLE);
                        // 0 is View.VISIBLE, so the listener is attached only when the button is
                        // shown.
                        if (textView.getVisibility() == 0) {
                            textView.setOnClickListener(new ClickHandler(11, textView, this));
                        }
                    }
                    ListPanelBinding listPanelBinding = this.binding;
                    if (listPanelBinding != null) {
                        TextView textView3 = listPanelBinding.secondButton;
                        // Uses the reverse of the hint condition and ignores the banner branch.
                        // With showHint true and maxCount unlimited the second button is hidden;
                        // any other combination shows it.
                        textView3.setVisibility((!this.showHint || this.maxCount != Integer.MAX_VALUE) ? View.VISIBLE : View.GONE);
                        if (textView3.getVisibility() == 0) {
                            // When selectedOnly is set the label is profile_item_default,
                            // otherwise collapse_all. Clicks go to ClickAction 25.
                            textView3.setText(this.selectedOnly ? R.string.profile_item_default : R.string.fragment_sync_collapse_all);
                            textView3.setOnClickListener(new ClickAction(25, this));
                        }
                        RecyclerView recyclerView2 = listPanelBinding.recyclerView;
                        RecyclerUtils.setHoverLinearLayout(recyclerView2, 15);
                        RecyclerUtils.bindAdapter(recyclerView2, new ListSetupLambda2(this, 0));
                        ListPanelBinding listPanelBinding2 = this.binding;
                        if (listPanelBinding2 != null) {
                            LinearLayout linearLayout = listPanelBinding2.root;
                            Intrinsics.e(linearLayout, "getRoot(...)");
                            return linearLayout;
                        }
                        Intrinsics.l("binding");
                        throw null;
                    }
                    Intrinsics.l("binding");
                    throw null;
                }
            }
        }
        // Reached when any of the three required views is missing from the inflated layout.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
