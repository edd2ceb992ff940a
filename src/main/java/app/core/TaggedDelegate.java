/*
 * Adapts one class to many unrelated callback and helper roles: each constructor stores an integer
 * kind and a target object, and each interface method casts target to the type its role needs. A
 * delegate built with one role's target will throw ClassCastException if a method of another role
 * is called on it. Only onCalendarSelect and toString branch on kind. prepareDisplay and
 * recycleRequest work as a pair, using target as a one-slot cache for a reusable request.
 * propagateSize follows a chain of these delegates through weak references to views.
 */
package app.core;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.settings.SheetBinding;

import coroutines.CoroutineHelper;

import android.graphics.Rect;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.G0_2;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwnerKt;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView.OnCalendarSelectListener;
import com.zyyoona7.wheel.WheelView;

import app.view.OnApplyWindowInsetsListener;
import app.view.ViewTagStore;
import app.view.WindowInsetsCompat;

import app.sketch.SketchImageOptions;
import app.sketch.SketchLog;

import app.accessibility.ViewCommand;

import app.bind.CompatHelpers;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieData;

import app.data.net.UserInfo;

import com.github.mikephil.charting.highlight.Highlight;
import app.chart.highlight.ChartValueListener;

import net.mikaelzero.mojito.view.sketch.core.Sketch;

import app.image.request.DisplayTarget;
import app.image.request.RequestOptions;

import app.image.util.BlockPool;
import app.image.util.StreamUtils;
import app.image.util.TimeTracker;

import app.bill.ui2.EventActionHandler;
import app.bill.ui2.InsetsFragment;

import app.settings.CalendarFragment2;

import com.github.mikephil.charting.utils.Utils;

import app.fragment.BillFormFragment;
import app.fragment.FragmentHolder;

import app.dialog.DatePickerDialog;
import app.dialog.ParseRegionTask;
import app.dialog.TimePickerDialog;

import app.menu.MenuEntry;
import app.menu.MenuModel;
import app.menu.ScheduleHost;
import app.menu.ScheduleItem;
import app.menu.ScheduleRunnable;

import app.behavior.SnackbarCallback;
import androidx.viewbinding.ViewBinding;
import app.background.AppUtils;
import app.concurrent.FlowSink;
import app.flow2.ProcessingException;
import kotlin.jvm.functions.Function1;
import app.graphics.Insets;
import app.image.block.BlockDisplayer;
import app.image.cache.BitmapRecycler;
import app.image.decode.DecodeError;
import app.image.decode.StateHolder;
import app.image.function.FunctionView;
import app.image.function.ViewFunction;
import app.image.tile.BlockTracker;
import app.image.uri.UriModelResolver;
import app.net.RequestHolder;
import kotlin.jvm.internal.Intrinsics;
import app.support.DisplayAttributes;
import app.support.EditTextHelper;
import app.support.ErrorReporter;
import app.text.StringBuilderFactory;
import app.textview.TextViewHelper;
import app.calendar.util.CalendarUtils;
import com.zyyoona7.wheel.WheelView.OnItemSelectedListener;
import app.ui3.CardTextView;

public final class TaggedDelegate implements ChartValueListener, FlowSink, ViewBinding, OnApplyWindowInsetsListener, DisplayTarget, OnCalendarSelectListener, Observer, OnItemSelectedListener, ViewCommand, G0_2 {
    /**
     * Set once by a constructor; read only by onCalendarSelect (15 versus anything else) and by
     * toString (10 and 11).
     */
    public final int kind;
    /**
     * Untyped on purpose: every method casts it. It may be null only where a method checks for
     * that (prepareDisplay, recycleRequest, addAuthHeaders).
     */
    public Object target;

    public TaggedDelegate(int discriminator) {
        this.kind = discriminator;
    }

