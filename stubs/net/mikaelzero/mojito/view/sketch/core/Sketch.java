// Stand-in for the Sketch image loader bundled with the mojito image viewer, written for this
// project: one instance per app holding a small in-memory bitmap cache that low-memory signals
// trim.
package net.mikaelzero.mojito.view.sketch.core;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

public final class Sketch {
    private static Sketch instance;

    private final Context context;
    private final LruCache<String, Bitmap> memoryCache;

    private Sketch(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        memoryCache = new LruCache<String, Bitmap>(maxKb) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount() / 1024;
            }
        };
    }

    public static synchronized Sketch with(Context context) {
        if (instance == null) {
            instance = new Sketch(context);
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public Bitmap getCached(String key) {
        return memoryCache.get(key);
    }

    public void putCached(String key, Bitmap bitmap) {
        memoryCache.put(key, bitmap);
    }

    public void onLowMemory() {
        memoryCache.evictAll();
    }

    public void onTrimMemory(int level) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
            memoryCache.evictAll();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            memoryCache.trimToSize(memoryCache.maxSize() / 2);
        }
    }
}
