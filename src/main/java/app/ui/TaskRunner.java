/*
 * Single-argument callback whose kind selects one of five jobs, each using the stored id and
 * payload. The jobs are: opening an AmountDialog, reading one Account row by id through a prepared
 * statement, calling refreshDate on a CalendarFragment, adding WEBP output entries to a builder,
 * or accepting a picked timestamp in a BottomSheetDialog when compareCalendarDays against the id
 * is non-negative. The payload's type depends on kind and is cast inside each branch. Any
 * throwable is rethrown unchanged through a generic helper.
 */
package app.ui;

import android.graphics.Bitmap;
import android.widget.TextView;

import app.bill.ComponentHolder;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.database.entity.Account;
import app.database.entity.AccountLimit;
import app.database.entity.AccountRate;
import app.database.migration.AccountName;
import app.startup.App;
import app.startup2.Router;
import app.ui2.RecurTaskActivity;
import app.ui4.CalendarFragment;
import app.ui5.AmountDialog;
import app.ui5.BottomSheetDialog;

import java.io.File;
import java.util.List;

public final class TaskRunner implements x6.l_2 {

    public final int kind;
    /**
     * Meaning depends on kind: a task id for the amount dialog, a row id for the Account query, a
     * date for refreshDate, a file-name suffix for the image output, or the bound for the
     * timestamp check.
     */
    public final long id;
    /**
     * Its runtime type must match the kind (RecurTaskActivity, ComponentHolder, CalendarFragment,
     * File or BottomSheetDialog); otherwise the cast in that branch throws.
     */
    public final Object payload;

    public TaskRunner(long id, Object payload, int kind) {
        this.kind = kind;
        this.id = id;
        this.payload = payload;
    }

