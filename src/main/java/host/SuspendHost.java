package host;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import app.ui3.CalculatorView;
import app.ui3.CardTextView;

/**
 * The views of an account's balance sheet (app.bill.ui2.AccountFragment, layout fragment_account_2):
 * its root (a tap outside the keypad closes the sheet), the keypad and the ledger card.
 */
public final class SuspendHost implements ViewBinding {
    public final RelativeLayout root;
    public final View calculator;
    public final View cardText;

    /** kind is the shape the binding was generated for (19); the views are always these three. */
    public SuspendHost(RelativeLayout root, CalculatorView calculator, CardTextView cardText, int kind) {
        this.root = root;
        this.calculator = calculator;
        this.cardText = cardText;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
