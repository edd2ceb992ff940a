package app.bill.db;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.b_2;
import com.bumptech.glide.c_2;
import com.bumptech.glide.i_2;
import com.bumptech.glide.k_2;
import com.lowae.shadows.widgets.ShadowFrameLayout;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import adapter.ItemHolder;
import app.account.Account;
import app.account.AccountRef;
import app.account.BalanceEntry;
import app.account.Contact;
import app.account.Currency2;
import app.account.SyncState;
import app.account.Transaction;
import app.account2.CurrencyRepository;
import app.account2.LabelUtil;
import app.background.AppUtils;
import app.backup.BudgetFirstCategory;
import app.backup.BudgetSecondCategory;
import app.backup.DateFormatter;
import app.bill.ui.BillViewUtils;
import app.bill.ui2.HeaderFuncsLoader;
import app.bill.ui2.HomeHeaderFuncsSettings;
import app.bill2.BillRecord;
import app.bill2.CategoryModel;
import app.bill2.ImportRecord;
import app.bill2.LendBorrowSummary;
import app.bill2.NavigationItem;
import app.calendar.util.ColorUtils;
import app.calendar.util.UiUtils;
import app.calendar.util.ViewUtils;
import app.compat.AlertDialogBuilder;
import app.coroutines.EventViewModel;
import app.db.schema.Name;
import app.screens.AddressListActivity;
import app.sync2.AmountColorLoader;
import app.sync2.SettingsViewModel3;
import app.ui.binding.CardFrameBinding;
import app.ui.binding.FiveTextBinding;
import app.ui.binding.FrameItemBinding;
import app.ui.binding.IconTextBinding;
import app.ui.binding.IconViewBinding;
import app.ui.binding.ImagePairTextBinding;
import app.ui.binding.ItemImageTextBinding;
import app.ui.binding.ItemStatsBinding;
import app.ui.binding.LinearCardBinding;
import app.ui.binding.LinearItemBinding;
import app.ui.binding.SwipeItemBinding3;
import callbacks.ActionCallback;
import common.PairValue;
import common.UnitResult;
import concurrent.CoroutineHelper;
import di.Dependencies;
import app.budget.ui.MultiChoiceListener;
import dispatch.IoDispatcher;
import events.ActionEvent;
import events.RefreshEvent;
import sqlite.SqlConnection;
import sqlite.SqlStatement;
import strings.EnumUtils;
import t6.h_2;
import util.StringBuilders;
import app.ui3.ProgressRingView;

/**
 * A single callback object shared by many call sites; the int passed at construction picks one
 * branch of invoke, and each branch casts the argument to the type it expects. Passing an argument
 * of another type to a branch fails with a ClassCastException, which is rethrown unchanged.
 */
public final class ActionHandler implements ActionCallback {
    public final int type;

    /**
     * The type is fixed for the life of the object. Values 0 to 28 have their own branches, and
     * every other value, negative ones included, runs the item-stats binding in the default
     * branch.
     */
    public ActionHandler(int i) {
        this.type = i;
    }

