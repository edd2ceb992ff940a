/*
 * Packs one integer selector and one payload into a zero-argument Kotlin function, so that a
 * single class can stand for many deferred actions. invoke switches on kind, casts payload to the
 * type that branch expects, and then either returns a value derived from it or runs a side effect
 * and returns Unit. Both fields are final and set only in the constructor, so an instance gives
 * the same behaviour on every call. If kind does not match the payload's runtime type, the cast
 * fails with ClassCastException when invoke runs, not at construction.
 */
package app.binding;

import G0.F_2;
import G0.N_2;

import app.bill.view.AmountInput;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import androidx.appcompat.widget.k1_2;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import b5.u;

import com.haibin.calendarview.CalendarView;

import app.ui2.RecurTaskActivity;

import app.screen.EntryActivity;
import app.screen.EditorActivity;
import app.screen.DetailActivity;
import app.screen.PickerActivity;
import app.screen.PreviewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;

import app.ui4.AuthSheetFragment;
import app.ui4.LendBorrowFragment;
import app.ui4.RefundClaimFragment;
import app.ui4.BillReturnFragment;
import app.ui4.SummaryFragment;
import app.ui4.AccountBalanceFragment;
import app.ui4.SavingPlanFragment;
import app.ui4.CalendarFragment;
import app.ui4.SelectionDialogAction;
import app.ui4.AmountEntryFragment;
import app.ui4.ProfileFragment;

import app.ui5.AmountInputFragment;

import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;


import app.ui.binding.MainLayoutBinding;
import app.ui.binding.ProfileBinding;

import app.ui4.StateUpdater;

import app.common.TabConfig;

import y6.v_2;

/**
 * Deferred action whose behaviour is selected by {@code kind} and applied to {@code payload}.
 */
public final class TaskDispatcher implements kotlin.jvm.functions.Function0 {

    /**
     * Values 0 to 28 have their own branches; any other value, negatives included, falls to the
     * default branch, which expects a B5.b_2 handle or null.
     */
    public final int kind;
    /**
     * The runtime type it must have depends on kind. Kind 0 returns null unchanged and the default
     * branch skips a null handle; the other kinds do not check for null before using it.
     */
    public final Object payload;

