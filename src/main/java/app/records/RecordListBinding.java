package app.records;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.ui3.CardTextView;

/**
 * Views of the record list sheet.
 */
public final class RecordListBinding implements ViewBinding {
    public LinearLayout root;
    public TextView titleView;
    public TextView actionView;
    public CardTextView cardView;
    public RecyclerView listView;

    public RecordListBinding(LinearLayout p0, TextView p1, TextView p2, CardTextView p3, RecyclerView p4) {
        this.root = p0;
        this.titleView = p1;
        this.actionView = p2;
        this.cardView = p3;
        this.listView = p4;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
