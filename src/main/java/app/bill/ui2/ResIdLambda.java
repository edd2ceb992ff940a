/*
 * Two-argument function that resolves an item layout by passing the receiver, the position as a
 * Number and one fixed layout resource id to EnumUtils.layoutFor, and returns whatever that call
 * returns. switchId, fixed at construction, alone decides which layout id is passed, while the
 * arity goes unchanged to the Lambda base class.
 */
package app.bill.ui2;

import kotlin.jvm.functions.Function2;
import helpers.EnumUtils;
import kotlin.jvm.internal.Lambda;

public final class ResIdLambda extends Lambda implements Function2 {
    /**
     * Selects the case in invoke; any value outside 0 to 28 falls to the default case.
     */
    public final int switchId;

    public ResIdLambda(int arity, int switchId) {
        super(arity);
        this.switchId = switchId;
    }

    // Each case yields the layout resource for its item type.
    @Override
    public final Object invoke(Object receiver, Object position) {
        // Cases come in pairs that pass the same id (0 and 1, 2 and 3, up to 22 and 23), and 24 to
        // 27 all share one id. Cases 0, 1, 8, 9, 14, 15, 18, 19, 28 and the default all pass
        // 2131493089, so switchId 5 resolves with 2131493100 while switchId 40 resolves with
        // 2131493089. position must be a Number, or the cast throws ClassCastException.
        switch (this.switchId) {
            case 0:
                return EnumUtils.layoutFor((Number) position, receiver, "$this$null", 2131493089);
            case 1:
                return EnumUtils.layoutFor((Number) position, receiver, "$this$null", 2131493089);
            case 2:
                return EnumUtils.layoutFor((Number) position, receiver, "$this$null", 2131493062);
            case 3:
                return EnumUtils.layoutFor((Number) position, receiver, "$this$null", 2131493062);
            case 4:
                return EnumUtils.layoutFor((Number) position, receiver, "$this$null", 2131493100);
            case 5:
                return EnumUtils.layoutFor((Number) position, receiver, "$this$null", 2131493100);
            case 6:
                return EnumUtils.layoutFor((Number) position, receiver, "$this$null", 2131493087);
            case 7:
                return EnumUtils.layoutFor((Number) position, receiver, "$this$null", 2131493087);
            case 8:
                return EnumUtils.layoutFor((Number) position, receiver, "$this$null", 2131493089);
            case 9:
                return EnumUtils.layoutFor((Number) position, receiver, "$this$null", 2131493089);
            case 10:
                return EnumUtils.layoutFor((Number) position, receiver, "$this$null", 2131493097);
            case 11:
                return EnumUtils.layoutFor((Number) position, receiver, "$this$null", 2131493097);
            case 12:
                return EnumUtils.layoutFor((Number) position, receiver, "$this$null", 2131493098);
            case 13:
                return EnumUtils.layoutFor((Number) position, receiver, "$this$null", 2131493098);
            case 14:
                return EnumUtils.layoutFor((Number) position, receiver, "$this$null", 2131493089);
            case 15:
                return EnumUtils.layoutFor((Number) position, receiver, "$this$null", 2131493089);
            case 16:
                return EnumUtils.layoutFor((Number) position, receiver, "$this$null", 2131493107);
            case 17:
                return EnumUtils.layoutFor((Number) position, receiver, "$this$null", 2131493107);
            case 18:
                return EnumUtils.layoutFor((Number) position, receiver, "$this$null", 2131493089);
            case 19:
                return EnumUtils.layoutFor((Number) position, receiver, "$this$null", 2131493089);
            case 20:
                return EnumUtils.layoutFor((Number) position, receiver, "$this$null", 2131493110);
            case 21:
                return EnumUtils.layoutFor((Number) position, receiver, "$this$null", 2131493110);
            case 22:
                return EnumUtils.layoutFor((Number) position, receiver, "$this$null", 2131493112);
            case 23:
                return EnumUtils.layoutFor((Number) position, receiver, "$this$null", 2131493112);
            case 24:
                return EnumUtils.layoutFor((Number) position, receiver, "$this$null", 2131493111);
            case 25:
                return EnumUtils.layoutFor((Number) position, receiver, "$this$null", 2131493111);
            case 26:
                return EnumUtils.layoutFor((Number) position, receiver, "$this$null", 2131493111);
            case 27:
                return EnumUtils.layoutFor((Number) position, receiver, "$this$null", 2131493111);
            case 28:
                return EnumUtils.layoutFor((Number) position, receiver, "$this$null", 2131493089);
            // The default passes the same id as case 28, so case 28 and any unlisted switchId
            // behave alike.
            default:
                return EnumUtils.layoutFor((Number) position, receiver, "$this$null", 2131493089);
        }
    }
}
