/*
 * Runs one of several small operations, chosen by an integer kind, on the single argument passed
 * to invoke, using a boolean captured at construction. Kind 0, and any kind outside 0 to 4, binds
 * a list row's view holder by reusing or creating a generated view binding and handing the
 * holder's model to a row binder. Kind 1 tags a request builder with a write mode and a two-hour
 * timeout, and kind 2 rewrites a bill record's labels. Kinds 3 and 4 run a query on a SQLite
 * connection and map each row into an account or rebate object. The boolean means something
 * different in each kind, and any throwable from a branch leaves invoke unchanged through
 * sneakyThrow.
 */
package app.ui;

import android.view.View;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.viewbinding.ViewBinding;

import app.bill.view.StatsPanel;
import app.calendar.util.DateUtils;
import app.calendar.util.TimeoutTag;
import app.account.Account2;
import app.account.LimitSettings;
import app.account.Currency2;
import app.database.entity.RebateChildCount;
import app.db.schema.Name;
import app.execute.base.AnalyticsBuilder;
import app.execute.base.BaseRequest;
import app.execute.base.WriteMode;
import app.bill2.BillRecord;
import app.ledger.state.CardItem;
import app.page.HostPage;
import app.ui.bind.BillBinders;
import app.ui.bind.ItemBinders;
import app.ui.binding.BillRowBinding;
import app.ui.binding.BillSimpleRowBinding;
import app.ui.binding.CardRowBinding;
import com.drake.brv.BindingAdapter.BindingViewHolder;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A single function object stands in for several lambdas. The binding and tagging branches return
 * Unit, while the two query branches return an ArrayList of mapped rows.
 */
public final class OperationDispatcher implements kotlin.jvm.functions.Function1 {
    /**
     * Picks the branch in invoke. Values 0 to 4 have their own cases, and every other value,
     * negatives included, falls to the default card and bill binding.
     */
    public final int kind;
    /**
     * Passed to whichever branch runs. It is a binder argument in kind 0, a write-mode switch in
     * kind 1, a relabel switch in kind 2, a query parameter in kinds 3 and 4, and a choice of row
     * layout in the default branch.
     */
    public final boolean flag;

