/*
 * Runs the settings screen's click and event callbacks, chosen by action id: scrolling to the top,
 * switching pages, opening dialogs and screens, and turning posted events into confirmations or
 * messages. Several paths require the fragment to be attached and a remote count fetched
 * synchronously with runBlocking to be above zero. runBlocking blocks the calling thread until the
 * fetch ends. When the fragment is attached but the count is not positive, a ReloadJob is
 * scheduled and the action is dropped. Id 10 and the default arm post SettingsEvents to the
 * fragment's BillEventViewModel, and id 1 consumes SettingsEvents, checking position, then
 * enableRequested, then disableRequested.
 */
package app.ui4;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.internal.ViewModelProviderImpl;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.account.UserSession;
import app.bill.view.ActionButton;
import app.bus.BillEventViewModel;
import app.calendar.util.ViewUtils;
import app.event.ResultEvent;
import app.event.SettingsEvent;
import app.snackbar.SnackbarActionListener;
import app.startup2.ViewHighlighter;
import app.sync2.ReloadJob;
import app.sync2.RemoteConfigFetch;
import app.settings.SettingsHelper;
import app.tasks.ArgChecks;
import app.transaction.TransactionKt;
import app.ui.DialogClickHandler;
import app.ui.binding.ProfileBinding;
import app.ui5.OptionDialogFragment;
import app.ui5.SwatchPickerFragment;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;

public final class ScreenActionHandler implements Function1 {
    public final int actionId;
    /**
     * Read when a callback runs, not when it is built, so binding, context and activity reflect
     * the fragment's state at that moment.
     */
    public final SettingsFragment fragment;

