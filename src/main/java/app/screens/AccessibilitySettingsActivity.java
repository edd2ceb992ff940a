/*
 * Settings screen for the accessibility watcher service. onCreate inflates the layout, checks that
 * each required child view exists, and stores them in an ActivityAccessibilitySettingsBinding.
 * Only then does it attach AccessibilitySettingsClicks listeners, each built with this activity
 * and its own integer, so the binding must be assigned before any of that wiring runs.
 * isAccessibilityServiceEnabled reads the system's list of enabled services. onStart refreshes
 * through AccessibilitySettingsParts.updateStatus, and openAccessibilityDetails sends the user to
 * the system accessibility settings.
 */
package app.screens;

import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.Job;


import app.calendar.util.ViewUtils;



import app.widget.WidgetHelper;

import app.ui2.BaseActivity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwnerKt;

import app.launch.MainApplication;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.service.AccessibilityWatcherService;


import java.util.List;
import java.util.Locale;


import app.ui.binding.SwitchItemBinding;

import app.privacy.AppBootstrap;

import app.sync2.AccountRecogTypeReader;

import app.ui3.CardTextView;

import app.background.AppUtils;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AccessibilitySettingsActivity extends BaseActivity {
    /**
     * Assigned once in onCreate, after all views are found; it is null until then, so nothing may
     * read it earlier.
     */
    public ActivityAccessibilitySettingsBinding binding;

    /**
     * Returns true when any entry of the colon-separated enabled_accessibility_services secure
     * setting contains this app's AccessibilityWatcherService class name. The match is a substring
     * test. For example, "a.b/x.Svc:c.d/app.service.AccessibilityWatcherService" splits into two
     * entries, and the second one yields true. Any throwable raised while reading or splitting is
     * wrapped as a Result failure and mapped to false, so callers never see an exception.
     */
    public static boolean isAccessibilityServiceEnabled() {
        Object failure;
        try {
            AppBootstrap appBootstrap = MainApplication.routerHub;
            String string = Settings.Secure.getString(AppBootstrap.getAppContext().getContentResolver(), "enabled_accessibility_services");
            // Splits on ':' with no limit; an empty setting gives one empty entry, which cannot
            // contain the class name.
            List<String> split = kotlin.text.StringsKt.split(string, new String[]{":"}, false, 0);
            boolean z2 = false;
            if (!split.isEmpty()) {
                for (String contains : split) {
                    if (kotlin.text.StringsKt.contains(contains, AccessibilityWatcherService.class.getName(), false)) {
                        z2 = true;
                        break;
                    }
                }
            }
            failure = z2;
        } catch (Throwable th) {
            failure = kotlin.ResultKt.createFailure(th);
        }
        // Any failure captured above becomes false, so the cast below always sees a Boolean.
        if (failure instanceof Result.Failure) {
            failure = Boolean.FALSE;
        }
        return (Boolean) failure;
    }

    @Override 
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Each lookup first stores its view ID in i, so if a required view is missing, the
        // exception at the end names the first ID that was not found.
        View inflate = getLayoutInflater().inflate(2131492878, (ViewGroup) null, false);
        int i = 2131296393;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296393);
        if (appCompatImageView != null) {
            i = 2131296600;
            CardTextView cardTextView = (CardTextView) ViewBindings.findChildViewById(inflate, 2131296600);
            if (cardTextView != null) {
                i = 2131296601;
                CardTextView cardTextView2 = (CardTextView) ViewBindings.findChildViewById(inflate, 2131296601);
                if (cardTextView2 != null) {
                    i = 2131296602;
                    CardTextView cardTextView3 = (CardTextView) ViewBindings.findChildViewById(inflate, 2131296602);
                    if (cardTextView3 != null) {
                        i = 2131296603;
                        CardTextView cardTextView4 = (CardTextView) ViewBindings.findChildViewById(inflate, 2131296603);
                        if (cardTextView4 != null) {
                            i = 2131297042;
                            View switchItemView = ViewBindings.findChildViewById(inflate, 2131297042);
                            if (switchItemView != null) {
                                // The switch row is a nested layout, so it is bound through
                                // SwitchItemBinding rather than kept as a plain view.
                                SwitchItemBinding bind = SwitchItemBinding.bind(switchItemView);
                                // i is not updated before this lookup; the missing-view branch
                                // below sets it afterwards, so the exception still reports this
                                // view's ID.
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131297535);
                                if (textView != null) {
                                    LinearLayout linearLayout = (LinearLayout) inflate;
                                    ActivityAccessibilitySettingsBinding accessibilityBinding = new ActivityAccessibilitySettingsBinding();
                                    accessibilityBinding.backButton = appCompatImageView;
                                    accessibilityBinding.serviceCard = cardTextView;
                                    accessibilityBinding.recogTypeCard = cardTextView2;
                                    accessibilityBinding.keepAliveCard = cardTextView3;
                                    accessibilityBinding.floatingWindowCard = cardTextView4;
                                    accessibilityBinding.switchRow = bind;
                                    accessibilityBinding.helpLink = textView;
                                    this.binding = accessibilityBinding;
                                    // The content view is set only after every lookup succeeded,
                                    // and all wiring below reads the views back from this.binding.
                                    setContentView(linearLayout);
                                    ActivityAccessibilitySettingsBinding accessibilityBinding2 = this.binding;
                                    ((AppCompatImageView) accessibilityBinding2.backButton).setOnClickListener(new AccessibilitySettingsClicks(this, 0));
                                    ActivityAccessibilitySettingsBinding accessibilityBinding3 = this.binding;
                                    SwitchItemBinding switchItemBinding = (SwitchItemBinding) accessibilityBinding3.switchRow;
                                    switchItemBinding.subtitleText.setText(2131886987);
                                    // The switch starts from
                                    // FeatureFlags.isAccessibilityEnabled(). Its change listener
                                    // is attached only after setChecked, so setting the initial
                                    // state does not invoke it.
                                    switchItemBinding.toggleSwitch.setChecked(app.settings.FeatureFlags.isAccessibilityEnabled());
                                    switchItemBinding.toggleSwitch.setOnCheckedChangeListener(new AccessibilitySettingsClicks(this, 1));


                                    ActivityAccessibilitySettingsBinding accessibilityBinding4 = this.binding;
                                    CardTextView cardTextView5 = (CardTextView) accessibilityBinding4.serviceCard;
                                    // The service card gets a throttled click handler plus a
                                    // separate long-click handler; the floating-window card below
                                    // is wired the same way.
                                    ViewUtils.setThrottledClickListener(cardTextView5, new AccessibilitySettingsClicks(this, 2));
                                    cardTextView5.setOnLongClickListener(new AccessibilitySettingsClicks(this, 3));


                                    ActivityAccessibilitySettingsBinding accessibilityBinding5 = this.binding;
                                    CardTextView cardTextView6 = (CardTextView) accessibilityBinding5.floatingWindowCard;
                                    ViewUtils.setThrottledClickListener(cardTextView6, new AccessibilitySettingsClicks(this, 4));
                                    cardTextView6.setOnLongClickListener(new AccessibilitySettingsClicks(this, 5));


                                    ActivityAccessibilitySettingsBinding accessibilityBinding6 = this.binding;
                                    ((CardTextView) accessibilityBinding6.keepAliveCard).setOnClickListener(new AccessibilitySettingsClicks(this, 6));


                                    ActivityAccessibilitySettingsBinding accessibilityBinding7 = this.binding;
                                    // Holds three recognition-type labels, each loaded with an
                                    // empty-string fallback. The index from
                                    // AccessibilitySettingsParts.readRecogType() must be 0, 1 or
                                    // 2, otherwise the lookup below throws
                                    // ArrayIndexOutOfBoundsException. The same array and the card
                                    // are handed to the listener.
                                    String[] strArr = {ViewUtils.getStringSafe(2131886158, "", new Object[0]), ViewUtils.getStringSafe(2131886159, "", new Object[0]), ViewUtils.getStringSafe(2131886160, "", new Object[0])};
                                    CardTextView cardTextView7 = (CardTextView) accessibilityBinding7.recogTypeCard;
                                    cardTextView7.setOnClickListener(new AccessibilitySettingsClicks(this, 7, strArr, cardTextView7));
                                    cardTextView7.setText(strArr[AccessibilitySettingsParts.readRecogType()]);
                                    ActivityAccessibilitySettingsBinding accessibilityBinding8 = this.binding;
                                    TextView textView2 = (TextView) accessibilityBinding8.helpLink;
                                    String language = AppUtils.getSafeLocale().getLanguage();
                                    Locale locale = Locale.CHINESE;
                                    // The help link is shown only when the locale's language is
                                    // Chinese. Here i is reused as the visibility value.
                                    if (Intrinsics.areEqual(language, locale.getLanguage())) {
                                        i = View.VISIBLE;
                                    } else {
                                        i = View.GONE;
                                    }
                                    textView2.setVisibility(i);
                                    // Because visibility was just set, the click listener is
                                    // attached only in the Chinese-language case.
                                    if (textView2.getVisibility() == View.VISIBLE) {
                                        textView2.setOnClickListener(new AccessibilitySettingsClicks(this, 9));
                                    }
                                    return;
                                }
                                i = 2131297535;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID left in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override 
    public final void onStart() {
        super.onStart();
        // Runs updateStatus with null on every start, so it also runs again when the user returns
        // from the system settings opened by openAccessibilityDetails.
        updateStatus(null);
    }

    // Falls back to the general accessibility settings when the service's detail page can't be opened.
    public final void openAccessibilityDetails() {
        Object result;
        try {
            Intent intent = new Intent("android.settings.ACCESSIBILITY_DETAILS_SETTINGS");
            // The detail page is asked for this app's watcher service, identified by its flattened
            // package/class component name.
            intent.putExtra("android.intent.extra.COMPONENT_NAME", new ComponentName(getPackageName(), AccessibilityWatcherService.class.getName()).flattenToString());
            startActivity(intent);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        // A failure here, such as no activity handling the detail action, triggers the fallback to
        // the general accessibility settings page.
        if (result instanceof kotlin.Result.Failure) {
            try {
                startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
            } catch (Throwable th2) {
                kotlin.ResultKt.createFailure(th2);
            }
        }
    }

    /**
     * Delegates to AccessibilitySettingsParts.updateStatus with this activity and returns the
     * coroutine Job it gives back; onStart passes null.
     */
    public final Job updateStatus(Boolean bool) {
        return AccessibilitySettingsParts.updateStatus(this, bool);
    }
}
