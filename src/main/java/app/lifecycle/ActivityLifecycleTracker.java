package app.lifecycle;

import app.font.FontLoader;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import t6.h_2;

/**
 * Keeps FontLoader pointed at the current activity by passing it on create, post-create and
 * resume. The other callbacks only check their arguments.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Held weakly, so the activity can be collected once nothing else refers to it.
     */
    public static WeakReference activityRef;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        h_2.f(activity, "activity");
        // onActivityPostCreated is called only on Android 10 and later, so the activity is also
        // passed here.
        FontLoader.rememberActivity(activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        h_2.f(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        h_2.f(activity, "activity");
    }

    @Override
    public final void onActivityPostCreated(Activity activity, Bundle bundle) {
        h_2.f(activity, "activity");
        FontLoader.rememberActivity(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        h_2.f(activity, "activity");
        FontLoader.rememberActivity(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        h_2.f(activity, "activity");
        h_2.f(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        h_2.f(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        h_2.f(activity, "activity");
    }
}
