/*
 * Two-argument Lambda whose variant code picks one integer resource id and then delegates to
 * PercentFormatter.formatValue. It passes the second argument cast to Number, the first argument
 * unchanged, the label "$this$null" and that id. Variants come in pairs that share an id (0 and 1,
 * 2 and 3, up to 26 and 27), so both members of a pair give the same result for the same inputs.
 * Variant 28 and every value outside 0 to 27 use the id shared by 22 and 23.
 */
package app.ui4;

import app.ui.util.PercentFormatter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ResIdFunction extends Lambda implements Function2 {
    /**
     * Selects the resource id. Negative values and values above 28 also reach the default branch.
     */
    public final int variant;

    /**
     * arity goes to Lambda and is independent of variant; invoke always takes exactly two
     * arguments.
     */
    public ResIdFunction(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    // Each variant pairs with a layout resource id.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Example: variant 5 calls formatValue with the same id as variant 4, and variant 40
        // behaves exactly like variant 22.
        switch (this.variant) {
            case 0:
                // A second argument that is not a Number throws ClassCastException before any
                // formatting; a null second argument passes the cast.
                return PercentFormatter.formatValue((Number) obj2, obj, "$this$null", 2131493099);
            case 1:
                return PercentFormatter.formatValue((Number) obj2, obj, "$this$null", 2131493099);
            case 2:
                return PercentFormatter.formatValue((Number) obj2, obj, "$this$null", 2131493098);
            case 3:
                return PercentFormatter.formatValue((Number) obj2, obj, "$this$null", 2131493098);
            case 4:
                return PercentFormatter.formatValue((Number) obj2, obj, "$this$null", 2131493068);
            case 5:
                return PercentFormatter.formatValue((Number) obj2, obj, "$this$null", 2131493068);
            case 6:
                return PercentFormatter.formatValue((Number) obj2, obj, "$this$null", 2131493069);
            case 7:
                return PercentFormatter.formatValue((Number) obj2, obj, "$this$null", 2131493069);
            case 8:
                return PercentFormatter.formatValue((Number) obj2, obj, "$this$null", 2131493070);
            case 9:
                return PercentFormatter.formatValue((Number) obj2, obj, "$this$null", 2131493070);
            case 10:
                return PercentFormatter.formatValue((Number) obj2, obj, "$this$null", 2131493072);
            case 11:
                return PercentFormatter.formatValue((Number) obj2, obj, "$this$null", 2131493072);
            case 12:
                return PercentFormatter.formatValue((Number) obj2, obj, "$this$null", 2131493061);
            case 13:
                return PercentFormatter.formatValue((Number) obj2, obj, "$this$null", 2131493061);
            case 14:
                return PercentFormatter.formatValue((Number) obj2, obj, "$this$null", 2131493060);
            case 15:
                return PercentFormatter.formatValue((Number) obj2, obj, "$this$null", 2131493060);
            case 16:
                return PercentFormatter.formatValue((Number) obj2, obj, "$this$null", 2131493075);
            case 17:
                return PercentFormatter.formatValue((Number) obj2, obj, "$this$null", 2131493075);
            case 18:
                return PercentFormatter.formatValue((Number) obj2, obj, "$this$null", 2131493076);
            case 19:
                return PercentFormatter.formatValue((Number) obj2, obj, "$this$null", 2131493076);
            case 20:
                return PercentFormatter.formatValue((Number) obj2, obj, "$this$null", 2131493102);
            case 21:
                return PercentFormatter.formatValue((Number) obj2, obj, "$this$null", 2131493102);
            case 22:
                return PercentFormatter.formatValue((Number) obj2, obj, "$this$null", 2131493093);
            case 23:
                return PercentFormatter.formatValue((Number) obj2, obj, "$this$null", 2131493093);
            case 24:
                return PercentFormatter.formatValue((Number) obj2, obj, "$this$null", 2131493094);
            case 25:
                return PercentFormatter.formatValue((Number) obj2, obj, "$this$null", 2131493094);
            case 26:
                return PercentFormatter.formatValue((Number) obj2, obj, "$this$null", 2131493091);
            case 27:
                return PercentFormatter.formatValue((Number) obj2, obj, "$this$null", 2131493091);
            case 28:
                // Case 28 and the default branch make the same call, so both route to the 22/23
                // id.
                return PercentFormatter.formatValue((Number) obj2, obj, "$this$null", 2131493093);
            default:
                return PercentFormatter.formatValue((Number) obj2, obj, "$this$null", 2131493093);
        }
    }
}
