/*
 * Runs the same overlay permission flow on BillEditHost. addCallback stores the callback under its
 * key and launches the overlay settings screen with request code 5001 when no request is open.
 * handleActivityResult accepts only that request code, clears requestPending, asks
 * Settings.canDrawOverlays, and passes the Boolean to every non-null callback before nulling its
 * value. onCreate marks the fragment retained field by field, so the map of callbacks outlives
 * configuration changes.
 */
package permission.overlay;

import app.ui2.BindingActionHandler;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import results.CoroutineResults;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import fragments.BillEditHost;
import fragments.FragmentManagerHolder;

import strictmode.CheckPolicy;
import strictmode.FragmentChecks;
import strictmode.RetainInstanceViolation;

public final class SupportOverlayPermissionFragment extends BillEditHost implements OverlayPermissionListener {
    public final LinkedHashMap pendingCallbacks = new LinkedHashMap();
    public boolean requestPending;

    @Override // permission.overlay.OverlayPermissionListener
    public final void addCallback(String key, BindingActionHandler callback) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A second call with the same key replaces the first callback; while a request is open,
        // the new callback just waits for the shared result.
        this.pendingCallbacks.put(key, callback);
        if (this.requestPending) {
            return;
        }
        try {
            Context context = getContext();
            String packageName = context != null ? context.getPackageName() : null;
            if (packageName != null) {
                startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:".concat(packageName))), 5001);
                this.requestPending = true;
            }
        } catch (Throwable th) {
            CoroutineResults.createFailure(th);
        }
    }

    @Override // fragments.BillEditHost
    public final void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 5001) {
            return;
        }
        boolean canDrawOverlays;
        try {
            this.requestPending = false;
            // A failure here returns early, so no callback is invoked and the stored values stay
            // in place.
            canDrawOverlays = Settings.canDrawOverlays(getActivity());
        } catch (Throwable th) {
            CoroutineResults.createFailure(th);
            return;
        }
        LinkedHashMap linkedHashMap = this.pendingCallbacks;
        // Deliver the result to every waiting callback and clear it.
        try {
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                Function1 callback = (Function1) entry.getValue();
                if (callback != null) {
                    // The callback, typed as BindingActionHandler, is invoked as a Function1. A
                    // failed cast or a throwing callback stops the loop, and the later entries
                    // keep their callbacks.
                    callback.invoke(Boolean.valueOf(canDrawOverlays));
                }
                linkedHashMap.put(entry.getKey(), null);
            }
        } catch (Throwable th) {
            CoroutineResults.createFailure(th);
        }
    }

    @Override // fragments.BillEditHost
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retains this fragment across configuration changes.
        CheckPolicy policy = FragmentChecks.defaultPolicy;
        // A RetainInstanceViolation is reported through FragmentChecks before the flag is set.
        FragmentChecks.report(new RetainInstanceViolation(this, "Attempting to set retain instance for fragment " + this));
        FragmentChecks.policyFor(this).getClass();
        this.retainInstance = true;
        FragmentManagerHolder manager = this.fragmentManager;
        // With a manager attached, the fragment is registered as retained now; otherwise only
        // retainInstanceChangedWhileDetached records the change.
        if (manager != null) {
            manager.nonConfigState.addRetainedFragment(this);
        } else {
            this.retainInstanceChangedWhileDetached = true;
        }
    }
}
