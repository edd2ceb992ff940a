/*
 * Runs a budget editing screen with three modes, chosen through the mode field: the period total
 * (0), the first-level category of the selected tab (1), and the selected second-level category
 * inside that tab (2). onCreateView builds the binding and wires its listeners. onViewCreated
 * starts collecting the view model's monthFlow and starts a load for budgetId, dateTime and
 * readOnly. The edit methods read the current BudgetPeriodState from monthFlow and change its
 * PeriodSummary in place at the selected tab position, then pass that same object to a job started
 * on the view model. setMode switches which label is highlighted, which amount is shown and which
 * controls are visible. Most methods need binding, which only onCreateView sets.
 */
package app.ui5;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.bill.view.ActionButton;
import app.bill.view.AmountInput;
import app.budget.BudgetFirstCategory;
import app.budget.BudgetSecondCategory;
import app.budget.PeriodSummary;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.event.BusEvent;
import app.ledger.state.BudgetPeriodState;
import app.sync2.DatePickerViewModel;
import app.sync2.EmptyResultNotifier;
import app.sync2.ReloadJob;
import app.sync2.RemoteConfigFetch;
import app.sync2.SaveBudgetAction;
import app.sync2.StartFlowCoroutine;
import app.ui.binding.DashboardBinding;
import app.ui.tabs.TabActionHandler;
import app.ui4.UiStateHandler;
import app.ui4.ValueSupplier;

import java.util.Iterator;
import java.util.List;

/**
 * SetTextI18n is suppressed because labels are built by concatenating " x" onto resource strings
 * before they go to setText, in onCreateView and showItem.
 */
@SuppressLint("SetTextI18n")
public final class BudgetFragment extends BaseFragment {
    /**
     * Read in onCreateView, where it hides the avatar and makes the list layout unclickable, and
     * in onViewCreated, where it is passed to the load job, so it has to be set before the view is
     * created.
     */
    public boolean readOnly;
    /**
     * Position in the selected tab's secondCategories that refreshCategories marks as selected. A
     * value outside the list marks no item and shows none.
     */
    public int selectedCategoryIndex;
    /**
     * Null until onCreateView has found every required child view. Each use first checks it and
     * throws if it is still unset.
     */
    public DashboardBinding binding;
    /**
     * Passed with dateTime and readOnly to StartFlowCoroutine in onViewCreated, so it must be set
     * before the view is created.
     */
    public long budgetId;
    /**
     * Starts as an empty string rather than null, so the not-null check in onViewCreated passes
     * when a caller never sets it.
     */
    public String dateTime = "";
    /**
     * Chooses what submitEntry edits: 0 is the period totalNum, 1 is the budgetNum of the tab's
     * first category, and 2 is the selected second category. Any other value edits nothing, but
     * the save job is still started.
     */
    public int mode;
    /**
     * getViewModel resolves it to the DatePickerViewModel. It is built from the class, two state
     * lambdas and a store lookup that all share the lazy owner.
     */
    public final B.v_2 viewModel;

    /**
     * Builds the view model holder without touching the fragment's lifecycle. The owner is wrapped
     * in a lazy in NONE mode, which is not synchronized, so it is meant to be resolved from a
     * single thread.
     */
    public BudgetFragment() {
        OwnerSupplier ownerSupplier = new OwnerSupplier(8, this);
        // The inner OwnerSupplier(8, this) is wrapped by OwnerSupplier(9, ...), and this lazy
        // computes it only on its first access.
        j6.Lazy owner = O1.a_2.l(j6.LazyThreadSafetyMode.NONE, new OwnerSupplier(9, ownerSupplier));
        y6.d_2 viewModelClass = y6.Reflection.getOrCreateKotlinClass(DatePickerViewModel.class);
        // Tags 2 and 3 make the two lambdas read different values from the same owner: one feeds
        // the store slot and the other the extras slot of the holder.
        ViewModelStateLambda storeLambda = new ViewModelStateLambda(owner, 2);
        ViewModelStateLambda extrasLambda = new ViewModelStateLambda(owner, 3);
        ViewModelStoreLookup factoryLookup = new ViewModelStoreLookup(this, owner, 3);
        viewModel = new B.v_2(viewModelClass, storeLambda, factoryLookup, extrasLambda);
    }

