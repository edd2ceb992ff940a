/*
 * Builds the accessibility settings screen. onCreate inflates the layout, checks every required
 * child, stores them in an ActivityAccessibilitySettingsBinding, and wires the cards, the switch
 * row and the help link. isServiceEnabled reads the system's enabled accessibility services
 * setting and reports whether any entry contains "f.DA"; any error makes it return false. onStart
 * calls applyEnabledState each time the screen starts. openAccessibilityDetails opens the system
 * details page for the service and falls back to the general accessibility list.
 */
package app.ui2;

import app.binding.CallbackDispatcher;

import app.setup.StringMatcher;

import coroutines.CoroutineHelper;
import app.jobs.LaunchedJob;

import app.results.CoroutineResult;

import app.action.ClickAction;

import app.ui.BaseActivity;
import app.ui.LongClickHandler;
import app.ui.LanguageChoiceListener;
import app.ui.BudgetWidgetRenderer;
import app.ui.EnabledStateAction;
import app.ui.SettingsClickListener;
import app.ui.AccountAction;

import app.bill.view.ActionButton;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import app.screens.ActivityAccessibilitySettingsBinding;
import androidx.lifecycle.d0_2;

import app.startup.App;

import com.bumptech.glide.c_2;
import com.google.android.material.materialswitch.MaterialSwitch;

import f.DA;

import app.lang.FailureResult;
import app.lang.UnitValue;
import app.lang.ResultUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.ui.binding.SwitchItemBinding;

import app.background.AppUtils;

import app.provider.AppContextProvider;

import app.runtime.Intrinsics;

import app.calendar.util.ViewUtils;

import app.listeners.CheckedChangeListener;

import app.links.ChineseLinkClickListener;

import app.sync2.LanguageIndexTask;

import app.context.CoroutineDispatchers;

/**
 * Screen for the accessibility service and related options.
 */
