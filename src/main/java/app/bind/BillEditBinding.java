package app.bind;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the bill editor page (layout activity_bill_edit), filled after the no-argument constructor.
 */
public final class BillEditBinding implements ViewBinding {
    public View calculator;
    public View labelCard;
    public View actionCard;
    public View root;

    public BillEditBinding() {
    }

    @Override
    public View getRoot() {
        return root;
    }
}
