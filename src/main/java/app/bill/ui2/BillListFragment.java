/*
 * Shows a list of saving goals with a two-way filter, header controls and a floating button, all
 * wired to a SavingPlanListModel obtained through a ViewModelLazy. onCreateView inflates the
 * layout, checks that every required child exists and builds PanelBinding before any listener is
 * attached. The base class then sets up insets in super.onViewCreated, and after that state
 * collection and the first load start. Each resume calls renewDay, and each pause gathers the
 * SavingGoal rows from the list and hands them to a background save. The binding field is read by
 * every method here, so none of them may run before onCreateView has assigned it.
 */
package app.bill.ui2;

import app.account.SavingGoal;
import app.calendar.util.ViewUtils;

import app.event.ViewEvent;
import app.ui2.ThemeModeCache;
import app.ui.binding.PanelBinding;
import app.ui3.CustomAppBarLayout;
import app.ui3.DualChoiceLayout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.lowae.shadows.widgets.ShadowFrameLayout;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class BillListFragment extends InsetsFragment {
    /**
     * Assigned only in onCreateView. Every read checks it and throws
     * UninitializedPropertyAccessException naming binding, rather than going on with null.
     */
    public PanelBinding binding;
    /**
     * Creates the view model on its first getValue and returns that cached instance on every later
     * call.
     */
    public final androidx.lifecycle.ViewModelLazy viewModel$delegate;

    public BillListFragment() {
        LambdaOwnerFactory valueProvider = new LambdaOwnerFactory(17, this);
        // With NONE the lazy owner is not synchronized, and it is computed only when the view
        // model is first requested.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        LambdaOwnerFactory provider = new LambdaOwnerFactory(18, valueProvider);
        Lazy lazyValue = kotlin.LazyKt.lazy(mode, provider);
        // ViewModelLazy's positional arguments are the view model class, then producers for the
        // store, the factory and the creation extras. All three producers read the same lazy
        // value.
        this.viewModel$delegate = new androidx.lifecycle.ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SavingPlanListModel.class), new ViewModelSupplier2(lazyValue, 22), new ViewModelFactory(lazyValue, 14, this), new ViewModelSupplier2(lazyValue, 23));
    }

    public final SavingPlanListModel getViewModel() {
        // The first call builds the view model through the producers set up in the constructor;
        // later calls return the same object.
        return (SavingPlanListModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after the view is created.
        SavingPlanListModel viewModel = getViewModel();
        viewModel.renewDay();
    }

    // Hands the saving goals currently shown in the list to the view model.
    @Override
    public final void onPause() {
        super.onPause();
        SavingPlanListModel viewModel = getViewModel();
        PanelBinding it = this.binding;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // getModels may return null. That null reaches the save job unchanged and is not replaced
        // by an empty list.
        Iterable models = com.drake.brv.utils.RecyclerUtilsKt.getModels((RecyclerView) it.recyclerView);
        ArrayList arrayList;
        if (models != null) {
            arrayList = new ArrayList<>();
            for (Object element : models) {
                // Rows of any other type are dropped and the order is kept: models [X, goalA, Y,
                // goalB] give [goalA, goalB].
                if (element instanceof SavingGoal) {
                    arrayList.add(element);
                }
            }
        } else {
            arrayList = null;
        }
        // Runs on Dispatchers.IO without waiting, so onPause returns before the view model has stored the
        // goals.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SavingPlanOrderSave(arrayList, null));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // super.onViewCreated runs first, so insets and background are applied before state collection starts.
        super.onViewCreated(view, bundle);
        SavingPlanListModel viewModel = getViewModel();
        SavingPlanListUpdate stateCollector = new SavingPlanListUpdate(this);
        // Collection is bound to this fragment through collectInLifecycle. The load below runs in
        // the view model scope instead, so it is not tied to the view.
        ViewUtils.collectInLifecycle(viewModel.state, this, stateCollector);
        SavingPlanListModel viewModel2 = getViewModel();
        // EmptyCoroutineContext adds nothing, so the load runs on the view model scope's own
        // dispatcher.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SavingPlanListLoad(viewModel2, null));
    }

    /**
     * Overrides the two-argument hook that InsetsFragment's three-argument onCreateView calls, so
     * the saved state is not available here.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        int visible = View.VISIBLE;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131493020, container, false);
        // resourceId always holds the id being looked up, so the exception at the end names the
        // first view that is missing. For example, if 2131296393 is found but 2131296476 is not,
        // the message carries the resource name of 2131296476.
        int resourceId = 2131296393;
        AppCompatImageView backView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296393);
        if (backView != null) {
            resourceId = 2131296476;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296476);
            if (textView != null) {
                resourceId = 2131296549;
                ShadowFrameLayout shadowLayout = (ShadowFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296549);
                if (shadowLayout != null) {
                    // The layout's root must be a FrameLayout; any other root type fails this cast
                    // with ClassCastException.
                    FrameLayout rootLayout = (FrameLayout) inflate;
                    resourceId = 2131296948;
                    CustomAppBarLayout customAppBarLayout = (CustomAppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296948);
                    if (customAppBarLayout != null) {
                        resourceId = 2131297305;
                        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297305);
                        if (recyclerView != null) {
                            resourceId = 2131297720;
                            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297720);
                            if (textView2 != null) {
                                resourceId = 2131297733;
                                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297733);
                                if (textView3 != null) {
                                    resourceId = 2131297811;
                                    DualChoiceLayout dualChoiceLayout = (DualChoiceLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297811);
                                    if (dualChoiceLayout != null) {
                                        this.binding = new PanelBinding(rootLayout, backView, textView, shadowLayout, customAppBarLayout, recyclerView, textView2, textView3, dualChoiceLayout);
                                        // The back view shows only when the arguments hold
                                        // key_not_in_main as true. A missing key reads as false,
                                        // so the back view stays gone.
                                        backView.setVisibility(ViewUtils.getArgumentsOrEmpty(this).getBoolean("key_not_in_main") ? View.VISIBLE : View.GONE);
                                        if (backView.getVisibility() == View.VISIBLE) {
                                            backView.setOnClickListener(new SavingPlanListBack(this, 0));
                                        }
                                        PanelBinding layoutBin = this.binding;
                                        if (layoutBin == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        View titleView = layoutBin.titleView;
                                        // Title and back view take turns. With key_not_in_main
                                        // true, the back and secondary views are visible and the
                                        // title is gone; with false it is the other way round. The
                                        // title gets its throttled listener in both cases.
                                        titleView.setVisibility(backView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                                        ViewUtils.setThrottledClickListener(titleView, new SavingPlanListClicks(this, 0));
                                        PanelBinding layoutBin2 = this.binding;
                                        if (layoutBin2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        View secondaryView = layoutBin2.secondaryView;
                                        // visible holds View.VISIBLE, so the secondary view always
                                        // matches the back view's visibility, and its click
                                        // listener is added only when it is shown.
                                        secondaryView.setVisibility(backView.getVisibility() != View.VISIBLE ? View.GONE : visible);
                                        if (secondaryView.getVisibility() == View.VISIBLE) {
                                            secondaryView.setOnClickListener(new SavingPlanListBack(this, 1));
                                        }
                                        PanelBinding layoutBin3 = this.binding;
                                        if (layoutBin3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        SavingPlanListClicks batchBinder = new SavingPlanListClicks(this, 4);
                                        ViewUtils.setThrottledClickListener(layoutBin3.actionView, batchBinder);
                                        PanelBinding layoutBin4 = this.binding;
                                        if (layoutBin4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        SavingPlanListClicks shadowClickHandler = new SavingPlanListClicks(this, 1);
                                        ViewUtils.setThrottledClickListener(layoutBin4.floatingButton, shadowClickHandler);
                                        PanelBinding layoutBin5 = this.binding;
                                        if (layoutBin5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // Theme mode 3 selects the alternate color pair and any
                                        // other mode keeps the default pair. The pair's first
                                        // entry equals positiveColor and its second equals
                                        // negativeColor, so the choice buttons and the list rows
                                        // use the same two colors.
                                        int mode = ThemeModeCache.getCachedMode();
                                        int negativeColor = 2131099682;
                                        int positiveColor = 2131099686;
                                        Pair colors;
                                        if (mode == 3) {
                                            Integer first = 2131099778;
                                            Integer second = 2131099779;
                                            colors = new Pair(first, second);
                                        } else {
                                            Integer first = 2131099686;
                                            Integer second = 2131099682;
                                            colors = new Pair(first, second);
                                        }
                                        DualChoiceLayout choiceLayout = (DualChoiceLayout) layoutBin5.choiceLayout;
                                        // The two string resource ids here are the same two that
                                        // SettingsClickHandler's filter mapping tests for.
                                        DualChoiceLayout.bind(choiceLayout, 2131886840, 2131886941, true, 0, colors, 8);
                                        choiceLayout.setOnSelectListener(new SavingPlanListClicks(this, 2));
                                        // Row colors repeat the mode test: in mode 3 positive
                                        // becomes 2131099778 and negative 2131099779, otherwise
                                        // they keep 2131099686 and 2131099682.
                                        if (ThemeModeCache.getCachedMode() == 3) {
                                            positiveColor = 2131099778;
                                        }
                                        if (ThemeModeCache.getCachedMode() == 3) {
                                            negativeColor = 2131099779;
                                        }
                                        PanelBinding layoutBin6 = this.binding;
                                        if (layoutBin6 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        RecyclerView list = (RecyclerView) layoutBin6.recyclerView;
                                        com.drake.brv.utils.RecyclerUtilsKt.linear(list);
                                        // The gap between rows is 10 dp converted to pixels and
                                        // truncated to an int.
                                        com.drake.brv.utils.RecyclerUtilsKt.divider(list, (int) ViewUtils.dpToPx(10.0F, null), 2);
                                        // The rows receive the colors chosen above, so a change to
                                        // the mode rule must be made in both places.
                                        com.drake.brv.utils.RecyclerUtilsKt.setup(list, new SavingPlanRows(positiveColor, negativeColor));
                                        SavingPlanListClicks notifyHandler = new SavingPlanListClicks(this, 3);
                                        // Main (immediate) dispatcher for the event callback.
                                        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain().getImmediate();
                                        // The handler is registered with this fragment as owner
                                        // and ViewEvent's class name as the key.
                                        app.di.Dependencies.getEventViewModel().observeEvent(this, ViewEvent.class.getName(), mainDispatcher, notifyHandler);
                                        PanelBinding layoutBin7 = this.binding;
                                        if (layoutBin7 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        FrameLayout root = (FrameLayout) layoutBin7.root;
                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; getResourceName turns the stored id into
        // a readable name for the message.
        String resourceName = inflate.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
