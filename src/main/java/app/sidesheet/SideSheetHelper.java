/*
 * Gathers static helpers used by several screens, plus instance methods tied to one side sheet
 * edge. The scroll helpers work out RecyclerView scrollbar extent, offset and range from the first
 * and top child views, either as item counts or as pixel estimates. The SQLite helpers read
 * changes() and last_insert_rowid() on a connection. Other helpers move the WorkManager database
 * into no-backup storage, remove a tagged permission fragment, set status bar flags, build and
 * show a tabbed picker dialog, and launch a navigation target by class name. An instance holds an
 * edge code and its SideSheetBehavior. Edge 0 takes the left-margin and right-edge branches, and
 * every other value takes the opposite ones.
 */
package app.sidesheet;

import app.account.OtherMoney;
import app.bill.ui.AppUtils;
import app.bill.ui2.LedgerActionHandler;
import app.bill2.NavigationItem;
import app.bind.CompatHelpers;
import app.bind.MapUtils;
import app.calendar.util.ViewUtils;

import app.compat.CompatDialogFragment;
import app.data.net.UserInfo;
import app.dialog.TabbedPickerDialog;
import app.launch.MainApplication;
import app.privacy.AppBootstrap;
import app.ui3.ImeEditText;
import app.work.runner.SyncRepository;

import scroll.GeolocationEventHelper;
import scroll.SuspendingProcessor;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import insets.ResultHandler;

import binding.DeviceIdHolder;

import lang.FailureResult;
import lang.PairValue;

import logging.WorkLogger;

