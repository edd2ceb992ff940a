/*
 * One class implements many unrelated callback interfaces, and the int kind and untyped target
 * given at construction decide which interface is really in use and what target is cast to. If
 * kind and target do not match, the first call fails with ClassCastException at the cast. dispatch
 * handles picked files and activity results for several screens, onMonthChange updates calendar
 * headers, and onApplyWindowInsets tracks bottom and status-bar insets. The remaining methods
 * ignore kind and each serve one use: forwarding IME content, building a database helper, creating
 * network event listeners, placing a chart fill and naming pager tabs. No state is kept beyond the
 * two final fields.
 */
package app.ui2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.TextView;

import activityresult.ActivityResultData;
import activityresult.ResultCallback;

import app.bill.ui2.PlanDetailFragment;
import app.calendar.util.ViewUtils;

import app.dispatch.ActivityHost;
import app.dispatch.BillEditHost;
import app.settings.CalendarFragment2;
import app.settings.CardDetailFragment;
import app.settings.LoadTextCoroutine;
import app.settings.OptionPickerDialog;
import app.settings.SecurityFragment;
import app.screens.PayoutActivity;
import app.screens.WebViewActivity;
import app.sync2.CalendarViewModel2;
import app.ui3.CardTextView;

import app.ui.binding.ItemSwipeBinding;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import com.github.mikephil.charting.formatter.IFillFormatter;

import com.github.mikephil.charting.charts.LineChart;
import com.haibin.calendarview.CalendarView.OnMonthChangeListener;

import commit.CommitContentListener;

import content.ContentInfoWrapper;

import coroutines.CoroutineHelper;

import database.DatabaseCallback;

import app.dialog.TimePickerDialog;

import inputcontent.InputContentImpl;

import insets.BottomInsetHolder;

import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.settings.SheetBinding;

import listeners.ValueListener;

import logging.Logger;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import results.CoroutineResults;

import screenconfig.ScreenConfig;

import sqlite.OpenHelper;
import sqlite.OpenHelperConfiguration;
import sqlite.OpenHelperFactory;

import sqliteimpl.FrameworkOpenHelper;

import statusbar.StatusBarWatcher;

import viewcompat.ContentBuilder;
import viewcompat.ContentBuilderCompat;
import viewcompat.ContentPayload;
import viewcompat.InsetsListener;
import viewcompat.ViewHelper;
import viewcompat.WindowInsetsWrapper;