    public ScreenActionHandler(SettingsFragment settingsFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Used as the context for every runBlocking gate; it adds no dispatcher, so the fetch runs
        // on the caller's own thread.
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        // Starts true and is cleared only by failing gate checks, so a gate that passes leaves it
        // true.
        boolean allowed = true;
        Unit unitValue = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                Intrinsics.checkNotNullParameter((TextView) obj, "$this$setThrottleClickListener");
                ProfileBinding profileBinding = this.fragment.binding;
                if (profileBinding != null) {
                    NestedScrollView nestedScrollView = (NestedScrollView) profileBinding.scrollView;
                    // Scrolling by the negated current offsets lands at the origin: with scrollX 0
                    // and scrollY 480 the call is smoothScrollBy(0, -480).
                    nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), 0 - nestedScrollView.getScrollY());
                    return unitValue;
                }
                // Reached when binding is not set yet, for example before the view exists; this
                // call throws, so the throw null after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;

            case 1:
                SettingsEvent settingsEvent = (SettingsEvent) obj;
                Intrinsics.checkNotNullParameter(settingsEvent, "it");
                Context context = this.fragment.getContext();
                // Without a context no dialog can be built, so the event is dropped whatever flags
                // it carries.
                if (context != null) {
                    Integer num = settingsEvent.position;
                    if (num != null) {
                        // Reads the shared config; the value itself is not used here.
                        Object config = SettingsHelper.config;
                        // Positions 0 to 6 go straight to the confirmation dialog; from 7 up the
                        // gate must pass first. For example, position 9 with a count of 0
                        // schedules a reload and shows nothing.
                        if (num.intValue() >= 7) {
                            // Needs an attached fragment and a positive remote count; an attached fragment without one schedules a reload.
                            if (!ViewUtils.isAttached(this.fragment)) {
                                allowed = false;
                            } else {
                                if (((Number) BuildersKt.runBlocking(emptyContext, new RemoteConfigFetch(2, null))).intValue() <= 0) {
                                    allowed = false;
                                }
                                if (!allowed) {
                                    ViewUtils.launchGlobal(new ReloadJob(this.fragment, null));
                                }
                            }
                            if (!allowed) {
                                return unitValue;
                            }
                        }
                        MaterialAlertDialogBuilder builder = ViewUtils.dialogBuilder(context);
                        builder.setTitle(2131886296);
                        builder.setMessage(2131886375);
                        // The position goes to the positive-button handler so that the confirmed
                        // action knows which row it applies to; the negative button has no
                        // listener and only closes the dialog.
                        builder.setPositiveButton(2131886190, new DialogClickHandler(16, this.fragment, num));
                        builder.setNegativeButton(2131886181, null);
                        builder.show();
                    } else if (settingsEvent.enableRequested) {
                        boolean granted;
                        if (!ViewUtils.isAttached(this.fragment)) {
                            granted = false;
                        } else {
                            // When attached, the count must be above zero; zero or less leaves
                            // granted false and schedules a reload.
                            granted = ((Number) BuildersKt.runBlocking(emptyContext, new RemoteConfigFetch(2, null))).intValue() > 0;
                            if (!granted) {
                                ViewUtils.launchGlobal(new ReloadJob(this.fragment, null));
                            }
                        }
                        if (granted) {
                            SettingsFragment settingsFragment = this.fragment;
                            OptionDialogFragment dialog = new OptionDialogFragment();
                            FragmentActivity activity = settingsFragment.getActivity();
                            // Set before the dialog is shown; true here and false in the disable
                            // branch is the only difference between the two dialogs.
                            dialog.enabled = true;
                            ViewUtils.showDialog(dialog, activity, false);
                            // Runs right after the dialog is shown and is skipped together with it
                            // when the gate fails.
                            TransactionKt.commit();
                        }
                    } else if (settingsEvent.disableRequested) {
                        if (!ViewUtils.isAttached(this.fragment)) {
                            allowed = false;
                        } else {
                            if (((Number) BuildersKt.runBlocking(emptyContext, new RemoteConfigFetch(2, null))).intValue() <= 0) {
                                allowed = false;
                            }
                            if (!allowed) {
                                ViewUtils.launchGlobal(new ReloadJob(this.fragment, null));
                            }
                        }
                        if (allowed) {
                            SettingsFragment settingsFragment2 = this.fragment;
                            OptionDialogFragment dialog2 = new OptionDialogFragment();
                            FragmentActivity activity2 = settingsFragment2.getActivity();
                            dialog2.enabled = false;
                            ViewUtils.showDialog(dialog2, activity2, false);
                            TransactionKt.commit();
                        }
                    }
                }
                return unitValue;
            case 2:
                ResultEvent resultEvent = (ResultEvent) obj;
                Intrinsics.checkNotNullParameter(resultEvent, "it");
                // The button click and the snackbar below are independent, so one event can
                // trigger both, either one or neither.
                if (resultEvent.autoClick) {
                    SettingsFragment settingsFragment3 = this.fragment;
                    ProfileBinding profileBinding2 = settingsFragment3.binding;
                    if (profileBinding2 != null) {
                        profileBinding2.triggerButton.performClick();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                String str = resultEvent.message;
                if (str != null) {
                    View view = this.fragment.getView();
                    if (view != null) {
                        // The message is formatted into the snackbar text and also handed to the
                        // action listener; when the fragment has no view, no snackbar appears.
                        ViewUtils.showSnackbar(view, ViewUtils.getString(2131886776, "", new Object[]{str}), null, ViewUtils.getString(2131886305, "", new Object[0]), new SnackbarActionListener(9, this.fragment, str), 2);
                    }
                }
                return unitValue;
            case 3:
                Intrinsics.checkNotNullParameter((AppCompatImageView) obj, "$this$setThrottleClickListener");
                ViewHighlighter highlighter = ViewHighlighter.instance;
                // The highlighter is a static singleton that may be unset, and in that case the
                // tap does nothing.
                if (highlighter != null) {
                    highlighter.highlight(this.fragment.getActivity(), 2131296676);
                }
                return unitValue;
            case 4:
                Intrinsics.checkNotNullParameter((LinearLayout) obj, "$this$setThrottleClickListener");
                ViewUtils.showDialog(new SwatchPickerFragment(), this.fragment.getActivity(), false);
                return unitValue;
            case 5:
                Intrinsics.checkNotNullParameter((TextView) obj, "$this$setThrottleClickListener");
                // Ids 5, 7 and 8 switch to pages 0, 1 and 2 without any gate; only page 3, in id
                // 6, is gated.
                this.fragment.selectPage(0, true);
                return unitValue;
            case 6:
                Intrinsics.checkNotNullParameter((TextView) obj, "$this$setThrottleClickListener");
                SettingsFragment settingsFragment5 = this.fragment;
                boolean granted2;
                // Unlike id 1, this gate checks for a null fragment first; if either check fails,
                // the page switch is skipped.
                if (settingsFragment5 != null && ViewUtils.isAttached(settingsFragment5)) {
                    granted2 = ((Number) BuildersKt.runBlocking(emptyContext, new RemoteConfigFetch(2, null))).intValue() > 0;
                    if (!granted2) {
                        ViewUtils.launchGlobal(new ReloadJob(settingsFragment5, null));
                    }
                } else {
                    granted2 = false;
                }
                if (granted2) {
                    settingsFragment5.selectPage(3, true);
                }
                return unitValue;
            case 7:
                Intrinsics.checkNotNullParameter((TextView) obj, "$this$setThrottleClickListener");
                this.fragment.selectPage(1, true);
                return unitValue;
            case 8:
                Intrinsics.checkNotNullParameter((TextView) obj, "$this$setThrottleClickListener");
                this.fragment.selectPage(2, true);
                return unitValue;
            case 9:
                Intrinsics.checkNotNullParameter((ActionButton) obj, "$this$setThrottleClickListener");
                // Without a current session the tap is ignored, and nothing tells the user.
                if (UserSession.current != null) {
                    FragmentActivity activity3 = this.fragment.getActivity();
                    ViewUtils.showFragment(new WebDavSettingsFragment(), activity3, 0, false, null, 126);
                }
                return unitValue;
            case 10:
                Intrinsics.checkNotNullParameter((ActionButton) obj, "$this$setThrottleClickListener");
                final SettingsEvent enableEvent = new SettingsEvent(null, true, false, null, false, 29);
                // The event is built before this check but posted only when the fragment is
                // attached; a detached fragment drops it.
                if (this.fragment == null || ViewUtils.isAttached(this.fragment)) {
                    final SettingsFragment owner = this.fragment;
                    Intrinsics.checkNotNullParameter(owner, "owner");
                    ViewModelStore store = owner.getViewModelStore();
                    ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
                    ViewModelProviderImpl provider = ArgChecks.createProvider(factory, "factory", store, factory, owner.getDefaultViewModelCreationExtras());
                    KClass kClass = Reflection.getOrCreateKotlinClass(BillEventViewModel.class);
                    String qualifiedName = kClass.getQualifiedName();
                    if (qualifiedName != null) {
                        // Uses the same default key scheme as RecyclerSetupHandler, so on the same
                        // fragment both post to one BillEventViewModel instance.
                        BillEventViewModel billEventViewModel = (BillEventViewModel) provider.getViewModel(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                        billEventViewModel.postEvent(SettingsEvent.class.getName(), enableEvent, 0L);
                    } else {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                }
                return unitValue;
            // Covers id 11 and every other id not listed above; it mirrors id 10 and differs only
            // in the flags of the event it builds.
            default:
                Intrinsics.checkNotNullParameter((ActionButton) obj, "$this$setThrottleClickListener");
                final SettingsEvent disableEvent = new SettingsEvent(null, false, true, null, false, 27);
                if (this.fragment == null || ViewUtils.isAttached(this.fragment)) {
                    final SettingsFragment owner2 = this.fragment;
                    Intrinsics.checkNotNullParameter(owner2, "owner");
                    ViewModelStore store2 = owner2.getViewModelStore();
                    ViewModelProvider.Factory factory2 = owner2.getDefaultViewModelProviderFactory();
                    ViewModelProviderImpl provider2 = ArgChecks.createProvider(factory2, "factory", store2, factory2, owner2.getDefaultViewModelCreationExtras());
                    KClass kClass2 = Reflection.getOrCreateKotlinClass(BillEventViewModel.class);
                    String qualifiedName2 = kClass2.getQualifiedName();
                    if (qualifiedName2 != null) {
                        BillEventViewModel billEventViewModel2 = (BillEventViewModel) provider2.getViewModel(kClass2, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName2));
                        billEventViewModel2.postEvent(SettingsEvent.class.getName(), disableEvent, 0L);
                    } else {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                }
                return unitValue;
        }
    }
}
