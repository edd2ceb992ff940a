/*
 * Builds the WebDAV backup form. It checks each required child view, then wires the close, action,
 * sync-switch, text-watcher and link listeners, and fills the fields from stored settings once the
 * view exists. onCreateView assigns binding and installs the listeners; super.onViewCreated then
 * applies insets and background. After that, bindSettings blocks on two suspend calls for the sync
 * flag and base URL and writes them, with the stored username and password, into the inputs.
 * Switching sync on starts switchSyncCoroutine in the fragment's lifecycle scope.
 */
package app.bill.ui2;

import app.background.AppUtils;
import app.backup2.CloudBackupManager;
import app.backup2.DavRootFetcher;
import app.calendar.util.ViewUtils;

import app.events.SyncEvent;
import app.di.Dependencies;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import app.backup2.DavBaseUrlReader;
import app.sync2.LedgerCheckViewModel;
import app.sync2.ResetCloudSaveFlag;

import app.ui3.ImeEditText;
import app.widget.FragmentBillBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Settings form for WebDAV backup: server, username, password and a sync switch. Only onCreateView assigns
 * binding, so every binding read before onCreateView throws instead of returning null.
 */
public final class WebDavSettingsFragment extends InsetsFragment {
    public FragmentBillBinding binding;

    /**
     * Both view-model fields point to the same ViewModelLazy, so either one gives the same cached
     * LedgerCheckViewModel.
     */
    public final androidx.lifecycle.ViewModelLazy viewModel$delegate;
    public final androidx.lifecycle.ViewModelLazy viewModel;

