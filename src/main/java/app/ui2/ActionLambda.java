/*
 * Dispatches many unrelated callbacks through one Function1, choosing the behaviour by the integer
 * kind; receiver and captured hold the two objects that behaviour needs. Kinds 0 to 28 each have
 * their own case, and any other kind falls through to the calendar date-picker branch. Several
 * kinds are UI callbacks that open dialogs, show toasts, fill a Bundle or Intent, or start
 * coroutines in an activity's lifecycle or a view model's scope. Kinds 10 to 26 take a
 * SQLiteConnection and either delegate to a DAO's adapter or prepare, bind, step and close a
 * statement themselves. Any Throwable thrown inside invoke is rethrown unchanged through rethrow.
 */
package app.ui2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.room.util.SQLiteStatementUtil;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.R;
import app.account.Account;
import app.account.Account2;
import app.account.AccountFolder;
import app.account.Budget;
import app.account.Bill;
import app.account.BillTagRef;
import app.account.Contact;
import app.account.Currency2;
import app.account.ExchangeRate;
import app.account.LimitSettings;
import app.account.OtherMoney;
import app.account.SyncState;
import app.account.Transaction;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import coroutines.CoroutineHelper;
import app.bill.db.BillCategoryDao;
import app.bill.db.BillDao;
import app.bill.db.BillInsertAdapter;
import app.bill.db.BillSyncDao;
import app.bill.db.BillTagDao;
import app.bill.db.InsertEntityAdapter;
import app.bill.db.LedgerDao;
import app.bill.db.LedgerDatabaseDao;
import app.bill.db.LedgerStore;
import app.bill.db.TaskOperationsDao;
import app.bill.db.TaskRepositoryDao;
import app.bill.ui.AppUtils;
import app.bill.ui2.CalendarFragment2;
import app.bill.ui2.LedgerDetailFragment;
import app.bill.ui2.RecordListFragment;
import app.backup.BudgetSecondCategory;
import app.binding.BindAction;
import app.bind.ListUtils;
import app.bill2.BaseCategoryEditResult;
import app.bill2.BillEditState;
import app.bill2.CategoryItem;
import app.bill2.Debt;
import app.bill2.DetailUiState;
import app.bill2.Person;
import app.budget.ui.DateSelectionCallback;
import app.calendar.util.ViewUtils;
import app.calendar.util.CalendarUtils;

import converters.BillConverters;
import app.db.schema.Name;
import app.dialog.DatePickerDialog;
import app.flow.ValueFlow;
import app.result.CoroutineResults;
import app.screens.AccountDetailActivity;
import app.screens.BillDetailActivity;
import app.screens.BillListActivity;
import app.screens.ItemListActivity;
import app.screens.LendBorrowDetailActivity;
import app.screens.RebateSelectActivity;
import app.screens.SettingsActivity;
import app.screens.SwipeListActivity;
import app.sidesheet.SideSheetHelper;
import app.sync2.BalanceAdjustJob;

import app.sync2.ItemLookupCoroutine;
import app.sync2.ItemViewModel;
import app.sync2.MainViewModel;
import app.sync2.SummaryViewModel;
import app.textutil.StringSplitter;
import app.ui3.StatsSummaryView;
import app.ui3.TimeRangeView;
import app.ui4.AppTasks;
import app.util.GeometryUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * Instances never change after construction. The runtime types of receiver and captured depend
 * entirely on kind, so pairing a kind with the wrong objects fails only when invoke casts them and
 * throws ClassCastException.
 */
public final class ActionLambda implements Function1 {
    /**
     * Selects the branch in invoke; the constructor does not check its range.
     */
    public final int kind;
    /**
     * For UI kinds this is the host activity, fragment or view; for database kinds it is the DAO
     * or the SQL text.
     */
    public final Object receiver;
    /**
     * The per-call payload, such as an entity, an entity array, a list of ids or a string.
     */
    public final Object captured;

