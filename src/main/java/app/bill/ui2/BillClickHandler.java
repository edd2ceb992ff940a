/*
 * Runs one of twelve click or event reactions for a settings screen through a single Kotlin
 * Function1, with the branch chosen by the index fixed at construction. Every branch casts
 * invoke's argument to the view or event type it expects and acts on the shared SettingsFragment:
 * it scrolls the content, switches pages, shows dialogs or child fragments, or posts events. Every
 * branch returns Unit. Several branches share one gate: while the fragment is active, a blocking
 * ConfigFetcher3 query must return a positive number. A non-positive result launches a
 * ClearSourceJob on the main thread instead of going ahead, and an inactive fragment simply fails
 * the gate.
 */
package app.bill.ui2;


import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.snackbar.ActionClickListener;
import app.backup2.BackupHelper;
import app.coroutines.EventViewModel;
import app.ui3.CardTextView;
import coroutines.CoroutineHelper;
import dialogfragments.InfoDialogFragment;
import app.settings.SecurityFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import events.ActionEvent;
import app.events.ConsentEvent;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import app.ui.binding.MainContentBinding;
import app.ui2.DialogClickHandler;
import navigation.Navigator;
import outline.ProviderFactory;
import prefs.PreferenceKey;
import providers.ModelProvider;
import support.ShowHooks;
import app.calendar.util.ViewUtils;

import app.sync2.ClearSourceJob;
import app.sync2.ConfigFetcher3;
import app.sync2.SettingsStore;

/**
 * One class serves many listeners, because each instance only pairs a branch index with the
 * fragment that the branch acts on.
 */
public final class BillClickHandler implements Function1 {
    /**
     * Values 0 to 10 pick their own case, and any other value falls to the default branch, which
     * posts a ConsentEvent.
     */
    public final int index;
    public final SettingsFragment fragment;

