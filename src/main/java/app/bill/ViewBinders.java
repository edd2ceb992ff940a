/*
 * Bundles many unrelated one-argument callbacks into one Function1, and the integer type fixed at
 * construction picks the branch that invoke runs. Cases 0 to 13 take a SQLiteConnection and each
 * run one SQL statement: they map result rows to model objects, return an existence flag or a
 * count, or delete every row of one table, and every prepared statement is closed in a finally
 * block. Cases 16, 17, 19 to 21, 25 to 27 and the default take a BindingViewHolder, create a view
 * binding through reflection and cache it on that holder, then copy the holder's model into the
 * views. The other cases post events through the shared EventViewModel, set a Bundle flag, build
 * tag text, drop a Throwable or open a dialog, and any exception raised inside invoke leaves
 * unchanged through rethrow.
 */
package app.bill;



import app.di.Dependencies;
import app.account.Bill;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drake.brv.BindingAdapter.BindingViewHolder;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.BadgeRowBinding;
import app.ui.binding.FourLineHolder;
import app.ui.binding.IconLabelHolder;
import app.ui.binding.IconTitleBinding;
import app.ui.binding.ImageHolder;
import app.ui.binding.ItemFourLabelsBinding;
import app.ui.binding.ItemSectionBinding;
import app.ui.binding.OrderDetailBinding;
import app.ui.binding.ProgressHolder;
import app.ui.binding.SummaryHolder;
import app.ui.binding.TitleValueHolder;
import app.budget.BudgetFirstCategory;
import app.budget.BudgetSecondCategory;
import app.budget.ColorUtils;

import common.BillBinders;
import app.dashboard.DialogClickListener;
import app.sync.EmojiText;
import app.account.AccountFolder;
import app.account.Currency2;
import app.account.BillTagRef;
import app.account.Contact;
import app.account.Account;
import app.account.SyncState;
import app.account.Transaction;
import app.account.AccountRef;
import app.coroutines.EventViewModel;
import events.AccountGroupEvent;
import events.BillEvent;
import helpers.EnumUtils;

import app.db.schema.Name;
import app.background.AppUtils;
import app.ui4.SelectionState;
import app.ui4.ThrottleOptions;
import app.ledger.state.BillAmountInput;
import app.ledger.state.BillItem2;
import state.BillRenderState;
import state.CardRenderState;
import app.ledger.state.DetailItem;
import text.Texts;
import app.calendar.util.ViewUtils;

import app.bill.view.CircleProgressView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.lowae.shadows.widgets.ShadowFrameLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

/**
 * Implements the raw Function1, so invoke takes Object and casts it per case; an argument of the
 * wrong type for the chosen case throws ClassCastException, which the outer catch passes on.
 */
public final class ViewBinders implements Function1 {
    /**
     * Fixed for the lifetime of the instance, so one instance always runs the same case of invoke.
     */
    public final int type;

