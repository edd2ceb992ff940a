package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import app.bill.view.ActionButton;
import app.bill.view.AmountInput;

/**
 * Views of the amount input dialog built by createDialog.
 */
public final class CategoryPickerBinding implements ViewBinding {
    public LinearLayout root;
    public ActionButton actionButton;
    public ActionButton cancelButton;
    public ActionButton confirmButton;
    public AmountInput input;
    public LinearLayout dialogRoot;
    public TextView label;

    public CategoryPickerBinding(LinearLayout p0, ActionButton p1, ActionButton p2, ActionButton p3, AmountInput p4, LinearLayout p5, TextView p6) {
        this.root = p0;
        this.actionButton = p1;
        this.cancelButton = p2;
        this.confirmButton = p3;
        this.input = p4;
        this.dialogRoot = p5;
        this.label = p6;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
