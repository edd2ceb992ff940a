package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of YesNoCard: the card, the two choices and their row.
 */
public final class YesNoCardBinding implements ViewBinding {
    public CardView root;
    public TextView noView;
    public TextView yesView;
    public LinearLayout choiceRow;

    public YesNoCardBinding(CardView p0, TextView p1, TextView p2, LinearLayout p3) {
        this.root = p0;
        this.noView = p1;
        this.yesView = p2;
        this.choiceRow = p3;
    }

    @Override
    public CardView getRoot() {
        return root;
    }
}
