/*
 * Asks the user for the overlay permission from a platform Fragment and reports the answer to
 * callbacks registered by key. addCallback stores the callback, replacing any earlier one under
 * the same key, and opens the system overlay settings for this package unless a request is already
 * open. onActivityResult then reads the permission state and hands it to every stored callback.
 * Retaining the instance keeps pendingCallbacks and requestPending across configuration changes,
 * so the result reaches the same map.
 */
package permission.overlay;

import app.ui2.BindingActionHandler;

import android.app.Fragment;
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

public final class OverlayPermissionFragment extends Fragment implements OverlayPermissionListener {
    public final LinkedHashMap pendingCallbacks = new LinkedHashMap();
    /**
     * True from a successful launch until the result arrives; it stays false when there is no
     * context, so a later addCallback tries again.
     */
    public boolean requestPending;

    @Override // permission.overlay.OverlayPermissionListener
    public final void addCallback(String key, BindingActionHandler callback) {
        Intrinsics.checkNotNullParameter(key, "key");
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
            // Exceptions from the launch are handed to CoroutineResults.createFailure and not
            // rethrown, which leaves requestPending false.
            CoroutineResults.createFailure(th);
        }
    }

    @Override // android.app.Fragment
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 5001) {
            return;
        }
        // resultCode and data are ignored; the permission state is read directly.
        boolean canDrawOverlays;
        try {
            this.requestPending = false;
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
                    callback.invoke(Boolean.valueOf(canDrawOverlays));
                }
                // Putting null for an existing key changes only the value, so iteration continues
                // and the keys stay in the map.
                linkedHashMap.put(entry.getKey(), null);
            }
        } catch (Throwable th) {
            CoroutineResults.createFailure(th);
        }
    }

    @Override // android.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }
}
