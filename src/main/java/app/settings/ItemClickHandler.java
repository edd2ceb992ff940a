/*
 * Click handler for items of a ResourceGridFragment whose behaviour is picked by kind. Kind 0
 * opens a ListHeaderFragment through the fragment's i(). Any other kind passes the clicked item's
 * resKey to the fragment's resultCallback, if one is set, and then calls X().
 */
package app.settings;
import app.calendar.util.ViewUtils;



public final class ItemClickHandler implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final ResourceGridFragment owner;

    public ItemClickHandler(ResourceGridFragment resourceGridFragment, int i) {
        this.kind = i;
        this.owner = resourceGridFragment;
    }

    @Override
    public final Object invoke(Object receiver, Object index) {
        int i = this.kind;
        com.drake.brv.BindingAdapter.BindingViewHolder itemHolder = (com.drake.brv.BindingAdapter.BindingViewHolder) receiver;
        int position = ((Integer) index).intValue();
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemHolder, "$this$onClick");
                ViewUtils.showDialogFragment(new ListHeaderFragment(), this.owner.i());
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemHolder, "$this$onClick");
                ResourceGridFragment resourceGridFragment = this.owner;
                kotlin.jvm.functions.Function1 callback = resourceGridFragment.resultCallback;
                if (callback != null) {
                    // The holder's model must be a ResourceItem, or the cast throws
                    // ClassCastException.
                    callback.invoke(((ResourceItem) itemHolder.getModel()).resKey);
                }
                // X() runs whether or not a callback was set, and only after any callback returns.
                resourceGridFragment.X();
                return kotlin.Unit.INSTANCE;
        }
    }
}
