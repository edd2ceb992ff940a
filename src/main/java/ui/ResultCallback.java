/*
 * Dispatches on an integer type code fixed at construction, so one Function1 class serves as many
 * different callbacks: click handlers on views, onBind handlers for recycler view holders, fillers
 * that write flags into a Bundle, and a toast fallback. Click handlers use the clicked view's
 * context to open activities, fragments, pickers, dialogs or a snackbar. Some of them pass another
 * ResultCallback (codes 3 and 17) to showFragment as its result callback, and those instances then
 * put flags into a Bundle. Bind handlers resolve a view binding for the holder's item view, cache
 * it on the holder, and copy fields of the holder's model into the bound views. Every branch
 * returns Unit, and any throwable raised inside invoke, including checked reflection exceptions,
 * reaches the caller unchanged.
 */
package ui;




import app.calendar.util.ViewUtils;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lowae.shadows.widgets.ShadowFrameLayout;

import app.account.Budget;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import callbacks.BundleArguments;
import databinding.BudgetCardBinding;
import app.ui.binding.CardImageBinding;
import app.ui.binding.CardTextBinding;
import app.ui.binding.DetailCardBinding;
import app.ui.binding.FourTextBinding;
import app.ui.binding.FrameImageTextBinding;
import app.ui.binding.ImageTwoTextBinding;
import app.ui.binding.RootViewBinding2;
import app.ui.binding.SwipeItemBinding;
import app.dialog.DatePickerDialog;
import app.background.AppUtils;
import app.ui2.TextBindingHandler;
import helper.BillRecordUiHelper;
import app.budget.ui.MultiChoiceListener;
import app.bill2.BillRecord;
import app.bill2.BillSecCategoryUiState;
import app.bill2.CategoryModel;
import app.bill2.DateRecord;
import app.bill2.ItemSummary;
import app.bill2.NavigationItem;
import app.bill2.SummaryHeader;
import app.screens.HistoryActivity;
import screens.LendBorrowActivity;
import screens.RebateActivity;
import app.settings.FormFragment;
import app.ui4.AppTasks;
import app.backup.DateFormatter;
import app.calendar.util.ColorUtils;

import app.ui3.CardTextView;
import app.ui3.RoundProgressView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * An instance holds no state except its type code, so one code can back any number of views or
 * holders. The object passed to invoke must be the type that code's branch casts to, or the cast
 * throws ClassCastException.
 */
public final class ResultCallback implements Function1 {

    /**
     * Selects the branch in invoke. Codes 0 to 28 have their own branches, and every other value,
     * negatives included, falls to the default branch, which expects a String.
     */
    public final int type;

    /**
     * The code is not range-checked here, so an unexpected value only shows at invoke time, when
     * it reaches the toast branch.
     */
    public ResultCallback(int type) {
        this.type = type;
    }