    public BillClickHandler(SettingsFragment settingsFragment, int i) {
        this.index = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // runBlocking gets this empty context, so each gate coroutine runs on the calling thread
        // with no extra context elements.
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        // Starts at 1 and is lowered only by the gate in the consent "second" path; the other
        // gates keep their own local flags.
        int allowed = 1;
        Unit unitResult = Unit.INSTANCE;
        SettingsFragment fragment = this.fragment;
        switch (this.index) {
            case 0:
                {
                    // A null argument makes checkNotNullParameter throw. A listener attached to a
                    // view that is not a TextView fails earlier, with ClassCastException.
                    Intrinsics.checkNotNullParameter((TextView) obj, "$this$setThrottleClickListener");
                    MainContentBinding binding = fragment.binding;
                    // Reading the binding before the fragment has created its view throws
                    // UninitializedPropertyAccessException, so the throw null that follows is
                    // never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    NestedScrollView scrollView = (NestedScrollView) binding.scrollView;
                    // scrolls smoothly back to the top
                    scrollView.u(0 - scrollView.getScrollX(), 0 - scrollView.getScrollY(), false);
                    return unitResult;
                }
            case 1:
                {
                    ConsentEvent consentEvent = (ConsentEvent) obj;
                    Intrinsics.checkNotNullParameter(consentEvent, "it");
                    Context context = fragment.getContext();
                    // A detached fragment has no context, and then the whole event is ignored.
                    if (context != null) {
                        Integer code = consentEvent.code;
                        // A non-null code takes precedence, then the first flag, then the second,
                        // so at most one action runs per event.
                        if (code != null) {
                            PreferenceKey prefKey = SettingsStore.prefKey;
                            // Only codes of 7 or more go through the gate. For example, code 3
                            // goes straight to the dialog, while code 9 with a gate result of 0
                            // launches ClearSourceJob and returns without a dialog.
                            if (code.intValue() >= 7) {
                                int unlocked;
                                // An inactive fragment fails the gate without launching
                                // ClearSourceJob, so no cleanup is queued for a fragment that is
                                // not active.
                                if (!ViewUtils.isFragmentActive(fragment)) {
                                    unlocked = 0;
                                } else {
                                    // runBlocking holds the calling thread until the
                                    // ConfigFetcher3 coroutine completes. A result above 0 opens
                                    // the gate: 1 lets the step proceed, while 0 or a negative
                                    // value does not.
                                    if (((Number) BuildersKt.runBlocking(emptyContext, new ConfigFetcher3(2, null))).intValue() > 0) {
                                        unlocked = 1;
                                    } else {
                                        unlocked = 0;
                                    }
                                    // A closed gate on an active fragment queues ClearSourceJob on
                                    // the main thread before the early return below.
                                    if (unlocked == 0) {
                                        ViewUtils.launchOnMain(new ClearSourceJob(fragment, null));
                                    }
                                }
                                if (unlocked == 0) {
                                    return unitResult;
                                }
                            }
                            // The dialog is built on the fragment's context. The positive button
                            // hands the fragment and the original code to DialogClickHandler
                            // branch 16, and the negative button has no listener, so it only
                            // dismisses the dialog.
                            MaterialAlertDialogBuilder alertDialogBuilder = ViewUtils.createHelper(context);
                            alertDialogBuilder.setTitle(2131886295);
                            alertDialogBuilder.setMessage(2131886369);
                            alertDialogBuilder.setPositiveButton(2131886190, new DialogClickHandler(16, fragment, code));
                            alertDialogBuilder.setNegativeButton(2131886181, null);
                            alertDialogBuilder.show();
                        } else if (consentEvent.first) {
                            int unlocked;
                            if (!ViewUtils.isFragmentActive(fragment)) {
                                unlocked = 0;
                            } else {
                                if (((Number) BuildersKt.runBlocking(emptyContext, new ConfigFetcher3(2, null))).intValue() > 0) {
                                    unlocked = 1;
                                } else {
                                    unlocked = 0;
                                }
                                if (unlocked == 0) {
                                    ViewUtils.launchOnMain(new ClearSourceJob(fragment, null));
                                }
                            }
                            if (unlocked != 0) {
                                SecurityFragment securityFragment = new SecurityFragment();
                                FragmentActivity activity = fragment.requireActivity();
                                securityFragment.firstMode = true;
                                ViewUtils.showDialogFragment(securityFragment, activity);
                                // ShowHooks.onShown is called only after the dialog fragment has
                                // been passed to showDialogFragment, once for each dialog shown
                                // here.
                                ShowHooks.onShown();
                            }
                        } else if (consentEvent.second) {
                            if (!ViewUtils.isFragmentActive(fragment)) {
                                allowed = 0;
                            } else {
                                if (((Number) BuildersKt.runBlocking(emptyContext, new ConfigFetcher3(2, null))).intValue() <= 0) {
                                    allowed = 0;
                                }
                                if (allowed == 0) {
                                    ViewUtils.launchOnMain(new ClearSourceJob(fragment, null));
                                }
                            }
                            if (allowed != 0) {
                                SecurityFragment securityFragment = new SecurityFragment();
                                FragmentActivity activity = fragment.requireActivity();
                                securityFragment.firstMode = false;
                                ViewUtils.showDialogFragment(securityFragment, activity);
                                ShowHooks.onShown();
                            }
                        }
                    }
                    return unitResult;
                }
            case 2:
                {
                    ActionEvent actionEvent = (ActionEvent) obj;
                    Intrinsics.checkNotNullParameter(actionEvent, "it");
                    // The two parts of an ActionEvent are independent: one event may click the
                    // seventh text, show a snackbar, do both or do neither.
                    if (actionEvent.triggerClick) {
                        MainContentBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // performClick runs that view's own click listener as though the user had
                        // tapped it.
                        binding.seventhText.performClick();
                    }
                    String currencyId = actionEvent.currencyId;
                    if (currencyId != null) {
                        // getView returns null once the fragment's view is destroyed, and then no
                        // snackbar is shown.
                        View view = fragment.getView();
                        if (view != null) {
                            // The message is formatted with the currency id as its only argument,
                            // and the snackbar action passes the same id to ActionClickListener
                            // branch 9. Both getStringSafe calls get an empty string as their
                            // fallback.
                            ViewUtils.showSnackbar(view, ViewUtils.getStringSafe(2131886762, "", new Object[]{currencyId}), null, ViewUtils.getStringSafe(2131886303, "", new Object[0]), new ActionClickListener(9, fragment, currencyId));
                        }
                    }
                    return unitResult;
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter((AppCompatImageView) obj, "$this$setThrottleClickListener");
                    Navigator navigator = Navigator.instance;
                    // Navigator.instance is a static field that may not be set; without it the
                    // click does nothing.
                    if (navigator != null) {
                        navigator.open(fragment.requireActivity(), 2131296672);
                    }
                    return unitResult;
                }
            case 4:
                Intrinsics.checkNotNullParameter((LinearLayout) obj, "$this$setThrottleClickListener");
                // Each click creates a fresh InfoDialogFragment and shows it on the hosting
                // activity.
                ViewUtils.showDialogFragment(new InfoDialogFragment(), fragment.requireActivity());
                return unitResult;
            case 5:
                Intrinsics.checkNotNullParameter((TextView) obj, "$this$setThrottleClickListener");
                // Cases 5, 7 and 8 switch to pages 0, 1 and 2 without a gate. Page 3, in case 6,
                // is the only page behind the gate.
                fragment.selectPage(0, true);
                return unitResult;
            case 6:
                {
                    Intrinsics.checkNotNullParameter((TextView) obj, "$this$setThrottleClickListener");
                    int unlocked;
                    // This branch null-checks the fragment before the gate, and a null or inactive
                    // fragment leaves page 3 unselected.
                    if (fragment != null && ViewUtils.isFragmentActive(fragment)) {
                        if (((Number) BuildersKt.runBlocking(emptyContext, new ConfigFetcher3(2, null))).intValue() > 0) {
                            unlocked = 1;
                        } else {
                            unlocked = 0;
                        }
                        if (unlocked == 0) {
                            ViewUtils.launchOnMain(new ClearSourceJob(fragment, null));
                        }
                    } else {
                        unlocked = 0;
                    }
                    if (unlocked != 0) {
                        fragment.selectPage(3, true);
                    }
                    return unitResult;
                }
            case 7:
                Intrinsics.checkNotNullParameter((TextView) obj, "$this$setThrottleClickListener");
                fragment.selectPage(1, true);
                return unitResult;
            case 8:
                Intrinsics.checkNotNullParameter((TextView) obj, "$this$setThrottleClickListener");
                fragment.selectPage(2, true);
                return unitResult;
            case 9:
                Intrinsics.checkNotNullParameter((CardTextView) obj, "$this$setThrottleClickListener");
                // With no current BackupHelper the click is ignored.
                if (BackupHelper.current != null) {
                    FragmentActivity activity = fragment.requireActivity();
                    // The WebDAV settings screen goes into the same container, with the same flag
                    // arguments, as BillViewUtils.openContent.
                    ViewUtils.showFragment(new WebDavSettingsFragment(), activity, 2131296676, true, false, true, null);
                }
                return unitResult;
            case 10:
                {
                    Intrinsics.checkNotNullParameter((CardTextView) obj, "$this$setThrottleClickListener");
                    // Case 10 and the default branch differ only in the two booleans and the
                    // trailing int passed to ConsentEvent. The event is built before the activity
                    // check and is discarded when the fragment is inactive.
                    ConsentEvent consentEvent = new ConsentEvent(null, true, false, null, false, 29);
                    if (fragment == null || ViewUtils.isFragmentActive(fragment)) {
                        Intrinsics.checkNotNullParameter(fragment, "owner");
                        ViewModelStore store = fragment.getViewModelStore();
                        ViewModelProvider.Factory factory = fragment.getDefaultViewModelProviderFactory();
                        // The provider is built on the fragment's own ViewModelStore, so the event
                        // goes to the EventViewModel scoped to this fragment, not to one held by
                        // the activity.
                        ModelProvider provider = ProviderFactory.create(factory, "factory", store, factory, fragment.getDefaultViewModelCreationExtras());
                        // The key built below matches the default key that ViewModelProvider uses
                        // for a class, so this lookup returns the same instance as a plain get of
                        // EventViewModel on this fragment. postEvent then files the event under
                        // ConsentEvent's class name, with 0L as its last argument.
                        KClass kClass = Reflection.getOrCreateKotlinClass(EventViewModel.class);
                        String name = kClass.getQualifiedName();
                        // getQualifiedName returns null only for local or anonymous classes, which
                        // cannot act as view-model keys.
                        if (name == null) {
                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                        }
                        ((EventViewModel) provider.get(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name)))
                                .postEvent(ConsentEvent.class.getName(), consentEvent, 0L);
                    }
                    return unitResult;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter((CardTextView) obj, "$this$setThrottleClickListener");
                    // Posts the counterpart of case 10 through the same fragment-scoped lookup;
                    // only the ConsentEvent arguments differ.
                    ConsentEvent consentEvent = new ConsentEvent(null, false, true, null, false, 27);
                    if (fragment == null || ViewUtils.isFragmentActive(fragment)) {
                        Intrinsics.checkNotNullParameter(fragment, "owner");
                        ViewModelStore store = fragment.getViewModelStore();
                        ViewModelProvider.Factory factory = fragment.getDefaultViewModelProviderFactory();
                        ModelProvider provider = ProviderFactory.create(factory, "factory", store, factory, fragment.getDefaultViewModelCreationExtras());
                        KClass kClass = Reflection.getOrCreateKotlinClass(EventViewModel.class);
                        String name = kClass.getQualifiedName();
                        if (name == null) {
                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                        }
                        ((EventViewModel) provider.get(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name)))
                                .postEvent(ConsentEvent.class.getName(), consentEvent, 0L);
                    }
                    return unitResult;
                }
        }
    }
}
