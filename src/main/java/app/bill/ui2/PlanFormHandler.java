/*
 * Handles two callbacks of a WebDavSettingsFragment as a Kotlin Function1, chosen by kind. Kind 0
 * handles the throttled click on the save view: it checks the three inputs in order, shows an
 * error on the first blank one and stops there, and only when all three hold text passes their
 * trimmed values to CloudBackupManager, saves the switch state in a global coroutine, shows a
 * toast and leaves the screen. Any other kind takes a SyncEvent and, when it asks for a reload,
 * calls the fragment's bindSettings. ErrorClearingWatcher removes the errors set here once the
 * user types.
 */
package app.bill.ui2;

import app.ui3.ImeEditText;

import android.text.Editable;
import android.widget.TextView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputLayout;


import app.sync2.LedgerCheckViewModel;
import app.sync2.SaveWebdavSettingsFlag;
import app.backup2.CloudBackupManager;

import app.calendar.util.ViewUtils;

import kotlin.jvm.functions.Function1;
import app.privacy.AppBootstrap;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.EmptyCoroutineContext;
import app.widget.FragmentBillBinding;
import kotlin.Unit;
import app.events.SyncEvent;
import kotlin.jvm.internal.Intrinsics;
import coroutines.CoroutineHelper;

public final class PlanFormHandler implements Function1 {
    public final WebDavSettingsFragment fragment;
    /**
     * 0 handles the save click; any other value handles a SyncEvent.
     */
    public final int kind;
    public PlanFormHandler(WebDavSettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Both branches return Unit.INSTANCE, the Kotlin result for a lambda with no value.
        Unit unit = Unit.INSTANCE;
        WebDavSettingsFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {//点击 save
                    TextView clickedView = (TextView) arg0;
                    // A null view throws here, with the Kotlin receiver name of
                    // setThrottleClickListener in the message.
                    Intrinsics.checkNotNullParameter(clickedView, "$this$setThrottleClickListener");
                    FragmentBillBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Editable firstInput = ((ImeEditText) binding.firstInput).getText();
                    // isBlank treats whitespace-only text as empty, so a field holding only spaces
                    // fails just like an empty one.
                    if (firstInput == null || StringsKt.isBlank(firstInput)) {
                        // 第一个输入为空，显示错误
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextInputLayout firstLayout = (TextInputLayout) binding.firstLayout;
                        String errorText = ViewUtils.getStringSafe(2131886794, "", new Object[0]);
                        // The checks are nested, so each click shows at most one error: a blank
                        // first field hides problems in the second and third until it is filled.
                        firstLayout.setError(errorText);
                    } else {
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Editable secondInput = ((ImeEditText) binding.secondInput).getText();
                        if (secondInput == null || StringsKt.isBlank(secondInput)) {
                            // 第二个输入为空，显示错误
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextInputLayout secondLayout = (TextInputLayout) binding.secondLayout;
                            String acquireString = ViewUtils.getStringSafe(2131886794, "", new Object[0]);
                            secondLayout.setError(acquireString);
                        } else {
                            binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Editable thirdInput = ((ImeEditText) binding.thirdInput).getText();
                            if (thirdInput == null || StringsKt.isBlank(thirdInput)) {
                                // 第三个输入为空，显示错误
                                binding = fragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextInputLayout thirdLayout = (TextInputLayout) binding.thirdLayout;
                                String acquireString = ViewUtils.getStringSafe(2131886794, "", new Object[0]);
                                thirdLayout.setError(acquireString);

                            } else {
                                //绑定、配置 云同步
                                binding = fragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Trimming comes after the blank checks, so e.g. " user " is
                                // stored as "user", and none of the three values can be empty
                                // here.
                                String url = StringsKt.trim(String.valueOf(((ImeEditText) binding.firstInput).getText())).toString();
                                binding = fragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String username = StringsKt.trim(String.valueOf(((ImeEditText) binding.secondInput).getText())).toString();
                                binding = fragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String password = StringsKt.trim(String.valueOf(((ImeEditText) binding.thirdInput).getText())).toString();
                                CloudBackupManager cloudBackupManager = CloudBackupManager.instance;
                                // The three values are passed in field order: first input, second
                                // input, third input.
                                cloudBackupManager.configure(url, username, password);
                                //保持 flag 标志
                                binding = fragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                MaterialSwitch syncSwitch = (MaterialSwitch) binding.syncSwitch;
                                boolean syncChecked = syncSwitch.isChecked();
                                // The switch state is copied into a local before launch, so the
                                // coroutine saves the value seen at click time; GlobalScope ties
                                // the save to no lifecycle, so it continues after the fragment is
                                // popped below.
                                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new SaveWebdavSettingsFlag(syncChecked).invoke((kotlin.coroutines.Continuation) cont));
                                LedgerCheckViewModel viewModel = (LedgerCheckViewModel) fragment.viewModel.getValue();
                                boolean syncCheckTwice = syncSwitch.isChecked();
                                // The copy of these settings kept with the signed-in user's account
                                // (app/sync2/CloudBackupTask.kt, over the app's API) is not in the build.
                                //提示 和 页面切换
                                ViewUtils.showToastRes(2131887091, 0);
                                // The fragment is popped right after the save is launched, without
                                // waiting for it to finish.
                                ViewUtils.popBackStackSafely(fragment);
                            }
                        }
                    }
                    return unit;
                }
            default: {
                SyncEvent event = (SyncEvent) arg0;
                Intrinsics.checkNotNullParameter(event, "it");
                // shouldNavigate is checked first, so an event with both flags set never reaches
                // the reload branch.
                if (event.shouldNavigate) {
                    AppBootstrap bootstrap = AppBootstrap.cachedInstance;
                    if (bootstrap != null) {
                        // Nothing in the build posts a navigating SyncEvent (cachedInstance stays null).
                    }
                } else if (event.shouldReload) {
                    // Only an event with shouldReload set and shouldNavigate clear calls
                    // bindSettings.
                    fragment.bindSettings();
                }
                return unit;
            }
        }
    }
}
