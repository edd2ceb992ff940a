/*
 * Binds RecyclerView rows and runs small callbacks. The integer given at construction picks one of
 * 29 numbered behaviours or a default row binder, and invoke carries it out. Most branches take a
 * ClickScope, get a view binding for the scope's root view, store it on the scope and copy the
 * scope's item into that row's views. The other branches act on a Bundle, Intent, String, Integer,
 * BillItem, StateEvent, back-press callback or AnalyticsBuilder payload and return Unit, a String
 * or a Boolean. The only state these branches share is the binding stored on each ClickScope, and
 * it must be of the type the branch expects. Every exception from a branch leaves invoke unchecked
 * through sneakyThrow.
 */
package app.ui5;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.Calendar;
import java.util.UUID;

import app.budget.BudgetSecondCategory;
import app.budget.CategoryLabels;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ColorUtils;
import app.calendar.util.ContentHelper;
import app.calendar.util.ViewUtils;
import app.ledger.state.BadgeState;
import app.ledger.state.BillAmountInput;
import app.ledger.state.BillItem;
import app.ledger.state.BillItemHolder;
import app.ledger.state.BudgetItem;
import app.ledger.state.InstallmentAmounts;
import app.ledger.state.ItemRecord;
import app.ledger.state.ItemState;
import app.ledger.state.ListHeaderItem;
import app.ledger.state.TagFstCategoryUiState;
import app.sync.CurrencyRepository;
import app.ui.binding.BillRowBinding;
import app.ui.binding.EventCardBinding;
import app.ui.binding.FrameRootBinding;
import app.ui.binding.IconRowBinding;
import app.ui.binding.IconTitleBinding;
import app.ui.binding.ImageTextBinding;
import app.ui.binding.ItemCountBinding;
import app.ui.binding.ItemFourLabelsBinding;
import app.ui.binding.ItemRadioBinding;
import app.ui.binding.ItemThreeIconsBinding;
import app.ui.binding.ListHeaderBinding;
import app.ui.binding.RootOnlyBinding;
import app.ui.binding.SingleTextBinding;
import app.ui.binding.SummaryBinding;
import app.ui.binding.TagCategoryBinding;
import app.ui.util.PercentFormatter;
import app.ui3.AppHelpers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import h3.StateEvent;
import j6.Pair;
import j6.Unit;
import k.PKt;
import k3.Account;
import k3.AccountHeader;
import k3.AccountRate;
import l.OnBackPressedCallback;
import N3.AnalyticsBuilder;
import p3.JsonProvider;
import x6.Function1;
import y3.ClickScope;
import y6.Intrinsics;

/**
 * Implements the raw Function1, so invoke takes and returns Object. A caller must pass exactly the
 * payload type the chosen branch casts to. It must read the result as Unit.INSTANCE, as a String
 * for types 12 and 26, or as a Boolean for type 27.
 */
public final class ListItemBinder implements Function1 {
    /**
     * Chooses the branch of invoke and never changes after construction. Values 0 through 28 each
     * have their own case. Any other value, negative ones included, reaches the default branch,
     * which binds a BillItemHolder row.
     */
    public final int viewType;

    /**
     * Stores the dispatch value without checking it, so any int is accepted and unknown values
     * only show up later as default-branch behaviour.
     */
    public ListItemBinder(int dispatchType){
        this.viewType = dispatchType;
    }

