/*
 * View model for a settings screen that also listens for locale changes. Its constructor starts
 * SettingsLoader in viewModelScope and registers localeReceiver for locale broadcasts. d()
 * unregisters that same receiver, so the two calls are paired over the model's lifetime.
 * buildSettingsItems assembles the list of menu rows, some of which depend on the Android version
 * or the current locale's language. State starts at HomeUiState.EMPTY in stateFlow and is exposed
 * read-only through readOnlyState.
 */
package app.sync2;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import app.calendar.util.ViewUtils;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;


import app.ledger.state.BillItem2;
import app.ledger.state.HomeUiState;
import app.receiver.AppReceiver;
import app.settings.SettingsHelper;
import app.startup.App;
import app.core.AppContext;
import helpers.EnumUtils;
import app.background.AppUtils;
import app.ui2.CategoryMenuDialogs;
import app.ui2.DetailFragment2;
import app.ui2.HomeFragment;
import app.ui2.SettingsPageFragment;
import app.ui4.ValueSupplier;
import K6.M_2;
import K6.Q_2;
import K6.V_2;
import O1.a_2;
import kotlin.ResultKt;
import kotlin.Lazy;
import k6.k_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SettingsViewModel6 extends ViewModel {
    public static final SettingsHelper entryCache = new SettingsHelper(16);
    public static final Lazy lazyFirst = a_2.m(new ValueSupplier(17));
    /**
     * Static, so any value stored here outlives a single view model instance.
     */
    public static Integer cachedValue = null;
    public final Lazy lazySecond = a_2.m(new ValueSupplier(18));
    public final Lazy lazyThird = a_2.m(new ValueSupplier(19));
    public final V_2 stateFlow = StateFlowKt.MutableStateFlow(HomeUiState.EMPTY);
    /**
     * Read-only view for observers; updates go through stateFlow.
     */
    public final M_2 readOnlyState = FlowKt.asStateFlow(stateFlow);
    /**
     * AppReceiver of kind 2 holding this view model. The same object is registered in the
     * constructor and unregistered in d(), which is required because unregisterReceiver needs the
     * identical instance.
     */
    public final AppReceiver localeReceiver = new AppReceiver(2, this);

    public SettingsViewModel6() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsLoader(this, null));
        // Registration failures are caught and passed to createFailure, whose result is dropped,
        // so construction still completes if the receiver cannot be registered.
        try {
            AppContext appContext = App.router;
            Context context = AppContext.context();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.LOCALE_CHANGED");
            // The application-locale action is added only on API 33 and above; older versions
            // listen for LOCALE_CHANGED alone.
            if (Build.VERSION.SDK_INT >= 33) {
                intentFilter.addAction("android.intent.action.APPLICATION_LOCALE_CHANGED");
            }
            context.registerReceiver(this.localeReceiver, intentFilter);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /**
     * Builds the settings rows in display order. Four rows carry fragment class names. They are
     * followed by action rows for ACTION_APP_WIDGET (API 26 and above), locale settings, feedback,
     * ACTION_CONTACT_US (Chinese only), ACTION_BEIAN_INFO (only when AppContext.instance is set)
     * and ACTION_DELETE_DATA.
     */
    public static final ArrayList buildSettingsItems(SettingsViewModel6 viewModel) {
        String name = CategoryMenuDialogs.class.getName();
        BillItem2 billItem2 = new BillItem2(0, 0, 2131887054, 0, name, null, null, null, null, 4027);
        String name2 = HomeFragment.class.getName();
        BillItem2 item2 = new BillItem2(0, 0, 2131887053, 0, name2, null, null, null, null, 4027);
        String name3 = DetailFragment2.class.getName();
        BillItem2 item3 = new BillItem2(0, 0, 2131887050, 0, name3, null, null, null, null, 4027);
        String name4 = SettingsPageFragment.class.getName();
        ArrayList items = k_2.M(new BillItem2[]{billItem2, item2, item3, new BillItem2(0, 0, 2131886918, 0, name4, null, null, null, null, 4027)});
        // Read once and used for both language checks below.
        Locale locale = AppUtils.currentLocale();
        if (Build.VERSION.SDK_INT >= 26) {
            BillItem2 item4 = new BillItem2(0, 0, 2131886759, 0, null, null, "dl_settings.action.ACTION_APP_WIDGET", null, null, 3835);
            items.add(item4);
        }
        BillItem2 item5 = new BillItem2(0, 0, 2131886260, 0, null, null, "android.settings.LOCALE_SETTINGS", null, null, 3835);
        items.add(item5);
        String str = "";
        // The feedback action is set only when the locale's language equals Locale.CHINESE's; for
        // any other language the row gets the empty string held in str.
        String feedbackAction = Intrinsics.areEqual(locale.getLanguage(), Locale.CHINESE.getLanguage()) ? "dl_settings.action.ACTION_FEEDBACK" : str;
        CharSequence stringResolved = ViewUtils.getStringSafe(2131886318, str, new Object[0]);
        CharSequence applyColor = ViewUtils.applyColorResSpan(2131099689, ViewUtils.getStringSafe(2131886310, str, new Object[0]));
        List feedbackLabels = k_2.L(new CharSequence[]{stringResolved, applyColor});
        AppContext appContext = App.router;
        // The first link is built at run time from the market details prefix and this app's
        // package name read from the context; the second is a fixed string.
        List links = k_2.L(new String[]{EnumUtils.concat("market://details?id=", AppContext.context().getPackageName()), "https://www.xiaohongshu.com/user/profile/000000000000000000000000"});
        BillItem2 item6 = new BillItem2(0, 0, 2131886215, 0, null, null, feedbackAction, feedbackLabels, links, 2299);
        items.add(item6);
        if (Intrinsics.areEqual(locale.getLanguage(), Locale.CHINESE.getLanguage())) {
            List contactLabels = Q1.b_2.E(ViewUtils.applyColorResSpan(2131099686, ViewUtils.getStringSafe(2131886200, str, new Object[0])));
            BillItem2 item7 = new BillItem2(0, 0, 2131886191, 0, null, null, "dl_settings.action.ACTION_CONTACT_US", contactLabels, null, 3323);
            items.add(item7);
        }
        // Added only when AppContext.instance is non-null. Its single link comes from
        // AppUtils.decode of a constant.
        if (AppContext.instance != null) {
            List beianLinks = Q1.b_2.E(AppUtils.decode("aHR0cHM6Ly9iZWlhbi5taWl0Lmdvdi5jbi8"));
            for (Object beianItem : Q1.b_2.E(new BillItem2(0, 0, 2131886892, 0, null, null, "dl_settings.action.ACTION_BEIAN_INFO", null, beianLinks, 2811))) {
                items.add((BillItem2) beianItem);
            }
        }
        // The delete-data row is appended last whichever optional rows were added.
        BillItem2 item9 = new BillItem2(0, 0, 2131886204, 0, null, null, "dl_settings.action.ACTION_DELETE_DATA", null, null, 3835);
        items.add(item9);
        return items;
    }

    @Override
    public final void d() {
        // Wrapped like registration, so an exception from unregisterReceiver, such as the one
        // thrown for a receiver that is not registered, is swallowed.
        try {
            AppContext appContext = App.router;
            AppContext.context().unregisterReceiver(this.localeReceiver);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }
}
