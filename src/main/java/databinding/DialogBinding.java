package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.zyyoona7.picker.DatePickerView;

/**
 * Views of the date picker dialog (layout layout_date_picker: close and confirm buttons, date
 * wheels) and of the swipe list sheet (root, close button, list).
 */
public final class DialogBinding implements ViewBinding {
    public View confirmButton;
    public View datePicker;
    public View root;
    public View button;
    public View recycler;
    public View closeButton;

    public DialogBinding() {
    }

    public DialogBinding(FrameLayout p0, AppCompatImageView p1, SwipeMenuRecyclerView p2) {
        this.root = p0;
        this.button = p1;
        this.recycler = p2;
    }

    public DialogBinding(LinearLayout p0, View p1, View p2, DatePickerView p3) {
        this.root = p0;
        this.closeButton = p1;
        this.confirmButton = p2;
        this.datePicker = p3;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
