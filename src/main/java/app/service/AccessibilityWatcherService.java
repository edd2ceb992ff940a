/*
 * Watches accessibility events and, while FeatureFlags.isAccessibilityEnabled() holds, starts a
 * node search for the app that raised the event. The event's package name picks the first
 * NodeFinder whose getName() equals it in the lazily built NodeSearchEngine.nodeFinders list, and
 * the event's class name must then pass that finder's matchesText. On a match, the job held in the
 * shared static NodeSearchEngine.searchJob is cancelled and replaced by a fresh
 * NodeSearchCoroutine launched in GlobalScope on the IO dispatcher, so at most one search job is
 * tracked. Creating the service starts KeepAliveService in the foreground under the same flag, and
 * destroying it stops that service.
 */
package app.service;



import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import coroutines.CoroutineHelper;
import kotlinx.coroutines.Job;


import androidx.core.content.ContextCompat;


import app.settings.FeatureFlags;

import app.anb.matcher.NodeFinder;
import app.anb.matcher.NodeSearchCoroutine;
import app.anb.matcher.NodeSearchEngine;

import kotlin.Lazy;



import kotlin.jvm.internal.Intrinsics;

import app.accessibility.BaseAccessibilityService;

import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.content.Intent;

import java.util.Iterator;
import java.util.List;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class AccessibilityWatcherService extends BaseAccessibilityService {


    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (event == null) return;

        // The flag is read again for each event, so turning it off stops new searches at once.
        if (!FeatureFlags.isAccessibilityEnabled()) {
            return;
        }

        NodeFinder.companion.getClass();
        final AccessibilityNodeInfo node = event.getSource();
        final CharSequence packageName = event.getPackageName();
        final CharSequence text = event.getClassName();
        // Events with no source node, or with an empty package or class name, are dropped; text
        // holds the class name, not the event text.
        if (node != null && packageName != null && packageName.length() != 0 && text != null && text.length() != 0) {
            final List list = (List) NodeSearchEngine.nodeFinders.getValue();

            final Iterator iterator = list.iterator();
            NodeFinder finder;
            while (true) {
                if (!iterator.hasNext()) {
                    finder = null;
                    break;
                }
                final Object next = iterator.next();
                if (Intrinsics.areEqual(((NodeFinder) next).getName(), packageName)) {
                    finder = (NodeFinder) next;
                    break;
                }
            }

            if (finder != null && finder.matchesText(text)) {
                // Cancelling the old job first keeps a stale search from being tracked beside the
                // new one. Any error from cancel is caught, so the launch below still happens.
                try {
                    final Job job = NodeSearchEngine.searchJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                } catch (final Throwable e) {
                    kotlin.ResultKt.createFailure(e);
                }
                NodeSearchEngine.searchJob = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new NodeSearchCoroutine(finder, node, null));
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (FeatureFlags.isAccessibilityEnabled()) {
            try {
                ContextCompat.startForegroundService(this, new Intent(this, KeepAliveService.class));
            } catch (final Throwable throwable) {
                kotlin.ResultKt.createFailure(throwable);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            stopService(new Intent(this, KeepAliveService.class));
        } catch (final Throwable throwable) {
            kotlin.ResultKt.createFailure(throwable);
        }
    }
}