    /**
     * No range check is made: values 0 to 28 have their own cases, and any other int, negative
     * ones included, runs the default IconTitleBinding branch.
     */
    public ViewBinders(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // One try spans the whole switch so that every throwable, checked or not, reaches the
        // single catch at the end.
        try {
            switch (this.type) {
                case 0:
                    {
                        // The cast comes before the null check: a null argument passes the cast,
                        // and checkNotNullParameter then throws and names the parameter
                        // _connection.
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // EXISTS returns one row holding 0 or 1, so this asks whether AccountGroup
                        // has any row without counting them.
                        SQLiteStatement statement = connection.prepare("SELECT EXISTS(SELECT 1 FROM AccountGroup LIMIT 1)");
                        boolean exists;
                        try {
                            // If step returns false no row came back and the result is false;
                            // otherwise the first column, cast to int, is compared with zero.
                            exists = statement.step() && (int) statement.getLong(0) != 0;
                        } finally {
                            // Closing in finally releases the statement even when step or getLong
                            // throws; the same close-in-finally pattern recurs in every database
                            // case.
                            statement.close();
                        }
                        // The primitive boolean is boxed to Boolean because invoke returns Object.
                        return exists;
                    }
                case 1:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // Reads every AccountGroup row with no filter and no ORDER BY, so the list
                        // order is whatever SQLite returns.
                        SQLiteStatement statement = connection.prepare("SELECT * FROM AccountGroup");
                        ArrayList<AccountFolder> arrayList;
                        try {
                            // Column positions are resolved by name once, before iterating, so the
                            // column order of SELECT * does not matter; a missing column throws
                            // before any row is read.
                            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int showIndexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "showIndex");
                            int defNameResKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "defNameResKey");
                            int customNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "customName");
                            arrayList = new ArrayList<>();
                            // Each step advances one row until it returns false; an empty table
                            // yields an empty list, never null.
                            while (statement.step()) {
                                long id = statement.getLong(idIndex);
                                long showIndex = statement.getLong(showIndexIndex);
                                String defNameResKey = statement.getText(defNameResKeyIndex);
                                String customName = statement.getText(customNameIndex);
                                // Name pairs the resource key with the custom name; the same
                                // pairing is built again for Tag and Ledger rows.
                                Name accountName = new Name(defNameResKey, customName);
                                // AccountFolder takes id, name and showIndex in that order, which
                                // is not the order the columns were read.
                                arrayList.add(new AccountFolder(id, accountName, showIndex));
                            }
                        } finally {
                            statement.close();
                        }
                        return arrayList;
                    }
                case 2:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // A DELETE without WHERE removes every Bill row; one step runs it and
                        // there is no result row to read.
                        SQLiteStatement statement = connection.prepare("DELETE FROM Bill");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        // Unit.INSTANCE is Kotlin's no-value result, returned by every case that
                        // only has a side effect.
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // The join yields one row per bill-tag link, so a tag attached to three
                        // bills appears three times, each with a different billId; rows are
                        // ordered by showIndex.
                        SQLiteStatement statement = connection.prepare("SELECT Tag.*, BillTagCrossRef.billId FROM BillTagCrossRef JOIN Tag ON Tag.id = BillTagCrossRef.tagId ORDER BY showIndex");
                        ArrayList<BillTagRef> arrayList;
                        try {
                            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int defNameResKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "defNameResKey");
                            int customNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "customName");
                            // billId comes from the cross-reference table, while id, defNameResKey
                            // and customName come from Tag.*.
                            int billIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "billId");
                            arrayList = new ArrayList<>();
                            while (statement.step()) {
                                long billId = statement.getLong(billIdIndex);
                                // Tag ids are read as text, unlike the numeric ids of the other
                                // tables read in this class.
                                String id = statement.getText(idIndex);
                                String defNameResKey = statement.getText(defNameResKeyIndex);
                                String customName = statement.getText(customNameIndex);
                                Name accountName = new Name(defNameResKey, customName);
                                AccountRef tagEntity = new AccountRef(id, accountName);
                                // Each row becomes the tag paired with the id of the bill that
                                // carries it.
                                arrayList.add(new BillTagRef(tagEntity, billId));
                            }
                        } finally {
                            statement.close();
                        }
                        return arrayList;
                    }
                case 4:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // Rows of the Card table are mapped to Contact objects.
                        SQLiteStatement statement = connection.prepare("SELECT * FROM Card");
                        ArrayList<Contact> arrayList;
                        try {
                            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                            int numberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "number");
                            int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                            arrayList = new ArrayList<>();
                            while (statement.step()) {
                                long id = statement.getLong(idIndex);
                                // Integer columns are read as long and cast to int, which keeps
                                // only the low 32 bits if a stored value is outside the int range;
                                // every int field below is read the same way.
                                int cardType = (int) statement.getLong(typeIndex);
                                String name = statement.getText(nameIndex);
                                String number = statement.getText(numberIndex);
                                String note = statement.getText(noteIndex);
                                // Contact's constructor takes name first and id last, not the
                                // order of the columns.
                                arrayList.add(new Contact(name, cardType, number, note, id));
                            }
                        } finally {
                            statement.close();
                        }
                        return arrayList;
                    }
                case 5:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // Removes every ExchangeRateV2 row.
                        SQLiteStatement statement = connection.prepare("DELETE FROM ExchangeRateV2");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // Installment rows are mapped to SyncState objects.
                        SQLiteStatement statement = connection.prepare("SELECT * FROM Installment");
                        ArrayList<SyncState> arrayList;
                        try {
                            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int totalCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "totalCount");
                            int otherMoneyCalcTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "otherMoneyCalcType");
                            int moreNumCalcTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "moreNumCalcType");
                            int futureIncludeExpIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "futureIncludeExp");
                            int futureIncludeAssetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "futureIncludeAsset");
                            arrayList = new ArrayList<>();
                            while (statement.step()) {
                                long id = statement.getLong(idIndex);
                                int totalCount = (int) statement.getLong(totalCountIndex);
                                int otherMoneyCalcType = (int) statement.getLong(otherMoneyCalcTypeIndex);
                                int moreNumCalcType = (int) statement.getLong(moreNumCalcTypeIndex);
                                // SQLite has no boolean type, so flags are stored as integers and
                                // any nonzero value reads as true: 2 gives true, 0 gives false.
                                boolean futureIncludeExp = (int) statement.getLong(futureIncludeExpIndex) != 0;
                                boolean futureIncludeAsset = (int) statement.getLong(futureIncludeAssetIndex) != 0;
                                arrayList.add(new SyncState(id, totalCount, otherMoneyCalcType, moreNumCalcType, futureIncludeExp, futureIncludeAsset));
                            }
                        } finally {
                            statement.close();
                        }
                        return arrayList;
                    }
                case 7:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // Only rows with deleted = 0 are returned, so ledgers marked deleted never
                        // reach the list.
                        SQLiteStatement statement = connection.prepare("SELECT * FROM Ledger WHERE deleted = 0");
                        ArrayList<Account> arrayList;
                        try {
                            // Nine columns are resolved, including deleted, even though the query
                            // already filters on it.
                            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int isShowIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "isShow");
                            int showIndexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "showIndex");
                            int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
                            int defNameResKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "defNameResKey");
                            int customNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "customName");
                            int codeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "code");
                            int exchangeRateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRate");
                            int exchangeRatesHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRatesHash");
                            arrayList = new ArrayList<>();
                            while (statement.step()) {
                                long id = statement.getLong(idIndex);
                                int isShow = (int) statement.getLong(isShowIndex);
                                long showIndex = statement.getLong(showIndexIndex);
                                // Because of the WHERE clause this is false for every returned
                                // row; it is still read and passed to Account.
                                boolean deleted = (int) statement.getLong(deletedIndex) != 0;
                                String defNameResKey = statement.getText(defNameResKeyIndex);
                                String customName = statement.getText(customNameIndex);
                                Name accountName = new Name(defNameResKey, customName);
                                String code = statement.getText(codeIndex);
                                String exchangeRate = statement.getText(exchangeRateIndex);
                                int exchangeRatesHash = (int) statement.getLong(exchangeRatesHashIndex);
                                // Currency2 groups the currency code, the rate kept as text and
                                // the rates hash, the same three columns read for SaveMoneyBill
                                // rows.
                                Currency2 accountRate = new Currency2(code, exchangeRate, exchangeRatesHash);
                                arrayList.add(new Account(id, accountName, isShow, showIndex, accountRate, deleted));
                            }
                        } finally {
                            statement.close();
                        }
                        return arrayList;
                    }
                case 8:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // Removes every RecurringTask row.
                        SQLiteStatement statement = connection.prepare("DELETE FROM RecurringTask");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // ORDER BY time DESC puts the row with the largest time value at index 0
                        // of the list.
                        SQLiteStatement statement = connection.prepare("SELECT * FROM SaveMoneyBill ORDER BY time DESC");
                        ArrayList<Transaction> arrayList;
                        try {
                            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                            int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
                            int moneyNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "moneyNum");
                            int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                            int saveMoneyIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "saveMoneyId");
                            int codeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "code");
                            int exchangeRateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRate");
                            int exchangeRatesHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRatesHash");
                            arrayList = new ArrayList<>();
                            while (statement.step()) {
                                long id = statement.getLong(idIndex);
                                int billType = (int) statement.getLong(typeIndex);
                                long time = statement.getLong(timeIndex);
                                // The amount stays text here and is not parsed.
                                String moneyNum = statement.getText(moneyNumIndex);
                                String note = statement.getText(noteIndex);
                                long saveMoneyId = statement.getLong(saveMoneyIdIndex);
                                String code = statement.getText(codeIndex);
                                String exchangeRate = statement.getText(exchangeRateIndex);
                                int exchangeRatesHash = (int) statement.getLong(exchangeRatesHashIndex);
                                Currency2 accountRate = new Currency2(code, exchangeRate, exchangeRatesHash);
                                // Transaction takes the currency before the amount and note, and
                                // the parent saveMoneyId last.
                                arrayList.add(new Transaction(id, billType, time, accountRate, moneyNum, note, saveMoneyId));
                            }
                        } finally {
                            statement.close();
                        }
                        return arrayList;
                    }
                case 10:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // Removes every SaveMoney row. Transaction rows are cleared by a
                        // separate case.
                        SQLiteStatement statement = connection.prepare("DELETE FROM SaveMoney");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // Removes every SaveMoneyBill row; case 10 empties SaveMoney, and each
                        // runs only when its own type is chosen.
                        SQLiteStatement statement = connection.prepare("DELETE FROM SaveMoneyBill");
                        try {
                            statement.step();
                        } finally {
                            statement.close();
                        }
                        return Unit.INSTANCE;
                    }
                case 12:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // COUNT(*) returns exactly one row, so the zero fallback covers only a
                        // step that returns false.
                        SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM SaveMoney");
                        int count;
                        try {
                            // The count is cast to int, so a table with more rows than the int
                            // range would wrap.
                            count = statement.step() ? (int) statement.getLong(0) : 0;
                        } finally {
                            statement.close();
                        }
                        return count;
                    }
                case 13:
                    {
                        SQLiteConnection connection = (SQLiteConnection) obj;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // Reads every Tag row without the bill links that case 3 joins in.
                        SQLiteStatement statement = connection.prepare("SELECT * FROM Tag");
                        ArrayList<AccountRef> arrayList;
                        try {
                            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                            int defNameResKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "defNameResKey");
                            int customNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "customName");
                            arrayList = new ArrayList<>();
                            while (statement.step()) {
                                String id = statement.getText(idIndex);
                                String defNameResKey = statement.getText(defNameResKeyIndex);
                                String customName = statement.getText(customNameIndex);
                                Name accountName = new Name(defNameResKey, customName);
                                arrayList.add(new AccountRef(id, accountName));
                            }
                        } finally {
                            statement.close();
                        }
                        return arrayList;
                    }
                case 14:
                    {
                        AccountRef tagEntity = (AccountRef) obj;
                        Intrinsics.checkNotNullParameter(tagEntity, "tag");
                        // Starts a builder from the String held by EmojiText.emojiListLazy,
                        // appends the tag's Name and returns the combined String.
                        return Texts.newBuilder((String) EmojiText.emojiListLazy.getValue()).append(tagEntity.accountName).toString();
                    }
                case 15:
                    // The Throwable is checked for null and then dropped; this callback reports
                    // nothing and returns Unit.
                    Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                    return Unit.INSTANCE;
                case 16:
                    {
                        // The holder that the onBind block receives; both the item view and the
                        // model are read from it.
                        BindingViewHolder clickScope = (BindingViewHolder) obj;
                        Intrinsics.checkNotNullParameter(clickScope, "$this$onBind");
                        ViewBinding viewBinding = clickScope.viewBinding;
                        ItemFourLabelsBinding itemFourLabelsBinding = null;
                        // The binding is built only when this holder has none cached, and it is
                        // stored in viewBinding so later binds of the same holder reuse it.
                        if (viewBinding == null) {
                            try {
                                // Bindings are created through their static "a" factory taking the item view.
                                Method method = ItemFourLabelsBinding.class.getMethod("a", View.class);
                                // Static call with a null receiver. NoSuchMethodException from
                                // getMethod and IllegalAccessException from invoke are not caught
                                // here and leave invoke through rethrow.
                                Object objInvoke = method.invoke(null, clickScope.itemView);
                                // If the factory returns some other type, null is both used and
                                // cached, the bind below is skipped, and the next bind tries the
                                // factory again.
                                itemFourLabelsBinding = (ItemFourLabelsBinding) (!(objInvoke instanceof ItemFourLabelsBinding) ? null : objInvoke);
                                clickScope.viewBinding = itemFourLabelsBinding;
                            } catch (InvocationTargetException unused) {
                            }
                        } else {
                            // A holder that already carries a different binding type yields null
                            // here, so this bind is skipped without error.
                            itemFourLabelsBinding = (ItemFourLabelsBinding) (!(viewBinding instanceof ItemFourLabelsBinding) ? null : viewBinding);
                        }
                        // If the factory threw an InvocationTargetException it was swallowed,
                        // viewBinding stayed null, and nothing is written to the views.
                        if (itemFourLabelsBinding != null) {
                            // The model must be a BillAmountInput; any other model type throws
                            // ClassCastException.
                            BillAmountInput billAmountInput = (BillAmountInput) clickScope.getModel();
                            // The date goes to the title and the two amount strings go unchanged
                            // to the next two labels.
                            itemFourLabelsBinding.titleView.setText(billAmountInput.dateTime);
                            itemFourLabelsBinding.subtitleView.setText(billAmountInput.oriMoneyNum);
                            itemFourLabelsBinding.timeView.setText(billAmountInput.otherMoneyNum);
                            // Shows the negated sum of both parsed amounts to two decimals:
                            // oriMoneyNum "30" and otherMoneyNum "5" give -30 - 5 = -35.
                            itemFourLabelsBinding.countView.setText(AppUtils.formatNumber(2, -AppUtils.parseNumber(billAmountInput.oriMoneyNum) - AppUtils.parseNumber(billAmountInput.otherMoneyNum)));
                        }
                        return Unit.INSTANCE;
                    }
                case 17:
                    {
                        BindingViewHolder clickScope2 = (BindingViewHolder) obj;
                        Intrinsics.checkNotNullParameter(clickScope2, "$this$onBind");
                        ViewBinding viewBinding2 = clickScope2.viewBinding;
                        FourLineHolder fourLineHolder = null;
                        // Same cached-binding pattern as case 16, here for FourLineHolder.
                        if (viewBinding2 == null) {
                            try {
                                Method method2 = FourLineHolder.class.getMethod("a", View.class);
                                Object objInvoke2 = method2.invoke(null, clickScope2.itemView);
                                fourLineHolder = (FourLineHolder) (!(objInvoke2 instanceof FourLineHolder) ? null : objInvoke2);
                                clickScope2.viewBinding = fourLineHolder;
                            } catch (InvocationTargetException unused2) {
                            }
                        } else {
                            fourLineHolder = (FourLineHolder) (!(viewBinding2 instanceof FourLineHolder) ? null : viewBinding2);
                        }
                        if (fourLineHolder != null) {
                            // The title gets the DetailItem's label and the second line its value.
                            DetailItem detailItem = (DetailItem) clickScope2.getModel();
                            fourLineHolder.titleView.setText(detailItem.label);
                            fourLineHolder.secondLine.setText(detailItem.value);
                            // Each of the three amounts is passed as the only argument to the same
                            // format string resource. The third and fourth lines then join a
                            // separately loaded label with that formatted amount through a second
                            // two-argument format.
                            fourLineHolder.firstLine.setText(ViewUtils.getStringSafe(2131886911, "", new Object[]{detailItem.amount1}));
                            String stringSafe8 = ViewUtils.getStringSafe(2131886865, "", new Object[0]);
                            TextView textView = fourLineHolder.thirdLine;
                            textView.setText(ViewUtils.getStringSafe(2131886256, "", new Object[]{stringSafe8, ViewUtils.getStringSafe(2131886911, "", new Object[]{detailItem.amount2})}));
                            String stringSafe9 = ViewUtils.getStringSafe(2131886901, "", new Object[0]);
                            TextView textView2 = fourLineHolder.fourthLine;
                            textView2.setText(ViewUtils.getStringSafe(2131886256, "", new Object[]{stringSafe9, ViewUtils.getStringSafe(2131886911, "", new Object[]{detailItem.amount3})}));
                        }
                        return Unit.INSTANCE;
                    }
                case 18:
                    {
                        Intrinsics.checkNotNullParameter((LinearLayout) obj, "$this$setThrottleClickListener");
                        // A click builds an AccountGroupEvent and posts it, keyed by its class
                        // name, through the EventViewModel returned by Dependencies.getInstance().
                        AccountGroupEvent accountGroupEvent = new AccountGroupEvent(1);
                        androidx.lifecycle.ViewModelStore store = Dependencies.store;
                        ((EventViewModel) Dependencies.getInstance()).post(AccountGroupEvent.class.getName(), accountGroupEvent, 0L);
                        return Unit.INSTANCE;
                    }
                case 19:
                    {
                        BindingViewHolder clickScope3 = (BindingViewHolder) obj;
                        Intrinsics.checkNotNullParameter(clickScope3, "$this$onBind");
                        ViewBinding viewBinding3 = clickScope3.viewBinding;
                        TitleValueHolder titleValueHolder = null;
                        if (viewBinding3 == null) {
                            try {
                                Method method3 = TitleValueHolder.class.getMethod("a", View.class);
                                Object objInvoke3 = method3.invoke(null, clickScope3.itemView);
                                titleValueHolder = (TitleValueHolder) (!(objInvoke3 instanceof TitleValueHolder) ? null : objInvoke3);
                                clickScope3.viewBinding = titleValueHolder;
                            } catch (InvocationTargetException unused3) {
                            }
                        } else {
                            titleValueHolder = (TitleValueHolder) (!(viewBinding3 instanceof TitleValueHolder) ? null : viewBinding3);
                        }
                        if (titleValueHolder != null) {
                            Pair keyValuePair = (Pair) clickScope3.getModel();
                            // The pair's first item is a string resource id, resolved for the
                            // title; its second item, a Boolean, picks one of two icon resources.
                            String stringSafe10 = ViewUtils.getStringSafe(((Number) keyValuePair.getFirst()).intValue(), "", new Object[0]);
                            titleValueHolder.title.setText(stringSafe10);
                            // true selects the first drawable id and false the second.
                            int iIntValue = ((Boolean) keyValuePair.getSecond()).booleanValue() ? 2131690405 : 2131690403;
                            titleValueHolder.icon.setImageResource(iIntValue);
                        }
                        return Unit.INSTANCE;
                    }
                case 20:
                    {
                        BindingViewHolder clickScope4 = (BindingViewHolder) obj;
                        Intrinsics.checkNotNullParameter(clickScope4, "$this$onBind");
                        ViewBinding viewBinding4 = clickScope4.viewBinding;
                        IconLabelHolder iconLabelHolder = null;
                        if (viewBinding4 == null) {
                            try {
                                Method method4 = IconLabelHolder.class.getMethod("a", View.class);
                                Object objInvoke4 = method4.invoke(null, clickScope4.itemView);
                                iconLabelHolder = (IconLabelHolder) (!(objInvoke4 instanceof IconLabelHolder) ? null : objInvoke4);
                                clickScope4.viewBinding = iconLabelHolder;
                            } catch (InvocationTargetException unused4) {
                            }
                        } else {
                            iconLabelHolder = (IconLabelHolder) (!(viewBinding4 instanceof IconLabelHolder) ? null : viewBinding4);
                        }
                        if (iconLabelHolder != null) {
                            // This pair holds an icon resource id first and label text second,
                            // unlike case 19's title id and flag.
                            Pair keyValuePair2 = (Pair) clickScope4.getModel();
                            int iIntValue2 = ((Number) keyValuePair2.getFirst()).intValue();
                            iconLabelHolder.icon.setImageResource(iIntValue2);
                            iconLabelHolder.label.setText((CharSequence) keyValuePair2.getSecond());
                        }
                        return Unit.INSTANCE;
                    }
                case 21:
                    {
                        BindingViewHolder clickScope5 = (BindingViewHolder) obj;
                        Intrinsics.checkNotNullParameter(clickScope5, "$this$onBind");
                        ViewBinding viewBinding5 = clickScope5.viewBinding;
                        // The item view is kept in a local because both binding attempts below are
                        // built from it.
                        View view5 = clickScope5.itemView;
                        ProgressHolder progressHolder = null;
                        // With no cached binding, ProgressHolder is tried first and cached, so the
                        // later SummaryHolder check sees a ProgressHolder and is skipped.
                        // SummaryHolder is built only if this factory throws or returns another
                        // type, which leaves viewBinding null.
                        if (viewBinding5 == null) {
                            try {
                                Method method5 = ProgressHolder.class.getMethod("a", View.class);
                                Object objInvoke5 = method5.invoke(null, view5);
                                progressHolder = (ProgressHolder) (!(objInvoke5 instanceof ProgressHolder) ? null : objInvoke5);
                                clickScope5.viewBinding = progressHolder;
                            } catch (InvocationTargetException unused5) {
                            }
                        } else {
                            progressHolder = (ProgressHolder) (!(viewBinding5 instanceof ProgressHolder) ? null : viewBinding5);
                        }
                        if (progressHolder != null) {
                            // This block reads the model as BudgetFirstCategory; the cast runs
                            // only after a ProgressHolder has matched.
                            BudgetFirstCategory budgetFirstCategory = (BudgetFirstCategory) clickScope5.getModel();
                            View view6 = progressHolder.container;
                            // The ring container is shown only for a positive budget, with 0 being
                            // View.VISIBLE and 8 View.GONE; a budget whose text parses to zero or
                            // less hides it.
                            view6.setVisibility(AppUtils.parseNumber(budgetFirstCategory.budgetNum) > 0.0 ? 0 : 8);
                            // Reading the visibility back makes drawing the ring depend on the
                            // same budget test.
                            if (view6.getVisibility() == 0) {
                                progressHolder.percentText.setText(EnumUtils.format(AppUtils.roundTo(budgetFirstCategory.usagePercent(), 0), "%"));
                                float fUsagePercent = budgetFirstCategory.usagePercent();
                                CircleProgressView circleProgressView = progressHolder.circle;
                                circleProgressView.setProgress(fUsagePercent);
                                int colorWithAlpha = ViewUtils.getColorCompat(ViewUtils.resolveThemeAttr(2130969970, 2131099686), 100);
                                // The progress colour depends on expense being strictly above the
                                // parsed budget: with budget "100", an expense of 100 keeps the
                                // within-budget colour and an expense of 100.01 switches to the
                                // over-budget one.
                                int colorWithAlpha2 = ViewUtils.getColorCompat(budgetFirstCategory.expense > AppUtils.parseNumber(budgetFirstCategory.budgetNum) ? ViewUtils.resolveThemeAttr(2130969972, 2131099689) : 2131099699, 100);
                                circleProgressView.trackPaint.setColor(colorWithAlpha);
                                circleProgressView.progressPaint.setColor(colorWithAlpha2);
                                // invalidate forces a redraw because the colours were changed
                                // directly on the view's Paint fields.
                                circleProgressView.invalidate();
                            }
                            // The summary is built span by span: the category name, then, for a
                            // positive budget only, a status word in parentheses and the gap
                            // between budget and expense.
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                            spannableStringBuilder.append(ViewUtils.applyColorResSpan(2131100470, ViewUtils.applyDimenSpan(2131165738, ColorUtils.formatCategory(budgetFirstCategory.category))));
                            Currency2 accountRate = budgetFirstCategory.accountRate;
                            if (AppUtils.parseNumber(budgetFirstCategory.budgetNum) > 0.0) {
                                // The status word resource is chosen by the same over-budget test
                                // and wrapped in " (" and a trailing space, with a fixed colour
                                // and size.
                                spannableStringBuilder.append(ViewUtils.applyColorResSpan(2131099685, ViewUtils.applyDimenSpan(2131165990, EnumUtils.concat(" (", ViewUtils.getStringSafe(budgetFirstCategory.expense > AppUtils.parseNumber(budgetFirstCategory.budgetNum) ? 2131886955 : 2131886997, "", new Object[0]), " "))));
                                // The gap is an absolute value, so budget 100 with expense 130 and
                                // budget 100 with expense 70 both show 30 to two decimals in the
                                // item's currency; the status word and colour tell the two apart.
                                Spannable spannableApplyDimenSpan = ViewUtils.applyDimenSpan(2131165990, AppUtils.formatMoney(AppUtils.formatNumber(2, Math.abs(AppUtils.parseNumber(budgetFirstCategory.budgetNum) - budgetFirstCategory.expense)), false, accountRate, false, 11));
                                int colorOnSurface;
                                // Over budget uses one themed colour attribute and within budget
                                // another, the same pair used for the progress ring.
                                if (budgetFirstCategory.expense > AppUtils.parseNumber(budgetFirstCategory.budgetNum)) {
                                    colorOnSurface = ViewUtils.resolveThemeAttr(2130969972, 2131099689);
                                } else {
                                    colorOnSurface = ViewUtils.resolveThemeAttr(2130969970, 2131099686);
                                }
                                spannableStringBuilder.append(ViewUtils.applyColorResSpan(colorOnSurface, spannableApplyDimenSpan));
                                // Closes the parenthesis opened before the status word.
                                spannableStringBuilder.append(ViewUtils.applyColorResSpan(2131099685, ViewUtils.applyDimenSpan(2131165990, ")")));
                            }
                            progressHolder.summaryText.setText(spannableStringBuilder);
                            // usedText shows the parsed budget, and expenseText shows the expense,
                            // both with two decimals and the item's Currency2.
                            progressHolder.usedText.setText(AppUtils.formatMoney(AppUtils.formatNumber(2, AppUtils.parseNumber(budgetFirstCategory.budgetNum)), false, accountRate, false, 11));
                            progressHolder.expenseText.setText(AppUtils.formatMoney(AppUtils.formatNumber(2, budgetFirstCategory.expense), false, accountRate, false, 11));
                            // The icon follows the expanded flag, with one drawable when expanded
                            // and another when collapsed.
                            progressHolder.icon.setImageResource(budgetFirstCategory.expanded ? 2131689473 : 2131689481);
                        }
                        // Reads the cache again, which the ProgressHolder attempt above may have
                        // set.
                        ViewBinding viewBinding6 = clickScope5.viewBinding;
                        SummaryHolder summaryHolder = null;
                        if (viewBinding6 == null) {
                            try {
                                Method method6 = SummaryHolder.class.getMethod("a", View.class);
                                Object objInvoke6 = method6.invoke(null, view5);
                                summaryHolder = (SummaryHolder) (!(objInvoke6 instanceof SummaryHolder) ? null : objInvoke6);
                                clickScope5.viewBinding = summaryHolder;
                            } catch (InvocationTargetException unused6) {
                            }
                        } else {
                            summaryHolder = (SummaryHolder) (!(viewBinding6 instanceof SummaryHolder) ? null : viewBinding6);
                        }
                        if (summaryHolder != null) {
                            // Second-level rows read a BudgetSecondCategory, which carries its own
                            // icon resource id.
                            BudgetSecondCategory budgetSecondCategory = (BudgetSecondCategory) clickScope5.getModel();
                            summaryHolder.icon.setImageResource(budgetSecondCategory.icResId);
                            SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                            // Same span layout as the first-level summary, but the category name
                            // uses the same dimension resource as the status text instead of the
                            // first-level one.
                            spannableStringBuilder2.append(ViewUtils.applyColorResSpan(2131100470, ViewUtils.applyDimenSpan(2131165990, ColorUtils.formatCategory(budgetSecondCategory.category))));
                            Currency2 accountRate2 = budgetSecondCategory.accountRate;
                            if (AppUtils.parseNumber(budgetSecondCategory.budgetNum) > 0.0) {
                                // Same over-budget test as the first level, applied to this
                                // sub-category's own budget and expense.
                                spannableStringBuilder2.append(ViewUtils.applyColorResSpan(2131099685, ViewUtils.applyDimenSpan(2131165990, EnumUtils.concat(" (", ViewUtils.getStringSafe(budgetSecondCategory.expense > AppUtils.parseNumber(budgetSecondCategory.budgetNum) ? 2131886955 : 2131886997, "", new Object[0]), " "))));
                                Spannable spannableApplyDimenSpan2 = ViewUtils.applyDimenSpan(2131165990, AppUtils.formatMoney(AppUtils.formatNumber(2, Math.abs(AppUtils.parseNumber(budgetSecondCategory.budgetNum) - budgetSecondCategory.expense)), false, accountRate2, false, 11));
                                int colorOnSurface2;
                                if (budgetSecondCategory.expense > AppUtils.parseNumber(budgetSecondCategory.budgetNum)) {
                                    colorOnSurface2 = ViewUtils.resolveThemeAttr(2130969972, 2131099689);
                                } else {
                                    colorOnSurface2 = ViewUtils.resolveThemeAttr(2130969970, 2131099686);
                                }
                                spannableStringBuilder2.append(ViewUtils.applyColorResSpan(colorOnSurface2, spannableApplyDimenSpan2));
                                spannableStringBuilder2.append(ViewUtils.applyColorResSpan(2131099685, ViewUtils.applyDimenSpan(2131165990, ")")));
                            }
                            summaryHolder.summaryText.setText(spannableStringBuilder2);
                            // These two labels are set even when the budget is zero or unparsable,
                            // unlike the status part in parentheses.
                            summaryHolder.usedText.setText(AppUtils.formatMoney(AppUtils.formatNumber(2, AppUtils.parseNumber(budgetSecondCategory.budgetNum)), false, accountRate2, false, 11));
                            summaryHolder.expenseText.setText(AppUtils.formatMoney(AppUtils.formatNumber(2, budgetSecondCategory.expense), false, accountRate2, false, 11));
                        }
                        return Unit.INSTANCE;
                    }
                case 22:
                    {
                        Intrinsics.checkNotNullParameter((TextView) obj, "$this$setThrottleClickListener");
                        // Builds a BillEvent from two flags, a null and the number 5, and posts it
                        // under its class name the same way as case 18.
                        BillEvent billEvent = new BillEvent(false, true, null, 5);
                        androidx.lifecycle.ViewModelStore store = Dependencies.store;
                        ((EventViewModel) Dependencies.getInstance()).post(BillEvent.class.getName(), billEvent, 0L);
                        return Unit.INSTANCE;
                    }
                case 23:
                    {
                        // The Bundle is handled as a BaseBundle, which declares putBoolean.
                        BaseBundle bundle = (Bundle) obj;
                        Intrinsics.checkNotNullParameter(bundle, "it");
                        // Sets key_lend_or_borrow to true in the argument bundle; case 24 writes
                        // false under the same key.
                        bundle.putBoolean("key_lend_or_borrow", true);
                        return Unit.INSTANCE;
                    }
                case 24:
                    {
                        BaseBundle bundle = (Bundle) obj;
                        Intrinsics.checkNotNullParameter(bundle, "it");
                        bundle.putBoolean("key_lend_or_borrow", false);
                        return Unit.INSTANCE;
                    }
                // Cases 25 to 28 delegate to private helpers, whose exceptions still pass through
                // the outer catch.
                case 25:
                    return bindIconTitle(obj);
                case 26:
                    return bindCardWidgets(obj);
                case 27:
                    return bindGlideImage(obj);
                case 28:
                    return setThrottleDialog(obj);
                default:
                    {
                        // Any type without its own case ends up here, including values outside 0
                        // to 28.
                        BindingViewHolder clickScope6 = (BindingViewHolder) obj;
                        Intrinsics.checkNotNullParameter(clickScope6, "$this$onBind");
                        ViewBinding viewBinding7 = clickScope6.viewBinding;
                        IconTitleBinding iconTitleBinding = null;
                        if (viewBinding7 == null) {
                            try {
                                Method method7 = IconTitleBinding.class.getMethod("a", View.class);
                                Object objInvoke7 = method7.invoke(null, clickScope6.itemView);
                                iconTitleBinding = (IconTitleBinding) (!(objInvoke7 instanceof IconTitleBinding) ? null : objInvoke7);
                                clickScope6.viewBinding = iconTitleBinding;
                            } catch (InvocationTargetException unused7) {
                            }
                        } else {
                            iconTitleBinding = (IconTitleBinding) (!(viewBinding7 instanceof IconTitleBinding) ? null : viewBinding7);
                        }
                        if (iconTitleBinding != null) {
                            BillItem2 billItem2 = (BillItem2) clickScope6.getModel();
                            // The right icon's toggle state follows the toggled flag, and the
                            // caption always uses getDefaultText, not the textResId and text pair
                            // that bindIconTitle checks.
                            ViewUtils.setToggleIcon(iconTitleBinding.rightIcon, billItem2.toggled);
                            iconTitleBinding.captionText.setText(billItem2.getDefaultText());
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // rethrow always throws, and writing the call as a throw lets this path end without a
            // return value; checked exceptions such as NoSuchMethodException keep their original
            // type.
            throw rethrow(thrown);
        }
    }

    /**
     * Click handler that blocks the calling thread in runBlocking until the ThrottleOptions
     * coroutine returns the current SelectionState, then opens a dialog with a single checkbox
     * item.
     */
    private final Object setThrottleDialog(Object obj) throws InterruptedException {
        ShadowFrameLayout shadowFrameLayout = (ShadowFrameLayout) obj;
        Intrinsics.checkNotNullParameter(shadowFrameLayout, "$this$setThrottleClickListener");
        ThrottleOptions throttleOptions = new ThrottleOptions(2, null);
        // runBlocking runs the block to completion before returning; if the waiting thread is
        // interrupted it throws InterruptedException, which this method declares.
        SelectionState selectionState = (SelectionState) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, throttleOptions);
        Context context = shadowFrameLayout.getContext();
        // Checks the platform call's result for null before passing it to the dialog helper.
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = ViewUtils.createHelper(context);
        String[] strArr = {ViewUtils.getStringSafe(2131887028, "", new Object[0])};
        // The label and checked arrays are parallel: item 0 starts checked exactly when
        // showBalance is true.
        boolean[] zArr = {selectionState.showBalance};
        // The click listener is built from the same SelectionState that supplied the initial
        // checked flag.
        DialogClickListener dialogClickListener = new DialogClickListener(2, selectionState);
        dialogBuilder.setMultiChoiceItems(strArr, zArr, dialogClickListener);
        // show builds and displays the dialog; the handler returns Unit at once and does not wait
        // for a choice.
        dialogBuilder.show();
        return Unit.INSTANCE;
    }

    /**
     * Binds a String model as an image source through Glide, using the same cached reflective
     * binding as the other bind cases.
     */
    private final Object bindGlideImage(Object obj) throws IllegalAccessException, NoSuchMethodException {
        BindingViewHolder clickScope = (BindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(clickScope, "$this$onBind");
        ViewBinding viewBinding = clickScope.viewBinding;
        ImageHolder imageHolder = null;
        if (viewBinding == null) {
            try {
                Method method = ImageHolder.class.getMethod("a", View.class);
                Object objInvoke = method.invoke(null, clickScope.itemView);
                imageHolder = (ImageHolder) (!(objInvoke instanceof ImageHolder) ? null : objInvoke);
                clickScope.viewBinding = imageHolder;
            } catch (InvocationTargetException unused) {
            }
        } else {
            imageHolder = (ImageHolder) (!(viewBinding instanceof ImageHolder) ? null : viewBinding);
        }
        if (imageHolder != null) {
            // The model string is passed to Glide's load as it is, with no check.
            String str = (String) clickScope.getModel();
            // The holder's context scopes the Glide request and also supplies the placeholder
            // drawable.
            Context context = clickScope.context;
            RequestManager requestManager = Glide.with(context);
            // The placeholder shows until the load finishes, and into replaces any earlier request
            // on the same ImageView, which keeps recycled holders from showing an old image.
            requestManager.asDrawable().load(str)
                    .placeholder(context.getDrawable(2131099699)).into(imageHolder.imageView);
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles two row layouts with one callback: the binding type that ends up cached decides
     * between BadgeRowBinding with a BillRenderState model and OrderDetailBinding with a
     * CardRenderState model.
     */
    private final Object bindCardWidgets(Object obj) throws IllegalAccessException, NoSuchMethodException {
        BindingViewHolder clickScope = (BindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(clickScope, "$this$onBind");
        ViewBinding viewBinding = clickScope.viewBinding;
        View view = clickScope.itemView;
        BadgeRowBinding badgeRowBinding = null;
        // BadgeRowBinding is tried first; once it is cached the OrderDetailBinding check below
        // yields null, so OrderDetailBinding is built only when this attempt throws or returns
        // another type.
        if (viewBinding == null) {
            try {
                Method method = BadgeRowBinding.class.getMethod("a", View.class);
                Object objInvoke = method.invoke(null, view);
                badgeRowBinding = (BadgeRowBinding) (!(objInvoke instanceof BadgeRowBinding) ? null : objInvoke);
                clickScope.viewBinding = badgeRowBinding;
            } catch (InvocationTargetException unused) {
            }
        } else {
            badgeRowBinding = (BadgeRowBinding) (!(viewBinding instanceof BadgeRowBinding) ? null : viewBinding);
        }
        if (badgeRowBinding != null) {
            BillRenderState billRenderState = (BillRenderState) clickScope.getModel();
            // Rendering goes to BillBinders.bindEntryViews with null as its third argument.
            BillBinders.bindEntryViews(badgeRowBinding, billRenderState, null);
        }
        ViewBinding viewBinding2 = clickScope.viewBinding;
        OrderDetailBinding orderDetailBinding = null;
        if (viewBinding2 == null) {
            try {
                Method method2 = OrderDetailBinding.class.getMethod("a", View.class);
                Object objInvoke2 = method2.invoke(null, view);
                orderDetailBinding = (OrderDetailBinding) (!(objInvoke2 instanceof OrderDetailBinding) ? null : objInvoke2);
                clickScope.viewBinding = orderDetailBinding;
            } catch (InvocationTargetException unused2) {
            }
        } else {
            orderDetailBinding = (OrderDetailBinding) (!(viewBinding2 instanceof OrderDetailBinding) ? null : viewBinding2);
        }
        if (orderDetailBinding != null) {
            CardRenderState cardRenderState = (CardRenderState) clickScope.getModel();
            // The two false flags and 14 are passed unchanged to BillBinders.bindCardView.
            BillBinders.bindCardView(orderDetailBinding, cardRenderState, false, false, 14);
        }
        return Unit.INSTANCE;
    }

    /**
     * Binds a BillItem2 into a section row: the icon is always set, and the title is set only when
     * visible, using text from a resource id, the item's own text or a default.
     */
    private final Object bindIconTitle(Object obj) throws IllegalAccessException, NoSuchMethodException {
        BindingViewHolder clickScope = (BindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(clickScope, "$this$onBind");
        ViewBinding viewBinding = clickScope.viewBinding;
        ItemSectionBinding itemSectionBinding = null;
        if (viewBinding == null) {
            try {
                Method method = ItemSectionBinding.class.getMethod("a", View.class);
                Object objInvoke = method.invoke(null, clickScope.itemView);
                ItemSectionBinding itemSectionBinding2 = (ItemSectionBinding) (!(objInvoke instanceof ItemSectionBinding) ? null : objInvoke);
                clickScope.viewBinding = itemSectionBinding2;
                itemSectionBinding = itemSectionBinding2;
            } catch (InvocationTargetException unused) {
            }
        } else {
            itemSectionBinding = (ItemSectionBinding) (!(viewBinding instanceof ItemSectionBinding) ? null : viewBinding);
        }
        if (itemSectionBinding != null) {
            BillItem2 billItem2 = (BillItem2) clickScope.getModel();
            // The icon is set whatever the title's visibility.
            itemSectionBinding.icon.setImageResource(billItem2.iconRes);
            TextView title = itemSectionBinding.title;
            // Visibility is set first and then read back, so a hidden title keeps whatever text it
            // had before.
            title.setVisibility(billItem2.visible ? 0 : 8);
            if (title.getVisibility() == 0) {
                int i = billItem2.textResId;
                // A textResId of 0 means no resource, so the item's own text is used; any other id
                // is resolved as a string.
                String stringSafe = i == 0 ? billItem2.text : ViewUtils.getStringSafe(i, "", new Object[0]);
                // An empty result falls back to getDefaultText: textResId 0 with text "" shows the
                // default text, while textResId 0 with text "Food" shows Food.
                title.setText(stringSafe.length() == 0 ? billItem2.getDefaultText() : stringSafe);
            }
        }
        return Unit.INSTANCE;
    }

    // Lets checked exceptions from reflection and blocking calls pass through invoke unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable object is thrown as it is
        // and is never wrapped.
        throw (T) thrown;
    }
}
