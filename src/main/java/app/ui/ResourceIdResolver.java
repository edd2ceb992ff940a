/*
 * Maps a kind to a fixed resource id and formats the two call arguments with it through
 * EnumUtils.format. The kinds come in groups that share an id: 0 and 1, 2 and 3, 4 and 5, 6 and 7,
 * 8 and 9, 10 to 15, 16 and 17, 18 and 19, 20 and 21, 22 and 23, and finally 24 to 28 together
 * with every kind outside 0 to 28. Each call passes the second argument, cast to Number, first and
 * the first argument second.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import helpers.EnumUtils;

public final class ResourceIdResolver extends Lambda implements Function2 {
    public final int kind;

    /**
     * The first argument is handed to Lambda as its arity and the second selects the branch; the
     * two are set independently.
     */
    public ResourceIdResolver(int n, int n2) {
        super(n);
        this.kind = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Every branch casts object2 to Number, so a non-numeric second argument throws
        // ClassCastException whatever the kind.
        switch (this.kind) {
            default: {
                // Kinds above 28 or below 0 land here and share the id used by kinds 24 to 28;
                // kind 40, for example, formats exactly as kind 26.
                return EnumUtils.format((Number)object2, object, "$this$null", 2131493067);
            }
            case 28: {
                return EnumUtils.format((Number)object2, object, "$this$null", 2131493067);
            }
            case 27: {
                return EnumUtils.format((Number)object2, object, "$this$null", 2131493067);
            }
            case 26: {
                return EnumUtils.format((Number)object2, object, "$this$null", 2131493067);
            }
            case 25: {
                return EnumUtils.format((Number)object2, object, "$this$null", 2131493067);
            }
            case 24: {
                return EnumUtils.format((Number)object2, object, "$this$null", 2131493067);
            }
            // Kinds 22 and 23 are the only ones using this id.
            case 23: {
                return EnumUtils.format((Number)object2, object, "$this$null", 2131493092);
            }
            case 22: {
                return EnumUtils.format((Number)object2, object, "$this$null", 2131493092);
            }
            case 21: {
                return EnumUtils.format((Number)object2, object, "$this$null", 2131493073);
            }
            case 20: {
                return EnumUtils.format((Number)object2, object, "$this$null", 2131493073);
            }
            case 19: {
                return EnumUtils.format((Number)object2, object, "$this$null", 2131493065);
            }
            case 18: {
                return EnumUtils.format((Number)object2, object, "$this$null", 2131493065);
            }
            case 17: {
                return EnumUtils.format((Number)object2, object, "$this$null", 2131493080);
            }
            case 16: {
                return EnumUtils.format((Number)object2, object, "$this$null", 2131493080);
            }
            // Kinds 10 through 15 form the largest group that shares one id without the default.
            case 15: {
                return EnumUtils.format((Number)object2, object, "$this$null", 2131493079);
            }
            case 14: {
                return EnumUtils.format((Number)object2, object, "$this$null", 2131493079);
            }
            case 13: {
                return EnumUtils.format((Number)object2, object, "$this$null", 2131493079);
            }
            case 12: {
                return EnumUtils.format((Number)object2, object, "$this$null", 2131493079);
            }
            case 11: {
                return EnumUtils.format((Number)object2, object, "$this$null", 2131493079);
            }
            case 10: {
                return EnumUtils.format((Number)object2, object, "$this$null", 2131493079);
            }
            case 9: {
                return EnumUtils.format((Number)object2, object, "$this$null", 2131493081);
            }
            case 8: {
                return EnumUtils.format((Number)object2, object, "$this$null", 2131493081);
            }
            case 7: {
                return EnumUtils.format((Number)object2, object, "$this$null", 2131493078);
            }
            case 6: {
                return EnumUtils.format((Number)object2, object, "$this$null", 2131493078);
            }
            case 5: {
                return EnumUtils.format((Number)object2, object, "$this$null", 2131493082);
            }
            case 4: {
                return EnumUtils.format((Number)object2, object, "$this$null", 2131493082);
            }
            case 3: {
                return EnumUtils.format((Number)object2, object, "$this$null", 2131493093);
            }
            case 2: {
                return EnumUtils.format((Number)object2, object, "$this$null", 2131493093);
            }
            case 1: {
                return EnumUtils.format((Number)object2, object, "$this$null", 2131493102);
            }
            // Case 0 falls through to the return after the switch, so kinds 0 and 1 use the same
            // id.
            case 0: 
        }
        return EnumUtils.format((Number)object2, object, "$this$null", 2131493102);
    }
}
