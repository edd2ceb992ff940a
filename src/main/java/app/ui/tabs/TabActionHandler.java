/*
 * Reacts to tab selection for many unrelated screens through one listener class. The kind chosen
 * at construction picks a switch branch, and that branch casts target to the one host type it
 * serves. Depending on the host, a selection moves a pager, records the chosen category or index,
 * or swaps which of two views is visible by matching the tab's text against string resources. It
 * can also reconfigure calculator panels and bill type, pick a data source, rebuild a subcategory
 * list or refresh budget input. All state lives in the targets, and only kind 7 also acts when a
 * tab is unselected.
 */
package app.ui.tabs;


import kotlinx.coroutines.BuildersKt;
import account.AccountHeader;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.budget.BudgetFirstCategory;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.drake.statelayout.StateLayout;
import com.google.android.material.tabs.TabLayout;

import config.AppConfig;
import config.BillStatsBinder;

import coroutines.CoroutineHelper;

import data.CursorColumns;

import databinding.ActivityCardHolderBinding;
import databinding.BudgetBinding;
import databinding.ChartBinding;
import app.ui.binding.DetailBinding;

import app.coroutine.StateFlowHolder;

import app.ui4.CalendarFragment;
import app.ui4.HomeTabFragment;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import pager.PagerView;

import prefs.CardPanelHiddenTask;
import prefs.CheckPanelHiddenTask;
import prefs.CreditPanelHiddenTask;
import prefs.TransferPanelHiddenTask;

import app.ui2.AccountActivity;
import app.ui2.CategoryMenuDialogs;
import app.ui2.HomeSelectActivity;
import app.ui2.LedgerActivity;
import app.ui2.SelectFilterActivity;

import app.ui5.BudgetFragment;
import app.ui5.CategoryPickerDialog;

import app.ledger.state.CategoryGroup;
import app.ledger.state.CategoryItem;
import app.ledger.state.ChartUiState;
import app.ledger.state.TagFstCategoryUiState;

import app.setup.StringMatcher;

import app.calendar.util.CalendarUtils;
import app.calendar.util.ListUtils;
import app.calendar.util.ViewUtils;


import viewbinding.CategoryPickerBinding;

import app.sync2.CurrencyViewModel;
import app.sync2.DataSource;

import widget.BillChartsView;
import app.bill.view.CalculatorView;
import widget.SafeTextInputEditText;

/**
 * The pairing of kind and target is not checked at construction. A target of the wrong type shows
 * up as a ClassCastException the first time its branch runs, and any kind outside 0 to 11 falls to
 * the default branch, which expects a BillStatsBinder.
 */
public final class TabActionHandler implements TabListener {
    /**
     * Both fields are final, so an instance serves one host for its whole life;
     * TabLayoutMediator.attach, for example, builds kind 1 around its ViewPager2.
     */
    public final int kind;
    public final Object target;

