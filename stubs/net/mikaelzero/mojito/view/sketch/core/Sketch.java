// Stand-in for the Sketch image loader bundled with the mojito image viewer, written for this
// project: one instance per app; low-memory signals trim the in-memory image cache (the viewer's
// images are loaded with Glide, so it is Glide's cache that is trimmed).
package net.mikaelzero.mojito.view.sketch.core;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class Sketch {
    private static Sketch instance;

    private final Context context;

    private Sketch(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized Sketch with(Context context) {
        if (instance == null) {
            instance = new Sketch(context);
        }
        return instance;
    }

    public void onLowMemory() {
        Glide.get(context).clearMemory();
    }

    public void onTrimMemory(int level) {
        Glide.get(context).trimMemory(level);
    }
}
