/*
 * Maps a kind number to one fixed integer constant and passes that constant, together with both
 * call arguments and a fixed label string, to SetupHelpers.checkedLayout, returning its result.
 * The constant depends only on kind: kinds come in groups that share one constant, so several
 * kinds behave identically. Instances are stored as pool entries by list setup code, as
 * ListSetupHandler does with kinds 28 and 29.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import app.internal.LambdaBase;
import app.setup.SetupHelpers;

/**
 * Instances hold no state beyond kind and whatever LambdaBase keeps.
 */
public final class ResourceLambda extends LambdaBase implements Function2 {
    /**
     * Any value not matched by cases 0 to 28, including negatives, falls to the default branch.
     */
    public final int kind;

    /**
     * The first argument is forwarded to LambdaBase; the calls in ListSetupHandler pass 2,
     * matching the two arguments invoke takes.
     */
    public ResourceLambda(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    /**
     * obj2 must be a Number or the cast throws ClassCastException; obj is forwarded without a
     * cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kinds 0, 1, 4, 5, 12 and 13 all pass this same constant.
                return SetupHelpers.checkedLayout((Number) obj2, obj, "$this$null", 2131493089);
            case 1:
                return SetupHelpers.checkedLayout((Number) obj2, obj, "$this$null", 2131493089);
            case 2:
                // Kinds 2, 3, 10, 11, 28 and every default kind pass this constant;
                // ListSetupHandler's kinds 28 and 29 both end in this group.
                return SetupHelpers.checkedLayout((Number) obj2, obj, "$this$null", 2131493087);
            case 3:
                return SetupHelpers.checkedLayout((Number) obj2, obj, "$this$null", 2131493087);
            case 4:
                return SetupHelpers.checkedLayout((Number) obj2, obj, "$this$null", 2131493089);
            case 5:
                return SetupHelpers.checkedLayout((Number) obj2, obj, "$this$null", 2131493089);
            case 6:
                // From 6 up to 19 the kinds form pairs, 6 and 7, 8 and 9 and so on, each pair
                // sharing its own constant.
                return SetupHelpers.checkedLayout((Number) obj2, obj, "$this$null", 2131493106);
            case 7:
                return SetupHelpers.checkedLayout((Number) obj2, obj, "$this$null", 2131493106);
            case 8:
                return SetupHelpers.checkedLayout((Number) obj2, obj, "$this$null", 2131493105);
            case 9:
                return SetupHelpers.checkedLayout((Number) obj2, obj, "$this$null", 2131493105);
            case 10:
                return SetupHelpers.checkedLayout((Number) obj2, obj, "$this$null", 2131493087);
            case 11:
                return SetupHelpers.checkedLayout((Number) obj2, obj, "$this$null", 2131493087);
            case 12:
                return SetupHelpers.checkedLayout((Number) obj2, obj, "$this$null", 2131493089);
            case 13:
                return SetupHelpers.checkedLayout((Number) obj2, obj, "$this$null", 2131493089);
            case 14:
                return SetupHelpers.checkedLayout((Number) obj2, obj, "$this$null", 2131493082);
            case 15:
                return SetupHelpers.checkedLayout((Number) obj2, obj, "$this$null", 2131493082);
            case 16:
                return SetupHelpers.checkedLayout((Number) obj2, obj, "$this$null", 2131493100);
            case 17:
                return SetupHelpers.checkedLayout((Number) obj2, obj, "$this$null", 2131493100);
            case 18:
                return SetupHelpers.checkedLayout((Number) obj2, obj, "$this$null", 2131493078);
            case 19:
                return SetupHelpers.checkedLayout((Number) obj2, obj, "$this$null", 2131493078);
            case 20:
                // Kinds 20 through 27 form one group of eight that all pass the same constant.
                return SetupHelpers.checkedLayout((Number) obj2, obj, "$this$null", 2131493104);
            case 21:
                return SetupHelpers.checkedLayout((Number) obj2, obj, "$this$null", 2131493104);
            case 22:
                return SetupHelpers.checkedLayout((Number) obj2, obj, "$this$null", 2131493104);
            case 23:
                return SetupHelpers.checkedLayout((Number) obj2, obj, "$this$null", 2131493104);
            case 24:
                return SetupHelpers.checkedLayout((Number) obj2, obj, "$this$null", 2131493104);
            case 25:
                return SetupHelpers.checkedLayout((Number) obj2, obj, "$this$null", 2131493104);
            case 26:
                return SetupHelpers.checkedLayout((Number) obj2, obj, "$this$null", 2131493104);
            case 27:
                return SetupHelpers.checkedLayout((Number) obj2, obj, "$this$null", 2131493104);
            case 28:
                return SetupHelpers.checkedLayout((Number) obj2, obj, "$this$null", 2131493087);
            // Reached by 29 and by any other unmatched kind; it passes the same constant as kind
            // 28.
            default:
                return SetupHelpers.checkedLayout((Number) obj2, obj, "$this$null", 2131493087);
        }
    }
}
