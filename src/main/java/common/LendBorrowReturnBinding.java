package common;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import app.ui3.CalculatorView;

/**
 * Views of the lend/borrow return sheet: its root and the calculator.
 */
public final class LendBorrowReturnBinding implements ViewBinding {
    public View root;
    public View calculator;

    public LendBorrowReturnBinding(int kind, FrameLayout p1, CalculatorView p2) {
        this.root = p1;
        this.calculator = p2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
