package fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;
import app.ui3.DualChoiceLayout;

/**
 * A select bar (layout fragment_callbacks): a two-way choice and a count text, bound onto an
 * included row; screens name the two views differently. The feature list screen also keeps its
 * back icon and list here (no-argument constructor, fields set by the screen).
 */
public final class FragmentCallbacks implements ViewBinding {
    public View dualChoice;
    public View choiceView;
    public View choiceLayout;
    public View countText;
    public View labelText;
    public View actionText;
    public View balanceText;
    public View title;
    public View tabs;
    public View contentView;
    public View backView;
    public View listView;
    public View root;
    /** The account detail's names for the two views: the two-way choice and the count text. */
    public DualChoiceLayout dropdownStrip;
    public AppCompatTextView searchIcon;

    public FragmentCallbacks() {
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentCallbacks inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCallbacks inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_callbacks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCallbacks bind(View rootView) {
        int id;
        missingId: {
            id = R.id.dual_choice;
            DualChoiceLayout dualChoice = ViewBindings.findChildViewById(rootView, id);
            if (dualChoice == null) {
                break missingId;
            }
            id = R.id.count_text;
            AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            FragmentCallbacks binding = new FragmentCallbacks();
            binding.root = rootView;
            binding.dualChoice = dualChoice;
            binding.choiceView = dualChoice;
            binding.choiceLayout = dualChoice;
            binding.tabs = dualChoice;
            binding.countText = countText;
            binding.labelText = countText;
            binding.actionText = countText;
            binding.balanceText = countText;
            binding.title = countText;
            binding.contentView = countText;
            binding.dropdownStrip = dualChoice;
            binding.searchIcon = countText;
            return binding;
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
