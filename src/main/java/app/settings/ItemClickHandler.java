package app.settings;

import app.calendar.util.UiUtils;

public final class ItemClickHandler implements s6.p_2 {
    public final int kind;
    public final ResourceGridFragment owner;

    public ItemClickHandler(ResourceGridFragment resourceGridFragment, int i) {
        this.kind = i;
        this.owner = resourceGridFragment;
    }

    @Override
    public final Object invoke(Object receiver, Object index) {
        // kind 0 opens a ListHeaderFragment, and any other kind reports the clicked item's resKey.
        int i = this.kind;
        y3.b_2 itemHolder = (y3.b_2) receiver;
        int position = ((Integer) index).intValue();
        switch (i) {
            case 0:
                t6.h_2.f(itemHolder, "$this$onClick");
                UiUtils.showDialogFragment(new ListHeaderFragment(), this.owner.i());
                return e6.q_2.a;
            default:
                t6.h_2.f(itemHolder, "$this$onClick");
                ResourceGridFragment resourceGridFragment = this.owner;
                s6.l_2 callback = resourceGridFragment.resultCallback;
                if (callback != null) {
                    callback.invoke(((ResourceItem) itemHolder.v()).resKey);
                }
                // X() runs whether or not a callback is set, and only after the callback has
                // returned.
                resourceGridFragment.X();
                return e6.q_2.a;
        }
    }
}
