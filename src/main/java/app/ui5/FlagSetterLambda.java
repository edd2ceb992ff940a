/*
 * Two-boolean callbacks for ItemEditFragment. When the second boolean is true, the first is copied
 * into the view model's details: showCategory for index 0, showNote for any other index. The
 * result is always TRUE.
 */
package app.ui5;

import kotlin.jvm.functions.Function2;

public final class FlagSetterLambda implements Function2 {
    public final int index;
    public final ItemEditFragment owner;

    public FlagSetterLambda(ItemEditFragment itemEditFragment, int i) {
        this.index = i;
        this.owner = itemEditFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        switch (i) {
            case 0:
                // A false second argument leaves the details unchanged, and the method still
                // reports TRUE.
                if (booleanValue2) {
                    this.owner.getViewModel().getDetails().showCategory = booleanValue;
                }
                return Boolean.TRUE;
            default:
                if (booleanValue2) {
                    this.owner.getViewModel().getDetails().showNote = booleanValue;
                }
                return Boolean.TRUE;
        }
    }
}
