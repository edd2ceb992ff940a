/*
 * Makes a Quick Settings tile open an activity when tapped. A subclass supplies the Intent, and
 * onClick forces it into a fresh task and wraps it in a PendingIntent. It then collapses the shade
 * while starting it, using the PendingIntent on UPSIDE_DOWN_CAKE and later.
 */
package app.work;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.service.quicksettings.TileService;

import api.ApiCompat;

public abstract class IntentTileService extends TileService {
    public abstract Intent createIntent();

    @Override
    public final void onClick() {
        super.onClick();

        Intent intent = createIntent();
        Context context = getApplicationContext();
        // Starting from a service context needs NEW_TASK, and CLEAR_TASK drops any existing task
        // stack so the activity opens on its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pending = PendingIntent.getActivity(
                context,
                0,
                intent,
                201326592);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ApiCompat.startActivityAndCollapse(this, pending);
        } else {
            // Releases below UPSIDE_DOWN_CAKE use the Intent overload directly.
            startActivityAndCollapse(intent);
        }
    }
}