    /**
     * Sets the same fields as the other constructor but takes the id and payload in swapped order,
     * so callers can use either order.
     */
    public TaskRunner(Object payload, long id, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            j6.q_2 unit = j6.q_2.a;
            Object state = payload;
            long longId = id;
            switch (kind) {
                case 0: {
                    TextView view = (TextView) obj;
                    int mode = RecurTaskActivity.DEFAULT_TASK_ID;
                    y6.i_2.f(view, "$this$setThrottleClickListener");
                    AmountDialog dialog = new AmountDialog();
                    dialog.taskId = longId;
                    // Only a positive id sets editMode, so an id of 0 or below opens the dialog
                    // with editMode false.
                    dialog.editMode = longId > 0;
                    ViewUtils.showDialogFragment(dialog, (RecurTaskActivity) state, false);
                    return unit;
                }
                case 1: {
                    ComponentHolder holder = (ComponentHolder) state;
                    P0.a_2 connection = (P0.a_2) obj;
                    y6.i_2.f(connection, "_connection");
                    P0.c_2 statement = connection.q0("SELECT * FROM Account WHERE id = ?");
                    try {
                        // The id is bound as parameter 1, and each column index is resolved once
                        // by name before the row is read.
                        statement.d(1, longId);
                        int idIndex = h.a_2.k(statement, "id");
                        int typeIndex = h.a_2.k(statement, "type");
                        int groupIndex = h.a_2.k(statement, "groupId");
                        int icKeyIndex = h.a_2.k(statement, "icResKey");
                        int icUriIndex = h.a_2.k(statement, "icUri");
                        int noteIndex = h.a_2.k(statement, "note");
                        int showIndex = h.a_2.k(statement, "showIndex");
                        int includeIndex = h.a_2.k(statement, "includeAsset");
                        int deletedIndex = h.a_2.k(statement, "deleted");
                        int hiddenIndex = h.a_2.k(statement, "hidden");
                        int defKeyIndex = h.a_2.k(statement, "defNameResKey");
                        int customIndex = h.a_2.k(statement, "customName");
                        int limitIndex = h.a_2.k(statement, "limitMoneyNum");
                        int billDayIndex = h.a_2.k(statement, "billDay");
                        int billIncludeIndex = h.a_2.k(statement, "billDayInclude");
                        int repayDayIndex = h.a_2.k(statement, "repayDay");
                        int alertIndex = h.a_2.k(statement, "repayDayAlert");
                        int showRepayIndex = h.a_2.k(statement, "showRepayNum");
                        int firstRepayIndex = h.a_2.k(statement, "firstShowRepayNum");
                        int sharedLimitIndex = h.a_2.k(statement, "shareLimitIds");
                        int codeIndex = h.a_2.k(statement, "code");
                        int rateIndex = h.a_2.k(statement, "exchangeRate");
                        int rateHashIndex = h.a_2.k(statement, "exchangeRatesHash");
                        // When f0() returns false, the branch yields null instead of an Account,
                        // and the finally block still closes the statement.
                        if (!statement.f0()) {
                            return null;
                        }
                        long itemId = statement.getLong(idIndex);
                        int itemType = (int) statement.getLong(typeIndex);
                        long groupId = statement.getLong(groupIndex);
                        String icResKeyVal = statement.p(icKeyIndex);
                        // Nullable text columns are checked with isNull, so a missing value
                        // becomes null; icResKey, defNameResKey and customName are read without
                        // that check.
                        String icUriVal = statement.isNull(icUriIndex) ? null : statement.p((int) icUriIndex);
                        String noteVal = statement.isNull(noteIndex) ? null : statement.p((int) noteIndex);
                        long showIdx2 = statement.getLong(showIndex);
                        // Flags are stored as integers: any nonzero value, such as 2, reads as
                        // true, and 0 reads as false.
                        boolean includeAsset = ((int) statement.getLong(includeIndex)) != 0;
                        boolean deleted = ((int) statement.getLong(deletedIndex)) != 0;
                        boolean hidden2 = ((int) statement.getLong(hiddenIndex)) != 0;
                        String defIcResVal = statement.p(defKeyIndex);
                        String customNameVal = statement.p(customIndex);
                        AccountName name = new AccountName(defIcResVal, customNameVal);

                        AccountLimit limit = null;
                        // The limit is built only if at least one of the eight limit columns is
                        // non-null; when all eight are null, the Account gets a null limit.
                        boolean nullLimit = statement.isNull(limitIndex) &&
                            statement.isNull(billDayIndex) &&
                            statement.isNull(billIncludeIndex) &&
                            statement.isNull(repayDayIndex) &&
                            statement.isNull(alertIndex) &&
                            statement.isNull(showRepayIndex) &&
                            statement.isNull(firstRepayIndex) &&
                            statement.isNull(sharedLimitIndex);
                        if (!nullLimit) {
                            String limitVal = statement.p(limitIndex);
                            int billVal = (int) statement.getLong(billDayIndex);
                            boolean billInclude = ((int) statement.getLong(billIncludeIndex)) != 0;
                            int repayVal = (int) statement.getLong(repayDayIndex);
                            boolean alertVal = ((int) statement.getLong(alertIndex)) != 0;
                            boolean showRepayVal = ((int) statement.getLong(showRepayIndex)) != 0;
                            boolean firstRepayVal = ((int) statement.getLong(firstRepayIndex)) != 0;
                            String sharedLimitVal = statement.isNull(sharedLimitIndex) ? null : statement.p((int) sharedLimitIndex);
                            List shared = null;
                            if (sharedLimitVal != null) {
                                OverlayPermissionTask parser = holder.typeConverter;
                                // The shared-limit text is converted to a list by the static
                                // toList; a null column leaves shared as null.
                                shared = OverlayPermissionTask.toList(sharedLimitVal);
                            }
                            limit = new AccountLimit(limitVal, billVal, billInclude, repayVal, alertVal, showRepayVal, firstRepayVal, shared);
                        }

                        String rateCode = statement.p(codeIndex);
                        String rateVal = statement.p(rateIndex);
                        // The hash is read as a long and narrowed to int, so only its low 32 bits
                        // are kept.
                        int rateHashVal = (int) statement.getLong(rateHashIndex);
                        AccountRate rate = new AccountRate(rateCode, rateVal, rateHashVal);
                        Account result = new Account(itemId, itemType, groupId, name, icResKeyVal, icUriVal, noteVal, showIdx2, includeAsset, limit, rate, deleted, hidden2);
                        return result;
                    } finally {
                        // Runs on the row, no-row and exception paths alike, so the statement is
                        // closed in each case.
                        statement.close();
                    }
                }
                case 2: {
                    TextView view = (TextView) obj;
                    y6.i_2.f(view, "$this$setThrottleClickListener");
                    ((CalendarFragment) state).refreshDate(longId);
                    return unit;
                }
                case 3: {
                    d6.a_2 builder = (d6.a_2) obj;
                    Router router = App.router;
                    // Width comes from the app context's display metrics, and height comes from
                    // getScreenHeight(false).
                    int width = Router.getContext().getResources().getDisplayMetrics().widthPixels;
                    int height = ViewUtils.getScreenHeight(false);
                    y6.i_2.g(builder, "$this$resolution");
                    d6.e_2 size = new d6.e_2(width, height);
                    // Entries are appended to builder.a in this order: size, d6.d_2, WEBP format,
                    // d6.f_2, then the destination file.
                    builder.a.add(size);
                    d6.d_2 strategy = new d6.d_2();
                    builder.a.add(strategy);
                    Bitmap.CompressFormat format = Bitmap.CompressFormat.WEBP;
                    y6.i_2.g(format, "format");
                    d6.c_2 formatParam = new d6.c_2(1, format);
                    builder.a.add(formatParam);
                    d6.f_2 quality = new d6.f_2(10, 10);
                    builder.a.add(quality);
                    // The output is placed in the payload file's parent directory; for id 7 the
                    // name is custom_7.webp. A payload with no parent gives a bare relative name.
                    File parent = new File(((File) state).getParent(), "custom_" + longId + ".webp");
                    d6.c_2 dest = new d6.c_2(0, parent);
                    builder.a.add(dest);
                    return unit;
                }
                default: {
                    // obj is unboxed from Long, so the caller must pass a non-null Long.
                    long timestamp = (Long) obj;
                    // A result of zero or more applies the time and finishes the selection. A
                    // negative result only shows the string resource through showToastRes and
                    // leaves the dialog's selection unchanged.
                    if (CalendarUtils.compareCalendarDays(timestamp, longId) >= 0) {
                        ((BottomSheetDialog) state).setSelectedTime(timestamp);
                        ((BottomSheetDialog) state).finishSelection();
                    } else {
                        ViewUtils.showToastRes(2131887083, 0);
                    }
                    return unit;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The generic cast is erased at runtime, so checked exceptions from the query or the dialogs
     * pass through invoke without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