    /**
     * General constructor; it stores the values as given, and kind 13 instead uses the dedicated
     * constructor further down.
     */
    public ActionLambda(int kind, Object receiver, Object captured) {
        this.kind = kind;
        this.receiver = receiver;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        // The whole dispatch is wrapped so that checked and unchecked failures alike leave through
        // rethrow, which throws the same object without wrapping it.
        try {
            // Only kind 17 uses this, as the array index while it binds text arguments.
            int tempIdx = 0;
            // Returned by every branch that has no result of its own.
            Unit unit = Unit.INSTANCE;
            Object self = this.captured;
            Object outer = this.receiver;
            switch (kind) {
                // Category edit confirmed in ItemListActivity: the work runs in a coroutine tied
                // to the activity's lifecycle, together with the edited result and the captured
                // Account.
                case 0: {
                    BaseCategoryEditResult result = (BaseCategoryEditResult) arg;
                    int rowId0 = ItemListActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(result, "it");
                    Account account = (Account) self;
                    ViewUtils.launchInLifecycle((ItemListActivity) outer,
                            new ActionDispatchCoroutine((ItemListActivity) outer, result, account, null, 0));
                    return unit;
                }
                // Saves an edited account: it builds a copy of the captured Account2 from the edit
                // state and hands it to the view model for syncing.
                case 1: {
                    BillEditState state = (BillEditState) arg;
                    int rowId0 = SettingsActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(state, "it");
                    MainViewModel viewModel = ((SettingsActivity) outer).getViewModel();
                    Account2 account = (Account2) self;
                    String defNameResKey = account.name.defNameResKey;
                    String inputName = state.inputName;
                    // Keeps the account's default name key but replaces the custom name with the
                    // text the user typed.
                    Name name = new Name(defNameResKey, inputName);
                    Debt debt = state.extra;
                    // The credit-card limit is taken only when the state carries a Debt; otherwise
                    // null is passed for it.
                    LimitSettings limit = debt != null ? debt.creditCard : null;
                    boolean showIcon = state.showIcon;
                    // The id argument is 0L and the trailing integer is passed to copyWith
                    // unchanged; the other values come from the edit state.
                    Account2 acc = Account2.copyWith(account, 0L, state.decimalDigits, state.timeMillis, name, state.iconResKey, state.subtitle, state.hint, state.showDivider, limit, state.mainCurrency, false, showIcon, 2177);
                    viewModel.startSync(acc, null);
                    // The success toast appears as soon as startSync returns, without waiting for
                    // any result from it.
                    ViewUtils.showToastRes(R.string.account_success, 0);
                    return unit;
                }
                // Throttled click on a TextView in LendBorrowDetailActivity: it opens a titled
                // list dialog that offers lend or borrow.
                case 2: {
                    TextView view = (TextView) arg;
                    int rowId0 = LendBorrowDetailActivity.DEFAULT_BILL_TYPE_INDEX;
                    Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                    LendBorrowDetailActivity activity = (LendBorrowDetailActivity) outer;
                    String dataStr = (String) self;
                    // Both entries are filled before setItems, so the dialog shows them in the
                    // order lend, then borrow.
                    String[] item = new String[2];
                    MaterialAlertDialogBuilder alertDialogBuilder = ViewUtils.createHelper(activity);
                    alertDialogBuilder.setTitle(dataStr);
                    item[0] = activity.getString(R.string.lend_money);
                    item[1] = activity.getString(R.string.borrow_money);
                    // The selected index goes to DialogChoiceListener variant 6, which also
                    // receives the activity and the title string.
                    alertDialogBuilder.setItems((CharSequence[]) item, new DialogChoiceListener(6, activity, dataStr));
                    // A null listener on the negative button only dismisses the dialog.
                    alertDialogBuilder.setNegativeButton(R.string.Cancel, null);
                    alertDialogBuilder.show();
                    return unit;
                }
                // Integer result for RebateSelectActivity: the captured TextView is updated
                // through BindTextCoroutine variant 3, run in the activity's lifecycle. A null
                // argument would throw during unboxing.
                case 3: {
                    int value = (Integer) arg;
                    int rowId0 = RebateSelectActivity.DEFAULT_REBATE_CODE;
                    TextView v = (TextView) self;
                    RebateSelectActivity act = (RebateSelectActivity) outer;
                    ViewUtils.launchInLifecycle(act, new BindTextCoroutine(act, value, v, null, 3));
                    return unit;
                }
                // Debt edit on AccountDetailActivity: it copies the account with the debt's
                // credit-card limit and starts BalanceAdjustJob in the view model's scope.
                case 4: {
                    Debt debt = (Debt) arg;
                    int rowId0 = AccountDetailActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(debt, "it");
                    SummaryViewModel viewModel = ((AccountDetailActivity) outer).getViewModel();
                    Account2 account = (Account2) self;
                    // Apart from the limit, every value passed here is a zero, null or false
                    // placeholder, and the trailing integer is passed to copyWith as is.
                    Account2 acc = Account2.copyWith(account, 0L, 0, 0L, null, null, null, null, false, debt.creditCard, null, false, false, 7679);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BalanceAdjustJob(viewModel, acc, debt, null));
                    // As in kind 1, the toast appears right away while the job is still running.
                    ViewUtils.showToastRes(R.string.account_success, 0);
                    return unit;
                }
                // Renames the captured AccountFolder: its id and the new name go to
                // ItemLookupCoroutine in the item view model's scope, with BindAction variant 20
                // as the callback.
                case 5: {
                    BaseCategoryEditResult result = (BaseCategoryEditResult) arg;
                    int rowId0 = SwipeListActivity.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(result, "it");
                    ItemViewModel itemViewModel = (ItemViewModel) ((app.screens.SwipeListActivity) outer).viewModel.getValue();
                    Long key = ((AccountFolder) self).id;
                    BindAction callback = new BindAction(20);
                    String newName = result.newName;
                    // A null new name fails here, before any coroutine starts.
                    Intrinsics.checkNotNullParameter(newName, "name");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(itemViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemLookupCoroutine(itemViewModel, callback, key, newName, null));
                    return unit;
                }
                // Edit result in BillListActivity: it is processed in a lifecycle coroutine
                // together with the captured OtherMoney.
                case 6: {
                    BaseCategoryEditResult state = (BaseCategoryEditResult) arg;
                    int rowId0 = BillListActivity.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(state, "it");
                    OtherMoney helper = (OtherMoney) self;
                    BillListActivity activity = (BillListActivity) outer;
                    ViewUtils.launchInLifecycle(activity, new ActionDispatchCoroutine(activity, helper, state, null));
                    return unit;
                }
                // Fills the arguments Bundle for opening a bill editor from BillDetailActivity,
                // marked as edit-or-copy and as not a new transfer.
                case 7: {
                    Bundle bundle = (Bundle) arg;
                    int rowId0 = BillDetailActivity.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(bundle, "it");
                    bundle.putLong("key_save_money_bill_id", ((BillDetailActivity) outer).saveMoneyBillId);
                    bundle.putBoolean("key_edit_or_copy", true);
                    bundle.putBoolean("key_new_transfer", false);
                    // The bill type comes from the captured Transaction's kind field.
                    bundle.putInt("key_bill_type", ((Transaction) self).kind);
                    return unit;
                }
                // Fills the home-selection Intent extra for a category picked in StatsSummaryView:
                // it copies the view's filter state with the category name and serialises it to
                // JSON.
                case 8: {
                    Intent intent = (Intent) arg;
                    int rowId0 = app.ui3.StatsSummaryView.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(intent, "it");
                    StatsSummaryView view = (StatsSummaryView) outer;
                    // The type flag is 1 when expOrInc is false and 0 when it is true; the
                    // trailing integer is passed to copy unchanged.
                    intent.putExtra("key_home_select_args",
                            app.sync2.CategoryItem.copy(view.filterState, 0L, 0L, 0L, 0, !view.expOrInc ? 1 : 0,
                                    ((CategoryItem) self).name, null, 0L, null, "", 0, null, 129999).toJson());
                    return unit;
                }
                // Same as kind 8, except that the selection carries the captured Person's first
                // and last names instead of a category name.
                case 9: {
                    Intent intent = (Intent) arg;
                    int rowId0 = app.ui3.StatsSummaryView.DEFAULT_MODE;
                    Intrinsics.checkNotNullParameter(intent, "it");
                    StatsSummaryView view = (StatsSummaryView) outer;
                    app.sync2.CategoryItem filter = view.filterState;
                    int expInc = !view.expOrInc ? 1 : 0;
                    app.bill2.Person tag = (Person) self;
                    intent.putExtra("key_home_select_args",
                            app.sync2.CategoryItem.copy(filter, 0L, 0L, 0L, 0, expInc, tag.firstName, tag.lastName, 0L, null, "", 0, null, 129935).toJson());
                    return unit;
                }
                // Kinds 10 to 26 run against an open connection that the caller supplies. Most of
                // them forward to one adapter on the DAO held in receiver and return the adapter's
                // result, or Unit.
                case 10: {
                    SQLiteConnection parentConn = (SQLiteConnection) arg;
                    Intrinsics.checkNotNullParameter(parentConn, "_connection");
                    // Returns whatever the update delegate reports for the captured Account2
                    // array.
                    return ((LedgerDatabaseDao) outer).updateDelegate.update(parentConn, (Account2[]) self);
                }
                case 11: {
                    SQLiteConnection parentConn = (SQLiteConnection) arg;
                    Intrinsics.checkNotNullParameter(parentConn, "_connection");
                    ((LedgerDatabaseDao) outer).deleteAdapter.delete(parentConn, (AccountFolder) self);
                    return unit;
                }
                case 12: {
                    SQLiteConnection parentConn = (SQLiteConnection) arg;
                    Intrinsics.checkNotNullParameter(parentConn, "_connection");
                    ((LedgerDatabaseDao) outer).insertAdapter.insert(parentConn, (Account2) self);
                    return unit;
                }
                // Runs the SQL in receiver with the captured ids as parameters and maps every
                // result row to an Account2.
                case 13: {
                    SQLiteConnection parentConn = (SQLiteConnection) arg;
                    List ids = (List) self;
                    Intrinsics.checkNotNullParameter(parentConn, "_connection");
                    String sql = (String) outer;
                    SQLiteStatement stmt = parentConn.prepare(sql);
                    try {
                        // Parameters are 1-based and bound in list order, so the SQL needs one
                        // placeholder per id; for ids [7, 9], 7 goes to ?1 and 9 to ?2. Each
                        // element must be a Number.
                        int argIndex = 1;
                        Iterator it = ids.iterator();
                        while (it.hasNext()) {
                            Object id = it.next();
                            int idx = argIndex++;
                            stmt.bindLong(idx, ((Number) id).longValue());
                        }
                        // Each column index is looked up by name once, before the first step; if a
                        // column is missing the lookup throws and the finally block still closes
                        // the statement.
                        int id = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                        int type = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "type");
                        int groupId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "groupId");
                        int icResKey = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "icResKey");
                        int icUri = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "icUri");
                        int note = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "note");
                        int showIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "showIndex");
                        int includeAsset = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "includeAsset");
                        int deleted = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "deleted");
                        int hidden = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "hidden");
                        int defNameResKey = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "defNameResKey");
                        int customName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "customName");
                        int limitMoneyNum = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "limitMoneyNum");
                        int billDay = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "billDay");
                        int billDayInclude = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "billDayInclude");
                        int repayDay = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "repayDay");
                        int repayDayAlert = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "repayDayAlert");
                        int showRepayNum = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "showRepayNum");
                        int firstShowRepayNum = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "firstShowRepayNum");
                        int shareLimitIds = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "shareLimitIds");
                        int code = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "code");
                        int rate = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "exchangeRate");
                        int ratesHash = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "exchangeRatesHash");
                        java.util.ArrayList result = new java.util.ArrayList();
                        // Each step moves to one row; an empty result returns an empty list.
                        while (stmt.step()) {
                            long idVal = stmt.getLong(id);
                            int typeVal = (int) stmt.getLong(type);
                            long groupIdVal = stmt.getLong(groupId);
                            String icResKeyVal = stmt.getText(icResKey);
                            // Only icUri, note and the limit columns are null-checked; the other
                            // text columns are read directly.
                            String icUriVal = stmt.isNull(icUri) ? null : stmt.getText(icUri);
                            String noteVal = stmt.isNull(note) ? null : stmt.getText(note);
                            long showIndexVal = stmt.getLong(showIndex);
                            // Flags are stored as integers, and any non-zero value counts as true;
                            // for example 1 maps to true and 0 to false.
                            boolean includesAssetVal = ((int) stmt.getLong(includeAsset)) != 0;
                            boolean deletedVal = ((int) stmt.getLong(deleted)) != 0;
                            boolean hiddenVal = ((int) stmt.getLong(hidden)) != 0;
                            String defNameResKeyVal = stmt.getText(defNameResKey);
                            String customNameVal = stmt.getText(customName);
                            Name nameObj = new Name(defNameResKeyVal, customNameVal);
                            LimitSettings extraObj;
                            // The embedded limit settings are absent only when every one of their columns is NULL.
                            if (stmt.isNull(limitMoneyNum) && stmt.isNull(billDay) && stmt.isNull(billDayInclude)
                                    && stmt.isNull(repayDay) && stmt.isNull(repayDayAlert) && stmt.isNull(showRepayNum)
                                    && stmt.isNull(firstShowRepayNum) && stmt.isNull(shareLimitIds)) {
                                extraObj = null;
                            } else {
                                String limitMoneyNumVal = stmt.getText(limitMoneyNum);
                                int billDayVal = (int) stmt.getLong(billDay);
                                boolean billDayIncludeVal = ((int) stmt.getLong(billDayInclude)) != 0;
                                int repayDayVal = (int) stmt.getLong(repayDay);
                                boolean repayDayAlertVal = ((int) stmt.getLong(repayDayAlert)) != 0;
                                boolean showRepayNumVal = ((int) stmt.getLong(showRepayNum)) != 0;
                                boolean firstShowRepayNumVal = ((int) stmt.getLong(firstShowRepayNum)) != 0;
                                String shareLimitIdsVal;
                                // shareLimitIds can be null even when other limit columns are set,
                                // and then the id list stays null instead of being parsed.
                                if (stmt.isNull(shareLimitIds)) {
                                    shareLimitIdsVal = null;
                                } else {
                                    shareLimitIdsVal = stmt.getText(shareLimitIds);
                                }
                                List shareLimitIdList = shareLimitIdsVal == null ? null : BillConverters.parseIds(shareLimitIdsVal);
                                extraObj = new LimitSettings(limitMoneyNumVal, billDayVal, billDayIncludeVal, repayDayVal,
                                        repayDayAlertVal, showRepayNumVal, firstShowRepayNumVal, shareLimitIdList);
                            }
                            String codate = stmt.getText(code);
                            String exchangeRateVal = stmt.getText(rate);
                            int exchangeRatesHashVal = (int) stmt.getLong(ratesHash);
                            // The currency is rebuilt from the code, the exchange-rate text and
                            // the rates hash column.
                            Currency2 currencyObj = new Currency2(codate, exchangeRateVal, exchangeRatesHashVal);
                            Account2 account2 = new Account2(idVal, typeVal, groupIdVal, nameObj, icResKeyVal, icUriVal, noteVal, showIndexVal, includesAssetVal, extraObj, currencyObj, deletedVal, hiddenVal);
                            result.add(account2);

                        }
                        return result;
                    } finally {
                        // The statement is closed on every exit, whether the list is returned or
                        // an exception is thrown.
                        stmt.close();
                    }
                }
                // Inserts the captured AccountFolder array through the insert delegate and returns
                // its result.
                case 14: {
                    SQLiteConnection parentConn = (SQLiteConnection) arg;
                    Intrinsics.checkNotNullParameter(parentConn, "_connection");
                    return ((LedgerDatabaseDao) outer).insertDelegate.insertAll(parentConn, (AccountFolder[]) self);
                }
                // Bulk insert of Bill rows. It returns one row id per list slot, in the same order
                // as the list.
                case 15: {
                    SQLiteConnection parentConn = (SQLiteConnection) arg;
                    Intrinsics.checkNotNullParameter(parentConn, "_connection");
                    BillInsertAdapter adapter = ((BillDao) outer).insertAdapter;
                    List items = (List) self;
                    long[] tempRet;
                    // A null list yields an empty array and prepares no statement.
                    if (items == null) {
                        tempRet = new long[0];
                    } else {
                        // INSERT OR REPLACE overwrites a row whose key conflicts. The nullif on
                        // the first value turns an id of 0 into NULL, so SQLite assigns a new
                        // rowid for that row.
                        SQLiteStatement stmt = parentConn.prepare("INSERT OR REPLACE INTO `Bill` (`id`,`template`,`preOrder`,`type`,`time`,`moneyNum`,`otherMoney`,`firstCategory`,`secondCategory`,`note`,`images`,`ledgerId`,`accountId`,`fromAccountId`,`toAccountId`,`billLink`,`totalReturnMoneyNum`,`returnMoneyNum`,`moreReturnMoneyNum`,`totalReturnOtherMoneyNum`,`lendBorrowPeople`,`lendBorrowEnded`,`includeBudget`,`includeExpInc`,`claiming`,`creditDuration`,`recurringTaskId`,`autoNewBill`,`importKey`,`saveMoneyId`,`rebateId`,`rebateLink`,`code`,`exchangeRate`,`exchangeRatesHash`,`istlmt_installmentId`,`istlmt_totalCount`,`istlmt_count`,`istlmt_futureIncludeExp`,`istlmt_futureIncludeAsset`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                        try {
                            int count = items.size();
                            tempRet = new long[count];
                            for (int idx = 0; idx < count; idx++) {
                                // A null element is not written and records -1 in its slot; for
                                // example, the list [a, null, b] gives [rowid of a, -1, rowid of
                                // b].
                                Object entity = ListUtils.get(items, idx);
                                long value;
                                if (entity != null) {
                                    Object t = entity;
                                    adapter.bind(stmt, t);
                                    stmt.step();
                                    // Resetting after each step lets the same prepared statement
                                    // be reused for the next entity.
                                    stmt.reset();
                                    // The row id is read straight after the step, so it belongs to
                                    // the entity that was just written.
                                    value = SideSheetHelper.lastInsertRowId(parentConn);
                                } else {
                                    value = -1L;
                                }
                                tempRet[idx] = value;
                            }
                        } catch (Throwable thr) {
                            try {
                                throw thr;
                            } finally {
                                app.bill.ui.AppUtils.closeFinally(stmt, thr);
                            }
                        }
                        app.bill.ui.AppUtils.closeFinally(stmt, null);
                    }
                    return tempRet;
                }
                case 16: {
                    SQLiteConnection parentConn = (SQLiteConnection) arg;
                    Intrinsics.checkNotNullParameter(parentConn, "_connection");
                    return ((BillDao) outer).upsertAdapter.upsert(parentConn, (Bill[]) self);
                }
                // Runs the SQL in receiver once, after binding the captured strings in order to
                // parameters 1, 2, and so on.
                case 17: {
                    SQLiteConnection parentConn = (SQLiteConnection) arg;
                    String[] items = (String[]) self;
                    Intrinsics.checkNotNullParameter(parentConn, "_connection");
                    String sql = (String) outer;
                    SQLiteStatement stmt = parentConn.prepare(sql);
                    try {
                        int total = items.length;
                        int idx = 1;
                        while (tempIdx < total) {
                            String element = items[tempIdx];
                            int n = idx++;
                            stmt.bindText(n, element);
                            tempIdx++;
                        }
                        // A single step executes the statement; no rows are read back.
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                    return unit;
                }
                case 18: {
                    SQLiteConnection parentConn = (SQLiteConnection) arg;
                    Intrinsics.checkNotNullParameter(parentConn, "_connection");
                    return ((BillSyncDao) outer).upsertAdapter.upsert(parentConn, (Contact[]) self);
                }
                // Writes the captured ArrayList of entities to ExchangeRateV2 with INSERT OR
                // REPLACE, keyed by currency code. Null elements are skipped and no ids are
                // returned.
                case 19: {
                    SQLiteConnection parentConn = (SQLiteConnection) arg;
                    Intrinsics.checkNotNullParameter(parentConn, "_connection");
                    InsertEntityAdapter adapter = ((BillCategoryDao) outer).categoryAdapter;
                    // The cast requires captured to be an ArrayList; any other collection type
                    // throws ClassCastException.
                    Iterable items = (java.util.ArrayList) self;
                    SQLiteStatement stmt = parentConn.prepare("INSERT OR REPLACE INTO `ExchangeRateV2` (`currencyCode`,`rate`,`ratesHash`) VALUES (?,?,?)");
                    try {
                        Object entity;
                        for (Object item : items) {
                            Object element = item;
                            if (element != null) {
                                entity = element;
                                adapter.bind(stmt, entity);
                                stmt.step();
                                stmt.reset();
                            }
                        }
                    } catch (Throwable thr) {
                        try {
                            throw thr;
                        } finally {
                            AppUtils.closeFinally(stmt, thr);
                        }
                    }
                    AppUtils.closeFinally(stmt, null);
                    return unit;
                }
                // Upserts the captured ExchangeRate array; any result from the adapter is
                // discarded.
                case 20: {
                    SQLiteConnection parentConn = (SQLiteConnection) arg;
                    Intrinsics.checkNotNullParameter(parentConn, "_connection");
                    ((BillCategoryDao) outer).upsertAdapter.upsert(parentConn, (ExchangeRate[]) self);
                    return unit;
                }
                // Kinds 21 to 26 each forward one captured array or entity to a single adapter on
                // the receiver DAO.
                case 21: {
                    SQLiteConnection parentConn = (SQLiteConnection) arg;
                    Intrinsics.checkNotNullParameter(parentConn, "_connection");
                    return ((BillTagDao) outer).upsertAdapter.upsert(parentConn, (SyncState[]) self);
                }
                case 22: {
                    SQLiteConnection parentConn = (SQLiteConnection) arg;
                    Intrinsics.checkNotNullParameter(parentConn, "_connection");
                    return ((LedgerDao) outer).flowSource.upsert(parentConn, (Account[]) self);
                }
                case 23: {
                    SQLiteConnection parentConn = (SQLiteConnection) arg;
                    Intrinsics.checkNotNullParameter(parentConn, "_connection");
                    ((LedgerDao) outer).loader.insert(parentConn, (Account) self);
                    return unit;
                }
                case 24: {
                    SQLiteConnection parentConn = (SQLiteConnection) arg;
                    Intrinsics.checkNotNullParameter(parentConn, "_connection");
                    return ((LedgerStore) outer).store.upsert(parentConn, (Budget[]) self);
                }
                // Returns the delete adapter's result for the captured Transaction array.
                case 25: {
                    SQLiteConnection parentConn = (SQLiteConnection) arg;
                    Intrinsics.checkNotNullParameter(parentConn, "_connection");
                    return ((TaskOperationsDao) outer).deleteOp.deleteAll(parentConn, (Transaction[]) self);
                }
                case 26: {
                    SQLiteConnection parentConn = (SQLiteConnection) arg;
                    Intrinsics.checkNotNullParameter(parentConn, "_connection");
                    ((TaskRepositoryDao) outer).deleteOp.delete(parentConn, (BillTagRef[]) self);
                    return unit;
                }
                // Fills the home-selection Intent extra from LedgerDetailFragment: the selected
                // id, the current state's time range and the captured budget category, serialised
                // to JSON.
                case 27: {
                    Intent intent = (Intent) arg;
                    Intrinsics.checkNotNullParameter(intent, "it");
                    LedgerDetailFragment host = (LedgerDetailFragment) outer;
                    long id = host.getViewModel().getSelectedId();
                    // Start and end are read from the state flow's current value at the moment of
                    // the click.
                    long startTime = ((DetailUiState) ((ValueFlow) host.getViewModel().state.flow).getValue()).timeRange.start;
                    long endTime = ((DetailUiState) ((ValueFlow) host.getViewModel().state.flow).getValue()).timeRange.end;
                    // An expense selection maps to 1 and anything else maps to 2.
                    int includeExpInc = GeometryUtils.isExpense(host.getViewModel().getSelection()) ? 1 : 2;
                    BudgetSecondCategory cat = (BudgetSecondCategory) self;
                    String catFirst = cat.firstCategory;
                    String catSecond = cat.secondCategory;
                    app.sync2.CategoryItem categoryItem = new app.sync2.CategoryItem(id, startTime, endTime, includeExpInc, 0,
                            catFirst, catSecond, 0L, 0, null, 0, null, false, null, false, 130944);
                    intent.putExtra("key_home_select_args", categoryItem.toJson());
                    return unit;
                }
                // Integer result for RecordListFragment: the captured TextView is updated through
                // BindTextCoroutine variant 4. Nothing happens if the fragment is no longer
                // attached to an activity.
                case 28: {
                    int value = (Integer) arg;
                    RecordListFragment host = (RecordListFragment) outer;
                    FragmentActivity act = host.getActivity();
                    if (act != null) {
                        TextView v = (TextView) self;
                        ViewUtils.launchInLifecycle(act, new BindTextCoroutine(host, value, v, null, 4));
                    }
                    return unit;
                }
                // Throttled click on the calendar's date control; the user info mode picks the
                // picker. Mode 0 uses the fragment's own picker, 1 a picker seeded from the
                // current week label, 2 a year-based picker, and any other mode does nothing.
                default: { // case 29
                    View v = (AppCompatImageView) arg;
                    Intrinsics.checkNotNullParameter(v, "$this$setThrottleClickListener");
                    CalendarFragment2 host = (CalendarFragment2) outer;
                    int viewState = host.getUserInfo().mode;
                    if (viewState != 0) {
                        TimeRangeView view = (TimeRangeView) self;
                        if (viewState != 1) {
                            if (viewState == 2) {
                                // Only the year field of the calendar is passed on; index 1 of
                                // Calendar.get is Calendar.YEAR.
                                Calendar cal = CalendarUtils.getCalendarAt(host.getUserInfo().time);
                                int type = DatePickerDialog.DEFAULT_TYPE;
                                Context ctx = v.getContext();
                                Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
                                AppTasks.showPickerDialogWithDefaults(ctx, cal.get(1), 0, 0, new DateSelectionCallback(view, 3), 12);
                            }
                        } else {
                            try {
                                // The week label is split on "-", and its first two parts are
                                // parsed as integers to seed the picker.
                                List parts = StringSplitter.split(CalendarUtils.buildWeekRangeLabel(host.getUserInfo().time, null), new String[]{"-"});
                                int type = DatePickerDialog.DEFAULT_TYPE;
                                Context ctx = v.getContext();
                                Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
                                AppTasks.showPickerDialogWithDefaults(ctx, Integer.parseInt((String) parts.get(0)), Integer.parseInt((String) parts.get(1)), 0, new DateSelectionCallback(view, 2), 8);
                            } catch (Throwable thr) {
                                CoroutineResults.logError(thr);
                            }
                        }
                    } else {
                        host.showDatePicker();
                    }
                    return unit;
                }
            }
        } catch (Throwable thr) {
            throw rethrow(thr);
        }



    }

    // Query over a list of ids (kind 13); the DAO argument is not stored.
    public ActionLambda(String sql, List items, LedgerDatabaseDao outer) {
        this.kind = 13;
        this.receiver = sql;
        this.captured = items;
    }

    /**
     * Throws thr itself without wrapping it. The unchecked generic throws clause lets checked
     * exceptions pass through invoke. It never returns, and callers write throw rethrow(...) only
     * so the compiler sees that the branch ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thr) throws T {
        throw (T) thr;
    }
}
