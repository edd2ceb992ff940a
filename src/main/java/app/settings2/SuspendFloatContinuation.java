/*
 * Resumption state for SettingsHelper.saveBillKeyboardHeightScale. l stores the resumed value in
 * result, sets the top bit of label, and calls that method again with 0.0f and this object.
 */
package app.settings2;

import app.settings.SettingsHelper;

public final class SuspendFloatContinuation extends p6.b_2 {
    public Object result;
    public int label;
    public final SettingsHelper owner;

    public SuspendFloatContinuation(SettingsHelper owner, p6.b_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return owner.saveBillKeyboardHeightScale(0.0f, this);
    }
}