    public WebDavSettingsFragment() {
        // The lazy only ever returns this fragment; NONE skips locking.
        final Lazy lazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> this);
        // Store, factory and extras all come from this fragment, so the view model is scoped to
        // this fragment and not to its activity.
        viewModel$delegate = new androidx.lifecycle.ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LedgerCheckViewModel.class), () -> ((WebDavSettingsFragment) lazy.getValue()).getViewModelStore(), () -> ((WebDavSettingsFragment) lazy.getValue()).getDefaultViewModelProviderFactory(), () -> ((WebDavSettingsFragment) lazy.getValue()).getDefaultViewModelCreationExtras());
        viewModel = viewModel$delegate;
    }

    /**
     * Both listeners capture url, so showing a different address needs another call.
     */
    public static void setLinkClick(TextView $this$setLinkClick, String url) {
        $this$setLinkClick.setOnClickListener(v -> openLink(v.getContext(), url));
        $this$setLinkClick.setOnLongClickListener(v -> copyLink(v.getContext(), url));
    }

    /** Opens the page in the browser. */
    private static void openLink(Context context, String url) {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets the start go through from a context that is not an
            // Activity.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Throwable ignored) {
            // No app opens web pages: nothing happens.
        }
    }

    /** Copies the address and says so. */
    private static boolean copyLink(Context context, String url) {
        try {
            ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(url, url));
            ViewUtils.showToastRes(2131887066, 0);
        } catch (Throwable ignored) {
            // The copy failed: no toast.
        }
        // Returning true even after a failure consumes the long press, so no click, and so no
        // browser launch, follows it.
        return true;
    }

    /**
     * super.onViewCreated runs first so the base class sets up insets and background before the form is
     * filled. bindSettings reads binding, so onCreateView must already have run.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        bindSettings();
    }

    // Fills the form with the stored WebDAV settings.
    public final void bindSettings() {
        // Both reads finish before any field is written, so a failing read leaves the form
        // unfilled.
        FragmentBillBinding fragmentBillBinding = this.binding;
        if (fragmentBillBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        boolean safeSync;
        String rootUrl;
        try {
            // runBlocking holds the calling thread (the main thread, when called from
            // onViewCreated) until each suspend call returns. The result is unboxed to boolean, so
            // a null result throws NullPointerException.
            safeSync = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new ResetCloudSaveFlag().run(cont));
            // This read starts only after the first one has returned.
            rootUrl = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> DavBaseUrlReader.INSTANCE.invoke(cont));
        } catch (InterruptedException e) {
            // runBlocking throws this when the waiting thread is interrupted.
            throw new IllegalStateException(e);
        }
        ((MaterialSwitch) fragmentBillBinding.syncSwitch).setChecked(safeSync);
        // setChecked above does not fire the switch's OnClickListener, so filling the form never
        // starts a sync.
        FragmentBillBinding fragmentBillBinding2 = this.binding;
        if (fragmentBillBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImeEditText) fragmentBillBinding2.serverInput).setText(rootUrl);
        FragmentBillBinding fragmentBillBinding3 = this.binding;
        if (fragmentBillBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImeEditText) fragmentBillBinding3.usernameInput).setText(CloudBackupManager.getUsername());
        // Username and password come from CloudBackupManager's static getters, not from the
        // blocking reads above.
        FragmentBillBinding fragmentBillBinding4 = this.binding;
        if (fragmentBillBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImeEditText) fragmentBillBinding4.passwordInput).setText(CloudBackupManager.getPassword());
        // The hint is set last and shows only while the server field has no text.
        FragmentBillBinding fragmentBillBinding5 = this.binding;
        if (fragmentBillBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImeEditText) fragmentBillBinding5.serverInput).setHint("https://dav.jianguoyun.com/dav/");
    }

    /**
     * Overrides the two-argument hook that InsetsFragment's three-argument onCreateView calls, so
     * the saved state is not available here.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131493036, container, false);
        // i holds the id being checked, and the first lookup that returns null ends the chain. For
        // example, a layout without 2131296749 fails with that id's resource name even if later
        // views exist.
        int i = 2131296434;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296434);
        if (textView != null) {
            i = 2131296446;
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296446);
            if (textView2 != null) {
                i = 2131296674;
                // This child, and the TextViews at 2131297767, 2131297784 and 2131297785, are only
                // checked for presence and are not kept in the binding.
                if ((FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296674) != null) {
                    i = 2131296748;
                    ImeEditText imeEditText = (ImeEditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296748);
                    if (imeEditText != null) {
                        i = 2131296749;
                        ImeEditText imeEditText2 = (ImeEditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296749);
                        if (imeEditText2 != null) {
                            i = 2131296750;
                            ImeEditText imeEditText3 = (ImeEditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131296750);
                            if (imeEditText3 != null) {
                                i = 2131297009;
                                TextInputLayout textInputLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297009);
                                if (textInputLayout != null) {
                                    i = 2131297010;
                                    TextInputLayout textInputLayout2 = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297010);
                                    if (textInputLayout2 != null) {
                                        i = 2131297011;
                                        TextInputLayout textInputLayout3 = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297011);
                                        if (textInputLayout3 != null) {
                                            i = 2131297409;
                                            MaterialSwitch materialSwitch = (MaterialSwitch) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297409);
                                            if (materialSwitch != null) {
                                                i = 2131297767;
                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297767) != null) {
                                                    i = 2131297781;
                                                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297781);
                                                    if (textView3 != null) {
                                                        i = 2131297782;
                                                        TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297782);
                                                        if (textView4 != null) {
                                                            i = 2131297783;
                                                            TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297783);
                                                            if (textView5 != null) {
                                                                i = 2131297784;
                                                                if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297784) != null) {
                                                                    i = 2131297785;
                                                                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131297785) != null) {
                                                                        // The root must be a FrameLayout, or this cast
                                                                        // throws ClassCastException.
                                                                        FrameLayout frameLayout2 = (FrameLayout) inflate;
                                                                        // Every listener below is attached after binding is
                                                                        // assigned, because each one reads it.
                                                                        this.binding = new FragmentBillBinding(frameLayout2, textView, textView2, imeEditText, imeEditText2, imeEditText3, textInputLayout, textInputLayout2, textInputLayout3, materialSwitch, textView3, textView4, textView5);
                                                                        // The first TextView closes the screen through
                                                                        // popBackStackSafely.
                                                                        textView.setOnClickListener(v -> ViewUtils.popBackStackSafely(this));
                                                                        FragmentBillBinding fragmentBillBinding = this.binding;
                                                                        if (fragmentBillBinding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        PlanFormHandler planFormHandler = new PlanFormHandler(this, 0);
                                                                        // actionView gets a throttled PlanFormHandler of
                                                                        // type 0.
                                                                        ViewUtils.setThrottledClickListener(fragmentBillBinding.actionView, planFormHandler);
                                                                        FragmentBillBinding fragmentBillBinding2 = this.binding;
                                                                        if (fragmentBillBinding2 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        MaterialSwitch syncSwitch = (MaterialSwitch) fragmentBillBinding2.syncSwitch;
                                                                        // A click has already toggled the switch when this
                                                                        // listener runs, so isChecked gives the new state.
                                                                        // Turning sync on launches switchSyncCoroutine in
                                                                        // the lifecycle scope, which is cancelled when the
                                                                        // fragment is destroyed. Turning it off launches
                                                                        // nothing here.
                                                                        syncSwitch.setOnClickListener(v -> { if (syncSwitch.isChecked()) BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> SwitchSyncCoroutineKt.switchSyncCoroutine(this, syncSwitch, cont)); });
                                                                        // The server, username and password inputs get an
                                                                        // ErrorClearingWatcher with index 0, 1 and 2, in
                                                                        // that order.
                                                                        FragmentBillBinding fragmentBillBinding3 = this.binding;
                                                                        if (fragmentBillBinding3 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        ((ImeEditText) fragmentBillBinding3.serverInput).addTextChangedListener(new ErrorClearingWatcher(this, 0));
                                                                        FragmentBillBinding fragmentBillBinding4 = this.binding;
                                                                        if (fragmentBillBinding4 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        ((ImeEditText) fragmentBillBinding4.usernameInput).addTextChangedListener(new ErrorClearingWatcher(this, 1));
                                                                        FragmentBillBinding fragmentBillBinding5 = this.binding;
                                                                        if (fragmentBillBinding5 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        ((ImeEditText) fragmentBillBinding5.passwordInput).addTextChangedListener(new ErrorClearingWatcher(this, 2));
                                                                        // Each link view gets an address passed through
                                                                        // AppUtils.decodeBase64 when the view is created;
                                                                        // setLinkClick then opens it on tap and copies it on
                                                                        // long press.
                                                                        FragmentBillBinding fragmentBillBinding6 = this.binding;
                                                                        if (fragmentBillBinding6 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        setLinkClick((TextView) fragmentBillBinding6.firstLinkView, AppUtils.decodeBase64("aHR0cHM6Ly93d3cuamlhbmd1b3l1bi5jb20vZC9sb2dpbg"));
                                                                        FragmentBillBinding fragmentBillBinding7 = this.binding;
                                                                        if (fragmentBillBinding7 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        setLinkClick((TextView) fragmentBillBinding7.secondLinkView, AppUtils.decodeBase64("aHR0cHM6Ly9oZWxwLmppYW5ndW95dW4uY29tLz9wPTIwNjQ"));
                                                                        FragmentBillBinding fragmentBillBinding8 = this.binding;
                                                                        if (fragmentBillBinding8 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        setLinkClick((TextView) fragmentBillBinding8.thirdLinkView, AppUtils.decodeBase64("aHR0cHM6Ly93d3cuamlhbmd1b3l1bi5jb20vZC9ob21lP3BjPTEjL3NhZmV0eQ"));
                                                                        // PlanFormHandler type 1 is the SyncEvent handler,
                                                                        // registered with this fragment as owner and
                                                                        // SyncEvent's class name as the key.
                                                                        PlanFormHandler syncEventHandler = new PlanFormHandler(this, 1);
                                                                        // Main (immediate) dispatcher for the event callback.
                                                                        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain().getImmediate();
                                                                        Dependencies.getEventViewModel().observe(this, SyncEvent.class.getName(), mainDispatcher, syncEventHandler);
                                                                        FragmentBillBinding fragmentBillBinding9 = this.binding;
                                                                        if (fragmentBillBinding9 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // Returns the same root view that was inflated.
                                                                        FrameLayout frameLayout3 = (FrameLayout) fragmentBillBinding9.root;
                                                                        Intrinsics.checkNotNullExpressionValue(frameLayout3, "getRoot(...)");
                                                                        return frameLayout3;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing; getResourceName turns the stored id into
        // a readable name for the message.
        String str = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(str);
    }
}
