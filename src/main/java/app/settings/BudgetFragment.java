/*
 * Edits a budget in a sheet dialog at one of three levels chosen by budgetMode: 0 for the overall
 * total, 1 for the first-level category under the selected tab, and 2 for the selected
 * second-level category inside that tab. onCreateView inflates the layout, binds its views and
 * wires the listeners. onViewCreated starts collecting the view model's dataHolder state and
 * launches a load for dateTime and budgetId. setBudgetMode restyles the labels and puts the
 * matching amount into the price field, while applyInput and commitSelection change the
 * BudgetSummary held in that state in place and then launch BudgetEditSave.
 */
package app.settings;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import java.util.Iterator;
import java.util.List;

import app.account2.CurrencyRepository;
import app.account2.SessionRequest;
import app.R;
import app.backup.BudgetFirstCategory;
import app.backup.BudgetSecondCategory;
import app.backup.BudgetSummary;
import app.background.AppUtils;
import app.bill2.BudgetRecord;
import app.calendar.util.ViewUtils;

import app.coroutines.EventViewModel;
import androidx.lifecycle.ViewModelLazy;
import app.events.EventKey;
import app.sync2.ClearSourceJob;
import app.sync2.ConfigFetcher3;
import app.ui.binding.ListScreenBinding;
import app.ui3.CardTextView;
import app.ui3.ImeEditText;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * SetTextI18n is suppressed because some labels are built by joining a resource string with a
 * literal " x" suffix, as in showItemAmount and onCreateView.
 */
@SuppressLint("SetTextI18n")
public final class BudgetFragment extends SheetDialogFragment {
    /**
     * Assigned only in onCreateView. Every method that reads it throws
     * UninitializedPropertyAccessException while it is still null, except getSelectedSection,
     * which catches that and returns null.
     */
    public ListScreenBinding binding;

    /**
     * Passed with dateTime to BudgetEditLoad in onViewCreated, so it must be assigned before the
     * view is created; assigning it later does not affect a load already launched.
     */
    public long budgetId;

    /**
     * Editing level: 0 is the total, 1 is the first category of the selected tab and 2 is the
     * selected second category. For any other value, applyInput skips every write but still
     * launches a save.
     */
    public int budgetMode;
    /**
     * Position within the selected tab's second categories that refreshCategories marks as
     * selected. A negative value, or one past the end, leaves every item unselected and the price
     * field unchanged.
     */
    public int selectedIndex;

    /**
     * Handed to BudgetEditLoad together with budgetId; it holds whatever value is present when
     * onViewCreated runs.
     */
    public String dateTime;

    /**
     * Resolved on the first getValue call through getViewModel, not at construction, so the store,
     * extras and factory producers are asked for their values only once the fragment is in use.
     */
    public final ViewModelLazy viewModel;

    /**
     * Builds the lazy view model setup. storeOwner is resolved once from BudgetEditOwner, and the
     * producers tagged 0, 1 and 2 are passed to ViewModelLazy in its store, factory and extras
     * positions, all sharing that one owner. LazyThreadSafetyMode.NONE skips locking, so the first
     * access must not race across threads.
     */
    public BudgetFragment() {
        BudgetEditOwner ownerProducer = new BudgetEditOwner(this);
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(BudgetEditModel.class);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(storeOwner, 0);
        ViewModelStoreProvider extrasProducer = new ViewModelStoreProvider(storeOwner, 1);
        ViewModelStoreSupplier factoryProducer = new ViewModelStoreSupplier(this, storeOwner, 2);
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Starts empty, so a load launched before a caller assigns a date receives the empty
        // string.
        dateTime = "";
    }

    /**
     * The collector on dataHolder is registered before BudgetEditLoad is launched, so collection
     * is already in place when the load starts.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Collection is tied to this fragment's lifecycle through collectInLifecycle, and
        // BudgetEditUpdate receives each state value.
        ViewUtils.collectInLifecycle(getViewModel().dataHolder, this, new BudgetEditUpdate(this));
        BudgetEditModel viewModel = getViewModel();
        // The load runs in the view model's scope, not the view's, and captures dateTime and
        // budgetId as they are at this moment.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BudgetEditLoad(viewModel, this.dateTime, this.budgetId, null));
    }

    /**
     * The float from ViewUtils.dpToPx for 50 is truncated toward zero by the int cast, so for
     * example 131.25 becomes 131.
     */
    @Override
    public final Integer getPeekHeight() {
        return (int) ViewUtils.dpToPx(50.0F, null);
    }

