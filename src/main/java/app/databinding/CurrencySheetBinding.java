package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the currency picker sheet.
 */
public final class CurrencySheetBinding implements ViewBinding {
    public LinearLayout root;
    public TextView actionButton;
    public TextView clearButton;
    public RecyclerView recyclerView;
    public TextView titleView;

    public CurrencySheetBinding(LinearLayout p0, TextView p1, TextView p2, RecyclerView p3, TextView p4) {
        this.root = p0;
        this.actionButton = p1;
        this.clearButton = p2;
        this.recyclerView = p3;
        this.titleView = p4;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
