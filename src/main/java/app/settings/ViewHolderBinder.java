/*
 * Adapts one Function1 to many small jobs, chosen by the viewType fixed at construction: most
 * numbered cases bind a list row, and the rest convert or act on a single value. Each row case
 * reads the holder's cached ViewBinding, or builds one by calling the binding class's static
 * a(View) through reflection and stores it back on the holder, then copies fields of the holder's
 * model into the bound views. The other cases build a random file name, fill an Intent's fragment
 * bundle, show a toast for a sync event, turn a weekday index into a short day name, test a
 * record's direction, or unwrap an iterator or option value. The only state is the final viewType,
 * so one instance can serve any number of calls. Any throwable raised inside invoke leaves it
 * unchanged through sneakyThrow.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account.Currency2;
import app.account.OtherMoney;
import app.account2.CurrencyRepository;
import app.background.AppUtils;
import app.backup.BudgetSecondCategory;
import app.backup.DateFormatter;
import app.bill2.BillRecord;
import app.bill2.BillRecord2;
import app.bill2.CurrencyHolder;
import app.bill2.IndexedFlag;
import app.bill2.MoneyAmount;
import app.bill2.NoteUiState;
import app.bill2.SummaryHeader;
import app.bill2.TagFstCategoryUiState;
import app.bill2.TagSecCategoryUiState;
import app.bill2.TitledItem;
import app.bind.OptionItem;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ColorUtils;
import app.calendar.util.ViewUtils;

import app.ui.binding.DetailCardBinding;
import app.ui.binding.FrameContentBinding;
import app.ui.binding.IconTextBinding2;
import app.ui.binding.ImagePairTextBinding;
import app.ui.binding.ImageTextItemBinding;
import app.ui.binding.ImageTripleBinding;
import app.ui.binding.ItemLabelsBinding;
import app.ui.binding.ItemRadioBinding;
import app.ui.binding.RecyclerTextBinding;
import app.ui.binding.RootViewBinding;
import app.ui.binding.SingleTextBinding;
import app.ui.binding.SwipeRowBinding;
import app.ui.binding.TextViewBinding;
import app.ui3.CardTextView;
import app.ui3.RoundProgressView;
import app.util.CommonUtils;
import androidx.viewbinding.ViewBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import helpers.EnumUtils;
import files.FileWriter;
import kotlin.jvm.functions.Function1;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.Calendar;
import java.util.UUID;
import recycler.RecyclerViewUtils;
import sequences.IterableSource;
import sync.SyncEvent;
import values.PairValue;
import kotlin.Unit;

/* Item callbacks; the behaviour is selected by viewType. Bindings are created through their static a(View) method. */
public final class ViewHolderBinder implements Function1 {
    /**
     * Values 0 to 24 each have their own case in invoke. Any other value falls to the default
     * case, which only reports whether the argument is null.
     */
    public final int viewType;

    /**
     * Nothing here checks that the number matches the argument later passed to invoke. A mismatch
     * shows up in invoke as a ClassCastException, which goes on to the caller.
     */
    public ViewHolderBinder(int viewType) {
        this.viewType = viewType;
    }

