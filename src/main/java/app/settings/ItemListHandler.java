package app.settings;

import androidx.recyclerview.widget.RecyclerView;

import app.bill.ui2.ClickActions;
import app.bill2.SummaryHeader;

/**
 * Code 0 configures the list adapter. Any other code is the row click handler that code 0
 * registers for view id 2131297015.
 */
public final class ItemListHandler implements s6.p_2 {
    public final int code;
    public final DurationDialogFragment fragment;

    public ItemListHandler(DurationDialogFragment durationDialogFragment, int code) {
        this.code = code;
        this.fragment = durationDialogFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e6.q_2 unit = e6.q_2.a;
        DurationDialogFragment durationDialogFragment = this.fragment;
        switch (this.code) {
            case 0:
                y3.d_2 itemAdapter = (y3.d_2) obj;
                // Depending on this check, the SummaryHeader entry goes into map n or map m, never
                // both.
                if (f1.y_2.x(itemAdapter, "$this$setup", (RecyclerView) obj2, "it", SummaryHeader.class)) {
                    itemAdapter.n.put(t6.s_2.b(SummaryHeader.class), new ResourceIdLambda(2, 6));
                } else {
                    itemAdapter.m.put(t6.s_2.b(SummaryHeader.class), new ResourceIdLambda(2, 7));
                }
                itemAdapter.f = new ClickActions(11);
                itemAdapter.g = new ViewHolderBinder(3);
                int[] iArr = {2131297015};
                // Row clicks come back into this class with code 1.
                itemAdapter.A(iArr, new ItemListHandler(durationDialogFragment, 1));
                return unit;
            default:
                y3.b_2 itemHolder = (y3.b_2) obj;
                ((Integer) obj2).intValue();
                t6.h_2.f(itemHolder, "$this$onClick");
                // Only the dateTime of the clicked SummaryHeader is copied into the fragment
                // before X runs. The position argument plays no part.
                durationDialogFragment.duration = ((SummaryHeader) itemHolder.v()).dateTime;
                durationDialogFragment.X();
                return unit;
        }
    }
}
