/*
 * A single Function1 that acts as one of many small callbacks, chosen by switchId. receiver and
 * arg are fixed when the object is built; obj is the value passed to invoke. Cases 0 to 6, case 28
 * and the default case react to UI events: they open dialogs, update view models or launch
 * coroutines in a view model's scope. Cases 7, 8, 26 and 27 fill an Intent or a Bundle with
 * selection arguments. Cases 9 to 25 run against an SQLiteConnection: they insert or upsert
 * entities through DAO adapters, or prepare and step raw SQL. Most cases return Unit; some
 * database cases return what the adapter returns, an array of row ids or a list of accounts.
 */
package app.ui;

import androidx.room.util.SQLiteStatementUtil;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.ui2.HomeFragment;
import app.ui2.DetailFragment2;
import app.ui2.LendBorrowDetailActivity;
import app.ui2.SelectDetailActivity;
import app.ui2.AccountActivity;
import app.ui2.MediaPickerActivity;
import app.ui2.MainFragmentE;

import app.ui4.CalendarFragment;
import app.ui4.ListTabFragment;
import app.ui4.MainViewModel;
import app.ui4.BillDetailFragment2;

import app.sync2.MonthViewModel;
import app.sync2.PlannerViewModel;
import app.sync2.BillExistenceCheck;
import app.sync2.BalanceAdjuster;
import app.sync2.ItemOptions;

import app.db.schema.Name;

import app.account.Account2;
import app.account.Budget;
import app.account.AccountFolder;
import app.entity.AccountHeader;
import app.account.LimitSettings;
import app.account.Currency2;
import app.entity.AccountRateEntity;

import app.account.Contact;

import app.account.SyncState;
import app.account.Transaction;
import app.entity.SubscriptionEntity;

import app.bill.ComponentHolder;
import app.bill.BillInsertAdapter;
import app.bill.BillDao;
import app.bill.ExchangeRateInsertAdapter;
import app.bill.SubscriptionDao;
import app.bill.ExpenseDao;
import app.bill.LedgerDao;
import app.bill.AccountDao;
import app.bill.RecurringTaskDao;
import app.bill.SaveMoneyDao;
import app.bill.AccountRateDao;

import app.bill.view.StatsPanel;
import app.bill.view.DatePickerCallback;

import app.dashboard.DateSetHandler;
import app.binding.BindDispatcher;

import app.ledger.state.Bill;
import app.ledger.state.BudgetSummaryState;
import app.ledger.state.ItemStateStats;
import app.ledger.state.RowState;
import app.ledger.state.SelectableCategoryItem;
import app.ledger.state.BillInputState;
import app.ledger.state.LoadRequest;

import app.budget.BudgetSecondCategory;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;

