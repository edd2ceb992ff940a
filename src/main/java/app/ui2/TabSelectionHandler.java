/*
 * Routes tab selection events to one of thirteen kinds of owner, chosen by kind; owner is held as
 * a plain Object and each branch casts it to the type its kind expects. Several branches compare
 * the selected tab's text with a localized string to swap two views (VISIBLE is 0, GONE is 8).
 * Others push the tab position into a pager, title, ledger id or view-model mode. The calculator
 * kind reconfigures its keypad buttons, may pick a default account, and publishes the bill type.
 * The picker and budget kinds store the selected position as the TabLayout's tag before refreshing
 * their content; reselection acts only for the calculator kind.
 */
package app.ui2;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.drake.statelayout.StateLayout;
import com.google.android.material.tabs.TabLayout;

import app.R;
import app.account.OtherMoney;
import app.backup.BudgetFirstCategory;
import app.bill.ui.AppUtils;
import app.bill.ui2.CalendarFragment;
import app.bill.ui2.CalendarFragment2;
import app.bill2.BillFstCategoryUiState;
import app.bill2.BillSecCategoryUiState;
import app.bill2.BillSummarize;
import app.bill2.TagFstCategoryUiState;
import app.billing.settings.KeyboardClaimHideLoader;
import app.billing.settings.KeyboardMarkHideLoader;
import app.billing.settings.KeyboardRebateHideLoader;
import app.billing.settings.KeyboardTagHideLoader;
import app.bind.CollectionUtils;
import app.bind.EmptyItems;
import app.calendar.util.ViewUtils;

import app.collections.ListUtils;
import app.core.FailureResult;
import app.core.LazyValue;
import app.defaults.DefaultAccounts;
import app.dialog.EditValueDialog;
import app.dialog.TabbedPickerDialog;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.pager.PagerView;
import app.screens.AccountDetailActivity;
import app.settings.BudgetFragment;
import app.settings.CategoryPickerFragment;
import app.screens.HomeSelectActivity;
import app.screens.HomeSelectCardActivity;
import app.screens.LedgerDetailActivity;
import app.screens.TabbedActivity;
import app.support.CoroutineResults;
import app.support.SuspendHost;
import app.sync2.CalendarViewModel;
import app.sync2.PeriodViewModel;
import app.tabs.TabItem;
import app.tabs.TabListener;
import app.textutil.StringSplitter;
import app.ui.binding.DetailScreenBinding;
import app.ui.binding.ItemSwipeBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.ScreenHeaderBinding;
import app.ui3.CalculatorView;
import app.ui3.ImeEditText;
import app.ui3.StatsSummaryView;