    /**
     * Returns the first-level category at the selected tab's position, or null on any failure.
     * With no tab selected TabLayout reports -1, so List.get throws and the result is null. An
     * unset binding or an index past the end of the list also gives null rather than an exception,
     * because the throw happens inside the try.
     */
    public final BudgetFirstCategory getSelectedSection() {
        Object tab;
        try {
            ListScreenBinding b = this.binding;
            if (b == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int index = ((TabLayout) b.mainList).getSelectedTabPosition();
            // Reads the current state value straight from the MutableStateFlow instead of waiting
            // for an emission, so it reflects whatever the last load or save left there.
            tab = ((BudgetRecord) ((MutableStateFlow) getViewModel().dataHolder.flow).getValue()).budget.categories.get(index);
        } catch (Throwable e) {
            tab = ResultKt.createFailure(e);
        }
        return (BudgetFirstCategory) (!(tab instanceof Result.Failure) ? tab : null);
    }

    /**
     * ViewModelLazy creates the BudgetEditModel on the first call and returns the same cached
     * instance on later calls.
     */
    public final BudgetEditModel getViewModel() {
        return (BudgetEditModel) this.viewModel.getValue();
    }

    /**
     * In modes 1 and 2, flags the selected tab's first category as updating, then saves the whole
     * summary with shouldDelay fixed to true. Unlike applyInput it does not read the amount field,
     * so it saves only edits already written into the summary.
     */
    public final void commitSelection() {
        ListScreenBinding b = this.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Read outside the try, so an unset binding throws to the caller here; only a failed
        // category lookup is swallowed.
        int index = ((TabLayout) b.mainList).getSelectedTabPosition();
        BudgetEditModel viewModel = getViewModel();
        BudgetSummary data = ((BudgetRecord) ((MutableStateFlow) getViewModel().dataHolder.flow).getValue()).budget;
        try {
            if (this.budgetMode == 1 || this.budgetMode == 2) {
                // A tab position of -1, or one past the end, throws here and the catch discards
                // it, so the save below still runs with no category flagged.
                BudgetFirstCategory category = data.categories.get(index);
                // Nothing in this class clears updating, so the flag stays set on the category
                // object.
                category.updating = true;
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        // The same BudgetSummary instance held by the state is passed on, so the flag set above
        // goes with it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BudgetEditSave(viewModel, data, this.budgetMode, true, this));
    }

    /**
     * Writes the amount field into the summary at the level of budgetMode, then launches a save.
     * shouldDelay is passed to BudgetEditSave unchanged. skipAmount matters only in mode 2, where
     * it toggles the selected item's exclusion instead of storing the amount.
     */
    public final void applyInput(boolean shouldDelay, boolean skipAmount) {
        boolean isConnected;
        // Mode 0 skips this gate. Modes 1 and 2 need the fragment to be active and
        // BudgetEditVipLevel to return more than zero; otherwise the sheet is dismissed and
        // nothing is saved.
        if (budgetMode != 0) {
            if (!ViewUtils.isFragmentActive(this)) {
                isConnected = false;
                // isConnected is set to false just above, so an inactive fragment always takes
                // this dismissal.
                if (!isConnected) {
                    dismissSafely();
                    return;
                }
            } else {
                // The call's result is read as a Number and compared with zero. For example, 0
                // leads to ClearSourceJob and dismissal, while 1 lets the edit continue.
                isConnected = ((Number) coroutines.CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE, new BudgetEditVipLevel(null))).intValue() > 0;
                if (!isConnected) {
                    // ClearSourceJob is started before the dismissal that follows, only on the
                    // path where the gate fails.
                    ViewUtils.launchOnMain(new ClearSourceJob(this, null));
                }
                if (!isConnected) {
                    dismissSafely();
                    return;
                }
            }
        }
        ListScreenBinding b = this.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The price field's text from getTextWithoutCommas is stored in the summary as a string;
        // it is not parsed here.
        String amount = ViewUtils.getTextWithoutCommas((ImeEditText) b.price);
        ListScreenBinding b2 = this.binding;
        if (b2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Tab position used by both mode 1 and mode 2. A value of -1 with no tab selected makes
        // categories.get throw, and the catch below skips the write.
        int ibBdgSec = ((TabLayout) b2.mainList).getSelectedTabPosition();
        BudgetEditModel viewModel = getViewModel();
        // The edits below change this object in place. It is the same instance the state flow
        // holds, so readers of the state see the change before the save runs.
        BudgetSummary budget = ((BudgetRecord) ((MutableStateFlow) getViewModel().dataHolder.flow).getValue()).budget;
        try {
            switch (this.budgetMode) {
                case 0:
                    // Only the overall total changes; the categories are left as they are.
                    budget.totalNum = amount;
                    break;
                case 1:
                    BudgetFirstCategory firstCategory = budget.categories.get(ibBdgSec);
                    firstCategory.budgetNum = amount;
                    // updating is set together with the amount, as commitSelection does for the
                    // same category.
                    firstCategory.updating = true;
                    break;
                case 2:
                    // Searches the selected tab's second categories for the first one with
                    // selected set. refreshCategories leaves at most one flag set, which is the
                    // item whose amount it showed.
                    Iterator iterator = budget.categories.get(ibBdgSec).secondCategories.iterator();
                    Object selectedItem = null;
                    // The loop stops at the first match, so any later item with selected set is
                    // ignored.
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((BudgetSecondCategory) next).selected) {
                            selectedItem = next;
                            break;
                        }
                    }
                    BudgetSecondCategory selected = (BudgetSecondCategory) selectedItem;
                    // When no item is selected nothing changes, but the save below still launches.
                    if (selected != null) {
                        // With skipAmount the amount is cleared and exclusion flips. For example,
                        // excludeBudget false becomes true with budgetNum "", and a second such
                        // call flips it back to false, still with an empty amount.
                        if (skipAmount) {
                            selected.budgetNum = "";
                            selected.excludeBudget = !selected.excludeBudget;
                        } else {
                            // Entering an amount always clears the exclusion, so an excluded item
                            // becomes included again.
                            selected.budgetNum = amount;
                            selected.excludeBudget = false;
                        }
                    }
                    break;
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        BudgetSummary budgetSummary = budget;
        // budgetMode is read when the save is launched, so a later setBudgetMode does not change
        // what this save receives.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BudgetEditSave(viewModel, budgetSummary, this.budgetMode, shouldDelay, this));
    }

    /**
     * Stores the mode and gives the label for it standardTextColor while the other two get
     * standardLightTextColor: detailText for 0, imageView for 1 and titleText for 2. It then loads
     * the matching amount into the price field and sets visibility for five mode-dependent views.
     * A value outside 0 to 2 is stored but changes no colors or text, and the visibility steps
     * treat it like mode 1.
     */
    public final void setBudgetMode(int mode) {
        this.budgetMode = mode;
        if (mode != 0) {
            if (mode != 1) {
                if (mode == 2) {
                    ListScreenBinding b = this.binding;
                    if (b == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) b.detailText).setTextColor(ViewUtils.getColorCompat(R.color.standardLightTextColor, 100));
                    ListScreenBinding b2 = this.binding;
                    if (b2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) b2.imageView).setTextColor(ViewUtils.getColorCompat(R.color.standardLightTextColor, 100));
                    ListScreenBinding b3 = this.binding;
                    if (b3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) b3.titleText).setTextColor(ViewUtils.getColorCompat(R.color.standardTextColor, 100));
                    // Mode 2 fills the price field indirectly: refreshCategories calls
                    // showItemAmount for the item at selectedIndex, and leaves the field as it was
                    // when no item matches.
                    refreshCategories();
                }
            } else {
                ListScreenBinding b4 = this.binding;
                if (b4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) b4.detailText).setTextColor(ViewUtils.getColorCompat(R.color.standardLightTextColor, 100));
                ListScreenBinding b5 = this.binding;
                if (b5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) b5.imageView).setTextColor(ViewUtils.getColorCompat(R.color.standardTextColor, 100));
                ListScreenBinding b6 = this.binding;
                if (b6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) b6.titleText).setTextColor(ViewUtils.getColorCompat(R.color.standardLightTextColor, 100));
                // When no section is available, for example with no tab selected, the price field
                // keeps its previous text.
                BudgetFirstCategory selectedSection = getSelectedSection();
                if (selectedSection != null) {
                    ListScreenBinding b7 = this.binding;
                    if (b7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String budgetNum = selectedSection.budgetNum;
                    ((ImeEditText) b7.price).setText(budgetNum);
                }
            }
        } else {
            ListScreenBinding b8 = this.binding;
            if (b8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) b8.detailText).setTextColor(ViewUtils.getColorCompat(R.color.standardTextColor, 100));
            ListScreenBinding b9 = this.binding;
            if (b9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) b9.imageView).setTextColor(ViewUtils.getColorCompat(R.color.standardLightTextColor, 100));
            ListScreenBinding b10 = this.binding;
            if (b10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) b10.titleText).setTextColor(ViewUtils.getColorCompat(R.color.standardLightTextColor, 100));
            ListScreenBinding b11 = this.binding;
            if (b11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The total comes from the current state value, not from a new load.
            String tvBudgetNum = ((BudgetRecord) ((MutableStateFlow) getViewModel().dataHolder.flow).getValue()).budget.totalNum;
            ((ImeEditText) b11.price).setText(tvBudgetNum);
        }
        ListScreenBinding b12 = this.binding;
        if (b12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Shown in every mode except the second-category mode
        b12.time.setVisibility(mode != 2 ? View.VISIBLE : View.GONE);
        ListScreenBinding b13 = this.binding;
        if (b13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        b13.list.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        // Mode 0 hides countText and the tabs;
        // list and the recycler show only in mode 2.
        ListScreenBinding b14 = this.binding;
        if (b14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        b14.countText.setVisibility(mode == 0 ? View.GONE : View.VISIBLE);
        ListScreenBinding b15 = this.binding;
        if (b15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        b15.mainList.setVisibility(mode == 0 ? View.GONE : View.VISIBLE);
        ListScreenBinding b16 = this.binding;
        if (b16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        b16.recycler.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the item's amount in the price field and updates the exclusion label. When
     * excludeBudget is set, the excluded_budget text gets a " x" suffix and the negative color;
     * otherwise it shows the plain text in the light color.
     */
    public final void showItemAmount(BudgetSecondCategory item) {
        ListScreenBinding b = this.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String budgetNum = item.budgetNum;
        ((ImeEditText) b.price).setText(budgetNum);
        ListScreenBinding b2 = this.binding;
        if (b2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This is the exclusion label that setBudgetMode shows only in mode 2.
        TextView list = (TextView) b2.list;
        if (item.excludeBudget) {
            list.setText(ViewUtils.getStringSafe(R.string.excluded_budget, "", new Object[0]).concat(" x"));
            list.setTextColor(ViewUtils.getColorCompat(R.color.standardNegativeColor, 100));
        } else {
            list.setText(ViewUtils.getStringSafe(R.string.excluded_budget, "", new Object[0]));
            list.setTextColor(ViewUtils.getColorCompat(R.color.standardLightColor, 100));
        }
    }

    /**
     * Marks the selected tab's second categories so that only the one at selectedIndex has
     * selected set, shows that item's amount, and hands the list to the recycler; with no section
     * the recycler gets an empty list. For example, with selectedIndex 2 and four items, items 0,
     * 1 and 3 become unselected and item 2 becomes selected.
     */
    public final void refreshCategories() {
        ListScreenBinding b = this.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recycler = (RecyclerView) b.recycler;
        Intrinsics.checkNotNullExpressionValue(recycler, "rvBudgetSecCategories");
        BudgetFirstCategory selectedSection = getSelectedSection();
        List items = EmptyList.INSTANCE;
        if (selectedSection != null) {
            int index = 0;
            for (Object element : selectedSection.secondCategories) {
                int i = index + 1;
                // index goes negative only after counting past Integer.MAX_VALUE, and
                // throwIndexOverflow reports that instead of letting it wrap.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                BudgetSecondCategory sec = (BudgetSecondCategory) element;
                sec.selected = index == selectedIndex;
                if (sec.selected) {
                    showItemAmount(sec);
                }
                index = i;
            }
            items = selectedSection.secondCategories;
        }
        AppUtils.setModels(recycler, items);
    }

    /**
     * Inflates list_screen, looks up every required child, builds ListScreenBinding and wires the
     * listeners before returning the root FrameLayout. The lookups are nested, so the first
     * missing child ends the chain, and i always holds the id being looked up so the exception at
     * the end names that view. tvAmountSymbol must exist but is not kept in the binding.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.list_screen, container, false);
        int i = R.id.actionView;
        TextView actionView = (TextView) ViewBindings.findChildViewById(view, R.id.actionView);
        if (actionView != null) {
            i = R.id.badgeView;
            TextView badgeView = (TextView) ViewBindings.findChildViewById(view, R.id.badgeView);
            if (badgeView != null) {
                i = R.id.btnRemove;
                TextView imageView = (TextView) ViewBindings.findChildViewById(view, R.id.btnRemove);
                if (imageView != null) {
                    i = R.id.budgetTitleText;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.budgetTitleText);
                    if (titleText != null) {
                        i = R.id.cardSingle;
                        CardTextView cardSingle = (CardTextView) ViewBindings.findChildViewById(view, R.id.cardSingle);
                        if (cardSingle != null) {
                            i = R.id.ibExcludeBudget;
                            TextView excludeBudgetView = (TextView) ViewBindings.findChildViewById(view, R.id.ibExcludeBudget);
                            if (excludeBudgetView != null) {
                                i = R.id.ibResetBudget;
                                TextView time = (TextView) ViewBindings.findChildViewById(view, R.id.ibResetBudget);
                                if (time != null) {
                                    i = R.id.searchEditText;
                                    TextView searchText = (TextView) ViewBindings.findChildViewById(view, R.id.searchEditText);
                                    if (searchText != null) {
                                        i = R.id.searchLayout;
                                        CardTextView layoutPrice = (CardTextView) ViewBindings.findChildViewById(view, R.id.searchLayout);
                                        if (layoutPrice != null) {
                                            i = R.id.tvAmount;
                                            ImeEditText price = (ImeEditText) ViewBindings.findChildViewById(view, R.id.tvAmount);
                                            if (price != null) {
                                                i = R.id.tvAmountSymbol;
                                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.tvAmountSymbol) != null) {
                                                    i = R.id.tabBudgetSections;
                                                    TabLayout mainList = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabBudgetSections);
                                                    if (mainList != null) {
                                                        i = R.id.tabs;
                                                        LinearLayout tabs = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tabs);
                                                        if (tabs != null) {
                                                            i = R.id.recycler;
                                                            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
                                                            if (recycler != null) {
                                                                i = R.id.tvBudgetNum;
                                                                TextView countText = (TextView) ViewBindings.findChildViewById(view, R.id.tvBudgetNum);
                                                                if (countText != null) {
                                                                    i = R.id.tvBudgetSecTitle;
                                                                    TextView countText2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvBudgetSecTitle);
                                                                    if (countText2 != null) {
                                                                        // binding is assigned before any listener is set,
                                                                        // because the setup below and every handler read
                                                                        // this.binding.
                                                                        this.binding = new ListScreenBinding((FrameLayout) view, actionView, badgeView, imageView, titleText, cardSingle, excludeBudgetView, time, searchText, layoutPrice, price, mainList, tabs, recycler, countText, countText2);
                                                                        titleText.setOnClickListener(new BudgetEditClicks(this, 22));
                                                                        ListScreenBinding b = this.binding;
                                                                        if (b == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        String str = ViewUtils.getStringSafe(R.string.deducted_budget,
                                                                                "", new Object[0]).concat(" x");
                                                                        // The deducted-budget label carries the " x" suffix
                                                                        // from the start.
                                                                        TextView tag = (TextView) b.tag;
                                                                        tag.setText(str);
                                                                        ListScreenBinding b2 = this.binding;
                                                                        if (b2 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // The integer given to BudgetEditClicks selects
                                                                        // which action the shared handler runs. list, tabs,
                                                                        // badgeView, actionView and time get throttled
                                                                        // listeners, while the three level labels that
                                                                        // setBudgetMode colors get plain ones.
                                                                        ViewUtils.setThrottledClickListener(b2.list, new BudgetEditClicks(this, 7));
                                                                        ListScreenBinding b3 = this.binding;
                                                                        if (b3 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        ViewUtils.setThrottledClickListener(b3.tabs, new BudgetEditClicks(this, 8));
                                                                        ListScreenBinding b4 = this.binding;
                                                                        if (b4 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        b4.detailText.setOnClickListener(new BudgetEditClicks(this, 20));
                                                                        ListScreenBinding b5 = this.binding;
                                                                        if (b5 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        b5.imageView.setOnClickListener(new BudgetEditClicks(this, 21));
                                                                        ListScreenBinding b6 = this.binding;
                                                                        if (b6 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        b6.titleText.setOnClickListener(new BudgetEditClicks(this, 22));
                                                                        ListScreenBinding b7 = this.binding;
                                                                        if (b7 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // The hint is the amount "0" formatted with the
                                                                        // standard currency, so an empty field shows a zero
                                                                        // amount.
                                                                        String budgetHint = AppUtils.formatAmountWithSign("0",
                                                                                false, CurrencyRepository.standardCurrency, false, 11);
                                                                        ImeEditText price2 = (ImeEditText) b7.price;
                                                                        price2.setHint(budgetHint);
                                                                        // Attaches the shared text listener to the price
                                                                        // field, whose text applyInput later reads through
                                                                        // getTextWithoutCommas.
                                                                        ViewUtils.addTextChangeListener(price2);
                                                                        ListScreenBinding b8 = this.binding;
                                                                        if (b8 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        ((TabLayout) b8.mainList).addOnTabSelectedListener(new BudgetEditTabs(this));
                                                                        ListScreenBinding b9 = this.binding;
                                                                        if (b9 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        RecyclerView rv = (RecyclerView) b9.recycler;
                                                                        // The recycler gets its layout manager from
                                                                        // setHoverGridManager with 4 and its rows from
                                                                        // BudgetEditRows; refreshCategories supplies the
                                                                        // items later.
                                                                        AppUtils.setHoverGridManager(rv, 4);
                                                                        AppUtils.setupBindingAdapter(rv, new BudgetEditRows(this));
                                                                        ListScreenBinding b10 = this.binding;
                                                                        if (b10 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        ViewUtils.setThrottledClickListener(b10.badgeView, new BudgetEditClicks(this, 0));
                                                                        ListScreenBinding b11 = this.binding;
                                                                        if (b11 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        ViewUtils.setThrottledClickListener(b11.actionView, new BudgetEditClicks(this, 1));
                                                                        ListScreenBinding b12 = this.binding;
                                                                        if (b12 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        ViewUtils.setThrottledClickListener(b12.time, new BudgetEditClicks(this, 4));
                                                                        // Code 5 is the handler for the events observed on
                                                                        // EventViewModel below.
                                                                        BudgetEditClicks eventHandler = new BudgetEditClicks(this, 5);
                                                                        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
                                                                        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain().getImmediate();
                                                                        // The provider is built on this fragment's own
                                                                        // ViewModelStore, factory and creation extras, so
                                                                        // the EventViewModel is scoped to this fragment.
                                                                        ViewModelStore store = getViewModelStore();
                                                                        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
                                                                        ViewModelProvider provider = new ViewModelProvider(store, factory,
                                                                                getDefaultViewModelCreationExtras());
                                                                        // The key uses the same prefix that
                                                                        // ViewModelProvider applies in get(Class), so this
                                                                        // returns the same instance as a default lookup of
                                                                        // EventViewModel on this fragment.
                                                                        KClass eventModelClass = Reflection.getOrCreateKotlinClass(EventViewModel.class);
                                                                        String qualifiedName = eventModelClass.getQualifiedName();
                                                                        // A class with no qualified name cannot form the
                                                                        // key, so it is rejected before lookup.
                                                                        if (qualifiedName == null) {
                                                                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                                                        }
                                                                        // Listen for refresh events on the main dispatcher
                                                                        ((EventViewModel) provider.get(
                                                                                "androidx.lifecycle.ViewModelProvider.DefaultKey:"
                                                                                .concat(qualifiedName), eventModelClass))
                                                                                .observe(this, EventKey.class.getName(), mainDispatcher, eventHandler);
                                                                        ListScreenBinding b13 = this.binding;
                                                                        if (b13 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        FrameLayout frameLayout = (FrameLayout) b13.root;
                                                                        Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
                                                                        return frameLayout;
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
        // Reached only when a lookup returned null. getResourceName turns the id in i into its
        // resource name for the message, for example the tvAmount name when the price field is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