    /**
     * The type of obj depends on viewType. It is an ItemHolder for the binding branches and a
     * String, Intent, SyncEvent, Integer, BillRecord, IterableSource or OptionItem otherwise.
     * Binding branches return Unit.INSTANCE and the rest return a computed value.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The outer try covers the whole switch. Reflection failures other than
        // InvocationTargetException, such as a missing a(View) method, are not caught by the inner
        // blocks and reach the caller through sneakyThrow.
        try {
            switch (this.viewType) {
                case 0:
                    SingleTextBinding binding = null;
                    BindingViewHolder itemHolder = (BindingViewHolder) obj;
                    ViewBinding viewBinding = itemHolder.viewBinding;
                    // Every row case uses this lookup. A null cache means this holder has not been
                    // bound yet, so the binding is built from itemView and stored. Otherwise the
                    // cached binding is reused only if it has the expected class; a binding of
                    // another class leaves the local null, and the model is then left unshown.
                    if (viewBinding == null) {
                        try {
                            // The method is static, so getMethod finds the public a(View) and
                            // invoke is given a null receiver. An InvocationTargetException thrown
                            // from inside a is caught and leaves the binding null, so this call
                            // binds nothing.
                            Object invoke = SingleTextBinding.class.getMethod("a", View.class).invoke(null, itemHolder.itemView);
                            // A return value of the wrong class becomes null and is stored in the
                            // holder. The next bind of this holder therefore runs the reflective
                            // lookup again.
                            SingleTextBinding viewBinding2 = invoke instanceof SingleTextBinding ? (SingleTextBinding) invoke : null;
                            itemHolder.viewBinding = viewBinding2;
                            binding = viewBinding2;
                        } catch (InvocationTargetException unused) {
                        }
                    } else {
                        ViewBinding viewBinding3 = viewBinding instanceof SingleTextBinding ? viewBinding : null;
                        binding = (SingleTextBinding) viewBinding3;
                    }
                    if (binding != null) {
                        BudgetSecondCategory item = (BudgetSecondCategory) itemHolder.getModel();
                        // The model must be a BudgetSecondCategory. Both categories pass through
                        // DateFormatter.format, and the results go to EnumUtils.join with "-" as
                        // the middle argument.
                        binding.text.setText(EnumUtils.join(DateFormatter.format(item.firstCategory), "-", DateFormatter.format(item.secondCategory)));
                    }
                    return Unit.INSTANCE;
                case 1:
                    ItemRadioBinding binding2 = null;
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    ViewBinding holder_viewBinding = holder.viewBinding;
                    if (holder_viewBinding == null) {
                        try {
                            Object holder_invoke = ItemRadioBinding.class.getMethod("a", View.class).invoke(null, holder.itemView);
                            ItemRadioBinding viewBinding4 = holder_invoke instanceof ItemRadioBinding ? (ItemRadioBinding) holder_invoke : null;
                            holder.viewBinding = viewBinding4;
                            binding2 = viewBinding4;
                        } catch (InvocationTargetException unused) {
                        }
                    } else {
                        ViewBinding viewBinding5 = holder_viewBinding instanceof ItemRadioBinding ? holder_viewBinding : null;
                        binding2 = (ItemRadioBinding) viewBinding5;
                    }
                    if (binding2 != null) {
                        // The model is a Number used as a string resource id. getStringSafe
                        // receives "" as its fallback and no format arguments.
                        int intValue = ((Number) holder.getModel()).intValue();
                        binding2.label.setText(ViewUtils.getStringSafe(intValue, "", new Object[0]));
                        // 8 is View.GONE, so the radio button takes no space and the row shows
                        // only the label.
                        binding2.radioButton.setVisibility(8);
                    }
                    return Unit.INSTANCE;
                case 2:
                    boolean z = false;
                    SwipeRowBinding binding3 = null;
                    BindingViewHolder itemHolder2 = (BindingViewHolder) obj;
                    ViewBinding viewBinding6 = itemHolder2.viewBinding;
                    if (viewBinding6 == null) {
                        try {
                            Object invoke3 = SwipeRowBinding.class.getMethod("a", View.class).invoke(null, itemHolder2.itemView);
                            SwipeRowBinding viewBinding7 = invoke3 instanceof SwipeRowBinding ? (SwipeRowBinding) invoke3 : null;
                            itemHolder2.viewBinding = viewBinding7;
                            binding3 = viewBinding7;
                        } catch (InvocationTargetException unused2) {
                        }
                    } else {
                        ViewBinding viewBinding8 = viewBinding6 instanceof SwipeRowBinding ? viewBinding6 : null;
                        binding3 = (SwipeRowBinding) viewBinding8;
                    }
                    if (binding3 != null) {
                        TitledItem item2 = (TitledItem) itemHolder2.getModel();
                        binding3.primaryText.setText(item2.title);
                        // The subtitle passes through CommonUtils.groupByFour before it is
                        // displayed; the title is shown as is.
                        binding3.secondaryText.setText(CommonUtils.groupByFour(item2.subTitle));
                        boolean z2 = item2.checked;
                        // The checked flag controls the row's actions. Checked sets swipe flags to
                        // 1 and shows the delete and sort buttons. Unchecked sets the flags to 0
                        // and hides both buttons with GONE.
                        binding3.swipeLayout.setSwipeFlags(z2 ? 1 : 0);
                        View view = binding3.btnTryDelete;
                        view.setVisibility(z2 ? 0 : 8);
                        View view2 = binding3.ivItemSort;
                        view2.setVisibility(z2 ? 0 : 8);
                        View view3 = binding3.ivItemCopy;
                        // z starts false and becomes true only for an unchecked item, so the copy
                        // button is always visible exactly when delete and sort are hidden.
                        if (!z2) {
                            z = true;
                        }
                        view3.setVisibility(z ? 0 : 8);
                    }
                    return Unit.INSTANCE;
                case 3:
                    DetailCardBinding binding4 = null;
                    BindingViewHolder itemHolder3 = (BindingViewHolder) obj;
                    ViewBinding viewBinding9 = itemHolder3.viewBinding;
                    if (viewBinding9 == null) {
                        try {
                            Object invoke5 = DetailCardBinding.class.getMethod("a", View.class).invoke(null, itemHolder3.itemView);
                            DetailCardBinding viewBinding10 = invoke5 instanceof DetailCardBinding ? (DetailCardBinding) invoke5 : null;
                            itemHolder3.viewBinding = viewBinding10;
                            binding4 = viewBinding10;
                        } catch (InvocationTargetException unused3) {
                        }
                    } else {
                        ViewBinding viewBinding11 = viewBinding9 instanceof DetailCardBinding ? viewBinding9 : null;
                        binding4 = (DetailCardBinding) viewBinding11;
                    }
                    if (binding4 != null) {
                        SummaryHeader item3 = (SummaryHeader) itemHolder3.getModel();
                        binding4.subtitle.setText(item3.dateTime);
                        // The icon uses VISIBLE (0) when the header is collapsed and GONE (8)
                        // otherwise.
                        binding4.icon.setVisibility(item3.collapsed ? 0 : 8);
                        TextView textView = binding4.label;
                        String str = item3.expenseNumSum;
                        Currency2 currency2 = item3.mainCurrency;
                        // Both labels use the header's main currency and the same flag arguments,
                        // so the expense sum and the repay sum are formatted alike.
                        textView.setText(AppUtils.formatAmountWithSign(str, false, currency2, false, 11));
                        binding4.value.setText(AppUtils.formatAmountWithSign(item3.repayNumSum, false, currency2, false, 11));
                        // The fraction still unpaid is 1 minus repay over expense, with the ratio
                        // capped at 1. For example, expense "200" and repay "50" give 50/200 =
                        // 0.25, so the result is 0.75 and the progress becomes 75. A repay at or
                        // above the expense gives 0. If expense parses to zero while repay is
                        // positive, float division yields infinity, the cap brings it to 1, and
                        // the progress is 0.
                        float parseFloat = 1 - Math.min(1.0f, AppUtils.parseFloatOrZero(item3.repayNumSum) / AppUtils.parseFloatOrZero(item3.expenseNumSum));
                        float f = parseFloat * 100;
                        RoundProgressView roundProgressView = binding4.details;
                        roundProgressView.setProgress(f);
                        // showIncome paints both segments of the ring with one fixed colour.
                        // Otherwise each segment gets its own colour, resolved through
                        // ColorUtils.resolveColorRes.
                        if (item3.showIncome) {
                            roundProgressView.setColors(ViewUtils.getColorCompat(2131099699, 100), ViewUtils.getColorCompat(2131099699, 100));
                        } else {
                            roundProgressView.setColors(ViewUtils.getColorCompat(ColorUtils.resolveColorRes(2131099689, true), 100), ViewUtils.getColorCompat(ColorUtils.resolveColorRes(2131099686, true), 100));
                        }
                    }
                    return Unit.INSTANCE;
                case 4:
                    ItemRadioBinding binding5 = null;
                    BindingViewHolder itemHolder4 = (BindingViewHolder) obj;
                    ViewBinding viewBinding12 = itemHolder4.viewBinding;
                    if (viewBinding12 == null) {
                        try {
                            Object invoke7 = ItemRadioBinding.class.getMethod("a", View.class).invoke(null, itemHolder4.itemView);
                            ItemRadioBinding viewBinding13 = invoke7 instanceof ItemRadioBinding ? (ItemRadioBinding) invoke7 : null;
                            itemHolder4.viewBinding = viewBinding13;
                            binding5 = viewBinding13;
                        } catch (InvocationTargetException unused4) {
                        }
                    } else {
                        ViewBinding viewBinding14 = viewBinding12 instanceof ItemRadioBinding ? viewBinding12 : null;
                        binding5 = (ItemRadioBinding) viewBinding14;
                    }
                    if (binding5 != null) {
                        // Here the model is itself the CharSequence label. This differs from case
                        // 1, which looks up a string resource from a number.
                        binding5.label.setText((CharSequence) itemHolder4.getModel());
                    }
                    return Unit.INSTANCE;
                case 5:
                    IconTextBinding2 binding6 = null;
                    BindingViewHolder holder2 = (BindingViewHolder) obj;
                    ViewBinding holder2_viewBinding = holder2.viewBinding;
                    if (holder2_viewBinding == null) {
                        try {
                            Object holder2_invoke = IconTextBinding2.class.getMethod("a", View.class).invoke(null, holder2.itemView);
                            IconTextBinding2 viewBinding15 = holder2_invoke instanceof IconTextBinding2 ? (IconTextBinding2) holder2_invoke : null;
                            holder2.viewBinding = viewBinding15;
                            binding6 = viewBinding15;
                        } catch (InvocationTargetException unused5) {
                        }
                    } else {
                        ViewBinding viewBinding16 = holder2_viewBinding instanceof IconTextBinding2 ? holder2_viewBinding : null;
                        binding6 = (IconTextBinding2) viewBinding16;
                    }
                    if (binding6 != null) {
                        // The model must be a CurrencyHolder. The title shows the currency's
                        // display name and the subtitle shows its symbol.
                        Currency2 currency22 = ((CurrencyHolder) holder2.getModel()).currency;
                        binding6.title.setText(currency22.displayName());
                        binding6.subtitle.setText(currency22.symbol());
                        View view4 = binding6.icon;
                        CurrencyRepository currencyRepository = CurrencyRepository.instance;
                        // The icon shows only when CurrencyRepository.currencySymbols has the
                        // currency code as a key. Otherwise it is INVISIBLE (4), which keeps its
                        // layout space, unlike the GONE used elsewhere.
                        view4.setVisibility(!CurrencyRepository.currencySymbols.containsKey(currency22.code) ? 4 : 0);
                    }
                    return Unit.INSTANCE;
                case 6:
                    FrameContentBinding binding7 = null;
                    BindingViewHolder holder3 = (BindingViewHolder) obj;
                    ViewBinding holder3_viewBinding = holder3.viewBinding;
                    if (holder3_viewBinding == null) {
                        try {
                            Object holder3_invoke = FrameContentBinding.class.getMethod("a", View.class).invoke(null, holder3.itemView);
                            FrameContentBinding viewBinding17 = holder3_invoke instanceof FrameContentBinding ? (FrameContentBinding) holder3_invoke : null;
                            holder3.viewBinding = viewBinding17;
                            binding7 = viewBinding17;
                        } catch (InvocationTargetException unused6) {
                        }
                    } else {
                        ViewBinding viewBinding18 = holder3_viewBinding instanceof FrameContentBinding ? holder3_viewBinding : null;
                        binding7 = (FrameContentBinding) viewBinding18;
                    }
                    if (binding7 != null) {
                        Object item4 = holder3.getModel();
                        // The model is tested with instanceof rather than cast. A model that is
                        // not an IndexedFlag leaves the card exactly as it was, where case 13
                        // would throw on the cast.
                        IndexedFlag indexedFlag = (IndexedFlag) (!(item4 instanceof IndexedFlag) ? null : item4);
                        if (indexedFlag != null) {
                            boolean z3 = indexedFlag.enabled;
                            CardTextView contentView = binding7.contentView;
                            // An enabled flag gets one background and text colour pair and a
                            // disabled flag gets another. Both branches set both colours, so a
                            // recycled row never keeps colours from its previous model.
                            if (z3) {
                                contentView.setCardBackgroundColor(ViewUtils.getColorCompat(2131099682, 100));
                                contentView.setTextColor(ViewUtils.getColorCompat(2131099690, 100));
                            } else {
                                contentView.setCardBackgroundColor(ViewUtils.getColorCompat(2131099715, 100));
                                contentView.setTextColor(ViewUtils.getColorCompat(2131099717, 100));
                            }
                            // The index is shown as plain decimal text, so index 3 shows "3".
                            contentView.setText(String.valueOf(indexedFlag.index));
                        }
                    }
                    return Unit.INSTANCE;
                case 7:
                    // The argument is a path string, and only the extension of that path is kept,
                    // as FileWriter.getFileExtension returns it. A random UUID followed by "." and
                    // that extension makes each returned name distinct in practice.
                    return UUID.randomUUID() + "." + FileWriter.getFileExtension(new File((String) obj));
                case 8:
                    ImageTripleBinding binding8 = null;
                    BindingViewHolder holder4 = (BindingViewHolder) obj;
                    ViewBinding holder4_viewBinding = holder4.viewBinding;
                    if (holder4_viewBinding == null) {
                        try {
                            Object holder4_invoke = ImageTripleBinding.class.getMethod("a", View.class).invoke(null, holder4.itemView);
                            ImageTripleBinding viewBinding19 = holder4_invoke instanceof ImageTripleBinding ? (ImageTripleBinding) holder4_invoke : null;
                            holder4.viewBinding = viewBinding19;
                            binding8 = viewBinding19;
                        } catch (InvocationTargetException unused7) {
                        }
                    } else {
                        ViewBinding viewBinding20 = holder4_viewBinding instanceof ImageTripleBinding ? holder4_viewBinding : null;
                        binding8 = (ImageTripleBinding) viewBinding20;
                    }
                    if (binding8 != null) {
                        String str2 = (String) holder4.getModel();
                        // An empty model string clears the image with resource 0 and sets a fixed
                        // background instead of loading anything.
                        if (str2.length() == 0) {
                            binding8.iconOne.setImageResource(0);
                            binding8.iconOne.setBackgroundResource(2131231021);
                        } else {
                            Context context = holder4.context;
                            // A non-empty string is loaded with Glide into iconOne, using a
                            // placeholder drawable from the holder's context while the load runs.
                            RequestManager requestManager = Glide.with(context);
                            requestManager.asDrawable().load(str2).placeholder(context.getDrawable(2131099699)).into(binding8.iconOne);
                        }
                        // iconTwo shows only for an empty string and iconThree only for a
                        // non-empty one, so exactly one of the two is visible.
                        binding8.iconTwo.setVisibility(str2.length() == 0 ? 0 : 8);
                        binding8.iconThree.setVisibility(str2.length() > 0 ? 0 : 8);
                    }
                    return Unit.INSTANCE;
                case 9:
                    ItemLabelsBinding binding9 = null;
                    BindingViewHolder holder5 = (BindingViewHolder) obj;
                    ViewBinding holder5_viewBinding = holder5.viewBinding;
                    if (holder5_viewBinding == null) {
                        try {
                            Object holder5_invoke = ItemLabelsBinding.class.getMethod("a", View.class).invoke(null, holder5.itemView);
                            ItemLabelsBinding viewBinding21 = holder5_invoke instanceof ItemLabelsBinding ? (ItemLabelsBinding) holder5_invoke : null;
                            holder5.viewBinding = viewBinding21;
                            binding9 = viewBinding21;
                        } catch (InvocationTargetException unused8) {
                        }
                    } else {
                        ViewBinding viewBinding22 = holder5_viewBinding instanceof ItemLabelsBinding ? holder5_viewBinding : null;
                        binding9 = (ItemLabelsBinding) viewBinding22;
                    }
                    if (binding9 != null) {
                        MoneyAmount item5 = (MoneyAmount) holder5.getModel();
                        // The first label shows the model's precision as a decimal number. The
                        // next two labels show the original and other amounts as the raw strings.
                        binding9.firstLabel.setText(String.valueOf(item5.precision));
                        binding9.secondLabel.setText(item5.oriMoneyNum);
                        binding9.thirdLabel.setText(item5.otherMoneyNum);
                        // The fourth label is the negated sum of both amounts, -ori - other. For
                        // example, ori "10.5" and other "2" give -10.5 - 2 = -12.5, and ori "-10"
                        // with other "3" gives 10 - 3 = 7. The result goes to
                        // AppUtils.formatDouble with 2 as its first argument.
                        binding9.fourthLabel.setText(AppUtils.formatDouble(2, (-AppUtils.parseDoubleOrZero(item5.oriMoneyNum)) - AppUtils.parseDoubleOrZero(item5.otherMoneyNum)));
                    }
                    return Unit.INSTANCE;
                case 10:
                    ItemLabelsBinding binding10 = null;
                    BindingViewHolder holder6 = (BindingViewHolder) obj;
                    ViewBinding holder6_viewBinding = holder6.viewBinding;
                    if (holder6_viewBinding == null) {
                        try {
                            Object holder6_invoke = ItemLabelsBinding.class.getMethod("a", View.class).invoke(null, holder6.itemView);
                            ItemLabelsBinding viewBinding23 = holder6_invoke instanceof ItemLabelsBinding ? (ItemLabelsBinding) holder6_invoke : null;
                            holder6.viewBinding = viewBinding23;
                            binding10 = viewBinding23;
                        } catch (InvocationTargetException unused9) {
                        }
                    } else {
                        ViewBinding viewBinding24 = holder6_viewBinding instanceof ItemLabelsBinding ? holder6_viewBinding : null;
                        binding10 = (ItemLabelsBinding) viewBinding24;
                    }
                    if (binding10 != null) {
                        BillRecord2 item6 = (BillRecord2) holder6.getModel();
                        // This case matches case 9 except that the first label shows the record's
                        // dateTime instead of a precision. The fourth label uses the same
                        // negated-sum rule.
                        binding10.firstLabel.setText(item6.dateTime);
                        binding10.secondLabel.setText(item6.oriMoneyNum);
                        binding10.thirdLabel.setText(item6.otherMoneyNum);
                        binding10.fourthLabel.setText(AppUtils.formatDouble(2, (-AppUtils.parseDoubleOrZero(item6.oriMoneyNum)) - AppUtils.parseDoubleOrZero(item6.otherMoneyNum)));
                    }
                    return Unit.INSTANCE;
                case 11:
                    ImageTextItemBinding binding11 = null;
                    BindingViewHolder holder7 = (BindingViewHolder) obj;
                    ViewBinding holder7_viewBinding = holder7.viewBinding;
                    if (holder7_viewBinding == null) {
                        try {
                            Object holder7_invoke = ImageTextItemBinding.class.getMethod("a", View.class).invoke(null, holder7.itemView);
                            ImageTextItemBinding viewBinding25 = holder7_invoke instanceof ImageTextItemBinding ? (ImageTextItemBinding) holder7_invoke : null;
                            holder7.viewBinding = viewBinding25;
                            binding11 = viewBinding25;
                        } catch (InvocationTargetException unused10) {
                        }
                    } else {
                        ViewBinding viewBinding26 = holder7_viewBinding instanceof ImageTextItemBinding ? holder7_viewBinding : null;
                        binding11 = (ImageTextItemBinding) viewBinding26;
                    }
                    if (binding11 != null) {
                        PairValue pairValue = (PairValue) holder7.getModel();
                        // The pair's first value must be an OtherMoney, shown by its localized
                        // key. The second must be a Boolean that shows the check mark with VISIBLE
                        // or hides it with GONE.
                        binding11.label.setText(((OtherMoney) pairValue.first).localizedKey());
                        binding11.ivOtherMoneyKeyCheck.setVisibility(((Boolean) pairValue.second).booleanValue() ? 0 : 8);
                    }
                    return Unit.INSTANCE;
                case 12:
                    // This case changes the Intent it receives and returns Unit, not a new Intent.
                    // The caller must pass the Intent that will actually be started.
                    Intent intent = (Intent) obj;
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("key_is_recurring", true);
                    bundle.putBoolean("key_edit_or_copy", false);
                    bundle.putBoolean("key_new_transfer", true);
                    bundle.putBoolean("key_only_select", true);
                    // The current time passes through CalendarUtils.copyTimeOfDay with 0L as its
                    // second argument, and the result is stored under key_select_time.
                    bundle.putLong("key_select_time", CalendarUtils.copyTimeOfDay(System.currentTimeMillis(), 0L));
                    // The four flags and the time travel together in one nested Bundle under
                    // key_fragment_bundle, not as separate extras on the Intent.
                    intent.putExtra("key_fragment_bundle", bundle);
                    return Unit.INSTANCE;
                case 13:
                    FrameContentBinding binding12 = null;
                    BindingViewHolder holder8 = (BindingViewHolder) obj;
                    ViewBinding holder8_viewBinding = holder8.viewBinding;
                    if (holder8_viewBinding == null) {
                        try {
                            Object holder8_invoke = FrameContentBinding.class.getMethod("a", View.class).invoke(null, holder8.itemView);
                            FrameContentBinding viewBinding27 = holder8_invoke instanceof FrameContentBinding ? (FrameContentBinding) holder8_invoke : null;
                            holder8.viewBinding = viewBinding27;
                            binding12 = viewBinding27;
                        } catch (InvocationTargetException unused11) {
                        }
                    } else {
                        ViewBinding viewBinding28 = holder8_viewBinding instanceof FrameContentBinding ? holder8_viewBinding : null;
                        binding12 = (FrameContentBinding) viewBinding28;
                    }
                    if (binding12 != null) {
                        // Unlike case 6, the model is cast directly, so a model of another type
                        // throws a ClassCastException here.
                        IndexedFlag indexedFlag2 = (IndexedFlag) holder8.getModel();
                        boolean z4 = indexedFlag2.enabled;
                        CardTextView contentView2 = binding12.contentView;
                        if (z4) {
                            // For an enabled flag, the background comes from a theme attribute,
                            // with android.R.color.transparent as the fallback. Case 6 uses a
                            // fixed colour here instead.
                            int f03 = ViewUtils.resolveThemeAttr(2130969966, android.R.color.transparent);
                            contentView2.setCardBackgroundColor(ViewUtils.getColorCompat(f03, 100));
                            contentView2.setTextColor(ViewUtils.getColorCompat(2131099690, 100));
                        } else {
                            contentView2.setCardBackgroundColor(ViewUtils.getColorCompat(2131099715, 100));
                            contentView2.setTextColor(ViewUtils.getColorCompat(2131099717, 100));
                        }
                        contentView2.setText(String.valueOf(indexedFlag2.index));
                    }
                    return Unit.INSTANCE;
                case 14:
                    RecyclerTextBinding binding13 = null;
                    BindingViewHolder holder9 = (BindingViewHolder) obj;
                    ViewBinding holder9_viewBinding = holder9.viewBinding;
                    if (holder9_viewBinding == null) {
                        try {
                            Object holder9_invoke = RecyclerTextBinding.class.getMethod("a", View.class).invoke(null, holder9.itemView);
                            RecyclerTextBinding viewBinding29 = holder9_invoke instanceof RecyclerTextBinding ? (RecyclerTextBinding) holder9_invoke : null;
                            holder9.viewBinding = viewBinding29;
                            binding13 = viewBinding29;
                        } catch (InvocationTargetException unused12) {
                        }
                    } else {
                        ViewBinding viewBinding30 = holder9_viewBinding instanceof RecyclerTextBinding ? holder9_viewBinding : null;
                        binding13 = (RecyclerTextBinding) viewBinding30;
                    }
                    if (binding13 != null) {
                        TagFstCategoryUiState item7 = (TagFstCategoryUiState) holder9.getModel();
                        // String.valueOf turns a null name into the text "null" instead of
                        // failing.
                        binding13.emptyText.setText(String.valueOf(item7.name));
                        RecyclerView recyclerView = binding13.rvTagSecCategory;
                        // The nested RecyclerView gets the second-level categories as its models,
                        // so each first-level row fills its own inner list.
                        RecyclerViewUtils.setModels(recyclerView, item7.secCategories);
                    }
                    return Unit.INSTANCE;
                case 15:
                    TextViewBinding binding14 = null;
                    BindingViewHolder holder10 = (BindingViewHolder) obj;
                    ViewBinding holder10_viewBinding = holder10.viewBinding;
                    if (holder10_viewBinding == null) {
                        try {
                            Object holder10_invoke = TextViewBinding.class.getMethod("a", View.class).invoke(null, holder10.itemView);
                            TextViewBinding viewBinding31 = holder10_invoke instanceof TextViewBinding ? (TextViewBinding) holder10_invoke : null;
                            holder10.viewBinding = viewBinding31;
                            binding14 = viewBinding31;
                        } catch (InvocationTargetException unused13) {
                        }
                    } else {
                        ViewBinding viewBinding32 = holder10_viewBinding instanceof TextViewBinding ? holder10_viewBinding : null;
                        binding14 = (TextViewBinding) viewBinding32;
                    }
                    if (binding14 != null) {
                        TagSecCategoryUiState item8 = (TagSecCategoryUiState) holder10.getModel();
                        binding14.textView.setText(String.valueOf(item8.name));
                        TextView textView2 = binding14.textView;
                        boolean z5 = item8.selected;
                        // The highlight colour comes from a theme attribute and is used only when
                        // the tag is selected and its fstId is non-empty. A selected tag with an
                        // empty fstId gets the same fixed colour as an unselected one.
                        textView2.setTextColor(ViewUtils.getColorCompat(z5 && item8.fstId.length() > 0 ? ViewUtils.resolveThemeAttr(2130969972, 2131099689) : 2131099685, 100));
                    }
                    return Unit.INSTANCE;
                case 16:
                    SyncEvent syncEvent = (SyncEvent) obj;
                    // A toast appears only when the event's show flag is set. Either way the case
                    // returns Unit.
                    if (syncEvent.show) {
                        ViewUtils.showToastRes(2131887081, 1);
                    }
                    return Unit.INSTANCE;
                case 17:
                    ImagePairTextBinding binding15 = null;
                    BindingViewHolder holder11 = (BindingViewHolder) obj;
                    ViewBinding holder11_viewBinding = holder11.viewBinding;
                    if (holder11_viewBinding == null) {
                        try {
                            Object holder11_invoke = ImagePairTextBinding.class.getMethod("a", View.class).invoke(null, holder11.itemView);
                            ImagePairTextBinding viewBinding33 = holder11_invoke instanceof ImagePairTextBinding ? (ImagePairTextBinding) holder11_invoke : null;
                            holder11.viewBinding = viewBinding33;
                            binding15 = viewBinding33;
                        } catch (InvocationTargetException unused14) {
                        }
                    } else {
                        ViewBinding viewBinding34 = holder11_viewBinding instanceof ImagePairTextBinding ? holder11_viewBinding : null;
                        binding15 = (ImagePairTextBinding) viewBinding34;
                    }
                    if (binding15 != null) {
                        PairValue item9 = (PairValue) holder11.getModel();
                        // The pair's first value must be a Boolean passed to
                        // ViewUtils.setToggleIconView. The second must be a Number used as a
                        // string resource id, with "" as the fallback.
                        ViewUtils.setToggleIconView(binding15.ivMainTabSettings, (Boolean) item9.first);
                        binding15.label.setText(ViewUtils.getStringSafe(((Number) item9.second).intValue(), "", new Object[0]));
                    }
                    return Unit.INSTANCE;
                case 18:
                    ImagePairTextBinding binding16 = null;
                    BindingViewHolder holder12 = (BindingViewHolder) obj;
                    ViewBinding holder12_viewBinding = holder12.viewBinding;
                    if (holder12_viewBinding == null) {
                        try {
                            Object holder12_invoke = ImagePairTextBinding.class.getMethod("a", View.class).invoke(null, holder12.itemView);
                            ImagePairTextBinding viewBinding35 = holder12_invoke instanceof ImagePairTextBinding ? (ImagePairTextBinding) holder12_invoke : null;
                            holder12.viewBinding = viewBinding35;
                            binding16 = viewBinding35;
                        } catch (InvocationTargetException unused15) {
                        }
                    } else {
                        ViewBinding viewBinding36 = holder12_viewBinding instanceof ImagePairTextBinding ? holder12_viewBinding : null;
                        binding16 = (ImagePairTextBinding) viewBinding36;
                    }
                    if (binding16 != null) {
                        PairValue item10 = (PairValue) holder12.getModel();
                        ViewUtils.setToggleIconView(binding16.ivMainTabSettings, (Boolean) item10.first);
                        // This case matches case 17 except that the pair's second value is already
                        // a CharSequence and is shown directly.
                        binding16.label.setText((CharSequence) item10.second);
                    }
                    return Unit.INSTANCE;
                case 19:
                    ImagePairTextBinding binding17 = null;
                    BindingViewHolder holder13 = (BindingViewHolder) obj;
                    ViewBinding holder13_viewBinding = holder13.viewBinding;
                    if (holder13_viewBinding == null) {
                        try {
                            Object holder13_invoke = ImagePairTextBinding.class.getMethod("a", View.class).invoke(null, holder13.itemView);
                            ImagePairTextBinding viewBinding37 = holder13_invoke instanceof ImagePairTextBinding ? (ImagePairTextBinding) holder13_invoke : null;
                            holder13.viewBinding = viewBinding37;
                            binding17 = viewBinding37;
                        } catch (InvocationTargetException unused16) {
                        }
                    } else {
                        ViewBinding viewBinding38 = holder13_viewBinding instanceof ImagePairTextBinding ? holder13_viewBinding : null;
                        binding17 = (ImagePairTextBinding) viewBinding38;
                    }
                    if (binding17 != null) {
                        PairValue item11 = (PairValue) holder13.getModel();
                        ViewUtils.setToggleIconView(binding17.ivMainTabSettings, (Boolean) item11.first);
                        // Case 19 has the same body as case 17, with the label read from a string
                        // resource id.
                        binding17.label.setText(ViewUtils.getStringSafe(((Number) item11.second).intValue(), "", new Object[0]));
                    }
                    return Unit.INSTANCE;
                case 20:
                    // The input is shifted to Calendar's DAY_OF_WEEK numbering, where SUNDAY is 1
                    // and SATURDAY is 7. Inputs 1 to 6 become 2 to 7, so 1 becomes MONDAY and 3
                    // becomes WEDNESDAY. Input 7 wraps to 1, which is SUNDAY.
                    int intValue2 = ((Integer) obj).intValue();
                    if (intValue2 == 7) {
                        intValue2 = 1;
                    } else {
                        intValue2++;
                    }
                    Calendar instance = Calendar.getInstance();
                    // Field 7 is Calendar.DAY_OF_WEEK. Setting it moves the calendar to that day
                    // within the current week, and only the day's name is read afterwards.
                    instance.set(7, intValue2);
                    // Style 1 is Calendar.SHORT, so for input 3 an English locale gives "Wed". A
                    // null display name becomes "", so callers always get a String.
                    String displayName = instance.getDisplayName(7, 1, AppUtils.getSafeLocale());
                    return displayName == null ? "" : displayName;
                case 21:
                    // The result is TRUE exactly when the record is not an outflow, which makes
                    // the case usable as a filter predicate.
                    return Boolean.valueOf(!((BillRecord) obj).isOutflow());
                case 22:
                    RootViewBinding binding18 = null;
                    BindingViewHolder itemHolder5 = (BindingViewHolder) obj;
                    ViewBinding viewBinding39 = itemHolder5.viewBinding;
                    if (viewBinding39 == null) {
                        try {
                            Object invoke17 = RootViewBinding.class.getMethod("a", View.class).invoke(null, itemHolder5.itemView);
                            RootViewBinding viewBinding40 = invoke17 instanceof RootViewBinding ? (RootViewBinding) invoke17 : null;
                            itemHolder5.viewBinding = viewBinding40;
                            binding18 = viewBinding40;
                        } catch (InvocationTargetException unused17) {
                        }
                    } else {
                        ViewBinding viewBinding41 = viewBinding39 instanceof RootViewBinding ? viewBinding39 : null;
                        binding18 = (RootViewBinding) viewBinding41;
                    }
                    if (binding18 != null) {
                        NoteUiState item12 = (NoteUiState) itemHolder5.getModel();
                        CardTextView cardTextView = binding18.rootView;
                        cardTextView.setText(item12.note);
                        if (item12.selected) {
                            cardTextView.setTextColor(ViewUtils.getColorCompat(2131099690, 100));
                            cardTextView.setCardBackgroundColor(ViewUtils.getColorCompat(2131099682, 100));
                        } else {
                            cardTextView.setTextColor(ViewUtils.getColorCompat(2131099685, 100));
                            cardTextView.setCardBackgroundColor(ViewUtils.getColorCompat(2131099786, 100));
                        }
                    }
                    return Unit.INSTANCE;
                case 23:
                    // The argument must be an IterableSource, and the case hands back its iterator
                    // unchanged.
                    return ((IterableSource) obj).iterator();
                case 24:
                    return ((OptionItem) obj).value;
                default:
                    // The default case ignores viewType and only reports whether the argument is
                    // null.
                    return Boolean.valueOf(obj == null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /* Rethrows checked reflection exceptions without declaring them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so invoke needs no throws clause.
        // The cast to T is erased at runtime, which means the original throwable, checked or not,
        // goes on unchanged. The declared RuntimeException return lets the caller write throw, so
        // the compiler knows that path ends; the method itself never returns.
        throw (T) thrown;
    }
}
