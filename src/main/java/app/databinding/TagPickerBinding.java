package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.ui3.ImeEditText;

/**
 * Views of the tag picker sheet.
 */
public final class TagPickerBinding implements ViewBinding {
    public LinearLayout root;
    public TextView confirmButton;
    public TextView clearButton;
    public ImeEditText tagInput;
    public RecyclerView outcomeList;

    public TagPickerBinding(LinearLayout p0, TextView p1, TextView p2, ImeEditText p3, RecyclerView p4) {
        this.root = p0;
        this.confirmButton = p1;
        this.clearButton = p2;
        this.tagInput = p3;
        this.outcomeList = p4;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
