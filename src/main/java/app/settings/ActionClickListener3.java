/*
 * One click listener class serves two buttons of ListFragment2, and the branch is chosen by index:
 * index 0 opens SwipeListActivity, and any other index passes the fragment's selectedId to its
 * pageSource callback. Both paths then call X() on the fragment.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.functions.Function1;
import app.screens.SwipeListActivity;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 starts the activity, and every other value runs the callback.
     */
    public final int index;
    public final ListFragment2 fragment;

    public ActionClickListener3(ListFragment2 listFragment, int index) {
        super();
        this.index = index;
        this.fragment = listFragment;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        switch(index) {
            case 0:
                int mode = SwipeListActivity.DEFAULT_MODE;
                // The context comes from fragment.i(). When it is null no activity starts, but X()
                // still runs.
                Context context = fragment.i();
                if (context != null) {
                    Intent intent = new Intent(context, SwipeListActivity.class);
                    context.startActivity(intent);
                }
                fragment.X();
                return;
            default:
                Function1 action = fragment.pageSource;
                // A null pageSource skips the callback, and X() is still called.
                if (action != null) {
                    action.invoke(fragment.selectedId);
                }
                fragment.X();
                return;
        }
    }
}
