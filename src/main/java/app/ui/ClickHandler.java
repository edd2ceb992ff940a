/*
 * Routes one two-argument callback to one of many list-screen behaviours: the constructor stores a
 * kind code plus an owner and a target, and invoke switches on the kind. Most kinds are row
 * clicks, where the first argument is a ClickScope for the tapped row and the second an Integer;
 * they read the row's model, change adapter state on the target RecyclerSetupScope and then open a
 * dialog or launch a coroutine on the owner. Kinds 6, 19 and 22 are adapter setup blocks that
 * receive a RecyclerSetupScope and a RecyclerView and register layouts, binders and click
 * handlers. Kinds 1 and 10 receive results rather than clicks. Several owners keep a refreshJob
 * that each tap cancels and replaces, so at most one refresh started here stays active per screen.
 */
package app.ui;

import app.bill.view.AmountInput;
import app.bill.view.BillFooterView;
import app.bill.view.BillItemFormState;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.tabs.TabLayout;

import app.ui2.CategoryMenuDialogs;
import app.ui2.DetailFragment;
import app.ui2.LedgerActivity;
import app.ui2.BillListActivity;
import app.ui2.LendBorrowDetailActivity;
import app.ui2.SelectFilterActivity;
import app.ui2.SettingsActivity;
import app.ui2.RebateDetailActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ui5.AmountDialog;
import app.ui5.ListPickerDialog;
import app.ui5.BillActionHandler;
import app.ui5.ClickActionHandler2;
import app.ui5.InputDialog;
import app.ui5.MultiSelectDialog;
import app.ui5.RebateItem;
import app.ui5.ResourceSwitchLambda;
import app.ui5.ResultItem;
import app.ui5.ResultType;
import app.ui5.ResultsFragment;
import app.ui5.SearchFragment;
import app.ui5.TypeMatcher;

import app.sync2.AccountRepository;
import app.sync2.ToggleAfterAnimation;
import app.sync2.RebateListViewModel;
import app.sync2.ItemOptions;
import app.sync2.ActivityInitJob;
import app.sync2.ReloadJob;
import app.sync2.HighlightRemover;
import app.sync2.SettingsFetcher;
import app.sync2.RemoteConfigFetch;
import app.sync2.WeatherViewModel;
import app.sync2.CategoryRepository;

import app.tasks.ViewModelLazy;

import app.ui4.ActionHandler3;
import app.ui4.BillEditFragment;
import app.ui4.BillSummaryUpdater;
import app.ui4.CalendarFragment;
import app.ui4.ListTabFragment;
import app.ui4.RebateListFragment;
import app.ui4.RecordHistoryFragment;
import app.ui4.RecordHistoryRefresher;
import app.ui4.RecordListFragment;
import app.ui4.RefreshStatusCoroutine;
import app.ui4.ResultCoroutine;

import app.ui.binding.SwitchItemBinding;
import app.ui.binding.MainLayoutBinding;
import app.ui.binding.OrderDetailBinding;
import app.ui.binding.ListHeaderBinding;
import app.ui.binding.BillFooterBinding;

import app.adapter.ClickScope;
import app.adapter.RecyclerSetupScope;

import app.billing.AccountDetails;
import app.billing.RecurringTask;

import app.coroutines.CoroutineJob;
import coroutines.CoroutineHelper;

import app.dialog.AlertDialogBuilder;

import app.budget.ColorUtils;

import app.host.FragmentHost;

import app.ledger.state.BillInfo;
import app.ledger.state.BillItem;
import app.ledger.state.BillItemHolder;
import app.ledger.state.CardItem;
import app.ledger.state.CategoryGroup;
import app.ledger.state.CategoryItem;
import app.model.DialogOptions;
import app.ledger.state.ItemState;
import app.model.SelectableItem;
import app.ledger.state.TagFstCategoryUiState;
import app.model.ToggleItem;

import app.recycler.AdapterExtensions;

import app.select.ItemSelectCallback;

import app.sheet.ItemHolderBinding;

import helpers.EnumUtils;

import app.text.PlaceholderText;