import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class TabSelectionHandler implements TabListener {
    /**
     * Selects both owner type and branch: 0 TabbedActivity, 1 LedgerDetailActivity, 2
     * HomeSelectActivity, 3 HomeSelectCardActivity, 4 AccountDetailActivity, 5 PagerView, 6
     * ViewPager2, 7 CalculatorView, 8 CalendarFragment2, 9 CalendarFragment, 10
     * CategoryPickerFragment, 11 BudgetFragment, any other value EditValueDialog.
     */
    public final int kind;
    /**
     * Cast on each call to the type the kind requires; a mismatched pair throws ClassCastException
     * only when a tab event arrives, not at construction.
     */
    public final Object owner;

    /**
     * Kind comes first here, the reverse of the list handlers in this package.
     */
    public TabSelectionHandler(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    private final void onTabUnselectedTabbed(TabItem tab) {
    }

    private final void onTabUnselectedLedger(TabItem tab) {
    }

    private final void onTabUnselectedHome(TabItem tab) {
    }

    private final void onTabUnselectedHomeCard(TabItem tab) {
    }

    private final void onTabUnselectedAccount(TabItem tab) {
    }

    private final void onTabUnselectedPager(TabItem tab) {
    }

    private final void onTabUnselectedPager2(TabItem tab) {
    }

    private final void onTabUnselectedCalculator(TabItem tab) {
    }

    private final void onTabUnselectedCalendarList(TabItem tab) {
    }

    private final void onTabUnselectedCalendar(TabItem tab) {
    }

    private final void onTabUnselectedCategoryPicker(TabItem tab) {
    }

    private final void onTabUnselectedBudget(TabItem tab) {
    }

    /**
     * Kinds 0 to 6 break out with no action and every other kind except 7 returns at once, so only
     * the calculator reacts to reselection.
     */
    @Override
    public final void onTabReselected(TabItem tab) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                break;
            // pendingIndex becomes 0, 1 or 2 after a matching selection, so later reselects are
            // ignored. If the text matched none of the three bill types it stays -1, and every
            // reselect retries the selection.
            case 7:
                // Reselecting counts as a first selection while no bill type is chosen yet
                if (tab == null || ((CalculatorView) this.owner).pendingIndex != -1) {
                    break;
                }
                // Runs the same kind 7 selection path as a fresh selection.
                onTabSelected(tab);
                break;
            default:
                return;
        }
    }

    /**
     * A null tab is skipped by kinds 0, 1, 7, 9, 10 and 11. In kinds 2, 3, 4 and 8 it yields null
     * text, which equals none of the non-null getString results, so nothing changes.
     */
    @Override
    public final void onTabSelected(TabItem tab) {
        switch (this.kind) {
            case 0:
                if (tab != null) {
                    int none = TabbedActivity.NONE;
                    TabbedActivity tabbedActivity = (TabbedActivity) this.owner;
                    // categoryAt is looked up by the tab position; title falls back to the empty
                    // string when there is no category there or its id is null, so it is never set
                    // to null.
                    TagFstCategoryUiState category = tabbedActivity.getViewModel().categoryAt(tab.position);
                    String id = category != null ? category.id : null;
                    tabbedActivity.title = id != null ? id : "";
                }
                return;
            case 1:
                if (tab != null) {
                    // The position is stored directly, e.g. selecting the third tab sets ledgerId
                    // to 2.
                    int position = tab.position;
                    ((LedgerDetailActivity) this.owner).ledgerId = position;
                }
                return;
            case 2:
                CharSequence charSequence = tab != null ? tab.text : null;
                HomeSelectActivity homeSelectActivity = (HomeSelectActivity) this.owner;
                // Matching is exact equality with the localized list string; text equal to neither
                // list nor chart leaves both views as they are.
                if (Intrinsics.areEqual(charSequence, homeSelectActivity.getString(R.string.list))) {
                    ItemSwipeBinding itemSwipeBinding = homeSelectActivity.binding;
                    if (itemSwipeBinding == null) {
                        // An unassigned binding throws UninitializedPropertyAccessException here;
                        // the throw null after it is never reached because that call always
                        // throws.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SwipeMenuRecyclerView swipeMenuRecyclerView = (SwipeMenuRecyclerView) itemSwipeBinding.listView;
                    Intrinsics.checkNotNullExpressionValue(swipeMenuRecyclerView, "rvChartCategories");
                    // List mode makes the category list VISIBLE and the chart footer GONE; chart
                    // mode below reverses both.
                    swipeMenuRecyclerView.setVisibility(0);
                    ItemSwipeBinding itemSwipeBinding2 = homeSelectActivity.binding;
                    if (itemSwipeBinding2 != null) {
                        StatsSummaryView statsSummaryView = (StatsSummaryView) itemSwipeBinding2.footerView;
                        Intrinsics.checkNotNullExpressionValue(statsSummaryView, "billCharts");
                        statsSummaryView.setVisibility(8);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (Intrinsics.areEqual(tab != null ? tab.text : null, homeSelectActivity.getString(R.string.chart))) {
                    ItemSwipeBinding itemSwipeBinding3 = homeSelectActivity.binding;
                    if (itemSwipeBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SwipeMenuRecyclerView swipeMenuRecyclerView2 = (SwipeMenuRecyclerView) itemSwipeBinding3.listView;
                    Intrinsics.checkNotNullExpressionValue(swipeMenuRecyclerView2, "rvChartCategories");
                    swipeMenuRecyclerView2.setVisibility(8);
                    ItemSwipeBinding itemSwipeBinding4 = homeSelectActivity.binding;
                    if (itemSwipeBinding4 != null) {
                        StatsSummaryView statsSummaryView2 = (StatsSummaryView) itemSwipeBinding4.footerView;
                        Intrinsics.checkNotNullExpressionValue(statsSummaryView2, "billCharts");
                        statsSummaryView2.setVisibility(0);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            case 3:
                CharSequence charSequence2 = tab != null ? tab.text : null;
                HomeSelectCardActivity homeSelectCardActivity = (HomeSelectCardActivity) this.owner;
                // The first label is looked up by a numeric string id and the second by
                // R.string.rank; whichever matches decides whether the ranked list or the rank
                // details panel is shown.
                if (Intrinsics.areEqual(charSequence2, homeSelectCardActivity.getString(2131886758))) {
                    ItemSwipeBinding itemSwipeBinding5 = homeSelectCardActivity.binding;
                    if (itemSwipeBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SwipeMenuRecyclerView swipeMenuRecyclerView3 = (SwipeMenuRecyclerView) itemSwipeBinding5.listView;
                    Intrinsics.checkNotNullExpressionValue(swipeMenuRecyclerView3, "rvChartRanks");
                    swipeMenuRecyclerView3.setVisibility(0);
                    ItemSwipeBinding itemSwipeBinding6 = homeSelectCardActivity.binding;
                    if (itemSwipeBinding6 != null) {
                        CardView cardView = (CardView) itemSwipeBinding6.panel;
                        Intrinsics.checkNotNullExpressionValue(cardView, "lytChartRankDetails");
                        cardView.setVisibility(8);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (Intrinsics.areEqual(tab != null ? tab.text : null, homeSelectCardActivity.getString(R.string.rank))) {
                    ItemSwipeBinding itemSwipeBinding7 = homeSelectCardActivity.binding;
                    if (itemSwipeBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SwipeMenuRecyclerView swipeMenuRecyclerView4 = (SwipeMenuRecyclerView) itemSwipeBinding7.listView;
                    Intrinsics.checkNotNullExpressionValue(swipeMenuRecyclerView4, "rvChartRanks");
                    swipeMenuRecyclerView4.setVisibility(8);
                    ItemSwipeBinding itemSwipeBinding8 = homeSelectCardActivity.binding;
                    if (itemSwipeBinding8 != null) {
                        CardView cardView2 = (CardView) itemSwipeBinding8.panel;
                        Intrinsics.checkNotNullExpressionValue(cardView2, "lytChartRankDetails");
                        cardView2.setVisibility(0);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            case 4:
                CharSequence charSequence3 = tab != null ? tab.text : null;
                AccountDetailActivity accountDetailActivity = (AccountDetailActivity) this.owner;
                // List text shows menuList and hides header; chart text does the opposite.
                if (Intrinsics.areEqual(charSequence3, accountDetailActivity.getString(R.string.list))) {
                    DetailScreenBinding detailScreenBinding = accountDetailActivity.binding;
                    if (detailScreenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View menuList = detailScreenBinding.menuList;
                    Intrinsics.checkNotNullExpressionValue(menuList, "rvAccountDetail");
                    menuList.setVisibility(0);
                    DetailScreenBinding detailScreenBinding2 = accountDetailActivity.binding;
                    if (detailScreenBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View header = detailScreenBinding2.header;
                    Intrinsics.checkNotNullExpressionValue(header, "billCharts");
                    header.setVisibility(8);
                    return;
                }
                if (Intrinsics.areEqual(tab != null ? tab.text : null, accountDetailActivity.getString(R.string.chart))) {
                    DetailScreenBinding detailScreenBinding3 = accountDetailActivity.binding;
                    if (detailScreenBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View menuList2 = detailScreenBinding3.menuList;
                    Intrinsics.checkNotNullExpressionValue(menuList2, "rvAccountDetail");
                    menuList2.setVisibility(8);
                    DetailScreenBinding detailScreenBinding4 = accountDetailActivity.binding;
                    if (detailScreenBinding4 != null) {
                        View header2 = detailScreenBinding4.header;
                        Intrinsics.checkNotNullExpressionValue(header2, "billCharts");
                        header2.setVisibility(0);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            case 5:
                {
                    // The tab position becomes the pager's current page.
                    int position = tab.position;
                    ((PagerView) this.owner).setCurrentItem(position);
                    return;
                }
            case 6:
                {
                    // The true argument makes ViewPager2 scroll smoothly to the page.
                    int position = tab.position;
                    ((ViewPager2) this.owner).setCurrentItem(position, true);
                    return;
                }
            // Labels are fetched fresh through getStringSafe and compared by equality; expense is
            // tested first, then income, then transfer.
            case 7:
                if (tab != null) {
                    CharSequence text = tab.text;
                    boolean isExpense = Intrinsics.areEqual(text, ViewUtils.getStringSafe(R.string.expense, "", new Object[0]));
                    // The IO dispatcher is only the context for the runBlocking calls below; each
                    // call still blocks the calling thread until its loader returns a Boolean.
                    CoroutineDispatcher context = Dispatchers.getIO();
                    CalculatorView calculatorView = (CalculatorView) this.owner;
                    Integer billType = null;
                    if (isExpense) {
                        calculatorView.binding.categoryView.setVisibility(0);
                        // A loader result of true hides the button (8) and false shows it (0);
                        // expense consults four loaders, income two and transfer one.
                        calculatorView.binding.tagButton.setVisibility(((Boolean) BuildersKt.runBlocking(context, new KeyboardTagHideLoader(2, null))).booleanValue() ? 8 : 0);
                        calculatorView.binding.claimButton.setVisibility(((Boolean) BuildersKt.runBlocking(context, new KeyboardClaimHideLoader(2, null))).booleanValue() ? 8 : 0);
                        calculatorView.binding.markButton.setVisibility(((Boolean) BuildersKt.runBlocking(context, new KeyboardMarkHideLoader(2, null))).booleanValue() ? 8 : 0);
                        calculatorView.binding.rebateButton.setVisibility(((Boolean) BuildersKt.runBlocking(context, new KeyboardRebateHideLoader(2, null))).booleanValue() ? 8 : 0);
                        calculatorView.binding.transferView.setVisibility(8);
                        // A default account is set only when the view is fresh and isCash is still
                        // null, so an already chosen account is kept.
                        if (calculatorView.isFresh && calculatorView.isCash == null) {
                            LazyValue emptyTabData = TabbedPickerDialog.EMPTY_TAB_DATA;
                            // Expense takes entry 6 of DefaultAccounts.names(), while income and
                            // transfer take entry 0; get throws if the list is shorter than the
                            // index used.
                            String accountName = (String) DefaultAccounts.names().get(6);
                            calculatorView.setAccount(new OtherMoney(accountName, null, 2));
                        }
                        // Bill type codes: 0 expense, 1 income, 2 transfer; the code becomes
                        // pendingIndex and is passed to the change listener.
                        billType = 0;
                    } else if (Intrinsics.areEqual(text, ViewUtils.getStringSafe(R.string.income, "", new Object[0]))) {
                        calculatorView.binding.categoryView.setVisibility(0);
                        calculatorView.binding.tagButton.setVisibility(((Boolean) BuildersKt.runBlocking(context, new KeyboardTagHideLoader(2, null))).booleanValue() ? 8 : 0);
                        calculatorView.binding.claimButton.setVisibility(8);
                        calculatorView.binding.markButton.setVisibility(((Boolean) BuildersKt.runBlocking(context, new KeyboardMarkHideLoader(2, null))).booleanValue() ? 8 : 0);
                        calculatorView.binding.rebateButton.setVisibility(8);
                        calculatorView.binding.transferView.setVisibility(8);
                        if (calculatorView.isFresh && calculatorView.isCash == null) {
                            LazyValue emptyTabData = TabbedPickerDialog.EMPTY_TAB_DATA;
                            String accountName = (String) DefaultAccounts.names().get(0);
                            calculatorView.setAccount(new OtherMoney(accountName, null, 2));
                        }
                        billType = 1;
                    } else if (Intrinsics.areEqual(text, ViewUtils.getStringSafe(R.string.transfer, "", new Object[0]))) {
                        // Transfer hides the category view and every extra button except tag, and
                        // shows transferView instead.
                        calculatorView.binding.categoryView.setVisibility(8);
                        calculatorView.binding.tagButton.setVisibility(((Boolean) BuildersKt.runBlocking(context, new KeyboardTagHideLoader(2, null))).booleanValue() ? 8 : 0);
                        calculatorView.binding.claimButton.setVisibility(8);
                        calculatorView.binding.markButton.setVisibility(8);
                        calculatorView.binding.rebateButton.setVisibility(8);
                        calculatorView.binding.transferView.setVisibility(0);
                        if (calculatorView.isFresh && calculatorView.isCash == null) {
                            LazyValue emptyTabData = TabbedPickerDialog.EMPTY_TAB_DATA;
                            String accountName = (String) DefaultAccounts.names().get(0);
                            calculatorView.setAccount(new OtherMoney(accountName, null, 2));
                        }
                        billType = 2;
                    }
                    // billType stays null when the text matched no label, and then no calculator
                    // state is touched.
                    if (billType != null) {
                        // pendingIndex is written before the listener fires, so the listener
                        // already sees the new type; a null listener is skipped.
                        int type = calculatorView.pendingIndex = billType.intValue();
                        Function1 onBillTypeChangeListener = calculatorView.getOnBillTypeChangeListener();
                        if (onBillTypeChangeListener != null) {
                            onBillTypeChangeListener.invoke(type);
                        }
                        // Every type switch clears the payer id to 0 and resets the total through
                        // setTotal$default with 0.
                        calculatorView.setPayerId(0L);
                        CalculatorView.setTotal$default(calculatorView, 0L, 3);
                    }
                }
                return;
            case 8:
                CharSequence charSequence4 = tab != null ? tab.text : null;
                CalendarFragment2 calendarFragment2 = (CalendarFragment2) this.owner;
                // Same list and chart swap as the activity kinds, applied to the fragment's
                // StateLayout and its chart summary view.
                if (Intrinsics.areEqual(charSequence4, calendarFragment2.getString(R.string.list))) {
                    ScreenHeaderBinding screenHeaderBinding = calendarFragment2.binding;
                    if (screenHeaderBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    StateLayout stateLayout = (StateLayout) screenHeaderBinding.frameRoot;
                    Intrinsics.checkNotNullExpressionValue(stateLayout, "stateRvHomeBill");
                    stateLayout.setVisibility(0);
                    ScreenHeaderBinding screenHeaderBinding2 = calendarFragment2.binding;
                    if (screenHeaderBinding2 != null) {
                        StatsSummaryView statsSummaryView5 = (StatsSummaryView) screenHeaderBinding2.secondaryFrame;
                        Intrinsics.checkNotNullExpressionValue(statsSummaryView5, "billCharts");
                        statsSummaryView5.setVisibility(8);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (Intrinsics.areEqual(tab != null ? tab.text : null, calendarFragment2.getString(R.string.chart))) {
                    ScreenHeaderBinding screenHeaderBinding3 = calendarFragment2.binding;
                    if (screenHeaderBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    StateLayout stateLayout2 = (StateLayout) screenHeaderBinding3.frameRoot;
                    Intrinsics.checkNotNullExpressionValue(stateLayout2, "stateRvHomeBill");
                    stateLayout2.setVisibility(8);
                    ScreenHeaderBinding screenHeaderBinding4 = calendarFragment2.binding;
                    if (screenHeaderBinding4 != null) {
                        StatsSummaryView statsSummaryView6 = (StatsSummaryView) screenHeaderBinding4.secondaryFrame;
                        Intrinsics.checkNotNullExpressionValue(statsSummaryView6, "billCharts");
                        statsSummaryView6.setVisibility(0);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            case 9:
                {
                    // A null tab or null text changes no mode.
                    CalendarFragment calendarFragment = (CalendarFragment) this.owner;
                    if (tab != null) {
                        CharSequence text = tab.text;
                        if (text != null) {
                            String daily = calendarFragment.getString(R.string.daily);
                            Intrinsics.checkNotNullExpressionValue(daily, "getString(...)");
                            // Daily is tested first and returns, so text containing both the daily
                            // and year strings selects mode 2; text containing neither leaves the
                            // mode unchanged.
                            if (StringSplitter.contains(text, daily)) {
                                ((CalendarViewModel) calendarFragment.viewModel.getValue()).setMode(2);
                                return;
                            }
                        }
                    }
                    if (tab != null) {
                        CharSequence text = tab.text;
                        if (text != null) {
                            String year = calendarFragment.getString(R.string.year);
                            Intrinsics.checkNotNullExpressionValue(year, "getString(...)");
                            if (StringSplitter.contains(text, year)) {
                                ((CalendarViewModel) calendarFragment.viewModel.getValue()).setMode(3);
                            }
                        }
                    }
                    return;
                }
            case 10:
                if (tab != null) {
                    CategoryPickerFragment categoryPickerFragment = (CategoryPickerFragment) this.owner;
                    SuspendHost suspendHost = categoryPickerFragment.binding;
                    if (suspendHost == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TabLayout tabLayout = (TabLayout) suspendHost.tabLayout;
                    // The selected position is stored as the TabLayout's tag as a boxed Integer
                    // before the list is rebuilt; the lookup below also reads
                    // getSelectedTabPosition rather than tab.position.
                    tabLayout.setTag(Integer.valueOf(tabLayout.getSelectedTabPosition()));
                    SuspendHost suspendHost2 = categoryPickerFragment.binding;
                    if (suspendHost2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = (RecyclerView) suspendHost2.recyclerView;
                    Object result;
                    // Any Throwable in the lookup, such as an out-of-range index or the -1
                    // TabLayout reports when no tab is selected, becomes a FailureResult instead
                    // of propagating.
                    try {
                        if (suspendHost2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        int selectedTabPosition = ((TabLayout) suspendHost2.tabLayout).getSelectedTabPosition();
                        // categories come from the current value of the PeriodViewModel's page
                        // state flow, so they reflect the summary last stored there.
                        List categories = ((BillSummarize) ((MutableStateFlow) ((PeriodViewModel) categoryPickerFragment.viewModel.getValue()).pageFlow.state).getValue()).categories;
                        int limit = categoryPickerFragment.limit;
                        // When limit is not Integer.MAX_VALUE only the first limit categories
                        // count; e.g. with limit 3 and five categories, position 4 throws inside
                        // the try and the empty list is shown.
                        result = (BillFstCategoryUiState) (limit != Integer.MAX_VALUE ? ListUtils.take(limit, categories) : categories).get(selectedTabPosition);
                    } catch (Throwable th) {
                        result = CoroutineResults.createFailure(th);
                    }
                    // A failure maps to null, which selects the empty model list below.
                    BillFstCategoryUiState billFstCategoryUiState = (BillFstCategoryUiState) (result instanceof FailureResult ? null : result);
                    List models;
                    if (billFstCategoryUiState != null) {
                        // Each second-level entry is flagged selected exactly when its name equals
                        // secondCategory, so at most the matching names stay selected and all
                        // others are cleared.
                        categoryPickerFragment.firstCategory = billFstCategoryUiState.name;
                        models = billFstCategoryUiState.secCategories;
                        int index = 0;
                        for (Object item : models) {
                            int next = index + 1;
                            // index goes negative only after int overflow, where
                            // throwIndexOverflow throws; otherwise it only counts entries.
                            if (index < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            BillSecCategoryUiState billSecCategoryUiState = (BillSecCategoryUiState) item;
                            billSecCategoryUiState.selected = Intrinsics.areEqual(categoryPickerFragment.secondCategory, billSecCategoryUiState.name);
                            index = next;
                        }
                    } else {
                        models = EmptyItems.INSTANCE;
                    }
                    // The recycler always receives a list, the empty one when no category was
                    // found, so earlier items are replaced.
                    AppUtils.setModels(recyclerView, models);
                }
                return;
            case 11:
                if (tab != null) {
                    BudgetFragment budgetFragment = (BudgetFragment) this.owner;
                    ListScreenBinding listScreenBinding = budgetFragment.binding;
                    if (listScreenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TabLayout mainList = (TabLayout) listScreenBinding.mainList;
                    // Same tag bookkeeping as the category picker, done before acting on
                    // budgetMode.
                    mainList.setTag(Integer.valueOf(mainList.getSelectedTabPosition()));
                    int budgetMode = budgetFragment.budgetMode;
                    // Mode 1 copies the selected section's budgetNum into the price field when a
                    // section exists; mode 2 reloads the categories; other modes only update the
                    // tag.
                    if (budgetMode == 1) {
                        BudgetFirstCategory selectedSection = budgetFragment.getSelectedSection();
                        if (selectedSection != null) {
                            ListScreenBinding listScreenBinding2 = budgetFragment.binding;
                            if (listScreenBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String budgetNum = selectedSection.budgetNum;
                            ((ImeEditText) listScreenBinding2.price).setText(budgetNum);
                        }
                    } else if (budgetMode == 2) {
                        budgetFragment.refreshCategories();
                    }
                }
                return;
            default:
                {
                    // Unlike the other kinds, a null tab still reaches updateViews, with
                    // isEstimate false because null text never equals the label.
                    boolean isEstimate = Intrinsics.areEqual(tab != null ? tab.text : null, ViewUtils.getStringSafe(R.string.estimate, "", new Object[0]));
                    EditValueDialog.updateViews((EditValueDialog) this.owner, isEstimate);
                    return;
                }
        }
    }
}
