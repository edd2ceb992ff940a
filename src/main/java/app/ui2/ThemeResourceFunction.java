/*
 * Two-argument function that forwards to EnumUtils.resolve with its second argument cast to
 * Number, its first argument, the label "$this$null" and an int constant chosen by kind.
 * Consecutive kinds share constants, in pairs and in two runs of six (8 to 13 and 22 to 27), so
 * many kinds are interchangeable. Values outside 0 to 28 take the default branch.
 */
package app.ui2;

import helpers.EnumUtils;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ThemeResourceFunction extends Lambda implements Function2 {
    /**
     * Selects only the constant; argument order is the same in every branch.
     */
    public final int kind;

    public ThemeResourceFunction(int arity, int i) {
        super(arity);
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A second argument that is not a Number throws ClassCastException before
        // EnumUtils.resolve is reached.
        switch (this.kind) {
            case 0:
                // Kinds 0, 1, 4 and 5 all pass the same constant, so kind 4 returns what kind 0
                // returns for equal arguments.
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493089);
            case 1:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493089);
            case 2:
                // Kinds 2 and 3 use the same constant that StringResourceFunction uses for its
                // kinds 20 and 21.
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493098);
            case 3:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493098);
            case 4:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493089);
            case 5:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493089);
            case 6:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493078);
            case 7:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493078);
            case 8:
                // Kinds 8 through 13 share one constant, so the six are interchangeable.
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493063);
            case 9:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493063);
            case 10:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493063);
            case 11:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493063);
            case 12:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493063);
            case 13:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493063);
            case 14:
                // Kinds 14 and 15 are the only ones using this constant.
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493095);
            case 15:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493095);
            case 16:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493094);
            case 17:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493094);
            case 18:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493074);
            case 19:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493074);
            case 20:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493077);
            case 21:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493077);
            case 22:
                // Kinds 22 through 27 share one constant.
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493075);
            case 23:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493075);
            case 24:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493075);
            case 25:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493075);
            case 26:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493075);
            case 27:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493075);
            case 28:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493076);
            // Kind 28 and every unmatched kind, negatives included, share this constant.
            default:
                return EnumUtils.resolve((Number) obj2, obj, "$this$null", 2131493076);
        }
    }
}
