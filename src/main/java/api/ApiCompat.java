package api;

import android.app.PendingIntent;
import android.service.quicksettings.TileService;

/**
 * Calls of platform methods that only newer API levels have, kept apart so that their callers
 * check the level first.
 */
public final class ApiCompat {

    private ApiCompat() {
    }

    /** API 34: the tile's panel collapses and the system starts [pendingIntent]. */
    public static void startActivityAndCollapse(TileService service, PendingIntent pendingIntent) {
        service.startActivityAndCollapse(pendingIntent);
    }
}
