package sheet;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import app.ui3.CalculatorView;

/**
 * Views of the refund/claim sheet: its root and the calculator.
 */
public final class RefundClaimBinding implements ViewBinding {
    public View root;
    public View calculator;

    public RefundClaimBinding(int kind, FrameLayout p1, CalculatorView p2, boolean p3) {
        this.root = p1;
        this.calculator = p2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
