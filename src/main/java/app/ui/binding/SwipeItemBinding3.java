/*
 * Binds a swipeable list row: bind looks up each child below the given root by identifier, stops
 * at the first one that is absent and throws a NullPointerException naming that resource, and
 * otherwise passes the found views to the constructor with the root cast to SwipeLayout. The
 * constructor only stores them, and getRoot returns the stored SwipeLayout. Lookups run in
 * ascending identifier order, so the message always names the absent view with the lowest
 * identifier among those looked up.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import app.ui3.ParentAwareRecyclerView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aitsuki.swipe.SwipeLayout;

public final class SwipeItemBinding3 implements ViewBinding {
    public final AppCompatImageView avatarImage;

    public final CardView card;

    public final ParentAwareRecyclerView content;

    public final TextView countText;

    public final TextView dateText;

    public final TextView noteText;

    public final TextView priceText;

    public final AppCompatTextView badge;

    public final AppCompatTextView tagText;

    public final TextView statusText;

    public final TextView actionText;

    public final SwipeLayout swipeLayout;

    public final TextView timeText;

    public final TextView titleText;

    public final TextView subtitle;

    /**
     * Parameters are ordered differently from the fields, and bind must pass them in exactly this
     * order; since most of them are TextView, swapping two still compiles and silently binds the
     * wrong views.
     */
    public SwipeItemBinding3(SwipeLayout swipeLayout, TextView titleText,
            AppCompatImageView avatarImage, CardView card,
            ParentAwareRecyclerView content, TextView subtitle,
            TextView timeText, TextView priceText, AppCompatTextView badge,
            AppCompatTextView tagText, TextView statusText,
            TextView actionText, TextView countText, TextView dateText,
            TextView noteText) {
        this.swipeLayout = swipeLayout;
        this.avatarImage = avatarImage;
        this.card = card;
        this.content = content;
        this.countText = countText;
        this.dateText = dateText;
        this.noteText = noteText;
        this.priceText = priceText;
        this.badge = badge;
        this.tagText = tagText;
        this.statusText = statusText;
        this.actionText = actionText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.subtitle = subtitle;
    }

    @Override
    public View getRoot() {
        // Returns the root that bind cast to SwipeLayout, exposed here as a plain View.
        return swipeLayout;
    }

    public static SwipeItemBinding3 bind(View rootView) {
        int id;
        missingId: {
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when nothing matches or rootView is not a ViewGroup.
            id = 2131296510;
            TextView titleText = ViewBindings.findChildViewById(rootView, 2131296510);
            if (titleText == null) {break missingId;}

            id = 2131296511;
            TextView titleLabel = ViewBindings.findChildViewById(rootView, 2131296511);
            if (titleLabel == null) {break missingId;}

            id = 2131296874;
            AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, 2131296874);
            if (avatarImage == null) {break missingId;}

            id = 2131297013;
            LinearLayout contentFrame = ViewBindings.findChildViewById(rootView, 2131297013);
            if (contentFrame == null) {break missingId;}

            id = 2131297014;
            ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, 2131297014);
            if (contentRoot == null) {break missingId;}

            id = 2131297015;
            CardView card = ViewBindings.findChildViewById(rootView, 2131297015);
            if (card == null) {break missingId;}

            id = 2131297252;
            ParentAwareRecyclerView content = ViewBindings.findChildViewById(rootView, 2131297252);
            if (content == null) {break missingId;}

            id = 2131297642;
            TextView subtitle = ViewBindings.findChildViewById(rootView, 2131297642);
            if (subtitle == null) {break missingId;}

            id = 2131297643;
            TextView timeText = ViewBindings.findChildViewById(rootView, 2131297643);
            if (timeText == null) {break missingId;}

            id = 2131297644;
            TextView priceText = ViewBindings.findChildViewById(rootView, 2131297644);
            if (priceText == null) {break missingId;}

            id = 2131297645;
            AppCompatTextView badge = ViewBindings.findChildViewById(rootView, 2131297645);
            if (badge == null) {break missingId;}

            id = 2131297646;
            AppCompatTextView tagText = ViewBindings.findChildViewById(rootView, 2131297646);
            if (tagText == null) {break missingId;}

            id = 2131297647;
            TextView statusText = ViewBindings.findChildViewById(rootView, 2131297647);
            if (statusText == null) {break missingId;}

            id = 2131297648;
            TextView actionText = ViewBindings.findChildViewById(rootView, 2131297648);
            if (actionText == null) {break missingId;}

            id = 2131297649;
            TextView countText = ViewBindings.findChildViewById(rootView, 2131297649);
            if (countText == null) {break missingId;}

            id = 2131297650;
            TextView dateText = ViewBindings.findChildViewById(rootView, 2131297650);
            if (dateText == null) {break missingId;}

            id = 2131297651;
            TextView noteText = ViewBindings.findChildViewById(rootView, 2131297651);
            if (noteText == null) {break missingId;}

            // The SwipeLayout cast happens only after every lookup has succeeded, so a root of
            // another class yields ClassCastException instead of the missing-view message; the
            // argument order here must match the constructor's parameter list, not the field
            // order.
            return new SwipeItemBinding3((SwipeLayout) rootView, titleText, avatarImage, card, content,
                    subtitle, timeText, priceText, badge, tagText, statusText, actionText, countText,
                    dateText, noteText);
        }
        // Reached only through a break, when id holds the identifier of the failed lookup; for
        // example, if the avatar lookup fails, id is 2131296874 and the message names that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
