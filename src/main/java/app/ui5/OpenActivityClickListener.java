/*
 * Handles clicks for a SelectListFragment. Kind 0 opens SettingsActivity when the host has a
 * context and then calls the host's X; any other kind only calls X.
 */
package app.ui5;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.settings.SettingsActivity;

public final class OpenActivityClickListener implements View.OnClickListener {
    public final int kind;

    public final SelectListFragment host;

    public OpenActivityClickListener(SelectListFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int mode = SettingsActivity.mode;
                Context context = this.host.k();
                // The host's context can be null; then no activity starts, but X still runs.
                if(context != null) {
                    context.startActivity(new Intent(context, SettingsActivity.class));
                }

                this.host.X();
                return;
            }
            default: {
                this.host.X();
            }
        }
    }
}
