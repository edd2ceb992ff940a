/*
 * Keeps an index and a checked flag beside a weak reference to a PluginLoader, without keeping the
 * loader alive.
 */
package app.snackbar;

import java.lang.ref.WeakReference;

public final class WeakStateHolder {
    public final WeakReference ref;
    public int index;
    public boolean checked;

    public WeakStateHolder(int index, PluginLoader pluginLoader) {
        this.ref = new WeakReference(pluginLoader);
        this.index = index;
    }
}
