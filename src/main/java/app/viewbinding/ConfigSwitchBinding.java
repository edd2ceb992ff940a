package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.SwitchItemBinding;
import app.ui3.CardTextView;

/**
 * Views of the accessibility switch screen; switchItem is the included switch row's binding.
 */
public final class ConfigSwitchBinding implements ViewBinding {
    public LinearLayout root;
    public AppCompatImageView backIcon;
    public CardTextView longPressItem;
    public CardTextView settingsItem;
    public SwitchItemBinding switchItem;

    public ConfigSwitchBinding(LinearLayout p0, AppCompatImageView p1, CardTextView p2, CardTextView p3, SwitchItemBinding p4, int kind) {
        this.root = p0;
        this.backIcon = p1;
        this.longPressItem = p2;
        this.settingsItem = p3;
        this.switchItem = p4;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
