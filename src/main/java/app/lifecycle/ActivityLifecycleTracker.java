/*
 * Keeps a weak reference to the activity most recently created, post-created or resumed, in a
 * static field shared by all instances. The other lifecycle callbacks only check their arguments;
 * Intrinsics.checkNotNullParameter throws when one is null. Because the reference is weak, a
 * finished activity can still be collected, so readers of activityRef must expect get() to return
 * null.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Null until the first activity is remembered.
     */
    public static WeakReference activityRef;

    /**
     * A null activity is ignored, and the reference is replaced only when it points to a different
     * activity. A reference cleared by the collector reads as null, so the next activity is stored
     * again.
     */
    public static void rememberActivity(Activity activity) {
        if (activity == null) return;

        Reference activityRef = ActivityLifecycleTracker.activityRef;
        Activity current = activityRef != null ? (Activity) activityRef.get() : null;
        if (current != activity) {
            ActivityLifecycleTracker.activityRef = new WeakReference(activity);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        rememberActivity(activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPostCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        rememberActivity(activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        rememberActivity(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