    /**
     * The order matters because the state collection is set up first, before the load is started
     * for the current budgetId, readOnly and dateTime.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        y6.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        DatePickerViewModel vm = getViewModel();
        UiStateHandler handler = new UiStateHandler(12, this);
        // Collection is tied to this fragment's lifecycle through ViewUtils.collectInLifecycle.
        // Each emitted state goes to UiStateHandler(12, this).
        ViewUtils.collectInLifecycle(vm.monthFlow, this, handler);
        DatePickerViewModel vm1 = getViewModel();
        long budgetId = this.budgetId;
        String dateTimeStr = dateTime;
        boolean isReadOnly = readOnly;
        y6.Intrinsics.checkNotNullParameter(dateTimeStr, "dateTime");
        // Starts StartFlowCoroutine in the view model's scope, so the load follows the view
        // model's lifetime and not the view's.
        H6.D_2.t(androidx.lifecycle.d0_2.g(vm1), null, 0, new StartFlowCoroutine(vm1, budgetId, isReadOnly, dateTimeStr, null), 3);
    }

    /**
     * Converts 50 dp to pixels and truncates the result to an int. For example, at a density of
     * 2.75 that is 137.5, which becomes 137.
     */
    @Override
    public final Integer getPeekHeight() {
        return (int) ViewUtils.dpToPx(50.0F, null);
    }

