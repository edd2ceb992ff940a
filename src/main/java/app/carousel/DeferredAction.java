/*
 * A single Runnable that carries one of many unrelated deferred jobs. The job is chosen by the
 * kind code given at construction and applied to target, which run() casts to the type that kind
 * expects. Callers post it to a view or handler so the job runs later on that queue's thread. Jobs
 * include calling y0() on a carousel layout manager, recreating an activity, advancing a side
 * sheet's settling, loading emoji font metadata, setting up an authentication sheet and refreshing
 * widgets. Any kind without its own case is treated as a BindingAdapter.
 */
package app.carousel;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import coroutines.CoroutineHelper;
import app.ui4.AuthPromptCallback;
import app.ui4.AuthSheetFragment;
import app.bill.view.PinEntryView;
import app.bill.view.PreviewView;
import app.binding.CallbackDispatcher;
import app.binding.TaskDispatcher;
import app.biometric.AuthPrompt;
import app.biometric.AuthPromptInfoBuilder;
import app.buffers.BufferUtils;
import app.calendar.util.ViewUtils;

import app.callbacks.LoadCallback;
import app.common.ActionHelper;
import app.components.CacheCleaner;
import app.components.PreviewBinding;
import app.drag.DragHelper;
import app.emoji.FontMetadataLoader;
import app.endicon.ClearTextDelegate;
import app.endicon.DropdownDelegate;
import app.errors.IteratorErrors;
import app.flatbuf.MetadataReader;
import app.fontprovider.FontFetcher;
import app.fonts.FontInfo;
import app.fragments.BaseFragment;
import app.fragments.ClickListener;
import app.fragments.ViewOwner;
import kotlin.jvm.functions.Function0;
import app.graphics.TypefaceHelper;
import app.holder.DatabaseHolder;
import app.lang.Outcome;
import kotlin.Unit;
import com.drake.brv.BindingAdapter;
import app.metadata.EmojiMetadata;
import app.pin.Mode;
import app.recreate.ActivityRecreation;
import app.recreate.RecreationCallbacks;
import app.runtime.LambdaBase;
import app.settings2.ColorPickerFragment;
import app.settings2.SettingLoader;
import app.sheet.ItemOwner;
import app.ui5.DatePreviewFragment;
import app.ui5.TimeRangeSheet;
import app.startup.App;
import app.startup2.AppCompanion;
import app.state.StateAction;
import app.support.Failures;
import app.support.TraceNames;
import app.sync2.PersetEnabledCheck;
import app.sync2.ReadPresetJob;
import app.tasks.PairedAction;
import app.trace.TraceSupport;
import app.typeface.TypefaceFactory;
import app.ui.DelayedTask;
import app.ui.RunnableHolder;
import app.util.CharTable;
import app.widget.StateRenderer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drake.statelayout.StateLayout;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DeferredAction implements Runnable {
    /**
     * Values 0 to 22 have their own case. Every other value, negatives included, falls to the
     * default BindingAdapter branch.
     */
    public final int kind;
    /**
     * Typed only as Object, so a target that does not match its kind fails with ClassCastException
     * when run() executes, not at construction.
     */
    public final Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public DeferredAction(Function0 action) {
        // Wraps the function as kind 1. The cast means the function must also be a LambdaBase, or
        // construction itself throws ClassCastException.
        this(1, (LambdaBase) action);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ((CarouselLayoutManager) target).y0();
                return;
            }
            case 1: {
                ((Function0) ((LambdaBase) target)).invoke();
                return;
            }
            case 2: {
                Activity activity = (Activity) target;
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // From API 28 the platform recreate() is used directly. The reflective path
                    // below is only tried on older releases.
                    if (sdkInt >= 28) {
                        Class sdkClass = ActivityRecreation.activityThreadClass;
                        activity.recreate();
                    } else {
                        Class sdkClass = ActivityRecreation.activityThreadClass;
                        // Only API 26 and 27 relaunch through requestRelaunchMethod. Other
                        // releases below 28 call activity.recreate() inside the same callback
                        // bracket.
                        boolean useHighApi = sdkInt == 26 || sdkInt == 27;
                        Method immediatePerform = ActivityRecreation.requestRelaunchMethod;
                        // The bracketed path needs requestRelaunchMethod on 26 and 27, and at
                        // least one performStop method on every release below 28. If these are
                        // missing, control goes straight to the plain recreate at the end.
                        if ((!useHighApi || immediatePerform != null)
                                && (ActivityRecreation.performStopMethod != null || ActivityRecreation.performStopLegacyMethod != null)) {
                            try {
                                // A null token, or a null value from activityThreadField, also
                                // drops through to the plain recreate.
                                Object token = ActivityRecreation.tokenField.get(activity);
                                if (token != null) {
                                    Object oldInstanceManager = ActivityRecreation.activityThreadField.get(activity);
                                    if (oldInstanceManager != null) {
                                        Application application = activity.getApplication();
                                        RecreationCallbacks callback = new RecreationCallbacks(activity);
                                        // The callbacks are registered, and PairedAction kind 6
                                        // with the callback and token is posted, before the
                                        // relaunch starts.
                                        application.registerActivityLifecycleCallbacks(callback);
                                        Handler handler = ActivityRecreation.mainHandler;
                                        handler.post(new PairedAction(6, callback, token));
                                        try {
                                            if (useHighApi) {
                                                immediatePerform.invoke(oldInstanceManager, token, null, null, 0, false, null, null, false, false);
                                            } else {
                                                activity.recreate();
                                            }
                                        } catch (Throwable throwable) {
                                            // PairedAction kind 7 with the application and
                                            // callback is posted on both the failure and the
                                            // success path. The rethrown error is then caught by
                                            // the outer catch, which leads to the plain recreate.
                                            handler.post(new PairedAction(7, application, callback));
                                            throw throwable;
                                        }
                                        handler.post(new PairedAction(7, application, callback));
                                        return;
                                    }
                                }
                            } catch (Throwable ignored) {
                                // Any failure falls back to a plain recreate below
                            }
                        }
                        // Reached when the prerequisites are missing, a field read was null or any
                        // step above threw.
                        activity.recreate();
                    }
                }
                return;
            }
            case 3: {
                ((StateAction) target).invoke();
                return;
            }
            case 4: {
                // Clears posted before anything else, so the flag is already false when settle()
                // is called.
                ItemOwner owner = (ItemOwner) target;
                owner.posted = false;
                SideSheetBehavior behavior = (SideSheetBehavior) owner.behavior;
                DragHelper dragHelper = behavior.i;
                // While the DragHelper in behavior.i reports continueSettling(), settling goes on
                // through owner.settle(targetState). Once it stops, behavior.f(targetState) is
                // called only if behavior.h equals 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    owner.settle(owner.targetState);
                } else if (behavior.h == 2) {
                    behavior.f(owner.targetState);
                }
                break;
            }
            case 5: {
                ((ClearTextDelegate) target).setIconShown(true);
                break;
            }
            case 6: {
                DropdownDelegate view = (DropdownDelegate) target;
                // The popup state is read once and used both for the checked state and for
                // popupWasShowing, so the two agree after this run.
                boolean open = view.autoCompleteTextView.isPopupShowing();
                view.updateChecked(open);
                view.popupWasShowing = open;
                return;
            }
            case 7: {
                ((TextInputLayout) target).d.requestLayout();
                break;
            }
            case 8: {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) target;
                LifecycleRegistry registry = owner.f;
                // ON_PAUSE is sent only when owner.b is 0, and sending it sets owner.c. ON_STOP
                // then needs owner.a to be 0 and c set, so one run can send ON_PAUSE followed by
                // ON_STOP, with d set after ON_STOP.
                if (owner.b == 0) {
                    owner.c = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (owner.a == 0 && owner.c) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.d = true;
                }
                return;
            }
            case 9: {
                ((com.google.android.material.timepicker.e_2) target).m();
                break;
            }
            case 10: {
                Job owner = (Job) target;
                if (owner != null) {
                    owner.cancel(null);
                }
                return;
            }
            case 11: {
                CacheCleaner owner = (CacheCleaner) target;
                Glide glide = Glide.get((App) owner.application);
                glide.getClass();
                char[] hexChars = CharTable.chars;
                // Disk cache clearing is refused on the main thread, so this kind must run on a
                // background thread or it throws IllegalArgumentException.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    throw new IllegalArgumentException("You must call this method on a background thread");
                }
                glide.clearDiskCache();
                return;
            }
            case 12: {
                PreviewView.refresh((PreviewView) target);
                break;
            }
            case 13: {
                RunnableHolder holder = (RunnableHolder) target;
                // The pending runnable is cleared only after it returns. If it throws, pending
                // stays set and the exception escapes run().
                Runnable act = holder.pending;
                if (act != null) {
                    act.run();
                    holder.pending = null;
                }
                return;
            }
            case 14: {
                DelayedTask.execute((DelayedTask) target);
                break;
            }
            case 15: {
                AuthSheetFragment fragment = (AuthSheetFragment) target;
                fragment.getClass();
                // An inactive fragment is closed at once, and none of the preset, biometric or PIN
                // steps run.
                boolean fallbackAllowed = ViewUtils.isFragmentActive(fragment);
                if (!fallbackAllowed) {
                    fragment.close();
                } else {
                    // runBlocking blocks the calling thread until the coroutine completes. Its
                    // Boolean result, together with the biometric setting, decides whether the
                    // prompt path is taken.
                    ReadPresetJob presetJob = new ReadPresetJob(2, null);
                    EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
                    if ((Boolean) BuildersKt.runBlocking(context, presetJob)) {
                        AppCompanion router = App.router;
                        boolean useBiometrics = ActionHelper.isBiometricEnabled(AppCompanion.current());
                        // The prompt path always returns, whether or not the prompt starts. The
                        // PIN setup below is reached only when the preset check or the biometric
                        // setting is false.
                        if (useBiometrics) {
                            AuthPrompt executor = new AuthPrompt(fragment, new AuthPromptCallback(0, fragment));
                            Object promptOutcome;
                            try {
                                AuthPromptInfoBuilder promptInfo = new AuthPromptInfoBuilder();
                                promptInfo.title = ViewUtils.getStringSafe(2131886837, "", new Object[0]);
                                promptInfo.subtitle = ViewUtils.getStringSafe(2131886401, "", new Object[0]);
                                promptInfo.confirmationRequired = false;
                                // The preset is read again and combined with the biometric setting
                                // to pick the authenticator options. On API 30 and above no
                                // negative text is set. On API 29 and below a negative label is
                                // always set, and the second branch turns on
                                // deviceCredentialAllowed instead of setting
                                // allowedAuthenticators.
                                boolean showPinOption = (Boolean) BuildersKt.runBlocking(context, new ReadPresetJob(2, null));
                                if (showPinOption && ActionHelper.isBiometricEnabled(AppCompanion.current())) {
                                    if (Build.VERSION.SDK_INT > 29) {
                                        promptInfo.allowedAuthenticators = 32783;
                                    } else {
                                        promptInfo.negativeText = ViewUtils.getStringSafe(2131886181, "", new Object[0]);
                                        promptInfo.allowedAuthenticators = 15;
                                    }
                                } else {
                                    if (Build.VERSION.SDK_INT > 29) {
                                        promptInfo.allowedAuthenticators = 32768;
                                    } else {
                                        promptInfo.negativeText = ViewUtils.getStringSafe(2131886181, "", new Object[0]);
                                        promptInfo.deviceCredentialAllowed = true;
                                    }
                                }
                                executor.authenticate(promptInfo.build());
                                promptOutcome = Unit.INSTANCE;
                            } catch (Throwable tp) {
                                // Any throwable from building the prompt info or calling
                                // authenticate becomes a failure outcome rather than escaping
                                // run().
                                promptOutcome = Failures.create(tp);
                            }
                            // Only a failure closes the sheet. On success, results are left to the
                            // AuthPromptCallback kind 0 passed to the prompt.
                            if (Outcome.exceptionOrNull(promptOutcome) != null) {
                                fragment.close();
                            }
                            return;
                        }
                    }
                    // PIN setup needs the PersetEnabledCheck result plus either the biometric or
                    // the credential setting. If any of these is false, the sheet is closed below.
                    boolean match = (Boolean) BuildersKt.runBlocking(context, new PersetEnabledCheck(2, null));
                    if (match) {
                        AppCompanion router2 = App.router;
                        boolean fp = ActionHelper.isBiometricEnabled(AppCompanion.current());
                        if (fp || ActionHelper.isCredentialEnabled(AppCompanion.current())) {
                            DatabaseHolder fpBinding = fragment.binding;
                            TextView fpName = (TextView) fpBinding.fingerprintName;
                            // Makes the fingerprint entry visible (0 is View.VISIBLE). Taps reach
                            // CallbackDispatcher kind 23 through a throttled listener.
                            fpName.setVisibility(0);
                            ViewUtils.setThrottledClickListener(fpName, new CallbackDispatcher(23, fragment));
                            DatabaseHolder pinBinding = fragment.binding;
                            PinEntryView pinEntry = (PinEntryView) pinBinding.pinEntry;
                            pinEntry.setVisibility(0);
                            // The PIN to compare against is loaded synchronously before the entry
                            // view is given it, DEFAULT mode and the TaskDispatcher kind 23
                            // listener.
                            String correctPin = (String) BuildersKt.runBlocking(context, new SettingLoader(2, null));
                            pinEntry.setCorrectPin(correctPin);
                            pinEntry.setMode(Mode.DEFAULT);
                            pinEntry.setOnPinVerifiedListener(new TaskDispatcher(23, fragment));
                            return;
                        }
                    }
                    fragment.close();
                }
                return;
            }
            case 16: {
                FontMetadataLoader loader = (FontMetadataLoader) target;
                Object updateLock = loader.lock;
                // If the callback is already null, loading is skipped entirely. The check uses
                // loader.lock, the same lock held wherever the callback is read later.
                synchronized (updateLock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                Throwable failure;
                try {
                    FontInfo result = loader.fetchFont();
                    int code = result.resultCode;
                    if (code == 2) {
                        Object retryLock = loader.lock;
                        synchronized (retryLock) {
                        }
                    }
                    // Any result code other than 0 becomes a RuntimeException, which the outer
                    // catch routes to onFailed.
                    if (code != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + code + ")");
                    }
                    EmojiMetadata repo;
                    try {
                        int traceLevel = TraceSupport.level;
                        // Three trace sections are nested, and each one is closed in its own
                        // finally. This keeps them balanced even when typeface creation, file
                        // mapping or metadata parsing throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontFetcher config = loader.fontFetcher;
                        Context context = loader.context;
                        config.getClass();
                        FontInfo[] fontFiles = new FontInfo[]{result};
                        TypefaceFactory typefaceCompat = TypefaceHelper.impl;
                        Trace.beginSection(TraceNames.sectionName("TypefaceCompat.createFromFontInfo"));
                        Typeface typeface;
                        try {
                            typeface = TypefaceHelper.impl.createFromFontInfo(context, fontFiles, 0);
                        } finally {
                            Trace.endSection();
                        }
                        // Both the mapped font file and the typeface must be non-null, or the load
                        // fails through the outer catch.
                        MappedByteBuffer buffer = BufferUtils.mapFile(loader.context, result.uri);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            repo = new EmojiMetadata(typeface, MetadataReader.read(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    Object completeLock = loader.lock;
                    // The callback is read again under the lock rather than reused from the first
                    // check, so a callback cleared in the meantime receives nothing.
                    synchronized (completeLock) {
                        LoadCallback future = loader.callback;
                        if (future != null) {
                            future.onLoaded(repo);
                        }
                    }
                    loader.cleanUp();
                    return;
                } catch (Throwable error) {
                    failure = error;
                }
                Object errorLock = loader.lock;
                synchronized (errorLock) {
                    LoadCallback failed = loader.callback;
                    if (failed != null) {
                        failed.onFailed(failure);
                    }
                }
                loader.cleanUp();
                return;
            }
            case 17: {
                TimeRangeSheet sheet = (TimeRangeSheet) target;
                sheet.applySelection(sheet.selection);
                return;
            }
            case 18: {
                DatePreviewFragment fragment = (DatePreviewFragment) target;
                PreviewBinding binding = fragment.binding;
                int unit = fragment.rangeType;
                PreviewView picker = (PreviewView) binding.preview;
                // A rangeType of 4 shows the span from startDate to endDate. Any other value is
                // passed to showPeriod as the unit, with startDate.
                if (unit == 4) {
                    picker.showRange(fragment.startDate, fragment.endDate);
                } else {
                    picker.showPeriod(fragment.startDate, unit);
                }
                return;
            }
            case 19: {
                List presets = ColorPickerFragment.presets;
                ((ColorPickerFragment) target).selectItem(0, false);
                return;
            }
            case 20: {
                BaseFragment fragment = (BaseFragment) target;
                ViewOwner viewOwner = fragment.viewOwner;
                Bundle savedState = fragment.savedViewState;
                viewOwner.stateController.restore(savedState);
                // Clearing the bundle after restore means a later run passes null instead of the
                // same state again.
                fragment.savedViewState = null;
                return;
            }
            case 21: {
                ClickListener listener = (ClickListener) target;
                Iterator iterator = listener.listeners.iterator();
                if (iterator.hasNext()) {
                    throw IteratorErrors.fromNext(iterator);
                }
                return;
            }
            case 22: {
                int count = StateRenderer.stateCount;
                StateRenderer renderer = (StateRenderer) target;
                // Applies whatever currentState() returns when the action runs, not when it was
                // posted.
                renderer.applyState(renderer.currentState());
                return;
            }
            default: {
                // Every kind without its own case ends here, so target must be a BindingAdapter. A
                // null RecyclerView from getRv() makes this a no-op.
                RecyclerView recyclerView = ((BindingAdapter) target).getRv();
                if (recyclerView != null) {
                    // The remaining steps run only when recyclerView.o is non-empty. The layout
                    // manager's d() gets the scroll-or-layout message before Q() and
                    // requestLayout() are called.
                    if (recyclerView.o.size() != 0) {
                        RecyclerView.LayoutManager layoutManager = recyclerView.m;
                        if (layoutManager != null) {
                            layoutManager.d("Cannot invalidate item decorations during a scroll or layout");
                        }
                        recyclerView.Q();
                        recyclerView.requestLayout();
                    }
                }
                return;
            }
        }
    }
}
