/*
 * Two-argument function that returns the result of resolveLabel. It passes the second argument as
 * a Number, the first argument, and a resource id picked by variant. Variants come in pairs that
 * share one id: 0 and 1 give the same result, as do 2 and 3, and so on up to 26 and 27. Variant
 * 28, any higher variant and any negative one all use the last id. The arity given to the
 * constructor goes to Lambda, and variant is fixed at construction.
 */
package app.budget.ui;

public final class ResourceLabelFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int variant;

    /**
     * arity goes straight to Lambda; variant alone decides which id each call uses.
     */
    public ResourceLabelFunction(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Every branch casts p1 to Number, so a second argument that is not a number throws
        // ClassCastException whatever the variant.
        switch (variant) {
            case 0:
                return helpers.EnumUtils.resolveLabel((Number) p1, p0, "$this$null", 2131493061);
            case 1:
                return helpers.EnumUtils.resolveLabel((Number) p1, p0, "$this$null", 2131493061);
            case 2:
                return helpers.EnumUtils.resolveLabel((Number) p1, p0, "$this$null", 2131493069);
            case 3:
                return helpers.EnumUtils.resolveLabel((Number) p1, p0, "$this$null", 2131493069);
            case 4:
                return helpers.EnumUtils.resolveLabel((Number) p1, p0, "$this$null", 2131493088);
            case 5:
                return helpers.EnumUtils.resolveLabel((Number) p1, p0, "$this$null", 2131493088);
            case 6:
                return helpers.EnumUtils.resolveLabel((Number) p1, p0, "$this$null", 2131493064);
            case 7:
                return helpers.EnumUtils.resolveLabel((Number) p1, p0, "$this$null", 2131493064);
            case 8:
                return helpers.EnumUtils.resolveLabel((Number) p1, p0, "$this$null", 2131493065);
            case 9:
                return helpers.EnumUtils.resolveLabel((Number) p1, p0, "$this$null", 2131493065);
            case 10:
                return helpers.EnumUtils.resolveLabel((Number) p1, p0, "$this$null", 2131493066);
            case 11:
                return helpers.EnumUtils.resolveLabel((Number) p1, p0, "$this$null", 2131493066);
            case 12:
                return helpers.EnumUtils.resolveLabel((Number) p1, p0, "$this$null", 2131493068);
            case 13:
                return helpers.EnumUtils.resolveLabel((Number) p1, p0, "$this$null", 2131493068);
            case 14:
                return helpers.EnumUtils.resolveLabel((Number) p1, p0, "$this$null", 2131493057);
            case 15:
                return helpers.EnumUtils.resolveLabel((Number) p1, p0, "$this$null", 2131493057);
            case 16:
                return helpers.EnumUtils.resolveLabel((Number) p1, p0, "$this$null", 2131493056);
            case 17:
                return helpers.EnumUtils.resolveLabel((Number) p1, p0, "$this$null", 2131493056);
            case 18:
                return helpers.EnumUtils.resolveLabel((Number) p1, p0, "$this$null", 2131493071);
            case 19:
                return helpers.EnumUtils.resolveLabel((Number) p1, p0, "$this$null", 2131493071);
            case 20:
                return helpers.EnumUtils.resolveLabel((Number) p1, p0, "$this$null", 2131493072);
            case 21:
                return helpers.EnumUtils.resolveLabel((Number) p1, p0, "$this$null", 2131493072);
            case 22:
                return helpers.EnumUtils.resolveLabel((Number) p1, p0, "$this$null", 2131493098);
            case 23:
                return helpers.EnumUtils.resolveLabel((Number) p1, p0, "$this$null", 2131493098);
            case 24:
                return helpers.EnumUtils.resolveLabel((Number) p1, p0, "$this$null", 2131493089);
            case 25:
                return helpers.EnumUtils.resolveLabel((Number) p1, p0, "$this$null", 2131493089);
            case 26:
                return helpers.EnumUtils.resolveLabel((Number) p1, p0, "$this$null", 2131493090);
            case 27:
                return helpers.EnumUtils.resolveLabel((Number) p1, p0, "$this$null", 2131493090);
            // 28 shares its id with the default branch, so the last pair is 28 together with every
            // value the switch does not list.
            case 28:
                return helpers.EnumUtils.resolveLabel((Number) p1, p0, "$this$null", 2131493087);
            default:
                return helpers.EnumUtils.resolveLabel((Number) p1, p0, "$this$null", 2131493087);
        }
    }
}
