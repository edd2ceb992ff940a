/*
 * Holds typed references to the views of the activity_account_detail layout, so callers reach each
 * view through a field instead of repeated lookups. inflate builds the hierarchy and hands it to
 * bind; bind resolves every child by resource identifier through find and passes the results
 * positionally to the constructor, which only stores them. The first view that cannot be found
 * aborts bind with a NullPointerException naming that resource, so a binding only exists when all
 * of its views were present.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import app.ui3.CardTextView;
import app.ui3.CustomAppBarLayout;
import androidx.core.widget.NestedScrollView;
import app.ui3.YesNoCard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.lowae.shadows.widgets.ShadowFrameLayout;

import fragment.FragmentCallbacks;

public final class DetailScreenBinding implements ViewBinding {
    public final NestedScrollView header;

    /**
     * Holds the view found under detail_back, and thumbnail below holds detail_arrow; the field
     * names do not follow the layout identifiers.
     */
    public final AppCompatImageView avatar;

    public final LinearLayout infoLayout;

    public final YesNoCard badgeView;

    public final TextView nameText;

    public final LinearLayout actionsLayout;

    public final CardTextView leftButton;

    public final CardTextView rightButton;

    public final TextView statusText;

    public final AppCompatImageView thumbnail;

    /**
     * Holds the view found under detail_app_bar; likewise priceText holds the one found under
     * detail_balance.
     */
    public final CustomAppBarLayout listItem;

    public final LinearLayout footerLayout;

    /**
     * Holds what FragmentCallbacks.bind returns for the detail_dropdown_bar view, not that view
     * itself; getDropdownBar returns this same object.
     */
    public final FragmentCallbacks pager;

    public final TabLayout tabs;

    public final LinearLayout bottomBar;

    public final ShadowFrameLayout shadowStart;

    public final ShadowFrameLayout shadowEnd;

    public final SwipeMenuRecyclerView menuList;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView dateText;

    public final AppCompatTextView priceText;

    public final TextView ratingText;

    public final AppCompatTextView tagText;

    public final AppCompatTextView noteText;

    public final TextView counterText;

    public DetailScreenBinding(FrameLayout root, NestedScrollView header,
            AppCompatImageView avatar, LinearLayout infoLayout,
            YesNoCard badgeView, TextView nameText,
            LinearLayout actionsLayout, CardTextView leftButton,
            CardTextView rightButton, TextView statusText,
            AppCompatImageView thumbnail, CustomAppBarLayout listItem,
            LinearLayout footerLayout, FragmentCallbacks pager,
            TabLayout tabs, LinearLayout bottomBar,
            ShadowFrameLayout shadowStart, ShadowFrameLayout shadowEnd,
            SwipeMenuRecyclerView menuList, TextView titleText,
            TextView subtitleText, TextView dateText,
            AppCompatTextView priceText, TextView ratingText,
            AppCompatTextView tagText, AppCompatTextView noteText,
            TextView counterText) {
        // rootView is the non-final field declared after the constructor, and getRoot returns
        // whatever it holds at the time of the call.
        this.rootView = root;
        this.header = header;
        this.avatar = avatar;
        this.infoLayout = infoLayout;
        this.badgeView = badgeView;
        this.nameText = nameText;
        this.actionsLayout = actionsLayout;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.statusText = statusText;
        this.thumbnail = thumbnail;
        this.listItem = listItem;
        this.footerLayout = footerLayout;
        this.pager = pager;
        this.tabs = tabs;
        this.bottomBar = bottomBar;
        this.shadowStart = shadowStart;
        this.shadowEnd = shadowEnd;
        this.menuList = menuList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.tagText = tagText;
        this.noteText = noteText;
        this.counterText = counterText;
    }
    /** The screen's root, the FrameLayout that the constructor is given first. */
    public FrameLayout rootView;

    /** The type bar above the list (the included select bar): the expense/income strip and the type text. */
    public FragmentCallbacks getDropdownBar() {
        return pager;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DetailScreenBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent and attachToRoot false, the inflated root stays detached and its layout_
        // attributes get no LayoutParams from a parent; the caller has to add getRoot() to a
        // window or container itself.
        return bind(inflater.inflate(app.R.layout.activity_account_detail, null, false));
    }

    /** Looks up every view of activity_account_detail; a missing one throws with its name. */
    public static DetailScreenBinding bind(View rootView) {
        // Java evaluates arguments left to right, so the FrameLayout cast runs first: a root of
        // another class throws ClassCastException before any lookup. After it the lookups run in
        // argument order, so the exception names the first absent view in that order.
        DetailScreenBinding binding = new DetailScreenBinding((FrameLayout) rootView,
                find(rootView, app.R.id.detail_header), find(rootView, app.R.id.detail_back),
                find(rootView, app.R.id.detail_info), find(rootView, app.R.id.detail_badge),
                find(rootView, app.R.id.detail_name), find(rootView, app.R.id.detail_actions),
                find(rootView, app.R.id.detail_left_button), find(rootView, app.R.id.detail_right_button),
                find(rootView, app.R.id.detail_status), find(rootView, app.R.id.detail_arrow),
                find(rootView, app.R.id.detail_app_bar), find(rootView, app.R.id.detail_footer),
                FragmentCallbacks.bind(find(rootView, app.R.id.detail_dropdown_bar)), find(rootView, app.R.id.detail_tabs),
                find(rootView, app.R.id.detail_bottom_bar), find(rootView, app.R.id.detail_shadow_start),
                find(rootView, app.R.id.detail_shadow_end), find(rootView, app.R.id.detail_list),
                find(rootView, app.R.id.detail_title), find(rootView, app.R.id.detail_subtitle),
                find(rootView, app.R.id.detail_date), find(rootView, app.R.id.detail_balance),
                find(rootView, app.R.id.detail_rating), find(rootView, app.R.id.detail_tag),
                find(rootView, app.R.id.detail_note), find(rootView, app.R.id.detail_counter));
        return binding;
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View rootView, int id) {
        // findChildViewById searches only below rootView. The cast to T is unchecked and erased,
        // so a view of the wrong class is not caught here but by the cast the compiler places
        // where bind passes the result to a typed parameter, which throws ClassCastException.
        T view = (T) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            // getResourceName turns the identifier into its package:type/entry name for the
            // message; it throws Resources.NotFoundException if the identifier is not a resource.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