    public OperationDispatcher(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // Every throwable is caught here so that checked reflection exceptions can leave a method
        // whose signature declares none. Examples are NoSuchMethodException or
        // IllegalAccessException from getMethod and invoke, which the inner blocks do not catch.
        try {
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            // A local copy of the field, read by whichever branch runs.
            boolean flag = this.flag;
            switch (this.kind) {
                case 0: {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    int hostFlags = HostPage.flags;
                    ViewBinding binding = holder.viewBinding;
                    View itemView = holder.itemView;
                    // Binds the item view through the generated binding's static bind method and caches it on the holder.
                    CardRowBinding cardRow;
                    // With no cached binding, the static bind method is called reflectively on the
                    // item view. The holder keeps the result, so later calls for the same holder
                    // take the else branch. If the result is not a CardRowBinding, the holder's
                    // binding is set to null.
                    if (binding == null) {
                        try {
                            Object bound = CardRowBinding.class.getMethod("a", View.class).invoke(null, itemView);
                            cardRow = bound instanceof CardRowBinding ? (CardRowBinding) bound : null;
                            holder.viewBinding = cardRow;
                        } catch (InvocationTargetException e) {
                            cardRow = null;
                        }
                    } else {
                        cardRow = binding instanceof CardRowBinding ? (CardRowBinding) binding : null;
                    }
                    if (cardRow != null) {
                        ItemBinders.bindCard(cardRow, (CardItem) holder.getModel(), null);
                    }
                    // This re-reads the holder's binding after the card step on purpose. If a
                    // CardRowBinding was just cached, the cast below yields null and the bill
                    // binder is skipped. So a holder gets the bill row only when its view did not
                    // bind as a card row.
                    ViewBinding currentBinding = holder.viewBinding;
                    BillRowBinding billRow;
                    if (currentBinding == null) {
                        try {
                            Object bound = BillRowBinding.class.getMethod("a", View.class).invoke(null, itemView);
                            billRow = bound instanceof BillRowBinding ? (BillRowBinding) bound : null;
                            holder.viewBinding = billRow;
                        } catch (InvocationTargetException e) {
                            billRow = null;
                        }
                    } else {
                        billRow = currentBinding instanceof BillRowBinding ? (BillRowBinding) currentBinding : null;
                    }
                    if (billRow != null) {
                        // The captured flag goes to the bill binder as its fifth argument, after
                        // two false values, with 6 as the last argument.
                        BillBinders.bindBill(billRow, (BillRecord) holder.getModel(), false, false, flag, 6);
                    }
                    return unit;
                }
                case 1: {
                    BaseRequest builder = (AnalyticsBuilder) obj;
                    // When the flag is true the request is tagged READ_THEN_REQUEST, otherwise
                    // WRITE. The tag is keyed by the WriteMode class so it can be looked up by
                    // type.
                    app.execute.base.WriteMode writeMode = flag ? app.execute.base.WriteMode.READ_THEN_REQUEST : app.execute.base.WriteMode.WRITE;
                    builder.requestBuilder.tag(WriteMode.class, writeMode);
                    // The timeout is two hours: 2 × 60 × 60 × 1000 = 7,200,000 milliseconds. It is
                    // attached as a TimeoutTag keyed by its own class.
                    long timeoutMillis = TimeUnit.HOURS.toMillis(2L);
                    TimeoutTag timeoutTag = new TimeoutTag(timeoutMillis);
                    builder.requestBuilder.tag(TimeoutTag.class, timeoutTag);
                    return unit;
                }
                case 2: {
                    BillRecord item = (BillRecord) obj;
                    int mode = StatsPanel.defaultMode;
                    // The record is relabelled only when the flag is set and its type is neither 0
                    // nor 1. For example, a type-2 record gets both title and subtitle set to
                    // DateUtils.typeName(2). Types 0 and 1, or a false flag, leave the record
                    // unchanged.
                    if (flag) {
                        int type = item.type;
                        if (type != 0 && type != 1) {
                            String typeName = DateUtils.typeName(type);
                            item.title = typeName;
                            item.subtitle = typeName;
                        }
                    }
                    return unit;
                }
                case 3: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // The flag fills the single placeholder. With true, the OR makes deleted rows
                    // match as well. With false, only rows whose deleted column is 0 are returned.
                    // Hidden rows are excluded either way.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM Account WHERE (deleted = 0 OR ?) AND hidden = 0");
                    ArrayList accounts;
                    try {
                        // The first placeholder is index 1, and the boolean is bound as an integer
                        // 1 or 0.
                        statement.bindBoolean(1, flag);
                        // Each column index is resolved once before stepping through rows.
                        // getColumnIndexOrThrow fails if a named column is missing from the
                        // result, which ends the call before any row is read.
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int typeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                        int groupIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "groupId");
                        int icResKeyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icResKey");
                        int icUriColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icUri");
                        int noteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                        int showIndexColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "showIndex");
                        int includeAssetColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "includeAsset");
                        int deletedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
                        int hiddenColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hidden");
                        int defNameResKeyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "defNameResKey");
                        int customNameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "customName");
                        int limitMoneyNumColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "limitMoneyNum");
                        int billDayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "billDay");
                        int billDayIncludeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "billDayInclude");
                        int repayDayColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repayDay");
                        int repayDayAlertColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repayDayAlert");
                        int showRepayNumColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "showRepayNum");
                        int firstShowRepayNumColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firstShowRepayNum");
                        int shareLimitIdsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shareLimitIds");
                        int codeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "code");
                        int exchangeRateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRate");
                        int exchangeRatesHashColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRatesHash");
                        accounts = new ArrayList();
                        // Each step advances one row until the result is exhausted. With no
                        // matching rows the loop never runs and an empty list is returned.
                        while (statement.step()) {
                            long id = statement.getLong(idColumn);
                            // Integer columns come back as longs and are narrowed with a cast, and
                            // flag columns are turned into booleans by testing for non-zero. For
                            // example, a stored 2 reads as true.
                            int type = (int) statement.getLong(typeColumn);
                            long groupId = statement.getLong(groupIdColumn);
                            String icResKey = statement.getText(icResKeyColumn);
                            // icUri and note are the only nullable strings in this part of the
                            // row, so they are checked with isNull before reading. The other text
                            // columns are read directly.
                            String icUri = statement.isNull(icUriColumn) ? null : statement.getText(icUriColumn);
                            String note = statement.isNull(noteColumn) ? null : statement.getText(noteColumn);
                            long showIndex = statement.getLong(showIndexColumn);
                            boolean includeAsset = ((int) statement.getLong(includeAssetColumn)) != 0;
                            boolean deleted = ((int) statement.getLong(deletedColumn)) != 0;
                            boolean hidden = ((int) statement.getLong(hiddenColumn)) != 0;
                            String defNameResKey = statement.getText(defNameResKeyColumn);
                            String customName = statement.getText(customNameColumn);
                            // The default-name resource key and the custom name are combined into
                            // one Name value for the account.
                            Name accountName = new Name(defNameResKey, customName);
                            LimitSettings limit;
                            // The embedded limit is absent only when all of its columns are null.
                            if (statement.isNull(limitMoneyNumColumn) && statement.isNull(billDayColumn) && statement.isNull(billDayIncludeColumn)
                                    && statement.isNull(repayDayColumn) && statement.isNull(repayDayAlertColumn) && statement.isNull(showRepayNumColumn)
                                    && statement.isNull(firstShowRepayNumColumn) && statement.isNull(shareLimitIdsColumn)) {
                                limit = null;
                            } else {
                                // Once any limit column is non-null, every limit field is read.
                                // Numeric and boolean fields are read with getLong even if that
                                // particular column is null.
                                String limitMoneyNum = statement.getText(limitMoneyNumColumn);
                                int billDay = (int) statement.getLong(billDayColumn);
                                boolean billDayInclude = ((int) statement.getLong(billDayIncludeColumn)) != 0;
                                int repayDay = (int) statement.getLong(repayDayColumn);
                                boolean repayDayAlert = ((int) statement.getLong(repayDayAlertColumn)) != 0;
                                boolean showRepayNum = ((int) statement.getLong(showRepayNumColumn)) != 0;
                                boolean firstShowRepayNum = ((int) statement.getLong(firstShowRepayNumColumn)) != 0;
                                String shareLimitIdsText;
                                // The shared-limit ids are stored as one text value. When present,
                                // ListBuilder.parseIds turns it into a list; otherwise the list
                                // stays null.
                                if (statement.isNull(shareLimitIdsColumn)) {
                                    shareLimitIdsText = null;
                                } else {
                                    shareLimitIdsText = statement.getText(shareLimitIdsColumn);
                                }
                                List shareLimitIds = shareLimitIdsText == null ? null : ListBuilder.parseIds(shareLimitIdsText);
                                limit = new LimitSettings(limitMoneyNum, billDay, billDayInclude, repayDay, repayDayAlert, showRepayNum, firstShowRepayNum, shareLimitIds);
                            }
                            String code = statement.getText(codeColumn);
                            String exchangeRate = statement.getText(exchangeRateColumn);
                            int exchangeRatesHash = (int) statement.getLong(exchangeRatesHashColumn);
                            // Currency code, exchange rate and rates hash are grouped into one
                            // Currency2, the same way the rebate query does below.
                            Currency2 rate = new Currency2(code, exchangeRate, exchangeRatesHash);
                            accounts.add(new Account2(id, type, groupId, accountName, icResKey, icUri, note, showIndex, includeAsset, limit, rate, deleted, hidden));
                        }
                    } finally {
                        statement.close();
                    }
                    return accounts;
                }
                case 4: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Unlike the account query, this is an exact match. A true flag returns only
                    // ended rebates and a false flag returns only rebates that have not ended.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM Rebate WHERE ended = ?");
                    ArrayList rebates;
                    try {
                        statement.bindBoolean(1, flag);
                        int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int endedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ended");
                        int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int targetMoneyNumColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "targetMoneyNum");
                        int targetPointNumColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "targetPointNum");
                        int eachNumTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eachNumType");
                        int eachNumColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eachNum");
                        int startTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startTime");
                        int endTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "endTime");
                        int allTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "allTime");
                        int futureIncludeExpColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "futureIncludeExp");
                        int futureIncludeAssetColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "futureIncludeAsset");
                        int noteColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                        int showIndexColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "showIndex");
                        int itemOrientationDragColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "itemOrientationDrag");
                        int codeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "code");
                        int exchangeRateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRate");
                        int exchangeRatesHashColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRatesHash");
                        rebates = new ArrayList();
                        while (statement.step()) {
                            long id = statement.getLong(idColumn);
                            boolean ended = ((int) statement.getLong(endedColumn)) != 0;
                            String name = statement.getText(nameColumn);
                            String targetMoneyNum = statement.getText(targetMoneyNumColumn);
                            String targetPointNum = statement.getText(targetPointNumColumn);
                            int eachNumType = (int) statement.getLong(eachNumTypeColumn);
                            String eachNum = statement.getText(eachNumColumn);
                            long startTime = statement.getLong(startTimeColumn);
                            long endTime = statement.getLong(endTimeColumn);
                            boolean allTime = ((int) statement.getLong(allTimeColumn)) != 0;
                            boolean futureIncludeExp = ((int) statement.getLong(futureIncludeExpColumn)) != 0;
                            boolean futureIncludeAsset = ((int) statement.getLong(futureIncludeAssetColumn)) != 0;
                            // Note is the only nullable text column read here, so it alone gets an
                            // isNull check.
                            String note;
                            if (statement.isNull(noteColumn)) {
                                note = null;
                            } else {
                                note = statement.getText(noteColumn);
                            }
                            long showIndex = statement.getLong(showIndexColumn);
                            String code = statement.getText(codeColumn);
                            String exchangeRate = statement.getText(exchangeRateColumn);
                            int exchangeRatesHash = (int) statement.getLong(exchangeRatesHashColumn);
                            Currency2 rate = new Currency2(code, exchangeRate, exchangeRatesHash);
                            RebateChildCount rebateChildCount = new RebateChildCount(id, ended, name, targetMoneyNum, targetPointNum, eachNumType, eachNum, startTime, endTime, allTime, rate, futureIncludeExp, futureIncludeAsset, note, showIndex);
                            // itemOrientation is not a constructor argument, so it is set
                            // afterwards from the itemOrientationDrag column, before the row is
                            // added to the list.
                            rebateChildCount.itemOrientation = (int) statement.getLong(itemOrientationDragColumn);
                            rebates.add(rebateChildCount);
                        }
                    } finally {
                        // The statement is closed even when mapping a row fails, as in the account
                        // query.
                        statement.close();
                    }
                    return rebates;
                }
                // Covers every kind other than 0 to 4. It starts with the same card binding step
                // as kind 0, then picks the bill layout from the flag.
                default: {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    ViewBinding binding = holder.viewBinding;
                    View itemView = holder.itemView;
                    CardRowBinding cardRow;
                    if (binding == null) {
                        try {
                            Object bound = CardRowBinding.class.getMethod("a", View.class).invoke(null, itemView);
                            cardRow = bound instanceof CardRowBinding ? (CardRowBinding) bound : null;
                            holder.viewBinding = cardRow;
                        } catch (InvocationTargetException e) {
                            cardRow = null;
                        }
                    } else {
                        cardRow = binding instanceof CardRowBinding ? (CardRowBinding) binding : null;
                    }
                    if (cardRow != null) {
                        ItemBinders.bindCard(cardRow, (CardItem) holder.getModel(), null);
                    }
                    // A true flag tries the full bill row. A false flag tries the simple bill row.
                    // Both read the holder's binding again, so after a successful card bind
                    // neither cast matches and no bill binder runs.
                    if (flag) {
                        ViewBinding currentBinding = holder.viewBinding;
                        BillRowBinding billRow;
                        if (currentBinding == null) {
                            try {
                                Object bound = BillRowBinding.class.getMethod("a", View.class).invoke(null, itemView);
                                billRow = bound instanceof BillRowBinding ? (BillRowBinding) bound : null;
                                holder.viewBinding = billRow;
                            } catch (InvocationTargetException e) {
                                billRow = null;
                            }
                        } else {
                            billRow = currentBinding instanceof BillRowBinding ? (BillRowBinding) currentBinding : null;
                        }
                        if (billRow != null) {
                            // Differs from kind 0: the first two booleans are true, the flag
                            // position is fixed to false, and the last argument is 8.
                            BillBinders.bindBill(billRow, (BillRecord) holder.getModel(), true, true, false, 8);
                        }
                    } else {
                        ViewBinding currentBinding = holder.viewBinding;
                        BillSimpleRowBinding billSimpleRow;
                        if (currentBinding == null) {
                            try {
                                Object bound = BillSimpleRowBinding.class.getMethod("a", View.class).invoke(null, itemView);
                                billSimpleRow = bound instanceof BillSimpleRowBinding ? (BillSimpleRowBinding) bound : null;
                                holder.viewBinding = billSimpleRow;
                            } catch (InvocationTargetException e) {
                                billSimpleRow = null;
                            }
                        } else {
                            billSimpleRow = currentBinding instanceof BillSimpleRowBinding ? (BillSimpleRowBinding) currentBinding : null;
                        }
                        if (billSimpleRow != null) {
                            // The simple row is bound with two false values and 14 as the last
                            // argument.
                            ItemBinders.bindSimpleBill(billSimpleRow, (BillRecord) holder.getModel(), false, false, 14);
                        }
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // The helper always throws, so this throw statement is never reached. It is written so
            // the compiler sees every path ending.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fixes kind to 3, so an instance built this way runs the account query, with z as the
     * include-deleted parameter.
     */
    public OperationDispatcher(boolean z, app.bill.ComponentHolder componentHolder) {
        this.kind = 3;
        this.flag = z;
    }

    // Rethrows checked reflection exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so at run time the original throwable propagates as is, without
        // being wrapped in a RuntimeException.
        throw (T) thrown;
    }
}