    /**
     * Returns the first-level category at the selected tab position in the current state. The
     * whole lookup is inside a catch of Throwable, so an unset binding or an out-of-range position
     * does not escape. TabLayout reports -1 when no tab is selected, and get(-1) throws.
     */
    public final BudgetFirstCategory getSelectedCategory() {
        Object fallback = null;
        Object result;
        try {
            DashboardBinding dashboardBinding = binding;
            if (dashboardBinding == null) {
                y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int selectedTabPosition = ((TabLayout) dashboardBinding.tabsLayout).getSelectedTabPosition();
            result = (BudgetFirstCategory) ((BudgetPeriodState) ((K6.V_2) getViewModel().monthFlow.a).getValue()).budget.categories.get(selectedTabPosition);
        } catch (Throwable e) {
            // Whatever O1.b_2.d returns for the exception is kept as the result. The return
            // statement below tells it apart from a category by its type.
            result = O1.b_2.d(e);
        }
        // Yields the fallback null when the result is a j6.g_2, and otherwise the category found.
        return (BudgetFirstCategory) (!(result instanceof j6.g_2) ? result : fallback);
    }

    /**
     * Each call resolves through the lazy holder built in the constructor, so the instance is
     * created only on its first use.
     */
    public final DatePickerViewModel getViewModel() {
        return (DatePickerViewModel) viewModel.getValue();
    }

    /**
     * Marks the selected tab's first category as updating in modes 1 and 2, then passes the whole
     * current PeriodSummary to SaveBudgetAction. Unlike getSelectedCategory, the binding and state
     * reads here are outside the try, so they throw if the view is missing.
     */
    public final void saveBudget() {
        DashboardBinding dashboardBinding = binding;
        if (dashboardBinding == null) {
            y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int selectedTabPosition = ((TabLayout) dashboardBinding.tabsLayout).getSelectedTabPosition();
        DatePickerViewModel vm = getViewModel();
        // This is the same object held in the current state, not a copy, so the updating flag set
        // below is visible to anything else that reads that state.
        PeriodSummary budget = ((BudgetPeriodState) ((K6.V_2) getViewModel().monthFlow.a).getValue()).budget;
        // A missing tab selection (position -1) or a position past the list only skips the flag:
        // the exception is swallowed and the save still starts.
        try {
            int currentMode = mode;
            if (currentMode == 1 || currentMode == 2) {
                ((BudgetFirstCategory) budget.categories.get(selectedTabPosition)).updating = true;
            }
        } catch (Throwable e) {
            O1.b_2.d(e);
        }
        int currentMode = mode;
        // The mode is read again after the try, so the job gets the value in effect when the save
        // starts, together with a ValueSupplier built with 1.
        ValueSupplier supplier = new ValueSupplier(1);
        y6.Intrinsics.checkNotNullParameter(budget, "budget");
        H6.D_2.t(androidx.lifecycle.d0_2.g(vm), null, 0, new SaveBudgetAction(vm, budget, currentMode, supplier, null), 3);
    }

    /**
     * Writes the amount typed into the input to the target chosen by mode, then starts
     * EmptyResultNotifier with closeAfterSave and ListItemBinder(4). When toggleExclude is true in
     * mode 2, it flips the exclusion of the selected second category instead of writing the
     * amount.
     */
    public final void submitEntry(boolean closeAfterSave, final boolean toggleExclude) {
        // Only modes other than 0 need this check. Mode 0 goes straight to writing the total.
        if (mode != 0) {
            int refreshed;
            // A fragment that is not active counts as not refreshed and ends in showNoNetwork
            // without starting a reload.
            if (!ViewUtils.isFragmentActive(this)) {
                refreshed = 0;
            } else {
                RemoteConfigFetch remoteConfigFetch = new RemoteConfigFetch(2, null);
                // A Number from running RemoteConfigFetch through H6.D_2.x that is greater than
                // zero lets the entry go ahead. Zero or less starts a ReloadJob in the background
                // and then stops here.
                if (((java.lang.Number) H6.D_2.x(n6.i_2.a, remoteConfigFetch)).intValue() > 0) {
                    refreshed = 1;
                } else {
                    refreshed = 0;
                }
                if (refreshed == 0) {
                    ViewUtils.launchIoTask(new ReloadJob(this, null));
                }
            }
            // In both failing paths, showNoNetwork is called and nothing in the budget is changed
            // or saved.
            if (refreshed == 0) {
                showNoNetwork();
                return;
            }
        }
        DashboardBinding dashboardBinding = binding;
        if (dashboardBinding == null) {
            y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The input text is taken through ViewUtils.getTextWithoutCommas, and the resulting string
        // is stored as it is into totalNum or budgetNum.
        String amountText = ViewUtils.getTextWithoutCommas((AmountInput) dashboardBinding.actionView);
        DashboardBinding dashboardBinding2 = binding;
        if (dashboardBinding2 == null) {
            y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int selectedTabPosition = ((TabLayout) dashboardBinding2.tabsLayout).getSelectedTabPosition();
        DatePickerViewModel vm = getViewModel();
        // The state's own PeriodSummary is changed in place below, and then that same object is
        // handed to the job.
        PeriodSummary budget = ((BudgetPeriodState) ((K6.V_2) getViewModel().monthFlow.a).getValue()).budget;
        // Any failure here, such as a tab position of -1 or one past the list, is swallowed. The
        // job still starts with the budget left unchanged.
        try {
            int currentMode = mode;
            if (currentMode != 0) {
                if (currentMode != 1) {
                    if (currentMode == 2) {
                        // Finds the first second category whose selected flag is true. The
                        // do/while leaves found null if none is selected, and then nothing is
                        // changed. For example, with [A unselected, B selected, C selected] only B
                        // is edited.
                        Iterator iterator = ((BudgetFirstCategory) budget.categories.get(selectedTabPosition)).secondCategories.iterator();
                        Object found;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!((BudgetSecondCategory) found).selected);
                        BudgetSecondCategory secondCategory = (BudgetSecondCategory) found;
                        if (secondCategory != null) {
                            // The toggle clears the amount and flips the flag. For example, with
                            // excludeBudget false one call gives true with "", and a second call
                            // gives false, still with "".
                            if (toggleExclude) {
                                secondCategory.budgetNum = "";
                                secondCategory.excludeBudget ^= true;
                            } else {
                                // A plain entry always ends the exclusion, so a category that was
                                // excluded becomes included again with the new amount.
                                secondCategory.budgetNum = amountText;
                                secondCategory.excludeBudget = false;
                            }
                        }
                    }
                } else {
                    BudgetFirstCategory firstCategory = (BudgetFirstCategory) budget.categories.get(selectedTabPosition);
                    firstCategory.getClass();
                    firstCategory.budgetNum = amountText;
                    // The same flag saveBudget sets in modes 1 and 2 is set here, together with
                    // the new amount.
                    firstCategory.updating = true;
                }
            } else {
                budget.getClass();
                budget.totalNum = amountText;
            }
        } catch (Throwable e) {
            O1.b_2.d(e);
        }
        // The mode is read again after the edits, and this value is the one the job receives.
        int currentMode = mode;
        ListItemBinder callback = new ListItemBinder(4);
        y6.Intrinsics.checkNotNullParameter(budget, "budget");
        H6.D_2.t(androidx.lifecycle.d0_2.g(vm), null, 0, new EmptyResultNotifier(vm, budget, currentMode, closeAfterSave, callback, null), 3);
    }

    /**
     * Stores the mode and then brings the screen in line with it. Exactly one of chartView,
     * titleView and subtitleView gets the 2131100470 color, for mode 0, 1 or 2 in that order, and
     * the other two get 2131099685. A mode outside 0 to 2 leaves the colors and the amount
     * unchanged.
     */
    public final void setMode(int i) {
        mode = i;
        int number = 1;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    DashboardBinding dashboardBinding = binding;
                    if (dashboardBinding == null) {
                        y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) dashboardBinding.chartView).setTextColor(ViewUtils.getColorWithAlpha(2131099685, 100));
                    DashboardBinding dashboardBinding2 = binding;
                    if (dashboardBinding2 == null) {
                        y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) dashboardBinding2.titleView).setTextColor(ViewUtils.getColorWithAlpha(2131099685, 100));
                    DashboardBinding dashboardBinding3 = binding;
                    if (dashboardBinding3 == null) {
                        y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) dashboardBinding3.subtitleView).setTextColor(ViewUtils.getColorWithAlpha(2131100470, 100));
                    // Mode 2 does not set the amount directly. refreshCategories fills it through
                    // showItem, and only when some second category matches selectedCategoryIndex.
                    refreshCategories();
                }
            } else {
                DashboardBinding dashboardBinding = binding;
                if (dashboardBinding == null) {
                    y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) dashboardBinding.chartView).setTextColor(ViewUtils.getColorWithAlpha(2131099685, 100));
                DashboardBinding dashboardBinding2 = binding;
                if (dashboardBinding2 == null) {
                    y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) dashboardBinding2.titleView).setTextColor(ViewUtils.getColorWithAlpha(2131100470, 100));
                DashboardBinding dashboardBinding3 = binding;
                if (dashboardBinding3 == null) {
                    y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) dashboardBinding3.subtitleView).setTextColor(ViewUtils.getColorWithAlpha(2131099685, 100));
                // A null category, for example when no tab is selected, leaves the previous amount
                // text in the input.
                BudgetFirstCategory firstCategory = getSelectedCategory();
                if (firstCategory != null) {
                    DashboardBinding dashboardBinding4 = binding;
                    if (dashboardBinding4 == null) {
                        y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String budgetNum = firstCategory.budgetNum;
                    ((AmountInput) dashboardBinding4.actionView).setText(budgetNum);
                }
            }
        } else {
            DashboardBinding dashboardBinding = binding;
            if (dashboardBinding == null) {
                y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) dashboardBinding.chartView).setTextColor(ViewUtils.getColorWithAlpha(2131100470, 100));
            DashboardBinding dashboardBinding2 = binding;
            if (dashboardBinding2 == null) {
                y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) dashboardBinding2.titleView).setTextColor(ViewUtils.getColorWithAlpha(2131099685, 100));
            DashboardBinding dashboardBinding3 = binding;
            if (dashboardBinding3 == null) {
                y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) dashboardBinding3.subtitleView).setTextColor(ViewUtils.getColorWithAlpha(2131099685, 100));
            DashboardBinding dashboardBinding4 = binding;
            if (dashboardBinding4 == null) {
                y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Mode 0 shows the period total from the current state.
            String totalNum = ((BudgetPeriodState) ((K6.V_2) getViewModel().monthFlow.a).getValue()).budget.totalNum;
            ((AmountInput) dashboardBinding4.actionView).setText(totalNum);
        }
        DashboardBinding dashboardBinding5 = binding;
        if (dashboardBinding5 == null) {
            y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View filterView = (TextView) dashboardBinding5.filterView;
        // The values are Android's View visibilities: 0 is VISIBLE and 8 is GONE.
        int visibleValue = 0;
        // With number set to 1, the inner result is 0 only when i is 2, and that makes the outer
        // test false and gives GONE. So filterView shows in every mode except 2.
        filterView.setVisibility((i == 2 ? 0 : number) != 0 ? 0 : 8);
        DashboardBinding dashboardBinding6 = binding;
        if (dashboardBinding6 == null) {
            y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) dashboardBinding6.menuView).setVisibility(i == 2 ? 0 : 8);
        DashboardBinding dashboardBinding7 = binding;
        if (dashboardBinding7 == null) {
            y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) dashboardBinding7.gridView).setVisibility(i != 0 ? 0 : 8);
        DashboardBinding dashboardBinding8 = binding;
        if (dashboardBinding8 == null) {
            y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TabLayout) dashboardBinding8.tabsLayout).setVisibility(i != 0 ? 0 : 8);
        DashboardBinding dashboardBinding9 = binding;
        if (dashboardBinding9 == null) {
            y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The second-category list is shown only in mode 2. visibleValue holds 0, so the list is
        // VISIBLE there.
        dashboardBinding9.recyclerView.setVisibility(i != 2 ? 8 : visibleValue);
    }

    /**
     * Shows a second category's amount in the input and sets the menuView label. When the category
     * is excluded, the 2131886227 string gets " x" appended and uses the 2131099689 color.
     * Otherwise the plain string uses 2131099682.
     */
    public final void showItem(BudgetSecondCategory budgetSecondCategory) {
        DashboardBinding dashboardBinding = binding;
        if (dashboardBinding == null) {
            y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String budgetNum = budgetSecondCategory.budgetNum;
        ((AmountInput) dashboardBinding.actionView).setText(budgetNum);
        DashboardBinding dashboardBinding2 = binding;
        if (dashboardBinding2 == null) {
            y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        boolean excluded = budgetSecondCategory.excludeBudget;
        TextView menuView = (TextView) dashboardBinding2.menuView;
        if (excluded) {
            menuView.setText(ViewUtils.getStringSafe(2131886227, "", new Object[0]).concat(" x"));
            menuView.setTextColor(ViewUtils.getColorWithAlpha(2131099689, 100));
        } else {
            menuView.setText(ViewUtils.getStringSafe(2131886227, "", new Object[0]));
            menuView.setTextColor(ViewUtils.getColorWithAlpha(2131099682, 100));
        }
    }

    /**
     * Rebuilds the second-category list for the selected tab. Exactly the item at
     * selectedCategoryIndex gets selected set to true, and all others are cleared. For example,
     * with index 1 and [A, B, C], only B is selected and passed to showItem. If no tab category is
     * found, an empty list is submitted.
     */
    public final void refreshCategories() {
        DashboardBinding dashboardBinding = binding;
        if (dashboardBinding == null) {
            y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = dashboardBinding.recyclerView;
        y6.Intrinsics.checkNotNullExpressionValue(recyclerView, "rvBudgetSecCategories");
        BudgetFirstCategory firstCategory = getSelectedCategory();
        List items;
        if (firstCategory != null) {
            items = firstCategory.secondCategories;
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // The counter only goes negative if it wraps past Integer.MAX_VALUE. In that case
                // k6.k_2.O() is called and the method ends with a throw.
                if (index < 0) {
                    k6.k_2.O();
                    throw null;
                }
                BudgetSecondCategory secondCategory = (BudgetSecondCategory) item;
                boolean selected;
                // The selected flag is written on every item, so a selection left over from an
                // earlier tab or index does not survive the refresh. submitEntry relies on this
                // when it picks the first selected item.
                if (index == selectedCategoryIndex) {
                    selected = true;
                } else {
                    selected = false;
                }
                secondCategory.selected = selected;
                if (selected) {
                    showItem(secondCategory);
                }
                index = nextIndex;
            }
        } else {
            items = k6.EmptyList.INSTANCE;
        }
        // The list submitted is the category's own list, so the selected flags just set are what
        // the adapter shows.
        CalendarUtils.submitList(recyclerView, items);
    }

    /**
     * Inflates the layout without attaching it to the container, then looks up each required child
     * by id in a fixed order. Only when every lookup is non-null does it build binding, attach the
     * listeners and the bus subscription, and return the root.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        y6.Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(2131492955, container, false);
        // lastId always holds the id currently being looked up. When a lookup gives null, the
        // nested ifs fall through to the end, where lastId names the first missing view in the
        // exception.
        int lastId = 2131296412;
        TextView textView1 = (TextView) com.bumptech.glide.c_2.e(rootView, 2131296412);
        if (textView1 != null) {
            lastId = 2131296415;
            TextView textView2 = (TextView) com.bumptech.glide.c_2.e(rootView, 2131296415);
            if (textView2 != null) {
                lastId = 2131296416;
                TextView textView3 = (TextView) com.bumptech.glide.c_2.e(rootView, 2131296416);
                if (textView3 != null) {
                    lastId = 2131296434;
                    TextView textView4 = (TextView) com.bumptech.glide.c_2.e(rootView, 2131296434);
                    if (textView4 != null) {
                        lastId = 2131296460;
                        ActionButton actionButton = (ActionButton) com.bumptech.glide.c_2.e(rootView, 2131296460);
                        if (actionButton != null) {
                            lastId = 2131296483;
                            TextView textView5 = (TextView) com.bumptech.glide.c_2.e(rootView, 2131296483);
                            if (textView5 != null) {
                                lastId = 2131296484;
                                TextView textView6 = (TextView) com.bumptech.glide.c_2.e(rootView, 2131296484);
                                if (textView6 != null) {
                                    lastId = 2131296529;
                                    TextView textView7 = (TextView) com.bumptech.glide.c_2.e(rootView, 2131296529);
                                    if (textView7 != null) {
                                        lastId = 2131296576;
                                        ActionButton actionButton2 = (ActionButton) com.bumptech.glide.c_2.e(rootView, 2131296576);
                                        if (actionButton2 != null) {
                                            lastId = 2131296746;
                                            AmountInput amountInput = (AmountInput) com.bumptech.glide.c_2.e(rootView, 2131296746);
                                            if (amountInput != null) {
                                                lastId = 2131296907;
                                                AppCompatImageView imageView = (AppCompatImageView) com.bumptech.glide.c_2.e(rootView, 2131296907);
                                                if (imageView != null) {
                                                    lastId = 2131296976;
                                                    TabLayout tabLayout = (TabLayout) com.bumptech.glide.c_2.e(rootView, 2131296976);
                                                    if (tabLayout != null) {
                                                        lastId = 2131297055;
                                                        LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.c_2.e(rootView, 2131297055);
                                                        if (linearLayout != null) {
                                                            lastId = 2131297274;
                                                            RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.e(rootView, 2131297274);
                                                            if (recyclerView != null) {
                                                                lastId = 2131297569;
                                                                TextView textView10 = (TextView) com.bumptech.glide.c_2.e(rootView, 2131297569);
                                                                if (textView10 != null) {
                                                                    lastId = 2131297769;
                                                                    TextView textView11 = (TextView) com.bumptech.glide.c_2.e(rootView, 2131297769);
                                                                    if (textView11 != null) {
                                                                        // binding is assigned before any listener is
                                                                        // attached. This matters because the checks below
                                                                        // and the handlers created here read it.
                                                                        binding = new DashboardBinding((FrameLayout) rootView, textView1, textView2, textView3, textView4, actionButton, textView5, textView6, textView7, actionButton2, amountInput, imageView, tabLayout, linearLayout, recyclerView, textView10, textView11);
                                                                        // TabClickListener2 tags 0 to 3 give four different
                                                                        // behaviors from one class: tag 0 here, and tags 1
                                                                        // to 3 for chartView, titleView and subtitleView.
                                                                        textView4.setOnClickListener(new TabClickListener2(this, 0));
                                                                        DashboardBinding dashboardBinding = binding;
                                                                        if (dashboardBinding == null) {
                                                                            y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // The sort label is the 2131886798 string with " x"
                                                                        // appended. Its clicks are throttled and go to
                                                                        // DialogActions tag 6.
                                                                        String sortLabel = ViewUtils.getStringSafe(2131886798, "", new Object[0]).concat(" x");
                                                                        TextView sortView = (TextView) dashboardBinding.sortView;
                                                                        sortView.setText(sortLabel);
                                                                        ViewUtils.setThrottledClickListener(sortView, new DialogActions(this, 6));
                                                                        DashboardBinding dashboardBinding2 = binding;
                                                                        if (dashboardBinding2 == null) {
                                                                            y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        DialogActions menuListener = new DialogActions(this, 7);
                                                                        ViewUtils.setThrottledClickListener((TextView) dashboardBinding2.menuView, menuListener);
                                                                        // readOnly must already be set at this point. In
                                                                        // read-only mode the avatar is GONE and the list
                                                                        // layout gets no listener and cannot be clicked.
                                                                        if (readOnly) {
                                                                            DashboardBinding dashboardBinding3 = binding;
                                                                            if (dashboardBinding3 == null) {
                                                                                y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            ((AppCompatImageView) dashboardBinding3.avatarView).setVisibility(8);
                                                                            DashboardBinding dashboardBinding4 = binding;
                                                                            if (dashboardBinding4 == null) {
                                                                                y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            dashboardBinding4.listLayout.setClickable(false);
                                                                        } else {
                                                                            DashboardBinding dashboardBinding3 = binding;
                                                                            if (dashboardBinding3 == null) {
                                                                                y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            ((AppCompatImageView) dashboardBinding3.avatarView).setVisibility(0);
                                                                            DashboardBinding dashboardBinding4 = binding;
                                                                            if (dashboardBinding4 == null) {
                                                                                y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            // Only editable screens get DialogActions tag 8 on
                                                                            // the list layout.
                                                                            DialogActions listListener = new DialogActions(this, 8);
                                                                            ViewUtils.setThrottledClickListener(dashboardBinding4.listLayout, listListener);
                                                                        }
                                                                        DashboardBinding dashboardBinding5 = binding;
                                                                        if (dashboardBinding5 == null) {
                                                                            y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        TabClickListener2 chartListener = new TabClickListener2(this, 1);
                                                                        ((TextView) dashboardBinding5.chartView).setOnClickListener(chartListener);
                                                                        DashboardBinding dashboardBinding6 = binding;
                                                                        if (dashboardBinding6 == null) {
                                                                            y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        TabClickListener2 titleListener = new TabClickListener2(this, 2);
                                                                        ((TextView) dashboardBinding6.titleView).setOnClickListener(titleListener);
                                                                        DashboardBinding dashboardBinding7 = binding;
                                                                        if (dashboardBinding7 == null) {
                                                                            y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        TabClickListener2 subtitleListener = new TabClickListener2(this, 3);
                                                                        ((TextView) dashboardBinding7.subtitleView).setOnClickListener(subtitleListener);
                                                                        DashboardBinding dashboardBinding8 = binding;
                                                                        if (dashboardBinding8 == null) {
                                                                            y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // The text change listener on the amount input is
                                                                        // attached before any mode has written text into it.
                                                                        ViewUtils.addTextChangeListener((AmountInput) dashboardBinding8.actionView);
                                                                        DashboardBinding dashboardBinding9 = binding;
                                                                        if (dashboardBinding9 == null) {
                                                                            y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        TabActionHandler tabHandler = new TabActionHandler(11, this);
                                                                        ((TabLayout) dashboardBinding9.tabsLayout).a(tabHandler);
                                                                        DashboardBinding dashboardBinding10 = binding;
                                                                        if (dashboardBinding10 == null) {
                                                                            y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        RecyclerView list = dashboardBinding10.recyclerView;
                                                                        // The second-category list gets a grid set up with
                                                                        // the argument 4 and an adapter whose item handler
                                                                        // is DaySelectHandler(this, 1).
                                                                        CalendarUtils.setHoverGridLayout(list, 4);
                                                                        CalendarUtils.bindAdapter(list, new DaySelectHandler(this, 1));
                                                                        DashboardBinding dashboardBinding11 = binding;
                                                                        if (dashboardBinding11 == null) {
                                                                            y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // The bottom and summary action buttons and the
                                                                        // filter view each get their own DialogActions tag:
                                                                        // 0, 1 and 4. Tag 5 is kept for the bus subscriber
                                                                        // below.
                                                                        DialogActions bottomListener = new DialogActions(this, 0);
                                                                        ViewUtils.setThrottledClickListener((ActionButton) dashboardBinding11.bottomLayout, bottomListener);
                                                                        DashboardBinding dashboardBinding12 = binding;
                                                                        if (dashboardBinding12 == null) {
                                                                            y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        DialogActions summaryListener = new DialogActions(this, 1);
                                                                        ViewUtils.setThrottledClickListener((ActionButton) dashboardBinding12.summaryCard, summaryListener);
                                                                        DashboardBinding dashboardBinding13 = binding;
                                                                        if (dashboardBinding13 == null) {
                                                                            y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        DialogActions filterListener = new DialogActions(this, 4);
                                                                        ViewUtils.setThrottledClickListener((TextView) dashboardBinding13.filterView, filterListener);
                                                                        DialogActions subscriber = new DialogActions(this, 5);
                                                                        O6.d_2 defaultDispatcher = H6.M_2.a;
                                                                        I6.e_2 mainDispatcher = M6.o_2.a.f;
                                                                        androidx.lifecycle.o0_2 store = e();
                                                                        androidx.lifecycle.l0_2 factory = c();
                                                                        // The provider is built from this fragment's store
                                                                        // e(), factory c() and d(), so the instance it
                                                                        // returns is scoped to this fragment.
                                                                        e2.d_2 provider = B.t.h(factory, "factory", store, factory, d());
                                                                        y6.d_2 busClass = y6.Reflection.getOrCreateKotlinClass(x2.d_2.class);
                                                                        // A class with no qualified name, such as a local or
                                                                        // anonymous one, cannot form the key, so it fails
                                                                        // here before any lookup.
                                                                        String qualifiedName = busClass.b();
                                                                        if (qualifiedName == null) {
                                                                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                                                        }
                                                                        // Subscribe to BusEvent on the main dispatcher, scoped to this fragment
                                                                        ((x2.d_2) provider.s(busClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName)))
                                                                                .f(this, BusEvent.class.getName(), mainDispatcher, subscriber);
                                                                        DashboardBinding dashboardBinding14 = binding;
                                                                        if (dashboardBinding14 == null) {
                                                                            y6.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // The root is returned only on the success path. Any
                                                                        // missing child ends in the exception below instead.
                                                                        FrameLayout root = (FrameLayout) dashboardBinding14.root;
                                                                        y6.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                        return root;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message uses the resource name looked up from lastId, so the failure names the view
        // that was not found.
        String resourceName = rootView.getResources().getResourceName(lastId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
