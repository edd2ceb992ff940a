/*
 * Implements one Kotlin single-argument callback whose behaviour is fixed at construction by
 * caseIndex, with enabled acting as a per-case switch. The list-row cases look up a view binding
 * on a BRV holder. When none is cached, they create one reflectively and store it on the holder,
 * then pass the binding and the holder's model to the bill view helpers. The request case adds
 * tags to the builder it receives, and the record case edits the record in place. The two query
 * cases prepare a statement on the given connection, bind enabled as 0 or 1, map each row to a
 * model object and close the statement however the step ends.
 */
package app.ui2;

import android.view.View;

import androidx.room.util.SQLiteStatementUtil;

import app.account.Account2;
import app.account.Budget;
import app.account.Currency2;
import app.account.LimitSettings;
import app.bill.db.LedgerDatabaseDao;
import common.BillViewUtils;
import app.backup.RequestType;
import app.bill2.BillRecord;
import app.bill2.CategoryModel;
import app.calendar.util.TimeWindow;
import app.calendar.util.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.db.schema.Name;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.screens.LendBorrowDetailActivity;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.FrameItemBinding;
import app.ui.binding.ItemCardBinding;
import app.ui.binding.SwipeItemBinding3;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import app.ui3.StatsSummaryView;
import app.util.parse.StringListParser;
import app.work.request.RequestBuilder;
import app.work.request.RequestBuilderImpl;
import app.work.runner.AppUtilKt;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Shared callback whose caseIndex picks the job. Cases 0 and default bind list rows, 1 tags a
 * request, 2 relabels a record, and 3 and 4 run queries. The queries return their lists; every
 * other case returns Unit.
 */
public final class BindAndQueryAction implements Function1 {

    /**
     * Selects the branch in invoke: 0 to 4 have their own cases, and any other value falls through
     * to default.
     */
    public final int caseIndex;
    /**
     * Every branch reads this flag, with a different effect in each. It is the fifth bindItemView
     * argument in case 0 and picks the request type in case 1. It decides whether to relabel in
     * case 2, is the bound query parameter in cases 3 and 4, and chooses the row layout in
     * default.
     */
    public final boolean enabled;

