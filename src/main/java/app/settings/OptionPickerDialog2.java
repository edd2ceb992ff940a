/*
 * Shows a bottom sheet of cards and tab strips driven by an AutoNewBillViewModel, and lets callers
 * write account names, a currency symbol, an amount entry, a note and a time into those cards.
 * onCreateView finds every required child of R.layout.auto_bill_picker, stores them in the
 * binding, attaches tab, grid and click listeners, and returns the root hidden. onViewCreated then
 * collects the view model's cacheState and starts an ItemDetailLoader in the lifecycle scope. The
 * bind and update methods all read the shared binding, so they can only run after onCreateView,
 * and most of them store the bound value in the view's tag next to its text. The currentSetting
 * field is shared by bindFirstItem, bindSecondItem and updateCurrentSetting, and dismissing the
 * sheet finishes the host activity.
 */
package app.settings;
import androidx.viewbinding.ViewBindings;
import app.R;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.account.Account2;
import app.account.Currency2;
import app.account.OtherMoney;
import app.account2.AccountRepository;
import app.account2.CurrencyRepository;
import app.bill.ui2.ViewActionHandler2;
import app.bill2.BillFstCategoryUiState;
import app.calendar.util.ViewUtils;
import app.calendar.util.CalendarUtils;

import app.db.schema.Name;
import app.sketch.SketchConfigDump;
import app.ui3.CardTextView;
import app.ui3.ImageCardView;
import app.util2.LedgerUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Extends SheetDialogFragment and overrides its background drawable, peek height, view creation
 * and dismissal hooks.
 */
public final class OptionPickerDialog2 extends SheetDialogFragment {
    /**
     * Created in the constructor by AutoNewBillParts.viewModelOf(this); getViewModel reads its
     * value, so the view model is resolved on first use rather than at construction.
     */
    public final androidx.lifecycle.ViewModelLazy viewModelLazy;
    public int tabIndex;

    public String lastText;
    /**
     * Currency whose symbol is shown on the defaultDisplayer card; it starts as
     * CurrencyRepository.standardCurrency, and updateCurrentSetting replaces it only with a
     * non-null value, so it never becomes null after construction unless standardCurrency is.
     */
    public Currency2 currentSetting;

    /**
     * Set in onCreateView once every required child view has been found; each method below checks
     * it first and throws UninitializedPropertyAccessException while it is still null, so none of
     * them may run before the view exists.
     */
    public SketchConfigDump binding;

    public OptionPickerDialog2() {
        this.viewModelLazy = AutoNewBillParts.viewModelOf(this);

        this.lastText = "";

        // Gives updateCurrentSetting a currency to show before any account has supplied its main
        // currency.
        currentSetting = CurrencyRepository.standardCurrency;
    }

    /**
     * Writes the name of account l into the sizeCalculator card and stores l as its tag; when
     * AccountRepository has no such account, or its name or display name is null, the
     * R.string.no_account text is shown instead. Unlike bindFirstItem and bindSecondItem it leaves
     * currentSetting alone, re-enables the card and resets its text colour to white. The id is
     * used as given, so for l = 0 the tag is 0L and the text depends only on what getAccount(0)
     * returns.
     */
    public static void bindItemNameView(OptionPickerDialog2 dialog, long l) {
        SketchConfigDump binding = dialog.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Long boxedId = l;
        CardTextView view = (CardTextView) binding.sizeCalculator;
        view.setTag(boxedId);
        Account2 account = AccountRepository.getAccount(l);
        Name name;
        String text = (account == null || (name = account.name) == null || (text = name.getDisplayName()) == null) 
            ? ViewUtils.getStringSafe(R.string.no_account, "", new Object[0]) 
            : text;
        view.setText(text);
        // The card is enabled on every call, whatever its earlier state.
        view.setEnabled(true);
        view.setTextColor(ViewUtils.getColorCompat(R.color.white, 100));
    }


