/*
 * Builds a bottom sheet whose layout must contain one button, and throws with that view's resource
 * name if it is missing. The button's throttled clicks go to an ActionDispatcher with code 5,
 * which holds this fragment.
 */
package app.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ui.binding.LinearBinding;
import app.calendar.util.ViewUtils;

import viewbinding.ViewLookup;
import app.ui3.CardTextView;

public final class ListHeaderFragment extends SheetDialogFragment {
    /**
     * Assigned in onCreateView before the root is returned. Nothing in this class clears it.
     */
    public LinearBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup parent) {
        View container = inflater.inflate(2131492946, parent, false);

        CardTextView dismissButton = (CardTextView) ViewLookup.findChildViewById(container, 2131296408);

        if (dismissButton == null) {
            String missingId = container.getResources().getResourceName(2131296408);

            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        this.binding = new LinearBinding(
                (LinearLayout) container,
                dismissButton);

        ViewUtils.setThrottledClickListener(dismissButton, new ActionDispatcher(5, this));

        LinearBinding linearBinding = this.binding;

        LinearLayout rootLayout = linearBinding.rootLayout;
        return rootLayout;
    }
}
