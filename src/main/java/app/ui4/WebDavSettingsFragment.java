/*
 * Settings screen for WebDAV sync. It inflates the layout, binds the views into a BillTypeBinding,
 * wires the save, clear and sync-switch controls, and fills the fields from stored settings.
 * binding is set only in onCreateView, and every later read throws
 * UninitializedPropertyAccessException while it is unset. onViewCreated therefore calls
 * refreshFields only after the view exists. refreshFields waits on CoroutineLauncher.runBlocking
 * for the sync flag and the password before showing them. onCreateView also registers an event-bus
 * observer that passes ModelEvent to SaveAction mode 1.
 */
package app.ui4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.o0_2;

import com.bumptech.glide.c_2;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputLayout;

import app.bill.view.AmountInput;
import app.binding.BillTypeBinding;
import app.calendar.util.ViewUtils;
import app.encoding.JsonProvider;
import app.eventbus.EventBusHolder;
import app.eventbus.model.BillEventViewModel;
import app.events.ModelEvent;
import app.factory.FactoryLambda;
import app.settings.LoadPasswordCoroutine;
import app.settings.SettingsHelper;
import app.sync2.PendingCheck;
import app.sync2.WebDavSettingsSaveJob;
import app.tasks.ViewModelLazy;
import app.ui.TextLongClickListener;
import app.ui.actions.ClickAction;
import app.ui.listeners.SwitchClickListener;
import coroutines.CoroutineLauncher;
import coroutines.MainDispatcher;
import coroutines.android.ViewModelContext;
import coroutines.internal.AppEnvironment;
import coroutines.scheduling.CoroutineContext;
import lang.core.Lazy;
import lang.core.LazyMode;
import lang.coroutines.CoroutineDispatchers;
import lang.internal.Intrinsics;
import lang.internal.KClass;
import lang.internal.Reflection;
import lang.util.LazyFactory;

public final class WebDavSettingsFragment extends BaseFragment {
    /**
     * Null until onCreateView assigns it. Each read checks it and throws the
     * uninitialized-property error when it is unset.
     */
    public BillTypeBinding binding;
    /**
     * PendingCheck view model, built from the class key, the two store lambdas and the factory
     * created in the constructor.
     */
    public final ViewModelLazy viewModel;

    public WebDavSettingsFragment() {
        FieldSupplier ownerSupplier = new FieldSupplier(26, this);
        // One lazy owner, made from FieldSupplier mode 27 wrapping mode 26 on this fragment, is
        // shared by both store lambdas and the factory, so all three resolve against the same
        // owner.
        Lazy lazy = LazyFactory.lazy(LazyMode.NONE, new FieldSupplier(27, ownerSupplier));
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(PendingCheck.class);
        ViewModelStoreLambda viewModelStoreLambda = new ViewModelStoreLambda(lazy, 20);
        ViewModelStoreLambda viewModelStoreLambda2 = new ViewModelStoreLambda(lazy, 21);
        FactoryLambda factoryLambda = new FactoryLambda(27, this, lazy);
        this.viewModel = new ViewModelLazy(orCreateKotlinClass, viewModelStoreLambda, factoryLambda, viewModelStoreLambda2);
    }

    /**
     * A tap goes to TextActionListener mode 1 and a long press to TextLongClickListener mode 2,
     * both given the same view and string.
     */
    public static void bindTextListeners(TextView textView, String str) {
        textView.setOnClickListener(new TextActionListener(textView, str, 1));
        textView.setOnLongClickListener(new TextLongClickListener(textView, str, 2));
    }

