package holders;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The views of a screen with a back button, an action panel and a list (the account groups
 * screen, app.screens.SwipeListActivity): root, back, action and list, as the screen looks them
 * up. The last argument is the mask the bindings pass; it changes nothing.
 */
public final class DeviceIdHolder implements ViewBinding {
    public final View root;
    public final Object backView;
    public final Object actionView;
    public final Object listView;

    public DeviceIdHolder(View root, Object backView, Object actionView, Object listView, int mask) {
        this.root = root;
        this.backView = backView;
        this.actionView = actionView;
        this.listView = listView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
