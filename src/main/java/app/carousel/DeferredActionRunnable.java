/*
 * Packs many small deferred jobs into one Runnable type: a kind code picks the job and a single
 * target object carries its state. The carousel listener posts kind 0 through view.post, so the
 * job runs later on the thread that drains that queue. run() switches on kind, casts target to the
 * type that branch expects, and acts on it. The cases cover 0 to 22, and every other value,
 * negative ones included, falls to the default branch. Kinds 2, 15 and 16 do real work: recreating
 * an activity, starting biometric authentication, and loading an emoji font.
 */
package app.carousel;


import kotlinx.coroutines.BuildersKt;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.Lifecycle.Event;
import androidx.recyclerview.widget.RecyclerView;

import app.launch.MainApplication;

import biometric.AuthViewModel;
import biometric.BiometricLauncher;
import biometric.PromptInfoBuilder;
import biometric.ViewModelCleaner;

import com.drake.brv.BindingAdapter;

import callbacks.FontRequestCallback;

import app.billing.settings.ColorPickerFragment;

import com.drake.statelayout.StateLayout;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import coroutines.ContinuationHolder;
import coroutines.CoroutineHelper;

import dispatch.TwoArgRunnable;


import drag.DragHelper;

import emoji.EmojiCompatHolder;

import endicon.DropdownDelegate;
import endicon.FloatingWidget;

import app.font.FontLoader;

import app.font2.FontInfo;

import fragments.BillEditHost;
import fragments.FragmentHost;
import fragments.FragmentManagerHolder;

import kotlin.jvm.functions.Function0;

import graphicscompat.TypefaceHelper;

import helpers.EnumUtils;

import imageutil.ImageUtils;

import internal.ClassReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.bitmap.BitmapUtils;
import app.bitmap.FileLocator;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.Iterator;
import java.util.List;

import metadata.EmojiMetadata;

import metadataparse.MetadataRepoFactory;

import outcomes.CompositeHolder;
import outcomes.CoroutineResults;

import pending.ModalHelper;
import pending.RunnableHolder;

import app.settings.DatePickerSheet;
import app.settings.DurationPickerFragment;

import app.sync2.SecondaryPreferenceReader;

import provider.ProviderHost;

import recreator.ActivityRecreator;
import recreator.LifecycleCheckCallbacks;

import results.ResultUtils;
import kotlin.Unit;

import app.dialog.SearchNoteDialog;

import sheet.SettlingTracker;

import app.privacy.AppBootstrap;

import stateview.StateLayoutCallback;

import app.ui3.TimeRangeView;

import tracing.TraceConstants;

import uiutils.PermissionUtils;

import app.bill.ui2.BiometricAuthCallback;
import app.bill.ui2.BottomSheetFragment;
import app.calendar.util.ViewUtils;
import kotlinx.coroutines.Dispatchers;



public final class DeferredActionRunnable implements Runnable {

    /**
     * Selects the branch in run(). The target passed with it must have the type that branch casts
     * to, or run() throws ClassCastException.
     */
    public final int kind;
    /**
     * Holds the single object the chosen branch acts on. Only case 11 tolerates null, and every
     * other branch dereferences it.
     */
    public final Object target;