    /**
     * Runs after onCreateView, so binding is already set when the collector and loader start.
     * cacheState is collected through ViewUtils.collectInLifecycle with this fragment as owner,
     * and each value goes to AutoNewBillStateCollector.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        AutoNewBillViewModel viewModel = getViewModel();
        AutoNewBillStateCollector updater = new AutoNewBillStateCollector(this);
        ViewUtils.collectInLifecycle(viewModel.cacheState, this, updater);
        // With EmptyCoroutineContext the loader inherits lifecycleScope's context and is cancelled
        // with it when the fragment's lifecycle is destroyed; CoroutineStart.DEFAULT schedules it
        // right away.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemDetailLoader(this, null));
    }

    @Override
    public int getBackgroundResId() {
        return R.drawable.picker_background;
    }

    /**
     * Peek height is 200 dp converted to pixels by ViewUtils.dpToPx and truncated to an int, so
     * the collapsed sheet keeps about the same physical height on any density; for example at a
     * density of 2.625 it is 525 px.
     */
    @Override
    public Integer getPeekHeight() {
        return (int)ViewUtils.dpToPx(200.0f, null);
    }

    /**
     * Maps the selected tab of the freeRideManager TabLayout to the element at the same index of
     * the view model's categories list, so tab order must match the order of that list. For
     * example, with three categories and the second tab selected, position 1 returns
     * categories.get(1).
     */
    public final BillFstCategoryUiState getSelectedTabItem() {
        Object result;
        try {
            SketchConfigDump binding = this.binding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int selectedTabPosition = ((TabLayout) binding.freeRideManager).getSelectedTabPosition();
            // The categories are read at call time, so the result reflects what the view model
            // holds now, not what it held when the tab was selected.
            result = getViewModel().cacheState.getValue().categories.get(selectedTabPosition);
        } catch (Throwable e) {
            // Every failure, including the missing-binding throw above and an out-of-range index,
            // goes through ResultKt.createFailure and is not passed on to the caller.
            result = kotlin.ResultKt.createFailure(e);
        }
        // A failed lookup (e.g. no tab selected) yields null
        return (BillFstCategoryUiState)(result instanceof kotlin.Result.Failure ? null : result);
    }

    /**
     * Resolves viewModelLazy on the first call; later calls return the same instance.
     */
    public final AutoNewBillViewModel getViewModel() {
        return (AutoNewBillViewModel)this.viewModelLazy.getValue();
    }

    /**
     * Resolves the id to show, looks up the account, writes its name into the orientationCorrector
     * card with the resolved id as tag, and then takes the account's main currency. Trace: l = -5
     * makes boxedId null and longValue 1, so account 1 is looked up and the tag is 1L, never -5; l
     * = 7 keeps 7.
     */
    public final void bindFirstItem(long l) {
        Long boxedId = l;
        // Non-positive ids fall back to id 1
        if (l <= 0L) {
            boxedId = null;
        }
        long longValue = boxedId != null ? boxedId : 1L;
        Account2 account = AccountRepository.getAccount(longValue);
        SketchConfigDump binding = this.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Long boxedIdLong = longValue;
        CardTextView view = (CardTextView) binding.orientationCorrector;
        view.setTag(boxedIdLong);
        Name name;
        // Falls back to R.string.no_account when the account, its name or its display name is
        // null.
        String text = (account == null || (name = account.name) == null || (text = name.getDisplayName()) == null) 
            ? ViewUtils.getStringSafe(R.string.no_account, "", new Object[0]) 
            : text;
        view.setText(text);
        // Without an account, currentSetting and the currency card stay untouched; with one,
        // updateCurrentSetting also repaints the defaultDisplayer symbol even if mainCurrency is
        // null.
        if (account != null) {
            updateCurrentSetting(account.mainCurrency);
        }
    }

    /**
     * A null setting keeps the current currency but still rewrites the symbol on the
     * defaultDisplayer card, so calling it with null just repaints the last currency. Because
     * bindFirstItem and bindSecondItem both call it, whichever of them last runs with a found
     * account decides the currency shown.
     */
    public final void updateCurrentSetting(Currency2 setting) {
        if (setting != null) {
            this.currentSetting = setting;
        }
        SketchConfigDump binding = this.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String symbol = currentSetting.symbol();
        
        ((CardTextView)binding.defaultDisplayer).setText(symbol);
    }

