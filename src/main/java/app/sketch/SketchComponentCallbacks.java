/*
 * Relays low-memory and trim-memory signals to the Sketch instance for context; configuration
 * changes are ignored.
 */
package app.sketch;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import net.mikaelzero.mojito.view.sketch.core.Sketch;

public final class SketchComponentCallbacks implements ComponentCallbacks2 {

    /**
     * Must be set before the system delivers any callback, because it is passed straight to
     * Sketch.with.
     */
    public Context context;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onLowMemory() {
        Sketch.with(context).onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        Sketch.with(context).onTrimMemory(level);
    }
}
