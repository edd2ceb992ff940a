package app.ui;

import androidx.room.util.SQLiteStatementUtil;
import android.graphics.Bitmap;
import android.widget.TextView;

import app.bill.ComponentHolder;
import app.calendar.util.CalendarUtils;

import app.account.Account2;
import app.account.LimitSettings;
import app.account.Currency2;
import app.db.schema.Name;
import app.startup.App;
import app.startup2.Router;
import app.ui2.RecurTaskActivity;
import app.ui4.CalendarFragment;
import app.ui5.AmountDialog;
import app.ui5.BottomSheetDialog;

import java.io.File;
import java.util.List;

/**
 * kind picks the work: 0 opens AmountDialog, 1 reads one Account2 row, 2 refreshes the calendar
 * date and 3 sets image output options. Any other value checks a picked date. id and payload mean
 * different things for each kind.
 */
public final class TaskRunner implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final long id;
    public final Object payload;

    public TaskRunner(long id, Object payload, int kind) {
        this.kind = kind;
        this.id = id;
        this.payload = payload;
    }

    /**
     * This fills the same fields as the other constructor with payload and id swapped in the
     * argument list, so callers can pass either order.
     */
    public TaskRunner(Object payload, long id, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            Object state = payload;
            long longId = id;
            switch (kind) {
                case 0: {
                    TextView view = (TextView) obj;
                    int mode = RecurTaskActivity.DEFAULT_TASK_ID;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                    AmountDialog dialog = new AmountDialog();
                    dialog.taskId = longId;
                    // A positive id edits that task, while 0 or a negative id opens the dialog in
                    // create mode.
                    dialog.editMode = longId > 0;
                    ViewUtils.showDialogFragment(dialog, (RecurTaskActivity) state, false);
                    return unit;
                }
                case 1: {
                    ComponentHolder holder = (ComponentHolder) state;
                    androidx.sqlite.SQLiteConnection connection = (androidx.sqlite.SQLiteConnection) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(connection, "_connection");
                    // The statement is closed in the finally block on every path, including the
                    // early null return and any read failure.
                    androidx.sqlite.SQLiteStatement statement = connection.prepare("SELECT * FROM Account WHERE id = ?");
                    try {
                        statement.bindLong(1, longId);
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                        int groupIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "groupId");
                        int icKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icResKey");
                        int icUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "icUri");
                        int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
                        int showIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "showIndex");
                        int includeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "includeAsset");
                        int deletedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deleted");
                        int hiddenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hidden");
                        int defKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "defNameResKey");
                        int customIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "customName");
                        int limitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "limitMoneyNum");
                        int billDayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "billDay");
                        int billIncludeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "billDayInclude");
                        int repayDayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repayDay");
                        int alertIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "repayDayAlert");
                        int showRepayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "showRepayNum");
                        int firstRepayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firstShowRepayNum");
                        int sharedLimitIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shareLimitIds");
                        int codeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "code");
                        int rateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRate");
                        int rateHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRatesHash");
                        // If this check fails, null is returned instead of unit and no Account2 is
                        // built.
                        if (!statement.step()) {
                            return null;
                        }
                        long itemId = statement.getLong(idIndex);
                        // type is stored as int, so only the low 32 bits of the column are kept.
                        int itemType = (int) statement.getLong(typeIndex);
                        long groupId = statement.getLong(groupIndex);
                        String icResKeyVal = statement.getText(icKeyIndex);
                        // Only icUri, note and shareLimitIds are null-checked here; the other text
                        // columns are read directly.
                        String icUriVal = statement.isNull(icUriIndex) ? null : statement.getText((int) icUriIndex);
                        String noteVal = statement.isNull(noteIndex) ? null : statement.getText((int) noteIndex);
                        long showIdx2 = statement.getLong(showIndex);
                        // Flags are stored as integers, where 0 is false and any other value is
                        // true.
                        boolean includeAsset = ((int) statement.getLong(includeIndex)) != 0;
                        boolean deleted = ((int) statement.getLong(deletedIndex)) != 0;
                        boolean hidden2 = ((int) statement.getLong(hiddenIndex)) != 0;
                        String defIcResVal = statement.getText(defKeyIndex);
                        String customNameVal = statement.getText(customIndex);
                        Name name = new Name(defIcResVal, customNameVal);

                        LimitSettings limit = null;
                        // The limit is omitted only when all eight limit columns are null. A
                        // single non-null column makes every limit field be read and an
                        // LimitSettings built.
                        boolean nullLimit = statement.isNull(limitIndex) &&
                            statement.isNull(billDayIndex) &&
                            statement.isNull(billIncludeIndex) &&
                            statement.isNull(repayDayIndex) &&
                            statement.isNull(alertIndex) &&
                            statement.isNull(showRepayIndex) &&
                            statement.isNull(firstRepayIndex) &&
                            statement.isNull(sharedLimitIndex);
                        if (!nullLimit) {
                            String limitVal = statement.getText(limitIndex);
                            int billVal = (int) statement.getLong(billDayIndex);
                            boolean billInclude = ((int) statement.getLong(billIncludeIndex)) != 0;
                            int repayVal = (int) statement.getLong(repayDayIndex);
                            boolean alertVal = ((int) statement.getLong(alertIndex)) != 0;
                            boolean showRepayVal = ((int) statement.getLong(showRepayIndex)) != 0;
                            boolean firstRepayVal = ((int) statement.getLong(firstRepayIndex)) != 0;
                            String sharedLimitVal = statement.isNull(sharedLimitIndex) ? null : statement.getText((int) sharedLimitIndex);
                            List shared = null;
                            // A null shareLimitIds leaves shared as null rather than an empty
                            // list.
                            if (sharedLimitVal != null) {
                                OverlayPermissionTask parser = holder.typeConverter;
                                shared = OverlayPermissionTask.toList(sharedLimitVal);
                            }
                            limit = new LimitSettings(limitVal, billVal, billInclude, repayVal, alertVal, showRepayVal, firstRepayVal, shared);
                        }

                        String rateCode = statement.getText(codeIndex);
                        String rateVal = statement.getText(rateIndex);
                        int rateHashVal = (int) statement.getLong(rateHashIndex);
                        Currency2 rate = new Currency2(rateCode, rateVal, rateHashVal);
                        Account2 result = new Account2(itemId, itemType, groupId, name, icResKeyVal, icUriVal, noteVal, showIdx2, includeAsset, limit, rate, deleted, hidden2);
                        return result;
                    } finally {
                        statement.close();
                    }
                }
                case 2: {
                    TextView view = (TextView) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
                    ((CalendarFragment) state).refreshDate(longId);
                    return unit;
                }
                case 3: {
                    d6.a_2 builder = (d6.a_2) obj;
                    Router router = App.router;
                    // The width comes from the app context's display metrics and the height from
                    // getScreenHeight(false).
                    int width = Router.getContext().getResources().getDisplayMetrics().widthPixels;
                    int height = ViewUtils.getScreenHeight(false);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "$this$resolution");
                    d6.e_2 size = new d6.e_2(width, height);
                    builder.a.add(size);
                    d6.d_2 strategy = new d6.d_2();
                    builder.a.add(strategy);
                    // The output is WEBP, matching the .webp name of the target file.
                    Bitmap.CompressFormat format = Bitmap.CompressFormat.WEBP;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(format, "format");
                    d6.c_2 formatParam = new d6.c_2(1, format);
                    builder.a.add(formatParam);
                    d6.f_2 quality = new d6.f_2(10, 10);
                    builder.a.add(quality);
                    // The target sits beside the given file and is named from the id: for
                    // dir/photo.jpg and id 42 it is dir/custom_42.webp. If the file has no parent,
                    // File treats the null parent as absent and the name stays relative.
                    File parent = new File(((File) state).getParent(), "custom_" + longId + ".webp");
                    d6.c_2 dest = new d6.c_2(0, parent);
                    builder.a.add(dest);
                    return unit;
                }
                default: {
                    // Unboxing a null Long would throw here.
                    long timestamp = (Long) obj;
                    // The date is accepted when compareCalendarDays(timestamp, id) is zero or
                    // positive. Otherwise only a toast is shown and finishSelection is not called.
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

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