import app.calendar.util.ContentHelper;
import app.calendar.util.ViewUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Shared click and list-setup callback; {@link #kind} selects which screen's handler runs.
 */
public final class ClickHandler implements Function2 {
    /**
     * Chooses the branch in invoke; 0 through 22 have their own cases and any other value runs the
     * default branch, which single-selects BillItemHolder rows.
     */
    public final int kind;
    /**
     * Usually the RecyclerSetupScope whose rows a click changes, but kind 6 casts it to
     * SelectFilterActivity, kind 10 to BillItemFormState, kind 19 to ResultsFragment and kind 22
     * to ListPickerDialog, so the kind and this value must be chosen together.
     */
    public final Object target;
    /**
     * The object a branch reads or acts on, usually the screen; some kinds use a binding, a List,
     * a String[] or a ClickScope instead, cast by the branch without any check.
     */
    public final Object owner;

    /**
     * Takes owner before target, while the other constructor takes the scope first and the kind
     * last; swapping arguments only fails later, as a ClassCastException inside invoke.
     */
    public ClickHandler(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    /**
     * Stores the scope as the target, which is the slot the click branches cast to
     * RecyclerSetupScope.
     */
    public ClickHandler(RecyclerSetupScope recyclerSetupScope, Object owner, int kind) {
        this.kind = kind;
        this.target = recyclerSetupScope;
        this.owner = owner;
    }

    /**
     * The meaning of both arguments depends on kind, and each branch casts them directly, so a
     * value of the wrong type fails with ClassCastException; every branch that returns gives back
     * Unit.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Starts permitted; only the gated toggles in kind 7 and the empty-query path in kind 18
        // clear it to 0.
        int allowed = 1;
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object ownerRef = this.owner;
        Object targetRef = this.target;
        switch (this.kind) {
            case 0:
                // Edit flow for a category row: it collects the current tab name, the full tab
                // list and the selected tab position, so the dialog can show the item under its
                // current tab.
                ClickScope onClick = (ClickScope) first;
                ((Integer) second).getClass();
                int categoryMenuStable = CategoryMenuDialogs.STABLE;
                Intrinsics.f(onClick, "$this$onClick");
                ItemState itemState = (ItemState) onClick.getModel();
                InputDialog inputDialog = new InputDialog();
                CategoryMenuDialogs categoryMenuDialogs = (CategoryMenuDialogs) ownerRef;
                AccountRepository accountRepository = categoryMenuDialogs.getViewModel();
                ViewModelLazy viewModelLazy = categoryMenuDialogs.binding;
                if (viewModelLazy == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                // getTab may give null for the selected position; tabTitle then becomes the
                // four-letter text "null", because String.valueOf of a null String reference goes
                // through the Object overload.
                TagFstCategoryUiState selectedTab = accountRepository.getTab(((TabLayout) viewModelLazy.tabView).getSelectedTabPosition());
                String tabTitle = String.valueOf(selectedTab != null ? selectedTab.name : null);
                String editTitle = categoryMenuDialogs.getString(R.string.item_edit);
                Intrinsics.e(editTitle, "getString(...)");
                List tabs = categoryMenuDialogs.getViewModel().getTabs();
                // The binding is read and checked a second time; each read ends the branch by
                // throwing if the binding has not been set.
                ViewModelLazy viewModelLazy2 = categoryMenuDialogs.binding;
                if (viewModelLazy2 == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                int selectedTabPosition = ((TabLayout) viewModelLazy2.tabView).getSelectedTabPosition();
                // A null item name is likewise shown as the text "null" rather than failing.
                String itemName = String.valueOf(itemState.name);
                String confirmText = categoryMenuDialogs.getString(R.string.date_picker_confirm);
                Intrinsics.e(confirmText, "getString(...)");
                // The tab list is cast to ArrayList, so getTabs must return an ArrayList instance
                // or this line throws.
                inputDialog.options = new DialogOptions(false, tabTitle, null, itemName, editTitle, (ArrayList) tabs, true, selectedTabPosition, confirmText, 4);
                // CallbackLambda mode 0 keeps the screen, the row's state, the adapter and the
                // click scope, so that when the dialog confirms the handler can update both the
                // data and this row.
                inputDialog.onConfirm = new CallbackLambda(categoryMenuDialogs, itemState, (RecyclerSetupScope) targetRef, onClick, 0);
                // Shown with the screen as host; nothing changes until the user confirms.
                ViewUtils.showDialogFragment(inputDialog, categoryMenuDialogs, false);
                return unit;
            case 1:
                // Result callback: the first flag tells whether the operation succeeded and the
                // second whether the row was already refreshed elsewhere.
                boolean succeeded = (Boolean) first;
                boolean alreadyRefreshed = (Boolean) second;
                if (succeeded) {
                    if (!alreadyRefreshed) {
                        // In this kind the owner is the ClickScope of the row that started the
                        // operation, so only that row is redrawn, and only when it succeeded and
                        // no other refresh was reported.
                        int changedPosition = ((ClickScope) ownerRef).getModelPosition();
                        ((RecyclerSetupScope) targetRef).notifyChanged(changedPosition);
                    }
                    ViewUtils.showToast(R.string.select_all_placeholder, 0);
                } else {
                    // A failure shows a different toast and leaves the row as it was.
                    ViewUtils.showToast(R.string.progress_hint, 0);
                }
                return unit;
            case 2:
                ClickScope onClick2 = (ClickScope) first;
                ((Integer) second).getClass();
                int detailStable = DetailFragment.STABLE;
                Intrinsics.f(onClick2, "$this$onClick");
                // Remove prompt for a tab row; the dialog shows the row name, and CallbackLambda
                // mode 1 does the removal once the user confirms.
                TagFstCategoryUiState tagFstCategoryUiState = (TagFstCategoryUiState) onClick2.getModel();
                InputDialog inputDialog2 = new InputDialog();
                DetailFragment detailFragment = (DetailFragment) ownerRef;
                String removeTitle = detailFragment.getString(R.string.remove_item_prompt);
                Intrinsics.e(removeTitle, "getString(...)");
                String tabName = String.valueOf(tagFstCategoryUiState.name);
                String confirmText2 = detailFragment.getString(R.string.date_picker_confirm);
                Intrinsics.e(confirmText2, "getString(...)");
                // The numeric last argument differs from kind 0's, and this dialog is given no tab
                // list; its meaning is defined by DialogOptions.
                inputDialog2.options = new DialogOptions(false, removeTitle, null, tabName, null, null, false, 0, confirmText2, 244);
                inputDialog2.onConfirm = new CallbackLambda(detailFragment, tagFstCategoryUiState, (RecyclerSetupScope) targetRef, onClick2, 1);
                ViewUtils.showDialogFragment(inputDialog2, detailFragment, false);
                return unit;
            case 3:
                ClickScope onClick3 = (ClickScope) first;
                ((Integer) second).getClass();
                int ledgerStable = LedgerActivity.STABLE;
                Intrinsics.f(onClick3, "$this$onClick");
                LedgerActivity ledgerActivity = (LedgerActivity) ownerRef;
                CategoryRepository categoryRepository = ledgerActivity.getViewModel();
                MainLayoutBinding mainLayoutBinding = ledgerActivity.binding;
                if (mainLayoutBinding == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                // The group comes from the tab selected at click time, not from the row, so the
                // dialog works within whatever group tab is currently showing.
                CategoryGroup selectedGroup = categoryRepository.getGroup(((TabLayout) mainLayoutBinding.tabLayout).getSelectedTabPosition());
                CategoryItem categoryItem = (CategoryItem) onClick3.getModel();
                InputDialog inputDialog3 = new InputDialog();
                // With no group at that position the title becomes the text "null", as in kind 0.
                String groupTitle = String.valueOf(selectedGroup != null ? ColorUtils.format(selectedGroup.title) : null);
                String itemSubtitle = categoryItem.subtitle;
                String itemTitle = ColorUtils.format(categoryItem.title);
                String confirmText3 = ledgerActivity.getString(R.string.date_picker_confirm);
                Intrinsics.e(confirmText3, "getString(...)");
                inputDialog3.options = new DialogOptions(false, groupTitle, itemSubtitle, itemTitle, null, null, false, 0, confirmText3, 240);
                // DialogSetupLambda gets the group as well as the item, so the confirmed change
                // can be applied within the right group.
                inputDialog3.onConfirm = new DialogSetupLambda(ledgerActivity, onClick3, selectedGroup, categoryItem, (RecyclerSetupScope) targetRef);
                ViewUtils.showDialogFragment(inputDialog3, ledgerActivity, false);
                return unit;
            case 4:
                ClickScope onClick4 = (ClickScope) first;
                ((Integer) second).getClass();
                int billListStable = BillListActivity.STABLE;
                Intrinsics.f(onClick4, "$this$onClick");
                // The clicked row is itself a whole group here; its formatted title is what the
                // prompt shows.
                CategoryGroup categoryGroup = (CategoryGroup) onClick4.getModel();
                InputDialog inputDialog4 = new InputDialog();
                BillListActivity billListActivity = (BillListActivity) ownerRef;
                String scrollTitle = billListActivity.getString(R.string.scroll_to_top);
                Intrinsics.e(scrollTitle, "getString(...)");
                String groupName = ColorUtils.format(categoryGroup.title);
                String confirmText4 = billListActivity.getString(R.string.date_picker_confirm);
                Intrinsics.e(confirmText4, "getString(...)");
                inputDialog4.options = new DialogOptions(false, scrollTitle, null, groupName, null, null, false, 0, confirmText4, 244);
                // This CallbackLambda takes four arguments and no mode number, unlike the calls in
                // kinds 0 and 2.
                inputDialog4.onConfirm = new CallbackLambda(billListActivity, onClick4, categoryGroup, (RecyclerSetupScope) targetRef);
                ViewUtils.showDialogFragment(inputDialog4, billListActivity, false);
                return unit;
            case 5:
                ClickScope onClick5 = (ClickScope) first;
                ((Integer) second).getClass();
                int lendBorrowStable = LendBorrowDetailActivity.STABLE;
                Intrinsics.f(onClick5, "$this$onClick");
                // Selection toggles at once in the adapter; the follow-up refresh runs later in a
                // coroutine.
                int position5 = onClick5.getModelPosition();
                ((RecyclerSetupScope) targetRef).toggleSelection(position5);
                LendBorrowDetailActivity lendBorrowDetailActivity = (LendBorrowDetailActivity) ownerRef;
                CoroutineJob refreshJob = lendBorrowDetailActivity.refreshJob;
                // Cancelling the previous refresh before starting a new one means fast repeated
                // taps leave only the latest SelectionStateUpdater running.
                if (refreshJob != null) {
                    refreshJob.cancel(null);
                }
                // The new job is stored so the next tap can cancel it; the launch helper takes a
                // value obtained from the activity, and the final 3 is passed through as given.
                lendBorrowDetailActivity.refreshJob = CoroutineHelper.launch(androidx.lifecycle.d0_2.e(lendBorrowDetailActivity), null, 0, new SelectionStateUpdater(lendBorrowDetailActivity, null), 3);
                return unit;
            case 6:
                // Setup block, not a click: the first argument is the adapter scope being
                // configured and the second the RecyclerView it belongs to.
                RecyclerSetupScope recyclerSetupScope6 = (RecyclerSetupScope) first;
                RecyclerView recyclerView = (RecyclerView) second;
                int selectFilterStable = SelectFilterActivity.STABLE;
                // The boolean result decides which map gets BillItem's layout entry:
                // interfaceLayouts when true, typeLayouts otherwise.
                boolean billItemIsInterface = EnumUtils.checkIsSetup(recyclerSetupScope6, "$this$setup", recyclerView, "it", BillItem.class);
                Map typeLayouts = recyclerSetupScope6.typeLayouts;
                Map interfaceLayouts = recyclerSetupScope6.interfaceLayouts;
                if (billItemIsInterface) {
                    interfaceLayouts.put(Reflection.b(BillItem.class), new ItemOwner(2, 26));
                } else {
                    typeLayouts.put(Reflection.b(BillItem.class), new ItemOwner(2, 27));
                }
                // CardItem is checked directly with Modifier.isInterface, giving the same two-way
                // split as BillItem.
                if (Modifier.isInterface(CardItem.class.getModifiers())) {
                    interfaceLayouts.put(Reflection.b(CardItem.class), new ItemOwner(2, 28));
                } else {
                    typeLayouts.put(Reflection.b(CardItem.class), new ItemOwner(2, 29));
                }
                // Registered after both layout entries so the adapter can resolve either model
                // type.
                ViewUtils.registerObjectAdapter(recyclerSetupScope6);
                recyclerSetupScope6.onCreate = new SwipeActionHandler(13);
                ItemOptions itemOptions = (ItemOptions) ownerRef;
                // HideSettingsHolder mode 0 gets the ItemOptions owner, so row binding can depend
                // on those options.
                recyclerSetupScope6.onBind = new HideSettingsHolder(itemOptions, 0);
                AdapterExtensions.attachHelpers(recyclerSetupScope6);
                ItemOptions.Companion.getClass();
                // Click handlers are added only when no selection is set on ItemOptions; with a
                // selection present the rows get no handlers from this setup.
                if (ItemOptions.selection == null) {
                    recyclerSetupScope6.onClick(new int[]{R.id.card_clickable}, new SwipeActionHandler(14));
                    // Only the record button's handler reaches the SelectFilterActivity held in
                    // target; the other two use SwipeActionHandler modes 14 and 15.
                    recyclerSetupScope6.onClick(new int[]{R.id.record_btn}, new ActionLambda(2, (SelectFilterActivity) targetRef));
                    recyclerSetupScope6.onClick(new int[]{R.id.rl}, new SwipeActionHandler(15));
                }
                return unit;
            case 7:
                ClickScope onClick6 = (ClickScope) first;
                ((Integer) second).getClass();
                int settingsStable = SettingsActivity.STABLE;
                Intrinsics.f(onClick6, "$this$onClick");
                // The row's binding is cached on the ClickScope, so the reflective bind below runs
                // only while no binding is cached yet.
                ViewBinding viewBinding = onClick6.viewBinding;
                SwitchItemBinding switchItemBinding;
                if (viewBinding == null) {
                    // the binding is created once through its static bind method and cached on the holder
                    try {
                        // Calls the binding class's public static method named a with the row's
                        // root view; the null receiver is allowed because the method is static.
                        Object bound = SwitchItemBinding.class.getMethod("a", View.class).invoke(null, onClick6.rootView);
                        // A result of any other type becomes null, and that null is cached too, so
                        // a later click tries the bind again.
                        switchItemBinding = (SwitchItemBinding) (!(bound instanceof SwitchItemBinding) ? null : bound);
                        onClick6.viewBinding = switchItemBinding;
                    } catch (InvocationTargetException e) {
                        // An exception thrown inside the bind method leaves the binding null, and
                        // the click then does nothing.
                        switchItemBinding = null;
                    } catch (ReflectiveOperationException e) {
                        // Other reflection failures, such as the method being missing, propagate
                        // unchecked through rethrow.
                        throw rethrow(e);
                    }
                } else {
                    switchItemBinding = (SwitchItemBinding) (!(viewBinding instanceof SwitchItemBinding) ? null : viewBinding);
                }
                if (switchItemBinding != null) {
                    MaterialSwitch materialSwitch = switchItemBinding.toggleSwitch;
                    // Only a switch that reads checked is gated; turning it off skips the checks
                    // and goes straight to recording the new state.
                    boolean wasChecked = materialSwitch.isChecked();
                    SettingsActivity settingsActivity = (SettingsActivity) ownerRef;
                    if (wasChecked) {
                        // If the activity is no longer alive the toggle is refused without
                        // fetching anything and without launching ActivityInitJob.
                        if (!ViewUtils.isActivityAlive(settingsActivity)) {
                            allowed = 0;
                        } else {
                            // runBlocking holds the calling thread until SettingsFetcher returns;
                            // for example a result of 0 or -1 refuses the toggle, while 1 allows
                            // it.
                            if (((Number) CoroutineHelper.runBlocking(emptyContext, new SettingsFetcher(2, null))).intValue() <= 0) {
                                allowed = 0;
                            }
                            if (allowed == 0) {
                                // A refusal after the fetch also starts ActivityInitJob on the
                                // main thread, alongside resetting the switch below.
                                ViewUtils.launchOnMain(new ActivityInitJob(settingsActivity, null));
                            }
                        }
                        if (allowed == 0) {
                            // Puts the switch back off and returns before the model changes, so
                            // the ToggleItem keeps its previous checked value.
                            materialSwitch.setChecked(false);
                            return unit;
                        }
                    }
                    // Read again instead of reusing wasChecked, so the model copies the switch as
                    // it stands after any gate.
                    boolean isChecked = materialSwitch.isChecked();
                    ToggleItem toggleItem = (ToggleItem) onClick6.getModel();
                    toggleItem.checked = isChecked;
                    RecyclerSetupScope recyclerSetupScope7 = (RecyclerSetupScope) targetRef;
                    int toggleId = toggleItem.id;
                    // Only toggle ids 101 and 102 start follow-up work; any other id just stores
                    // the checked flag on its ToggleItem.
                    if (toggleId == 101) {
                        CoroutineHelper.launch(androidx.lifecycle.d0_2.e(settingsActivity), null, 0, new ItemSelectionClearJob(settingsActivity, isChecked, recyclerSetupScope7, null), 3);
                    } else if (toggleId == 102) {
                        // ToggleReloadJob also gets the click scope, so the job can refer back to
                        // this row.
                        CoroutineHelper.launch(androidx.lifecycle.d0_2.e(settingsActivity), null, 0, new ToggleReloadJob(settingsActivity, isChecked, onClick6, recyclerSetupScope7, null), 3);
                    }
                }
                return unit;
            case 8:
                ClickScope onClick7 = (ClickScope) first;
                ((Integer) second).getClass();
                int rebateDetailStable = RebateDetailActivity.STABLE;
                Intrinsics.f(onClick7, "$this$onClick");
                // Same toggle, cancel and relaunch pattern as kind 5, with MenuEmptyStateUpdater
                // as the refresh.
                int position8 = onClick7.getModelPosition();
                ((RecyclerSetupScope) targetRef).toggleSelection(position8);
                RebateDetailActivity rebateDetailActivity = (RebateDetailActivity) ownerRef;
                CoroutineJob refreshJob2 = rebateDetailActivity.refreshJob;
                if (refreshJob2 != null) {
                    refreshJob2.cancel(null);
                }
                rebateDetailActivity.refreshJob = CoroutineHelper.launch(androidx.lifecycle.d0_2.e(rebateDetailActivity), null, 0, new MenuEmptyStateUpdater(rebateDetailActivity, null), 3);
                return unit;
            case 9:
                ClickScope onClick8 = (ClickScope) first;
                int position9 = (Integer) second;
                int billFooterStable = BillFooterView.STABLE;
                Intrinsics.f(onClick8, "$this$onClick");
                // Collects only the String models, in adapter order; for models [BillItem, "a",
                // "b"] the list becomes ["a", "b"].
                Iterable iterable = ((RecyclerSetupScope) targetRef).models;
                ArrayList texts = null;
                if (iterable != null) {
                    ArrayList strings = new ArrayList<>();
                    for (Object model : iterable) {
                        if (model instanceof String) {
                            strings.add(model);
                        }
                    }
                    // No adapter models, or no String among them, leaves texts null and no list is
                    // shown.
                    if (!strings.isEmpty()) {
                        texts = strings;
                    }
                }
                if (texts != null) {
                    BillFooterBinding billFooterBinding = (BillFooterBinding) ownerRef;
                    // The popup is anchored on the footer binding's anchor view, and the Integer
                    // argument is passed on as the first parameter; ItemSelectCallback mode 0
                    // handles the choice.
                    ContentHelper.showSelectionList(position9, billFooterBinding.anchorView, new ItemSelectCallback(texts, onClick8, 0));
                }
                return unit;
            case 10:
                // Result callback: a BillInfo plus a flag that is passed on unchanged to
                // ResultCoroutine.
                BillInfo billInfo = (BillInfo) first;
                boolean resultFlag = (Boolean) second;
                Intrinsics.f(billInfo, "result");
                BillEditFragment billEditFragment = (BillEditFragment) ownerRef;
                FragmentHost fragmentHost = billEditFragment.getHostActivity();
                // Without a host activity the result is dropped and no coroutine starts.
                if (fragmentHost != null) {
                    ViewUtils.launchInLifecycle(fragmentHost, new ResultCoroutine(billEditFragment, billInfo, (BillItemFormState) targetRef, resultFlag, null));
                }
                return unit;
            case 11:
                ClickScope onClick9 = (ClickScope) first;
                ((Integer) second).getClass();
                Intrinsics.f(onClick9, "$this$onClick");
                // Same toggle, cancel and relaunch pattern as kind 5, with BillSummaryUpdater as
                // the refresh.
                int position11 = onClick9.getModelPosition();
                ((RecyclerSetupScope) targetRef).toggleSelection(position11);
                RecordListFragment recordListFragment = (RecordListFragment) ownerRef;
                CoroutineJob refreshJob3 = recordListFragment.refreshJob;
                if (refreshJob3 != null) {
                    refreshJob3.cancel(null);
                }
                recordListFragment.refreshJob = CoroutineHelper.launch(androidx.lifecycle.d0_2.e(recordListFragment), null, 0, new BillSummaryUpdater(recordListFragment, null), 3);
                return unit;
            case 12:
                ClickScope clickScope12 = (ClickScope) first;
                // The Integer argument and the click scope are handed to requireModel, which
                // returns the row's BillItem before the row is removed.
                BillItem billItem = (BillItem) EnumUtils.requireModel((Integer) second, clickScope12, "$this$onClick");
                int position12 = clickScope12.getModelPosition();
                // The row leaves the adapter straight away; the view-model update runs afterwards
                // as its own coroutine.
                AdapterExtensions.removeAt((RecyclerSetupScope) targetRef, position12);
                WeatherViewModel weatherViewModel = ((CalendarFragment) ownerRef).getViewModel();
                // Unlike the refresh jobs, this launch takes a value obtained from the view model,
                // and its job is not stored or cancelled.
                CoroutineHelper.launch(androidx.lifecycle.d0_2.g(weatherViewModel), null, 0, new HighlightRemover(weatherViewModel, billItem, null), 3);
                return unit;
            case 13:
                ClickScope onClick10 = (ClickScope) first;
                int position13 = (Integer) second;
                Intrinsics.f(onClick10, "$this$onClick");
                // Same String filtering as kind 9; only the anchor view (from the order-detail
                // binding) and the callback mode, 1, differ.
                Iterable iterable2 = ((RecyclerSetupScope) targetRef).models;
                ArrayList texts2 = null;
                if (iterable2 != null) {
                    ArrayList strings2 = new ArrayList<>();
                    for (Object model : iterable2) {
                        if (model instanceof String) {
                            strings2.add(model);
                        }
                    }
                    if (!strings2.isEmpty()) {
                        texts2 = strings2;
                    }
                }
                if (texts2 != null) {
                    OrderDetailBinding orderDetailBinding = (OrderDetailBinding) ownerRef;
                    ContentHelper.showSelectionList(position13, orderDetailBinding.anchorView, new ItemSelectCallback(texts2, onClick10, 1));
                }
                return unit;
            case 14:
                ClickScope onClick11 = (ClickScope) first;
                ((Integer) second).getClass();
                Intrinsics.f(onClick11, "$this$onClick");
                // Same toggle, cancel and relaunch pattern as kind 5, with RefreshStatusCoroutine
                // as the refresh.
                int position14 = onClick11.getModelPosition();
                ((RecyclerSetupScope) targetRef).toggleSelection(position14);
                ListTabFragment listTabFragment = (ListTabFragment) ownerRef;
                CoroutineJob refreshJob4 = listTabFragment.refreshJob;
                if (refreshJob4 != null) {
                    refreshJob4.cancel(null);
                }
                listTabFragment.refreshJob = CoroutineHelper.launch(androidx.lifecycle.d0_2.e(listTabFragment), null, 0, new RefreshStatusCoroutine(listTabFragment, null), 3);
                return unit;
            case 15:
                ClickScope clickScope = (ClickScope) first;
                ((Integer) second).getClass();
                Intrinsics.f(clickScope, "$this$onClick");
                // The position is taken before removeAt; the model is read from the click scope
                // only after the row has left the adapter.
                int position15 = clickScope.getModelPosition();
                AdapterExtensions.removeAt((RecyclerSetupScope) targetRef, position15);
                // The view model comes from the fragment's lazy holder; getValue creates it on
                // first use.
                RebateListViewModel rebateListViewModel = (RebateListViewModel) ((RebateListFragment) ownerRef).viewModelLazy.getValue();
                AccountDetails accountDetails = (AccountDetails) clickScope.getModel();
                // ToggleAfterAnimation gets the removed row's AccountDetails; like kind 12, this
                // job is not tracked for cancellation.
                CoroutineHelper.launch(androidx.lifecycle.d0_2.g(rebateListViewModel), null, 0, new ToggleAfterAnimation(rebateListViewModel, accountDetails, null), 3);
                return unit;
            case 16:
                ClickScope onClick12 = (ClickScope) first;
                ((Integer) second).getClass();
                Intrinsics.f(onClick12, "$this$onClick");
                // Same toggle, cancel and relaunch pattern as kind 5, with RecordHistoryRefresher
                // as the refresh.
                int position16 = onClick12.getModelPosition();
                ((RecyclerSetupScope) targetRef).toggleSelection(position16);
                RecordHistoryFragment recordHistoryFragment = (RecordHistoryFragment) ownerRef;
                CoroutineJob refreshJob5 = recordHistoryFragment.refreshJob;
                if (refreshJob5 != null) {
                    refreshJob5.cancel(null);
                }
                recordHistoryFragment.refreshJob = CoroutineHelper.launch(androidx.lifecycle.d0_2.e(recordHistoryFragment), null, 0, new RecordHistoryRefresher(recordHistoryFragment, null), 3);
                return unit;
            case 17:
                ClickScope clickScope2 = (ClickScope) first;
                SelectableItem selectableItem = (SelectableItem) EnumUtils.requireModel((Integer) second, clickScope2, "$this$onClick");
                // Flips the item's own flag and redraws that row before the callback runs, so the
                // callback sees the updated selection.
                selectableItem.selected = !selectableItem.selected;
                int position17 = clickScope2.getModelPosition();
                ((RecyclerSetupScope) targetRef).notifyChanged(position17);
                MultiSelectDialog multiSelectDialog = (MultiSelectDialog) ownerRef;
                BillActionHandler billActionHandler = multiSelectDialog.onItemToggled;
                // The toggle callback is optional; the dialog closes after every tap whether or
                // not one is set.
                if (billActionHandler != null) {
                    billActionHandler.invoke(selectableItem.value);
                }
                multiSelectDialog.close();
                return unit;
            case 18:
                ClickScope clickScope3 = (ClickScope) first;
                // The row model is a query string, and an empty string takes the gated path below.
                String query = (String) EnumUtils.requireModel((Integer) second, clickScope3, "$this$onClick");
                int queryLength = query.length();
                RebateItem rebateItem = (RebateItem) ownerRef;
                // An empty query needs an active fragment and a positive RemoteConfigFetch result
                // before it is applied and the whole list is refreshed.
                if (queryLength == 0) {
                    if (rebateItem != null && ViewUtils.isFragmentActive(rebateItem)) {
                        // runBlocking waits for the fetch; a result of 0 refuses the choice and
                        // also queues ReloadJob on the main thread.
                        if (((Number) CoroutineHelper.runBlocking(emptyContext, new RemoteConfigFetch(2, null))).intValue() <= 0) {
                            allowed = 0;
                        }
                        if (allowed == 0) {
                            ViewUtils.launchOnMain(new ReloadJob(rebateItem, null));
                        }
                    } else {
                        allowed = 0;
                    }
                    if (allowed == 0) {
                        // A refusal closes the dialog; control then goes on to the default-query
                        // comparison below instead of returning.
                        rebateItem.close();
                    }
                    if (allowed != 0) {
                        rebateItem.selectValue(query);
                        ((RecyclerSetupScope) targetRef).refreshAll();
                        return unit;
                    }
                }
                // Choosing the text equal to PlaceholderText.defaultQuery() does nothing, so there
                // is no re-select and no refresh.
                if (Intrinsics.a(PlaceholderText.defaultQuery(), query)) {
                    return unit;
                }
                // Any other query is stored as the selected value, then every row is redrawn so
                // the old selection's mark is cleared too.
                rebateItem.selectValue(query);
                ((RecyclerSetupScope) targetRef).refreshAll();
                return unit;
            case 19:
                RecyclerSetupScope recyclerSetupScope10 = (RecyclerSetupScope) first;
                // Setup block for result rows, with the same interface and concrete layout split
                // as kind 6, using ResourceSwitchLambda.
                boolean resultItemIsInterface = EnumUtils.checkIsSetup(recyclerSetupScope10, "$this$setup", (RecyclerView) second, "it", ResultItem.class);
                Map typeLayouts2 = recyclerSetupScope10.typeLayouts;
                Map interfaceLayouts2 = recyclerSetupScope10.interfaceLayouts;
                if (resultItemIsInterface) {
                    interfaceLayouts2.put(Reflection.b(ResultItem.class), new ResourceSwitchLambda(2, 22));
                } else {
                    typeLayouts2.put(Reflection.b(ResultItem.class), new ResourceSwitchLambda(2, 23));
                }
                if (Modifier.isInterface(ResultType.class.getModifiers())) {
                    interfaceLayouts2.put(Reflection.b(ResultType.class), new ResourceSwitchLambda(2, 24));
                } else {
                    typeLayouts2.put(Reflection.b(ResultType.class), new ResourceSwitchLambda(2, 25));
                }
                ViewUtils.registerObjectAdapter(recyclerSetupScope10);
                // In this kind the owner is the list the row binder reads from, passed to
                // ListItemBinder mode 1.
                List list = (List) ownerRef;
                recyclerSetupScope10.onBind = new ListItemBinder(1, list);
                ResultsFragment resultsFragment = (ResultsFragment) targetRef;
                // The first handler is bound to a view id given as a literal and the second to
                // R.id.rl; ClickActionHandler2 modes 0 and 1 tell them apart.
                recyclerSetupScope10.onClick(new int[]{2131296488}, new ClickActionHandler2(resultsFragment, 0));
                recyclerSetupScope10.onClick(new int[]{R.id.rl}, new ClickActionHandler2(resultsFragment, 1));
                return unit;
            case 20:
                ClickScope onClick13 = (ClickScope) first;
                int position20 = (Integer) second;
                Intrinsics.f(onClick13, "$this$onClick");
                // An empty row text opens an options alert; any other text opens the String
                // selection list, as in kind 9.
                int textLength = ((String) onClick13.getModel()).length();
                SearchFragment searchFragment = (SearchFragment) ownerRef;
                if (textLength == 0) {
                    FragmentHost fragmentHost2 = searchFragment.getHostActivity();
                    // Without a host activity the empty-text tap shows nothing.
                    if (fragmentHost2 != null) {
                        AlertDialogBuilder alertDialogBuilder = ViewUtils.createHelper(fragmentHost2);
                        alertDialogBuilder.setTitle(R.string.camera_toast);
                        // Both option labels come through getStringSafe with an empty fallback;
                        // ActionClickListener mode 11 gets the tapped option.
                        alertDialogBuilder.setItems((CharSequence[]) new String[]{ViewUtils.getStringSafe(R.string.filter_date_start, "", new Object[0]),
                                ViewUtils.getStringSafe(R.string.unknown_error, "", new Object[0])}, new ActionClickListener(11, searchFragment));
                        // The negative button is given no listener.
                        alertDialogBuilder.setNegativeButton(R.string.date_picker_title_end, null);
                        alertDialogBuilder.show();
                    }
                } else {
                    Iterable iterable3 = ((RecyclerSetupScope) targetRef).models;
                    if (iterable3 != null) {
                        // Same String filtering as kind 9, but here the list is built only for
                        // non-empty row text.
                        ArrayList texts3 = new ArrayList<>();
                        for (Object model : iterable3) {
                            if (model instanceof String) {
                                texts3.add(model);
                            }
                        }
                        if (texts3.isEmpty()) {
                            texts3 = null;
                        }
                        if (texts3 != null) {
                            ListHeaderBinding listHeaderBinding = searchFragment.headerBinding;
                            // Reaching this point with no header binding ends the branch by
                            // throwing, after the list has already been built.
                            if (listHeaderBinding == null) {
                                Intrinsics.l("binding");
                                throw null;
                            }
                            ContentHelper.showSelectionList(position20, listHeaderBinding.anchorView, new ItemSelectCallback(texts3, onClick13, 2));
                        }
                    }
                }
                return unit;
            case 21:
                ClickScope onClick14 = (ClickScope) first;
                ((Integer) second).getClass();
                Intrinsics.f(onClick14, "$this$onClick");
                RecurringTask recurringTask = ((AmountDialog) ownerRef).getViewModel().recurringTask;
                // A recurring task that is locked blocks the toggle; with no task, or an unlocked
                // one, the row's flag flips and the row is redrawn.
                if (recurringTask == null || !RecurringTask.isLocked(recurringTask)) {
                    ((SelectableItem) onClick14.getModel()).selected ^= true;
                    int position21 = onClick14.getModelPosition();
                    ((RecyclerSetupScope) targetRef).notifyChanged(position21);
                }
                return unit;
            case 22:
                RecyclerSetupScope recyclerSetupScope11 = (RecyclerSetupScope) first;
                // Rows here are Integer models; the boolean result picks interfaceLayouts or
                // typeLayouts for the key built from Integer.TYPE.
                if (EnumUtils.checkIsSetup(recyclerSetupScope11, "$this$setup", (RecyclerView) second, "it", Integer.class)) {
                    recyclerSetupScope11.interfaceLayouts.put(Reflection.b(Integer.TYPE), new TypeMatcher(2, 26));
                } else {
                    recyclerSetupScope11.typeLayouts.put(Reflection.b(Integer.TYPE), new TypeMatcher(2, 27));
                }
                ListPickerDialog listPickerDialog = (ListPickerDialog) targetRef;
                // ActionHandler3 mode 6 binds each row using the String[] owner, presumably as
                // labels, together with the picker dialog.
                recyclerSetupScope11.onBind = new ActionHandler3(6, (String[]) ownerRef, listPickerDialog);
                // Row clicks go to ActionLambda mode 22 with the picker dialog.
                recyclerSetupScope11.onClick(new int[]{R.id.rl}, new ActionLambda(22, listPickerDialog));
                return unit;
            default:
                ClickScope onClick15 = (ClickScope) first;
                ((Integer) second).getClass();
                Intrinsics.f(onClick15, "$this$onClick");
                RecyclerSetupScope recyclerSetupScope12 = (RecyclerSetupScope) targetRef;
                // Single-choice behaviour: after this branch exactly one BillItemHolder is
                // selected, or none if the clicked position matches no holder index.
                Iterable iterable4 = recyclerSetupScope12.models;
                if (iterable4 != null) {
                    ArrayList holders = new ArrayList<>();
                    for (Object model : iterable4) {
                        if (model instanceof BillItemHolder) {
                            holders.add(model);
                        }
                    }
                    // index counts BillItemHolder models only, so it matches the adapter position
                    // only when no other model type comes before them. For models [h0, h1, h2] and
                    // a tap at position 1, only h1 ends up selected.
                    int index = 0;
                    for (Object holder : holders) {
                        int nextIndex = index + 1;
                        // Only an overflowing counter could make index negative; the branch ends
                        // by throwing.
                        if (index < 0) {
                            CollectionsKt.O();
                            throw null;
                        }
                        ((BillItemHolder) holder).selected = index == onClick15.getModelPosition();
                        index = nextIndex;
                    }
                }
                // Every row is redrawn because the previously selected holder changed too;
                // afterwards the amount field is set to the text of the clicked holder.
                recyclerSetupScope12.refreshAll();
                ((AmountInput) ((ItemHolderBinding) ownerRef).binding.amountView).setText(((BillItemHolder) onClick15.getModel()).text);
                return unit;
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception object is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrow(e), so the compiler treats
        // that path as ending.
        throw (T) thrown;
    }
}
