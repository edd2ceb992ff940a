package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * An included switch row: only its switch is used.
 */
public final class SwitchBinding implements ViewBinding {
    public final View root;
    public final MaterialSwitch switchView;

    private SwitchBinding(View root, MaterialSwitch switchView) {
        this.root = root;
        this.switchView = switchView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SwitchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SwitchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.switch_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SwitchBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.switch_view;
            MaterialSwitch switchView = ViewBindings.findChildViewById(rootView, id);
            if (switchView == null) {
                break missingId;
            }
            return new SwitchBinding(rootView, switchView);
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
