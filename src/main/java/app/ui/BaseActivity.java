/*
 * Base class for the app's activities. It applies a configured font scale, a theme chosen from the
 * icon index and window-inset handling, and keeps a static reference to the last created activity.
 * The font scale is applied in attachBaseContext on SDK levels above 24 and in getResources on 24
 * and below, so each level uses one path. onCreate sets the theme after super.onCreate and links
 * this activity to ActivityEvent through a shared view model. setContentView adds an insets
 * listener to the content view, and subclasses tune this by overriding shouldFitWindow and
 * shouldApplyInsets.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import app.bill.ViewBinders;
import app.binding.CallbackDispatcher;
import app.common.CompatUtils;
import app.common.ViewUtils;
import app.events.ActivityEvent;
import app.settings.SettingsHelper;
import app.sync2.SettingsViewModel6;
import app.tasks.TaskRunnable;
import app.ui2.AutoNewBillActivity;
import app.view.ViewExtensions;
import app.view.ViewPosition;
import app.window.ApplyInsetsListener;

import java.util.WeakHashMap;

public abstract class BaseActivity extends s.i_2 {

    /**
     * Set at the start of every onCreate and cleared by every onDestroy, so after any subclass is
     * destroyed it stays null until the next onCreate.
     */
    public static BaseActivity instance;
    public static float fontScale;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Apply the app's font scale to the base context where the platform allows it
        Object config;
        try {
            // Only above SDK 24, since lower levels get the scale in getResources. A null context,
            // resources object or configuration falls back to the unchanged base context.
            if (Build.VERSION.SDK_INT > 24 && newBase != null) {
                Resources r = newBase.getResources();
                if (r != null) {
                    Configuration conf = r.getConfiguration();
                    if (conf != null) {
                        conf.fontScale = ViewUtils.getFontScale();
                        config = newBase.createConfigurationContext(conf);
                    } else {
                        config = null;
                    }
                } else {
                    config = null;
                }
            } else {
                config = null;
            }
        } catch (Throwable th) {
            config = O1.b_2.d(th);
        }

        // A j6.g_2 result is discarded here, so super.attachBaseContext receives the original
        // context.
        if (config instanceof j6.g_2) {
            config = null;
        }

        if (config != null) {
            super.attachBaseContext((Context) config);
        } else {
            super.attachBaseContext(newBase);
        }
    }

    @Override
    public final Resources getResources() {
        Resources res = super.getResources();
        // Runs on every call at SDK 24 and below, rewriting the font scale on the returned
        // Resources object in place.
        if (Build.VERSION.SDK_INT <= 24) {
            Configuration conf = res.getConfiguration();
            conf.fontScale = ViewUtils.getFontScale();
            res.updateConfiguration(conf, res.getDisplayMetrics());
        }
        y6.i_2.c(res);
        return res;
    }

    @Override
    public void onCreate(Bundle bundle) {
        instance = this;
        if (Build.VERSION.SDK_INT >= 35) {
            a2.e_2.r(getWindow(), false);
        }
        int color = l.m_2.a;
        l.B_2 style = l.B_2.g;
        l.C_2 lightConfig = new l.C_2(0, 0, 0, style);
        l.C_2 darkConfig = new l.C_2(l.m_2.a, l.m_2.b, 0, style);
        l.m_2.a(this, lightConfig, darkConfig);
        super.onCreate(bundle);
        SettingsHelper sh = SettingsViewModel6.settingsHelper;
        int iconIndex = SettingsHelper.getIconIndex();
        applyTheme(iconIndex);
        if (isNotDialogStyle()) {
            app.calendar.util.ViewUtils.applyStatusBarTheme(this);
        }

        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(11, this);
        O6.d_2 ctx = H6.M_2.a;
        I6.e_2 target = M6.o_2.a.f;
        androidx.lifecycle.o0_2 owner = y2.b_2.a;
        x2.d_2 vm = (x2.d_2) y2.b_2.a();
        // Passes this activity together with the ActivityEvent class name and a CallbackDispatcher
        // built from 11 and this, so the dispatcher is linked to this instance.
        vm.f(this, ActivityEvent.class.getName(), target, callbackDispatcher);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subclasses that return false from shouldApplyInsets skip this call.
        if (shouldApplyInsets()) {
            CompatUtils.ensureConditionsOrRun(this, null);
        }
    }

    public boolean isNotDialogStyle() {
        return !(this instanceof AutoNewBillActivity);
    }

    public boolean shouldFitWindow() {
        return true;
    }

    public boolean shouldApplyInsets() {
        return true;
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        if (view != null) {
            ApplyInsetsListener listener = new ApplyInsetsListener(view, this, 2);
            WeakHashMap weakHashMap = e0.Q_2.a;
            e0.H_2.l(view, listener);
        }
        // True for dialog-style screens or when a subclass opts out of fitting. A regular activity
        // that keeps shouldFitWindow true gets false here, so fitsSystemWindows is set below.
        boolean fitWindow = isDialogStyle() || !shouldFitWindow();
        if (!fitWindow && view != null) {
            view.setFitsSystemWindows(true);
            Long lastClickTime = ViewExtensions.lastClickTime;
            // Only in light mode is a TaskRunnable posted to the view, so it runs later on the UI
            // thread rather than inside setContentView.
            if (!app.calendar.util.ViewUtils.isDarkMode(view.getContext())) {
                final ViewBinders binders = new ViewBinders(15);
                final ViewPosition insets = new ViewPosition(view, 0, 0);
                view.post(new TaskRunnable(view, insets, binders));
            }
        }
    }

    public boolean isDialogStyle() {
        return this instanceof AutoNewBillActivity;
    }

    public void applyInsets(U.c_2 insets) {
        // default no-op
    }

    public final void applyTheme(int iconIndex) {
        // Index 3 selects one pair of themes and every other index selects the other pair; within
        // a pair, the dialog-style check picks the theme.
        if (iconIndex == 3) {
            setTheme(isDialogStyle() ? 2131952174 : 2131952173);
        } else {
            setTheme(isDialogStyle() ? 2131952176 : 2131952170);
        }
    }
}
