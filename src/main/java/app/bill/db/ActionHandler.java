/*
 * ActionHandler is one Kotlin Function1 that does one of many small jobs, picked by an integer
 * code fixed when it is built; invoke switches on that code and casts its single argument to
 * whatever that branch expects. Codes 0 to 11 run SQL on a SQLiteConnection: some clear a whole
 * table, some read every row into a list of model objects, and one returns a row count. The other
 * codes are UI callbacks: item binders that fill a view binding from a BindingViewHolder's model,
 * click handlers that post an event, open a dialog or start an activity, and Bundle writers that
 * set one flag. The binders share two caches: the binding stored on each holder, and a static
 * amount-colour setting in SettingsViewModel3. A caller must pass the argument type that matches
 * the code, or the cast at the top of the branch throws ClassCastException.
 */
package app.bill.db;


import kotlinx.coroutines.BuildersKt;
import androidx.room.util.SQLiteStatementUtil;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.lowae.shadows.widgets.ShadowFrameLayout;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import com.drake.brv.BindingAdapter.BindingViewHolder;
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
import common.BillViewUtils;
import app.bill.ui2.HeaderFuncsLoader;
import app.bill.ui2.HomeHeaderFuncsSettings;
import app.bill2.BillRecord;
import app.bill2.CategoryModel;
import app.bill2.ImportRecord;
import app.bill2.LendBorrowSummary;
import app.bill2.NavigationItem;
import app.calendar.util.ColorUtils;
import app.calendar.util.ViewUtils;


import com.google.android.material.dialog.MaterialAlertDialogBuilder;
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
import kotlin.jvm.functions.Function1;
import common.PairValue;
import kotlin.Unit;
import coroutines.CoroutineHelper;
import app.di.Dependencies;
import app.budget.ui.MultiChoiceListener;
import events.ActionEvent;
import events.RefreshEvent;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import helpers.EnumUtils;
import kotlin.jvm.internal.Intrinsics;
import util.StringBuilders;
import app.ui3.ProgressRingView;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Stateless apart from the code, so one instance can be reused for any number of calls; the raw
 * Function1 type means argument and result are plain Objects and each branch casts for itself.
 */
public final class ActionHandler implements Function1 {
    /**
     * Chooses the branch of invoke; 0 to 28 have their own cases, and any other value, negative
     * ones included, runs the default lend/borrow summary binder.
     */
    public final int type;

    /**
     * The code is stored without a range check and is only read later, on each invoke.
     */
    public ActionHandler(int i) {
        this.type = i;
    }