    /**
     * Branches that query return their own result: a list, an Integer or a String. Every other
     * branch falls through to return UnitResult.INSTANCE. Any Throwable escaping a branch is
     * rethrown as is, without wrapping.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            UnitResult unitResult;
            IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
            switch (this.type) {
                case 0:
                    SqlConnection _connection = (SqlConnection) obj;
                    h_2.f(_connection, "_connection");
                    // The statement is stepped once to run the delete. The finally block closes it
                    // even if the step throws.
                    SqlStatement statement = _connection.prepare("DELETE FROM Bill");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    unitResult = UnitResult.INSTANCE;
                    break;
                case 1:
                    SqlConnection _connection2 = (SqlConnection) obj;
                    h_2.f(_connection2, "_connection");
                    // Rows come out ordered by the tag's showIndex, so a bill's tags keep their
                    // display order. A tag on several bills gives one entry per bill.
                    SqlStatement statement2 = _connection2.prepare("SELECT Tag.*, BillTagCrossRef.billId FROM BillTagCrossRef JOIN Tag ON Tag.id = BillTagCrossRef.tagId ORDER BY showIndex");
                    try {
                        int idIndex = c_2.g(statement2, "id");
                        int nameKeyIndex = c_2.g(statement2, "defNameResKey");
                        int customNameIndex = c_2.g(statement2, "customName");
                        int billIdIndex = c_2.g(statement2, "billId");
                        ArrayList arrayList = new ArrayList();
                        // Column positions are looked up once before the loop and reused for every
                        // row. A table with no rows returns an empty list, not null.
                        while (statement2.step()) {
                            long billId = statement2.getLong(billIdIndex);
                            String tagId = statement2.getText(idIndex);
                            arrayList.add(new BalanceEntry(new AccountRef(tagId, new Name(statement2.getText(nameKeyIndex), statement2.getText(customNameIndex))), billId));
                        }
                        // Returning from inside the try still runs the finally, so the statement
                        // is closed on both the normal path and the exception path.
                        return arrayList;
                    } finally {
                        statement2.close();
                    }
                case 2:
                    SqlConnection _connection3 = (SqlConnection) obj;
                    h_2.f(_connection3, "_connection");
                    SqlStatement statement3 = _connection3.prepare("SELECT * FROM Card");
                    try {
                        int idIndex = c_2.g(statement3, "id");
                        int typeIndex = c_2.g(statement3, "type");
                        int nameIndex = c_2.g(statement3, "name");
                        int numberIndex = c_2.g(statement3, "number");
                        int noteIndex = c_2.g(statement3, "note");
                        ArrayList arrayList = new ArrayList();
                        while (statement3.step()) {
                            long id = statement3.getLong(idIndex);
                            // The type is stored as a 64-bit integer and narrowed to int. Values
                            // outside the int range would wrap.
                            arrayList.add(new Contact(statement3.getText(nameIndex), (int) statement3.getLong(typeIndex), statement3.getText(numberIndex), statement3.getText(noteIndex), id));
                        }
                        return arrayList;
                    } finally {
                        statement3.close();
                    }
                case 3:
                    SqlConnection _connection4 = (SqlConnection) obj;
                    h_2.f(_connection4, "_connection");
                    SqlStatement statement4 = _connection4.prepare("DELETE FROM ExchangeRateV2");
                    try {
                        statement4.step();
                    } finally {
                        statement4.close();
                    }
                    unitResult = UnitResult.INSTANCE;
                    break;
                case 4:
                    SqlConnection _connection5 = (SqlConnection) obj;
                    h_2.f(_connection5, "_connection");
                    SqlStatement statement5 = _connection5.prepare("SELECT * FROM Installment");
                    try {
                        int idIndex = c_2.g(statement5, "id");
                        int totalCountIndex = c_2.g(statement5, "totalCount");
                        int otherMoneyCalcTypeIndex = c_2.g(statement5, "otherMoneyCalcType");
                        int moreNumCalcTypeIndex = c_2.g(statement5, "moreNumCalcType");
                        int futureIncludeExpIndex = c_2.g(statement5, "futureIncludeExp");
                        int futureIncludeAssetIndex = c_2.g(statement5, "futureIncludeAsset");
                        ArrayList arrayList = new ArrayList();
                        while (statement5.step()) {
                            // The two include flags are stored as integers; any non-zero value
                            // reads as true.
                            arrayList.add(new SyncState(statement5.getLong(idIndex), (int) statement5.getLong(totalCountIndex), (int) statement5.getLong(otherMoneyCalcTypeIndex), (int) statement5.getLong(moreNumCalcTypeIndex), ((int) statement5.getLong(futureIncludeExpIndex)) != 0, ((int) statement5.getLong(futureIncludeAssetIndex)) != 0));
                        }
                        return arrayList;
                    } finally {
                        statement5.close();
                    }
                case 5:
                    SqlConnection _connection6 = (SqlConnection) obj;
                    h_2.f(_connection6, "_connection");
                    // Only rows with deleted = 0 are selected, so the deleted flag built for each
                    // row is always false here.
                    SqlStatement statement6 = _connection6.prepare("SELECT * FROM Ledger WHERE deleted = 0");
                    try {
                        int idIndex = c_2.g(statement6, "id");
                        int isShowIndex = c_2.g(statement6, "isShow");
                        int showIndexIndex = c_2.g(statement6, "showIndex");
                        int deletedIndex = c_2.g(statement6, "deleted");
                        int nameKeyIndex = c_2.g(statement6, "defNameResKey");
                        int customNameIndex = c_2.g(statement6, "customName");
                        ArrayList arrayList = new ArrayList();
                        while (statement6.step()) {
                            long id = statement6.getLong(idIndex);
                            int isShow = (int) statement6.getLong(isShowIndex);
                            long showIndex = statement6.getLong(showIndexIndex);
                            boolean deleted = ((int) statement6.getLong(deletedIndex)) != 0;
                            arrayList.add(new Account(id, new Name(statement6.getText(nameKeyIndex), statement6.getText(customNameIndex)), isShow, showIndex, deleted));
                        }
                        return arrayList;
                    } finally {
                        statement6.close();
                    }
                case 6:
                    SqlConnection _connection7 = (SqlConnection) obj;
                    h_2.f(_connection7, "_connection");
                    SqlStatement statement7 = _connection7.prepare("DELETE FROM RecurringTask");
                    try {
                        statement7.step();
                    } finally {
                        statement7.close();
                    }
                    unitResult = UnitResult.INSTANCE;
                    break;
                case 7:
                    SqlConnection _connection8 = (SqlConnection) obj;
                    h_2.f(_connection8, "_connection");
                    // Ordered by time descending, so the newest record comes first in the list.
                    SqlStatement statement8 = _connection8.prepare("SELECT * FROM SaveMoneyBill ORDER BY time DESC");
                    try {
                        int idIndex = c_2.g(statement8, "id");
                        int typeIndex = c_2.g(statement8, "type");
                        int timeIndex = c_2.g(statement8, "time");
                        int moneyNumIndex = c_2.g(statement8, "moneyNum");
                        int noteIndex = c_2.g(statement8, "note");
                        int saveMoneyIdIndex = c_2.g(statement8, "saveMoneyId");
                        int codeIndex = c_2.g(statement8, "code");
                        int exchangeRateIndex = c_2.g(statement8, "exchangeRate");
                        int exchangeRatesHashIndex = c_2.g(statement8, "exchangeRatesHash");
                        ArrayList arrayList = new ArrayList();
                        while (statement8.step()) {
                            long id = statement8.getLong(idIndex);
                            int billType = (int) statement8.getLong(typeIndex);
                            long time = statement8.getLong(timeIndex);
                            String moneyNum = statement8.getText(moneyNumIndex);
                            String note = statement8.getText(noteIndex);
                            long saveMoneyId = statement8.getLong(saveMoneyIdIndex);
                            // The currency is built from the code, the rate text and the stored
                            // hash of the same row, so the three always describe one record.
                            arrayList.add(new Transaction(id, billType, time, new Currency2(statement8.getText(codeIndex), statement8.getText(exchangeRateIndex), (int) statement8.getLong(exchangeRatesHashIndex)), moneyNum, note, saveMoneyId));
                        }
                        return arrayList;
                    } finally {
                        statement8.close();
                    }
                case 8:
                    SqlConnection _connection9 = (SqlConnection) obj;
                    h_2.f(_connection9, "_connection");
                    SqlStatement statement9 = _connection9.prepare("DELETE FROM SaveMoney");
                    try {
                        statement9.step();
                    } finally {
                        statement9.close();
                    }
                    unitResult = UnitResult.INSTANCE;
                    break;
                case 9:
                    SqlConnection _connection10 = (SqlConnection) obj;
                    h_2.f(_connection10, "_connection");
                    SqlStatement statement10 = _connection10.prepare("DELETE FROM SaveMoneyBill");
                    try {
                        statement10.step();
                    } finally {
                        statement10.close();
                    }
                    unitResult = UnitResult.INSTANCE;
                    break;
                case 10:
                    SqlConnection _connection11 = (SqlConnection) obj;
                    h_2.f(_connection11, "_connection");
                    SqlStatement statement11 = _connection11.prepare("SELECT COUNT(*) FROM SaveMoney");
                    try {
                        // COUNT(*) always yields one row, but if no row is stepped the count falls
                        // back to 0 rather than reading an absent column.
                        return Integer.valueOf(statement11.step() ? (int) statement11.getLong(0) : 0);
                    } finally {
                        statement11.close();
                    }
                case 11:
                    SqlConnection _connection12 = (SqlConnection) obj;
                    h_2.f(_connection12, "_connection");
                    SqlStatement statement12 = _connection12.prepare("SELECT * FROM Tag");
                    try {
                        int idIndex = c_2.g(statement12, "id");
                        int nameKeyIndex = c_2.g(statement12, "defNameResKey");
                        int customNameIndex = c_2.g(statement12, "customName");
                        ArrayList arrayList = new ArrayList();
                        while (statement12.step()) {
                            String tagId = statement12.getText(idIndex);
                            arrayList.add(new AccountRef(tagId, new Name(statement12.getText(nameKeyIndex), statement12.getText(customNameIndex))));
                        }
                        return arrayList;
                    } finally {
                        statement12.close();
                    }
                case 12:
                    AccountRef tag = (AccountRef) obj;
                    h_2.f(tag, "tag");
                    // The tag's name is appended after the shared tag prefix, so the result is
                    // never shorter than the prefix.
                    return StringBuilders.of((String) LabelUtil.tagPrefix.getValue()).append(tag.name).toString();
                case 13:
                    // The throwable is accepted and dropped; this branch only reports completion.
                    h_2.f((Throwable) obj, "it");
                    unitResult = UnitResult.INSTANCE;
                    break;
                case 14:
                    ItemHolder onBind = (ItemHolder) obj;
                    h_2.f(onBind, "$this$onBind");
                    Y0.a_2 viewBinding = onBind.binding;
                    FiveTextBinding fiveTextBinding = null;
                    if (viewBinding == null) {
                        // the generated binding is created through its static a(View) factory and cached on the holder
                        try {
                            Object invoked = FiveTextBinding.class.getMethod("a", new Class[]{View.class}).invoke(null, onBind.itemView);
                            FiveTextBinding resolved = invoked instanceof FiveTextBinding ? (FiveTextBinding) invoked : null;
                            onBind.binding = resolved;
                            fiveTextBinding = resolved;
                        } catch (InvocationTargetException ignored) {
                        }
                    } else {
                        // A cached binding of another type is treated as absent. Nothing is bound
                        // and the branch still returns UnitResult.
                        if (!(viewBinding instanceof FiveTextBinding)) {
                            viewBinding = null;
                        }
                        fiveTextBinding = (FiveTextBinding) viewBinding;
                    }
                    if (fiveTextBinding != null) {
                        ImportRecord importRecord = (ImportRecord) onBind.getModel();
                        fiveTextBinding.titleText.setText(importRecord.title);
                        fiveTextBinding.subtitleText.setText(importRecord.subtitle);
                        // The count and the two stats are passed as format arguments to string
                        // resources, so their wording lives in resources and not in code.
                        fiveTextBinding.countText.setText(UiUtils.getString(2131886896, "", importRecord.count));
                        fiveTextBinding.firstStatText.setText(UiUtils.getString(2131886255, "", UiUtils.getString(2131886850, "", new Object[0]), UiUtils.getString(2131886896, "", importRecord.firstStat)));
                        fiveTextBinding.secondStatText.setText(UiUtils.getString(2131886255, "", UiUtils.getString(2131886886, "", new Object[0]), UiUtils.getString(2131886896, "", importRecord.secondStat)));
                    }
                    unitResult = UnitResult.INSTANCE;
                    break;
                case 15:
                    h_2.f((LinearLayout) obj, "$this$setThrottleClickListener");
                    ActionEvent actionEvent = new ActionEvent(1);
                    androidx.lifecycle.o0_2 store = Dependencies.store;
                    ((EventViewModel) Dependencies.events()).post(ActionEvent.class.getName(), actionEvent, 0L);
                    unitResult = UnitResult.INSTANCE;
                    break;
                case 16:
                    ItemHolder onBind2 = (ItemHolder) obj;
                    h_2.f(onBind2, "$this$onBind");
                    Y0.a_2 viewBinding2 = onBind2.binding;
                    ItemImageTextBinding itemImageTextBinding = null;
                    if (viewBinding2 == null) {
                        try {
                            Object invoked = ItemImageTextBinding.class.getMethod("a", new Class[]{View.class}).invoke(null, onBind2.itemView);
                            ItemImageTextBinding resolved = invoked instanceof ItemImageTextBinding ? (ItemImageTextBinding) invoked : null;
                            onBind2.binding = resolved;
                            itemImageTextBinding = resolved;
                        } catch (InvocationTargetException ignored) {
                        }
                    } else {
                        if (!(viewBinding2 instanceof ItemImageTextBinding)) {
                            viewBinding2 = null;
                        }
                        itemImageTextBinding = (ItemImageTextBinding) viewBinding2;
                    }
                    if (itemImageTextBinding != null) {
                        PairValue pairValue = (PairValue) onBind2.getModel();
                        // The pair's first value is a string resource id and its second a flag
                        // choosing between two icons; each cast fails if the model pairs other
                        // types.
                        itemImageTextBinding.label.setText(UiUtils.getString(((Number) pairValue.first).intValue(), "", new Object[0]));
                        itemImageTextBinding.icon.setImageResource(((Boolean) pairValue.second).booleanValue() ? 2131690301 : 2131690299);
                    }
                    unitResult = UnitResult.INSTANCE;
                    break;
                case 17:
                    ItemHolder onBind3 = (ItemHolder) obj;
                    h_2.f(onBind3, "$this$onBind");
                    Y0.a_2 viewBinding3 = onBind3.binding;
                    IconTextBinding iconTextBinding = null;
                    if (viewBinding3 == null) {
                        try {
                            Object invoked = IconTextBinding.class.getMethod("a", new Class[]{View.class}).invoke(null, onBind3.itemView);
                            IconTextBinding resolved = invoked instanceof IconTextBinding ? (IconTextBinding) invoked : null;
                            onBind3.binding = resolved;
                            iconTextBinding = resolved;
                        } catch (InvocationTargetException ignored) {
                        }
                    } else {
                        if (!(viewBinding3 instanceof IconTextBinding)) {
                            viewBinding3 = null;
                        }
                        iconTextBinding = (IconTextBinding) viewBinding3;
                    }
                    if (iconTextBinding != null) {
                        PairValue pairValue = (PairValue) onBind3.getModel();
                        // Here the pair is reversed in meaning: the first value is a drawable id
                        // and the second the label text itself.
                        iconTextBinding.icon.setImageResource(((Number) pairValue.first).intValue());
                        iconTextBinding.label.setText((CharSequence) pairValue.second);
                    }
                    unitResult = UnitResult.INSTANCE;
                    break;
                case 18:
                    ItemHolder onBind4 = (ItemHolder) obj;
                    h_2.f(onBind4, "$this$onBind");
                    Y0.a_2 viewBinding4 = onBind4.binding;
                    View itemView = onBind4.itemView;
                    CardFrameBinding cardFrameBinding = null;
                    // The two bindings tried on this holder rule each other out. Whichever factory
                    // first yields a binding is cached on the holder, and the second check then
                    // sees a binding of the other type and skips. The first-category layout is
                    // used only if its factory throws InvocationTargetException or returns another
                    // type.
                    if (viewBinding4 == null) {
                        try {
                            Object invoked = CardFrameBinding.class.getMethod("a", new Class[]{View.class}).invoke(null, itemView);
                            CardFrameBinding resolved = invoked instanceof CardFrameBinding ? (CardFrameBinding) invoked : null;
                            onBind4.binding = resolved;
                            cardFrameBinding = resolved;
                        } catch (InvocationTargetException ignored) {
                        }
                    } else {
                        if (!(viewBinding4 instanceof CardFrameBinding)) {
                            viewBinding4 = null;
                        }
                        cardFrameBinding = (CardFrameBinding) viewBinding4;
                    }
                    if (cardFrameBinding != null) {
                        BudgetFirstCategory budgetFirstCategory = (BudgetFirstCategory) onBind4.getModel();
                        View progressGroup = cardFrameBinding.progressGroup;
                        // Visibility 0 is View.VISIBLE and 8 is View.GONE. The progress ring shows
                        // only for a budget above zero, so a zero or negative budget shows just
                        // the period text and the amounts.
                        progressGroup.setVisibility(AppUtils.toDouble(budgetFirstCategory.budget) > 0.0d ? 0 : 8);
                        if (progressGroup.getVisibility() == 0) {
                            cardFrameBinding.percentText.setText(EnumUtils.concat(AppUtils.formatDecimal(budgetFirstCategory.getExpensePercent(), 0), "%"));
                            float expensePercent = budgetFirstCategory.getExpensePercent();
                            ProgressRingView progressRingView = cardFrameBinding.progressRing;
                            progressRingView.setProgress(expensePercent);
                            int trackColor = UiUtils.getColor(UiUtils.resolveColorRes(2130969970, 2131099686), 100);
                            // Spending counts as over budget only when it is strictly greater than
                            // the budget. Spending equal to the budget takes the normal color.
                            int progressColor = UiUtils.getColor(budgetFirstCategory.spent > AppUtils.toDouble(budgetFirstCategory.budget) ? UiUtils.resolveColorRes(2130969972, 2131099689) : 2131099699, 100);
                            // The paint colors are changed directly on the ring's Paint objects,
                            // which does not redraw the view. The invalidate call that follows is
                            // what makes the new colors show.
                            progressRingView.trackPaint.setColor(trackColor);
                            progressRingView.progressPaint.setColor(progressColor);
                            progressRingView.invalidate();
                        }
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        CharSequence periodText = UiUtils.sizeSpan(2131165738, DateFormatter.format(budgetFirstCategory.period));
                        spannableStringBuilder.append(UiUtils.colorSpan(2131100470, 0, periodText.length(), periodText));
                        // The parenthesised status, difference and closing bracket are added only
                        // for a positive budget. Without one, the summary is the period text
                        // alone.
                        if (AppUtils.toDouble(budgetFirstCategory.budget) > 0.0d) {
                            // The status word follows the same strict over-budget test as the ring
                            // color, so the two always agree.
                            CharSequence statusText = UiUtils.sizeSpan(2131165990, " (" + UiUtils.getString(budgetFirstCategory.spent > AppUtils.toDouble(budgetFirstCategory.budget) ? 2131886936 : 2131886978, "", new Object[0]) + " ");
                            spannableStringBuilder.append(UiUtils.colorSpan(2131099685, 0, statusText.length(), statusText));
                            // Math.abs makes the shown difference always non-negative. The status
                            // word carries the direction. For example, a budget of 100 with 130
                            // spent shows 30 in the over-budget color and wording, and a budget of
                            // 100 with 70 spent shows 30 in the normal color.
                            CharSequence differenceText = UiUtils.sizeSpan(2131165990, AppUtils.formatMoney(AppUtils.formatScaled(2, Math.abs(AppUtils.toDouble(budgetFirstCategory.budget) - budgetFirstCategory.spent)), false, CurrencyRepository.defaultCurrency, false, 11));
                            spannableStringBuilder.append(UiUtils.colorSpan(budgetFirstCategory.spent > AppUtils.toDouble(budgetFirstCategory.budget) ? UiUtils.resolveColorRes(2130969972, 2131099689) : UiUtils.resolveColorRes(2130969970, 2131099686), 0, differenceText.length(), differenceText));
                            CharSequence closingText = UiUtils.sizeSpan(2131165990, ")");
                            spannableStringBuilder.append(UiUtils.colorSpan(2131099685, 0, closingText.length(), closingText));
                        }
                        cardFrameBinding.summaryText.setText(spannableStringBuilder);
                        cardFrameBinding.budgetText.setText(AppUtils.formatMoney(AppUtils.formatScaled(2, AppUtils.toDouble(budgetFirstCategory.budget)), false, CurrencyRepository.defaultCurrency, false, 11));
                        cardFrameBinding.spentText.setText(AppUtils.formatMoney(AppUtils.formatScaled(2, budgetFirstCategory.spent), false, CurrencyRepository.defaultCurrency, false, 11));
                        cardFrameBinding.stateIcon.setImageResource(budgetFirstCategory.selected ? 2131689473 : 2131689481);
                    }
                    // This reads the binding again rather than reusing the one above, because the
                    // block above may have just cached a CardFrameBinding. In that case this
                    // lookup gets null and the second-category model is never cast.
                    Y0.a_2 viewBinding5 = onBind4.binding;
                    LinearCardBinding linearCardBinding = null;
                    if (viewBinding5 == null) {
                        try {
                            Object invoked = LinearCardBinding.class.getMethod("a", new Class[]{View.class}).invoke(null, itemView);
                            LinearCardBinding resolved = invoked instanceof LinearCardBinding ? (LinearCardBinding) invoked : null;
                            onBind4.binding = resolved;
                            linearCardBinding = resolved;
                        } catch (InvocationTargetException ignored) {
                        }
                    } else {
                        if (!(viewBinding5 instanceof LinearCardBinding)) {
                            viewBinding5 = null;
                        }
                        linearCardBinding = (LinearCardBinding) viewBinding5;
                    }
                    if (linearCardBinding != null) {
                        BudgetSecondCategory budgetSecondCategory = (BudgetSecondCategory) onBind4.getModel();
                        linearCardBinding.icon.setImageResource(budgetSecondCategory.iconRes);
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        CharSequence periodText = UiUtils.sizeSpan(2131165990, DateFormatter.format(budgetSecondCategory.period));
                        spannableStringBuilder.append(UiUtils.colorSpan(2131100470, 0, periodText.length(), periodText));
                        // Same layout rules as the first-category card, with a different text size
                        // on the period. A budget of zero or less leaves only the period in the
                        // summary.
                        if (AppUtils.toDouble(budgetSecondCategory.budget) > 0.0d) {
                            CharSequence statusText = UiUtils.sizeSpan(2131165990, " (" + UiUtils.getString(budgetSecondCategory.spent > AppUtils.toDouble(budgetSecondCategory.budget) ? 2131886936 : 2131886978, "", new Object[0]) + " ");
                            spannableStringBuilder.append(UiUtils.colorSpan(2131099685, 0, statusText.length(), statusText));
                            CharSequence differenceText = UiUtils.sizeSpan(2131165990, AppUtils.formatMoney(AppUtils.formatScaled(2, Math.abs(AppUtils.toDouble(budgetSecondCategory.budget) - budgetSecondCategory.spent)), false, CurrencyRepository.defaultCurrency, false, 11));
                            spannableStringBuilder.append(UiUtils.colorSpan(budgetSecondCategory.spent > AppUtils.toDouble(budgetSecondCategory.budget) ? UiUtils.resolveColorRes(2130969972, 2131099689) : UiUtils.resolveColorRes(2130969970, 2131099686), 0, differenceText.length(), differenceText));
                            CharSequence closingText = UiUtils.sizeSpan(2131165990, ")");
                            spannableStringBuilder.append(UiUtils.colorSpan(2131099685, 0, closingText.length(), closingText));
                        }
                        linearCardBinding.summaryText.setText(spannableStringBuilder);
                        linearCardBinding.budgetText.setText(AppUtils.formatMoney(AppUtils.formatScaled(2, AppUtils.toDouble(budgetSecondCategory.budget)), false, CurrencyRepository.defaultCurrency, false, 11));
                        linearCardBinding.spentText.setText(AppUtils.formatMoney(AppUtils.formatScaled(2, budgetSecondCategory.spent), false, CurrencyRepository.defaultCurrency, false, 11));
                    }
                    unitResult = UnitResult.INSTANCE;
                    break;
                case 19:
                    h_2.f((TextView) obj, "$this$setThrottleClickListener");
                    RefreshEvent refreshEvent = new RefreshEvent(false, true, null, 5);
                    androidx.lifecycle.o0_2 store2 = Dependencies.store;
                    ((EventViewModel) Dependencies.events()).post(RefreshEvent.class.getName(), refreshEvent, 0L);
                    unitResult = UnitResult.INSTANCE;
                    break;
                case 20:
                    ItemHolder onBind5 = (ItemHolder) obj;
                    h_2.f(onBind5, "$this$onBind");
                    Y0.a_2 viewBinding6 = onBind5.binding;
                    LinearItemBinding linearItemBinding = null;
                    if (viewBinding6 == null) {
                        try {
                            Object invoked = LinearItemBinding.class.getMethod("a", new Class[]{View.class}).invoke(null, onBind5.itemView);
                            LinearItemBinding resolved = invoked instanceof LinearItemBinding ? (LinearItemBinding) invoked : null;
                            onBind5.binding = resolved;
                            linearItemBinding = resolved;
                        } catch (InvocationTargetException ignored) {
                        }
                    } else {
                        if (!(viewBinding6 instanceof LinearItemBinding)) {
                            viewBinding6 = null;
                        }
                        linearItemBinding = (LinearItemBinding) viewBinding6;
                    }
                    if (linearItemBinding != null) {
                        NavigationItem navigationItem = (NavigationItem) onBind5.getModel();
                        linearItemBinding.icon.setImageResource(navigationItem.iconRes);
                        TextView label = linearItemBinding.label;
                        label.setVisibility(navigationItem.showLabel ? 0 : 8);
                        // The label text is resolved only when the label is visible. A hidden
                        // label keeps whatever text it had from an earlier bind.
                        if (label.getVisibility() == 0) {
                            // A labelRes of 0 means no string resource, so the custom label is
                            // used instead. Whichever text results, an empty one falls back to the
                            // item's name.
                            CharSequence labelText = navigationItem.labelRes == 0 ? navigationItem.customLabel : UiUtils.getString(navigationItem.labelRes, "", new Object[0]);
                            if (labelText.length() == 0) {
                                labelText = navigationItem.getName();
                            }
                            label.setText(labelText);
                        }
                    }
                    unitResult = UnitResult.INSTANCE;
                    break;
                case 21:
                    Bundle bundle = (Bundle) obj;
                    h_2.f(bundle, "it");
                    // Branches 21 and 28 both set this key to true, and branch 22 sets it to
                    // false. The bundle is changed in place and nothing is returned.
                    bundle.putBoolean("key_lend_or_borrow", true);
                    unitResult = UnitResult.INSTANCE;
                    break;
                case 22:
                    Bundle bundle2 = (Bundle) obj;
                    h_2.f(bundle2, "it");
                    bundle2.putBoolean("key_lend_or_borrow", false);
                    unitResult = UnitResult.INSTANCE;
                    break;
                case 23:
                    ItemHolder onBind6 = (ItemHolder) obj;
                    h_2.f(onBind6, "$this$onBind");
                    Y0.a_2 viewBinding7 = onBind6.binding;
                    View itemView2 = onBind6.itemView;
                    FrameItemBinding frameItemBinding = null;
                    // Same rule as the budget card: the category binding, once cached, stops the
                    // bill binding, and the reverse. So each holder is bound as a category or as a
                    // bill, never both, and the model is cast only to the matching type.
                    if (viewBinding7 == null) {
                        try {
                            Object invoked = FrameItemBinding.class.getMethod("a", new Class[]{View.class}).invoke(null, itemView2);
                            FrameItemBinding resolved = invoked instanceof FrameItemBinding ? (FrameItemBinding) invoked : null;
                            onBind6.binding = resolved;
                            frameItemBinding = resolved;
                        } catch (InvocationTargetException ignored) {
                        }
                    } else {
                        if (!(viewBinding7 instanceof FrameItemBinding)) {
                            viewBinding7 = null;
                        }
                        frameItemBinding = (FrameItemBinding) viewBinding7;
                    }
                    if (frameItemBinding != null) {
                        // The null argument is passed on to the shared category binder as given.
                        BillViewUtils.bindCategory(frameItemBinding, (CategoryModel) onBind6.getModel(), null);
                    }
                    Y0.a_2 viewBinding8 = onBind6.binding;
                    SwipeItemBinding3 swipeItemBinding = null;
                    if (viewBinding8 == null) {
                        try {
                            Object invoked = SwipeItemBinding3.class.getMethod("a", new Class[]{View.class}).invoke(null, itemView2);
                            SwipeItemBinding3 resolved = invoked instanceof SwipeItemBinding3 ? (SwipeItemBinding3) invoked : null;
                            onBind6.binding = resolved;
                            swipeItemBinding = resolved;
                        } catch (InvocationTargetException ignored) {
                        }
                    } else {
                        if (!(viewBinding8 instanceof SwipeItemBinding3)) {
                            viewBinding8 = null;
                        }
                        swipeItemBinding = (SwipeItemBinding3) viewBinding8;
                    }
                    if (swipeItemBinding != null) {
                        BillViewUtils.bindBill(swipeItemBinding, (BillRecord) onBind6.getModel(), false, false, 14);
                    }
                    unitResult = UnitResult.INSTANCE;
                    break;
                case 24:
                    ItemHolder onBind7 = (ItemHolder) obj;
                    h_2.f(onBind7, "$this$onBind");
                    Y0.a_2 viewBinding9 = onBind7.binding;
                    IconViewBinding iconViewBinding = null;
                    if (viewBinding9 == null) {
                        try {
                            Object invoked = IconViewBinding.class.getMethod("a", new Class[]{View.class}).invoke(null, onBind7.itemView);
                            IconViewBinding resolved = invoked instanceof IconViewBinding ? (IconViewBinding) invoked : null;
                            onBind7.binding = resolved;
                            iconViewBinding = resolved;
                        } catch (InvocationTargetException ignored) {
                        }
                    } else {
                        if (!(viewBinding9 instanceof IconViewBinding)) {
                            viewBinding9 = null;
                        }
                        iconViewBinding = (IconViewBinding) viewBinding9;
                    }
                    if (iconViewBinding != null) {
                        // The model is the icon name string that is handed to the Glide request
                        // for this item. The drawable from the holder's context is passed to the
                        // same request before it targets the icon view.
                        String iconName = (String) onBind7.getModel();
                        Context context = onBind7.context;
                        k_2 requestManager = b_2.c(context);
                        requestManager.getClass();
                        Context requestContext = requestManager.b;
                        b_2 glide = requestManager.a;
                        ((i_2) new i_2(glide, requestManager, Drawable.class, requestContext).C(iconName)
                                .k(context.getDrawable(2131099699))).B(iconViewBinding.icon);
                    }
                    unitResult = UnitResult.INSTANCE;
                    break;
                case 25:
                    ShadowFrameLayout shadowLayout = (ShadowFrameLayout) obj;
                    h_2.f(shadowLayout, "$this$setThrottleClickListener");
                    // The header settings are loaded on the IO dispatcher, and the calling thread
                    // waits for them before the dialog is built. This way the checkbox starts from
                    // the stored value.
                    HomeHeaderFuncsSettings homeHeaderFuncsSettings = (HomeHeaderFuncsSettings) CoroutineHelper.runBlocking(ioDispatcher, new HeaderFuncsLoader(2, null));
                    Context layoutContext = shadowLayout.getContext();
                    h_2.e(layoutContext, "getContext(...)");
                    AlertDialogBuilder dialogBuilder = UiUtils.alertBuilder(layoutContext);
                    // items and checkedItems are parallel arrays for a multi-choice list and must
                    // stay the same length. There is one option here, so each array has one
                    // element.
                    String[] items = {UiUtils.getString(2131887006, "", new Object[0])};
                    boolean[] checkedItems = {homeHeaderFuncsSettings.optionChecked};
                    // The listener receives the same settings object whose flag seeded the checked
                    // state.
                    MultiChoiceListener multiChoiceListener = new MultiChoiceListener(2, homeHeaderFuncsSettings);
                    s.d_2 alertParams = (s.d_2) dialogBuilder.params;
                    alertParams.n = items;
                    alertParams.w = multiChoiceListener;
                    alertParams.s = checkedItems;
                    alertParams.t = true;
                    dialogBuilder.show();
                    unitResult = UnitResult.INSTANCE;
                    break;
                case 26:
                    ItemHolder onBind8 = (ItemHolder) obj;
                    h_2.f(onBind8, "$this$onBind");
                    Y0.a_2 viewBinding10 = onBind8.binding;
                    ImagePairTextBinding imagePairTextBinding = null;
                    if (viewBinding10 == null) {
                        try {
                            Object invoked = ImagePairTextBinding.class.getMethod("a", new Class[]{View.class}).invoke(null, onBind8.itemView);
                            ImagePairTextBinding resolved = invoked instanceof ImagePairTextBinding ? (ImagePairTextBinding) invoked : null;
                            onBind8.binding = resolved;
                            imagePairTextBinding = resolved;
                        } catch (InvocationTargetException ignored) {
                        }
                    } else {
                        if (!(viewBinding10 instanceof ImagePairTextBinding)) {
                            viewBinding10 = null;
                        }
                        imagePairTextBinding = (ImagePairTextBinding) viewBinding10;
                    }
                    if (imagePairTextBinding != null) {
                        NavigationItem navigationItem = (NavigationItem) onBind8.getModel();
                        // Icon and name both come from the same navigation item, so a rebind
                        // replaces both together.
                        UiUtils.bindIcon(imagePairTextBinding.icon, navigationItem.icon);
                        imagePairTextBinding.name.setText(navigationItem.getName());
                    }
                    unitResult = UnitResult.INSTANCE;
                    break;
                case 27:
                    TextView textView = (TextView) obj;
                    h_2.f(textView, "$this$setThrottleClickListener");
                    int zeroFlag = AddressListActivity.ZERO_FLAG;
                    Context viewContext = textView.getContext();
                    // With no context nothing is started, and the click still completes normally.
                    if (viewContext != null) {
                        Intent intent = new Intent(viewContext, AddressListActivity.class);
                        // The activity is opened in installment-ended mode through this boolean
                        // extra.
                        intent.putExtra("key_installment_ended_mode", true);
                        viewContext.startActivity(intent);
                    }
                    unitResult = UnitResult.INSTANCE;
                    break;
                case 28:
                    Bundle bundle3 = (Bundle) obj;
                    h_2.f(bundle3, "it");
                    bundle3.putBoolean("key_lend_or_borrow", true);
                    unitResult = UnitResult.INSTANCE;
                    break;
                default:
                    ItemHolder onBind9 = (ItemHolder) obj;
                    h_2.f(onBind9, "$this$onBind");
                    Y0.a_2 viewBinding11 = onBind9.binding;
                    ItemStatsBinding itemStatsBinding = null;
                    if (viewBinding11 == null) {
                        try {
                            Object invoked = ItemStatsBinding.class.getMethod("a", new Class[]{View.class}).invoke(null, onBind9.itemView);
                            ItemStatsBinding resolved = invoked instanceof ItemStatsBinding ? (ItemStatsBinding) invoked : null;
                            onBind9.binding = resolved;
                            itemStatsBinding = resolved;
                        } catch (InvocationTargetException ignored) {
                        }
                    } else {
                        if (!(viewBinding11 instanceof ItemStatsBinding)) {
                            viewBinding11 = null;
                        }
                        itemStatsBinding = (ItemStatsBinding) viewBinding11;
                    }
                    if (itemStatsBinding != null) {
                        LendBorrowSummary lendBorrowSummary = (LendBorrowSummary) onBind9.getModel();
                        // the setting is loaded once and cached for later binds
                        Boolean cachedSetting = SettingsViewModel3.amountColorEnabled;
                        boolean colorAmounts;
                        if (cachedSetting != null) {
                            colorAmounts = cachedSetting;
                        } else {
                            Boolean loadedSetting = (Boolean) CoroutineHelper.runBlocking(ioDispatcher, new AmountColorLoader(2, null));
                            loadedSetting.getClass();
                            SettingsViewModel3.amountColorEnabled = loadedSetting;
                            colorAmounts = loadedSetting;
                        }
                        int summaryType = lendBorrowSummary.type;
                        // Only summary types 5 and 7 have icons. Any other type passes 0, which
                        // leaves the ImageView with no drawable.
                        itemStatsBinding.typeIcon.setImageResource(summaryType == 5 ? 2131690243 : summaryType == 7 ? 2131689703 : 0);
                        itemStatsBinding.titleText.setText(lendBorrowSummary.title);
                        itemStatsBinding.typeText.setText(ViewUtils.typeLabel(summaryType));
                        TextView secondaryAmountText = itemStatsBinding.secondaryAmountText;
                        String secondaryAmount = lendBorrowSummary.secondaryAmount;
                        // An empty secondary amount hides its text view entirely. The text is
                        // formatted only when the view is visible.
                        secondaryAmountText.setVisibility(secondaryAmount.length() > 0 ? 0 : 8);
                        if (secondaryAmountText.getVisibility() == 0) {
                            secondaryAmountText.setText(AppUtils.formatMoney(secondaryAmount, true, null, false, 14));
                        }
                        String amount = lendBorrowSummary.amount;
                        itemStatsBinding.amountText.setText(AppUtils.formatMoney(amount, false, lendBorrowSummary.currency, false, 11));
                        // With colored amounts on, a positive amount takes one color, and zero or
                        // a negative amount takes the other. With the setting off, every amount
                        // uses one neutral color.
                        if (colorAmounts) {
                            itemStatsBinding.amountText.setTextColor(UiUtils.getColor(ColorUtils.themedColorRes(AppUtils.toDouble(amount) > 0.0d ? 2131099686 : 2131099689, true), 100));
                        } else {
                            itemStatsBinding.amountText.setTextColor(UiUtils.getColor(2131100470, 100));
                        }
                        itemStatsBinding.countText.setText(UiUtils.getString(2131886896, "", lendBorrowSummary.count));
                    }
                    unitResult = UnitResult.INSTANCE;
                    break;
            }
            return unitResult;
        } catch (Throwable thrown) {
            // checked reflection failures propagate unchanged
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without declaring or wrapping it. The cast to
     * T is erased, so no cast happens at run time. The method never returns normally; its
     * RuntimeException return type only lets callers write "throw sneakyThrow(...)", so the
     * compiler sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
