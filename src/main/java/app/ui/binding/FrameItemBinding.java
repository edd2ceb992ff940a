/*
 * Binds a row whose root is a FrameLayout holding four text views, looking each one up by
 * identifier in a fixed order. The labeled block exits at the first lookup that returns null; id
 * still holds that lookup's identifier, and the code after the block turns it into a
 * NullPointerException naming the resource.
 */
package app.ui.binding;

import app.bind.CompatHelpers;
import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public final class FrameItemBinding implements ViewBinding {
    public final FrameLayout root;

    public final TextView countText;

    public final TextView messageText;

    public final AppCompatTextView nameText;

    public final TextView timeText;

    public FrameItemBinding(FrameLayout root, TextView countText,
            TextView messageText, AppCompatTextView nameText,
            TextView timeText) {
        this.root = root;
        this.countText = countText;
        this.messageText = messageText;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FrameItemBinding bind(View rootView) {
        int id;
        missingId: {
            // Each step sets id before its lookup, so after a break id names the view that was
            // missing; for example, if the first lookup succeeds and the second fails, id is
            // 2131297624 and the message names that resource.
            id = 2131297623;
            TextView countText = CompatHelpers.findViewInChildren(rootView, 2131297623);
            if (countText == null) {break missingId;}

            id = 2131297624;
            TextView messageText = CompatHelpers.findViewInChildren(rootView, 2131297624);
            if (messageText == null) {break missingId;}

            id = 2131297625;
            AppCompatTextView nameText = CompatHelpers.findViewInChildren(rootView, 2131297625);
            if (nameText == null) {break missingId;}

            id = 2131297626;
            TextView timeText = CompatHelpers.findViewInChildren(rootView, 2131297626);
            if (timeText == null) {break missingId;}

            // The FrameLayout cast runs only after all four lookups succeed, so a root of another
            // class throws ClassCastException rather than the missing-view message.
            return new FrameItemBinding((FrameLayout) rootView, countText, messageText, nameText, timeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