    public BindAndQueryAction(int caseIndex, boolean enabled) {
        this.caseIndex = caseIndex;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Throwable is passed through rethrow, so it reaches the caller unchanged without
        // being declared. This includes the checked exceptions from getMethod, and from invoke
        // other than the InvocationTargetException caught below.
        try {
            // Every case except 3 and 4 returns this; those two return their result lists from
            // inside their own blocks.
            Unit unitResult = Unit.INSTANCE;
            boolean isEnabled = enabled;
            switch (caseIndex) {
                case 0:
                    BindingViewHolder itemHolder = (BindingViewHolder) obj;
                    int i = LendBorrowDetailActivity.INIT_MARKER;
                    // A null holder throws here, before any binding work starts.
                    Intrinsics.checkNotNullParameter(itemHolder, "$this$onBind");
                    ViewBinding viewBinding = itemHolder.viewBinding;
                    View view = itemHolder.itemView;
                    FrameItemBinding frameItemBinding = null;
                    if (viewBinding == null) {
                        // The binding is created through its static a(View) and cached on the holder
                        try {
                            Object created = FrameItemBinding.class.getMethod("a", View.class).invoke(null, view);
                            // A result of another type becomes null, and that null is still stored
                            // on the holder. An exception inside a(View) is swallowed below and
                            // leaves the binding null; either way the date step is skipped.
                            frameItemBinding = (FrameItemBinding) (created instanceof FrameItemBinding ? created : null);
                            itemHolder.viewBinding = frameItemBinding;
                        } catch (InvocationTargetException e) {
                        }
                    } else {
                        // An already cached binding of another type also yields null, so the date
                        // step is skipped rather than failing with a ClassCastException.
                        frameItemBinding = (FrameItemBinding) (viewBinding instanceof FrameItemBinding ? viewBinding : null);
                    }
                    if (frameItemBinding != null) {
                        // The holder's model must be a CategoryModel here, or the cast throws and
                        // the outer catch rethrows it.
                        BillViewUtils.bindDateItem(frameItemBinding, (CategoryModel) itemHolder.getModel(), null);
                    }
                    // This reads the holder's binding again, so the object cached by the lookup
                    // above decides this one. The card is bound only when that cached object is an
                    // ItemCardBinding; a fresh ItemCardBinding is created only when nothing is
                    // cached.
                    ViewBinding viewBinding2 = itemHolder.viewBinding;
                    ItemCardBinding itemCardBinding = null;
                    if (viewBinding2 == null) {
                        try {
                            Object created = ItemCardBinding.class.getMethod("a", View.class).invoke(null, view);
                            itemCardBinding = (ItemCardBinding) (created instanceof ItemCardBinding ? created : null);
                            itemHolder.viewBinding = itemCardBinding;
                        } catch (InvocationTargetException e) {
                        }
                    } else {
                        itemCardBinding = (ItemCardBinding) (viewBinding2 instanceof ItemCardBinding ? viewBinding2 : null);
                    }
                    if (itemCardBinding != null) {
                        // Here the same model is cast to BillRecord. enabled is passed through,
                        // and the two flags before it are fixed at false.
                        AppUtilKt.bindItemView(itemCardBinding, (BillRecord) itemHolder.getModel(), false, false, isEnabled, 6);
                        break;
                    }
                    break;
                case 1:
                    RequestBuilder requestBuilder = (RequestBuilderImpl) obj;
                    Intrinsics.checkNotNullParameter(requestBuilder, "$this$post");
                    // enabled chooses READ_THEN_REQUEST, and false chooses WRITE. The tag is keyed
                    // by the RequestType class.
                    requestBuilder.builder.tag(RequestType.class, isEnabled ? RequestType.READ_THEN_REQUEST : RequestType.WRITE);
                    TimeUnit unit = TimeUnit.HOURS;
                    Intrinsics.checkNotNullParameter(unit, "unit");
                    // TimeUnit converts two hours to 2 × 3,600,000 = 7,200,000 milliseconds, which
                    // is stored as the TimeWindow tag.
                    long millis = unit.toMillis(2L);
                    requestBuilder.builder.tag(app.calendar.util.TimeWindow.class, new TimeWindow(millis));
                    break;
                case 2:
                    BillRecord billRecord = (BillRecord) obj;
                    int i2 = StatsSummaryView.INIT_MARKER;
                    Intrinsics.checkNotNullParameter(billRecord, "it");
                    // Relabelling happens only when enabled is true and the category type is
                    // neither 0 nor 1. For example, type 2 writes getStatusText(2) into both
                    // firstCategory and secondCategory, while types 0 and 1 keep their own labels.
                    if (isEnabled) {
                        int categoryType = billRecord.categoryType;
                        if (categoryType != 0 && categoryType != 1) {
                            String statusText = ViewUtils.getStatusText(categoryType);
                            // A null status text throws here, before either category field is
                            // changed.
                            Intrinsics.checkNotNullParameter(statusText, "<set-?>");
                            billRecord.firstCategory = statusText;
                            billRecord.secondCategory = statusText;
                        }
                    }
                    break;
                case 3: {
                    SQLiteConnection sqlConnection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(sqlConnection, "_connection");
                    // The bound flag widens the deleted filter. Binding 1 makes the OR true, so
                    // deleted accounts are returned as well; binding 0 keeps only rows with
                    // deleted = 0. Hidden accounts are excluded either way.
                    SQLiteStatement statement = sqlConnection.prepare("SELECT * FROM Account WHERE (deleted = 0 OR ?) AND hidden = 0");
                    try {
                        // Parameter indexes start at 1, and this query has a single placeholder.
                        statement.bindLong(1, isEnabled ? 1L : 0L);
                        // Column positions are resolved once, before stepping.
                        // getColumnIndexOrThrow throws if a named column is missing from the
                        // result, and the finally block still closes the statement.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                        int groupIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "groupId");
                        int icResKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icResKey");
                        int icUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icUri");
                        int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                        int showIndexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "showIndex");
                        int includeAssetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "includeAsset");
                        int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
                        int hiddenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hidden");
                        int defNameResKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "defNameResKey");
                        int customNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "customName");
                        int limitMoneyNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "limitMoneyNum");
                        int billDayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "billDay");
                        int billDayIncludeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "billDayInclude");
                        int repayDayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repayDay");
                        int repayDayAlertIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repayDayAlert");
                        int showRepayNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "showRepayNum");
                        int firstShowRepayNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firstShowRepayNum");
                        int shareLimitIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shareLimitIds");
                        int codeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "code");
                        int exchangeRateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRate");
                        int exchangeRatesHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRatesHash");
                        // Collects one Account2 per matching row; the list stays empty when
                        // nothing matches.
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            long id = statement.getLong(idIndex);
                            // Integer columns are narrowed with an int cast. The flags below
                            // compare the narrowed value with 0, so 0 reads as false and any other
                            // value as true.
                            int type = (int) statement.getLong(typeIndex);
                            long groupId = statement.getLong(groupIdIndex);
                            String icResKey = statement.getText(icResKeyIndex);
                            // Among these text columns only icUri and note are checked for NULL,
                            // so a SQL NULL in either becomes a Java null.
                            String icUri = statement.isNull(icUriIndex) ? null : statement.getText(icUriIndex);
                            String note = statement.isNull(noteIndex) ? null : statement.getText(noteIndex);
                            long showIndex = statement.getLong(showIndexIndex);
                            boolean includeAsset = ((int) statement.getLong(includeAssetIndex)) != 0;
                            boolean deleted = ((int) statement.getLong(deletedIndex)) != 0;
                            boolean hidden = ((int) statement.getLong(hiddenIndex)) != 0;
                            String defNameResKey = statement.getText(defNameResKeyIndex);
                            String customName = statement.getText(customNameIndex);
                            // The default-name key and the custom name are combined into one Name
                            // value.
                            Name name = new Name(defNameResKey, customName);
                            LimitSettings limitSettings = null;
                            // LimitSettings is built only when at least one of its eight columns
                            // is non-NULL. An account with all eight columns NULL gets
                            // limitSettings = null.
                            if (!statement.isNull(limitMoneyNumIndex) || !statement.isNull(billDayIndex)
                                    || !statement.isNull(billDayIncludeIndex) || !statement.isNull(repayDayIndex)
                                    || !statement.isNull(repayDayAlertIndex) || !statement.isNull(showRepayNumIndex)
                                    || !statement.isNull(firstShowRepayNumIndex) || !statement.isNull(shareLimitIdsIndex)) {
                                String limitMoneyNum = statement.getText(limitMoneyNumIndex);
                                int billDay = (int) statement.getLong(billDayIndex);
                                boolean billDayInclude = ((int) statement.getLong(billDayIncludeIndex)) != 0;
                                int repayDay = (int) statement.getLong(repayDayIndex);
                                boolean repayDayAlert = ((int) statement.getLong(repayDayAlertIndex)) != 0;
                                boolean showRepayNum = ((int) statement.getLong(showRepayNumIndex)) != 0;
                                boolean firstShowRepayNum = ((int) statement.getLong(firstShowRepayNumIndex)) != 0;
                                // shareLimitIds is the one column in this group that is checked
                                // for NULL. NULL gives a null list; any other value is parsed by
                                // StringListParser.
                                String shareLimitIds = statement.isNull(shareLimitIdsIndex) ? null : statement.getText(shareLimitIdsIndex);
                                limitSettings = new LimitSettings(limitMoneyNum, billDay, billDayInclude, repayDay, repayDayAlert, showRepayNum, firstShowRepayNum, shareLimitIds != null ? StringListParser.parse(shareLimitIds) : null);
                            }
                            String code = statement.getText(codeIndex);
                            String exchangeRate = statement.getText(exchangeRateIndex);
                            // The three currency columns become a Currency2 nested in the account,
                            // with the hash narrowed to int.
                            arrayList.add(new Account2(id, type, groupId, name, icResKey, icUri, note, showIndex, includeAsset, limitSettings, new Currency2(code, exchangeRate, (int) statement.getLong(exchangeRatesHashIndex)), deleted, hidden));
                        }
                        // Returning from inside the try still runs the finally block, so the
                        // statement is closed after the list is built.
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                case 4: {
                    SQLiteConnection sqlConnection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(sqlConnection, "_connection");
                    // Unlike the account query, this is an exact match. enabled returns only rows
                    // with ended = 1, and false returns only rows with ended = 0.
                    SQLiteStatement statement = sqlConnection.prepare("SELECT * FROM Rebate WHERE ended = ?");
                    try {
                        statement.bindLong(1, isEnabled ? 1L : 0L);
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int endedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ended");
                        int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                        int targetMoneyNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "targetMoneyNum");
                        int targetPointNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "targetPointNum");
                        int eachNumTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eachNumType");
                        int eachNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eachNum");
                        int startTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startTime");
                        int endTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "endTime");
                        int allTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "allTime");
                        int futureIncludeExpIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "futureIncludeExp");
                        int futureIncludeAssetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "futureIncludeAsset");
                        int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                        int showIndexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "showIndex");
                        int itemOrientationDragIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "itemOrientationDrag");
                        int codeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "code");
                        int exchangeRateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRate");
                        int exchangeRatesHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRatesHash");
                        // Holds one Budget per row, in the order the statement yields them, and
                        // stays empty when nothing matches.
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            long id = statement.getLong(idIndex);
                            boolean ended = ((int) statement.getLong(endedIndex)) != 0;
                            String name = statement.getText(nameIndex);
                            String targetMoneyNum = statement.getText(targetMoneyNumIndex);
                            String targetPointNum = statement.getText(targetPointNumIndex);
                            int eachNumType = (int) statement.getLong(eachNumTypeIndex);
                            String eachNum = statement.getText(eachNumIndex);
                            long startTime = statement.getLong(startTimeIndex);
                            long endTime = statement.getLong(endTimeIndex);
                            boolean allTime = ((int) statement.getLong(allTimeIndex)) != 0;
                            boolean futureIncludeExp = ((int) statement.getLong(futureIncludeExpIndex)) != 0;
                            boolean futureIncludeAsset = ((int) statement.getLong(futureIncludeAssetIndex)) != 0;
                            String note = statement.isNull(noteIndex) ? null : statement.getText(noteIndex);
                            long showIndex = statement.getLong(showIndexIndex);
                            String code = statement.getText(codeIndex);
                            String exchangeRate = statement.getText(exchangeRateIndex);
                            int exchangeRatesHash = (int) statement.getLong(exchangeRatesHashIndex);
                            Currency2 currency = new Currency2(code, exchangeRate, exchangeRatesHash);
                            Budget budget = new Budget(id, ended, name, targetMoneyNum, targetPointNum, eachNumType, eachNum, startTime, endTime, allTime, currency, futureIncludeExp, futureIncludeAsset, note, showIndex);
                            // version is not a constructor argument, so it is set afterwards from
                            // the itemOrientationDrag column, before the budget is added.
                            budget.version = (int) statement.getLong(itemOrientationDragIndex);
                            arrayList.add(budget);
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                // Any caseIndex outside 0 to 4 binds a row here: the date item first, then a card
                // or swipe layout chosen by enabled.
                default:
                    BindingViewHolder itemHolder2 = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(itemHolder2, "$this$onBind");
                    ViewBinding viewBinding3 = itemHolder2.viewBinding;
                    View view2 = itemHolder2.itemView;
                    FrameItemBinding frameItemBinding2 = null;
                    if (viewBinding3 == null) {
                        try {
                            Object created = FrameItemBinding.class.getMethod("a", View.class).invoke(null, view2);
                            frameItemBinding2 = (FrameItemBinding) (created instanceof FrameItemBinding ? created : null);
                            itemHolder2.viewBinding = frameItemBinding2;
                        } catch (InvocationTargetException e) {
                        }
                    } else {
                        frameItemBinding2 = (FrameItemBinding) (viewBinding3 instanceof FrameItemBinding ? viewBinding3 : null);
                    }
                    if (frameItemBinding2 != null) {
                        BillViewUtils.bindDateItem(frameItemBinding2, (CategoryModel) itemHolder2.getModel(), null);
                    }
                    // When true, an ItemCardBinding is bound with its two leading flags set true.
                    // When false, a SwipeItemBinding3 is bound through bindBillView.
                    if (isEnabled) {
                        // As in case 0, the binding is read again after the date step, so whatever
                        // that step cached decides whether a card binding is found.
                        ViewBinding viewBinding4 = itemHolder2.viewBinding;
                        ItemCardBinding itemCardBinding2 = null;
                        if (viewBinding4 == null) {
                            try {
                                Object created = ItemCardBinding.class.getMethod("a", View.class).invoke(null, view2);
                                itemCardBinding2 = (ItemCardBinding) (created instanceof ItemCardBinding ? created : null);
                                itemHolder2.viewBinding = itemCardBinding2;
                            } catch (InvocationTargetException e) {
                            }
                        } else {
                            itemCardBinding2 = (ItemCardBinding) (viewBinding4 instanceof ItemCardBinding ? viewBinding4 : null);
                        }
                        if (itemCardBinding2 != null) {
                            AppUtilKt.bindItemView(itemCardBinding2, (BillRecord) itemHolder2.getModel(), true, true, false, 8);
                            break;
                        }
                    } else {
                        ViewBinding viewBinding5 = itemHolder2.viewBinding;
                        SwipeItemBinding3 swipeItemBinding3 = null;
                        if (viewBinding5 == null) {
                            try {
                                Object created = SwipeItemBinding3.class.getMethod("a", View.class).invoke(null, view2);
                                swipeItemBinding3 = (SwipeItemBinding3) (created instanceof SwipeItemBinding3 ? created : null);
                                itemHolder2.viewBinding = swipeItemBinding3;
                            } catch (InvocationTargetException e) {
                            }
                        } else {
                            swipeItemBinding3 = (SwipeItemBinding3) (viewBinding5 instanceof SwipeItemBinding3 ? viewBinding5 : null);
                        }
                        if (swipeItemBinding3 != null) {
                            // Swipe rows pass both leading flags as false.
                            BillViewUtils.bindBillView(swipeItemBinding3, (BillRecord) itemHolder2.getModel(), false, false, 14);
                            break;
                        }
                    }
                    break;
            }
            // Every non-query case reaches this line after its break.
            return unitResult;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * This constructor always selects the account query (case 3). The dao argument is accepted but
     * not stored, and enabled becomes the bound deleted-rows flag.
     */
    public BindAndQueryAction(boolean enabled, LedgerDatabaseDao ledgerDatabaseDao) {
        this.caseIndex = 3;
        this.enabled = enabled;
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged and
        // the method never returns. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
