package app.dispatch;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import app.ui3.CardTextView;
import app.ui3.ImeEditText;

/**
 * Views of the name/value entry sheet.
 */
public final class EntryEditBinding implements ViewBinding {
    public LinearLayout root;
    public CardTextView cardText;
    public TextView actionView;
    public TextView clearView;
    public ImeEditText nameInput;
    public ImeEditText valueInput;

    public EntryEditBinding(LinearLayout p0, CardTextView p1, TextView p2, TextView p3, ImeEditText p4, ImeEditText p5) {
        this.root = p0;
        this.cardText = p1;
        this.actionView = p2;
        this.clearView = p3;
        this.nameInput = p4;
        this.valueInput = p5;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