    /**
     * Same lookup as bindFirstItem but for the httpStack card. Here l is used as given, with no
     * fallback to id 1, so the tag keeps non-positive ids, and the missing-name text comes from
     * R.string.no_account_chn instead of R.string.no_account.
     */
    public final void bindSecondItem(long l) {
        Account2 account = AccountRepository.getAccount(l);
        SketchConfigDump binding = this.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Long boxedId = l;
        CardTextView view = (CardTextView) binding.httpStack;
        view.setTag(boxedId);
        Name name;
        String text = (account == null || (name = account.name) == null || (text = name.getDisplayName()) == null) 
            ? ViewUtils.getStringSafe(R.string.no_account_chn, "", new Object[0]) 
            : text;
        view.setText(text);
        if (account != null) {
            updateCurrentSetting(account.mainCurrency);
        }
    }

    /**
     * Writes a note into the diskCache TextView. Null and empty text both count as no text: the
     * tag becomes FALSE and R.string.note is shown. Any other text, even a single space, sets the
     * tag to TRUE and is shown as given.
     */
    public final void updateEmptyHint(String text) {
        SketchConfigDump binding = this.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        android.widget.TextView emptyHint = (android.widget.TextView)binding.diskCache;
        // The tag records whether a custom text is shown
        if (text == null || text.length() == 0) {
            emptyHint.setTag(Boolean.FALSE);
            emptyHint.setText(R.string.note);
        } else {
            emptyHint.setTag(Boolean.TRUE);
            emptyHint.setText(text);
        }
    }

    /**
     * Shows an OtherMoney entry on the decoder card. An item counts as present only when it is
     * non-null and its num is not the empty string. In that case it becomes the tag, and the text
     * is R.string.all_fee filled with the item's localizedKey() and the amount that
     * AppUtils.formatAmountWithSign formats with a sign.
     */
    public final void bindAddressItem(OtherMoney item) {
        SketchConfigDump binding = this.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CardTextView view = (CardTextView) binding.decoder;
        if (item != null && (!kotlin.jvm.internal.Intrinsics.areEqual(item.num, ""))) {
            view.setTag(item);
            String sign = app.background.AppUtils.formatAmountWithSign(item.num, true, null, false, 14);
            String formatString = ViewUtils.getStringSafe(R.string.all_fee, "", new Object[]{item.localizedKey(), sign});
            view.setText(formatString);
        } else {
            // Keep the previous entry but clear its amount
            Object tag = view.getTag();
            OtherMoney other;
            if (tag instanceof OtherMoney) {
                other = (OtherMoney)tag;
            } else {
                other = null;
            }
            // Either way the tag ends as an OtherMoney: a copy of the previous tag when it was
            // one, or a new OtherMoney when the tag was null or of another type, as on a first
            // call with null. R.string.search_related_conditions then replaces the text.
            view.setTag(other != null ? OtherMoney.copy(other, null, "", 1) : new OtherMoney(null, null, 3));
            view.setText(R.string.search_related_conditions);
        }
    }

    /**
     * Shows a time on the resizeCalculator card and stores it as the tag, with null or
     * non-positive values stored as null. A missing time, or one that CalendarUtils.isSameDay
     * accepts, is shown as the R.string.exchange_time text followed by formatDate with pattern "
     * HH:mm" when a time exists. Any other time is shown in full as yyyy-MM-dd HH:mm. For l = 0
     * the tag is null, isSameDay is not called, and the text is the exchange_time string alone.
     */
    public final void bindDateTime(Long l) {
        String timeSuffix = null;
        if (l == null || l.longValue() <= 0) {
            l = null;
        }
        SketchConfigDump binding = this.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CardTextView view = (CardTextView) binding.resizeCalculator;
        view.setTag(l);
        String text = "";
        // The null check comes first, so isSameDay is only ever called with a positive time.
        if (l == null || CalendarUtils.isSameDay(l)) {
            Object[] args = new Object[0];
            String prefix = ViewUtils.getStringSafe(R.string.exchange_time, text, args);
            if (l != null) {
                timeSuffix = CalendarUtils.formatDate(2, l, " HH:mm");
            }
            // The formatted time replaces the empty text only when formatDate returns non-null, so
            // a null result still leaves the plain prefix.
            if (timeSuffix != null) {
                text = timeSuffix;
            }
            text = prefix.concat(text);
        } else {
            text = CalendarUtils.formatDate(2, l, "yyyy-MM-dd HH:mm");
        }
        view.setText(text);
    }