    /**
     * Inflates the layout with no parent and fails with a NullPointerException naming the resource
     * when no view with id item_app lies under the root. The root must be a FrameLayout or the
     * cast throws. It is kept as target with kind 7.
     */
    public static TaggedDelegate inflate(LayoutInflater inflater) {
        View menu = inflater.inflate(R.layout.j045_preference_settings, null, false);
        FrameLayout listContainer = (FrameLayout) menu;
        if (CompatHelpers.findViewInChildren(menu, R.id.item_app) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(menu.getResources().getResourceName(R.id.item_app)));
        }
        return new TaggedDelegate(7, listContainer);
    }

    /** As a binding (kind 7, from inflate) the target is the root frame. */
    @Override
    public View getRoot() {
        return (View) target;
    }

    @Override
    public Highlight findSliceAt(float touchX, float touchY) {
        PieChart chart = (PieChart) target;
        if (chart.distanceToCenter(touchX, touchY) > chart.getRadius()) {
            return null;
        }

        float angle = chart.getAngleForPoint(touchX, touchY);

        chart.getAnimator().getClass();
        float f = angle / 1.0f;

        float rotation = chart.getRotationAngle();
        // Removes the chart rotation and then wraps the angle into 0 to 360: a point at 30 degrees
        // on a chart rotated by 90 gives -60, which becomes 300.
        angle = f - rotation;

        DisplayMetrics dm = Utils.metrics;

        while (angle < 0.0f) {
            angle += 360.0f;
        }

        float normalizedAngle = angle % 360.0f;

        int found = -1;

        // Picks the first slice whose cumulative end angle passes the touch angle. With absolute
        // angles {120, 240, 360}, an angle of 300 selects index 2.
        for (int i = 0; i < chart.getAbsoluteAngles().length; i++) {
            float[] abs = chart.getAbsoluteAngles();
            if (abs[i] > normalizedAngle) {
                found = i;
                break;
            }
        }

        if (found >= 0) {
            ArrayList dataSets = chart.getData().dataSets;
            Object inner = null;
            if (dataSets != null && !dataSets.isEmpty()) {
                inner = dataSets.get(0);
                // Keeps the data set with the most entries, the first one on ties, and uses its
                // size to bound the found index.
                for (Object candidate : dataSets) {
                    if (((PieDataSet) candidate).entries.size() > ((PieDataSet) inner).entries.size()) {
                        inner = candidate;
                    }
                }
            }
            if (found < ((PieDataSet) inner).entries.size()) {
                return new Highlight(found, ((PieData) chart.getData()).getDataSet().getEntryForIndex(found).getValue(), touchX, touchY, 0, 1);
            }
        }

        return null;
    }

    @Override
    public void b(MenuModel token, MenuEntry callback) {
        ScheduleHost handlerWrapper = (ScheduleHost) target;
        handlerWrapper.handler.removeCallbacksAndMessages(token);
    }

    @Override
    public boolean dismissView(View v) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) target;
        if (behavior.e(v)) {
            WeakHashMap tags = ViewTagStore.tags;
            // sign is 1 for a right-to-left layout. The view moves left (negative width) when
            // field e is 0 under right-to-left or 1 under left-to-right, and moves right in every
            // other case.
            int sign = v.getLayoutDirection() == 1 ? 1 : 0;
            int delta = behavior.e;
            if ((delta == 0 && sign != 0) || (delta == 1 && sign == 0)) {
                sign = -v.getWidth();
            } else {
                sign = v.getWidth();
            }
            v.offsetLeftAndRight(sign);
            v.setAlpha(0.0f);
            SnackbarCallback cb = behavior.b;
            if (cb != null) {
                cb.onDismiss(v);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onItemSelected(WheelView wheelView, Object item, int position) {
        Intrinsics.checkNotNullParameter(wheelView, "wheelView");
        TimePickerDialog dialog = (TimePickerDialog) target;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ParseRegionTask(dialog, null));
    }

    @Override
    public Object invoke(ProcessingException param) {
        return ((Function1) target).invoke(param);
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        switch (kind) {
            default:
                if (calendar == null || !isClick) {
                    return;
                }
                ((DatePickerDialog) target).dismiss();
                return;
            case 15:
                if (calendar == null || !isClick) {
                    return;
                }
                CalendarFragment2 pager = (CalendarFragment2) target;
                EventActionHandler listener = pager.dateListener;
                if (listener != null) {
                    SheetBinding binding = pager.binding;
                    if (binding != null) {
                        // Reads the day back from the calendar view held in binding.c rather than
                        // using the argument. It is normalised through CalendarUtils.getCalendarAt
                        // before its millis go to the listener.
                        Calendar day = ((CalendarView) binding.c).getSelectedCalendar();
                        Intrinsics.checkNotNullExpressionValue(day, "getSelectedCalendar(...)");
                        listener.invoke(CalendarUtils.getCalendarAt(day.getTimeInMillis()).getTimeInMillis());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Runs even when no listener is set, so the sheet always closes after a clicked
                // date.
                pager.close();
                return;
        }
    }

    @Override
    public void g(Object source) {
        androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) source;
        if (owner == null) {
            return;
        }
        BillFormFragment dialogFragment = (BillFormFragment) target;
        if (!dialogFragment.showsDialog) {
            return;
        }
        View view = dialogFragment.requireView();
        // A view that already has a parent cannot be given to the dialog, so this fails loudly
        // instead.
        if (view.getParent() != null) {
            throw new IllegalStateException("DialogFragment can not be attached to a container view");
        }
        if (dialogFragment.dialog != null) {
            // Level 3 is Log.DEBUG, so this line is logged only when FragmentManager debug logging
            // is on.
            if (Log.isLoggable("FragmentManager", 3)) {
                Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + dialogFragment.dialog);
            }
            dialogFragment.dialog.setContentView(view);
        }
    }

    /**
     * Takes the cached request from target, or builds a new one with fresh options and display
     * attributes, and then fills it for this display call. Hand it back with recycleRequest so the
     * next call can reuse it.
     */
    public app.bill.ui.BillFragmentBinding prepareDisplay(Sketch sketch, String key, SketchImageOptions options) {
        app.bill.ui.BillFragmentBinding request = (app.bill.ui.BillFragmentBinding) target;
        if (request == null) {
            request = new app.bill.ui.BillFragmentBinding();
            request.requestOptions = new RequestOptions();
            request.displayConfig = new DisplayAttributes(12, false);
            target = request;
        }
        // Take the cached instance out so it is not shared while in use.
        app.bill.ui.BillFragmentBinding builder = (app.bill.ui.BillFragmentBinding) target;
        target = null;
        builder.sketch = sketch;
        builder.key = key;
        // A cache key is resolved only for a non-null key; a null key leaves both fields null.
        builder.cacheKey = key != null ? UriModelResolver.resolve(sketch, key) : null;
        builder.options = options;
        // Timing is set up and recorded only while this SketchLog level is loggable, so normal
        // runs skip TimeTracker.
        if (SketchLog.isLoggable(262146)) {
            TimeTracker tracker = TimeTracker.get();
            tracker.label = "DisplayHelper. display use time";
            tracker.lastTime = tracker.startTime = System.currentTimeMillis();
            tracker.log = new StringBuilder();
        }
        ViewFunction config = ((SketchImageOptions) builder.options).getFunctions().viewFunction;
        if (SketchLog.isLoggable(262146)) {
            TimeTracker.get().record("onReadyDisplay");
        }
        ((DisplayAttributes) builder.displayConfig).reset(options, sketch);
        RequestOptions options2 = options.getOptions();
        ((RequestOptions) builder.requestOptions).copyFrom(options2);
        if (SketchLog.isLoggable(262146)) {
            TimeTracker.get().record("init");
        }
        builder.displayListener = options.getDisplayListener();
        builder.progressListener = options.getDownloadProgressListener();
        return builder;
    }

    @Override
    public void i(MenuModel token, MenuEntry callback) {
        ScheduleHost context = (ScheduleHost) target;
        context.handler.removeCallbacksAndMessages(null);

        ArrayList items = context.items;
        int startIndex = -1;
        int size = items.size();
        int i = 0;
        while (i < size) {
            if (token == ((ScheduleItem) items.get(i)).token) {
                startIndex = i;
                break;
            }
            i++;
        }
        // A token not in the list stops here, so nothing is rescheduled after the clear.
        if (startIndex == -1) {
            return;
        }
        int nextIndex = startIndex + 1;
        ScheduleItem nextItem = null;
        // The last item has no successor, so the task gets a null next item.
        if (nextIndex < items.size()) {
            nextItem = (ScheduleItem) items.get(nextIndex);
        }
        ScheduleRunnable task = new ScheduleRunnable(this, nextItem, callback, token);

        // Run the task shortly after now, tagged with the token so it can be cancelled.
        long now = SystemClock.uptimeMillis();
        // Uses the uptime clock, which does not advance in deep sleep: with now at 5000 the task
        // runs at 5200.
        long triggerAt = now + 200;
        context.handler.postAtTime(task, token, triggerAt);
    }

    /**
     * Formats the response headers on one line and returns null when there are none. A map
     * {Content-Type=[text/html], Vary=[a, b]} prints as [{Content-Type:text/html}, {Vary:[a, b]}].
     */
    public String headersToString() {
        HttpURLConnection connection = (HttpURLConnection) target;
        Map headers = connection.getHeaderFields();
        if (headers != null && headers.size() != 0) {
            StringBuilder sb = StringBuilderFactory.create("[");
            for (Object entryObj : headers.entrySet()) {
                Map.Entry entry = (Map.Entry) entryObj;
                // A length of 1 means only the opening bracket has been written, so the first
                // entry gets no leading separator.
                if (sb.length() != 1) {
                    sb.append(", ");
                }
                sb.append("{");
                // HttpURLConnection reports the status line under a null key, which StringBuilder
                // prints as "null".
                sb.append((String) entry.getKey());
                sb.append(":");
                List values = (List) entry.getValue();
                // An empty value list prints as {key:}; a single value prints bare; several values
                // print in list form.
                if (values.size() == 0) {
                    sb.append("");
                } else if (values.size() == 1) {
                    sb.append((String) values.get(0));
                } else {
                    sb.append((Object) values.toString());
                }
                sb.append("}");
            }
            sb.append("]");
            return sb.toString();
        }
        return null;
    }

    /**
     * Adds both headers on every call, whatever the profile state. Their names come from
     * AppUtils.decode.
     */
    public void addAuthHeaders(RequestHolder helper) {
        String userHeaderName = AppUtils.decode("ZGFha191aWQ");
        UserInfo profile = (UserInfo) target;
        // With no profile the id header carries 0.
        long uid = 0L;
        if (profile != null) {
            uid = profile.uid;
        }
        helper.request.addHeader(userHeaderName, String.valueOf(uid));
        String tokenHeaderName = AppUtils.decode("ZGFha190b2tlbg");
        String tokenContent;
        if (profile != null) {
            tokenContent = profile.token;
        } else {
            tokenContent = null;
        }
        // A missing profile or token sends an empty string instead of null.
        String safeToken = tokenContent != null ? tokenContent : "";
        helper.request.addHeader(tokenHeaderName, safeToken);
    }

    public void refreshContent() {
        ((FragmentHolder) target).controller.refresh();
    }

    /**
     * A stopped displayer only logs and returns. Otherwise the failed block is logged with a
     * reason, taken out of the block list, recycled through the manager's callback and returned to
     * the pool.
     */
    public void onDecodeFailed(StateHolder holder, DecodeError error) {
        BlockDisplayer displayer = (BlockDisplayer) target;
        if (!displayer.running) {
            SketchLog.log("BlockDisplayer", "stop running. decodeError. block=%s", holder.getBlockKey());
            return;
        }

        BlockTracker blockManager = displayer.blockManager;
        blockManager.getClass();
        int code = error.code;

        String reason;
        // Codes 1100 to 1107 each map to a fixed reason; any other code logs as unknown.
        switch (code) {
            case 1100:
                reason = "bitmap is recycled";
                break;
            case 1101:
                reason = "bitmap is null or recycled";
                break;
            case 1102:
                reason = "key expired before decode";
                break;
            case 1103:
                reason = "key expired after decode";
                break;
            case 1104:
                reason = "key expired before callback";
                break;
            case 1105:
                reason = "decode param is empty";
                break;
            case 1106:
                reason = "decoder is null or not ready";
                break;
            case 1107:
                reason = "rotate result bitmap is recycled";
                break;
            default:
                reason = "unknown";
                break;
        }

        LinkedList list = (LinkedList) blockManager.blockList;
        // The block count is logged before the holder is removed, so it includes the failed block.
        SketchLog.log("BlockManager", "decode failed. %s. block=%s, blocks=%d", reason, holder.getBlockKey(), list.size());
        // The holder leaves the list before its bitmap is recycled and it is released, so the list
        // never keeps a pooled holder.
        list.remove(holder);
        holder.recycle((BitmapRecycler) blockManager.callback);
        ((BlockPool) blockManager.pool).release(holder);
    }

    /**
     * target holds a weak reference to a view, so a collected view ends the walk. Otherwise the
     * size goes on to the view's display target, which must itself be a TaggedDelegate, until a
     * null target is reached.
     */
    public void propagateSize(int width, int height) {
        FunctionView requestFuture = (FunctionView) ((WeakReference) target).get();
        if (requestFuture == null) {
            return;
        }
        ViewFunction options = requestFuture.getFunctions().viewFunction;
        DisplayTarget next = requestFuture.displayTarget;
        if (next != null) {
            ((TaggedDelegate) next).propagateSize(width, height);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(view, "v");
        WindowInsetsCompat result = insets;
        Insets platform = result.impl.getInsets(519);
        Intrinsics.checkNotNullExpressionValue(platform, "getInsets(...)");
        try {
            InsetsFragment fragment = (InsetsFragment) target;
            try {
                fragment.applyInsets(platform);
            } catch (Throwable e) {
                ErrorReporter.report(e);
            }
        } catch (Throwable e2) {
            ErrorReporter.report(e2);
        }
        return insets;
    }

    /**
     * Clears every reference the request holds and resets its options and display config, so a
     * cached request keeps no sketch, listener or target alive.
     */
    public void recycleRequest(app.bill.ui.BillFragmentBinding request) {
        RequestOptions options;
        request.sketch = null;
        request.progressListener = null;
        request.key = null;
        request.cacheKey = null;
        request.target = null;
        options = (RequestOptions) request.requestOptions;
        options.reset();
        request.displayListener = null;
        ((DisplayAttributes) request.displayConfig).reset(null, null);
        request.options = null;
        // Becomes the cached request only when the slot is empty; when a request is already
        // cached, this one is not kept.
        if ((app.bill.ui.BillFragmentBinding) target == null) {
            target = request;
        }
    }

    /**
     * Opens the response body and closes it straight away. An IOException from getInputStream is
     * printed, not thrown.
     */
    public void drainResponse() {
        try {
            StreamUtils.closeQuietly(((HttpURLConnection) target).getInputStream());
        } catch (IOException e3) {
            e3.printStackTrace();
        }
    }

    @Override
    public String toString() {
        // Only kinds 10 and 11 have a fixed name; every other kind uses the default Object text.
        switch (kind) {
            case 10:
                return "HelperFactory";
            case 11:
                return "UriModelManager";
            default:
                return super.toString();
        }
    }

    public TaggedDelegate(int index, Object value) {
        this.kind = index;
        this.target = value;
    }

    /**
     * The view argument is not kept; only source and index are stored.
     */
    public TaggedDelegate(View v, Object source, int index) {
        kind = index;
        target = source;
    }

    /**
     * Only the wheel is kept, as target, with kind 9; the layout and card text view are not
     * stored.
     */
    public TaggedDelegate(LinearLayout view, CardTextView cardTextView, WheelView wheelView) {
        kind = 9;
        target = wheelView;
    }

    /**
     * Wraps the text view in a new TextViewHelper, with kind 19.
     */
    public TaggedDelegate(TextView textView) {
        kind = 19;
        target = new TextViewHelper(textView);
    }

    /**
     * Wraps the edit text in a new EditTextHelper, with kind 18.
     */
    public TaggedDelegate(EditText editText) {
        kind = 18;
        target = new EditTextHelper(editText);
    }

    /**
     * Keeps only the bounds rectangle, with kind 1; color, order and insets are not stored.
     */
    public TaggedDelegate(int color, int order, Rect bounds, Rect insets) {
        kind = 1;
        target = bounds;
    }
}