    /**
     * Nothing is validated here, so a mismatch between kind and payload only shows up later,
     * inside invoke.
     */
    public TaskDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // The try wraps the whole switch, so anything thrown by any branch leaves through
        // sneakyThrow with its original type.
        try {
            // Every side-effect branch returns this shared instance, so callers always get a
            // non-null result from those kinds.
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            Object value = payload;
            switch (kind) {
                case 0: {
                    // Kind 0 acts as a constant supplier and hands the payload back as it is.
                    return value;
                }
                case 1: {
                    ((Runnable) value).run();
                    return unit;
                }
                case 2: {
                    // Any checked exception from call() passes through unchanged, without
                    // wrapping.
                    return ((Callable) value).call();
                }
                case 3: {
                    return ((N_2) value).f();
                }
                case 4: {
                    // ":memory:" is SQLite's reserved name for a database held only in memory
                    // rather than in a file.
                    return ((o1.e_2) value).a(":memory:");
                }
                case 5: {
                    R0.h_2 config = (R0.h_2) value;
                    SQLiteOpenHelper helper;
                    // A name alone is not enough here: config.d must also be true. Then the helper
                    // gets an absolute path inside the app's no-backup directory; for a name
                    // "x.db" that is noBackupFilesDir/x.db. Otherwise the name is passed exactly
                    // as stored.
                    if (config.b != null && config.d) {
                        Context context = config.a;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                        File noBackupFilesDir = context.getNoBackupFilesDir();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "getNoBackupFilesDir(...)");
                        String name = config.b;
                        String absolutePath = new File(noBackupFilesDir, name).getAbsolutePath();
                        // Each branch builds its own new u(25), so helpers never share one.
                        u refHolder = new u(25);
                        C4.f_2 callback = config.c;
                        boolean allowDataLoss = config.e;
                        Context openContext = config.a;
                        helper = new R0.g_2(openContext, absolutePath, refHolder, callback, allowDataLoss);
                    } else {
                        u refHolder = new u(25);
                        String name = config.b;
                        boolean allowDataLoss = config.e;
                        Context context = config.a;
                        C4.f_2 callback = config.c;
                        helper = new R0.g_2(context, name, refHolder, callback, allowDataLoss);
                    }
                    // The write-ahead-logging setting is applied in both branches, after
                    // construction and before the helper is returned.
                    helper.setWriteAheadLoggingEnabled(config.g);
                    return helper;
                }
                case 6: {
                    kotlinx.serialization.descriptors.SerialDescriptor target = (kotlinx.serialization.descriptors.SerialDescriptor) value;
                    // The int hash is boxed to an Integer, because Function0 returns an Object.
                    return target.hashCode();
                }
                case 7: {
                    // Reading the static field keeps the activity's class initialization.
                    int taskId = RecurTaskActivity.DEFAULT_TASK_ID;
                    ((RecurTaskActivity) value).finish();
                    return unit;
                }
                case 8: {
                    int i = EntryActivity.DEFAULT_MODE;
                    ((EntryActivity) value).finish();
                    return unit;
                }
                case 9: {
                    int i = EditorActivity.DEFAULT_MODE;
                    ((EditorActivity) value).finish();
                    return unit;
                }
                case 10: {
                    int i = DetailActivity.DEFAULT_MODE;
                    ((DetailActivity) value).finish();
                    return unit;
                }
                case 11: {
                    int i = PickerActivity.DEFAULT_MODE;
                    ((PickerActivity) value).finish();
                    return unit;
                }
                case 12: {
                    int i = PreviewActivity.DEFAULT_MODE;
                    ((PreviewActivity) value).finish();
                    return unit;
                }
                case 13: {
                    g1.n_2 work = (g1.n_2) value;
                    // Calling getClass() makes a null payload throw NullPointerException before
                    // p1.d_2.a is reached.
                    work.getClass();
                    p1.d_2.a(work);
                    return unit;
                }
                case 14: {
                    g1.r_2 workManager = (g1.r_2) value;
                    workManager.getClass();
                    int i = Build.VERSION.SDK_INT;
                    String f2 = j1.c_2.f;
                    Context context = workManager.c;
                    // The cancelAll call through j1.a_2.b runs only on API level 34 and above; the
                    // JobScheduler sweep below runs on every level.
                    if (i >= 34) {
                        j1.a_2.b(context).cancelAll();
                    }
                    // "jobscheduler" is the string value of Context.JOB_SCHEDULER_SERVICE.
                    JobScheduler systemService = (JobScheduler) context.getSystemService("jobscheduler");
                    ArrayList list = j1.c_2.e(context, systemService);
                    // A null or empty list skips the loop, so nothing is cancelled by id.
                    if (list != null && !list.isEmpty()) {
                        Iterator<JobInfo> it = list.iterator();
                        while (it.hasNext()) {
                            j1.c_2.c(systemService, it.next().getId());
                        }
                    }
                    WorkDatabase database = workManager.e;
                    o1.q_2 dao = database.B();
                    // Order matters in what follows. roomDatabase.b() runs first, then a statement
                    // is taken from m.a(). z() runs between c() and h(), and u() is reached only
                    // if z() does not throw.
                    F_2 roomDatabase = (WorkDatabase_Impl) dao.a;
                    roomDatabase.b();
                    N_2 m = (o1.h_2) dao.m;
                    Q0.g_2 statement = m.a();
                    try {
                        roomDatabase.c();
                        try {
                            statement.z();
                            roomDatabase.u();
                        } finally {
                            roomDatabase.h();
                        }
                    } finally {
                        m.l(statement);
                    }
                    // This step runs only after the statement block has finished without throwing.
                    g1.i_2.b(workManager.d, database, workManager.g);
                    return unit;
                }
                case 15: {
                    // A payload that is not an Object[] fails at this cast.
                    return v_2.e((Object[]) value);
                }
                case 16: {
                    // A fresh iterator is created on each call, so repeated invokes restart from
                    // the first element.
                    return ((ArrayList) value).iterator();
                }
                case 17: {
                    AmountInputFragment dialog = new AmountInputFragment();
                    AmountEntryFragment fragment = (AmountEntryFragment) value;
                    // The current amount is read from the view model as a Number and widened to
                    // long. A null value throws NullPointerException before the dialog is shown.
                    dialog.showInput(fragment.i(), false, false, false, ((Number) fragment.getViewModel().amount.getValue()).longValue(), new StateUpdater(fragment, 3));
                    return unit;
                }
                case 18: {
                    // Shows a toast and then pops the back stack; kind 25 follows the same pattern
                    // for BillReturnFragment.
                    ViewUtils.showToastRes(2131887077, 0);
                    ViewUtils.popBackStackSafely((RefundClaimFragment) value);
                    return unit;
                }
                case 19: {
                    ProfileBinding binding = ((ProfileFragment) value).binding;
                    // An unset binding raises UninitializedPropertyAccessException naming
                    // "binding"; the throw null after it is never reached.
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.avatarView.performClick();
                    return unit;
                }
                case 20: {
                    return ViewUtils.getArgumentsOrEmpty((CalendarFragment) value).getBoolean("key_not_in_main");
                }
                case 21: {
                    CalendarView view = (CalendarView) value;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(view);
                    // Today's date is taken from the current wall-clock time, and the calendar is
                    // moved to that year and month.
                    com.haibin.calendarview.Calendar day = CalendarUtils.getCalendarDay(System.currentTimeMillis());
                    ViewUtils.setCalendarMonth(view, day.getYear(), day.getMonth());
                    return unit;
                }
                case 22: {
                    k1_2 request = k1_2.h("android.permission.WRITE_EXTERNAL_STORAGE");
                    SelectionDialogAction action = (SelectionDialogAction) value;
                    // The TabConfig wrapping the action is assigned to request.b before q() is
                    // called, so it is already in place when q() runs.
                    request.b = new TabConfig(16, action);
                    request.q();
                    return unit;
                }
                case 23: {
                    ((AuthSheetFragment) value).onAuthSuccess();
                    return unit;
                }
                case 24: {
                    MainLayoutBinding binding = ((LendBorrowFragment) value).binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The field is read through a cast to AmountInput, which fails if
                    // binding.badge is any other view type.
                    return String.valueOf(((AmountInput) binding.badge).getText());
                }
                case 25: {
                    ViewUtils.showToastRes(2131887077, 0);
                    ViewUtils.popBackStackSafely((BillReturnFragment) value);
                    return unit;
                }
                case 26: {
                    // Kinds 26 and 28 only pop the back stack; unlike kinds 18 and 25, they show
                    // no toast.
                    ViewUtils.popBackStackSafely((SavingPlanFragment) value);
                    return unit;
                }
                case 27: {
                    ((SummaryFragment) value).refreshContent();
                    return unit;
                }
                case 28: {
                    ViewUtils.popBackStackSafely((AccountBalanceFragment) value);
                    return unit;
                }
                default: {
                    B5.b_2 handle = (B5.b_2) value;
                    // A null handle is tolerated here and the branch still returns Unit.
                    if (handle != null) {
                        handle.a();
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // The throw is never reached, because sneakyThrow always throws; it only lets the
            // catch block end in a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from Callable.call()) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the same throwable object is rethrown with its real type
        // intact.
        throw (T) thrown;
    }
}
