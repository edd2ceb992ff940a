/*
 * Returns the result of one of three SelectDetailActivity methods chosen by index: 0 and 1 each
 * pick one, and any other value picks the third.
 */
package app.ui;

import app.functions.Producer;
import app.runtime.LambdaBase;
import app.ui2.SelectDetailActivity;

public final class DelegateLambda extends LambdaBase implements Producer {
    public final int index;

    public final SelectDetailActivity source;

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return source.c();
            case 1:
                return source.e();
            default:
                return source.d();
        }
    }

    public DelegateLambda(SelectDetailActivity activity, int i) {
        super(0);
        this.index = i;
        this.source = activity;
    }
}