import app.settings.SettingsHelper;
import app.theme.ColorTheme;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.AutoCloseableKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DispatchLambda implements Function1 {

    /**
     * Picks the branch in invoke. Any value outside 0 to 28, such as 29 or -1, goes to the default
     * calendar-picker branch rather than failing.
     */
    public final int switchId;
    /**
     * The object the chosen case works on. Depending on the case this is a fragment, an activity,
     * a view model or a DAO, and in cases 12 and 16 it is the SQL text itself.
     */
    public final Object receiver;
    /**
     * The second captured value: an entity, an entity array, a list of bind values or a UI
     * element. Each case casts it to the type it expects, so a wrong pairing with switchId throws
     * ClassCastException.
     */
    public final Object arg;

    public DispatchLambda(int switchId, Object obj, Object obj2) {
        this.switchId = switchId;
        this.receiver = obj;
        this.arg = obj2;
    }

    /**
     * @param obj The parameter {@code it}.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(final Object obj) {
        // Returned by every case that has no result of its own.
        final Unit unit = Unit.INSTANCE;
        final Object arg = this.arg;
        final Object receiver = this.receiver;
        int i = switchId;
        switch (i) {
            case 0: {
                final RowState object2 = (RowState) obj;

                int DEFAULT_FLAG = HomeFragment.DEFAULT_FLAG;
                // Throws right away if the callback is called with null, before any dialog is
                // built.
                Intrinsics.checkNotNullParameter(object2, "it");
                final HomeFragment listViewModel = (HomeFragment) receiver;
                // LambdaAdapter mode 0 carries the clicked row and the captured account into the
                // dialog that showDialogMessage opens.
                ViewUtils.showDialogMessage(listViewModel, (new LambdaAdapter(listViewModel,
                        object2, ((app.account.Account) arg), null, 0))
                );
                return unit;
            }
            case 1: {
                final BillInputState stats5 = (BillInputState) obj;

                int DEFAULT_FLAG = DetailFragment2.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(stats5, "it");

                final DetailFragment2 monthViewModel = (DetailFragment2) receiver;
                // Builds a copy of the captured account with the fields taken from the input
                // state. The new Name keeps the captured billModel name and takes the typed
                // inputName. The limit comes from the selected item when one is set and is null
                // otherwise.
                monthViewModel.getViewModel().update(
                        Account2.copy(
                                ((Account2) arg),
                        0L,
                        stats5.timestamp,
                        stats5.inputType,
                        new Name(
                                (((Account2) arg).billModel.name),
                                stats5.inputName),
                        stats5.icResKey,
                        stats5.hint,
                        stats5.note,
                        stats5.showKeyboard,
                        (stats5.selectedItem != null ? stats5.selectedItem.limit : null),
                        stats5.mainCurrency,
                        false,
                        stats5.isEditing,
                        2177),
                        (null)
                );

                // The toast is shown as soon as the update call returns.
                ViewUtils.showToastRes(2131887117, 0);
                return unit;
            }
            case 2: {
                // Shows a two-item dialog titled with the captured string. Handling of the chosen
                // item is passed to ListFragment2 mode 6 together with that same string.
                final TextView $this$setThrottleClickListener = (TextView) obj;
                int DEFAULT_FLAG = LendBorrowDetailActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter($this$setThrottleClickListener, "$this$setThrottleClickListener");

                // Length 2 matches the two items filled in below; a third item would need a larger
                // array.
                final CharSequence[] arr = new String[2];
                final LendBorrowDetailActivity lendBorrowDetailActivity = (LendBorrowDetailActivity) receiver;

                final com.google.android.material.dialog.MaterialAlertDialogBuilder builder = ViewUtils.createHelper(
                        (Context) lendBorrowDetailActivity);
                final String message = (String) arg;
                builder.setTitle(message);
                arr[0] = ((Context) lendBorrowDetailActivity).getString(2131886919);
                arr[1] = ((Context) lendBorrowDetailActivity).getString(2131886793);
                builder.k(arr, new ListFragment2(
                        6, (Context) lendBorrowDetailActivity,
                        message));
                // The negative button has no listener, so it only closes the dialog.
                builder.setNegativeButton(2131886181, null);
                builder.show();
                return unit;
            }
            case 3: {
                // Unboxes the click value; a null Integer throws NullPointerException here.
                final int stats3 = (Integer) obj;
                final TextView textView = (TextView) arg;
                int DEFAULT_MODE = SelectDetailActivity.DEFAULT_MODE;
                final SelectDetailActivity listViewModel5 = (SelectDetailActivity) receiver;

                // Opens the dialog through TransactionViewModel mode 3 with the clicked value and
                // the captured TextView. Case 28 uses mode 4 for the same pairing.
                ViewUtils.showDialogMessage(listViewModel5,
                new TransactionViewModel(listViewModel5, (stats3),
                (textView), null, 3)
                );
                return unit;
            }
            case 4: {
                final Bill bill = (Bill) obj;

                int DEFAULT_FLAG2 = AccountActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(bill, "it");

                MonthViewModel monthViewModel2 = ((AccountActivity) receiver).getViewModel();
                // Copies the captured account and puts bill.limit in the limit position. The copy
                // and the bill are then handed to BalanceAdjuster.
                final Account2 account = Account2.copy(
                        ((Account2) arg),
                        0L,
                        0,
                        0L,
                        null,
                        null,
                        null,
                        null,
                        false,
                        bill.limit,
                        null,
                        false, false, 7679);

                // launch returns at once, so the toast below appears without waiting for the
                // adjustment to finish.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(monthViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BalanceAdjuster(monthViewModel2, account, bill, null));

                ViewUtils.showToastRes(2131887117, 0);
                return unit;
            }
            case 5: {
                final LoadRequest obj5 = (LoadRequest) obj;

                int REQUEST_NONE = MediaPickerActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(obj5, "it");

                // The activity's viewModel is a lazy holder; getValue creates the PlannerViewModel
                // on first use.
                final PlannerViewModel value5 = (PlannerViewModel) ((MediaPickerActivity) receiver).viewModel.getValue();

                final String name = obj5.name;
                Intrinsics.checkNotNullParameter(name, "name");

                // Checks the request's name against the captured folder id in a coroutine.
                // BindDispatcher(23) is passed as the callback that receives the result.
                BillExistenceCheck existenceCheck =
                        new BillExistenceCheck(
                        value5,
                        new BindDispatcher(23),
                        ((AccountFolder) arg).id,
                        name,
                        null);

                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(value5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, existenceCheck);

                return unit;
            }
            case 6: {
                final LoadRequest stats6 = (LoadRequest) obj;

                final MainFragmentE listViewModel6 = (MainFragmentE) receiver;

                int DEFAULT_VALUE6 = MainFragmentE.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(stats6, "it");

                // LambdaAdapter mode 1 carries the captured header and the load request into the
                // dialog.
                ViewUtils.showDialogMessage(listViewModel6, (new LambdaAdapter(listViewModel6,
                        (AccountHeader) arg, stats6, null, 1))
                );
                return unit;
            }
            case 7: {
                final Intent obj7 = (Intent) obj;
                final int defaultMode = StatsPanel.defaultMode;
                Intrinsics.checkNotNullParameter(obj7, "it");

                final SelectableCategoryItem secondCat2 = ((SelectableCategoryItem) arg);
                final StatsPanel statsPanel2 = (StatsPanel) receiver;
                // Copies the panel's current uiState for the selection screen, with the type flag
                // flipped from expOrInc. For example, expOrInc false gives 1 and true gives 0. The
                // first category is the captured item's name.
                ItemOptions copy = ItemOptions.copyWith(
                        statsPanel2.uiState,
                        0L,
                        0L,
                        0L,
                        0,
                        !statsPanel2.expOrInc ? 1 : 0,
                        secondCat2.name, null, 0L,
                        null, "", 0, null, null, 129999);
                // The options are stored under "key_home_select_args" as their toArgs form, so the
                // receiving screen reads that key.
                obj7.putExtra(
                        "key_home_select_args", copy.toArgs());
                return unit;
            }
            case 8: {
                final Intent obj8 = (Intent) obj;
                final int defaultMode2 = StatsPanel.defaultMode;
                Intrinsics.checkNotNullParameter(obj8, "it");

                final StatsPanel statsPanel3 = (StatsPanel) receiver;
                // Works like case 7, but takes both the first and the second category from the
                // captured ItemStateStats and passes a different copy mask.
                obj8.putExtra("key_home_select_args",
                        ItemOptions.copyWith(
                                statsPanel3.uiState,
                        0L,
                        0L,
                        0L, 0,
                        !statsPanel3.expOrInc ? 1 : 0,
                        ((ItemStateStats) arg).firstCategory,
                        ((ItemStateStats) arg).secondCategory, 0L, null,
                                "", 0, null, null, 129935)
                                .toArgs());
                return unit;
            }
            case 9: {
                final SQLiteConnection stats8 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(stats8, "_connection");
                // Case 9 and the other adapter cases below all follow one shape: check the
                // connection, then hand the captured entities to a DAO adapter on that connection.
                // Any return value comes from the adapter.
                return ((ComponentHolder) receiver).accountUpsertAdapter.upsertAll(stats8, ((Account2[]) arg));
            }
            case 10: {
                // Inserts one captured AccountFolder through the group adapter and returns Unit.
                final SQLiteConnection stats9 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(stats9, "_connection");
                ((ComponentHolder) receiver).accountGroupAdapter.insert(stats9, ((AccountFolder) arg));
                return unit;
            }
            case 11: {
                // Inserts one captured Account2 through the account adapter and returns Unit.
                final SQLiteConnection stats10 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(stats10, "_connection");
                ((ComponentHolder) receiver).accountAdapter.insert(stats10, (Account2) arg);
                return unit;
            }
            case 12: {
                final SQLiteConnection stats12 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(stats12, "_connection");
                // The receiver is the SELECT text, and the captured list holds the values bound to
                // it.
                final SQLiteStatement _stmt = stats12.prepare((String) receiver);

                try {
                    // Binds each id as a long, in list order, starting at position 1. For example,
                    // ids [5, 9] bind 5 to the first placeholder and 9 to the second. An element
                    // that is not a Number throws ClassCastException.
                    Iterator iterator = ((Collection) ((List) arg)).iterator();
                    int argIndex = 1;
                    while (iterator.hasNext()) {
                        _stmt.bindLong(argIndex, ((Number) iterator.next()).longValue());
                        ++argIndex;
                    }
                    // Column positions are looked up by name once, before any row is read. A
                    // missing column throws before stepping, and the column order in the SQL does
                    // not matter.
                    final int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                    final int groupIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupId");
                    final int icResKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icResKey");
                    final int icUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icUri");
                    final int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
                    final int showIndexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showIndex");
                    final int includeAssetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "includeAsset");
                    final int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deleted");
                    final int hiddenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hidden");
                    final int defNameResKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defNameResKey");
                    final int customNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customName");
                    final int limitMoneyNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "limitMoneyNum");
                    final int billDayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "billDay");
                    final int billDayIncludeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "billDayInclude");
                    final int repayDayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repayDay");
                    final int repayDayAlertIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repayDayAlert");
                    final int showRepayNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showRepayNum");
                    final int firstShowRepayNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstShowRepayNum");
                    final int shareLimitIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shareLimitIds");
                    final int codeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
                    final int exchangeRateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRate");
                    final int exchangeRatesHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exchangeRatesHash");
                    final ArrayList arrayList = new ArrayList();
                    // Each row gives one Account2, in the order the query returns them. No rows
                    // gives an empty list.
                    while (_stmt.step()) {
                        final long id = _stmt.getLong(idIndex);
                        // The stored integer is narrowed to int, so only values in int range come
                        // back unchanged.
                        final int type = (int) _stmt.getLong(typeIndex);
                        final long groupId = _stmt.getLong(groupIdIndex);
                        // icResKey, defNameResKey, customName, code and exchangeRate are read
                        // without a null check. icUri, note and shareLimitIds are checked with
                        // isNull first and become null when the column is NULL.
                        final String icResKey = _stmt.getText(icResKeyIndex);
                        final String icUri = _stmt.isNull(icUriIndex)
                                ? null
                                : _stmt.getText(icUriIndex);
                        final String note = _stmt.isNull(noteIndex)
                                ? null
                                : _stmt.getText(noteIndex);
                        final long showIndex = _stmt.getLong(showIndexIndex);
                        // Booleans are stored as integers, and any nonzero value reads as true.
                        // For example, 1 and 2 both give true, and 0 gives false.
                        final boolean includeAsset = (int) _stmt.getLong(includeAssetIndex) != 0;
                        final boolean deleted = (int) _stmt.getLong(deletedIndex) != 0;
                        final boolean hidden = (int) _stmt.getLong(hiddenIndex) != 0;

                        final String defNameResKey = _stmt.getText(defNameResKeyIndex);
                        final String customName = _stmt.getText(customNameIndex);

                        // The embedded limit is absent when all of its columns are null
                        final LimitSettings limit;
                        // A single non-null column is enough to build a LimitSettings. For
                        // example, a row with only billDay set still gets a limit object, and the
                        // other limit fields are read from their columns as they are.
                        if (_stmt.isNull(limitMoneyNumIndex)
                                && _stmt.isNull(billDayIndex)
                                && _stmt.isNull(billDayIncludeIndex)
                                && _stmt.isNull(repayDayIndex)
                                && _stmt.isNull(repayDayAlertIndex)
                                && _stmt.isNull(showRepayNumIndex)
                                && _stmt.isNull(firstShowRepayNumIndex)
                                && _stmt.isNull(shareLimitIdsIndex)) {
                            limit = null;
                        } else {
                            final String limitMoneyNum = _stmt.getText(limitMoneyNumIndex);
                            final int billDay = (int) _stmt.getLong(billDayIndex);
                            final boolean billDayInclude = (int) _stmt.getLong(billDayIncludeIndex) != 0;
                            final int repayDay = (int) _stmt.getLong(repayDayIndex);
                            final boolean repayDayAlert = (int) _stmt.getLong(repayDayAlertIndex) != 0;
                            final boolean showRepayNum = (int) _stmt.getLong(showRepayNumIndex) != 0;
                            final boolean firstShowRepayNum = (int) _stmt.getLong(firstShowRepayNumIndex) != 0;
                            final String shareLimitStr;
                            if (_stmt.isNull(shareLimitIdsIndex)) {
                                shareLimitStr = null;
                            } else {
                                shareLimitStr = _stmt.getText(shareLimitIdsIndex);
                            }
                            // The share ids text is turned into a list by
                            // OverlayPermissionTask.parseIds. A NULL column gives a null list, not
                            // an empty one.
                            final List shareLimitIds = shareLimitStr == null
                                    ? null
                                    : OverlayPermissionTask.parseIds(shareLimitStr);

                            limit = new LimitSettings(
                                    limitMoneyNum,
                                    billDay,
                                    billDayInclude,
                                    repayDay,
                                    repayDayAlert,
                                    showRepayNum,
                                    firstShowRepayNum,
                                    shareLimitIds);
                        }

                        final String code = _stmt.getText(codeIndex);

                        final String exchangeRate = _stmt.getText(exchangeRateIndex);

                        final int exchangeRatesHash = (int) _stmt.getLong(exchangeRatesHashIndex);

                        // The two name columns become one Name, and the three currency columns
                        // become one Currency2 inside the account.
                        final Account2 account = new Account2(
                                id, type, groupId, new Name(
                                defNameResKey, customName), icResKey, icUri,
                                note, showIndex, includeAsset,
                                limit, new Currency2(code, exchangeRate, exchangeRatesHash), deleted,
                                hidden);

                        arrayList.add(account);

                    }
                    return arrayList;
                } finally {
                    // The statement is closed whether the loop returns the list or throws partway
                    // through.
                    _stmt.close();
                }
            }
            case 13: {
                final SQLiteConnection stats90 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(stats90, "_connection");

                // Upserts the captured folders and returns the adapter's result.
                return ((ComponentHolder) receiver).accountGroupUpsertAdapter.upsertAll(stats90, ((AccountFolder[]) arg));
            }
            case 14: {
                final SQLiteConnection stats014 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(stats014, "_connection");

                // Inserts or replaces each bill in the captured list, one by one, and returns an
                // array of row ids.
                final BillInsertAdapter insertAdapter = ((BillDao) receiver).insertAdapter;
                final Collection list = (List) arg;

                long[] ids;
                // nullif(?, 0) turns a bound id of 0 into NULL, so SQLite assigns a new rowid for
                // it. A bill with id 42 instead replaces row 42.
                final String sql = "INSERT OR REPLACE INTO `Bill` (`id`,`template`,`preOrder`,`type`,`time`,`moneyNum`,`otherMoney`,`firstCategory`,`secondCategory`,`note`,`images`,`ledgerId`,`accountId`,`fromAccountId`,`toAccountId`,`billLink`,`totalReturnMoneyNum`,`returnMoneyNum`,`moreReturnMoneyNum`,`totalReturnOtherMoneyNum`,`lendBorrowPeople`,`lendBorrowEnded`,`includeBudget`,`includeExpInc`,`claiming`,`creditDuration`,`recurringTaskId`,`autoNewBill`,`importKey`,`saveMoneyId`,`rebateId`,`rebateLink`,`code`,`exchangeRate`,`exchangeRatesHash`,`istlmt_installmentId`,`istlmt_totalCount`,`istlmt_count`,`istlmt_futureIncludeExp`,`istlmt_futureIncludeAsset`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

                if (list == null) {
                    // A null list gives an empty id array, and no statement is prepared.
                    ids = new long[0];
                } else {
                    // One statement is prepared once and reused for every entity: bind, step, then
                    // reset.
                    final SQLiteStatement statement = stats014.prepare(sql);
                    try {
                        final int size = list.size();
                        ids = new long[size];
                        // Result positions follow the input positions. For example, [billA, null,
                        // billB] gives [idA, -1, idB].
                        for (int index = 0; index < size; index++) {
                            final Object entity = k6.j_2.W(list, index);
                            long rowId;
                            if (entity != null) {
                                insertAdapter.bind(statement, entity);
                                statement.step();
                                // reset clears the executed state so the same statement can be
                                // bound again for the next entity.
                                statement.reset();
                                rowId = g1.t.n(stats014);
                            } else {
                                // Null entities are skipped and reported as -1
                                rowId = -1L;
                            }
                            ids[index] = rowId;
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            AutoCloseableKt.closeFinally(statement, e);
                        }
                    }
                    AutoCloseableKt.closeFinally(statement, null);
                }
                return ids;
            }
            case 15: {
                final SQLiteConnection stats0151 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(stats0151, "_connection");

                // Upserts the captured bill array and returns the adapter's result.
                return ((BillDao) receiver).upsertAdapter.upsertAll(stats0151, ((app.account.Bill[]) arg));
            }
            case 16: {
                final SQLiteConnection stats16 = (SQLiteConnection) obj;
                final String[] strArr = (String[]) arg;
                Intrinsics.checkNotNullParameter(stats16, "_connection");
                // The receiver is the SQL text. Each captured string is bound as text from
                // position 1, so ["a", "b"] puts "a" in the first placeholder and "b" in the
                // second.
                final SQLiteStatement prepare = stats16.prepare((String) receiver);
                try {
                    int i2 = strArr.length;
                    int i3 = 1;
                    for (int i4 = 0; i4 < i2; ++i4) {
                        final String mStatement2 = strArr[i4];

                        prepare.bindText(i3, mStatement2);
                        ++i3;
                    }

                    // Steps once, so the statement runs for its effect and no rows are read back.
                    // The statement is closed in the finally block even if binding or stepping
                    // throws.
                    prepare.step();

                } finally {
                    prepare.close();
                }
                return unit;
            }
            case 17: {
                final SQLiteConnection stats17 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(stats17, "_connection");
                // Upserts the captured Contact array and returns the adapter's result.
                return ((AccountDao) receiver).adapter.upsertAll(stats17, ((Contact[]) arg));
            }
            case 18: {
                final SQLiteConnection stats18 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(stats18, "_connection");
                final ExchangeRateInsertAdapter insertAdapter2 = ((SubscriptionDao) receiver).adapter;
                // arg must be an ArrayList itself, not just any list, or this cast throws.
                final ArrayList elements2 = (ArrayList) arg;

                final SQLiteStatement mStmt = stats18.prepare("INSERT OR REPLACE INTO `ExchangeRateV2` (`currencyCode`,`rate`,`ratesHash`) VALUES (?,?,?)");
                try {
                    // Null elements are skipped without a trace, because this path returns Unit
                    // and not ids.
                    for (Object o : elements2) {
                        if (o != null) {
                            insertAdapter2.bind(mStmt, o);
                            mStmt.step();
                            mStmt.reset();
                        }
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        // Closes with the failure as cause before the throwable leaves; the normal
                        // path closes just after the loop.
                        AutoCloseableKt.closeFinally(mStmt, e);
                    }
                }
                AutoCloseableKt.closeFinally(mStmt, null);

                return unit;
            }
            case 19: {
                // Inserts the captured subscription array through the second adapter and returns
                // Unit.
                final SQLiteConnection stats19 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(stats19, "_connection");
                ((SubscriptionDao) receiver).adapter2.insertAll(stats19, ((SubscriptionEntity[]) arg));
                return unit;
            }
            case 20: {
                final SQLiteConnection stats20 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(stats20, "_connection");
                // Upserts the captured SyncState array and returns the adapter's result.
                return ((ExpenseDao) receiver).adapter.upsertAll(stats20, ((SyncState[]) arg));
            }
            case 21: {
                final SQLiteConnection stats21 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(stats21, "_connection");
                // Upserts the captured account array and returns the adapter's result.
                return ((LedgerDao) receiver).adapter.upsertAll(stats21, ((app.account.Account[]) arg));
            }
            case 22: {
                // Inserts one captured account through the DAO's converter and returns Unit.
                final SQLiteConnection stats22 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(stats22, "_connection");
                ((LedgerDao) receiver).converter.insert(stats22, ((app.account.Account) arg));
                return unit;
            }
            case 23: {
                final SQLiteConnection stats23 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(stats23, "_connection");
                // Upserts the captured Budget array and returns the adapter's result.
                return ((RecurringTaskDao) receiver).adapter.upsertAll(stats23, ((Budget[]) arg));
            }
            case 24: {
                final SQLiteConnection stats24 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(stats24, "_connection");
                // Upserts the captured Transaction array and returns the adapter's result.
                return ((SaveMoneyDao) receiver).adapter.upsertAll(stats24, ((Transaction[]) arg));
            }
            case 25: {
                // Inserts the captured AccountRateEntity array and returns Unit.
                final SQLiteConnection stats25 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(stats25, "_connection");
                ((AccountRateDao) receiver).adapter.insertAll(stats25, ((AccountRateEntity[]) arg));
                return unit;
            }
            case 26: {
                // Fills the arguments bundle for a screen opened to edit or copy a bill. It takes
                // the fragment's saveMoneyBillId and the captured transaction's billType, and it
                // sets edit-or-copy to true and new-transfer to false.
                final Bundle stats26 = (Bundle) obj;
                Intrinsics.checkNotNullParameter(stats26, "it");

                stats26.putLong(
                        "key_save_money_bill_id",
                        ((BillDetailFragment2) receiver).saveMoneyBillId);

                stats26.putBoolean(
                        "key_edit_or_copy",
                        true);

                stats26.putBoolean(
                        "key_new_transfer",
                        false);

                stats26.putInt(
                        "key_bill_type",
                        ((Transaction) arg).billType);
                return unit;
            }
            case 27: {
                final Intent obj27 = (Intent) obj;
                Intrinsics.checkNotNullParameter(obj27, "it");

                final MainViewModel mainViewModel12 = (MainViewModel) receiver;

                // The time values come from the month view model: its base millis plus the current
                // budget's start and end.
                final long baseMillis = mainViewModel12.getMonthViewModel().getBaseMillis();
                final long startMillis = ((BudgetSummaryState) ((K6.V_2)
                        (mainViewModel12.getMonthViewModel().flow).a).getValue()).budget.startMillis;
                final long endMillis = ((BudgetSummaryState) ((K6.V_2)
                        (mainViewModel12.getMonthViewModel().flow).a).getValue()).budget.endMillis;
                // The range type is 1 when the month view model's yearMonth passes
                // CalendarUtils.isYearMonthString, and 2 otherwise.
                final int rangeType = CalendarUtils.isYearMonthString(
                        mainViewModel12.getMonthViewModel().getYearMonth()) ? 1 : 2;

                final BudgetSecondCategory budgetSecondCategory2 =
                        (BudgetSecondCategory) arg;

                 // Builds new options rather than copying existing ones. The first and second
                 // categories come from the captured budget category, and the rate comes from the
                 // current budget state.
                 obj27.putExtra(
                         "key_home_select_args",
                         new ItemOptions(
                                 baseMillis,
                                 startMillis,
                                 endMillis,
                                 rangeType,
                                 0,
                                 budgetSecondCategory2.firstCategory,
                                 budgetSecondCategory2.secondCategory,
                                 0L, 0, null, 0, null,
                                 false, ((BudgetSummaryState) ((K6.V_2) (mainViewModel12.getMonthViewModel().flow).a).getValue()).budget.getRate(), false, 98176)
                                 .toArgs());
                return unit;
            }
            case 28: {
                final int stats28 = (Integer) obj;

                final ListTabFragment stats260 = (ListTabFragment) receiver;
                final androidx.fragment.app.FragmentActivity fragmentHost28 = stats260.i();
                // If the FragmentActivity obtained from the fragment is null, no dialog is shown
                // and Unit is still returned.
                if (fragmentHost28 != null) {
                    final TextView textView28 = (TextView) arg;
                    ViewUtils.showDialogMessage(fragmentHost28, (
                    new TransactionViewModel(
                            stats260, (stats28),
                            (textView28), null, 4)
                 ));
                }

                return unit;
            }
            default: {
                // Reached for switchId 29 and for every other value outside 0 to 28.
                final AppCompatImageView stats = (AppCompatImageView) obj;

                Intrinsics.checkNotNullParameter(stats, "$this$setThrottleClickListener");

                final CalendarFragment calendarFragment = (CalendarFragment) receiver;

                // The selected date's mode picks the picker. Mode 0 uses the fragment's own date
                // picker; mode 1 asks for a year and a second number from the week label; mode 2
                // asks for a year only; any other mode does nothing.
                final int mode = calendarFragment.getSelectedDate().mode;
                if (mode != 0) {
                    final DatePickerCallback callback = (DatePickerCallback) arg;
                    if (mode != 1) {
                        if ((mode == 2)) {
                            // calendar.get(1) is Calendar.YEAR, so the picker opens on the
                            // selected date's year.
                            final Calendar calendar = CalendarUtils.getCalendarAt(calendarFragment.getSelectedDate().millis);
                            int colorIndex = ColorTheme.colorIndex;
                            final Context context = stats.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

                            SettingsHelper.createPickerDialogWithDefaults(
                                    context,
                                    calendar.get(1), 0, 0,
                                    new DateSetHandler(
                                            callback,
                                            3), 12);
                        }
                    } else {

                        // The week label for the selected millis is cut at "-", and its first two
                        // pieces must parse as integers. Otherwise NumberFormatException or an
                        // index error is thrown and caught below, and no picker opens.
                        try {
                           List split = F6.h_2.W(
                                    CalendarUtils.buildWeekRangeLabel(
                                            calendarFragment.getSelectedDate().millis,
                                            null),
                                    new String[]{"-"});
                            int colorIndex = ColorTheme.colorIndex;

                            final Context context = stats.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

                            SettingsHelper.createPickerDialogWithDefaults(
                                    context,
                                    Integer.parseInt((String) split.get(0)),
                                    Integer.parseInt((String) split.get(1)), 0,
                                    new DateSetHandler(
                                            callback,
                                            2), 8);

                        } catch (final Throwable th) {
                            ResultKt.createFailure(th);
                        }

                    }
                } else {
                    calendarFragment.openDatePicker();
                }
                return unit;
            }
        }
    }

    /**
     * Fixed to case 12: the query becomes the receiver and the id list becomes arg.
     */
    public DispatchLambda(String query, List ids, ComponentHolder holder) {
        this.switchId = 12;
        this.receiver = query;
        this.arg = ids;
    }
}
