/*
 * Supplies one of three item lists from a TextListActivity, picked by kind: 0 gives the first
 * items, 1 the second, and any other value the third.
 */
package app.ui2;

import app.screens.TextListActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextListSupplierLambda extends Lambda implements Function0 {
    public final int kind;
    public final TextListActivity source;

    public TextListSupplierLambda(TextListActivity textListActivity, int i) {
        super(0);
        this.kind = i;
        this.source = textListActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        TextListActivity textListActivity = this.source;
        switch (i) {
            case 0:
                // Each call goes back to the activity's getter rather than keeping a list of its
                // own.
                return textListActivity.getFirstItems();
            case 1:
                return textListActivity.getSecondItems();
            default:
                return textListActivity.getThirdItems();
        }
    }
}
