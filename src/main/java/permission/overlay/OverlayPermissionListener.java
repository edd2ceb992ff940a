/*
 * Registers a keyed callback to receive the overlay permission result.
 */
package permission.overlay;

import app.ui2.BindingActionHandler;

public interface OverlayPermissionListener {
    void addCallback(String key, BindingActionHandler result);
}
