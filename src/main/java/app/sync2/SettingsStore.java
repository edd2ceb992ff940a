/*
 * View model that holds the main UI state in a MutableStateFlow exposed read-only, starts a
 * theme-sync coroutine in its own scope, and listens for locale-change broadcasts while it lives.
 * The constructor registers the receiver with the application context and onCleared unregisters
 * it; a failure in either step is caught and discarded. buildSettingItems is a static helper that
 * assembles the settings navigation entries. Some entries are added only on newer Android
 * versions, only for a Chinese-language locale, or only when the bootstrap instance is cached.
 */
package app.sync2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import app.background.AppUtils;
import app.bill.ui.ItemListBuilder;
import app.bill2.MainUiState;
import app.bill2.NavigationItem;
import kotlin.collections.CollectionsKt;
import app.calendar.util.ViewUtils;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.LazyKt;
import app.R;
import app.launch.MainApplication;
import app.privacy.AppBootstrap;
import app.privacy.LazyInitializer;
import app.screens.ItemListActivity;
import app.screens.LedgerDetailActivity;
import app.screens.SettingsActivity;
import app.util2.LedgerUtils;
import coroutines.CoroutineHelper;
import helpers.EnumUtils;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.Lazy;
import receivers.LocaleReceiver;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class SettingsStore extends ViewModel {
    /**
     * Shared by all instances and built on first access.
     */
    public static final Lazy itemsLazy = LazyKt.lazy(new LazyInitializer(15));
    public static Integer cachedCount;

    public final Lazy settingsLazy;
    public final Lazy reportLazy;
    public final MutableStateFlow stateFlow;
    public final StateFlow readOnlyState;
    public final LocaleReceiver localeReceiver;

    public SettingsStore() {
        this.settingsLazy = LazyKt.lazy(new LazyInitializer(16));
        this.reportLazy = LazyKt.lazy(new LazyInitializer(17));
        // Starts at MainUiState.EMPTY; readOnlyState wraps this same flow, so outside code can
        // observe it but cannot set it.
        MutableStateFlow flow = StateFlowKt.MutableStateFlow(MainUiState.EMPTY);
        this.stateFlow = flow;
        this.readOnlyState = FlowKt.asStateFlow(flow);
        LocaleReceiver receiver = new LocaleReceiver(2, this);
        this.localeReceiver = receiver;
        // Launched in the view model scope, so it is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThemeSyncCoroutine(this, null));
        try {
            AppBootstrap appBootstrap = MainApplication.routerHub;
            Context appContext = AppBootstrap.getAppContext();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.LOCALE_CHANGED");
            // The per-app locale broadcast exists only from API 33, so that action is added only
            // there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intentFilter.addAction("android.intent.action.APPLICATION_LOCALE_CHANGED");
            }
            appContext.registerReceiver(receiver, intentFilter);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    public static final ArrayList buildSettingItems(SettingsStore settingsStore) {
        settingsStore.getClass();
        String name = LedgerDetailActivity.class.getName();
        String name2 = "app.screens.TabbedActivity";
        String name3 = SettingsActivity.class.getName();
        // The four screen entries share the same final argument, 4027, and differ only in title
        // and target class name.
        NavigationItem navigationItem = new NavigationItem(0, 0, R.string.category_count2, 0, name, null, null, null, null, 4027);
        NavigationItem navigationItem2 = new NavigationItem(0, 0, R.string.category_count1, 0, name2, null, null, null, null, 4027);
        NavigationItem navigationItem3 = new NavigationItem(0, 0, R.string.settings, 0, name3, null, null, null, null, 4027);
        ArrayList y4 = CollectionsKt.arrayListOf(new NavigationItem[]{navigationItem, navigationItem2, navigationItem3, new NavigationItem(0, 0, R.string.main_activity_label, 0, ItemListActivity.class.getName(), null, null, null, null, 4027)});
        Locale safeLocale = AppUtils.getSafeLocale();
        // The widget entry is added only on API 26 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            y4.add(new NavigationItem(0, 0, 2131886712, 0, null, null, "dl_settings.action.ACTION_APP_WIDGET", null, null, 3835));
        }
        y4.add(new NavigationItem(0, 0, 2131886259, 0, null, null, "android.settings.LOCALE_SETTINGS", null, null, 3835));
        String language = safeLocale.getLanguage();
        Locale chinese = Locale.CHINESE;
        // The feedback action is set only for a Chinese-language locale; other locales get an
        // empty action string, and the entry still carries the texts and links below.
        String str = Intrinsics.areEqual(language, chinese.getLanguage()) ? "dl_settings.action.ACTION_FEEDBACK" : "";
        String i02 = ViewUtils.getStringSafe(R.string.details, "", new Object[0]);
        String i03 = ViewUtils.getStringSafe(R.string.relogin, "", new Object[0]);
        // The second text is colored across its full length.
        List feedbackTexts = CollectionsKt.listOf(new CharSequence[]{i02, ViewUtils.applyColorResSpan(R.color.en_icon_account_colored, 0, i03.length(), i03)});
        AppBootstrap appBootstrap = MainApplication.routerHub;
        // The first link points to the app's own store page through the market scheme and the
        // package name.
        List feedbackLinks = CollectionsKt.listOf(new String[]{EnumUtils.concat("market://details?id=", AppBootstrap.getAppContext().getPackageName()),
                "https://www.xiaohongshu.com/user/profile/example-profile"});
        y4.add(new NavigationItem(0, 0, 2131886215, 0, null, null, str, feedbackTexts, feedbackLinks, 2299));
        // The contact entry is added only for a Chinese-language locale.
        if (Intrinsics.areEqual(safeLocale.getLanguage(), chinese.getLanguage())) {
            String i04 = ViewUtils.getStringSafe(2131886200, "", new Object[0]);
            List contactTexts = ItemListBuilder.listOf(ViewUtils.applyColorResSpan(2131099686, 0, i04.length(), i04));
            y4.add(new NavigationItem(0, 0, 2131886191, 0, null, null, "dl_settings.action.ACTION_CONTACT_US", contactTexts, null, 3323));
        }
        // This entry is added only when AppBootstrap.cachedInstance is set; its link is decoded at
        // runtime.
        if (AppBootstrap.cachedInstance != null) {
            List infoLinks = ItemListBuilder.listOf(AppUtils.decodeBase64("aHR0cHM6Ly9iZWlhbi5taWl0Lmdvdi5jbi8"));
            Iterator it = ItemListBuilder.listOf(new NavigationItem(0, 0, 2131886877, 0, null, null,
                    "dl_settings.action.ACTION_BEIAN_INFO", null, infoLinks, 2811)).iterator();
            while (it.hasNext()) {
                y4.add((NavigationItem) it.next());
            }
        }
        // The delete-data entry is always appended last.
        y4.add(new NavigationItem(0, 0, 2131886204, 0, null, null, "dl_settings.action.ACTION_DELETE_DATA", null, null, 3835));
        return y4;
    }

    @Override
    public final void onCleared() {
        try {
            AppBootstrap appBootstrap = MainApplication.routerHub;
            // Unregisters the receiver registered in the constructor; if that registration had
            // failed, this call throws, and the catch absorbs it.
            AppBootstrap.getAppContext().unregisterReceiver(localeReceiver);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }
}
