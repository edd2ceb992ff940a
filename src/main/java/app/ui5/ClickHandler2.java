/*
 * A click listener for ItemListFragment whose action field picks between two behaviours, both of
 * which finish by dismissing the fragment.
 */
package app.ui5;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ui2.MediaPickerActivity;
import x6.Function1;

public final class ClickHandler2 implements View.OnClickListener {
    public final int action;
    public final ItemListFragment host;

    public ClickHandler2(ItemListFragment itemListFragment, int i) {
        this.action = i;
        this.host = itemListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ItemListFragment itemListFragment = this.host;
        switch (this.action) {
            // Opens MediaPickerActivity only while the fragment has a context, then dismisses the
            // fragment either way.
            case 0:
                int requestNone = MediaPickerActivity.REQUEST_NONE;
                Context context = itemListFragment.getContext();
                if (context != null) {
                    context.startActivity(new Intent(context, (Class<?>) MediaPickerActivity.class));
                }
                itemListFragment.dismiss();
                break;
            // Any other action passes selectedId to the onSelected callback, if one is set, and
            // then dismisses the fragment.
            default:
                Function1 actionBlock = itemListFragment.onSelected;
                if (actionBlock != null) {
                    actionBlock.invoke(itemListFragment.selectedId);
                }
                itemListFragment.dismiss();
                break;
        }
    }
}
