/*
 * Resumption state for SettingsHelper.saveBillKeyboardDotType. l stores the resumed value in
 * result, sets the top bit of label, and calls that method again with 0 and this object.
 */
package app.settings2;

import app.settings.SettingsHelper;

public final class SuspendIntContinuation extends p6.b_2 {
    public Object result;
    public int label;
    public final SettingsHelper owner;

    public SuspendIntContinuation(SettingsHelper owner, p6.b_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object arg) {
        this.result = arg;
        this.label |= 0x80000000;
        return owner.saveBillKeyboardDotType(0, this);
    }
}
