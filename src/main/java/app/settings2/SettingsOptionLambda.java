/*
 * Supplies a layout for a numeric value by calling PercentFormatter.layoutOf with the value, the
 * owner, the label "$this$null" and a layout resource. Variants 0 through 3 all use 2131493104;
 * variant 4 and every other value use 2131493105.
 */
package app.settings2;

import app.ui.util.PercentFormatter;

public final class SettingsOptionLambda extends y6.j_2 implements x6.p_2 {
    /**
     * Only splits into two outcomes: values 0–3 select the first layout, and anything else the
     * second.
     */
    public final int variant;

    public SettingsOptionLambda(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object owner, Object value) {
        switch (variant) {
            case 0:
                // The value must be a Number; any other type fails this cast with a
                // ClassCastException.
                return PercentFormatter.layoutOf((Number) value, owner, "$this$null", 2131493104);
            case 1:
                return PercentFormatter.layoutOf((Number) value, owner, "$this$null", 2131493104);
            case 2:
                return PercentFormatter.layoutOf((Number) value, owner, "$this$null", 2131493104);
            case 3:
                return PercentFormatter.layoutOf((Number) value, owner, "$this$null", 2131493104);
            case 4:
                return PercentFormatter.layoutOf((Number) value, owner, "$this$null", 2131493105);
            default:
                return PercentFormatter.layoutOf((Number) value, owner, "$this$null", 2131493105);
        }
    }
}