    public TabActionHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onTabSelected(TabItem tab) {
        // The empty string is reused: case 2 keeps it as the tag when no category id is found, and
        // cases 7 and default pass it as the second argument to ViewUtils.getStringSafe.
        String str = "";
        switch (this.kind) {
            case 0:
                // Cases 0 and 1 read tab.position without a null check, so they require a non-null
                // tab; the position is handed straight to the pager.
                int position = tab.position;
                PagerView pagerView = (PagerView) this.target;
                pagerView.setCurrentItem(position);
                return;
            // Kind 1 is the handler TabLayoutMediator.attach registers, tying a tab click back to
            // the ViewPager2 it mediates.
            case 1:
                int position2 = tab.position;
                ViewPager2 viewPager2 = (ViewPager2) this.target;
                viewPager2.b(position2, true);
                return;
            case 2:
                // A null tab is ignored here and in cases 3, 7, 10 and 11, leaving the host's
                // state unchanged.
                if (tab != null) {
                    // read only to make sure the class is initialized
                    int categoryMenuInit = CategoryMenuDialogs.initMarker;
                    CategoryMenuDialogs categoryMenuDialogs = (CategoryMenuDialogs) this.target;
                    // The first-level category at the tab's position supplies the tag. When the
                    // lookup returns null or its id is null, selectedTag becomes the empty string,
                    // so this branch never leaves it null.
                    TagFstCategoryUiState fstCategoryAt = categoryMenuDialogs.getViewModel().getFstCategoryAt(tab.position);
                    String str2 = fstCategoryAt != null ? fstCategoryAt.id : null;
                    if (str2 != null) {
                        str = str2;
                    }
                    categoryMenuDialogs.selectedTag = str;
                    return;
                }
                return;
            case 3:
                if (tab != null) {
                    // Only the index is recorded on LedgerActivity; this branch triggers nothing
                    // else.
                    int position3 = tab.position;
                    ((LedgerActivity) this.target).index = position3;
                    return;
                }
                return;
            case 4:
                // Cases 4, 5, 6 and 8 share one pattern: the tab text is compared for equality
                // with two string resources. The first match shows the list view and hides the
                // other, the second match does the reverse, and any other text, including a null
                // tab's, changes nothing.
                CharSequence charSequence = tab != null ? tab.text : null;
                SelectFilterActivity selectFilterActivity = (SelectFilterActivity) this.target;
                if (Intrinsics.areEqual(charSequence, selectFilterActivity.getString(2131887052))) {
                    ChartBinding binding = selectFilterActivity.binding;
                    // Every binding read checks for null and throws
                    // UninitializedPropertyAccessException, so a tab event delivered before the
                    // host assigns binding fails loudly; the throw null after it is never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SwipeMenuRecyclerView swipeMenuRecyclerView = (SwipeMenuRecyclerView) binding.chartList;
                    Intrinsics.checkNotNullExpressionValue(swipeMenuRecyclerView, "rvChartCategories");
                    // 0 is View.VISIBLE and 8 is View.GONE, so after these two calls exactly one
                    // of the category list and the charts is shown.
                    swipeMenuRecyclerView.setVisibility(0);
                    ChartBinding binding2 = selectFilterActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    BillChartsView billChartsView = (BillChartsView) binding2.billCharts;
                    Intrinsics.checkNotNullExpressionValue(billChartsView, "billCharts");
                    billChartsView.setVisibility(8);
                    return;
                } else if (Intrinsics.areEqual(tab != null ? tab.text : null, selectFilterActivity.getString(2131886810))) {
                    ChartBinding binding3 = selectFilterActivity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SwipeMenuRecyclerView swipeMenuRecyclerView2 = (SwipeMenuRecyclerView) binding3.chartList;
                    Intrinsics.checkNotNullExpressionValue(swipeMenuRecyclerView2, "rvChartCategories");
                    swipeMenuRecyclerView2.setVisibility(8);
                    ChartBinding binding4 = selectFilterActivity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    BillChartsView billChartsView2 = (BillChartsView) binding4.billCharts;
                    Intrinsics.checkNotNullExpressionValue(billChartsView2, "billCharts");
                    billChartsView2.setVisibility(0);
                    return;
                } else {
                    return;
                }
            case 5:
                CharSequence charSequence2 = tab != null ? tab.text : null;
                HomeSelectActivity homeSelectActivity = (HomeSelectActivity) this.target;
                // HomeSelectActivity uses its own pair of string resources, with the rank list and
                // the rank detail card taking the two roles.
                if (Intrinsics.areEqual(charSequence2, homeSelectActivity.getString(2131886772))) {
                    ChartBinding binding5 = homeSelectActivity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SwipeMenuRecyclerView swipeMenuRecyclerView3 = (SwipeMenuRecyclerView) binding5.chartList;
                    Intrinsics.checkNotNullExpressionValue(swipeMenuRecyclerView3, "rvChartRanks");
                    swipeMenuRecyclerView3.setVisibility(0);
                    ChartBinding binding6 = homeSelectActivity.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CardView cardView = (CardView) binding6.rankDetails;
                    Intrinsics.checkNotNullExpressionValue(cardView, "lytChartRankDetails");
                    cardView.setVisibility(8);
                    return;
                } else if (Intrinsics.areEqual(tab != null ? tab.text : null, homeSelectActivity.getString(2131886848))) {
                    ChartBinding binding7 = homeSelectActivity.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SwipeMenuRecyclerView swipeMenuRecyclerView4 = (SwipeMenuRecyclerView) binding7.chartList;
                    Intrinsics.checkNotNullExpressionValue(swipeMenuRecyclerView4, "rvChartRanks");
                    swipeMenuRecyclerView4.setVisibility(8);
                    ChartBinding binding8 = homeSelectActivity.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CardView cardView2 = (CardView) binding8.rankDetails;
                    Intrinsics.checkNotNullExpressionValue(cardView2, "lytChartRankDetails");
                    cardView2.setVisibility(0);
                    return;
                } else {
                    return;
                }
            case 6:
                CharSequence charSequence3 = tab != null ? tab.text : null;
                AccountActivity accountActivity = (AccountActivity) this.target;
                // Same two string resources as case 4, applied to the account detail view and the
                // charts view of AccountActivity.
                if (Intrinsics.areEqual(charSequence3, accountActivity.getString(2131887052))) {
                    ActivityCardHolderBinding activityCardHolderBinding = accountActivity.binding;
                    if (activityCardHolderBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View accountDetailView = activityCardHolderBinding.accountDetailView;
                    Intrinsics.checkNotNullExpressionValue(accountDetailView, "rvAccountDetail");
                    accountDetailView.setVisibility(0);
                    ActivityCardHolderBinding activityCardHolderBinding2 = accountActivity.binding;
                    if (activityCardHolderBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View billChartsView3 = activityCardHolderBinding2.billChartsView;
                    Intrinsics.checkNotNullExpressionValue(billChartsView3, "billCharts");
                    billChartsView3.setVisibility(8);
                    return;
                } else if (Intrinsics.areEqual(tab != null ? tab.text : null, accountActivity.getString(2131886810))) {
                    ActivityCardHolderBinding activityCardHolderBinding3 = accountActivity.binding;
                    if (activityCardHolderBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View accountDetailView2 = activityCardHolderBinding3.accountDetailView;
                    Intrinsics.checkNotNullExpressionValue(accountDetailView2, "rvAccountDetail");
                    accountDetailView2.setVisibility(8);
                    ActivityCardHolderBinding activityCardHolderBinding4 = accountActivity.binding;
                    if (activityCardHolderBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View billChartsView4 = activityCardHolderBinding4.billChartsView;
                    Intrinsics.checkNotNullExpressionValue(billChartsView4, "billCharts");
                    billChartsView4.setVisibility(0);
                    return;
                } else {
                    return;
                }
            case 7:
                if (tab != null) {
                    CharSequence tabText = tab.text;
                    // Each label is fetched through ViewUtils.getStringSafe with the empty string
                    // and no format arguments. The three labels are tried in order, and the first
                    // whose text equals the tab's wins.
                    boolean isCash = Intrinsics.areEqual(tabText, ViewUtils.getStringSafe(2131886865, str, new Object[0]));
                    // runBlocking with EmptyCoroutineContext runs each hidden-panel task to
                    // completion on the calling thread before that panel's visibility is set; a
                    // true result hides the panel and false shows it.
                    EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
                    CalculatorView calculatorView = (CalculatorView) this.target;
                    // billType stays null when the tab text matches none of the three labels. No
                    // panel changes then, and the closing block is skipped, so pendingTabIndex
                    // keeps its previous value.
                    Integer billType = null;
                    if (isCash) {
                        // First label: cash shown and loan hidden, while card, check, transfer and
                        // credit are each shown unless their stored hidden flag is true; bill type
                        // 0.
                        calculatorView.binding.cashPanel.setVisibility(0);
                        calculatorView.binding.cardPanel.setVisibility(((Boolean) BuildersKt.runBlocking(context, new CardPanelHiddenTask(2, null))).booleanValue() ? 8 : 0);
                        calculatorView.binding.checkPanel.setVisibility(((Boolean) BuildersKt.runBlocking(context, new CheckPanelHiddenTask(2, null))).booleanValue() ? 8 : 0);
                        calculatorView.binding.transferPanel.setVisibility(((Boolean) BuildersKt.runBlocking(context, new TransferPanelHiddenTask(2, null))).booleanValue() ? 8 : 0);
                        calculatorView.binding.creditPanel.setVisibility(((Boolean) BuildersKt.runBlocking(context, new CreditPanelHiddenTask(2, null))).booleanValue() ? 8 : 0);
                        calculatorView.binding.loanPanel.setVisibility(8);
                        // The account is replaced only while updatesAllowed is true and
                        // discountFlag is null; otherwise the current account stays even though
                        // the panels switch.
                        if (calculatorView.updatesAllowed && calculatorView.discountFlag == null) {
                            // read only to make sure AppConfig is initialized before the list is read
                            Object appConfig = AppConfig.initMarker;
                            // The string at index 6 of CursorColumns.getColumns() seeds the new
                            // AccountHeader for this label; the other two labels use index 0.
                            String accountType = (String) CursorColumns.getColumns().get(6);
                            calculatorView.setAccountInfo(new AccountHeader(accountType, null, 2));
                        }
                        billType = 0;
                    } else if (Intrinsics.areEqual(tabText, ViewUtils.getStringSafe(2131886901, str, new Object[0]))) {
                        // The second label differs from the first by always hiding check and
                        // credit; bill type 1.
                        calculatorView.binding.cashPanel.setVisibility(0);
                        calculatorView.binding.cardPanel.setVisibility(((Boolean) BuildersKt.runBlocking(context, new CardPanelHiddenTask(2, null))).booleanValue() ? 8 : 0);
                        calculatorView.binding.checkPanel.setVisibility(8);
                        calculatorView.binding.transferPanel.setVisibility(((Boolean) BuildersKt.runBlocking(context, new TransferPanelHiddenTask(2, null))).booleanValue() ? 8 : 0);
                        calculatorView.binding.creditPanel.setVisibility(8);
                        calculatorView.binding.loanPanel.setVisibility(8);
                        if (calculatorView.updatesAllowed && calculatorView.discountFlag == null) {
                            // read only to make sure AppConfig is initialized before the list is read
                            Object appConfig = AppConfig.initMarker;
                            String accountType = (String) CursorColumns.getColumns().get(0);
                            calculatorView.setAccountInfo(new AccountHeader(accountType, null, 2));
                        }
                        billType = 1;
                    } else if (Intrinsics.areEqual(tabText, ViewUtils.getStringSafe(2131886297, str, new Object[0]))) {
                        // The third label hides cash and shows loan, leaving card as the only
                        // optional panel; bill type 2.
                        calculatorView.binding.cashPanel.setVisibility(8);
                        calculatorView.binding.cardPanel.setVisibility(((Boolean) BuildersKt.runBlocking(context, new CardPanelHiddenTask(2, null))).booleanValue() ? 8 : 0);
                        calculatorView.binding.checkPanel.setVisibility(8);
                        calculatorView.binding.transferPanel.setVisibility(8);
                        calculatorView.binding.creditPanel.setVisibility(8);
                        calculatorView.binding.loanPanel.setVisibility(0);
                        if (calculatorView.updatesAllowed && calculatorView.discountFlag == null) {
                            // read only to make sure AppConfig is initialized before the list is read
                            Object appConfig = AppConfig.initMarker;
                            String accountType = (String) CursorColumns.getColumns().get(0);
                            calculatorView.setAccountInfo(new AccountHeader(accountType, null, 2));
                        }
                        billType = 2;
                    }
                    if (billType != null) {
                        // pendingTabIndex takes the bill type, so the three labels leave 0, 1 or
                        // 2. After a match, onTabUnselected skips its re-run until the index is -1
                        // again.
                        int type = calculatorView.pendingTabIndex = billType.intValue();
                        // The listener is optional; when none is set, the new type is still stored
                        // but no one is notified.
                        Function1 onBillTypeChangeListener = calculatorView.getOnBillTypeChangeListener();
                        if (onBillTypeChangeListener != null) {
                            onBillTypeChangeListener.invoke(type);
                        }
                        // These run after the listener call, so the listener sees the new type
                        // before setTimestamp(0L) and refreshDefault run.
                        calculatorView.setTimestamp(0L);
                        CalculatorView.refreshDefault(calculatorView, 0L, 3);
                    }
                }
                return;
            case 8:
                CharSequence charSequence4 = tab != null ? tab.text : null;
                CalendarFragment calendarFragment = (CalendarFragment) this.target;
                // CalendarFragment follows the case 4 pattern with the bill list StateLayout and
                // the BillChartsView.
                if (Intrinsics.areEqual(charSequence4, calendarFragment.getString(2131887052))) {
                    DetailBinding detailBinding = calendarFragment.binding;
                    if (detailBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    StateLayout stateLayout = (StateLayout) detailBinding.rootFrame;
                    Intrinsics.checkNotNullExpressionValue(stateLayout, "stateRvHomeBill");
                    stateLayout.setVisibility(0);
                    DetailBinding detailBinding2 = calendarFragment.binding;
                    if (detailBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    BillChartsView billChartsView5 = (BillChartsView) detailBinding2.contentFrame;
                    Intrinsics.checkNotNullExpressionValue(billChartsView5, "billCharts");
                    billChartsView5.setVisibility(8);
                    return;
                } else if (Intrinsics.areEqual(tab != null ? tab.text : null, calendarFragment.getString(2131886810))) {
                    DetailBinding detailBinding3 = calendarFragment.binding;
                    if (detailBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    StateLayout stateLayout2 = (StateLayout) detailBinding3.rootFrame;
                    Intrinsics.checkNotNullExpressionValue(stateLayout2, "stateRvHomeBill");
                    stateLayout2.setVisibility(8);
                    DetailBinding detailBinding4 = calendarFragment.binding;
                    if (detailBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    BillChartsView billChartsView6 = (BillChartsView) detailBinding4.contentFrame;
                    Intrinsics.checkNotNullExpressionValue(billChartsView6, "billCharts");
                    billChartsView6.setVisibility(0);
                    return;
                } else {
                    return;
                }
            case 9:
                // The target is cast before the null check, so a wrong target type fails even for
                // a null tab.
                HomeTabFragment homeTabFragment = (HomeTabFragment) this.target;
                if (tab != null) {
                    CharSequence homeTabText = tab.text;
                    if (homeTabText != null) {
                        String string = homeTabFragment.getString(2131886866);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        // Matching uses StringMatcher.contains rather than equality. The first
                        // label is tested first and returns, so a text matching both labels
                        // selects source 2.
                        if (StringMatcher.contains(homeTabText, string)) {
                            ((DataSource) homeTabFragment.viewModel.getValue()).select(2);
                            return;
                        }
                    }
                }
                // Source 3 is chosen only when the first test did not match; a null tab or null
                // text selects nothing.
                if (tab != null) {
                    CharSequence homeTabText2 = tab.text;
                    if (homeTabText2 != null) {
                        String string2 = homeTabFragment.getString(2131887061);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        if (StringMatcher.contains(homeTabText2, string2)) {
                            ((DataSource) homeTabFragment.viewModel.getValue()).select(3);
                        }
                    }
                }
                return;
            case 10:
                if (tab != null) {
                    CategoryPickerDialog categoryPickerDialog = (CategoryPickerDialog) this.target;
                    CategoryPickerBinding binding9 = categoryPickerDialog.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TabLayout pickerTabLayout = (TabLayout) binding9.tabLayout;
                    // On every selection the TabLayout's tag is overwritten with the boxed
                    // selected position.
                    pickerTabLayout.setTag(Integer.valueOf(pickerTabLayout.getSelectedTabPosition()));
                    CategoryPickerBinding binding10 = categoryPickerDialog.binding;
                    if (binding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = (RecyclerView) binding10.recyclerView;
                    Object obj2;
                    // The group lookup is wrapped so that any Throwable, such as an index past the
                    // end of the list, becomes a Result.Failure instead of escaping the listener.
                    try {
                        if (binding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The index comes from the TabLayout's selected position, not from
                        // tab.position.
                        int selectedTabPosition = ((TabLayout) binding10.tabLayout).getSelectedTabPosition();
                        List list = ((ChartUiState) ((StateFlowHolder) ((CurrencyViewModel) categoryPickerDialog.viewModel.getValue()).uiState.flow).getValue()).items;
                        int i3 = categoryPickerDialog.maxCount;
                        // Unless maxCount is Integer.MAX_VALUE, the list first goes through
                        // ListUtils.sublistFrom with maxCount, and the position indexes that
                        // result. With MAX_VALUE and two groups, selecting position 2 throws; the
                        // failure is caught and an empty list is shown.
                        obj2 = (CategoryGroup) (i3 != Integer.MAX_VALUE ? ListUtils.sublistFrom(i3, list) : list).get(selectedTabPosition);
                    } catch (Throwable th) {
                        obj2 = ResultKt.createFailure(th);
                    }
                    // A failure maps to null, which the else branch below turns into the empty
                    // list.
                    CategoryGroup categoryGroup = (CategoryGroup) (obj2 instanceof Result.Failure ? null : obj2);
                    List list2;
                    if (categoryGroup != null) {
                        // fstCategory records the chosen group's name before its subcategories are
                        // marked.
                        categoryPickerDialog.fstCategory = categoryGroup.name;
                        list2 = categoryGroup.subCategories;
                        int index = 0;
                        for (Object obj3 : list2) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            CategoryItem categoryItem = (CategoryItem) obj3;
                            // Every subcategory's checked flag is rewritten to whether its name
                            // equals secCategory, so stale checks in this group are cleared.
                            categoryItem.checked = Intrinsics.areEqual(categoryPickerDialog.secCategory, categoryItem.name);
                            index = nextIndex;
                        }
                    } else {
                        list2 = EmptyList.INSTANCE;
                    }
                    // The recycler gets either the group's subcategories or the empty list, so a
                    // failed lookup still submits an update instead of skipping it.
                    CalendarUtils.submitList(recyclerView, list2);
                }
                return;
            case 11:
                if (tab != null) {
                    BudgetFragment budgetFragment = (BudgetFragment) this.target;
                    BudgetBinding budgetBinding = budgetFragment.binding;
                    if (budgetBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TabLayout budgetTabLayout = (TabLayout) budgetBinding.tabLayout;
                    // As in the category picker, the selected position is stored as the
                    // TabLayout's tag.
                    budgetTabLayout.setTag(Integer.valueOf(budgetTabLayout.getSelectedTabPosition()));
                    // Mode 1 copies the selected budget's budgetNum into the amount input and
                    // leaves the input untouched when no budget is selected. Mode 2 recalculates
                    // through updateTotalBudget, and other modes do nothing.
                    int i5 = budgetFragment.mode;
                    if (i5 == 1) {
                        BudgetFirstCategory selectedBudget = budgetFragment.getSelectedBudget();
                        if (selectedBudget != null) {
                            BudgetBinding budgetBinding2 = budgetFragment.binding;
                            if (budgetBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((SafeTextInputEditText) budgetBinding2.amountInput).setText(selectedBudget.budgetNum);
                            return;
                        }
                        return;
                    } else if (i5 == 2) {
                        budgetFragment.updateTotalBudget();
                        return;
                    } else {
                        return;
                    }
                }
                return;
            default:
                // Any kind outside 0 to 11 lands here. The filter flag is true only when the tab's
                // text equals the string getStringSafe returns for that resource.
                boolean isIgnored = Intrinsics.areEqual(tab != null ? tab.text : null, ViewUtils.getStringSafe(2131886984, str, new Object[0]));
                BillStatsBinder.setFiltered((BillStatsBinder) this.target, isIgnored);
                return;
        }
    }

    private final void ignorePagerTab(TabItem tab) {
    }

    private final void ignoreViewPagerTab(TabItem tab) {
    }

    private final void ignoreCategoryMenuTab(TabItem tab) {
    }

    private final void ignoreLedgerTab(TabItem tab) {
    }

    private final void ignoreSelectFilterTab(TabItem tab) {
    }

    private final void ignoreHomeSelectTab(TabItem tab) {
    }

    private final void ignoreAccountTab(TabItem tab) {
    }

    private final void ignoreCalculatorTab(TabItem tab) {
    }

    private final void ignoreCalendarTab(TabItem tab) {
    }

    private final void ignoreHomeTab(TabItem tab) {
    }

    private final void ignoreCategoryPickerTab(TabItem tab) {
    }

    private final void ignoreBudgetTab(TabItem tab) {
    }

    @Override
    public final void onTabUnselected(TabItem tab) {
        // Only kind 7 reacts to unselection. While the calculator's pendingTabIndex is -1, the
        // unselected tab is run through onTabSelected, so its panels and type are applied even as
        // it loses selection.
        switch (this.kind) {
            case 7:
                if (tab != null && ((CalculatorView) this.target).pendingTabIndex == -1) {
                    onTabSelected(tab);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
