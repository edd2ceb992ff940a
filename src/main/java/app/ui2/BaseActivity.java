/*
 * Base class for the app's activities: it forces a cached font scale onto the activity's
 * resources, turns on edge-to-edge drawing and picks a theme from a cached mode. In onCreate it
 * also subscribes a ThemeEventHandler to EventKey events on the main dispatcher. API levels above
 * N get the scale through a configured base context in attachBaseContext, while N and below patch
 * it in getResources on every call. Subclasses steer behaviour by overriding the boolean hooks and
 * configureInsets, and setContentView installs an InsetsListener and, depending on the hooks, fits
 * the view to system windows.
 */
package app.ui2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import app.background.ViewBackgroundSetter;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import app.calendar.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import app.coroutines.EventViewModel;
import app.di.Dependencies;
import app.dispatch.DispatchTask;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import app.events.EventKey;
import kotlin.ResultKt;
import androidx.appcompat.app.AppCompatActivity;
import app.insets.InsetsListener;
import kotlin.Result;
import androidx.core.view.WindowCompat;
import app.util2.LedgerUtils;
import kotlinx.coroutines.Dispatchers;

public abstract class BaseActivity extends AppCompatActivity {
    public static float textScale;
    /**
     * Set in onCreate and cleared in onDestroy only when it still points to the destroyed
     * instance, so when a newer activity is created before an older one is destroyed, the newer
     * one stays referenced.
     */
    public static BaseActivity currentActivity;

    // Applies the stored font scale to the base context; falls back to the given context on failure.
    @Override
    public final void attachBaseContext(Context context) {
        // Ends as the configured context, as null when any step is skipped, or as a Result.Failure
        // when an exception was caught.
        Object context2;
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N && context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    Configuration configuration = resources.getConfiguration();
                    if (configuration != null) {
                        // The cached scale replaces fontScale before createConfigurationContext,
                        // so the new context's resources render text at that scale.
                        configuration.fontScale = LedgerUtils.getCachedScale();
                        context2 = context.createConfigurationContext(configuration);
                    } else {
                        context2 = null;
                    }
                } else {
                    context2 = null;
                }
            } else {
                context2 = null;
            }
        } catch (Throwable th) {
            context2 = ResultKt.createFailure(th);
        }
        // A failure and a null both become null here, so API N and below, or an exception, falls
        // back to attaching the unmodified context.
        Context context3 = (Context) (!(context2 instanceof Result.Failure) ? context2 : null);
        if (context3 != null) {
            super.attachBaseContext(context3);
        } else {
            super.attachBaseContext(context);
        }
    }

    public void configureInsets(Insets config) {
    }

    @Override
    public final Resources getResources() {
        Resources resources = super.getResources();
        // attachBaseContext skips API N and below, so those versions update the configuration here
        // on every call instead.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = LedgerUtils.getCachedScale();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        Intrinsics.checkNotNull(resources);
        return resources;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Holds the most recently created instance; onDestroy sets it back to null if it is still this one.
        currentActivity = this;
        // Runs before super.onCreate; on API 35 and above decor fitting is also turned off
        // explicitly, in addition to EdgeToEdge.enable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        }
        // The status bar style passes 0 for both scrims, while the navigation bar uses the
        // library's default light and dark scrims.
        EdgeToEdge.enable(this, SystemBarStyle.auto(0, 0), SystemBarStyle.auto(EdgeToEdge.getDefaultLightScrim(), EdgeToEdge.getDefaultDarkScrim()));
        super.onCreate(savedInstanceState);
        // Called after super.onCreate but before the body of a subclass that calls super first can
        // set its content view.
        applyTheme(ThemeModeCache.getCachedMode());
        if (shouldInitTelemetry()) {
            ViewUtils.applyStatusBarTheme(this);
        }
        ((EventViewModel) Dependencies.get()).observe(this, EventKey.class.getName(), Dispatchers.getMain().getImmediate(), new ThemeEventHandler(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (currentActivity == this) {
            currentActivity = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (shouldTrackScreen()) {
        }
    }

    /**
     * Hook: returning false skips ViewUtils.applyStatusBarTheme in onCreate.
     */
    public boolean shouldInitTelemetry() {
        return true;
    }

    /**
     * Hook read by setContentView; returning false leaves fitsSystemWindows untouched.
     */
    public boolean shouldFitSystemWindows() {
        return true;
    }

    public boolean shouldTrackScreen() {
        return true;
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        if (view != null) {
            // The insets listener is installed on any non-null view, whatever the theme and fit
            // hooks return.
            ViewCompat.setOnApplyWindowInsetsListener(view, new InsetsListener(view, this));
        }
        if (!usesAltTheme() && shouldFitSystemWindows() && view != null) {
            view.setFitsSystemWindows(true);
            // Only in light mode is the background setter queued with view.post, so it runs on the
            // UI thread once the view is attached.
            if (!ViewUtils.isDarkMode(view.getContext())) {
                view.post(new DispatchTask(view, new ViewBackgroundSetter(view, 0, 0), null));
            }
        }
    }

    /**
     * Hook: returning true selects the alternate theme in applyTheme and skips the system-window
     * fitting in setContentView.
     */
    public boolean usesAltTheme() {
        return false;
    }

    public final void applyTheme(int mode) {
        // Mode 3 picks one theme pair and every other mode picks the second pair; usesAltTheme
        // chooses within the pair.
        if (mode == 3) {
            setTheme(usesAltTheme() ? 2131952174 : 2131952173);
        } else {
            setTheme(usesAltTheme() ? 2131952176 : 2131952170);
        }
    }
}