    /**
     * Superclass dismissal runs before the activity is finished. When getActivity returns null, as
     * it does once the fragment is detached, the finish step is skipped.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Closing the sheet also finishes the hosting activity
        try {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        } catch (Throwable e) {
            // A failure while finishing the activity is handed to ResultKt.createFailure, so dismissal does not
            // throw from here.
            kotlin.ResultKt.createFailure(e);
        }
    }

    /**
     * Inflates R.layout.auto_bill_picker without attaching it to container, then looks up each
     * required child in a fixed order, setting viewId before every lookup. The first lookup that
     * returns null drops out of the nested ifs to the throw at the end, so the
     * NullPointerException names exactly that id. For example, if R.id.jfet were absent, cardA,
     * cardB, the empty hint and cardC would already have been found, and the message would end
     * with the resource name of R.id.jfet.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.auto_bill_picker, container, false);
        int viewId = R.id.desuri;
        CardTextView cardA = (CardTextView) ViewBindings.findChildViewById(view, R.id.desuri);
        if (cardA != null) {
            viewId = R.id.e_tezaki;
            CardTextView cardB = (CardTextView) ViewBindings.findChildViewById(view, R.id.e_tezaki);
            if (cardB != null) {
                viewId = R.id.empty_hint_text;
                TextView emptyHintText = (TextView) ViewBindings.findChildViewById(view, R.id.empty_hint_text);
                if (emptyHintText != null) {
                    viewId = R.id.item_ad3;
                    CardTextView cardC = (CardTextView) ViewBindings.findChildViewById(view, R.id.item_ad3);
                    if (cardC != null) {
                        viewId = R.id.jfet;
                        CardTextView cardD = (CardTextView) ViewBindings.findChildViewById(view, R.id.jfet);
                        if (cardD != null) {
                            viewId = R.id.last_page;
                            CardTextView cardE = (CardTextView) ViewBindings.findChildViewById(view, R.id.last_page);
                            if (cardE != null) {
                                viewId = R.id.mdp;
                                CardTextView cardF = (CardTextView) ViewBindings.findChildViewById(view, R.id.mdp);
                                if (cardF != null) {
                                    viewId = R.id.mmoru_ipns;
                                    CardTextView cardG = (CardTextView) ViewBindings.findChildViewById(view, R.id.mmoru_ipns);
                                    if (cardG != null) {
                                        viewId = R.id.mmoru_ipns_content;
                                        ImageCardView imageCard = (ImageCardView) ViewBindings.findChildViewById(view, R.id.mmoru_ipns_content);
                                        if (imageCard != null) {
                                            viewId = R.id.muyzahware;
                                            CardTextView cardH = (CardTextView) ViewBindings.findChildViewById(view, R.id.muyzahware);
                                            if (cardH != null) {
                                                viewId = R.id.pop3_pfs;
                                                CardTextView cardI = (CardTextView) ViewBindings.findChildViewById(view, R.id.pop3_pfs);
                                                if (cardI != null) {
                                                    viewId = R.id.presetsList;
                                                    CardTextView cardJ = (CardTextView) ViewBindings.findChildViewById(view, R.id.presetsList);
                                                    if (cardJ != null) {
                                                        viewId = R.id.ppom;
                                                        CardTextView cardK = (CardTextView) ViewBindings.findChildViewById(view, R.id.ppom);
                                                        if (cardK != null) {
                                                            viewId = R.id.rjow;
                                                            CardTextView cardL = (CardTextView) ViewBindings.findChildViewById(view, R.id.rjow);
                                                            if (cardL != null) {
                                                                viewId = R.id.sale_selected;
                                                                TabLayout firstTabs = (TabLayout) ViewBindings.findChildViewById(view, R.id.sale_selected);
                                                                if (firstTabs != null) {
                                                                    viewId = R.id.sfvt;
                                                                    TabLayout secondTabs = (TabLayout) ViewBindings.findChildViewById(view, R.id.sfvt);
                                                                    if (secondTabs != null) {
                                                                        viewId = R.id.self_topic;
                                                                        LinearLayout listLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.self_topic);
                                                                        if (listLayout != null) {
                                                                            viewId = R.id.service_hcdi;
                                                                            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.service_hcdi);
                                                                            if (recycler != null) {
                                                                                viewId = R.id.tjslph;
                                                                                TextView actionText = (TextView) ViewBindings.findChildViewById(view, R.id.tjslph);
                                                                                if (actionText != null) {
                                                                                    // The binding is stored before any listener is
                                                                                    // attached, because every step below reads the views
                                                                                    // back through this.binding rather than the local
                                                                                    // variables. The constructor receives the root and
                                                                                    // the 19 children in lookup order, and
                                                                                    // SketchConfigDump decides which of its fields holds
                                                                                    // which view.
                                                                                    this.binding = new SketchConfigDump((FrameLayout) view, cardA, cardB,
                                                                                            emptyHintText, cardC, cardD, cardE, cardF, cardG, imageCard, cardH,
                                                                                            cardI, cardJ, cardK, cardL, firstTabs, secondTabs, listLayout, recycler,
                                                                                            actionText, 2);
                                                                                    // actionText, the downloader ImageCardView and the
                                                                                    // processedImageCache card get plain
                                                                                    // setOnClickListener handlers (AutoNewBillButtons 0,
                                                                                    // 1 and 2), while the other cards go through
                                                                                    // ViewUtils.setThrottledClickListener.
                                                                                    actionText.setOnClickListener(new AutoNewBillButtons(this, 0));
                                                                                    SketchConfigDump binding = this.binding;
                                                                                    if (binding == null) {
                                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    // Both tab strips use AutoNewBillTabs and differ
                                                                                    // only in the second argument: 0 for executor and 1
                                                                                    // for freeRideManager, the strip whose position
                                                                                    // getSelectedTabItem reads.
                                                                                    AutoNewBillTabs contentListener1 = new AutoNewBillTabs(this, 0);
                                                                                    ((TabLayout) binding.executor).addOnTabSelectedListener(contentListener1);
                                                                                    SketchConfigDump binding2 = this.binding;
                                                                                    if (binding2 == null) {
                                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    AutoNewBillTabs contentListener2 = new AutoNewBillTabs(this, 1);
                                                                                    ((TabLayout) binding2.freeRideManager).addOnTabSelectedListener(contentListener2);
                                                                                    SketchConfigDump binding3 = this.binding;
                                                                                    if (binding3 == null) {
                                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    // The category grid in requestFactory is prepared by
                                                                                    // AutoNewBillParts.setupCategoryGrid, which receives
                                                                                    // the fragment itself along with the list.
                                                                                    RecyclerView listView = (RecyclerView) binding3.requestFactory;
                                                                                    AutoNewBillParts.setupCategoryGrid(this, listView);

                                                                                    SketchConfigDump binding4 = this.binding;
                                                                                    if (binding4 == null) {
                                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    // Each throttled card gets its own AutoNewBillClicks
                                                                                    // with a distinct integer (19, 20, 0, 1, 2, 3, 23,
                                                                                    // 5, 15, 16, 17, 18 in this order), wrapped by
                                                                                    // ViewUtils.setThrottledClickListener.
                                                                                    AutoNewBillClicks listener1 = new AutoNewBillClicks(this, 19);
                                                                                    ViewUtils.setThrottledClickListener(
                                                                                            (CardTextView) binding4.resizeProcessor, listener1);
                                                                                    SketchConfigDump binding5 = this.binding;
                                                                                    if (binding5 == null) {
                                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    AutoNewBillClicks listener2 = new AutoNewBillClicks(this, 20);
                                                                                    // httpStack is also the card bindSecondItem fills,
                                                                                    // so this click and the account id in its tag belong
                                                                                    // to the same view.
                                                                                    ViewUtils.setThrottledClickListener(
                                                                                            (CardTextView) binding5.httpStack, listener2);
                                                                                    SketchConfigDump binding6 = this.binding;
                                                                                    if (binding6 == null) {
                                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    AutoNewBillClicks listener3 = new AutoNewBillClicks(this, 0);
                                                                                    // sizeCalculator is the card that bindItemNameView
                                                                                    // fills and re-enables.
                                                                                    ViewUtils.setThrottledClickListener(
                                                                                            (CardTextView) binding6.sizeCalculator, listener3);
                                                                                    SketchConfigDump binding7 = this.binding;
                                                                                    if (binding7 == null) {
                                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    AutoNewBillButtons clickHandler1 = new AutoNewBillButtons(this, 1);
                                                                                    ((ImageCardView)binding7.downloader).setOnClickListener(clickHandler1);
                                                                                    SketchConfigDump binding8 = this.binding;
                                                                                    if (binding8 == null) {
                                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    AutoNewBillClicks listener4 = new AutoNewBillClicks(this, 1);
                                                                                    // orientationCorrector holds the id that
                                                                                    // bindFirstItem resolves.
                                                                                    ViewUtils.setThrottledClickListener(
                                                                                            (CardTextView) binding8.orientationCorrector, listener4);
                                                                                    SketchConfigDump binding9 = this.binding;
                                                                                    if (binding9 == null) {
                                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    AutoNewBillClicks listener5 = new AutoNewBillClicks(this, 2);
                                                                                    // resizeCalculator holds the time text and tag
                                                                                    // written by bindDateTime.
                                                                                    ViewUtils.setThrottledClickListener(
                                                                                            (CardTextView) binding9.resizeCalculator, listener5);
                                                                                    SketchConfigDump binding10 = this.binding;
                                                                                    if (binding10 == null) {
                                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    AutoNewBillClicks listener6 = new AutoNewBillClicks(this, 3);
                                                                                    ViewUtils.setThrottledClickListener(
                                                                                            (CardTextView) binding10.bitmapPool, listener6);
                                                                                    SketchConfigDump binding11 = this.binding;
                                                                                    if (binding11 == null) {
                                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    AutoNewBillClicks actionHandler = new AutoNewBillClicks(this, 23);
                                                                                    ViewUtils.setThrottledClickListener(
                                                                                            (CardTextView) binding11.optionsFilterManager, actionHandler);
                                                                                    SketchConfigDump binding12 = this.binding;
                                                                                    if (binding12 == null) {
                                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    AutoNewBillClicks listener7 = new AutoNewBillClicks(this, 5);
                                                                                    ViewUtils.setThrottledClickListener(
                                                                                            (CardTextView) binding12.uriModelManager, listener7);
                                                                                    SketchConfigDump binding13 = this.binding;
                                                                                    if (binding13 == null) {
                                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    AutoNewBillClicks listener8 = new AutoNewBillClicks(this, 15);
                                                                                    // decoder is the card whose text and OtherMoney tag
                                                                                    // bindAddressItem writes.
                                                                                    ViewUtils.setThrottledClickListener(
                                                                                            (CardTextView) binding13.decoder, listener8);
                                                                                    SketchConfigDump binding14 = this.binding;
                                                                                    if (binding14 == null) {
                                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    AutoNewBillClicks listener9 = new AutoNewBillClicks(this, 16);
                                                                                    // defaultDisplayer shows the currency symbol written
                                                                                    // by updateCurrentSetting.
                                                                                    ViewUtils.setThrottledClickListener(
                                                                                            (CardTextView) binding14.defaultDisplayer, listener9);
                                                                                    SketchConfigDump binding15 = this.binding;
                                                                                    if (binding15 == null) {
                                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    AutoNewBillClicks listener10 = new AutoNewBillClicks(this, 17);
                                                                                    // diskCache is the note TextView whose Boolean tag
                                                                                    // updateEmptyHint maintains.
                                                                                    ViewUtils.setThrottledClickListener(
                                                                                            (TextView)binding15.diskCache, listener10);
                                                                                    SketchConfigDump binding16 = this.binding;
                                                                                    if (binding16 == null) {
                                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    AutoNewBillButtons clickHandler2 = new AutoNewBillButtons(this, 2);
                                                                                    ((CardTextView)binding16.processedImageCache).setOnClickListener(clickHandler2);
                                                                                    SketchConfigDump binding17 = this.binding;
                                                                                    if (binding17 == null) {
                                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    AutoNewBillClicks listener11 = new AutoNewBillClicks(this, 18);
                                                                                    ViewUtils.setThrottledClickListener(
                                                                                            (CardTextView) binding17.memoryCache, listener11);
                                                                                    SketchConfigDump binding18 = this.binding;
                                                                                    if (binding18 == null) {
                                                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    View frameLayout = (FrameLayout) binding18.root;
                                                                                    kotlin.jvm.internal.Intrinsics.checkNotNull(frameLayout);
                                                                                    // Hidden until the content has been loaded
                                                                                    frameLayout.setVisibility(View.GONE);
                                                                                    // The root takes no layout space
                                                                                    // until something makes it visible again.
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
                }
            }
        }
        // Reached only when a lookup failed; viewId then holds that lookup's id, so
        // getResourceName supplies its full resource name for the message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
