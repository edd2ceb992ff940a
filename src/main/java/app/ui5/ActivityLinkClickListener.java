/*
 * Click listener for a ReminderFragment. The action value set at construction picks what a click
 * does: action 0 opens ContainerPageActivity from the fragment's context and then calls the
 * fragment's X method, and any other value only calls X.
 */
package app.ui5;

import app.ui2.ContainerPageActivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class ActivityLinkClickListener implements View.OnClickListener {
    public final int action;
    public final ReminderFragment fragment;

    @Override
    public final void onClick(View view) {
        ReminderFragment reminderFragment = fragment;
        switch (action) {
            case 0:
                int i = ContainerPageActivity.defaultCode;
                Context contextK = reminderFragment.k();
                // The context can be null, and then no activity starts, but X still runs
                // afterwards either way.
                if (contextK != null) {
                    contextK.startActivity(new Intent(contextK, (Class<?>) ContainerPageActivity.class));
                }
                reminderFragment.X();
                break;
            default:
                reminderFragment.X();
                break;
        }
    }

    public ActivityLinkClickListener(ReminderFragment reminderFragment, int i) {
        this.action = i;
        this.fragment = reminderFragment;
    }
}