    /**
     * Copies the stored WebDAV settings into the views. It throws if called before onCreateView
     * has set binding.
     */
    public final void refreshFields() {
        BillTypeBinding billTypeBinding = this.binding;
        if (billTypeBinding != null) {
            MaterialSwitch materialSwitch = (MaterialSwitch) billTypeBinding.syncSwitch;
            // The sync flag comes from WebDavSettingsSaveJob mode 2 and is awaited before the
            // switch is set. The result is cast to Boolean and unboxed, so a null result throws
            // NullPointerException.
            Object runBlocking = CoroutineLauncher.runBlocking(CoroutineDispatchers.INSTANCE, new WebDavSettingsSaveJob(2, null));
            materialSwitch.setChecked(((Boolean) runBlocking).booleanValue());
            SettingsHelper settingsHelper = SettingsHelper.INSTANCE;
            BillTypeBinding billTypeBinding2 = this.binding;
            if (billTypeBinding2 != null) {
                ((AmountInput) billTypeBinding2.passwordInput).setText((String) CoroutineLauncher.runBlocking(CoroutineDispatchers.INSTANCE, new LoadPasswordCoroutine(2, null)));
                BillTypeBinding billTypeBinding3 = this.binding;
                if (billTypeBinding3 != null) {
                    ((AmountInput) billTypeBinding3.serverInput).setText(SettingsHelper.getServer());
                    BillTypeBinding billTypeBinding4 = this.binding;
                    if (billTypeBinding4 != null) {
                        ((AmountInput) billTypeBinding4.usernameInput).setText(SettingsHelper.getUsername());
                        BillTypeBinding billTypeBinding5 = this.binding;
                        if (billTypeBinding5 != null) {
                            ((AmountInput) billTypeBinding5.serverInput).setHint("https://dav.jianguoyun.com/dav/");
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The view is inflated without being attached to the container.
        View inflate = layoutInflater.inflate(R.layout.fragment_webdav_settings, viewGroup, false);
        int i;
        TextView textView = (TextView) c_2.e(inflate, R.id.clear_button);
        if (textView != null) {
            TextView textView2 = (TextView) c_2.e(inflate, R.id.confirm_cancel_buttons);
            if (textView2 != null) {
                // main_navigation, tv_title, webdav_server and webdav_username are only checked
                // for presence and are not passed to the binding.
                if ((FrameLayout) c_2.e(inflate, R.id.main_navigation) != null) {
                    AmountInput amountInput = (AmountInput) c_2.e(inflate, R.id.password_input);
                    if (amountInput != null) {
                        AmountInput amountInput2 = (AmountInput) c_2.e(inflate, R.id.server_input);
                        if (amountInput2 != null) {
                            AmountInput amountInput3 = (AmountInput) c_2.e(inflate, R.id.username_input);
                            if (amountInput3 != null) {
                                TextInputLayout textInputLayout = (TextInputLayout) c_2.e(inflate, R.id.password_layout);
                                if (textInputLayout != null) {
                                    TextInputLayout textInputLayout2 = (TextInputLayout) c_2.e(inflate, R.id.server_layout);
                                    if (textInputLayout2 != null) {
                                        TextInputLayout textInputLayout3 = (TextInputLayout) c_2.e(inflate, R.id.username_layout);
                                        if (textInputLayout3 != null) {
                                            MaterialSwitch materialSwitch = (MaterialSwitch) c_2.e(inflate, R.id.sync_switch);
                                            if (materialSwitch != null) {
                                                if ((TextView) c_2.e(inflate, R.id.tv_title) != null) {
                                                    TextView textView4 = (TextView) c_2.e(inflate, R.id.webdav_password);
                                                    if (textView4 != null) {
                                                        TextView textView5 = (TextView) c_2.e(inflate, R.id.webdav_password_help);
                                                        if (textView5 != null) {
                                                            TextView textView6 = (TextView) c_2.e(inflate, R.id.webdav_password_safety);
                                                            if (textView6 != null) {
                                                                if ((TextView) c_2.e(inflate, R.id.webdav_server) != null) {
                                                                    if ((TextView) c_2.e(inflate, R.id.webdav_username) != null) {
                                                                        // The root FrameLayout and the found views go in by
                                                                        // position, and the wiring below reads them back
                                                                        // through the binding's named fields.
                                                                        this.binding = new BillTypeBinding((FrameLayout) inflate, textView, textView2, amountInput, amountInput2, amountInput3, textInputLayout, textInputLayout2, textInputLayout3, materialSwitch, textView4, textView5, textView6);
                                                                        // The clear button gets ClickAction mode 24 on the
                                                                        // local view reference, before any binding check
                                                                        // runs.
                                                                        textView.setOnClickListener(new ClickAction(24, this));
                                                                        BillTypeBinding billTypeBinding = this.binding;
                                                                        if (billTypeBinding != null) {
                                                                            // Save goes through
                                                                            // ViewUtils.setThrottledClickListener with
                                                                            // SaveAction mode 0. Mode 1 of the same class
                                                                            // handles bus events further down.
                                                                            ViewUtils.setThrottledClickListener((TextView) billTypeBinding.saveButton, new SaveAction(this, 0));
                                                                            BillTypeBinding billTypeBinding2 = this.binding;
                                                                            if (billTypeBinding2 != null) {
                                                                                MaterialSwitch materialSwitch2 = (MaterialSwitch) billTypeBinding2.syncSwitch;
                                                                                // The switch reacts to clicks, not to checked-state
                                                                                // changes, so the setChecked call in refreshFields
                                                                                // does not trigger this listener.
                                                                                materialSwitch2.setOnClickListener(new SwitchClickListener(10, materialSwitch2, this));
                                                                                BillTypeBinding billTypeBinding3 = this.binding;
                                                                                if (billTypeBinding3 != null) {
                                                                                    ((AmountInput) billTypeBinding3.serverInput).addTextChangedListener(new FieldErrorWatcher(this, 0));
                                                                                    BillTypeBinding billTypeBinding4 = this.binding;
                                                                                    if (billTypeBinding4 != null) {
                                                                                        ((AmountInput) billTypeBinding4.usernameInput).addTextChangedListener(new FieldErrorWatcher(this, 1));
                                                                                        BillTypeBinding billTypeBinding5 = this.binding;
                                                                                        if (billTypeBinding5 != null) {
                                                                                            ((AmountInput) billTypeBinding5.passwordInput).addTextChangedListener(new FieldErrorWatcher(this, 2));
                                                                                            BillTypeBinding billTypeBinding6 = this.binding;
                                                                                            if (billTypeBinding6 != null) {
                                                                                                // The three help text views each get click and
                                                                                                // long-click listeners built from a string produced
                                                                                                // by JsonProvider.decode when the view is created.
                                                                                                bindTextListeners((TextView) billTypeBinding6.webdavPassword, JsonProvider.decode("aHN7lNR0Eb88c1eohaqafbq0l6s1yn5ao83zET4sv3eknk"));
                                                                                                BillTypeBinding billTypeBinding7 = this.binding;
                                                                                                if (billTypeBinding7 != null) {
                                                                                                    bindTextListeners((TextView) billTypeBinding7.webdavPasswordHelp, JsonProvider.decode("aHZ0bZG7Yf4iCPpkDukrXR9keK18iF1vN73yNu0jPULoFiF"));
                                                                                                    BillTypeBinding billTypeBinding8 = this.binding;
                                                                                                    if (billTypeBinding8 != null) {
                                                                                                        bindTextListeners((TextView) billTypeBinding8.webdavPasswordSafety, JsonProvider.decode("aHR7tDC0Gm04s9qomhtdhdz9i7u8dl6mu61xJT3hb22oB3FhIMDtS2HmKvL5vJ"));
                                                                                                        // SaveAction mode 1 becomes the callback for
                                                                                                        // ModelEvent on the event bus. It is keyed by the
                                                                                                        // event class name, delivered on the immediate
                                                                                                        // dispatcher, and observed with this fragment passed
                                                                                                        // as the owner.
                                                                                                        SaveAction saveAction = new SaveAction(this, 1);
                                                                                                        CoroutineContext defaultDispatcher = MainDispatcher.defaultDispatcher;
                                                                                                        ViewModelContext immediate = AppEnvironment.dispatcher.immediate;
                                                                                                        o0_2 store = EventBusHolder.store;
                                                                                                        ((BillEventViewModel) EventBusHolder.getEventBus()).observe(this, ModelEvent.class.getName(), immediate, saveAction);
                                                                                                        BillTypeBinding billTypeBinding9 = this.binding;
                                                                                                        if (billTypeBinding9 != null) {
                                                                                                            // The binding's root becomes the fragment's view,
                                                                                                            // and the method throws if that root is null.
                                                                                                            FrameLayout root = (FrameLayout) billTypeBinding9.root;
                                                                                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                                            return root;
                                                                                                        }
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // Each else branch records the id of the view that
                                                                    // was not found. The checks run outer to inner, so
                                                                    // only the earliest absent view is reported.
                                                                    i = R.id.webdav_username;
                                                                } else {
                                                                    i = R.id.webdav_server;
                                                                }
                                                            } else {
                                                                i = R.id.webdav_password_safety;
                                                            }
                                                        } else {
                                                            i = R.id.webdav_password_help;
                                                        }
                                                    } else {
                                                        i = R.id.webdav_password;
                                                    }
                                                } else {
                                                    i = R.id.tv_title;
                                                }
                                            } else {
                                                i = R.id.sync_switch;
                                            }
                                        } else {
                                            i = R.id.username_layout;
                                        }
                                    } else {
                                        i = R.id.server_layout;
                                    }
                                } else {
                                    i = R.id.password_layout;
                                }
                            } else {
                                i = R.id.username_input;
                            }
                        } else {
                            i = R.id.server_input;
                        }
                    } else {
                        i = R.id.password_input;
                    }
                } else {
                    i = R.id.main_navigation;
                }
            } else {
                i = R.id.confirm_cancel_buttons;
            }
        } else {
            i = R.id.clear_button;
        }
        // Reached only when a lookup failed. For example, a layout without server_input ends here
        // with i set to R.id.server_input, and the message carries that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // super runs first and then the fields are filled. onCreateView has already set binding by
        // this point, so the binding checks in refreshFields pass.
        super.onViewCreated(view, bundle);
        refreshFields();
    }
}