public final class CallbackAdapter implements ResultCallback, InsetsListener, OpenHelperFactory, OnMonthChangeListener, ValueListener,
        CommitContentListener, EventListener.Factory, IFillFormatter, com.acorn.library.PieView.OnPieViewItemClickListener,
        com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object target;

    /**
     * Kind 16: the bill editor's tabs (BillEditFragment2) take the names of its pages, one page per
     * first-level category.
     */
    @Override
    public void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int position) {
        app.bill.ui2.BillEditFragment2 editor = (app.bill.ui2.BillEditFragment2) target;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = ((androidx.viewpager2.widget.ViewPager2) editor.binding.pager).getAdapter();
        // A tab keeps its existing text when the pager's adapter is not a BindingAdapter, or when
        // the model at this position is missing or of another type.
        if (adapter instanceof com.drake.brv.BindingAdapter) {
            Object page = ((com.drake.brv.BindingAdapter) adapter).getModelOrNull(position);
            if (page instanceof app.bill2.BillFstCategoryUiState) {
                tab.setText(((app.bill2.BillFstCategoryUiState) page).name);
            }
        }
    }

    /** Kind 24: a tapped pie slice selects that colour swatch; the pie already shows the tap. */
    @Override
    public void onPieViewItemClick(int position) {
        ((app.billing.settings.ColorPickerFragment) target).selectSwatch(position, true);
    }

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispatch(Object value) {
        // The value's type must match the kind: kind 2 expects a List of Uri, kinds 18 and 19
        // expect an ActivityResultData, and kinds 4, 20 and the default expect a Uri that may be
        // null.
        switch (kind) {
            case 2:
                {
                    Collection collection = (List) value;
                    int flags = WebViewActivity.NO_FLAGS;
                    Intrinsics.checkNotNullParameter(collection, "it");
                    WebViewActivity activity = (WebViewActivity) target;
                    ValueCallback valueCallback = activity.filePathCallback;
                    if (valueCallback != null) {
                        // The list becomes a Uri array of the same length; an empty list gives an
                        // empty array.
                        valueCallback.onReceiveValue(collection.toArray(new Uri[0]));
                    }
                    // Clearing the field means this path answers the callback at most once; a
                    // second dispatch finds null and only clears it again.
                    activity.filePathCallback = null;
                    return;
                }
            case 4:
                {
                    Uri uri = (Uri) value;
                    int zeroState = PayoutActivity.ZERO_STATE;
                    // A null Uri, as when nothing was picked, is ignored; otherwise the import
                    // runs in the activity's lifecycle scope and is cancelled if the activity is
                    // destroyed.
                    if (uri != null) {
                        PayoutActivity activity = (PayoutActivity) target;
                        activity.getClass();
                        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BillSource(uri, activity, null));
                    }
                    return;
                }
            case 18:
                {
                    ActivityResultData result = (ActivityResultData) value;
                    Intrinsics.checkNotNullParameter(result, "result");
                    // -1 is Activity.RESULT_OK; a cancelled pick, or a result with no intent or no
                    // data Uri, leaves the plan image unchanged.
                    if (result.resultCode == -1) {
                        Intent intent = result.data;
                        if (intent != null) {
                            Uri data = intent.getData();
                            if (data != null) {
                                // The Uri is passed on in its string form, together with true.
                                String uriText = String.valueOf(data);
                                ((PlanDetailFragment) target).loadImage(uriText, true);
                            }
                        }
                    }
                    return;
                }
            case 19:
                {
                    ActivityResultData result = (ActivityResultData) value;
                    Intrinsics.checkNotNullParameter(result, "result");
                    // Same rule as kind 18, but the card screen takes the Uri object itself, with
                    // an empty second argument.
                    if (result.resultCode == -1) {
                        Intent intent = result.data;
                        if (intent != null) {
                            Uri data = intent.getData();
                            if (data != null) {
                                ((CardDetailFragment) target).showImage(data, "");
                            }
                        }
                    }
                    return;
                }
            case 20:
                {
                    Uri fileUri = (Uri) value;
                    if (fileUri != null) {
                        SecurityFragment fragment = (SecurityFragment) target;
                        fragment.getClass();
                        // An uninitialized binding throws inside this try and lands in the catch
                        // below, so the panel is neither tagged nor loaded.
                        try {
                            ItemSwipeBinding viewBinding = fragment.binding;
                            if (viewBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            CardTextView panel = (CardTextView) viewBinding.panel;
                            // The panel is tagged with the Uri before the text load starts, so it
                            // already carries the file while the coroutine runs.
                            panel.setTag(fileUri);
                            BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadTextCoroutine(panel, fileUri, null));
                        } catch (Throwable th) {
                            CoroutineResults.createFailure(th);
                        }
                    }
                    return;
                }
            default:
                {
                    Uri uri = (Uri) value;
                    BillEditHost fragment = (OptionPickerDialog) target;
                    // Work only starts while the dialog is active and has a host activity, so a
                    // result that arrives after the dialog is gone is dropped.
                    if (ViewUtils.isFragmentActive(fragment)) {
                        ActivityHost host = fragment.getHostActivity();
                        if (host != null) {
                            ViewUtils.launchInLifecycle(host, new PageLoadContinuation(uri, fragment, null, 14));
                        }
                    }
                    return;
                }
        }
    }

    public boolean commitContent(ContentInfoWrapper inputContent, int flags, Bundle bundle) {
        boolean isEmpty;
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 25 and up, bit 1 of flags makes the code request permission on the content before
        // anything else; if that request throws, a warning is logged and the content is rejected
        // with false.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                ((InputContentImpl) inputContent.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((InputContentImpl) inputContent.impl).getInputContentInfo();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // The caller's bundle is copied rather than written to, and the content info is
                // added to the copy under the androidx extra key.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        InputContentImpl contentImpl;
        // The clip holds a single item, the content Uri, labelled with the content's description.
        ClipData clipData = new ClipData(((InputContentImpl) inputContent.impl).getDescription(),
                new ClipData.Item((contentImpl = (InputContentImpl) inputContent.impl).getContentUri()));
        ContentBuilder builder;
        // API 31 and up use the ContentInfoWrapper builder and older versions use the compat
        // builder; both get the same clip and source 2, then the same link Uri and extras.
        if (sdkInt >= 31) {
            builder = new ContentInfoWrapper(clipData, 2);
        } else {
            ContentBuilderCompat compatBuilder = new ContentBuilderCompat();
            builder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = 2;
        }
        builder.setLinkUri(contentImpl.getLinkUri());
        builder.setExtras(bundle);
        ContentPayload payload = builder.build();
        // Returns true only when performReceiveContent returns null for the target view; any
        // non-null payload it returns makes the result false.
        if (ViewHelper.performReceiveContent((androidx.appcompat.widget.x_2) target, payload) == null) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        return isEmpty;
    }

    @Override
    public void onMonthChange(int year, int month) {
        switch (kind) {
            case 21:
                {
                    CalendarFragment2 fragment = (CalendarFragment2) target;
                    SheetBinding pageBinding = fragment.binding;
                    if (pageBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The header is the year and month joined by a dash, with the month unpadded,
                    // so month 3 shows as "-3" after the year.
                    String text = year + "-" + month;
                    ((TextView) pageBinding.titleView).setText(text);
                    CalendarViewModel2 viewModel = (CalendarViewModel2) fragment.viewModel.getValue();
                    long startTime = fragment.startTime;
                    Calendar calendar = Calendar.getInstance();
                    // Calendar months count from 0, so month 3 becomes index 2. The day is set to
                    // 1, but the time of day stays at the current time taken by getInstance.
                    calendar.set(year, month - 1, 1);
                    // The view model's range runs from the fragment's startTime to that first day
                    // of the shown month, both in milliseconds.
                    viewModel.updateRange(startTime, calendar.getTimeInMillis());
                    return;
                }
            default:
                ((TextView) ((TimePickerDialog) target).binding.dateView).setText(year + "-" + month);
                return;
        }
    }

    @Override
    public EventListener create(Call call) {
        // target must be the EventListener that is passed on together with the call.
        return Util.a((EventListener) target, call);
    }

    @Override
    public OpenHelper create2(OpenHelperConfiguration configuration) {
        Context context = (Context) target;
        DatabaseCallback callback = configuration.callback;
        Intrinsics.checkNotNullParameter(callback, "callback");
        String name = configuration.name;
        // A null or empty name is rejected before any helper is built; a null callback has already
        // failed the check above with a NullPointerException.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return new FrameworkOpenHelper(context, name, callback, true, true);
    }

    @Override
    public float getFillLinePosition(ILineDataSet dataSet, com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider lineChart) {
        // The fill reaches down to the left axis minimum rather than zero; with an axis that
        // starts at 50, the area is filled down to 50.
        return ((LineChart) target).getAxisLeft().getAxisMinimum();
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        switch (kind) {
            case 8:
                {
                    BottomInsetHolder holder = (BottomInsetHolder) target;
                    holder.getClass();
                    // Both inset fields get the bottom of inset type 2, and the same value becomes
                    // the anchor's bottom margin; with no anchor, only the fields change.
                    holder.savedBottomInset = holder.bottomInset = insets.impl.getInsets(2).bottom;
                    View anchor = (TextView) holder.anchorView;
                    if (anchor != null) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) anchor.getLayoutParams();
                        marginLayoutParams.bottomMargin = holder.bottomInset;
                        ((TextView) holder.anchorView).setLayoutParams(marginLayoutParams);
                    }
                    // The insets are returned unchanged, so this listener does not consume them.
                    return insets;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(view, "<unused var>");
                    int statusBarTop = insets.impl.getSystemInsets().top;
                    StatusBarWatcher watcher = (StatusBarWatcher) target;
                    ScreenConfig config = watcher.config;
                    // Only a changed status-bar height is logged and stored; a repeated value
                    // leaves the config as it was.
                    if (config.statusBarHeight != statusBarTop) {
                        Logger logger = config.logger();
                        ScreenConfig current = watcher.config;
                        logger.log("System--StatusBar---old-(" + current.statusBarHeight + "),new-(" + statusBarTop + "))");
                        current.statusBarHeight = statusBarTop;
                    }
                    return insets;
                }
        }
    }
}
