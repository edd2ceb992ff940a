package app.layout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import app.ui3.CardTextView;

/**
 * Views of the photo source sheet.
 */
public final class PhotoPickerBinding implements ViewBinding {
    public LinearLayout root;
    public CardTextView card;
    public TextView actionView;

    public PhotoPickerBinding(LinearLayout p0, CardTextView p1, TextView p2) {
        this.root = p0;
        this.card = p1;
        this.actionView = p2;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
