/*
 * Resumption state for SettingsHelper.saveBillKeyboardLayoutType. l stores the resumed value in
 * result, sets the top bit of label, and calls that method again with 0 and this object.
 */
package app.settings2;

import app.settings.SettingsHelper;

public final class SuspendWaitContinuation extends p6.b_2 {
    public Object result;
    public int label;
    public final SettingsHelper owner;

    public SuspendWaitContinuation(SettingsHelper owner, p6.b_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return owner.saveBillKeyboardLayoutType(0, this);
    }
}
