/*
 * Handles dialog item clicks, acting only on the kind given at construction. Kind 0 looks up the
 * NodeFinder at the clicked position. If its name is non-null and B2.d_2.u returns false for it,
 * the Intent from B2.d_2.i is started, and an error is logged when that Intent is null. Any other
 * kind emits an ActionEvent(1) through the shared EventViewModel.
 */
package app.ui2;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import app.anb.matcher.NodeFinder;
import app.anb.matcher.NodeSearchEngine;
import app.coroutines.EventViewModel;
import app.screens.AccessibilitySettingsActivity;

import app.di.Dependencies;

import events.ActionEvent;

import java.util.List;

public final class LauncherAppClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public LauncherAppClickListener(int i) {
        this.kind = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                int i2 = AccessibilitySettingsActivity.DEFAULT_NODE_DEPTH;
                NodeFinder.Companion.getClass();
                // The clicked position i is the lookup index into NodeSearchEngine.finders; a null
                // result ends the click without any action.
                NodeFinder nodeFinder = (NodeFinder) f6.k_2.M(i, (List) NodeSearchEngine.finders.getValue());
                if (nodeFinder != null) {
                    String name = nodeFinder.getName();
                    if (!(name == null || B2.d_2.u(name))) {
                        Intent intent = B2.d_2.i(name);
                        if (intent == null) {
                            Log.e("AppUtils", "Didn't exist launcher activity.");
                            return;
                        } else {
                            B2.d_2.f().startActivity(intent);
                            return;
                        }
                    }
                }
                return;
            default:
                // The event is keyed by the ActionEvent class name and sent with 0L as the last
                // argument.
                ActionEvent actionEvent = new ActionEvent(1);
                androidx.lifecycle.ViewModelStore store = Dependencies.store;
                ((EventViewModel) Dependencies.eventViewModel()).emit(ActionEvent.class.getName(), actionEvent, 0L);
                return;
        }
    }
}
