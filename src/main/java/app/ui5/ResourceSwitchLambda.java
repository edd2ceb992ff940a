/*
 * Maps a kind to a fixed number and returns PercentFormatter.layoutOf called with the second
 * argument as a Number, the first argument, and that number. Kinds come in pairs, 2n and 2n+1,
 * that give the same number, so kinds 0 and 1 give the same result and kinds 28 and 29 share the
 * default. The arity given to the constructor goes only to the superclass and does not affect the
 * choice.
 */
package app.ui5;

import app.ui.util.PercentFormatter;

public final class ResourceSwitchLambda extends y6.j_2 implements x6.p_2 {
    /**
     * Fixed at construction; ListSetupLambda creates this class with kinds 0 and 1.
     */
    public final int kind;

    public ResourceSwitchLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // Kinds 0, 1, 6, 7, 14 and 15 all pass the same number.
                return PercentFormatter.layoutOf((Number) obj2, obj, "$this$null", 2131493100);
            }
            case 1: {
                return PercentFormatter.layoutOf((Number) obj2, obj, "$this$null", 2131493100);
            }
            // From here on, each odd kind repeats the number used by the even kind just before it.
            case 2: {
                return PercentFormatter.layoutOf((Number) obj2, obj, "$this$null", 2131493077);
            }
            case 3: {
                return PercentFormatter.layoutOf((Number) obj2, obj, "$this$null", 2131493077);
            }
            case 4: {
                return PercentFormatter.layoutOf((Number) obj2, obj, "$this$null", 2131493084);
            }
            case 5: {
                return PercentFormatter.layoutOf((Number) obj2, obj, "$this$null", 2131493084);
            }
            case 6: {
                return PercentFormatter.layoutOf((Number) obj2, obj, "$this$null", 2131493100);
            }
            case 7: {
                return PercentFormatter.layoutOf((Number) obj2, obj, "$this$null", 2131493100);
            }
            case 8: {
                return PercentFormatter.layoutOf((Number) obj2, obj, "$this$null", 2131493085);
            }
            case 9: {
                return PercentFormatter.layoutOf((Number) obj2, obj, "$this$null", 2131493085);
            }
            case 10: {
                return PercentFormatter.layoutOf((Number) obj2, obj, "$this$null", 2131493120);
            }
            case 11: {
                return PercentFormatter.layoutOf((Number) obj2, obj, "$this$null", 2131493120);
            }
            case 12: {
                return PercentFormatter.layoutOf((Number) obj2, obj, "$this$null", 2131493087);
            }
            case 13: {
                return PercentFormatter.layoutOf((Number) obj2, obj, "$this$null", 2131493087);
            }
            case 14: {
                return PercentFormatter.layoutOf((Number) obj2, obj, "$this$null", 2131493100);
            }
            case 15: {
                return PercentFormatter.layoutOf((Number) obj2, obj, "$this$null", 2131493100);
            }
            case 16: {
                return PercentFormatter.layoutOf((Number) obj2, obj, "$this$null", 2131493112);
            }
            case 17: {
                return PercentFormatter.layoutOf((Number) obj2, obj, "$this$null", 2131493112);
            }
            case 18: {
                return PercentFormatter.layoutOf((Number) obj2, obj, "$this$null", 2131493113);
            }
            case 19: {
                return PercentFormatter.layoutOf((Number) obj2, obj, "$this$null", 2131493113);
            }
            case 20: {
                return PercentFormatter.layoutOf((Number) obj2, obj, "$this$null", 2131493090);
            }
            case 21: {
                return PercentFormatter.layoutOf((Number) obj2, obj, "$this$null", 2131493090);
            }
            case 22: {
                return PercentFormatter.layoutOf((Number) obj2, obj, "$this$null", 2131493096);
            }
            case 23: {
                return PercentFormatter.layoutOf((Number) obj2, obj, "$this$null", 2131493096);
            }
            case 24: {
                return PercentFormatter.layoutOf((Number) obj2, obj, "$this$null", 2131493095);
            }
            case 25: {
                return PercentFormatter.layoutOf((Number) obj2, obj, "$this$null", 2131493095);
            }
            case 26: {
                return PercentFormatter.layoutOf((Number) obj2, obj, "$this$null", 2131493097);
            }
            case 27: {
                return PercentFormatter.layoutOf((Number) obj2, obj, "$this$null", 2131493097);
            }
            case 28: {
                return PercentFormatter.layoutOf((Number) obj2, obj, "$this$null", 2131493099);
            }
            // Reached by kind 29 and by any kind outside 0 to 28, including negative ones, so any
            // kind still returns a result rather than failing.
            default: {
                return PercentFormatter.layoutOf((Number) obj2, obj, "$this$null", 2131493099);
            }
        }
    }
}