    /**
     * Casts obj to the type its branch expects, fails if it is null, does the branch's work and
     * returns Unit.INSTANCE. For example, new ResultCallback(3).invoke(bundle) stores false under
     * "key_lend_or_borrow" and returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        // The try spans every branch. Checked exceptions from the reflective binding lookups, such
        // as NoSuchMethodException or IllegalAccessException, which invoke cannot declare, are
        // therefore rethrown through sneakyThrow without wrapping.
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.type) {
                // Click handler for a TextView that opens LendBorrowActivity with its ended-mode
                // extra set to true.
                case 0: {
                    TextView view = (TextView)obj;
                    Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                    int mode = LendBorrowActivity.DEFAULT_MODE;
                    Context context = view.getContext();
                    // The activity is only started when the view reports a context; otherwise the
                    // click does nothing and still returns Unit.
                    if(context != null) {
                        Intent intent = new Intent(context, LendBorrowActivity.class);
                        intent.putExtra("key_lend_borrow_ended_mode", true);
                        context.startActivity(intent);
                    }
                    return unit;
                }
                // Click handler for a ShadowFrameLayout that opens LendBorrowEditFragment into the
                // container with the given id.
                case 1: {
                    ShadowFrameLayout view = (ShadowFrameLayout)obj;
                    Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                    Context context = view.getContext();
                    // A BundleArguments built with code 28 is handed over as the result callback.
                    BundleArguments onResult = new BundleArguments(28);
                    ViewUtils.showFragment(new LendBorrowEditFragment(), context, 2131296676, true, false, true, onResult);
                    return unit;
                }
                // Same fragment and container as code 1, but the result callback is a
                // ResultCallback with code 3.
                case 2: {
                    ShadowFrameLayout view = (ShadowFrameLayout)obj;
                    Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                    Context context = view.getContext();
                    // Code 3 is the branch that takes a Bundle and writes false under
                    // "key_lend_or_borrow". This is the only difference between this click and
                    // code 1.
                    ResultCallback onResult = new ResultCallback(3);
                    ViewUtils.showFragment(new LendBorrowEditFragment(), context, 2131296676, true, false, true, onResult);
                    return unit;
                }
                // Bundle fillers (codes 3, 4, 5, 17 and 27) only put boolean flags into the Bundle
                // they receive. They never read or remove keys, so other entries in the Bundle
                // survive.
                case 3: {
                    Bundle bundle = (Bundle)obj;
                    Intrinsics.checkNotNullParameter(bundle, "it");
                    bundle.putBoolean("key_lend_or_borrow", false);
                    return unit;
                }
                // Codes 4 and 5 write the same flag, so either code leaves the Bundle in the same
                // state.
                case 4: {
                    Bundle bundle = (Bundle)obj;
                    Intrinsics.checkNotNullParameter(bundle, "it");
                    bundle.putBoolean("key_is_preorder", true);
                    return unit;
                }
                case 5: {
                    Bundle bundle = (Bundle)obj;
                    Intrinsics.checkNotNullParameter(bundle, "it");
                    bundle.putBoolean("key_is_preorder", true);
                    return unit;
                }
                // Works like code 0 but starts RebateActivity with the rebate ended-mode extra set
                // to true.
                case 6: {
                    TextView view = (TextView)obj;
                    Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                    int mode = RebateActivity.DEFAULT_MODE;
                    Context context = view.getContext();
                    // As in code 0, a view without a context makes this click a no-op.
                    if(context != null) {
                        Intent intent = new Intent(context, RebateActivity.class);
                        intent.putExtra("key_rebate_ended_mode", true);
                        context.startActivity(intent);
                    }
                    return unit;
                }
                // Each click creates a new FormFragment and attaches it through the view's
                // context, with null as the second argument.
                case 7: {
                    ShadowFrameLayout view = (ShadowFrameLayout)obj;
                    Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                    new FormFragment().attachListener(view.getContext(), null);
                    return unit;
                }
                // Bind handler for a swipe item showing a Budget. The binding-resolution steps
                // here are repeated, with a different binding class, in codes 10, 14, 15, 16, 24,
                // 25, 26 and 28.
                case 8: {
                    BindingViewHolder holder = (BindingViewHolder)obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    // The holder's viewBinding field caches the binding. Reflection runs only on
                    // the first successful bind of a holder, and later binds of the recycled
                    // holder reuse the cached object.
                    ViewBinding cached = holder.viewBinding;
                    SwipeItemBinding binding = null;
                    if(cached == null) {
                        // Looks up a public method named "a" that takes a View on the binding
                        // class. If the method is absent, getMethod throws NoSuchMethodException,
                        // which leaves through the outer catch.
                        Method bind = SwipeItemBinding.class.getMethod("a", View.class);
                        View itemView = holder.itemView;
                        try {
                            // The method is called statically, so the receiver is null. If it
                            // throws, the InvocationTargetException is swallowed: binding stays
                            // null, the cache stays empty, and the next bind of this holder tries
                            // again.
                            Object bound = bind.invoke(null, itemView);
                            // A result of any other type is stored as null, so nothing is bound
                            // and the next bind repeats the reflective call.
                            Object result = bound instanceof SwipeItemBinding ? bound : null;
                            holder.viewBinding = (ViewBinding)result;
                            binding = (SwipeItemBinding)result;
                        }
                        catch(InvocationTargetException unused_ex) {
                        }
                    }
                    else {
                        // If the cached binding belongs to another layout class, binding becomes
                        // null and the views are left untouched.
                        ViewBinding viewBinding = cached instanceof SwipeItemBinding ? cached : null;
                        binding = (SwipeItemBinding)viewBinding;
                    }
                    // Every view update is skipped when no binding of the expected class could be
                    // obtained.
                    if(binding != null) {
                        // The holder's model must be a Budget; any other model type throws
                        // ClassCastException.
                        Budget item = (Budget)holder.getModel();
                        ViewUtils.setToggleIconView(binding.ivLendBorrow, item.icon);
                        String name = item.name;
                        TextView tvLendBorrowName = binding.tvLendBorrowName;
                        tvLendBorrowName.setText(name);
                        String text;
                        // When showNote is set, a null note is replaced by an empty string before
                        // being passed on with "\n" and " ". Otherwise the budget's
                        // getDescription() supplies the text.
                        if(item.showNote) {
                            String note = item.note;
                            text = A6.q_2.E(note != null ? note : "", "\n", " ");
                        }
                        else {
                            text = item.getDescription();
                        }
                        TextView tvLendBorrowText = binding.tvLendBorrowText;
                        tvLendBorrowText.setText(text);
                    }
                    return unit;
                }
                // Works like code 0 but starts HistoryActivity with the recur ended-mode extra set
                // to true.
                case 9: {
                    TextView view = (TextView)obj;
                    Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                    int mode = HistoryActivity.ZERO_INDEX;
                    Context context = view.getContext();
                    if(context != null) {
                        Intent intent = new Intent(context, HistoryActivity.class);
                        intent.putExtra("key_recur_ended_mode", true);
                        context.startActivity(intent);
                    }
                    return unit;
                }
                // Binds a DateRecord. Its amount, time and category texts are shown exactly as the
                // record holds them, with no formatting here.
                case 10: {
                    BindingViewHolder holder = (BindingViewHolder)obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    ViewBinding cached = holder.viewBinding;
                    DetailCardBinding binding = null;
                    if(cached == null) {
                        Method bind = DetailCardBinding.class.getMethod("a", View.class);
                        View itemView = holder.itemView;
                        try {
                            Object bound = bind.invoke(null, itemView);
                            Object result = bound instanceof DetailCardBinding ? bound : null;
                            holder.viewBinding = (ViewBinding)result;
                            binding = (DetailCardBinding)result;
                        }
                        catch(InvocationTargetException unused_ex) {
                        }
                    }
                    else {
                        ViewBinding viewBinding = cached instanceof DetailCardBinding ? cached : null;
                        binding = (DetailCardBinding)viewBinding;
                    }
                    if(binding != null) {
                        DateRecord dateRecord = (DateRecord)holder.getModel();
                        TextView tvTypeAmount = binding.tvTypeAmount;
                        tvTypeAmount.setText(dateRecord.amountText);
                        TextView tvTime = binding.tvTime;
                        CharSequence timeText = dateRecord.timeText;
                        tvTime.setText(timeText);
                        TextView tvCategory = binding.tvCategory;
                        String categoryText = dateRecord.categoryText;
                        tvCategory.setText(categoryText);
                    }
                    return unit;
                }
                // Opens CalendarFragment into a container. Null is passed as the result callback,
                // so no Bundle filler is involved.
                case 11: {
                    TextView view = (TextView)obj;
                    Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                    Context context = view.getContext();
                    ViewUtils.showFragment(new CalendarFragment(), context, 2131296672, true, true, true, null);
                    return unit;
                }
                // Codes 12 and 13 both call openBillPicker with the view's context. They differ
                // only in the view type they accept: a TextView here, a CardView in code 13.
                case 12: {
                    TextView view = (TextView)obj;
                    Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                    BillViewUtilsKt.openBillPicker(view.getContext());
                    return unit;
                }
                case 13: {
                    CardView view = (CardView)obj;
                    Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                    BillViewUtilsKt.openBillPicker(view.getContext());
                    return unit;
                }
                // Binds a NavigationItem to an icon and a title.
                case 14: {
                    BindingViewHolder holder = (BindingViewHolder)obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    ViewBinding cached = holder.viewBinding;
                    RootViewBinding2 binding = null;
                    if(cached == null) {
                        Method bind = RootViewBinding2.class.getMethod("a", View.class);
                        View itemView = holder.itemView;
                        try {
                            Object bound = bind.invoke(null, itemView);
                            Object result = bound instanceof RootViewBinding2 ? bound : null;
                            holder.viewBinding = (ViewBinding)result;
                            binding = (RootViewBinding2)result;
                        }
                        catch(InvocationTargetException unused_ex) {
                        }
                    }
                    else {
                        ViewBinding viewBinding = cached instanceof RootViewBinding2 ? cached : null;
                        binding = (RootViewBinding2)viewBinding;
                    }
                    if(binding != null) {
                        NavigationItem item = (NavigationItem)holder.getModel();
                        binding.ivIcon.setImageResource(item.iconRes);
                        binding.tvTitle.setText(item.getTitle());
                    }
                    return unit;
                }
                // Binds an ItemSummary as an icon card whose foreground reflects its selection.
                case 15: {
                    BindingViewHolder holder = (BindingViewHolder)obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    ViewBinding cached = holder.viewBinding;
                    CardImageBinding binding = null;
                    if(cached == null) {
                        Method bind = CardImageBinding.class.getMethod("a", View.class);
                        View itemView = holder.itemView;
                        try {
                            Object bound = bind.invoke(null, itemView);
                            Object result = bound instanceof CardImageBinding ? bound : null;
                            holder.viewBinding = (ViewBinding)result;
                            binding = (CardImageBinding)result;
                        }
                        catch(InvocationTargetException unused_ex) {
                        }
                    }
                    else {
                        ViewBinding viewBinding = cached instanceof CardImageBinding ? cached : null;
                        binding = (CardImageBinding)viewBinding;
                    }
                    if(binding != null) {
                        ItemSummary iconItem = (ItemSummary)holder.getModel();
                        CardView lytItemView = binding.lytItemView;
                        Intrinsics.checkNotNullExpressionValue(lytItemView, "lytItemView");
                        // The foreground is set on every bind: the resource id when the item is
                        // selected, 0 otherwise. The selection state is therefore always written
                        // from the current model.
                        ViewUtils.setForegroundResource(lytItemView, iconItem.selected ? 2131231013 : 0);
                        binding.ivIcon.setImageResource(iconItem.iconRes);
                    }
                    return unit;
                }
                // Binds a NavigationItem as a text card whose colour depends on its action.
                case 16: {
                    BindingViewHolder holder = (BindingViewHolder)obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    ViewBinding cached = holder.viewBinding;
                    CardTextBinding binding = null;
                    if(cached == null) {
                        Method bind = CardTextBinding.class.getMethod("a", View.class);
                        View itemView = holder.itemView;
                        try {
                            Object bound = bind.invoke(null, itemView);
                            Object result = bound instanceof CardTextBinding ? bound : null;
                            holder.viewBinding = (ViewBinding)result;
                            binding = (CardTextBinding)result;
                        }
                        catch(InvocationTargetException unused_ex) {
                        }
                    }
                    else {
                        ViewBinding viewBinding = cached instanceof CardTextBinding ? cached : null;
                        binding = (CardTextBinding)viewBinding;
                    }
                    if(binding != null) {
                        NavigationItem item = (NavigationItem)holder.getModel();
                        String title = item.getTitle();
                        CardTextView tvName = binding.tvName;
                        tvName.setText(title);
                        // Only the exact delete-data action string gets the first colour resource;
                        // every other action gets the second. The second argument of
                        // getColorCompat is 100 in both cases.
                        int colorId = item.action.equals("dl_settings.action.ACTION_DELETE_DATA") ? 2131099689 : 2131099682;
                        tvName.setTextColor(ViewUtils.getColorCompat(colorId, 100));
                    }
                    return unit;
                }
                // Filler used as the result callback of code 18; it writes false under both the
                // edit-or-copy key and the new-transfer key.
                case 17: {
                    Bundle bundle = (Bundle)obj;
                    Intrinsics.checkNotNullParameter(bundle, "it");
                    bundle.putBoolean("key_edit_or_copy", false);
                    bundle.putBoolean("key_new_transfer", false);
                    return unit;
                }
                case 18: {
                    ShadowFrameLayout view = (ShadowFrameLayout)obj;
                    Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                    Context context = view.getContext();
                    // Code 17 is passed as the result callback, so the Bundle handed to it gets
                    // both flags set to false.
                    ResultCallback onResult = new ResultCallback(17);
                    ViewUtils.showFragment(new BillEditFragment2(), context, 2131296672, true, false, true, onResult);
                    return unit;
                }
                // Opens RebateActivity without the ended-mode extra that code 6 sets.
                case 19: {
                    ShadowFrameLayout view = (ShadowFrameLayout)obj;
                    Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                    int mode = RebateActivity.DEFAULT_MODE;
                    Context context = view.getContext();
                    if(context != null) {
                        context.startActivity(new Intent(context, RebateActivity.class));
                    }
                    return unit;
                }
                // Shows a snackbar anchored to the clicked view. Its message and its second text
                // are both read from string resources through getStringSafe, with no format
                // arguments.
                case 20: {
                    TextView view = (TextView)obj;
                    Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                    String maskDeleteMsg = ViewUtils.getStringSafe(2131886397, "", new Object[0]);
                    ViewUtils.showSnackbar(view, maskDeleteMsg, 0, ViewUtils.getStringSafe(2131886254, "", new Object[0]));
                    return unit;
                }
                // Codes 21 and 22 differ only in the code given to TextBindingHandler: 3 here and
                // 2 there. That handler wraps the same view and is passed to showPickerDialog.
                case 21: {
                    CardTextView view = (CardTextView)obj;
                    Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                    int pickerType = DatePickerDialog.DEFAULT_TYPE;
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Object tag = view.getTag();
                    // The current selection is read from the view's tag. An Integer tag is used as
                    // is; a missing tag or a tag of any other type gives 1. For example, a tag of
                    // Integer 5 passes 5, while a String tag "5" passes 1.
                    Integer selected = tag instanceof Integer ? (Integer)tag : null;
                    AppTasks.showPickerDialog(context, 0, 0, selected != null ? selected.intValue() : 1, new TextBindingHandler(view, 3), 6);
                    return unit;
                }
                case 22: {
                    CardTextView view = (CardTextView)obj;
                    Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                    int pickerType = DatePickerDialog.DEFAULT_TYPE;
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Object tag = view.getTag();
                    Integer selected = tag instanceof Integer ? (Integer)tag : null;
                    AppTasks.showPickerDialog(context, 0, 0, selected != null ? selected.intValue() : 1, new TextBindingHandler(view, 2), 6);
                    return unit;
                }
                // Opens a multi-choice dialog with two string-resource items.
                case 23: {
                    CardTextView view = (CardTextView)obj;
                    Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    com.google.android.material.dialog.MaterialAlertDialogBuilder builder = ViewUtils.createHelper(context);
                    CharSequence[] items = new String[]{ViewUtils.getStringSafe(2131886229, "", new Object[0]), ViewUtils.getStringSafe(2131886227, "", new Object[0])};
                    // The checked state for the two items comes from a boolean array kept on the
                    // view by BillRecordUiHelper.getBooleanArrayTag. A MultiChoiceListener built
                    // with code 1 and the same view receives each change.
                    boolean[] checkedItems = BillRecordUiHelper.getBooleanArrayTag(view);
                    MultiChoiceListener multiChoiceListener = new MultiChoiceListener(1, view);
                    builder.setMultiChoiceItems(items, checkedItems, multiChoiceListener);
                    builder.show();
                    return unit;
                }
                // Binds a BillSecCategoryUiState: an icon looked up by name among "mipmap"
                // resources, a name formatted by DateFormatter.formatName, and a selection
                // foreground.
                case 24: {
                    BindingViewHolder holder = (BindingViewHolder)obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    ViewBinding cached = holder.viewBinding;
                    FrameImageTextBinding binding = null;
                    if(cached == null) {
                        Method bind = FrameImageTextBinding.class.getMethod("a", View.class);
                        View itemView = holder.itemView;
                        try {
                            Object bound = bind.invoke(null, itemView);
                            Object result = bound instanceof FrameImageTextBinding ? bound : null;
                            holder.viewBinding = (ViewBinding)result;
                            binding = (FrameImageTextBinding)result;
                        }
                        catch(InvocationTargetException unused_ex) {
                        }
                    }
                    else {
                        ViewBinding viewBinding = cached instanceof FrameImageTextBinding ? cached : null;
                        binding = (FrameImageTextBinding)viewBinding;
                    }
                    if(binding != null) {
                        BillSecCategoryUiState item = (BillSecCategoryUiState)holder.getModel();
                        binding.sivCategory.setImageResource(ViewUtils.getResourceIdByName(item.iconName, "mipmap"));
                        String categoryName = DateFormatter.formatName(item.name);
                        binding.tvCategoryName.setText(categoryName);
                        FrameLayout lytItemView = binding.lytItemView;
                        Intrinsics.checkNotNullExpressionValue(lytItemView, "lytItemView");
                        // As in code 15, the foreground gets the resource id when the item is
                        // selected and 0 otherwise, so every bind writes it.
                        ViewUtils.setForegroundResource(lytItemView, item.selected ? 2131231012 : 0);
                    }
                    return unit;
                }
                // Same caching scheme as the other bind handlers, but binding is assigned on each
                // path. The outcome is the same: an InvocationTargetException leaves binding null
                // and the cache empty.
                case 25: {
                    BindingViewHolder holder = (BindingViewHolder)obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    ViewBinding cached = holder.viewBinding;
                    FourTextBinding binding;
                    if(cached == null) {
                        try {
                            Method bind = FourTextBinding.class.getMethod("a", View.class);
                            Object bound = bind.invoke(null, holder.itemView);
                            binding = (FourTextBinding)(bound instanceof FourTextBinding ? bound : null);
                            holder.viewBinding = binding;
                        }
                        catch(InvocationTargetException unused_ex) {
                            binding = null;
                        }
                    }
                    else {
                        binding = (FourTextBinding)(cached instanceof FourTextBinding ? cached : null);
                    }
                    if(binding != null) {
                        // Binds a CategoryModel row. Expense, repay and balance are each formatted
                        // to two decimals and then passed through formatAmountWithSign with the
                        // same flags.
                        CategoryModel item = (CategoryModel)holder.getModel();
                        binding.tvCategoryName.setText(item.name);
                        double expense = item.expense;
                        String expenseText = AppUtils.formatAmountWithSign(AppUtils.formatDouble(2, expense), false, null, true, 7);
                        binding.tvCategoryAmount.setText(expenseText);
                        double repay = item.repay;
                        String repayText = AppUtils.formatAmountWithSign(AppUtils.formatDouble(2, repay), false, null, true, 7);
                        binding.tvRepayAmount.setText(repayText);
                        // The balance is the plain sum of repay and expense, so a negative expense
                        // reduces it. For example, expense -120.5 and repay 20 give -100.5.
                        double balance = repay + expense;
                        String balanceText = AppUtils.formatAmountWithSign(AppUtils.formatDouble(2, balance), false, null, true, 7);
                        TextView tvCategoryBalance = binding.tvCategoryBalance;
                        tvCategoryBalance.setText(balanceText);
                        // A negative balance selects the first colour resource, and zero or
                        // positive selects the second. In the example above, -100.5 takes the
                        // first, and a balance of exactly 0.0 takes the second.
                        tvCategoryBalance.setTextColor(ViewUtils.getColorCompat(ColorUtils.resolveColor(balance < 0.0 ? 2131099689 : 2131099686, true), 100));
                    }
                    return unit;
                }
                // Binds a SummaryHeader to a budget card with two formatted amounts and a round
                // progress indicator.
                case 26: {
                    BindingViewHolder holder = (BindingViewHolder)obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    ViewBinding cached = holder.viewBinding;
                    BudgetCardBinding binding = null;
                    if(cached == null) {
                        Method bind = BudgetCardBinding.class.getMethod("a", View.class);
                        View itemView = holder.itemView;
                        try {
                            Object bound = bind.invoke(null, itemView);
                            Object result = bound instanceof BudgetCardBinding ? bound : null;
                            holder.viewBinding = (ViewBinding)result;
                            binding = (BudgetCardBinding)result;
                        }
                        catch(InvocationTargetException unused_ex) {
                        }
                    }
                    else {
                        ViewBinding viewBinding = cached instanceof BudgetCardBinding ? cached : null;
                        binding = (BudgetCardBinding)viewBinding;
                    }
                    if(binding != null) {
                        SummaryHeader summaryHeader = (SummaryHeader)holder.getModel();
                        binding.tvTypeAmount.setText(summaryHeader.title);
                        // 0 and 8 are View.VISIBLE and View.GONE, so the icon takes no space when
                        // iconVisible is false.
                        binding.sivTypeIcon.setVisibility(summaryHeader.iconVisible ? 0 : 8);
                        String expenseAmount = summaryHeader.expenseAmount;
                        TextView tvExpensesAmount = binding.tvExpensesAmount;
                        tvExpensesAmount.setText(AppUtils.formatAmountWithSign(expenseAmount, false, summaryHeader.currency, false, 11));
                        String recycleAmount = summaryHeader.recycleAmount;
                        TextView tvIncomeAmount = binding.tvIncomeAmount;
                        tvIncomeAmount.setText(AppUtils.formatAmountWithSign(recycleAmount, false, summaryHeader.currency, false, 11));
                        // The progress is 1 minus the recycle-to-expense ratio, with the ratio
                        // capped at 1. For example, recycle "30" and expense "120" give 0.25, so
                        // the progress is 0.75 and setProgress gets 75. A recycle amount at or
                        // above the expense amount gives 0. An expense of zero with a positive
                        // recycle amount makes the float division Infinity, which min caps to 1,
                        // so the progress is again 0.
                        float balancePercentage = 1.0f - Math.min(1.0f, AppUtils.parseFloatOrZero(recycleAmount) / AppUtils.parseFloatOrZero(expenseAmount));
                        RoundProgressView pvBudgetProgress = binding.pvBudgetProgress;
                        pvBudgetProgress.setProgress(balancePercentage * 100.0f);
                        // An inactive header uses one colour resource for both progress colours.
                        // An active one resolves two different colour resources through
                        // ColorUtils.resolveColor.
                        if(summaryHeader.inactive) {
                            pvBudgetProgress.setColors(ViewUtils.getColorCompat(2131099699, 100), ViewUtils.getColorCompat(2131099699, 100));
                        }
                        else {
                            pvBudgetProgress.setColors(ViewUtils.getColorCompat(ColorUtils.resolveColor(2131099689, true), 100), ViewUtils.getColorCompat(ColorUtils.resolveColor(2131099686, true), 100));
                        }
                    }
                    return unit;
                }
                // Filler that marks the Bundle as a template.
                case 27: {
                    Bundle bundle = (Bundle)obj;
                    Intrinsics.checkNotNullParameter(bundle, "it");
                    bundle.putBoolean("key_is_template", true);
                    return unit;
                }
                // Binds a BillRecord row with icon, title, amounts, an optional remark line and
                // swipe behaviour.
                case 28: {
                    BindingViewHolder holder = (BindingViewHolder)obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    ViewBinding cached = holder.viewBinding;
                    ImageTwoTextBinding binding = null;
                    if(cached == null) {
                        Method bind = ImageTwoTextBinding.class.getMethod("a", View.class);
                        View itemView = holder.itemView;
                        try {
                            Object bound = bind.invoke(null, itemView);
                            Object result = bound instanceof ImageTwoTextBinding ? bound : null;
                            holder.viewBinding = (ViewBinding)result;
                            binding = (ImageTwoTextBinding)result;
                        }
                        catch(InvocationTargetException unused_ex) {
                        }
                    }
                    else {
                        ViewBinding viewBinding = cached instanceof ImageTwoTextBinding ? cached : null;
                        binding = (ImageTwoTextBinding)viewBinding;
                    }
                    if(binding != null) {
                        BillRecord billRecordItem = (BillRecord)holder.getModel();
                        binding.sivBillImage.setImageResource(billRecordItem.getIconRes());
                        binding.tvTitle.setText(billRecordItem.getTitle());
                        String amountText = billRecordItem.getAmountText();
                        binding.tvAmount.setText(amountText);
                        String extraAmountText = billRecordItem.getExtraAmountText();
                        TextView tvExtraAmount = binding.tvExtraAmount;
                        tvExtraAmount.setText(extraAmountText);
                        // The remark is built in order from the prefix (only when isPrefixShown is
                        // true), the label and the note, each present only when non-empty, with
                        // the label drawn in a colour span. For example, prefix "A", label "Work"
                        // and note "Taxi" build "A Work Taxi" before it is passed to A6.h_2.i0.
                        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
                        if(billRecordItem.isPrefixShown()) {
                            spannableBuilder.append(billRecordItem.getPrefix()).append(" ");
                        }
                        String label = billRecordItem.label;
                        // label and note are read with length() without a null check, so these
                        // fields must be non-null for the bind to succeed.
                        if(label.length() > 0) {
                            spannableBuilder.append(ViewUtils.applyColorResSpan(2131099682, label)).append(" ");
                        }
                        String note = billRecordItem.note;
                        if(note.length() > 0) {
                            spannableBuilder.append(note);
                        }
                        CharSequence processedText = A6.h_2.i0(spannableBuilder);
                        TextView tvRemark = binding.tvRemark;
                        // The remark view is GONE when the processed text is empty. Its text is
                        // only set while it is visible, so a hidden remark keeps whatever text it
                        // had before.
                        tvRemark.setVisibility(processedText.length() > 0 ? 0 : 8);
                        if(tvRemark.getVisibility() == 0) {
                            tvRemark.setText(processedText);
                        }
                        // techVisible controls several things at once. It sets the swipe flags to
                        // 1 or 0, and it shows either the tech image and tech layout or the extra
                        // amount, never both.
                        int swipeFlags = billRecordItem.techVisible ? 1 : 0;
                        binding.swipeLayout.setSwipeFlags(swipeFlags);
                        binding.sivTechImage.setVisibility(billRecordItem.techVisible ? 0 : 8);
                        tvExtraAmount.setVisibility(!billRecordItem.techVisible ? 0 : 8);
                        binding.lytTech.setVisibility(billRecordItem.techVisible ? 0 : 8);
                    }
                    return unit;
                }
                // Every type code not listed above ends here. It expects a String and shows it in
                // a toast; any other object throws ClassCastException before the toast is shown.
                default: {
                    String msg = (String)obj;
                    Intrinsics.checkNotNullParameter(msg, "it");
                    ViewUtils.showToast(0, msg);
                    return unit;
                }
            }
        }
        catch(Throwable throwable) {
            // sneakyThrow throws on its own, so the outer throw is never reached. It only lets the
            // catch block end without returning a value.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable leaves
        // unchanged, with no wrapper exception around it.
        throw (T) thrown;
    }
}
