/*
 * Supplies a layout resource id for a list item. invoke casts the position to Number and passes
 * it, the receiver, a fixed label and a layout id chosen by loadType to EnumUtils.layoutId, then
 * returns whatever that call returns. The constructor's arity goes to the Kotlin Lambda base.
 * loadType is fixed per instance, so one instance always passes the same layout id.
 */
package app.settings;

import helpers.EnumUtils;

/* Item type lambda: returns the layout resource of the item type selected by loadType. */
public final class ResourceIdLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    /**
     * Selects the layout id, and each pair of adjacent values shares one id: 0 and 1 give the same
     * result, as do 2 and 3, and so on up to 26 and 27.
     */
    public final int loadType;

    public ResourceIdLambda(int arity, int loadType) {
        super(arity);
        this.loadType = loadType;
    }

    @Override
    public final Object invoke(Object receiver, Object position) {
        switch (loadType) {

            case 0 :
                return EnumUtils.layoutId((Number) position, receiver, "$this$null", 2131493084);

            case 1 :
                return EnumUtils.layoutId((Number) position, receiver, "$this$null", 2131493084);

            // Cases 2, 3, 8, 9, 16 and 17 all pass the same layout id, so editing only one of
            // these pairs makes those item types differ.
            case 2 :
                return EnumUtils.layoutId((Number) position, receiver, "$this$null", 2131493096);

            case 3 :
                return EnumUtils.layoutId((Number) position, receiver, "$this$null", 2131493096);

            case 4 :
                return EnumUtils.layoutId((Number) position, receiver, "$this$null", 2131493073);

            case 5 :
                return EnumUtils.layoutId((Number) position, receiver, "$this$null", 2131493073);

            case 6 :
                return EnumUtils.layoutId((Number) position, receiver, "$this$null", 2131493080);

            case 7 :
                return EnumUtils.layoutId((Number) position, receiver, "$this$null", 2131493080);

            case 8 :
                return EnumUtils.layoutId((Number) position, receiver, "$this$null", 2131493096);

            case 9 :
                return EnumUtils.layoutId((Number) position, receiver, "$this$null", 2131493096);

            case 10 :
                return EnumUtils.layoutId((Number) position, receiver, "$this$null", 2131493081);

            case 11 :
                return EnumUtils.layoutId((Number) position, receiver, "$this$null", 2131493081);

            case 12 :
                return EnumUtils.layoutId((Number) position, receiver, "$this$null", 2131493116);

            case 13 :
                return EnumUtils.layoutId((Number) position, receiver, "$this$null", 2131493116);

            case 14 :
                return EnumUtils.layoutId((Number) position, receiver, "$this$null", 2131493083);

            case 15 :
                return EnumUtils.layoutId((Number) position, receiver, "$this$null", 2131493083);

            case 16 :
                return EnumUtils.layoutId((Number) position, receiver, "$this$null", 2131493096);

            case 17 :
                return EnumUtils.layoutId((Number) position, receiver, "$this$null", 2131493096);

            case 18 :
                return EnumUtils.layoutId((Number) position, receiver, "$this$null", 2131493108);

            case 19 :
                return EnumUtils.layoutId((Number) position, receiver, "$this$null", 2131493108);

            case 20 :
                return EnumUtils.layoutId((Number) position, receiver, "$this$null", 2131493109);

            case 21 :
                return EnumUtils.layoutId((Number) position, receiver, "$this$null", 2131493109);

            case 22 :
                return EnumUtils.layoutId((Number) position, receiver, "$this$null", 2131493086);

            case 23 :
                return EnumUtils.layoutId((Number) position, receiver, "$this$null", 2131493086);

            case 24 :
                return EnumUtils.layoutId((Number) position, receiver, "$this$null", 2131493092);

            case 25 :
                return EnumUtils.layoutId((Number) position, receiver, "$this$null", 2131493092);

            case 26 :
                return EnumUtils.layoutId((Number) position, receiver, "$this$null", 2131493091);

            case 27 :
                return EnumUtils.layoutId((Number) position, receiver, "$this$null", 2131493091);

            // Value 28 and every value outside 0 to 28, negatives included, get the same id
            // through the default branch.
            case 28 :
                return EnumUtils.layoutId((Number) position, receiver, "$this$null", 2131493093);

            default :
                return EnumUtils.layoutId((Number) position, receiver, "$this$null", 2131493093);

        }
    }
}