public final class AccessibilityActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned in onCreate only after every required child view has been found; each later read
     * checks it and throws if it is still unset.
     */
    public ActivityAccessibilitySettingsBinding viewBinding;

    // True when the enabled accessibility services list contains this app's service.
    public static boolean isServiceEnabled() {
        // Holds either a Boolean or a failure object from CoroutineResult; the last line maps any
        // failure to false.
        Object result;
        try {
            AppContextProvider provider = App.contextProvider;
            // The setting is a colon-separated list of flattened component names and is null when
            // it has never been set; a null value makes the next check throw, so the method
            // returns false.
            String string = Settings.Secure.getString(AppContextProvider.getAppContext().getContentResolver(), "enabled_accessibility_services");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Example: "a/x.Svc:b/f.DA" splits into "a/x.Svc" and "b/f.DA"; the second entry
            // matches in the loop below, so the method returns true.
            List list = StringMatcher.split(string, new String[]{":"});
            boolean empty = list.isEmpty();
            boolean found = false;
            // The labelled block lets the loop leave without setting found once the iterator runs
            // out; an empty list skips the search, so found stays false.
            search: {
                if (!empty) {
                    Iterator iterator = list.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break search;
                        }
                    } while (!StringMatcher.contains((String) iterator.next(), "f.DA", false));
                    found = true;
                }
            }
            result = found;
        } catch (Throwable th) {
            result = CoroutineResult.createFailure(th);
        }
        Boolean fallback = Boolean.FALSE;
        return (Boolean) (result instanceof FailureResult ? fallback : result);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Zero is View.VISIBLE; it is the visible branch when the help link's visibility is chosen
        // below.
        int visible = 0;
        View view = layoutInflater.inflate(2131492877, null, false);
        // Each required child is looked up in turn; missingId holds the one checked last.
        int missingId = 2131296393;
        AppCompatImageView backButton = (AppCompatImageView) c_2.e(view, 2131296393);
        // The lookups are nested, so the first missing child ends the chain and its id is used in
        // the exception message at the end.
        if (backButton != null) {
            missingId = 2131296604;
            ActionButton detailsButton = (ActionButton) c_2.e(view, 2131296604);
            if (detailsButton != null) {
                missingId = 2131296605;
                ActionButton languageButton = (ActionButton) c_2.e(view, 2131296605);
                if (languageButton != null) {
                    missingId = 2131296606;
                    ActionButton settingsButton = (ActionButton) c_2.e(view, 2131296606);
                    if (settingsButton != null) {
                        missingId = 2131296607;
                        ActionButton accountButton = (ActionButton) c_2.e(view, 2131296607);
                        if (accountButton != null) {
                            missingId = 2131297053;
                            View switchItemView = c_2.e(view, 2131297053);
                            if (switchItemView != null) {
                                // The switch row is a nested layout, so it is wrapped in its own
                                // SwitchItemBinding to reach its title and switch.
                                SwitchItemBinding switchItem = SwitchItemBinding.bind(switchItemView);
                                TextView linkText = (TextView) c_2.e(view, 2131297555);
                                if (linkText != null) {
                                    LinearLayout linearLayout = (LinearLayout) view;
                                    // The names change here: the details button becomes
                                    // serviceCard, the language button becomes recogTypeCard, the
                                    // settings button becomes keepAliveCard and the account button
                                    // becomes floatingWindowCard.
                                    ActivityAccessibilitySettingsBinding accessibilityBindingInflate = new ActivityAccessibilitySettingsBinding();
                                    accessibilityBindingInflate.backButton = backButton;
                                    accessibilityBindingInflate.serviceCard = detailsButton;
                                    accessibilityBindingInflate.recogTypeCard = languageButton;
                                    accessibilityBindingInflate.keepAliveCard = settingsButton;
                                    accessibilityBindingInflate.floatingWindowCard = accountButton;
                                    accessibilityBindingInflate.switchRow = switchItem;
                                    accessibilityBindingInflate.helpLink = linkText;
                                    viewBinding = accessibilityBindingInflate;
                                    // Content is set only after every child has been found, so a
                                    // missing view throws before anything is shown.
                                    setContentView(linearLayout);
                                    ActivityAccessibilitySettingsBinding accessibilityBinding = viewBinding;
                                    if (accessibilityBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ClickAction clickAction = new ClickAction(12, this);
                                    ((AppCompatImageView) accessibilityBinding.backButton).setOnClickListener(clickAction);
                                    ActivityAccessibilitySettingsBinding accessibilityBinding2 = viewBinding;
                                    if (accessibilityBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    SwitchItemBinding switchItemBinding = (SwitchItemBinding) accessibilityBinding2.switchRow;
                                    switchItemBinding.titleText.setText(2131887006);
                                    // The switch gets its value before the listener is attached,
                                    // so the initial setChecked does not fire
                                    // CheckedChangeListener.
                                    boolean enabled = BudgetWidgetRenderer.isEnabled();
                                    MaterialSwitch materialSwitch = switchItemBinding.switchView;
                                    materialSwitch.setChecked(enabled);
                                    materialSwitch.setOnCheckedChangeListener(new CheckedChangeListener(1, this));
                                    ActivityAccessibilitySettingsBinding accessibilityBinding3 = viewBinding;
                                    if (accessibilityBinding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    CallbackDispatcher callbackDispatcher = new CallbackDispatcher(13, this);
                                    ActionButton btnDetails = (ActionButton) accessibilityBinding3.serviceCard;
                                    // The service card handles a tap through a throttled listener
                                    // and a long press through LongClickHandler with 0; the
                                    // floating window card below uses the same pattern with 1.
                                    ViewUtils.setThrottledClickListener(btnDetails, callbackDispatcher);
                                    btnDetails.setOnLongClickListener(new LongClickHandler(this, 0));
                                    ActivityAccessibilitySettingsBinding accessibilityBinding4 = viewBinding;
                                    if (accessibilityBinding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    AccountAction accountAction = new AccountAction(1);
                                    ActionButton btnAccount = (ActionButton) accessibilityBinding4.floatingWindowCard;
                                    ViewUtils.setThrottledClickListener(btnAccount, accountAction);
                                    btnAccount.setOnLongClickListener(new LongClickHandler(this, 1));
                                    ActivityAccessibilitySettingsBinding accessibilityBinding5 = viewBinding;
                                    if (accessibilityBinding5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    SettingsClickListener settingsClickListener = new SettingsClickListener(1);
                                    ((ActionButton) accessibilityBinding5.keepAliveCard).setOnClickListener(settingsClickListener);
                                    ActivityAccessibilitySettingsBinding accessibilityBinding6 = viewBinding;
                                    if (accessibilityBinding6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The recognition type card has three labels; the task below
                                    // returns the index of the current choice, which must be 0, 1
                                    // or 2 to pick one.
                                    String[] strArr = {ViewUtils.getStringSafe(2131886158, "", new Object[0]),
                                            ViewUtils.getStringSafe(2131886159, "", new Object[0]),
                                            ViewUtils.getStringSafe(2131886160, "", new Object[0])};
                                    ActionButton actionButton = (ActionButton) accessibilityBinding6.recogTypeCard;
                                    // The listener gets the same label array and button, so it can
                                    // update the card text after a new choice.
                                    actionButton.setOnClickListener(new LanguageChoiceListener(this, strArr, actionButton, 0));
                                    LanguageIndexTask languageIndexTask = new LanguageIndexTask(2, null);
                                    // runBlocking waits for LanguageIndexTask on the calling
                                    // thread, so the card shows the stored choice before onCreate
                                    // returns.
                                    actionButton.setText(strArr[((Number) CoroutineHelper.runBlocking(CoroutineDispatchers.EMPTY, languageIndexTask)).intValue()]);
                                    ActivityAccessibilitySettingsBinding accessibilityBinding7 = viewBinding;
                                    if (accessibilityBinding7 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    TextView textView = (TextView) accessibilityBinding7.helpLink;
                                    // 8 is View.GONE. The help link is shown only when the app
                                    // locale's language equals Chinese: "zh" leaves it visible and
                                    // "en" hides it.
                                    textView.setVisibility(!Intrinsics.areEqual(AppUtils.getLocale().getLanguage(), Locale.CHINESE.getLanguage()) ? 8 : visible);
                                    // The click listener is attached only when the link is
                                    // visible.
                                    if (textView.getVisibility() == 0) {
                                        textView.setOnClickListener(new ChineseLinkClickListener(4, textView, this));
                                    }
                                    return;
                                }
                                // Reached only when the help link lookup fails; the earlier
                                // lookups have already stored their own ids in missingId.
                                missingId = 2131297555;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // view that is missing.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart runs each time the activity returns to the foreground, including after the
        // settings screens opened here, so the enabled-state job is launched again with a null
        // argument.
        applyEnabledState(null);
    }

    // Opens the details page of this app's accessibility service, falling back to the general list.
    public final void openAccessibilityDetails() {
        Object objFailure;
        try {
            // The details action targets a single service through the component-name extra, passed
            // as a flattened "package/class" string.
            Intent intent = new Intent("android.settings.ACCESSIBILITY_DETAILS_SETTINGS");
            intent.putExtra("android.intent.extra.COMPONENT_NAME",
                    new ComponentName(getPackageName(), DA.class.getName()).flattenToString());
            startActivity(intent);
            objFailure = UnitValue.INSTANCE;
        } catch (Throwable th) {
            objFailure = CoroutineResult.createFailure(th);
        }
        // If the first launch fails in any way, for example because no activity handles the
        // details action, the general accessibility settings open instead; a failure there is
        // caught and dropped.
        if (ResultUtils.exceptionOrNull(objFailure) != null) {
            try {
                startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
            } catch (Throwable th2) {
                CoroutineResult.createFailure(th2);
            }
        }
    }

    /**
     * Launches EnabledStateAction with the given Boolean and this activity and returns the
     * launched job; onStart passes null.
     */
    public final LaunchedJob applyEnabledState(Boolean bool) {
        return CoroutineHelper.launch(d0_2.e(this), null, 0, new EnabledStateAction(bool, this, null), 3);
    }
}