    /**
     * Casts the payload as soon as a branch is chosen, with no instanceof check in most branches.
     * A wrong payload type therefore fails with ClassCastException, which the outer catch rethrows
     * as is.
     */
    @Override
    public final Object invoke(Object payload) {
        // One set of binding locals serves the whole switch. Each ClickScope branch assigns its
        // own local on every path before reading it, so values never leak from one branch into
        // another.
        ClickScope bindScope;
        RootOnlyBinding rootOnlyBinding = null;
        BillItemHolder itemHolder;
        Object scopeBinding;
        IconTitleBinding iconTitleBinding;
        ItemRadioBinding itemRadioBinding;
        EventCardBinding eventCardBinding;
        BillRowBinding billRowBinding;
        SingleTextBinding singleTextBinding;
        ListHeaderBinding listHeaderBinding;
        IconRowBinding iconRowBinding;
        ItemThreeIconsBinding itemThreeIconsBinding;
        ItemFourLabelsBinding itemFourLabelsBinding;
        ImageTextBinding imageTextBinding;
        TagCategoryBinding tagCategoryBinding;
        ItemCountBinding itemCountBinding;
        // Wraps the whole switch so that the checked exceptions thrown by reflective getMethod and
        // Method.invoke, such as NoSuchMethodException and IllegalAccessException, can leave a
        // method that declares none. The per-branch catches handle only InvocationTargetException.
        try {
            // Row bindings are created once through the binding's static "a" method and cached on the scope.
            switch (this.viewType) {
                // Returns Unit after only the parameter check on the back-press callback. This
                // branch registers nothing and performs no back-press handling itself.
                case 0:
                    Intrinsics.checkNotNullParameter((OnBackPressedCallback)payload, "$this$addCallback");
                    return Unit.INSTANCE;
                case 1:
                    bindScope = (ClickScope)payload;
                    Intrinsics.checkNotNullParameter(bindScope, "$this$onBind");
                    scopeBinding = bindScope.binding;
                    // A null binding means this scope has not been bound yet, or an earlier
                    // factory call produced nothing. The factory then runs again, so reflection
                    // repeats on each bind until a non-null binding is stored.
                    if (scopeBinding == null) {
                        try {
                            // The null receiver calls the static method "a" with the row's root
                            // view. getMethod finds only public methods, and its failures are not
                            // caught here; they reach the outer catch.
                            final Object callResult = EventCardBinding.class.getMethod("a", View.class).invoke(null, bindScope.view);
                            // A result of any other type becomes null and is stored as null. The
                            // scope therefore stays unbound, and the next bind tries the factory
                            // again.
                            final EventCardBinding eventCard = (EventCardBinding) ((callResult instanceof EventCardBinding) ? callResult : null);
                            bindScope.binding = eventCard;
                            eventCardBinding = eventCard;
                        } catch (final InvocationTargetException ex) {
                            // When "a" itself throws, the failure is swallowed and nothing is
                            // stored. This bind skips the row, and the next bind retries the
                            // factory.
                            eventCardBinding = null;
                        }
                    }
                    else {
                        // A binding stored by another row type becomes null here, and the stored
                        // one is not replaced. That row is then never filled, so each scope may
                        // only be bound with a single view type.
                        eventCardBinding = (scopeBinding instanceof EventCardBinding) ? (EventCardBinding) scopeBinding : null;
                    }
                    // With no binding, every view is left as it was, so a recycled row keeps the
                    // previous item's content.
                    if (eventCardBinding != null) {
                        // The item is cast without a check and must be an ItemRecord.
                        ItemRecord itemRecord = (ItemRecord)bindScope.getItem();
                        eventCardBinding.subtitleView.setText(itemRecord.title);
                        eventCardBinding.iconView.setVisibility(itemRecord.showIcon ? View.VISIBLE : View.GONE);
                        // Both amounts go through the same formatter with the record's own rate
                        // and identical flags and final argument. Spent goes to timeView and
                        // budget goes to priceView.
                        eventCardBinding.timeView.setText(JsonProvider.formatAmount(itemRecord.spent, false, itemRecord.rate, false, 11));
                        eventCardBinding.priceView.setText(JsonProvider.formatAmount(itemRecord.budget, false, itemRecord.rate, false, 11));
                        // Divides budget by spent and caps the result at 1. For example, budget 50
                        // and spent 200 give 0.25 and a progress of 75. Budget 300 and spent 200
                        // give 1.5, which is capped to 1, for a progress of 0.
                        final float floatValue = Math.min(1.0f, JsonProvider.parseAmount(itemRecord.budget) / JsonProvider.parseAmount(itemRecord.spent));
                        final float percent = 100.0f;
                        // For positive amounts the progress runs from 0 up to but not including
                        // 100, and it grows as the budget gets smaller relative to the amount
                        // spent.
                        eventCardBinding.bodyView.setProgress((1.0f - floatValue) * percent);
                        // An over-budget record paints both ends of the bar with one fixed colour.
                        // Any other record uses two colours resolved through
                        // ColorUtils.resolveColor. Either way the colour is set on every bind, so
                        // a recycled card never keeps the other state's colours.
                        if (itemRecord.overBudget) {
                            eventCardBinding.bodyView.setColors(ViewUtils.getColorWithAlpha(2131099699, 100), ViewUtils.getColorWithAlpha(2131099699, 100));
                        }
                        else {
                            eventCardBinding.bodyView.setColors(ViewUtils.getColorWithAlpha(ColorUtils.resolveColor(2131099689, true), 100), ViewUtils.getColorWithAlpha(ColorUtils.resolveColor(2131099686, true), 100));
                        }
                    }
                    return Unit.INSTANCE;
                // Writes the template flag into the caller's Bundle and returns Unit. The Bundle
                // must already exist.
                case 2:
                    ((Bundle)payload).putBoolean("key_is_template", true);
                    return Unit.INSTANCE;
                // Uses the same lookup and caching as type 1, here for the bill row binding.
                case 3:
                    bindScope = (ClickScope)payload;
                    Intrinsics.checkNotNullParameter(bindScope, "$this$onBind");
                    scopeBinding = bindScope.binding;
                    if (scopeBinding == null) {
                        try {
                            final Object callResult2 = BillRowBinding.class.getMethod("a", View.class).invoke(null, bindScope.view);
                            final BillRowBinding billRow = (BillRowBinding) ((callResult2 instanceof BillRowBinding) ? callResult2 : null);
                            bindScope.binding = billRow;
                            billRowBinding = billRow;
                        } catch (final InvocationTargetException ex2) {
                            billRowBinding = null;
                        }
                    }
                    else {
                        billRowBinding = (scopeBinding instanceof BillRowBinding) ? (BillRowBinding) scopeBinding : null;
                    }
                    if (billRowBinding != null) {
                        // The item must be a BillItem, because the cast is unchecked.
                        BillItem billItem = (BillItem)bindScope.getItem();
                        billRowBinding.iconView.setImageResource(billItem.getIconRes());
                        billRowBinding.titleView.setText(billItem.getTitle());
                        billRowBinding.subtitleView.setText(billItem.getSubtitle());
                        billRowBinding.timeView.setText(billItem.getTimeText());
                        // Builds the note line in three parts. The prefix comes first, followed by
                        // a space, when hasNote() is true. The tag follows, coloured through
                        // applyColorSpanDefault and followed by a space, when it is non-empty. The
                        // note text comes last. For example, prefix "A", tag "food" and an empty
                        // note give "A food " before the text is passed on.
                        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        if (billItem.hasNote()) {
                            spannableStringBuilder.append(billItem.getPrefix()).append(" ");
                        }
                        // The tag and the note are read with length() directly, so both must be
                        // non-null.
                        final String tag = billItem.tag;
                        if (tag.length() > 0) {
                            spannableStringBuilder.append(ViewUtils.applyColorSpanDefault(2131099682, 0, 6, tag)).append(" ");
                        }
                        final String note = billItem.note;
                        if (note.length() > 0) {
                            spannableStringBuilder.append(note);
                        }
                        // F6.h_2.e0's result, not the raw builder, decides whether the note view
                        // is shown and what it displays.
                        final CharSequence normalizeText = F6.h_2.e0(spannableStringBuilder);
                        final TextView noteView = billRowBinding.noteView;
                        int visibility;
                        // A non-empty result maps to 1 and then to VISIBLE. An empty result maps
                        // to 0 and GONE.
                        if (normalizeText.length() > 0) {
                            visibility = 1;
                        }
                        else {
                            visibility = 0;
                        }
                        noteView.setVisibility(visibility != 0 ? View.VISIBLE : View.GONE);
                        // The text is set only while the view is visible, so a hidden note view
                        // keeps the text of an earlier item. That stale text reappears only if a
                        // later bind sets it visible, and that bind always sets new text.
                        if (noteView.getVisibility() == View.VISIBLE) {
                            noteView.setText(normalizeText);
                        }
                        // Editing mode sets swipe flags to 1, shows the delete button and drag
                        // icon, and hides the time. Normal mode does the reverse with flags 0. All
                        // four are set on every bind, so a recycled row never carries the other
                        // mode.
                        billRowBinding.swipeView.setSwipeFlags(billItem.editing ? 1 : 0);
                        billRowBinding.deleteButton.setVisibility(billItem.editing ? View.VISIBLE : View.GONE);
                        billRowBinding.timeView.setVisibility(billItem.editing ? View.GONE : View.VISIBLE);
                        billRowBinding.dragIcon.setVisibility(billItem.editing ? View.VISIBLE : View.GONE);
                    }
                    return Unit.INSTANCE;
                // Shows the string as a toast, passing 0 as the first argument, and returns Unit.
                case 4:
                    Intrinsics.checkNotNullParameter((String)payload, "it");
                    ViewUtils.showToast(0, (String)payload);
                    return Unit.INSTANCE;
                // Binds one label built from a BudgetSecondCategory's two category levels.
                case 5:
                    bindScope = (ClickScope)payload;
                    Intrinsics.checkNotNullParameter(bindScope, "$this$onBind");
                    scopeBinding = bindScope.binding;
                    if (scopeBinding == null) {
                        try {
                            final Object callResult3 = SingleTextBinding.class.getMethod("a", View.class).invoke(null, bindScope.view);
                            final SingleTextBinding singleText = (SingleTextBinding) ((callResult3 instanceof SingleTextBinding) ? callResult3 : null);
                            bindScope.binding = singleText;
                            singleTextBinding = singleText;
                        } catch (final InvocationTargetException ex3) {
                            singleTextBinding = null;
                        }
                    }
                    else {
                        singleTextBinding = (scopeBinding instanceof SingleTextBinding) ? (SingleTextBinding) scopeBinding : null;
                    }
                    if (singleTextBinding != null) {
                        final BudgetSecondCategory budgetSecondCategory = (BudgetSecondCategory)bindScope.getItem();
                        // Converts each category to its display label and joins the two with "-"
                        // through PercentFormatter.formatRange. The first category goes on the
                        // left and the second on the right.
                        singleTextBinding.textView.setText(PercentFormatter.formatRange(CategoryLabels.toDisplayLabel(budgetSecondCategory.firstCategory), "-", CategoryLabels.toDisplayLabel(budgetSecondCategory.secondCategory)));
                    }
                    return Unit.INSTANCE;
                // The item is a Number that is used as a string resource id. The radio button is
                // hidden on every bind, so rows of this type only ever show the label.
                case 6:
                    bindScope = (ClickScope)payload;
                    Intrinsics.checkNotNullParameter(bindScope, "$this$onBind");
                    scopeBinding = bindScope.binding;
                    if (scopeBinding == null) {
                        try {
                            final Object callResult4 = ItemRadioBinding.class.getMethod("a", View.class).invoke(null, bindScope.view);
                            final ItemRadioBinding itemRadio = (ItemRadioBinding) ((callResult4 instanceof ItemRadioBinding) ? callResult4 : null);
                            bindScope.binding = itemRadio;
                            itemRadioBinding = itemRadio;
                        } catch (final InvocationTargetException ex4) {
                            itemRadioBinding = null;
                        }
                    }
                    else {
                        itemRadioBinding = (scopeBinding instanceof ItemRadioBinding) ? (ItemRadioBinding) scopeBinding : null;
                    }
                    if (itemRadioBinding != null) {
                        // Passes an empty string and no format arguments to getStringSafe along
                        // with the id.
                        itemRadioBinding.label.setText(ViewUtils.getStringSafe(((Number)bindScope.getItem()).intValue(), "", new Object[0]));
                        itemRadioBinding.radio.setVisibility(View.GONE);
                    }
                    return Unit.INSTANCE;
                // Binds a header row whose layout depends on expandedFlag.
                case 7:
                    bindScope = (ClickScope)payload;
                    Intrinsics.checkNotNullParameter(bindScope, "$this$onBind");
                    scopeBinding = bindScope.binding;
                    if (scopeBinding == null) {
                        try {
                            final Object callResult5 = ListHeaderBinding.class.getMethod("a", View.class).invoke(null, bindScope.view);
                            final ListHeaderBinding listHeader = (ListHeaderBinding) ((callResult5 instanceof ListHeaderBinding) ? callResult5 : null);
                            bindScope.binding = listHeader;
                            listHeaderBinding = listHeader;
                        } catch (final InvocationTargetException ex5) {
                            listHeaderBinding = null;
                        }
                    }
                    else {
                        listHeaderBinding = (scopeBinding instanceof ListHeaderBinding) ? (ListHeaderBinding) scopeBinding : null;
                    }
                    if (listHeaderBinding != null) {
                        final ListHeaderItem listHeaderItem = (ListHeaderItem)bindScope.getItem();
                        listHeaderBinding.titleView.setText(listHeaderItem.title);
                        // Shows the subtitle as AppHelpers.formatInGroupsOfFour returns it, not
                        // the raw value.
                        listHeaderBinding.subtitleView.setText(AppHelpers.formatInGroupsOfFour(listHeaderItem.subTitle));
                        // When expandedFlag is set, the row gets swipe flag 1 and shows the delete
                        // button and sort icon but hides the copy icon. Otherwise it gets flag 0
                        // and only the copy icon is shown. All four are set on every bind.
                        listHeaderBinding.swipeView.setSwipeFlags(listHeaderItem.expandedFlag ? 1 : 0);
                        View btnTryDelete = listHeaderBinding.deleteButton;
                        btnTryDelete.setVisibility(listHeaderItem.expandedFlag ? View.VISIBLE : View.GONE);
                        View ivItemSort = listHeaderBinding.sortIcon;
                        ivItemSort.setVisibility(listHeaderItem.expandedFlag ? View.VISIBLE : View.GONE);
                        View ivItemCopy = listHeaderBinding.copyIcon;
                        ivItemCopy.setVisibility(listHeaderItem.expandedFlag ? View.GONE : View.VISIBLE);
                    }
                    return Unit.INSTANCE;
                // Has the same body as type 1, line for line, so both types render identical event
                // cards, including the capped budget ratio. Keeping the two alike means editing
                // both.
                case 8:
                    bindScope = (ClickScope)payload;
                    Intrinsics.checkNotNullParameter(bindScope, "$this$onBind");
                    scopeBinding = bindScope.binding;
                    if (scopeBinding == null) {
                        try {
                            final Object callResult6 = EventCardBinding.class.getMethod("a", View.class).invoke(null, bindScope.view);
                            final EventCardBinding eventCard2 = (EventCardBinding) ((callResult6 instanceof EventCardBinding) ? callResult6 : null);
                            bindScope.binding = eventCard2;
                            eventCardBinding = eventCard2;
                        } catch (final InvocationTargetException ex6) {
                            eventCardBinding = null;
                        }
                    }
                    else {
                        eventCardBinding = (scopeBinding instanceof EventCardBinding) ? (EventCardBinding) scopeBinding : null;
                    }
                    if (eventCardBinding != null) {
                        ItemRecord itemRecord2 = (ItemRecord)bindScope.getItem();
                        eventCardBinding.subtitleView.setText(itemRecord2.title);
                        eventCardBinding.iconView.setVisibility(itemRecord2.showIcon ? View.VISIBLE : View.GONE);
                        eventCardBinding.timeView.setText(JsonProvider.formatAmount(itemRecord2.spent, false, itemRecord2.rate, false, 11));
                        eventCardBinding.priceView.setText(JsonProvider.formatAmount(itemRecord2.budget, false, itemRecord2.rate, false, 11));
                        final float floatValue2 = Math.min(1.0f, JsonProvider.parseAmount(itemRecord2.budget) / JsonProvider.parseAmount(itemRecord2.spent));
                        final float percent2 = 100.0f;
                        eventCardBinding.bodyView.setProgress((1.0f - floatValue2) * percent2);
                        if (itemRecord2.overBudget) {
                            eventCardBinding.bodyView.setColors(ViewUtils.getColorWithAlpha(2131099699, 100), ViewUtils.getColorWithAlpha(2131099699, 100));
                        }
                        else {
                            eventCardBinding.bodyView.setColors(ViewUtils.getColorWithAlpha(ColorUtils.resolveColor(2131099689, true), 100), ViewUtils.getColorWithAlpha(ColorUtils.resolveColor(2131099686, true), 100));
                        }
                    }
                    return Unit.INSTANCE;
                // Sets the item, which must be a CharSequence, as the label text. Unlike type 6,
                // it leaves the radio view's visibility untouched.
                case 9:
                    bindScope = (ClickScope)payload;
                    Intrinsics.checkNotNullParameter(bindScope, "$this$onBind");
                    scopeBinding = bindScope.binding;
                    if (scopeBinding == null) {
                        try {
                            final Object callResult7 = ItemRadioBinding.class.getMethod("a", View.class).invoke(null, bindScope.view);
                            final ItemRadioBinding itemRadio2 = (ItemRadioBinding) ((callResult7 instanceof ItemRadioBinding) ? callResult7 : null);
                            bindScope.binding = itemRadio2;
                            itemRadioBinding = itemRadio2;
                        } catch (final InvocationTargetException ex7) {
                            itemRadioBinding = null;
                        }
                    }
                    else {
                        itemRadioBinding = (scopeBinding instanceof ItemRadioBinding) ? (ItemRadioBinding) scopeBinding : null;
                    }
                    if (itemRadioBinding != null) {
                        itemRadioBinding.label.setText((CharSequence)bindScope.getItem());
                    }
                    return Unit.INSTANCE;
                // Binds a row from the AccountRate inside a BudgetItem: its name, its symbol and
                // an icon.
                case 10:
                    bindScope = (ClickScope)payload;
                    Intrinsics.checkNotNullParameter(bindScope, "$this$onBind");
                    scopeBinding = bindScope.binding;
                    if (scopeBinding == null) {
                        try {
                            final Object callResult8 = IconRowBinding.class.getMethod("a", View.class).invoke(null, bindScope.view);
                            final IconRowBinding iconRow = (IconRowBinding) ((callResult8 instanceof IconRowBinding) ? callResult8 : null);
                            bindScope.binding = iconRow;
                            iconRowBinding = iconRow;
                        } catch (final InvocationTargetException ex8) {
                            iconRowBinding = null;
                        }
                    }
                    else {
                        iconRowBinding = (scopeBinding instanceof IconRowBinding) ? (IconRowBinding) scopeBinding : null;
                    }
                    if (iconRowBinding != null) {
                        final AccountRate rate = ((BudgetItem)bindScope.getItem()).rate;
                        iconRowBinding.titleView.setText((CharSequence)rate.getName());
                        iconRowBinding.detailView.setText((CharSequence)rate.getSymbol());
                        View ivStandardBudget = iconRowBinding.iconView;
                        CurrencyRepository instance2 = CurrencyRepository.INSTANCE;
                        String code = rate.code;
                        Intrinsics.checkNotNullParameter(code, "code");
                        // The icon is VISIBLE only when the rate's code has an entry in
                        // CurrencyRepository.currencySymbols. Otherwise it is set to 4, the value
                        // of View.INVISIBLE, which hides the icon but keeps its space, so titles
                        // stay aligned across rows.
                        ivStandardBudget.setVisibility(CurrencyRepository.currencySymbols.containsKey(code) ? View.VISIBLE : 4);
                    }
                    return Unit.INSTANCE;
                // Uses the same caching as the other ClickScope branches. Here the binding local
                // starts as null, and the failure catch leaves it that way.
                case 11:
                    bindScope = (ClickScope)payload;
                    Intrinsics.checkNotNullParameter(bindScope, "$this$onBind");
                    scopeBinding = bindScope.binding;
                    FrameRootBinding frameRootBinding = null;
                    if (scopeBinding == null) {
                        try {
                            final Object callResult9 = FrameRootBinding.class.getMethod("a", View.class).invoke(null, bindScope.view);
                            frameRootBinding = (FrameRootBinding) ((callResult9 instanceof FrameRootBinding) ? callResult9 : null);
                            bindScope.binding = frameRootBinding;
                        } catch (final InvocationTargetException ex9) {}
                    }
                    else {
                        frameRootBinding = (scopeBinding instanceof FrameRootBinding) ? (FrameRootBinding) scopeBinding : null;
                    }
                    if (frameRootBinding != null) {
                        final Object badgeItem = bindScope.getItem();
                        // Unlike type 18, the item is type-checked first. An item that is not a
                        // BadgeState leaves the row untouched instead of throwing.
                        BadgeState badgeState = (BadgeState)((badgeItem instanceof BadgeState) ? badgeItem : null);
                        if (badgeState != null) {
                            // Selected and unselected badges each set both the card background and
                            // the text colour. A recycled card therefore always matches its
                            // current state.
                            if (badgeState.selected) {
                                frameRootBinding.contentView.setCardBackgroundColor(ViewUtils.getColorWithAlpha(2131099682, 100));
                                frameRootBinding.contentView.setTextColor(ViewUtils.getColorWithAlpha(2131099690, 100));
                            }
                            else {
                                frameRootBinding.contentView.setCardBackgroundColor(ViewUtils.getColorWithAlpha(2131099715, 100));
                                frameRootBinding.contentView.setTextColor(ViewUtils.getColorWithAlpha(2131099717, 100));
                            }
                            // Shows the count as plain decimal text through String.valueOf.
                            frameRootBinding.contentView.setText(String.valueOf(badgeState.count));
                        }
                    }
                    return Unit.INSTANCE;
                // Returns a new name: a random UUID, a dot, and the value u6.h_2.v returns for a
                // File built from the payload path. Each call draws a fresh UUID, so two calls
                // with the same path give different names.
                case 12:
                    Intrinsics.checkNotNullParameter((String)payload, "it");
                    return UUID.randomUUID() + "." + u6.h_2.v(new File((String)payload));
                // Binds a cover image from a String item, where an empty string means there is no
                // image.
                case 13:
                    bindScope = (ClickScope)payload;
                    Intrinsics.checkNotNullParameter(bindScope, "$this$onBind");
                    scopeBinding = bindScope.binding;
                    if (scopeBinding == null) {
                        try {
                            final Object callResult10 = ItemThreeIconsBinding.class.getMethod("a", View.class).invoke(null, bindScope.view);
                            final ItemThreeIconsBinding itemThreeIcons = (ItemThreeIconsBinding) ((callResult10 instanceof ItemThreeIconsBinding) ? callResult10 : null);
                            bindScope.binding = itemThreeIcons;
                            itemThreeIconsBinding = itemThreeIcons;
                        } catch (final InvocationTargetException ex10) {
                            itemThreeIconsBinding = null;
                        }
                    }
                    else {
                        itemThreeIconsBinding = (scopeBinding instanceof ItemThreeIconsBinding) ? (ItemThreeIconsBinding) scopeBinding : null;
                    }
                    if (itemThreeIconsBinding != null) {
                        final String s = (String)bindScope.getItem();
                        if (s.length() == 0) {
                            // Clears any image left by an earlier bind before the placeholder
                            // background is set. Without this, a recycled row could go on showing
                            // another item's cover.
                            itemThreeIconsBinding.cover.setImageResource(0);
                            itemThreeIconsBinding.cover.setBackgroundResource(2131231021);
                        }
                        else {
                            final Context context = bindScope.context;
                            // Glide.with ties the request to the given context. The request loads
                            // the string as a Drawable into the cover view and passes a drawable
                            // taken from the same context to k.
                            final RequestManager requestManager = Glide.with(context);
                            ((RequestBuilder) new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(s)
                                    .k(context.getDrawable(2131099699))).into(itemThreeIconsBinding.cover);
                        }
                        // Exactly one of thumb and badge is visible: thumb for an empty string and
                        // badge for a non-empty one.
                        View viewThumb = itemThreeIconsBinding.thumb;
                        viewThumb.setVisibility(s.length() == 0 ? View.VISIBLE : View.GONE);
                        View viewBadge = itemThreeIconsBinding.badge;
                        viewBadge.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                    }
                    return Unit.INSTANCE;
                // Binds an InstallmentAmounts row into four labels: the number of periods, the two
                // amount strings and a computed value.
                case 14:
                    bindScope = (ClickScope)payload;
                    Intrinsics.checkNotNullParameter(bindScope, "$this$onBind");
                    scopeBinding = bindScope.binding;
                    if (scopeBinding == null) {
                        try {
                            final Object callResult11 = ItemFourLabelsBinding.class.getMethod("a", View.class).invoke(null, bindScope.view);
                            final ItemFourLabelsBinding itemFourLabels = (ItemFourLabelsBinding) ((callResult11 instanceof ItemFourLabelsBinding) ? callResult11 : null);
                            bindScope.binding = itemFourLabels;
                            itemFourLabelsBinding = itemFourLabels;
                        } catch (final InvocationTargetException ex11) {
                            itemFourLabelsBinding = null;
                        }
                    }
                    else {
                        itemFourLabelsBinding = (scopeBinding instanceof ItemFourLabelsBinding) ? (ItemFourLabelsBinding) scopeBinding : null;
                    }
                    if (itemFourLabelsBinding != null) {
                        final InstallmentAmounts installmentAmounts = (InstallmentAmounts)bindScope.getItem();
                        itemFourLabelsBinding.titleView.setText((CharSequence)String.valueOf(installmentAmounts.periods));
                        itemFourLabelsBinding.subtitleView.setText((CharSequence)installmentAmounts.oriMoneyNum);
                        itemFourLabelsBinding.timeView.setText((CharSequence)installmentAmounts.otherMoneyNum);
                        // Parses both amounts, negates their sum and formats the result with 2.
                        // For example, "100" and "20" parse to 100 and 20 and give formatNumber(2,
                        // -120).
                        itemFourLabelsBinding.countView.setText((CharSequence)JsonProvider.formatNumber(2, -JsonProvider.parseNumber(installmentAmounts.oriMoneyNum) - JsonProvider.parseNumber(installmentAmounts.otherMoneyNum)));
                    }
                    return Unit.INSTANCE;
                // Follows the same four-label layout and computation as type 14, but with a
                // BillAmountInput, and shows its dateTime where type 14 shows the period count.
                case 15:
                    bindScope = (ClickScope)payload;
                    Intrinsics.checkNotNullParameter(bindScope, "$this$onBind");
                    scopeBinding = bindScope.binding;
                    if (scopeBinding == null) {
                        try {
                            final Object callResult12 = ItemFourLabelsBinding.class.getMethod("a", View.class).invoke(null, bindScope.view);
                            final ItemFourLabelsBinding itemFourLabels2 = (ItemFourLabelsBinding) ((callResult12 instanceof ItemFourLabelsBinding) ? callResult12 : null);
                            bindScope.binding = itemFourLabels2;
                            itemFourLabelsBinding = itemFourLabels2;
                        } catch (final InvocationTargetException ex12) {
                            itemFourLabelsBinding = null;
                        }
                    }
                    else {
                        itemFourLabelsBinding = (scopeBinding instanceof ItemFourLabelsBinding) ? (ItemFourLabelsBinding) scopeBinding : null;
                    }
                    if (itemFourLabelsBinding != null) {
                        final BillAmountInput billAmountInput = (BillAmountInput)bindScope.getItem();
                        itemFourLabelsBinding.titleView.setText((CharSequence)billAmountInput.dateTime);
                        itemFourLabelsBinding.subtitleView.setText((CharSequence)billAmountInput.oriMoneyNum);
                        itemFourLabelsBinding.timeView.setText((CharSequence)billAmountInput.otherMoneyNum);
                        // Uses the same negated sum as type 14, so "100" and "20" again produce
                        // formatNumber(2, -120).
                        itemFourLabelsBinding.countView.setText((CharSequence)JsonProvider.formatNumber(2, -JsonProvider.parseNumber(billAmountInput.oriMoneyNum) - JsonProvider.parseNumber(billAmountInput.otherMoneyNum)));
                    }
                    return Unit.INSTANCE;
                // The item is a Pair of an AccountHeader and a Boolean. The header's title fills
                // the text view, and the Boolean controls the check image.
                case 16:
                    bindScope = (ClickScope)payload;
                    Intrinsics.checkNotNullParameter(bindScope, "$this$onBind");
                    scopeBinding = bindScope.binding;
                    if (scopeBinding == null) {
                        try {
                            final Object callResult13 = ImageTextBinding.class.getMethod("a", View.class).invoke(null, bindScope.view);
                            final ImageTextBinding imageText = (ImageTextBinding) ((callResult13 instanceof ImageTextBinding) ? callResult13 : null);
                            bindScope.binding = imageText;
                            imageTextBinding = imageText;
                        } catch (final InvocationTargetException ex13) {
                            imageTextBinding = null;
                        }
                    }
                    else {
                        imageTextBinding = (scopeBinding instanceof ImageTextBinding) ? (ImageTextBinding) scopeBinding : null;
                    }
                    if (imageTextBinding != null) {
                        Pair<AccountHeader, Boolean> keyValuePair = (Pair<AccountHeader, Boolean>)bindScope.getItem();
                        imageTextBinding.textView.setText((CharSequence)((AccountHeader)keyValuePair.first).getTitle());
                        View ivOtherMoneyKeyCheck = imageTextBinding.imageView;
                        // The Boolean is unboxed, so a null second value throws
                        // NullPointerException, which leaves invoke through the outer catch.
                        ivOtherMoneyKeyCheck.setVisibility(((Boolean)keyValuePair.second).booleanValue() ? View.VISIBLE : View.GONE);
                    }
                    return Unit.INSTANCE;
                // Fills a fresh Bundle with four fixed flags and a selection time, then stores it
                // in the Intent under key_fragment_bundle. Intent.putExtra replaces any earlier
                // value stored under that key.
                case 17:
                    final Intent intent = (Intent)payload;
                    Intrinsics.checkNotNullParameter(intent, "i");
                    final Bundle bundle = new Bundle();
                    bundle.putBoolean("key_is_recurring", true);
                    bundle.putBoolean("key_edit_or_copy", false);
                    bundle.putBoolean("key_new_transfer", true);
                    bundle.putBoolean("key_only_select", true);
                    // Reads the clock anew on each call and passes the current time and 0L through
                    // CalendarUtils.copyTimeOfDay. Two calls a moment apart can therefore store
                    // different values.
                    bundle.putLong("key_select_time", CalendarUtils.copyTimeOfDay(System.currentTimeMillis(), 0L));
                    intent.putExtra("key_fragment_bundle", bundle);
                    return Unit.INSTANCE;
                // Same binding steps as type 11, but the item cast is unchecked, so an item that
                // is not a BadgeState throws ClassCastException.
                case 18:
                    bindScope = (ClickScope)payload;
                    Intrinsics.checkNotNullParameter(bindScope, "$this$onBind");
                    scopeBinding = bindScope.binding;
                    FrameRootBinding frameRootBinding2 = null;
                    if (scopeBinding == null) {
                        try {
                            final Object callResult14 = FrameRootBinding.class.getMethod("a", View.class).invoke(null, bindScope.view);
                            frameRootBinding2 = (FrameRootBinding) ((callResult14 instanceof FrameRootBinding) ? callResult14 : null);
                            bindScope.binding = frameRootBinding2;
                        } catch (final InvocationTargetException ex14) {}
                    }
                    else {
                        frameRootBinding2 = (scopeBinding instanceof FrameRootBinding) ? (FrameRootBinding) scopeBinding : null;
                    }
                    if (frameRootBinding2 != null) {
                        final BadgeState badgeState2 = (BadgeState)bindScope.getItem();
                        if (badgeState2.selected) {
                            // The selected background comes from a theme attribute resolved
                            // through resolveThemeAttr with a fallback, not from a fixed colour as
                            // in type 11. The text colour is the same in both types.
                            frameRootBinding2.contentView.setCardBackgroundColor(ViewUtils.getColorWithAlpha(ViewUtils.resolveThemeAttr(2130969966, 17170445), 100));
                            frameRootBinding2.contentView.setTextColor(ViewUtils.getColorWithAlpha(2131099690, 100));
                        }
                        else {
                            frameRootBinding2.contentView.setCardBackgroundColor(ViewUtils.getColorWithAlpha(2131099715, 100));
                            frameRootBinding2.contentView.setTextColor(ViewUtils.getColorWithAlpha(2131099717, 100));
                        }
                        frameRootBinding2.contentView.setText(String.valueOf(badgeState2.count));
                    }
                    return Unit.INSTANCE;
                // Binds a first-level tag category: its name plus a nested list of its
                // second-level categories.
                case 19:
                    bindScope = (ClickScope)payload;
                    Intrinsics.checkNotNullParameter(bindScope, "$this$onBind");
                    scopeBinding = bindScope.binding;
                    if (scopeBinding == null) {
                        try {
                            final Object callResult15 = TagCategoryBinding.class.getMethod("a", View.class).invoke(null, bindScope.view);
                            final TagCategoryBinding tagCategory = (TagCategoryBinding) ((callResult15 instanceof TagCategoryBinding) ? callResult15 : null);
                            bindScope.binding = tagCategory;
                            tagCategoryBinding = tagCategory;
                        } catch (final InvocationTargetException ex15) {
                            tagCategoryBinding = null;
                        }
                    }
                    else {
                        tagCategoryBinding = (scopeBinding instanceof TagCategoryBinding) ? (TagCategoryBinding) scopeBinding : null;
                    }
                    if (tagCategoryBinding != null) {
                        final TagFstCategoryUiState tagFstCategoryUiState = (TagFstCategoryUiState)bindScope.getItem();
                        // Passes the name through String.valueOf, so a null name is shown as the
                        // text "null" rather than throwing.
                        tagCategoryBinding.nameView.setText((CharSequence)String.valueOf(tagFstCategoryUiState.name));
                        RecyclerView secCategoryList = tagCategoryBinding.secCategoryList;
                        Intrinsics.checkNotNullExpressionValue(secCategoryList, "rvTagSecCategory");
                        // Submits the second-level categories to the nested RecyclerView on every
                        // bind. The nested list therefore always reflects the current item, even
                        // in a recycled row.
                        CalendarUtils.submitList(secCategoryList, tagFstCategoryUiState.secCategories);
                    }
                    return Unit.INSTANCE;
                // Binds a count whose text colour depends on the item's state.
                case 20:
                    bindScope = (ClickScope)payload;
                    Intrinsics.checkNotNullParameter(bindScope, "$this$onBind");
                    scopeBinding = bindScope.binding;
                    if (scopeBinding == null) {
                        try {
                            final Object callResult16 = ItemCountBinding.class.getMethod("a", View.class).invoke(null, bindScope.view);
                            final ItemCountBinding itemCount = (ItemCountBinding) ((callResult16 instanceof ItemCountBinding) ? callResult16 : null);
                            bindScope.binding = itemCount;
                            itemCountBinding = itemCount;
                        } catch (final InvocationTargetException ex16) {
                            itemCountBinding = null;
                        }
                    }
                    else {
                        itemCountBinding = (scopeBinding instanceof ItemCountBinding) ? (ItemCountBinding) scopeBinding : null;
                    }
                    if (itemCountBinding != null) {
                        final ItemState itemState = (ItemState)bindScope.getItem();
                        TextView countText = itemCountBinding.countView;
                        countText.setText((CharSequence)String.valueOf(itemState.count));
                        // The themed colour is used only when the item is active and its label is
                        // non-empty; every other case gets the fixed colour. For example, active
                        // with an empty label still gets the fixed colour. The label must be
                        // non-null whenever active is true, because length() is then called on it.
                        countText.setTextColor(ViewUtils.getColorWithAlpha((itemState.active && itemState.label.length() > 0) ? ViewUtils.resolveThemeAttr(2130969972, 2131099689) : 2131099685, 100));
                    }
                    return Unit.INSTANCE;
                // Follows the same caching steps as the other ClickScope branches, but with its
                // own local names and an Object-typed binding that is cast once it is known to be
                // non-null.
                case 21:
                    final ClickScope onBind = (ClickScope)payload;
                    Intrinsics.checkNotNullParameter(onBind, "$this$onBind");
                    Object binding = onBind.binding;
                    if (binding == null) {
                        try {
                            final Object callResult17 = SummaryBinding.class.getMethod("a", View.class).invoke(null, onBind.view);
                            final SummaryBinding summary = (SummaryBinding) ((callResult17 instanceof SummaryBinding) ? callResult17 : null);
                            onBind.binding = summary;
                            binding = summary;
                        }
                        catch (final InvocationTargetException ex17) {
                            binding = null;
                        }
                    }
                    else {
                        // Keeps a cached binding only if it is a SummaryBinding. Any other type
                        // becomes null and the row is skipped.
                        binding = (binding instanceof SummaryBinding) ? binding : null;
                    }
                    if (binding != null) {
                        final SummaryBinding summaryBinding2 = (SummaryBinding)binding;
                        final Account item = (Account)onBind.getItem();
                        // ContentHelper.bindAccount fills the account view from the whole Account.
                        // The lines after it fill the remaining labels one field at a time.
                        ContentHelper.bindAccount(summaryBinding2.accountView, item);
                        summaryBinding2.balanceView.setText((CharSequence)String.valueOf(item.balance));
                        summaryBinding2.rateView.setText((CharSequence)item.getSubtitle());
                        // Passes the masked value through com.bumptech.glide.c_2.v before it is
                        // displayed.
                        summaryBinding2.maskedView.setText(com.bumptech.glide.c_2.v(item.getMaskedValue()));
                        final TextView hintView = summaryBinding2.hintView;
                        int visibility2;
                        // Compares the account's currency code with the standard currency's code
                        // through Intrinsics.areEqual. The hint shows only when the two differ.
                        if (Intrinsics.areEqual(item.rate.code, CurrencyRepository.standardCurrency.code)) {
                            visibility2 = View.GONE;
                        }
                        else {
                            visibility2 = View.VISIBLE;
                        }
                        hintView.setVisibility(visibility2);
                        // Sets the hint text only while the hint is visible. The account amount is
                        // formatted with 2 and then rendered in the standard currency before being
                        // passed through c_2.v.
                        if (hintView.getVisibility() == View.VISIBLE) {
                            hintView.setText(com.bumptech.glide.c_2.v(JsonProvider.formatAmount(JsonProvider.formatNumber(2, item.amount), false, CurrencyRepository.standardCurrency, false, 11)));
                        }
                        // Sets the progress and its colour together from the account's ratio and
                        // colour on every bind.
                        summaryBinding2.progressView.setProgressAndColor(item.ratio, item.color);
                    }
                    return Unit.INSTANCE;
                // Shows a toast from a string resource only when the event is enabled. Otherwise
                // it does nothing, and it returns Unit either way.
                case 22:
                    if (((StateEvent)payload).enabled) {
                        ViewUtils.showToastRes(2131887103, 1);
                    }
                    return Unit.INSTANCE;
                // Types 23 and 25 have identical bodies. The item is a Pair whose Boolean sets the
                // toggle icon and whose Integer is a string resource id for the caption.
                case 23:
                    bindScope = (ClickScope)payload;
                    Intrinsics.checkNotNullParameter(bindScope, "$this$onBind");
                    scopeBinding = bindScope.binding;
                    if (scopeBinding == null) {
                        try {
                            final Object callResult18 = IconTitleBinding.class.getMethod("a", View.class).invoke(null, bindScope.view);
                            final IconTitleBinding iconTitle = (IconTitleBinding) ((callResult18 instanceof IconTitleBinding) ? callResult18 : null);
                            bindScope.binding = iconTitle;
                            iconTitleBinding = iconTitle;
                        } catch (final InvocationTargetException ex18) {
                            iconTitleBinding = null;
                        }
                    }
                    else {
                        iconTitleBinding = (scopeBinding instanceof IconTitleBinding) ? (IconTitleBinding) scopeBinding : null;
                    }
                    if (iconTitleBinding != null) {
                        final Pair<Boolean, Integer> keyValuePair2 = (Pair<Boolean, Integer>)bindScope.getItem();
                        ViewUtils.setToggleIcon(iconTitleBinding.rightIcon, keyValuePair2.first);
                        // The Integer is unboxed when passed to getStringSafe, so a null second
                        // value throws NullPointerException.
                        iconTitleBinding.captionText.setText((CharSequence)ViewUtils.getStringSafe(keyValuePair2.second, "", new Object[0]));
                    }
                    return Unit.INSTANCE;
                // Same as type 23, except that the Pair's second value is the caption text itself
                // rather than a resource id.
                case 24:
                    bindScope = (ClickScope)payload;
                    Intrinsics.checkNotNullParameter(bindScope, "$this$onBind");
                    scopeBinding = bindScope.binding;
                    if (scopeBinding == null) {
                        try {
                            final Object callResult19 = IconTitleBinding.class.getMethod("a", View.class).invoke(null, bindScope.view);
                            final IconTitleBinding iconTitle2 = (IconTitleBinding) ((callResult19 instanceof IconTitleBinding) ? callResult19 : null);
                            bindScope.binding = iconTitle2;
                            iconTitleBinding = iconTitle2;
                        } catch (final InvocationTargetException ex19) {
                            iconTitleBinding = null;
                        }
                    }
                    else {
                        iconTitleBinding = (scopeBinding instanceof IconTitleBinding) ? (IconTitleBinding) scopeBinding : null;
                    }
                    if (iconTitleBinding != null) {
                        final Pair<Boolean, CharSequence> keyValuePair3 = (Pair<Boolean, CharSequence>)bindScope.getItem();
                        ViewUtils.setToggleIcon(iconTitleBinding.rightIcon, keyValuePair3.first);
                        iconTitleBinding.captionText.setText((CharSequence)keyValuePair3.second);
                    }
                    return Unit.INSTANCE;
                // Same body as type 23: a Boolean for the toggle and an Integer string resource id
                // for the caption.
                case 25:
                    bindScope = (ClickScope)payload;
                    Intrinsics.checkNotNullParameter(bindScope, "$this$onBind");
                    scopeBinding = bindScope.binding;
                    if (scopeBinding == null) {
                        try {
                            final Object callResult20 = IconTitleBinding.class.getMethod("a", View.class).invoke(null, bindScope.view);
                            final IconTitleBinding iconTitle3 = (IconTitleBinding) ((callResult20 instanceof IconTitleBinding) ? callResult20 : null);
                            bindScope.binding = iconTitle3;
                            iconTitleBinding = iconTitle3;
                        } catch (final InvocationTargetException ex20) {
                            iconTitleBinding = null;
                        }
                    }
                    else {
                        iconTitleBinding = (scopeBinding instanceof IconTitleBinding) ? (IconTitleBinding) scopeBinding : null;
                    }
                    if (iconTitleBinding != null) {
                        final Pair<Boolean, Integer> keyValuePair4 = (Pair<Boolean, Integer>)bindScope.getItem();
                        ViewUtils.setToggleIcon(iconTitleBinding.rightIcon, keyValuePair4.first);
                        iconTitleBinding.captionText.setText((CharSequence)ViewUtils.getStringSafe(keyValuePair4.second, "", new Object[0]));
                    }
                    return Unit.INSTANCE;
                case 26:
                    // The input counts Monday as 1 and Sunday as 7; Calendar counts Sunday as 1.
                    final int intValue = (int)payload;
                    int dayOfWeek;
                    // For example, 7 becomes 1 and 3 becomes 4. Values outside 1 to 7 are not
                    // rejected; they are simply incremented and handed to the Calendar.
                    if (intValue == 7) {
                        dayOfWeek = 1;
                    }
                    else {
                        dayOfWeek = intValue + 1;
                    }
                    final Calendar instance = Calendar.getInstance();
                    // Field 7 is Calendar.DAY_OF_WEEK. The calendar starts at the current moment,
                    // and only its weekday is changed before the name is read.
                    instance.set(7, dayOfWeek);
                    // Style 1 is Calendar.SHORT, so the short weekday name is returned in the
                    // locale that JsonProvider.getLocale gives.
                    final String displayName = instance.getDisplayName(7, 1, JsonProvider.getLocale());
                    // getDisplayName can return null when there is no name for the field, and this
                    // branch then returns an empty string instead.
                    if (displayName == null) {
                        return "";
                    }
                    return displayName;
                // Serves as a predicate: it returns a boxed Boolean that is true for bill items
                // not hidden, for example as a list filter.
                case 27:
                    Intrinsics.checkNotNullParameter((BillItem)payload, "it");
                    return !((BillItem)payload).isHidden();
                // Adds one parameter to the AnalyticsBuilder. The key is decoded at run time by
                // JsonProvider.decodeKey, and the value is whatever PKt.dl1 returns. Returns Unit.
                case 28:
                    ((AnalyticsBuilder)payload).putParam(JsonProvider.decodeKey("ZGFha190bXBfdG9rZW4"), PKt.dl1());
                    return Unit.INSTANCE;
                // Handles every viewType without its own case. The row is a single card filled
                // from a BillItemHolder's text.
                default:
                    bindScope = (ClickScope)payload;
                    Intrinsics.checkNotNullParameter(bindScope, "$this$onBind");
                    scopeBinding = bindScope.binding;
                    if (scopeBinding == null) {
                        try {
                            final Object callResult21 = RootOnlyBinding.class.getMethod("a", View.class).invoke(null, bindScope.view);
                            final RootOnlyBinding rootOnly = (RootOnlyBinding) ((callResult21 instanceof RootOnlyBinding) ? callResult21 : null);
                            bindScope.binding = rootOnly;
                            rootOnlyBinding = rootOnly;
                        } catch (final InvocationTargetException ex21) {
                            rootOnlyBinding = null;
                        }
                    }
                    else {
                        rootOnlyBinding = (scopeBinding instanceof RootOnlyBinding) ? (RootOnlyBinding) scopeBinding : null;
                    }
                    if (rootOnlyBinding != null) {
                        itemHolder = (BillItemHolder)bindScope.getItem();
                        rootOnlyBinding.rootView.setText((CharSequence)itemHolder.text);
                        // Highlighted and plain rows swap both the text and background colours.
                        // Both colours are set on every bind, so a recycled card always matches
                        // its current item.
                        if (itemHolder.highlighted) {
                            rootOnlyBinding.rootView.setTextColor(ViewUtils.getColorWithAlpha(2131099690, 100));
                            rootOnlyBinding.rootView.setCardBackgroundColor(ViewUtils.getColorWithAlpha(2131099682, 100));
                        }
                        else {
                            rootOnlyBinding.rootView.setTextColor(ViewUtils.getColorWithAlpha(2131099685, 100));
                            rootOnlyBinding.rootView.setCardBackgroundColor(ViewUtils.getColorWithAlpha(2131099786, 100));
                        }
                    }
                    return Unit.INSTANCE;
            }
        }
        catch (final Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword only lets the compiler treat
            // this as the end of the method. The caught Throwable, checked or not, reaches the
            // caller as it is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the checked reflection exceptions without declaring them on invoke.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased and does no check at run time. T is inferred as RuntimeException
        // at the call site, so the compiler requires no throws clause, and the original Throwable
        // is thrown unchanged.
        throw (T) thrown;
    }
}
