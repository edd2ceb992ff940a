/*
 * Serves as a one-argument callback whose behaviour is chosen by kind, each branch using a
 * captured id and a captured target object. Kind 0 opens an alarm dialog over a
 * RecurTaskDetailActivity, kind 1 runs a query through a SQLite connection and maps one Account
 * row, kind 2 forwards a click to a CalendarFragment, kind 3 appends image compression constraints
 * to a spec, and every other kind checks a picked date before updating an
 * InstallmentDetailFragment. What argId means and which type target must have depend on kind; a
 * mismatched target surfaces as ClassCastException.
 */
package app.ui2;

import androidx.room.util.SQLiteStatementUtil;
import android.graphics.Bitmap;
import android.widget.TextView;

import app.account.Account;
import app.account.Currency2;
import app.account.LimitSettings;
import app.bill.db.LedgerDatabaseDao;
import app.bill.ui2.CalendarFragment;
import app.calendar.util.ViewUtils;
import app.calendar.util.CalendarUtils;

import app.compress.CompressionSpec;
import app.compress.DefaultConstraint;
import app.compress.ResolutionLimit;
import app.compress.SizeLimit;
import app.compress.TypedConstraint;
import converters.BillConverters;
import app.db.schema.Name;
import app.launch.MainApplication;
import app.privacy.AppBootstrap;
import app.screens.RecurTaskDetailActivity;
import app.settings.AlarmFragment;
import app.settings.InstallmentDetailFragment;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchLambda2 implements Function1 {
    /**
     * Selects the branch in invoke; 0 to 3 have their own cases and any other value runs the
     * default date check.
     */
    public final int kind;
    /**
     * An id or a reference date depending on kind: the alarm value, the Account id bound to the
     * query, the selected item id, the output file's name suffix, or the date the picked end date
     * is checked against.
     */
    public final long argId;
    /**
     * Cast on use to the type the kind needs: the activity, the DAO, the calendar fragment, a File
     * whose parent directory receives the output, or the installment fragment.
     */
    public final Object target;

    /**
     * Both constructors set the same three fields and differ only in parameter order.
     */
    public DispatchLambda2(long argId, Object target, int kind) {
        this.kind = kind;
        this.argId = argId;
        this.target = target;
    }

    public DispatchLambda2(Object target, long argId, int kind) {
        this.kind = kind;
        this.target = target;
        this.argId = argId;
    }

    /**
     * p1 is cast per kind: a TextView for kinds 0 and 2, a SQLiteConnection for 1, a
     * CompressionSpec for 3 and a Long for the rest. Kind 1 returns the Account or null; the
     * others return Unit.
     */
    @Override
    public final Object invoke(Object p1) {
        try {
            Unit unit = Unit.INSTANCE;
            Object target = this.target;
            long argId = this.argId;
            switch (this.kind) {
                case 0:
                    {
                        TextView view = (TextView) p1;
                        int init = RecurTaskDetailActivity.init;
                        Intrinsics.f(view, "$this$setThrottleClickListener");
                        AlarmFragment dialog = new AlarmFragment();
                        // hasValue is true only for a positive id; with argId 0 the dialog gets
                        // value 0 and hasValue false, and a negative id behaves the same way.
                        dialog.value = argId;
                        dialog.hasValue = argId > 0L;
                        ViewUtils.showDialogFragment(dialog, (RecurTaskDetailActivity) target);
                        return unit;
                    }
                case 1:
                    {
                        LedgerDatabaseDao dao = (LedgerDatabaseDao) target;
                        SQLiteConnection connection = (SQLiteConnection) p1;
                        Intrinsics.f(connection, "_connection");
                        // The single placeholder is bound at index 1, since statement parameters
                        // are numbered from 1.
                        SQLiteStatement stmt = connection.prepare("SELECT * FROM Account WHERE id = ?");
                        Object result;
                        try {
                            stmt.bindLong(1, argId);
                            // Every column index is resolved before step, so a missing column
                            // throws before any row is read and the statement is still closed by
                            // the finally block.
                            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                            int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "type");
                            int groupIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "groupId");
                            int icResKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "icResKey");
                            int icUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "icUri");
                            int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "note");
                            int showIndexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "showIndex");
                            int includeAssetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "includeAsset");
                            int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "deleted");
                            int hiddenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "hidden");
                            int defNameResKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "defNameResKey");
                            int customNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "customName");
                            int limitMoneyNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "limitMoneyNum");
                            int billDayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "billDay");
                            int billDayIncludeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "billDayInclude");
                            int repayDayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "repayDay");
                            int repayDayAlertIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "repayDayAlert");
                            int showRepayNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "showRepayNum");
                            int firstShowRepayNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "firstShowRepayNum");
                            int shareLimitIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "shareLimitIds");
                            int codeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "code");
                            int exchangeRateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "exchangeRate");
                            int exchangeRatesHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "exchangeRatesHash");
                            // step is called once, so only the first matching row is mapped; with
                            // no row, result stays null and null is returned.
                            boolean hasRow = stmt.step();
                            LimitSettings limit = null;
                            List shareLimitIds = null;
                            result = null;
                            if (hasRow) {
                                long id = stmt.getLong(idIndex);
                                int type = (int) stmt.getLong(typeIndex);
                                long groupId = stmt.getLong(groupIdIndex);
                                String icResKey = stmt.getText(icResKeyIndex);
                                // icUri and note are the only columns outside the limit group
                                // checked for null; icResKey and the other text columns are read
                                // directly.
                                String icUri = stmt.isNull(icUriIndex) ? null : stmt.getText(icUriIndex);
                                String note = stmt.isNull(noteIndex) ? null : stmt.getText(noteIndex);
                                long showIndex = stmt.getLong(showIndexIndex);
                                // Flags are stored as integers, so any nonzero value, for example
                                // 2, maps to true and only 0 maps to false.
                                boolean includeAsset = (int) stmt.getLong(includeAssetIndex) != 0;
                                boolean deleted = (int) stmt.getLong(deletedIndex) != 0;
                                boolean hidden = (int) stmt.getLong(hiddenIndex) != 0;
                                String defNameResKey = stmt.getText(defNameResKeyIndex);
                                String customName = stmt.getText(customNameIndex);
                                Name name = new Name(defNameResKey, customName);
                                // The limit settings are embedded; build them when any of their columns is set
                                if (!stmt.isNull(limitMoneyNumIndex) || !stmt.isNull(billDayIndex) || (!stmt.isNull(billDayIncludeIndex) || (!stmt.isNull(repayDayIndex)
                                        || (!stmt.isNull(repayDayAlertIndex) || (!stmt.isNull(showRepayNumIndex) || (!stmt.isNull(firstShowRepayNumIndex) || !stmt.isNull(shareLimitIdsIndex))))))) {
                                    String limitMoneyNum = stmt.getText(limitMoneyNumIndex);
                                    int billDay = (int) stmt.getLong(billDayIndex);
                                    boolean billDayInclude = (int) stmt.getLong(billDayIncludeIndex) != 0;
                                    int repayDay = (int) stmt.getLong(repayDayIndex);
                                    boolean repayDayAlert = (int) stmt.getLong(repayDayAlertIndex) != 0;
                                    boolean showRepayNum = (int) stmt.getLong(showRepayNumIndex) != 0;
                                    boolean firstShowRepayNum = (int) stmt.getLong(firstShowRepayNumIndex) != 0;
                                    String shareLimitIdsText;
                                    // A null shareLimitIds column leaves shareLimitIds null in
                                    // LimitSettings; otherwise the text is parsed by
                                    // BillConverters.parseIds.
                                    if (stmt.isNull(shareLimitIdsIndex)) {
                                        shareLimitIdsText = null;
                                    } else {
                                        shareLimitIdsText = stmt.getText(shareLimitIdsIndex);
                                    }
                                    if (shareLimitIdsText != null) {
                                        BillConverters converters = dao.cache;
                                        shareLimitIds = BillConverters.parseIds(shareLimitIdsText);
                                    }
                                    limit = new LimitSettings(limitMoneyNum, billDay, billDayInclude, repayDay, repayDayAlert, showRepayNum, firstShowRepayNum, shareLimitIds);
                                }
                                // A Currency2 is always built from code, exchangeRate and
                                // exchangeRatesHash, with no null checks.
                                String code = stmt.getText(codeIndex);
                                String exchangeRate = stmt.getText(exchangeRateIndex);
                                int exchangeRatesHash = (int) stmt.getLong(exchangeRatesHashIndex);
                                Currency2 currency = new Currency2(code, exchangeRate, exchangeRatesHash);
                                result = new Account(id, type, groupId, name, icResKey, icUri, note, showIndex, includeAsset, limit, currency, deleted, hidden);
                            }
                        } finally {
                            // Runs on every path, including when a read or a constructor throws,
                            // before the result or the exception leaves the branch.
                            stmt.close();
                        }
                        return result;
                    }
                case 2:
                    // The TextView is not otherwise used; argId goes to the target fragment's
                    // onItemSelected.
                    Intrinsics.f((TextView) p1, "$this$setThrottleClickListener");
                    ((CalendarFragment) target).onItemSelected(argId);
                    return unit;
                case 3:
                    {
                        CompressionSpec spec = (CompressionSpec) p1;
                        AppBootstrap bootstrap = MainApplication.routerHub;
                        // The resolution limit pairs the app context's display width in pixels
                        // with the height from ViewUtils.getScreenHeight.
                        int widthPixels = AppBootstrap.getAppContext().getResources().getDisplayMetrics().widthPixels;
                        int screenHeight = ViewUtils.getScreenHeight(false);
                        Intrinsics.g(spec, "$this$resolution");
                        ResolutionLimit limit = new ResolutionLimit(widthPixels, screenHeight);
                        ArrayList constraints = spec.constraints;
                        // Constraints are appended to the spec's existing list in this order:
                        // resolution, default, WEBP format, size, then output file; nothing
                        // already in the list is removed.
                        constraints.add(limit);
                        constraints.add(new DefaultConstraint());
                        Bitmap.CompressFormat format = Bitmap.CompressFormat.WEBP;
                        Intrinsics.g(format, "format");
                        constraints.add(new TypedConstraint(1, format));
                        constraints.add(new SizeLimit(10, 10));
                        // The output sits beside the target file as custom_<argId>.webp: target
                        // /data/img/a.jpg with argId 7 gives /data/img/custom_7.webp. A target
                        // with no parent yields a relative path, since File with a null parent
                        // uses the child name alone.
                        File file = new File(((File) target).getParent(), "custom_" + argId + ".webp");
                        constraints.add(new TypedConstraint(0, file));
                        return unit;
                    }
                default:
                    {
                        // p1 is unboxed, so a null value throws NullPointerException, which is
                        // rethrown unchanged.
                        long updatedDate = (Long) p1;
                        // A diffDays result of zero or more accepts the picked date, and
                        // setEndDate runs before updateDayCount; a negative result only shows a
                        // toast from a string resource and leaves the fragment unchanged.
                        if (CalendarUtils.diffDays(updatedDate, argId) >= 0) {
                            InstallmentDetailFragment fragment = (InstallmentDetailFragment) target;
                            fragment.setEndDate(updatedDate);
                            fragment.updateDayCount();
                        } else {
                            ViewUtils.showToastRes(2131887061, 0);
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Every throwable from any branch, including the ClassCastException of a mismatched
            // kind and target, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