    public DeferredActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes the kind to 1 so run() invokes the function. The action must be a Kotlin Lambda
     * subclass, or the cast here throws at construction time.
     */
    public DeferredActionRunnable(Function0 action) {
        this.kind = 1;
        this.target = (Lambda) action;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // This is the job posted by CarouselLayoutChangeListener; it calls y0() on the layout
            // manager.
            case 0:
                ((CarouselLayoutManager) this.target).y0();
                break;
            case 1:
                ((Function0) (Lambda) this.target).invoke();
                break;
            case 2: {
                Activity activity = (Activity) this.target;
                // A finishing activity is left alone, and nothing is recreated. On API 28 and
                // later a plain recreate() is used directly.
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 28) {
                        Class activityThreadClass = ActivityRecreator.activityThreadClass;
                        activity.recreate();
                    } else {
                        Class activityThreadClass = ActivityRecreator.activityThreadClass;
                        boolean needsRelaunchCall = sdkInt == 26 || sdkInt == 27;
                        // Only API 26 and 27 need the reflected relaunch method. For example, on
                        // API 25 needsRelaunchCall is false, so the reflective path only requires
                        // one of the two performStop methods to be present.
                        Method relaunchMethod = ActivityRecreator.requestRelaunchActivityMethod;
                        // relaunch through the activity thread when the hidden methods are there, else recreate plainly
                        if ((!needsRelaunchCall || relaunchMethod != null) && (ActivityRecreator.performStopActivity2ParamsMethod != null || ActivityRecreator.performStopActivity3ParamsMethod != null)) {
                            try {
                                Object token = ActivityRecreator.tokenField.get(activity);
                                if (token != null) {
                                    Object activityThread = ActivityRecreator.mainThreadField.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        LifecycleCheckCallbacks callbacks = new LifecycleCheckCallbacks(activity);
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler mainHandler = ActivityRecreator.mainHandler;
                                        // The kind-6 job is queued on the main handler before
                                        // relaunching, and the kind-7 job is queued in finally.
                                        // Both are therefore posted even if invoke throws, and
                                        // they run only after this method returns to the looper.
                                        mainHandler.post(new TwoArgRunnable(6, callbacks, token));
                                        try {
                                            if (sdkInt == 26 || sdkInt == 27) {
                                                Integer zero = 0;
                                                Boolean no = Boolean.FALSE;
                                                // Passes the token first, then nine arguments in the
                                                // fixed order expected by the reflected method; a
                                                // mismatch in count or types throws and lands in the
                                                // outer catch.
                                                relaunchMethod.invoke(activityThread, token, null, null, zero, no, null, null, no, no);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            mainHandler.post(new TwoArgRunnable(7, application, callbacks));
                                        }
                                        // Returning here skips the plain recreate() below. A null
                                        // token or null activity thread instead falls through to
                                        // it.
                                        return;
                                    }
                                }
                            } catch (Throwable ignored) {
                                // fall back to a plain recreate below
                            }
                        }
                        activity.recreate();
                    }
                }
                break;
            }
            case 3: {
                ((StateLayoutCallback) this.target).invoke();
                break;
            }
            case 4: {
                SettlingTracker tracker = (SettlingTracker) this.target;
                // The flag is cleared before anything else, so it is reset whether settling
                // continues, finishes, or neither.
                tracker.scheduled = false;
                SideSheetBehavior behavior = (SideSheetBehavior) tracker.sheet;
                DragHelper dragHelper = behavior.i;
                // While the DragHelper still settles, tracking continues toward targetState.
                // Otherwise, when field h of the behavior equals 2, f(targetState) is called, and
                // any other value leaves the sheet untouched.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.continueSettlingToState(tracker.targetState);
                } else if (behavior.h == 2) {
                    behavior.f(tracker.targetState);
                }
                break;
            }
            case 5:
                ((FloatingWidget) this.target).setExpanded(true);
                break;
            case 6: {
                DropdownDelegate delegate = (DropdownDelegate) this.target;
                boolean popupShowing = delegate.dropdown.isPopupShowing();
                // The fresh state is passed before the field is overwritten, so during
                // onPopupStateChanged the popupShowing field still holds the previous value.
                delegate.onPopupStateChanged(popupShowing);
                delegate.popupShowing = popupShowing;
                break;
            }
            case 7:
                ((TextInputLayout) this.target).d.requestLayout();
                break;
            case 8: {
                // clears the image disk cache; has to run off the main thread
                ProviderHost providerHost = (ProviderHost) this.target;
                com.bumptech.glide.Glide glide = com.bumptech.glide.Glide.get((MainApplication) providerHost.owner);
                char[] hexChars = ImageUtils.hexChars;
                // The thread check runs after Glide.get, so the Glide instance is obtained even
                // when the call is then rejected on the main thread.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    throw new IllegalArgumentException("You must call this method on a background thread");
                }
                glide.clearDiskCache();
                break;
            }
            case 9: {
                ProcessLifecycleOwner processOwner = (ProcessLifecycleOwner) this.target;
                // If int field b is 0, flag c is set and ON_PAUSE is dispatched. Then, if int
                // field a is 0 and c is set, ON_STOP is dispatched and d is set. With b == 0 and a
                // == 0 both fire in one run, ON_PAUSE first; ON_STOP can also fire with b nonzero
                // if c was set earlier.
                int resumedCount = processOwner.b;
                LifecycleRegistry registry = processOwner.f;
                if (resumedCount == 0) {
                    processOwner.c = true;
                    registry.d(Event.ON_PAUSE);
                }
                if (processOwner.a == 0 && processOwner.c) {
                    registry.d(Event.ON_STOP);
                    processOwner.d = true;
                }
                break;
            }
            case 10:
                ((com.google.android.material.timepicker.e_2) this.target).m();
                break;
            case 11: {
                ContinuationHolder continuationHolder = (ContinuationHolder) this.target;
                // Null is allowed here, and a null holder is simply skipped; otherwise it is
                // resumed with a null value.
                if (continuationHolder != null) {
                    continuationHolder.resume(null);
                }
                break;
            }
            case 12:
                TimeRangeView.refresh((TimeRangeView) this.target);
                break;
            case 13: {
                RunnableHolder runnableHolder = (RunnableHolder) this.target;
                Runnable runnable = runnableHolder.pendingRunnable;
                // The runnable is cleared only after run() returns, so it runs at most once per
                // successful call. If run() throws, it stays pending.
                if (runnable != null) {
                    runnable.run();
                    runnableHolder.pendingRunnable = null;
                }
                break;
            }
            case 14:
                ModalHelper.refresh((ModalHelper) this.target);
                break;
            case 15: {
                BottomSheetFragment bottomSheetFragment = (BottomSheetFragment) this.target;
                // A fragment that is no longer active is closed: the static dismissed flag is set,
                // onFinish runs if present, then dismiss(). An active fragment instead starts
                // biometric authentication.
                if (!ViewUtils.isFragmentActive(bottomSheetFragment)) {
                    BottomSheetFragment.dismissed = true;
                    Function0 onFinish = bottomSheetFragment.onFinish;
                    if (onFinish != null) {
                        onFinish.invoke();
                    }
                    bottomSheetFragment.dismiss();
                } else {
                    BiometricAuthCallback authCallback = new BiometricAuthCallback(bottomSheetFragment);
                    BiometricLauncher launcher = new BiometricLauncher();
                    FragmentManagerHolder hostManager = bottomSheetFragment.getHostManager();
                    ViewModelStore store = bottomSheetFragment.getViewModelStore();
                    Factory factory = bottomSheetFragment.getDefaultFactory();
                    ProviderHost viewModelProvider = EnumUtils.createProvider(factory, "factory", store, factory, bottomSheetFragment.getDefaultExtras());
                    ClassReference kotlinClass = Reflection.getOrCreateKotlinClass(AuthViewModel.class);
                    String qualifiedName = kotlinClass.getQualifiedName();
                    if (qualifiedName == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    // The view model is looked up under the default-key prefix plus the class's
                    // qualified name, so every request for AuthViewModel in this store shares one
                    // instance. An anonymous class has no qualified name and is rejected above.
                    AuthViewModel viewModel = (AuthViewModel) viewModelProvider.get(kotlinClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                    // Registers a ViewModelCleaner on the fragment's lifecycle before the callback
                    // is attached, so the view model is tied to this fragment's lifecycle.
                    bottomSheetFragment.lifecycleRegistry.a(new ViewModelCleaner(viewModel));
                    launcher.host = hostManager;
                    viewModel.callback = authCallback;
                    Object outcome;
                    try {
                        PromptInfoBuilder builder = new PromptInfoBuilder();
                        builder.title = null;
                        builder.subtitle = null;
                        builder.confirmRequired = true;
                        builder.useFallback = false;
                        builder.authenticators = 0;
                        // The initial builder values act as defaults. Title and subtitle come from
                        // string resources with "" as the fallback, and confirmRequired ends up
                        // false.
                        builder.title = ViewUtils.getStringSafe(2131886823, "", new Object[0]);
                        builder.subtitle = ViewUtils.getStringSafe(2131886395, "", new Object[0]);
                        builder.confirmRequired = false;
                        // runBlocking blocks the calling thread until the preference read on the
                        // IO dispatcher returns its Boolean.
                        if ((Boolean) BuildersKt.runBlocking(Dispatchers.getIO(), new SecondaryPreferenceReader(2, null))) {
                            AppBootstrap bootstrap = MainApplication.routerHub;
                            if (PermissionUtils.hasPermission(AppBootstrap.getAppContext())) {
                                // Worked cases: pref true, permission granted, SDK 30 gives 32783,
                                // and the same on SDK 29 gives 15. Pref true without permission,
                                // or pref false, gives 32768 on SDK 30, while on SDK 29 it sets
                                // useFallback and leaves authenticators at 0.
                                if (Build.VERSION.SDK_INT > 29) {
                                    builder.authenticators = 32783;
                                } else {
                                    builder.authenticators = 15;
                                }
                            } else if (Build.VERSION.SDK_INT > 29) {
                                builder.authenticators = 32768;
                            } else {
                                builder.useFallback = true;
                            }
                        } else if (Build.VERSION.SDK_INT > 29) {
                            builder.authenticators = 32768;
                        } else {
                            builder.useFallback = true;
                        }
                        launcher.authenticate(builder.build());
                        outcome = Unit.INSTANCE;
                    } catch (Throwable th) {
                        // Any throwable from building the prompt or calling authenticate becomes a
                        // failure result instead of escaping run().
                        outcome = CoroutineResults.createFailure(th);
                    }
                    // A failure takes the same close-down path as an inactive fragment: set
                    // dismissed, run onFinish, dismiss.
                    if (ResultUtils.exceptionOrNull(outcome) != null) {
                        BottomSheetFragment.dismissed = true;
                        Function0 onFinish = bottomSheetFragment.onFinish;
                        if (onFinish != null) {
                            onFinish.invoke();
                        }
                        bottomSheetFragment.dismiss();
                    }
                }
                break;
            }
            case 16: {
                EmojiCompatHolder emojiCompatHolder = (EmojiCompatHolder) this.target;
                // With no callback registered the job returns at once, loading nothing and
                // skipping finish().
                synchronized (emojiCompatHolder.lock) {
                    if (emojiCompatHolder.callback == null) {
                        return;
                    }
                }
                try {
                    FontInfo fontInfo = emojiCompatHolder.loadInfo();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (emojiCompatHolder.lock) {
                        }
                    }
                    // Any nonzero result code, including 2, throws, and the outer catch turns that
                    // into onFailed followed by finish().
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    CompositeHolder loadedFont;
                    // Trace sections stay balanced on every path. The TypefaceCompat section
                    // closes in its finally, and the metadata section closes at 456 on success or
                    // in its catch. The buildTypeface section closes at 462 on success or in the
                    // outer catch, which also covers a null buffer or typeface.
                    try {
                        int traceTag = TraceConstants.TAG;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = emojiCompatHolder.context;
                        FontInfo[] fontInfos = {fontInfo};
                        FontLoader fontLoader = TypefaceHelper.fontLoader;
                        Trace.beginSection(BitmapUtils.truncate("TypefaceCompat.createFromFontInfo"));
                        Typeface typeface;
                        try {
                            typeface = TypefaceHelper.fontLoader.createFromFontInfo(context, fontInfos, 0);
                        } finally {
                            Trace.endSection();
                        }
                        // Both the mapped font file and the typeface must be non-null; either one
                        // missing throws "Unable to open file." inside the traced block.
                        MappedByteBuffer byteBuffer = FileLocator.mapFile(emojiCompatHolder.context, fontInfo.fontPath);
                        if (byteBuffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            EmojiMetadata metadata = MetadataRepoFactory.create(byteBuffer);
                            loadedFont = new CompositeHolder(typeface, metadata);
                        } catch (Throwable th) {
                            int tag = TraceConstants.TAG;
                            Trace.endSection();
                            throw th;
                        }
                        Trace.endSection();
                    } catch (Throwable th) {
                        int tag = TraceConstants.TAG;
                        Trace.endSection();
                        throw th;
                    }
                    Trace.endSection();
                    // The callback is read again under the lock and skipped if null by then.
                    // finish() runs on both the success and failure paths.
                    synchronized (emojiCompatHolder.lock) {
                        FontRequestCallback fontRequestCallback = emojiCompatHolder.callback;
                        if (fontRequestCallback != null) {
                            fontRequestCallback.onLoaded(loadedFont);
                        }
                    }
                    emojiCompatHolder.finish();
                    return;
                } catch (Throwable failure) {
                    synchronized (emojiCompatHolder.lock) {
                        FontRequestCallback fontRequestCallback = emojiCompatHolder.callback;
                        if (fontRequestCallback != null) {
                            fontRequestCallback.onFailed(failure);
                        }
                    }
                    emojiCompatHolder.finish();
                }
                break;
            }
            case 17: {
                DurationPickerFragment durationPickerFragment = (DurationPickerFragment) this.target;
                durationPickerFragment.applyMode(durationPickerFragment.selectionMode);
                break;
            }
            case 18: {
                DatePickerSheet datePickerSheet = (DatePickerSheet) this.target;
                CompositeHolder binding = datePickerSheet.binding;
                int mode = datePickerSheet.mode;
                TimeRangeView timeRangeView = (TimeRangeView) binding.content;
                // Mode 4 shows a range from dateMillis to maxMillis, and every other mode updates
                // the duration from dateMillis with that mode.
                if (mode == 4) {
                    timeRangeView.showRange(datePickerSheet.dateMillis, datePickerSheet.maxMillis);
                } else {
                    timeRangeView.updateDuration(datePickerSheet.dateMillis, mode);
                }
                break;
            }
            case 19: {
                List list = ColorPickerFragment.presetPalette;
                ((ColorPickerFragment) this.target).selectSwatch(0, false);
                break;
            }
            case 20: {
                BillEditHost billEditHost = (BillEditHost) this.target;
                FragmentHost childHost = billEditHost.childHost;
                Bundle pendingState = billEditHost.pendingState;
                // Pending state is restored into the child host and then dropped, so a second run
                // would pass null instead of restoring the same bundle again.
                childHost.savedStateController.performRestore(pendingState);
                billEditHost.pendingState = null;
                break;
            }
            case 21: {
                Iterator it = ((FragmentManagerHolder) this.target).pendingFragments.iterator();
                // The pending list must be empty; the first element found makes this branch throw.
                if (it.hasNext()) {
                    throw EnumUtils.unexpectedElement(it);
                }
                break;
            }
            case 22: {
                int none = SearchNoteDialog.NONE;
                SearchNoteDialog searchNoteDialog = (SearchNoteDialog) this.target;
                // Re-applies the filter using the dialog's current query.
                searchNoteDialog.applyFilter(searchNoteDialog.currentQuery());
                break;
            }
            default: {
                // Every kind not matched above lands here. Nothing happens when getRv() returns
                // null or list o on the RecyclerView is empty; otherwise d(...) is called on
                // manager m with the message first, then Q() and requestLayout().
                RecyclerView recyclerView = ((BindingAdapter) this.target).getRv();
                if (recyclerView != null && recyclerView.o.size() != 0) {
                    androidx.recyclerview.widget.a_2 layoutManager = recyclerView.m;
                    if (layoutManager != null) {
                        layoutManager.d("Cannot invalidate item decorations during a scroll or layout");
                    }
                    recyclerView.Q();
                    recyclerView.requestLayout();
                }
                break;
            }
        }
    }
}
