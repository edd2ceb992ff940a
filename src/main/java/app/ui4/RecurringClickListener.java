/*
 * Handles clicks for an AboutFragment. Kind 0 pops the back stack, and any other kind flips a
 * Boolean tag on the binding's toggleView and redraws its icon from the new tag.
 */
package app.ui4;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.calendar.util.ViewUtils;
import app.ui.binding.EditBinding;

public final class RecurringClickListener implements View.OnClickListener {
    public final int kind;
    public final AboutFragment fragment;

    public RecurringClickListener(AboutFragment aboutFragment, int i) {
        this.kind = i;
        this.fragment = aboutFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ViewUtils.popBackStackSafely(this.fragment);
                return;
            default:
                EditBinding editBinding = this.fragment.binding;
                if (editBinding != null) {
                    AppCompatImageView appCompatImageView = (AppCompatImageView) editBinding.toggleView;
                    Object tag = appCompatImageView.getTag();
                    // A missing or non-Boolean tag counts as not TRUE, so the first click stores
                    // TRUE and each later click alternates.
                    Boolean bool = tag instanceof Boolean ? (Boolean) tag : null;
                    boolean areEqual = y6.i_2.a(bool, Boolean.TRUE);
                    appCompatImageView.setTag(Boolean.valueOf(!areEqual));
                    ViewUtils.setToggleIcon(appCompatImageView, y6.i_2.a(appCompatImageView.getTag(), Boolean.TRUE));
                    return;
                }
                // Reached only when the fragment's binding is null; the click then ends in an
                // exception.
                y6.i_2.l("binding");
                throw null;
        }
    }
}
