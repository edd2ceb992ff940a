/*
 * Two-argument function that forwards to EnumUtils.resolve. It passes its second argument cast to
 * Number, its first argument unchanged, the label "$this$null" and an int constant chosen by kind.
 * Kinds come in consecutive pairs that share a constant (0 and 1, 2 and 3, and so on up to 28 and
 * default), so both kinds of a pair give the same result for the same inputs. Values above 28 or
 * below 0 use the default branch.
 */
package app.ui2;

import helpers.EnumUtils;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class StringResourceFunction extends Lambda implements Function2 {
    /**
     * Selects only the constant; which arguments are passed, and in what order, is the same in
     * every branch.
     */
    public final int kind;

    /**
     * arity goes to the Lambda superclass as given, while kind only picks the branch.
     */
    public StringResourceFunction(int arity, int i) {
        super(arity);
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A second argument that is not a Number throws ClassCastException in every branch before
        // EnumUtils.resolve runs.
        switch (this.kind) {
            case 0:
                // For example, kinds 2 and 3 reach the same constant, so swapping one for the
                // other changes nothing, while kinds 4 and 5 share a different one.
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493079);
            case 1:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493079);
            case 2:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493078);
            case 3:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493078);
            case 4:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493088);
            case 5:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493088);
            case 6:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493078);
            case 7:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493078);
            case 8:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493078);
            case 9:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493078);
            case 10:
                // Kinds 10 and 11 are the only pair using this constant.
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493053);
            case 11:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493053);
            case 12:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493078);
            case 13:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493078);
            case 14:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493079);
            case 15:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493079);
            case 16:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493078);
            case 17:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493078);
            case 18:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493078);
            case 19:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493078);
            case 20:
                // Kinds 20 and 21 are the only pair using this constant.
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493098);
            case 21:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493098);
            case 22:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493089);
            case 23:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493089);
            case 24:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493087);
            case 25:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493087);
            case 26:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493089);
            case 27:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493089);
            case 28:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493087);
            // Kind 28 and every unmatched kind share this constant, so an out-of-range kind
            // behaves like 28.
            default:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493087);
        }
    }
}
