/*
 * Kotlin-style two-argument function object that forwards its call to EnumUtils.resolveArgument,
 * using a resource id chosen by a kind fixed at construction. The caller supplies a receiver and a
 * Number, and both pass through unchanged with the fixed label "$this$null". Kinds come in pairs
 * that share an id: 0 and 1, 2 and 3, and so on up to 26 and 27. Kind 28 and every kind outside 0
 * to 28 reuse the id of kinds 22 and 23.
 */
package app.bill.ui2;

import helpers.EnumUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ResourceLookupFunction extends Lambda implements Function2 {
    /**
     * The arity goes to the Lambda superclass, while kind is stored once and picks the branch on
     * every later call.
     */
    public ResourceLookupFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        // The second argument must be a Number, or this cast throws ClassCastException; the
        // receiver is not checked here.
        Number number = (Number) value;
        // Branches differ only in the id they pass, so a new kind needs just one case with its id;
        // for example, kind 3 passes the same id as kind 2.
        switch (this.kind) {
            case 0: {
                return EnumUtils.resolveArgument(number, receiver, "$this$null", 2131493113);
            }
            case 1: {
                return EnumUtils.resolveArgument(number, receiver, "$this$null", 2131493113);
            }
            case 2: {
                return EnumUtils.resolveArgument(number, receiver, "$this$null", 2131493114);
            }
            case 3: {
                return EnumUtils.resolveArgument(number, receiver, "$this$null", 2131493114);
            }
            case 4: {
                return EnumUtils.resolveArgument(number, receiver, "$this$null", 2131493115);
            }
            case 5: {
                return EnumUtils.resolveArgument(number, receiver, "$this$null", 2131493115);
            }
            case 6: {
                return EnumUtils.resolveArgument(number, receiver, "$this$null", 2131493076);
            }
            case 7: {
                return EnumUtils.resolveArgument(number, receiver, "$this$null", 2131493076);
            }
            case 8: {
                return EnumUtils.resolveArgument(number, receiver, "$this$null", 2131493120);
            }
            case 9: {
                return EnumUtils.resolveArgument(number, receiver, "$this$null", 2131493120);
            }
            case 10: {
                return EnumUtils.resolveArgument(number, receiver, "$this$null", 2131493119);
            }
            case 11: {
                return EnumUtils.resolveArgument(number, receiver, "$this$null", 2131493119);
            }
            case 12: {
                return EnumUtils.resolveArgument(number, receiver, "$this$null", 2131493096);
            }
            case 13: {
                return EnumUtils.resolveArgument(number, receiver, "$this$null", 2131493096);
            }
            case 14: {
                return EnumUtils.resolveArgument(number, receiver, "$this$null", 2131493055);
            }
            case 15: {
                return EnumUtils.resolveArgument(number, receiver, "$this$null", 2131493055);
            }
            case 16: {
                return EnumUtils.resolveArgument(number, receiver, "$this$null", 2131493058);
            }
            case 17: {
                return EnumUtils.resolveArgument(number, receiver, "$this$null", 2131493058);
            }
            case 18: {
                return EnumUtils.resolveArgument(number, receiver, "$this$null", 2131493060);
            }
            case 19: {
                return EnumUtils.resolveArgument(number, receiver, "$this$null", 2131493060);
            }
            case 20: {
                return EnumUtils.resolveArgument(number, receiver, "$this$null", 2131493059);
            }
            case 21: {
                return EnumUtils.resolveArgument(number, receiver, "$this$null", 2131493059);
            }
            case 22: {
                return EnumUtils.resolveArgument(number, receiver, "$this$null", 2131493070);
            }
            case 23: {
                return EnumUtils.resolveArgument(number, receiver, "$this$null", 2131493070);
            }
            case 24: {
                return EnumUtils.resolveArgument(number, receiver, "$this$null", 2131493080);
            }
            case 25: {
                return EnumUtils.resolveArgument(number, receiver, "$this$null", 2131493080);
            }
            case 26: {
                return EnumUtils.resolveArgument(number, receiver, "$this$null", 2131493067);
            }
            case 27: {
                return EnumUtils.resolveArgument(number, receiver, "$this$null", 2131493067);
            }
            // Kind 28 duplicates the default, so removing this case would not change its result.
            case 28: {
                return EnumUtils.resolveArgument(number, receiver, "$this$null", 2131493070);
            }
            // Negative kinds and kinds above 28 land here; for example, kind 40 resolves with the
            // same id as kind 22.
            default: {
                return EnumUtils.resolveArgument(number, receiver, "$this$null", 2131493070);
            }
        }
    }

    /**
     * Fixed per instance, so one class serves many call sites, each built with its own kind.
     */
    public final int kind;
}