    /**
     * Branches that query return their own result: a list, an Integer or a String. Every other
     * branch falls through to return Unit.INSTANCE. Any Throwable escaping a branch is
     * rethrown as is, without wrapping.
     */
    @Override
    public final Object invoke(Object obj) {
        // One try covers the whole switch, so a failure in any branch, whether a cast, a SQL error
        // or a reflection error, leaves invoke through the single catch at the end.
        try {
            Unit unitResult;
            // Looked up on every call, though only code 25 and the default branch use it, each to
            // run a blocking load on the IO dispatcher.
            CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
            switch (this.type) {
                case 0:
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    // Throws NullPointerException naming the parameter if a null connection is
                    // passed, before any SQL is prepared.
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // With no WHERE clause this removes every row of Bill; one step runs the
                    // statement, and the finally closes it even when step throws.
                    SQLiteStatement statement = _connection.prepare("DELETE FROM Bill");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    // Branches with no value of their own set Unit here and break, so the single
                    // return after the switch hands it back.
                    unitResult = Unit.INSTANCE;
                    break;
                case 1:
                    SQLiteConnection _connection2 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection2, "_connection");
                    // Each result row is one tag-to-bill link, so a tag attached to three bills
                    // comes back three times with three billIds, and tags with no bill do not
                    // appear at all; rows are ordered by showIndex.
                    SQLiteStatement statement2 = _connection2.prepare("SELECT Tag.*, BillTagCrossRef.billId FROM BillTagCrossRef JOIN Tag ON Tag.id = BillTagCrossRef.tagId ORDER BY showIndex");
                    try {
                        // Column positions are looked up by name once, before the loop; if the
                        // result has no such column the util throws and the finally still closes
                        // the statement.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "id");
                        int nameKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "defNameResKey");
                        int customNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "customName");
                        int billIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "billId");
                        ArrayList arrayList = new ArrayList();
                        while (statement2.step()) {
                            long billId = statement2.getLong(billIdIndex);
                            String tagId = statement2.getText(idIndex);
                            // Each row becomes a BalanceEntry holding an AccountRef (tag id plus a
                            // Name built from defNameResKey and customName) and the bill id.
                            arrayList.add(new BalanceEntry(new AccountRef(tagId, new Name(statement2.getText(nameKeyIndex), statement2.getText(customNameIndex))), billId));
                        }
                        // Returning inside try still runs the finally, so the statement is closed
                        // before the list leaves; an empty join yields an empty list, not null.
                        return arrayList;
                    } finally {
                        statement2.close();
                    }
                case 2:
                    SQLiteConnection _connection3 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection3, "_connection");
                    SQLiteStatement statement3 = _connection3.prepare("SELECT * FROM Card");
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "id");
                        int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "type");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "name");
                        int numberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "number");
                        int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement3, "note");
                        ArrayList arrayList = new ArrayList();
                        while (statement3.step()) {
                            long id = statement3.getLong(idIndex);
                            // The integer type column is narrowed to int, and the Contact
                            // constructor takes name, type, number, note and then id, an order
                            // unlike the column order.
                            arrayList.add(new Contact(statement3.getText(nameIndex), (int) statement3.getLong(typeIndex), statement3.getText(numberIndex), statement3.getText(noteIndex), id));
                        }
                        return arrayList;
                    } finally {
                        statement3.close();
                    }
                case 3:
                    SQLiteConnection _connection4 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection4, "_connection");
                    SQLiteStatement statement4 = _connection4.prepare("DELETE FROM ExchangeRateV2");
                    try {
                        statement4.step();
                    } finally {
                        statement4.close();
                    }
                    unitResult = Unit.INSTANCE;
                    break;
                case 4:
                    SQLiteConnection _connection5 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection5, "_connection");
                    SQLiteStatement statement5 = _connection5.prepare("SELECT * FROM Installment");
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement5, "id");
                        int totalCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement5, "totalCount");
                        int otherMoneyCalcTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement5, "otherMoneyCalcType");
                        int moreNumCalcTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement5, "moreNumCalcType");
                        int futureIncludeExpIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement5, "futureIncludeExp");
                        int futureIncludeAssetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement5, "futureIncludeAsset");
                        ArrayList arrayList = new ArrayList();
                        while (statement5.step()) {
                            // The two include flags are stored as integers and read as booleans,
                            // any nonzero value giving true; the count and both calc types are
                            // narrowed to int.
                            arrayList.add(new SyncState(statement5.getLong(idIndex), (int) statement5.getLong(totalCountIndex), (int) statement5.getLong(otherMoneyCalcTypeIndex), (int) statement5.getLong(moreNumCalcTypeIndex), ((int) statement5.getLong(futureIncludeExpIndex)) != 0, ((int) statement5.getLong(futureIncludeAssetIndex)) != 0));
                        }
                        return arrayList;
                    } finally {
                        statement5.close();
                    }
                case 5:
                    SQLiteConnection _connection6 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection6, "_connection");
                    // Only rows with deleted = 0 are read, so the deleted value passed to each
                    // Account below is false for every row this query returns.
                    SQLiteStatement statement6 = _connection6.prepare("SELECT * FROM Ledger WHERE deleted = 0");
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "id");
                        int isShowIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "isShow");
                        int showIndexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "showIndex");
                        int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "deleted");
                        int nameKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "defNameResKey");
                        int customNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement6, "customName");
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
                    SQLiteConnection _connection7 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection7, "_connection");
                    SQLiteStatement statement7 = _connection7.prepare("DELETE FROM RecurringTask");
                    try {
                        statement7.step();
                    } finally {
                        statement7.close();
                    }
                    unitResult = Unit.INSTANCE;
                    break;
                case 7:
                    SQLiteConnection _connection8 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection8, "_connection");
                    // Rows come newest first by time; each one becomes a Transaction whose
                    // currency is rebuilt from code, exchangeRate text and the exchangeRatesHash
                    // int.
                    SQLiteStatement statement8 = _connection8.prepare("SELECT * FROM SaveMoneyBill ORDER BY time DESC");
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "id");
                        int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "type");
                        int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "time");
                        int moneyNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "moneyNum");
                        int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "note");
                        int saveMoneyIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "saveMoneyId");
                        int codeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "code");
                        int exchangeRateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "exchangeRate");
                        int exchangeRatesHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement8, "exchangeRatesHash");
                        ArrayList arrayList = new ArrayList();
                        while (statement8.step()) {
                            long id = statement8.getLong(idIndex);
                            int billType = (int) statement8.getLong(typeIndex);
                            long time = statement8.getLong(timeIndex);
                            // The amount stays as the text read from moneyNum; no number parsing
                            // happens here.
                            String moneyNum = statement8.getText(moneyNumIndex);
                            String note = statement8.getText(noteIndex);
                            long saveMoneyId = statement8.getLong(saveMoneyIdIndex);
                            arrayList.add(new Transaction(id, billType, time, new Currency2(statement8.getText(codeIndex), statement8.getText(exchangeRateIndex), (int) statement8.getLong(exchangeRatesHashIndex)), moneyNum, note, saveMoneyId));
                        }
                        return arrayList;
                    } finally {
                        statement8.close();
                    }
                case 8:
                    SQLiteConnection _connection9 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection9, "_connection");
                    // Clears every SaveMoney row; its bill rows live in SaveMoneyBill, which code
                    // 9 clears separately.
                    SQLiteStatement statement9 = _connection9.prepare("DELETE FROM SaveMoney");
                    try {
                        statement9.step();
                    } finally {
                        statement9.close();
                    }
                    unitResult = Unit.INSTANCE;
                    break;
                case 9:
                    SQLiteConnection _connection10 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection10, "_connection");
                    SQLiteStatement statement10 = _connection10.prepare("DELETE FROM SaveMoneyBill");
                    try {
                        statement10.step();
                    } finally {
                        statement10.close();
                    }
                    unitResult = Unit.INSTANCE;
                    break;
                case 10:
                    SQLiteConnection _connection11 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection11, "_connection");
                    // COUNT(*) returns exactly one row, so step normally succeeds; the 0 fallback
                    // covers a step that yields no row.
                    SQLiteStatement statement11 = _connection11.prepare("SELECT COUNT(*) FROM SaveMoney");
                    try {
                        // The long count is narrowed to int and boxed as an Integer, which is this
                        // branch's result instead of Unit.
                        return Integer.valueOf(statement11.step() ? (int) statement11.getLong(0) : 0);
                    } finally {
                        statement11.close();
                    }
                case 11:
                    SQLiteConnection _connection12 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection12, "_connection");
                    // Reads each tag with no join, so each tag appears exactly once, unlike the
                    // per-bill list of code 1.
                    SQLiteStatement statement12 = _connection12.prepare("SELECT * FROM Tag");
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "id");
                        int nameKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "defNameResKey");
                        int customNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement12, "customName");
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
                    Intrinsics.checkNotNullParameter(tag, "tag");
                    // The result is the tag prefix value followed directly by the tag's name, with
                    // no separator added in between; this branch returns a String.
                    return StringBuilders.of((String) LabelUtil.tagPrefix.getValue()).append(tag.name).toString();
                case 13:
                    // The Throwable is only null-checked and then dropped; the branch returns Unit
                    // and does not rethrow it.
                    Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                    unitResult = Unit.INSTANCE;
                    break;
                case 14:
                    BindingViewHolder onBind = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(onBind, "$this$onBind");
                    androidx.viewbinding.ViewBinding viewBinding = onBind.viewBinding;
                    FiveTextBinding fiveTextBinding = null;
                    // A holder with no cached binding gets one built from its item view; a holder
                    // that already has one reuses it without touching the view.
                    if (viewBinding == null) {
                        // the generated binding is created through its static a(View) factory and cached on the holder
                        try {
                            // Only InvocationTargetException, raised when the factory itself
                            // throws, is caught here; it leaves the binding null, so this bind
                            // draws nothing and returns Unit.
                            Object invoked = FiveTextBinding.class.getMethod("a", new Class[]{View.class}).invoke(null, onBind.itemView);
                            // If the factory returns something of another type, null is stored on
                            // the holder, so the next bind of this holder tries the factory again.
                            FiveTextBinding resolved = invoked instanceof FiveTextBinding ? (FiveTextBinding) invoked : null;
                            onBind.viewBinding = resolved;
                            fiveTextBinding = resolved;
                        } catch (InvocationTargetException ignored) {
                        }
                    } else {
                        // A cached binding of another type is treated as absent. Nothing is bound
                        // and the branch still returns Unit.
                        if (!(viewBinding instanceof FiveTextBinding)) {
                            viewBinding = null;
                        }
                        fiveTextBinding = (FiveTextBinding) viewBinding;
                    }
                    // Fields are filled only when a binding of the right type was found or made;
                    // otherwise the branch quietly returns Unit.
                    if (fiveTextBinding != null) {
                        // The holder's model must be an ImportRecord; any other model type throws
                        // ClassCastException here.
                        ImportRecord importRecord = (ImportRecord) onBind.getModel();
                        fiveTextBinding.titleText.setText(importRecord.title);
                        fiveTextBinding.subtitleText.setText(importRecord.subtitle);
                        // Each text comes from a string resource formatted with the model's
                        // values; the second argument to getStringSafe is passed as "" in every
                        // call.
                        fiveTextBinding.countText.setText(ViewUtils.getStringSafe(2131886896, "", importRecord.count));
                        // Two lookups are nested: an outer resource is formatted with a fixed
                        // label string and with the first stat, itself formatted through the same
                        // resource used for the count.
                        fiveTextBinding.firstStatText.setText(ViewUtils.getStringSafe(2131886255, "", ViewUtils.getStringSafe(2131886850, "", new Object[0]), ViewUtils.getStringSafe(2131886896, "", importRecord.firstStat)));
                        fiveTextBinding.secondStatText.setText(ViewUtils.getStringSafe(2131886255, "", ViewUtils.getStringSafe(2131886886, "", new Object[0]), ViewUtils.getStringSafe(2131886896, "", importRecord.secondStat)));
                    }
                    unitResult = Unit.INSTANCE;
                    break;
                case 15:
                    Intrinsics.checkNotNullParameter((LinearLayout) obj, "$this$setThrottleClickListener");
                    ActionEvent actionEvent = new ActionEvent(1);
                    androidx.lifecycle.ViewModelStore store = Dependencies.store;
                    ((EventViewModel) Dependencies.events()).post(ActionEvent.class.getName(), actionEvent, 0L);
                    unitResult = Unit.INSTANCE;
                    break;
                case 16:
                    BindingViewHolder onBind2 = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(onBind2, "$this$onBind");
                    androidx.viewbinding.ViewBinding viewBinding2 = onBind2.viewBinding;
                    ItemImageTextBinding itemImageTextBinding = null;
                    if (viewBinding2 == null) {
                        try {
                            Object invoked = ItemImageTextBinding.class.getMethod("a", new Class[]{View.class}).invoke(null, onBind2.itemView);
                            ItemImageTextBinding resolved = invoked instanceof ItemImageTextBinding ? (ItemImageTextBinding) invoked : null;
                            onBind2.viewBinding = resolved;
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
                        // The pair's first value is a string resource id for the label, and its
                        // Boolean second value picks one of two icons, true giving the first.
                        itemImageTextBinding.label.setText(ViewUtils.getStringSafe(((Number) pairValue.first).intValue(), "", new Object[0]));
                        itemImageTextBinding.icon.setImageResource(((Boolean) pairValue.second).booleanValue() ? 2131690301 : 2131690299);
                    }
                    unitResult = Unit.INSTANCE;
                    break;
                case 17:
                    BindingViewHolder onBind3 = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(onBind3, "$this$onBind");
                    androidx.viewbinding.ViewBinding viewBinding3 = onBind3.viewBinding;
                    IconTextBinding iconTextBinding = null;
                    if (viewBinding3 == null) {
                        try {
                            Object invoked = IconTextBinding.class.getMethod("a", new Class[]{View.class}).invoke(null, onBind3.itemView);
                            IconTextBinding resolved = invoked instanceof IconTextBinding ? (IconTextBinding) invoked : null;
                            onBind3.viewBinding = resolved;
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
                        // Here the pair holds a drawable resource id first and the label text
                        // second, the other way round from code 16's pair.
                        iconTextBinding.icon.setImageResource(((Number) pairValue.first).intValue());
                        iconTextBinding.label.setText((CharSequence) pairValue.second);
                    }
                    unitResult = Unit.INSTANCE;
                    break;
                case 18:
                    BindingViewHolder onBind4 = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(onBind4, "$this$onBind");
                    androidx.viewbinding.ViewBinding viewBinding4 = onBind4.viewBinding;
                    // Kept in a local because two bindings may be built from the same item view
                    // below.
                    View itemView = onBind4.itemView;
                    CardFrameBinding cardFrameBinding = null;
                    if (viewBinding4 == null) {
                        try {
                            Object invoked = CardFrameBinding.class.getMethod("a", new Class[]{View.class}).invoke(null, itemView);
                            CardFrameBinding resolved = invoked instanceof CardFrameBinding ? (CardFrameBinding) invoked : null;
                            onBind4.viewBinding = resolved;
                            cardFrameBinding = resolved;
                        } catch (InvocationTargetException ignored) {
                        }
                    } else {
                        if (!(viewBinding4 instanceof CardFrameBinding)) {
                            viewBinding4 = null;
                        }
                        cardFrameBinding = (CardFrameBinding) viewBinding4;
                    }
                    // Only the binding type cached on the holder gets filled; the card-frame
                    // fields below are set when the holder holds, or can make, a CardFrameBinding.
                    if (cardFrameBinding != null) {
                        BudgetFirstCategory budgetFirstCategory = (BudgetFirstCategory) onBind4.getModel();
                        View progressGroup = cardFrameBinding.progressGroup;
                        progressGroup.setVisibility(AppUtils.toDouble(budgetFirstCategory.budget) > 0.0d ? 0 : 8);
                        // Reads back the visibility just set, so the ring is only filled when a
                        // positive budget made the group visible.
                        if (progressGroup.getVisibility() == 0) {
                            // The expense percent is shown with zero decimal places and a "%"
                            // appended.
                            cardFrameBinding.percentText.setText(EnumUtils.concat(AppUtils.formatDecimal(budgetFirstCategory.getExpensePercent(), 0), "%"));
                            float expensePercent = budgetFirstCategory.getExpensePercent();
                            ProgressRingView progressRingView = cardFrameBinding.progressRing;
                            progressRingView.setProgress(expensePercent);
                            int trackColor = ViewUtils.getColorCompat(ViewUtils.resolveThemeAttr(2130969970, 2131099686), 100);
                            // The track uses a theme colour; the progress colour is the overspent
                            // theme colour only when spent is strictly above the budget, so spent
                            // equal to budget keeps the other colour.
                            int progressColor = ViewUtils.getColorCompat(budgetFirstCategory.spent > AppUtils.toDouble(budgetFirstCategory.budget) ? ViewUtils.resolveThemeAttr(2130969972, 2131099689) : 2131099699, 100);
                            progressRingView.trackPaint.setColor(trackColor);
                            progressRingView.progressPaint.setColor(progressColor);
                            // The paints are changed directly on the view's fields, and that alone
                            // does not redraw, so invalidate is needed to show the new colours.
                            progressRingView.invalidate();
                        }
                        // The summary is built from coloured, sized spans: always the formatted
                        // period, then, with a positive budget, a status word and the difference
                        // in brackets.
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        CharSequence periodText = ViewUtils.applyDimenSpan(2131165738, DateFormatter.format(budgetFirstCategory.period));
                        spannableStringBuilder.append(ViewUtils.applyColorResSpan(2131100470, 0, periodText.length(), periodText));
                        if (AppUtils.toDouble(budgetFirstCategory.budget) > 0.0d) {
                            // The status string depends on overspending; with budget 100 and spent
                            // 120 the overspent string is used, with budget 100 and spent 30 the
                            // other one.
                            CharSequence statusText = ViewUtils.applyDimenSpan(2131165990, " (" + ViewUtils.getStringSafe(budgetFirstCategory.spent > AppUtils.toDouble(budgetFirstCategory.budget) ? 2131886936 : 2131886978, "", new Object[0]) + " ");
                            spannableStringBuilder.append(ViewUtils.applyColorResSpan(2131099685, 0, statusText.length(), statusText));
                            // The absolute value makes the difference positive either way: 100 and
                            // 120 give 20, 100 and 30 give 70, each scaled to two places and
                            // formatted in the default currency.
                            CharSequence differenceText = ViewUtils.applyDimenSpan(2131165990, AppUtils.formatMoney(AppUtils.formatScaled(2, Math.abs(AppUtils.toDouble(budgetFirstCategory.budget) - budgetFirstCategory.spent)), false, CurrencyRepository.defaultCurrency, false, 11));
                            // The difference takes the overspent colour when spent is above the
                            // budget and the other theme colour otherwise, matching the ring
                            // colour above.
                            spannableStringBuilder.append(ViewUtils.applyColorResSpan(budgetFirstCategory.spent > AppUtils.toDouble(budgetFirstCategory.budget) ? ViewUtils.resolveThemeAttr(2130969972, 2131099689) : ViewUtils.resolveThemeAttr(2130969970, 2131099686), 0, differenceText.length(), differenceText));
                            CharSequence closingText = ViewUtils.applyDimenSpan(2131165990, ")");
                            spannableStringBuilder.append(ViewUtils.applyColorResSpan(2131099685, 0, closingText.length(), closingText));
                        }
                        cardFrameBinding.summaryText.setText(spannableStringBuilder);
                        // Budget and spent are both scaled to two decimals and formatted with the
                        // default currency, not a per-item currency.
                        cardFrameBinding.budgetText.setText(AppUtils.formatMoney(AppUtils.formatScaled(2, AppUtils.toDouble(budgetFirstCategory.budget)), false, CurrencyRepository.defaultCurrency, false, 11));
                        cardFrameBinding.spentText.setText(AppUtils.formatMoney(AppUtils.formatScaled(2, budgetFirstCategory.spent), false, CurrencyRepository.defaultCurrency, false, 11));
                        // The selected flag on the model picks one of two state icons.
                        cardFrameBinding.stateIcon.setImageResource(budgetFirstCategory.selected ? 2131689473 : 2131689481);
                    }
                    // The holder's cached binding is read again; it only resolves to a
                    // LinearCardBinding when the holder caches one, or when nothing was cached by
                    // the first lookup, so at most one of the two fill blocks runs per bind.
                    androidx.viewbinding.ViewBinding viewBinding5 = onBind4.viewBinding;
                    LinearCardBinding linearCardBinding = null;
                    if (viewBinding5 == null) {
                        try {
                            Object invoked = LinearCardBinding.class.getMethod("a", new Class[]{View.class}).invoke(null, itemView);
                            LinearCardBinding resolved = invoked instanceof LinearCardBinding ? (LinearCardBinding) invoked : null;
                            onBind4.viewBinding = resolved;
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
                        // This block casts the same model to BudgetSecondCategory, so it relies on
                        // the holder's layout matching that model type.
                        BudgetSecondCategory budgetSecondCategory = (BudgetSecondCategory) onBind4.getModel();
                        linearCardBinding.icon.setImageResource(budgetSecondCategory.iconRes);
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        // Unlike the first-category card, the period here uses the same size
                        // resource as the status text.
                        CharSequence periodText = ViewUtils.applyDimenSpan(2131165990, DateFormatter.format(budgetSecondCategory.period));
                        spannableStringBuilder.append(ViewUtils.applyColorResSpan(2131100470, 0, periodText.length(), periodText));
                        if (AppUtils.toDouble(budgetSecondCategory.budget) > 0.0d) {
                            CharSequence statusText = ViewUtils.applyDimenSpan(2131165990, " (" + ViewUtils.getStringSafe(budgetSecondCategory.spent > AppUtils.toDouble(budgetSecondCategory.budget) ? 2131886936 : 2131886978, "", new Object[0]) + " ");
                            spannableStringBuilder.append(ViewUtils.applyColorResSpan(2131099685, 0, statusText.length(), statusText));
                            CharSequence differenceText = ViewUtils.applyDimenSpan(2131165990, AppUtils.formatMoney(AppUtils.formatScaled(2, Math.abs(AppUtils.toDouble(budgetSecondCategory.budget) - budgetSecondCategory.spent)), false, CurrencyRepository.defaultCurrency, false, 11));
                            spannableStringBuilder.append(ViewUtils.applyColorResSpan(budgetSecondCategory.spent > AppUtils.toDouble(budgetSecondCategory.budget) ? ViewUtils.resolveThemeAttr(2130969972, 2131099689) : ViewUtils.resolveThemeAttr(2130969970, 2131099686), 0, differenceText.length(), differenceText));
                            CharSequence closingText = ViewUtils.applyDimenSpan(2131165990, ")");
                            spannableStringBuilder.append(ViewUtils.applyColorResSpan(2131099685, 0, closingText.length(), closingText));
                        }
                        linearCardBinding.summaryText.setText(spannableStringBuilder);
                        linearCardBinding.budgetText.setText(AppUtils.formatMoney(AppUtils.formatScaled(2, AppUtils.toDouble(budgetSecondCategory.budget)), false, CurrencyRepository.defaultCurrency, false, 11));
                        linearCardBinding.spentText.setText(AppUtils.formatMoney(AppUtils.formatScaled(2, budgetSecondCategory.spent), false, CurrencyRepository.defaultCurrency, false, 11));
                    }
                    unitResult = Unit.INSTANCE;
                    break;
                case 19:
                    Intrinsics.checkNotNullParameter((TextView) obj, "$this$setThrottleClickListener");
                    // The refresh event is built with these fixed arguments and posted, like code
                    // 15's event, under its class name as the key.
                    RefreshEvent refreshEvent = new RefreshEvent(false, true, null, 5);
                    androidx.lifecycle.ViewModelStore store2 = Dependencies.store;
                    ((EventViewModel) Dependencies.events()).post(RefreshEvent.class.getName(), refreshEvent, 0L);
                    unitResult = Unit.INSTANCE;
                    break;
                case 20:
                    BindingViewHolder onBind5 = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(onBind5, "$this$onBind");
                    // Same create-or-reuse binding step as the other binders, for the navigation
                    // list item layout.
                    androidx.viewbinding.ViewBinding viewBinding6 = onBind5.viewBinding;
                    LinearItemBinding linearItemBinding = null;
                    if (viewBinding6 == null) {
                        try {
                            Object invoked = LinearItemBinding.class.getMethod("a", new Class[]{View.class}).invoke(null, onBind5.itemView);
                            LinearItemBinding resolved = invoked instanceof LinearItemBinding ? (LinearItemBinding) invoked : null;
                            onBind5.viewBinding = resolved;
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
                        // The label is hidden (GONE) when showLabel is false, and its text is only
                        // computed when it is visible.
                        label.setVisibility(navigationItem.showLabel ? 0 : 8);
                        if (label.getVisibility() == 0) {
                            // A labelRes of 0 means the item has no resource label, so customLabel
                            // is used; any other value is looked up as a string resource.
                            CharSequence labelText = navigationItem.labelRes == 0 ? navigationItem.customLabel : ViewUtils.getStringSafe(navigationItem.labelRes, "", new Object[0]);
                            // An empty label falls back to the item's name, so labelRes 0 with an
                            // empty customLabel shows getName().
                            if (labelText.length() == 0) {
                                labelText = navigationItem.getName();
                            }
                            label.setText(labelText);
                        }
                    }
                    unitResult = Unit.INSTANCE;
                    break;
                case 21:
                    Bundle bundle = (Bundle) obj;
                    Intrinsics.checkNotNullParameter(bundle, "it");
                    // Marks the Bundle with the lend-or-borrow flag set to true; code 22 writes
                    // false and code 28 writes true, the same as this code.
                    bundle.putBoolean("key_lend_or_borrow", true);
                    unitResult = Unit.INSTANCE;
                    break;
                case 22:
                    Bundle bundle2 = (Bundle) obj;
                    Intrinsics.checkNotNullParameter(bundle2, "it");
                    bundle2.putBoolean("key_lend_or_borrow", false);
                    unitResult = Unit.INSTANCE;
                    break;
                case 23:
                    BindingViewHolder onBind6 = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(onBind6, "$this$onBind");
                    androidx.viewbinding.ViewBinding viewBinding7 = onBind6.viewBinding;
                    // Kept because two binding types may be made from this item view: a category
                    // frame and a swipeable bill row.
                    View itemView2 = onBind6.itemView;
                    FrameItemBinding frameItemBinding = null;
                    if (viewBinding7 == null) {
                        try {
                            Object invoked = FrameItemBinding.class.getMethod("a", new Class[]{View.class}).invoke(null, itemView2);
                            FrameItemBinding resolved = invoked instanceof FrameItemBinding ? (FrameItemBinding) invoked : null;
                            onBind6.viewBinding = resolved;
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
                        // A category model is drawn into the frame binding, with null as the third
                        // argument.
                        BillViewUtils.bindCategory(frameItemBinding, (CategoryModel) onBind6.getModel(), null);
                    }
                    // As in code 18, the second lookup only finds a SwipeItemBinding3 when the
                    // holder caches one or the first lookup left nothing cached, so a holder gets
                    // the category look or the bill look.
                    androidx.viewbinding.ViewBinding viewBinding8 = onBind6.viewBinding;
                    SwipeItemBinding3 swipeItemBinding = null;
                    if (viewBinding8 == null) {
                        try {
                            Object invoked = SwipeItemBinding3.class.getMethod("a", new Class[]{View.class}).invoke(null, itemView2);
                            SwipeItemBinding3 resolved = invoked instanceof SwipeItemBinding3 ? (SwipeItemBinding3) invoked : null;
                            onBind6.viewBinding = resolved;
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
                        // The model is cast to BillRecord here, so this block expects bill models
                        // where the first block expects category models.
                        BillViewUtils.bindBill(swipeItemBinding, (BillRecord) onBind6.getModel(), false, false, 14);
                    }
                    unitResult = Unit.INSTANCE;
                    break;
                case 24:
                    BindingViewHolder onBind7 = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(onBind7, "$this$onBind");
                    androidx.viewbinding.ViewBinding viewBinding9 = onBind7.viewBinding;
                    IconViewBinding iconViewBinding = null;
                    if (viewBinding9 == null) {
                        try {
                            Object invoked = IconViewBinding.class.getMethod("a", new Class[]{View.class}).invoke(null, onBind7.itemView);
                            IconViewBinding resolved = invoked instanceof IconViewBinding ? (IconViewBinding) invoked : null;
                            onBind7.viewBinding = resolved;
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
                        // The model is the icon's name or address as a String; Glide loads it into
                        // the icon view, showing the placeholder drawable until the load finishes.
                        String iconName = (String) onBind7.getModel();
                        Context context = onBind7.context;
                        RequestManager requestManager = Glide.with(context);
                        requestManager.getClass();
                        requestManager.asDrawable().load(iconName)
                                .placeholder(context.getDrawable(2131099699)).into(iconViewBinding.icon);
                    }
                    unitResult = Unit.INSTANCE;
                    break;
                case 25:
                    ShadowFrameLayout shadowLayout = (ShadowFrameLayout) obj;
                    Intrinsics.checkNotNullParameter(shadowLayout, "$this$setThrottleClickListener");
                    // runBlocking holds the calling thread, here the click thread, until
                    // HeaderFuncsLoader finishes on the IO dispatcher and returns the current
                    // header settings.
                    HomeHeaderFuncsSettings homeHeaderFuncsSettings = (HomeHeaderFuncsSettings) BuildersKt.runBlocking(ioDispatcher, new HeaderFuncsLoader(2, null));
                    Context layoutContext = shadowLayout.getContext();
                    Intrinsics.checkNotNullExpressionValue(layoutContext, "getContext(...)");
                    MaterialAlertDialogBuilder dialogBuilder = ViewUtils.createHelper(layoutContext);
                    // A one-item multi-choice dialog: the item's checked state comes from
                    // optionChecked, and the listener gets the same settings object so it can act
                    // on a toggle.
                    String[] items = {ViewUtils.getStringSafe(2131887006, "", new Object[0])};
                    boolean[] checkedItems = {homeHeaderFuncsSettings.optionChecked};
                    MultiChoiceListener multiChoiceListener = new MultiChoiceListener(2, homeHeaderFuncsSettings);
                    dialogBuilder.setMultiChoiceItems(items, checkedItems, multiChoiceListener);
                    dialogBuilder.show();
                    unitResult = Unit.INSTANCE;
                    break;
                case 26:
                    BindingViewHolder onBind8 = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(onBind8, "$this$onBind");
                    androidx.viewbinding.ViewBinding viewBinding10 = onBind8.viewBinding;
                    ImagePairTextBinding imagePairTextBinding = null;
                    if (viewBinding10 == null) {
                        try {
                            Object invoked = ImagePairTextBinding.class.getMethod("a", new Class[]{View.class}).invoke(null, onBind8.itemView);
                            ImagePairTextBinding resolved = invoked instanceof ImagePairTextBinding ? (ImagePairTextBinding) invoked : null;
                            onBind8.viewBinding = resolved;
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
                        ViewUtils.bindIcon(imagePairTextBinding.icon, navigationItem.icon);
                        imagePairTextBinding.name.setText(navigationItem.getName());
                    }
                    unitResult = Unit.INSTANCE;
                    break;
                case 27:
                    TextView textView = (TextView) obj;
                    Intrinsics.checkNotNullParameter(textView, "$this$setThrottleClickListener");
                    int zeroFlag = AddressListActivity.ZERO_FLAG;
                    Context viewContext = textView.getContext();
                    // A view with no context starts nothing; otherwise the list screen opens with
                    // the installment-ended mode extra set to true.
                    if (viewContext != null) {
                        Intent intent = new Intent(viewContext, AddressListActivity.class);
                        intent.putExtra("key_installment_ended_mode", true);
                        viewContext.startActivity(intent);
                    }
                    unitResult = Unit.INSTANCE;
                    break;
                case 28:
                    Bundle bundle3 = (Bundle) obj;
                    Intrinsics.checkNotNullParameter(bundle3, "it");
                    bundle3.putBoolean("key_lend_or_borrow", true);
                    unitResult = Unit.INSTANCE;
                    break;
                default:
                    // Any code not matched above lands here, so the lend/borrow summary binder is
                    // also what an out-of-range code runs.
                    BindingViewHolder onBind9 = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(onBind9, "$this$onBind");
                    androidx.viewbinding.ViewBinding viewBinding11 = onBind9.viewBinding;
                    ItemStatsBinding itemStatsBinding = null;
                    if (viewBinding11 == null) {
                        try {
                            Object invoked = ItemStatsBinding.class.getMethod("a", new Class[]{View.class}).invoke(null, onBind9.itemView);
                            ItemStatsBinding resolved = invoked instanceof ItemStatsBinding ? (ItemStatsBinding) invoked : null;
                            onBind9.viewBinding = resolved;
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
                        // Only the first bind pays for the blocking load; the loaded value is
                        // stored in the static field and reused by later binds until something
                        // resets it.
                        if (cachedSetting != null) {
                            colorAmounts = cachedSetting;
                        } else {
                            Boolean loadedSetting = (Boolean) BuildersKt.runBlocking(ioDispatcher, new AmountColorLoader(2, null));
                            loadedSetting.getClass();
                            SettingsViewModel3.amountColorEnabled = loadedSetting;
                            colorAmounts = loadedSetting;
                        }
                        int summaryType = lendBorrowSummary.type;
                        // Type 5 and type 7 get their own icons; any other type gets resource 0,
                        // which leaves the image view with no icon.
                        itemStatsBinding.typeIcon.setImageResource(summaryType == 5 ? 2131690243 : summaryType == 7 ? 2131689703 : 0);
                        itemStatsBinding.titleText.setText(lendBorrowSummary.title);
                        itemStatsBinding.typeText.setText(ViewUtils.typeLabel(summaryType));
                        TextView secondaryAmountText = itemStatsBinding.secondaryAmountText;
                        String secondaryAmount = lendBorrowSummary.secondaryAmount;
                        // The secondary amount row is shown only for non-empty text and formatted
                        // with no currency, while the main amount uses the summary's own currency.
                        secondaryAmountText.setVisibility(secondaryAmount.length() > 0 ? 0 : 8);
                        if (secondaryAmountText.getVisibility() == 0) {
                            secondaryAmountText.setText(AppUtils.formatMoney(secondaryAmount, true, null, false, 14));
                        }
                        String amount = lendBorrowSummary.amount;
                        itemStatsBinding.amountText.setText(AppUtils.formatMoney(amount, false, lendBorrowSummary.currency, false, 11));
                        // With colouring on, a positive amount gets one theme colour and zero or
                        // negative amounts get the other, so "-50" and "0" look the same; with
                        // colouring off a fixed neutral colour is used.
                        if (colorAmounts) {
                            itemStatsBinding.amountText.setTextColor(ViewUtils.getColorCompat(ColorUtils.themedColorRes(AppUtils.toDouble(amount) > 0.0d ? 2131099686 : 2131099689, true), 100));
                        } else {
                            itemStatsBinding.amountText.setTextColor(ViewUtils.getColorCompat(2131100470, 100));
                        }
                        // The count is formatted through the same string resource as code 14's
                        // count.
                        itemStatsBinding.countText.setText(ViewUtils.getStringSafe(2131886896, "", lendBorrowSummary.count));
                    }
                    unitResult = Unit.INSTANCE;
                    break;
            }
            // Only Unit-setting branches reach this line; the query and label branches have
            // already returned their own values.
            return unitResult;
        } catch (Throwable thrown) {
            // checked reflection failures propagate unchanged
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The generic type is erased, so the cast in the body does nothing at run time and the
     * original Throwable is thrown as is, checked or not, without being declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // This never returns normally; the RuntimeException return type only lets callers write
        // throw sneakyThrow(...) so the compiler treats that path as ending there.
        throw (T) thrown;
    }
}
