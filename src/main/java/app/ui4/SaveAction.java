/*
 * Function1 handler for the WebDAV settings fragment. Action 0 validates and saves the connection
 * form, and any other action reacts to a ResultEvent. Saving checks the URL, the username and the
 * password in that order, stops at the first blank field, and puts an error only on that field's
 * layout; FieldErrorWatcher clears it again once text is typed. When all three are filled, the
 * trimmed values go to WebDavValidator, the enabled-switch state goes to a settings saver, an
 * upload job is dispatched with the values, a toast is shown and the fragment is popped from the
 * back stack.
 */
package app.ui4;

import android.text.Editable;
import android.widget.TextView;

import app.bill.view.AmountInput;
import app.binding.BillTypeBinding;
import app.calendar.util.ViewUtils;
import app.coroutines.CoroutineLauncher;
import app.events.ResultEvent;
import app.setup.StringMatcher;
import app.startup2.StartupHelper;
import app.sync2.PendingCheck;
import app.sync2.UploadConfigJob;
import app.sync2.WebdavSettingsSaver;
import app.webdav.WebDavValidator;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SaveAction implements Function1 {
    /**
     * 0 is the save click; every other value handles a ResultEvent.
     */
    public final int action;
    public final WebDavSettingsFragment fragment;

    public SaveAction(WebDavSettingsFragment webDavSettingsFragment, int action) {
        this.action = action;
        this.fragment = webDavSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        WebDavSettingsFragment webDavSettingsFragment = this.fragment;
        switch (this.action) {
            case 0:
                boolean isBlank;
                TextView textView = (TextView) obj;
                // The clicked view is only null-checked. The form values are read from the
                // fragment's binding.
                Intrinsics.checkNotNullParameter(textView, "$this$setThrottleClickListener");
                BillTypeBinding billTypeBinding = webDavSettingsFragment.binding;
                if (billTypeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text = ((AmountInput) billTypeBinding.urlInput).getText();
                // getText can return null, and null counts as blank. Otherwise
                // StringMatcher.isBlank decides.
                if (text == null) {
                    isBlank = true;
                } else {
                    isBlank = StringMatcher.isBlank(text);
                }
                // Only the first blank field gets an error. Example: with the URL and password
                // both empty, only the URL layout is marked, and the password is checked on a
                // later save once the URL is filled.
                if (isBlank) {
                    BillTypeBinding billTypeBinding2 = webDavSettingsFragment.binding;
                    if (billTypeBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputLayout) billTypeBinding2.urlLayout).setError(ViewUtils.getStringSafe(2131886808, "", new Object[0]));
                } else {
                    BillTypeBinding billTypeBinding3 = webDavSettingsFragment.binding;
                    if (billTypeBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Editable text2 = ((AmountInput) billTypeBinding3.usernameInput).getText();
                    if (text2 == null) {
                        isBlank = true;
                    } else {
                        isBlank = StringMatcher.isBlank(text2);
                    }
                    if (isBlank) {
                        BillTypeBinding billTypeBinding4 = webDavSettingsFragment.binding;
                        if (billTypeBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextInputLayout) billTypeBinding4.usernameLayout).setError(ViewUtils.getStringSafe(2131886808, "", new Object[0]));
                    } else {
                        BillTypeBinding billTypeBinding5 = webDavSettingsFragment.binding;
                        if (billTypeBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Editable text3 = ((AmountInput) billTypeBinding5.passwordInput).getText();
                        if (text3 == null) {
                            isBlank = true;
                        } else {
                            isBlank = StringMatcher.isBlank(text3);
                        }
                        if (isBlank) {
                            BillTypeBinding billTypeBinding6 = webDavSettingsFragment.binding;
                            if (billTypeBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((TextInputLayout) billTypeBinding6.passwordLayout).setError(ViewUtils.getStringSafe(2131886808, "", new Object[0]));
                        } else {
                            BillTypeBinding billTypeBinding7 = webDavSettingsFragment.binding;
                            if (billTypeBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Values are trimmed only after the blank checks pass. Each field is
                            // re-read from the binding here rather than reusing the texts checked
                            // above.
                            String url = StringMatcher.trim(String.valueOf(((AmountInput) billTypeBinding7.urlInput).getText())).toString();
                            BillTypeBinding billTypeBinding8 = webDavSettingsFragment.binding;
                            if (billTypeBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String username = StringMatcher.trim(String.valueOf(((AmountInput) billTypeBinding8.usernameInput).getText())).toString();
                            BillTypeBinding billTypeBinding9 = webDavSettingsFragment.binding;
                            if (billTypeBinding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String password = StringMatcher.trim(String.valueOf(((AmountInput) billTypeBinding9.passwordInput).getText())).toString();
                            // The return value is discarded. If validate throws, nothing after it
                            // runs: no settings are saved and the screen stays open.
                            WebDavValidator.INSTANCE.validate(url, username, password);
                            BillTypeBinding billTypeBinding10 = webDavSettingsFragment.binding;
                            if (billTypeBinding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The saver receives only the switch state; the credentials are passed
                            // to UploadConfigJob below, which reads the switch again.
                            CoroutineLauncher.launchGlobal(new WebdavSettingsSaver(((MaterialSwitch) billTypeBinding10.enabledSwitch).isChecked(), null));
                            PendingCheck value = (PendingCheck) webDavSettingsFragment.viewModel.getValue();
                            boolean isChecked = ((MaterialSwitch) billTypeBinding10.enabledSwitch).isChecked();
                            // The upload job gets the trimmed URL, username and password plus the
                            // switch state, and it is handed to createDispatchedTask rather than
                            // to a scope owned by this fragment.
                            app.common.ViewUtils.createDispatchedTask(new UploadConfigJob(isChecked, url, username, password, null));
                            ViewUtils.showToastRes(2131887114, 0);
                            // Popping comes last, after both jobs are started and the success
                            // toast is queued.
                            ViewUtils.popBackStackSafely(webDavSettingsFragment);
                        }
                    }
                }
                return unitValue;
            default:
                ResultEvent resultEvent = (ResultEvent) obj;
                Intrinsics.checkNotNullParameter(resultEvent, "it");
                // saved takes precedence. When both flags are set, only the startup helper path
                // runs and the fields are not refreshed.
                if (resultEvent.saved) {
                    StartupHelper instance = StartupHelper.instance;
                    // If StartupHelper.instance is null, a saved result has no visible effect
                    // here.
                    if (instance != null) {
                        instance.show(webDavSettingsFragment.getActivity(), 2131296678);
                    }
                } else if (resultEvent.needsRefresh) {
                    // Reached only when saved is false and needsRefresh is true.
                    webDavSettingsFragment.refreshFields();
                }
                return unitValue;
        }
    }
}
