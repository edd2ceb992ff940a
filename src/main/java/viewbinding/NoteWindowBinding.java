package viewbinding;

import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.ui3.CardTextView;
import app.ui3.ImeEditText;

/**
 * Views of the note search window.
 */
public final class NoteWindowBinding implements ViewBinding {
    public CardView root;
    public CardTextView actionCard;
    public TextView titleText;
    public TextView hintText;
    public ImeEditText editText;
    public RecyclerView recyclerView;

    public NoteWindowBinding(CardView p0, CardTextView p1, TextView p2, TextView p3, ImeEditText p4, RecyclerView p5) {
        this.root = p0;
        this.actionCard = p1;
        this.titleText = p2;
        this.hintText = p3;
        this.editText = p4;
        this.recyclerView = p5;
    }

    @Override
    public CardView getRoot() {
        return root;
    }
}