import results.CoroutineResults;
import results.ResultCache;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import fragments.ActivityHost;
import fragments.BillEditHost;
import fragments.FragmentManagerHolder;
import fragments.TransactionBuilder;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.a_2;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SideSheetHelper {
    public static ResultCache resultCache;
    /**
     * Only 0 is tested. Any nonzero value selects the second branch in every edge method below.
     */
    public final int edge;
    public final SideSheetBehavior behavior;

    public SideSheetHelper(SideSheetBehavior behavior, int edge) {
        this.edge = edge;
        this.behavior = behavior;
    }

    /**
     * Returns 0 if the layout manager's y() is 0, the state has no items, or either child is null.
     * Without smooth scrolling, the extent is the absolute difference of a_2.O for the two
     * children plus one, so values 3 and 7 give 5. With smooth scrolling, it is the pixel distance
     * from the first child's decorated start to the top child's decorated end, capped at the
     * helper's total space. For example, start 10 and end 900 with total space 800 give 800.
     */
    public static int computeHorizontalScrollExtent(SuspendingProcessor state, GeolocationEventHelper helper,
                                                   View firstChild, View topChild,
                                                   a_2 layoutManager,
                                                   boolean smoothScrolling) {
        if (layoutManager.y() == 0 || state.getItemCount() == 0 || firstChild == null || topChild == null) {
            return 0;
        }
        if (!smoothScrolling) {
            return Math.abs(a_2.O(firstChild) - a_2.O(topChild)) + 1;
        }
        int delta = helper.getDecoratedEnd(topChild) - helper.getDecoratedStart(firstChild);
        return Math.min(helper.getTotalSpace(), delta);
    }

    /**
     * Uses the same empty and null guards as the extent. The base offset counts from the lower of
     * the two O values, or in RTL from the end of the list. With 20 items and O values 5 and 9,
     * LTR gives 5 and RTL gives 20-9-1 = 10, and both are clamped at 0. Smooth scrolling turns
     * this into pixels: an average item size of span / item count is multiplied by the offset,
     * then the first child's distance past the start padding is added. For example, span 500 over
     * 5 views gives 100, and offset 5 with a decorated start of -30 against padding 0 gives 530.
     */
    public static int computeHorizontalScrollOffset(SuspendingProcessor state, GeolocationEventHelper helper,
                                                   View firstChild, View topChild,
                                                   a_2 layoutManager,
                                                   boolean smoothScrolling, boolean rtl) {
        if (layoutManager.y() == 0 || state.getItemCount() == 0 || firstChild == null || topChild == null) {
            return 0;
        }
        int minPos = Math.min(a_2.O(firstChild), a_2.O(topChild));
        int maxPos = Math.max(a_2.O(firstChild), a_2.O(topChild));
        int offset;
        if (rtl) {
            offset = Math.max(0, (state.getItemCount() - maxPos) - 1);
        } else {
            offset = Math.max(0, minPos);
        }
        if (!smoothScrolling) {
            return offset;
        }
        // The absolute value keeps the average size positive even if the decorated end lies before
        // the decorated start.
        int span = Math.abs(helper.getDecoratedEnd(topChild) - helper.getDecoratedStart(firstChild));
        int viewSpan = Math.abs(a_2.O(firstChild) - a_2.O(topChild)) + 1;
        float avgSize = span / (float) viewSpan;
        return Math.round((offset * avgSize) + (helper.getStartAfterPadding() - helper.getDecoratedStart(firstChild)));
    }

    /**
     * Uses the same guards. Without smooth scrolling, the range is simply the item count, matching
     * the count-based extent and offset. With smooth scrolling, it estimates total pixels as
     * average child size times item count, truncated to int. For example, span 500 over 5 views
     * with 20 items gives 100 × 20 = 2000.
     */
    public static int computeHorizontalScrollRange(SuspendingProcessor state, GeolocationEventHelper helper,
                                                  View firstChild, View topChild,
                                                  a_2 layoutManager,
                                                  boolean smoothScrolling) {
        if (layoutManager.y() == 0 || state.getItemCount() == 0 || firstChild == null || topChild == null) {
            return 0;
        }
        if (!smoothScrolling) {
            return state.getItemCount();
        }
        int span = helper.getDecoratedEnd(topChild) - helper.getDecoratedStart(firstChild);
        int viewSpan = Math.abs(a_2.O(firstChild) - a_2.O(topChild)) + 1;
        return (int) ((span / (float) viewSpan) * state.getItemCount());
    }

    /**
     * Builds a path named avatar_ plus the user's uid inside the app's private files directory. It
     * only builds the File and does not create or check the file on disk. A null user fails the
     * parameter check.
     */
    public static final File getAvatarFile(UserInfo userInfo) {
        Intrinsics.checkNotNullParameter(userInfo, "<this>");
        AppBootstrap bootstrap = MainApplication.routerHub;
        return new File(AppBootstrap.getAppContext().getFilesDir(), "avatar_" + userInfo.uid);
    }

    /**
     * Returns -1 without querying the row id when changes() reports zero, so the id is read only
     * after a statement that actually changed rows. The changes() query must run first, because it
     * reads the count left by the previous statement on this connection.
     */
    public static final long lastInsertRowId(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        if (getChangeCount(connection) == 0) {
            return -1;
        }
        SQLiteStatement rawInsert = connection.prepare("SELECT last_insert_rowid()");
        long rowId;
        try {
            rawInsert.step();
            rowId = rawInsert.getLong(0);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                AppUtils.closeFinally(rawInsert, th);
            }
        }
        // The success path closes the statement with no pending failure, after the row id has
        // already been read.
        AppUtils.closeFinally(rawInsert, null);
        return rowId;
    }

    /**
     * Returns the shared EMPTY_TAB_DATA value unchecked-cast to a raw List, so element types are
     * not verified here.
     */
    public static List getCachedList() {
        return (List) TabbedPickerDialog.EMPTY_TAB_DATA.getValue();
    }

    /**
     * Reports how many rows the most recent statement on this connection changed. The long result
     * is narrowed to int, and the statement is closed on both the success and failure paths.
     */
    public static final int getChangeCount(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        SQLiteStatement query = connection.prepare("SELECT changes()");
        long changes;
        try {
            query.step();
            changes = query.getLong(0);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                AppUtils.closeFinally(query, th);
            }
        }
        AppUtils.closeFinally(query, null);
        return (int) changes;
    }

    /**
     * Does nothing unless the WorkManager database file exists in the default database directory.
     * Otherwise it maps the main file and one companion file per suffix in DATABASE_SUFFIXES to
     * the same names under noBackupFilesDir, then renames each source that exists. A destination
     * that already exists only triggers a warning before the rename. A failed rename is logged at
     * debug level and not thrown, so migration continues with the remaining files.
     */
    public static final void migrateWorkDatabase(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File databasePath = context.getDatabasePath("androidx.work.workdb");
        Intrinsics.checkNotNullExpressionValue(databasePath, "context.getDatabasePath(WORK_DATABASE_NAME)");
        if (databasePath.exists()) {
            WorkLogger.get().debug(SyncRepository.TAG, "Migrating WorkDatabase to the no-backup directory");
            File databasePath2 = context.getDatabasePath("androidx.work.workdb");
            Intrinsics.checkNotNullExpressionValue(databasePath2, "context.getDatabasePath(WORK_DATABASE_NAME)");
            File noBackupFilesDir = context.getNoBackupFilesDir();
            Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "context.noBackupFilesDir");
            File noBackupDatabase = new File(noBackupFilesDir, "androidx.work.workdb");
            String[] suffixes = SyncRepository.DATABASE_SUFFIXES;
            int capacity = MapUtils.mapCapacity(suffixes.length);
            // Sizes the map from the suffix count but never below 16.
            Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (String suffix : suffixes) {
                linkedHashMap.put(new File(databasePath2.getPath() + suffix), new File(noBackupDatabase.getPath() + suffix));
            }
            // The main database pair is added to the companion-file map, so one loop handles every
            // file.
            for (Map.Entry entry : (Set<Map.Entry>) MapUtils.plus(linkedHashMap, new PairValue(databasePath2, noBackupDatabase)).entrySet()) {
                File file = (File) entry.getKey();
                File file2 = (File) entry.getValue();
                if (file.exists()) {
                    if (file2.exists()) {
                        WorkLogger.get().warning(SyncRepository.TAG, "Over-writing contents of " + file2);
                    }
                    String message = file.renameTo(file2) ? "Migrated " + file + "to " + file2 : "Renaming " + file + " to " + file2 + " failed";
                    WorkLogger.get().debug(SyncRepository.TAG, message);
                }
            }
        }
    }

    /**
     * Removes the fragment tagged FxPermissionFragment, if present, using the host's fragment
     * manager for ActivityHost activities and the platform FragmentManager otherwise. The platform
     * branch commits with commitAllowingStateLoss, so it can run after state has been saved. Any
     * throwable is passed to recordFailure and swallowed, so callers never see a failure here.
     */
    public static final void removePermissionFragment(Activity activity, app.util3.AppUtils appUtils) {
        try {
            if (activity instanceof ActivityHost) {
                BillEditHost permissionFragment = ((ActivityHost) activity).getHostFragmentManager().findFragmentByTag("FxPermissionFragment");
                if (permissionFragment != null) {
                    FragmentManagerHolder fragmentManager = ((ActivityHost) activity).getHostFragmentManager();
                    TransactionBuilder transactionBuilder = new TransactionBuilder(fragmentManager);
                    transactionBuilder.remove(permissionFragment);
                    transactionBuilder.commit(true, true);
                }
            } else {
                Fragment findFragmentByTag = activity.getFragmentManager().findFragmentByTag("FxPermissionFragment");
                if (findFragmentByTag != null) {
                    activity.getFragmentManager().beginTransaction().remove(findFragmentByTag).commitAllowingStateLoss();
                }
            }
        } catch (Throwable th) {
            CoroutineResults.recordFailure(th);
        }
    }

    /**
     * API 35 and above and API 30 and above delegate to version-specific helpers. Older releases
     * edit the decor view's system UI visibility bits directly.
     */
    public static void setLightStatusBar(Window window, boolean z) {
        if (Build.VERSION.SDK_INT >= 35) {
            ResultHandler.applyForApi35(window, z);
        } else if (Build.VERSION.SDK_INT >= 30) {
            ResultHandler.applyForApi30(window, z);
        } else {
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // -1793 is the bitwise complement of 1792. True clears exactly the bits that false
            // sets, and every other flag stays as it was.
            decorView.setSystemUiVisibility(z ? systemUiVisibility & (-1793) : systemUiVisibility | 1792);
        }
    }

    /**
     * A null context returns quietly. Otherwise it inflates the layout, looks up four required
     * child views in order and binds them to the dialog, then wires a throttled click handler on
     * the linear layout and stores the callback and item before showing. The layout root must be a
     * CardView, or the cast throws ClassCastException.
     */
    public static void showSideSheetDialog(Context context, OtherMoney otherMoney,
                                           Function1 callback) {
        if (context == null) {
            return;
        }
        TabbedPickerDialog dialogPickerNested = new TabbedPickerDialog(context);
        View inflate = LayoutInflater.from(context).inflate(2131492989, (ViewGroup) null, false);
        // i always holds the ID currently being looked up. When a lookup returns null, the thrown
        // exception names the first missing view.
        int i = 2131296752;
        ImeEditText imeEditText = (ImeEditText) CompatHelpers.findViewInChildren(inflate, 2131296752);
        if (imeEditText != null) {
            i = 2131297031;
            LinearLayout linearLayout = (LinearLayout) CompatHelpers.findViewInChildren(inflate, 2131297031);
            if (linearLayout != null) {
                i = 2131297032;
                TabLayout tabLayout = (TabLayout) CompatHelpers.findViewInChildren(inflate, 2131297032);
                if (tabLayout != null) {
                    i = 2131297673;
                    TextView textView = (TextView) CompatHelpers.findViewInChildren(inflate, 2131297673);
                    if (textView != null) {
                        CardView root = (CardView) inflate;
                        dialogPickerNested.binding = new DeviceIdHolder(root, imeEditText, linearLayout, tabLayout, textView);
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        ViewUtils.setDialogContent(dialogPickerNested, root);
                        ViewUtils.setThrottledClickListener(linearLayout, new LedgerActionHandler(9, dialogPickerNested, context));
                        dialogPickerNested.onResult = callback;
                        dialogPickerNested.item = otherMoney;
                        dialogPickerNested.show();
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Returns false only when both class names are empty, and true whenever either name is
     * present, even if instantiation or launch fails. A fragment class is built through its no-arg
     * constructor and shown as a dialog if it is a CompatDialogFragment. Otherwise it is built a
     * second time and shown in container 2131296676 if it is a BillEditHost. An activity class is
     * started with an explicit Intent. Failures are recorded and swallowed.
     */
    public static final boolean launchTarget(NavigationItem navigationItem, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (navigationItem.fragmentCls.length() > 0) {
            Object obj;
            try {
                Object newInstance = Class.forName(navigationItem.fragmentCls).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                obj = newInstance instanceof CompatDialogFragment ? newInstance : null;
            } catch (Throwable th) {
                obj = CoroutineResults.recordFailure(th);
            }
            // recordFailure's return value, a FailureResult, is turned into null here, so a failed
            // instantiation follows the same path as a class of the wrong type.
            if (obj instanceof FailureResult) {
                obj = null;
            }
            CompatDialogFragment dialogFragment = (CompatDialogFragment) obj;
            if (dialogFragment != null) {
                ViewUtils.showDialogFragment(dialogFragment, context instanceof ActivityHost ? (ActivityHost) context : null);
            } else {
                Object obj2;
                try {
                    Object newInstance2 = Class.forName(navigationItem.fragmentCls).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    obj2 = newInstance2 instanceof BillEditHost ? newInstance2 : null;
                } catch (Throwable th2) {
                    obj2 = CoroutineResults.recordFailure(th2);
                }
                if (obj2 instanceof FailureResult) {
                    obj2 = null;
                }
                BillEditHost targetFragment = (BillEditHost) obj2;
                if (targetFragment != null) {
                    // A context that is not an ActivityHost passes null as the host.
                    ActivityHost activityHost = context instanceof ActivityHost ? (ActivityHost) context : null;
                    ViewUtils.showFragment(targetFragment, activityHost, 2131296676, true, false, true, null);
                }
            }
        } else if (navigationItem.activityCls.length() > 0) {
            try {
                context.startActivity(new Intent(context, Class.forName(navigationItem.activityCls)));
            } catch (Throwable th3) {
                CoroutineResults.recordFailure(th3);
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Edge 0 writes leftMargin, and any other edge writes rightMargin. The other margin is left
     * untouched.
     */
    public final void setMarginForEdge(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        switch (edge) {
            case 0:
                marginLayoutParams.leftMargin = i;
                return;
            default:
                marginLayoutParams.rightMargin = i;
                return;
        }
    }

    /**
     * Returns 1 for edge 0 and 0 for every other edge, not -1.
     */
    public final int getDirectionSign() {
        switch (edge) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * For edge 0, the result is the negated sum of the behavior's l and o, so l = 300 and o = 16
     * give -316. For other edges, it returns m unchanged.
     */
    public final int getMaxOffset() {
        switch (edge) {
            case 0:
                return -this.behavior.l - this.behavior.o;
            default:
                return this.behavior.m;
        }
    }

    /**
     * Both branches clamp at 0. For edge 0, the result is n + o. For other edges, it is m - l - o,
     * so m = 1080, l = 300 and o = 16 give 764, while a sum above m gives 0.
     */
    public final int getMinOffset() {
        switch (edge) {
            case 0:
                return Math.max(0, this.behavior.n + this.behavior.o);
            default:
                return Math.max(0, this.behavior.m - this.behavior.l - this.behavior.o);
        }
    }

    /**
     * Edge 0 measures from the view's right side plus o, and other edges from its left side minus
     * o. The result is in the parent's coordinates, like getRight and getLeft.
     */
    public final int getViewOuterEdge(View view) {
        switch (edge) {
            case 0:
                return view.getRight() + this.behavior.o;
            default:
                return view.getLeft() - this.behavior.o;
        }
    }
}
