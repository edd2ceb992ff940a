package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import app.ui3.CardTextView;
import app.ui3.CustomAppBarLayout;
import app.ui3.StatsSummaryView;
import app.ui3.YesNoCard;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.lowae.shadows.widgets.ShadowFrameLayout;

import fragment.FragmentCallbacks;

/**
 * Typed references to a FrameLayout-rooted detail screen. Each field is final and assigned once
 * from the constructor.
 */
public final class DetailScreenBinding implements ViewBinding {
    public final StatsSummaryView header;

    public final AppCompatImageView avatar;

    public final LinearLayout infoLayout;

    public final YesNoCard badgeView;

    public final TextView nameText;

    public final LinearLayout actionsLayout;

    public final CardTextView leftButton;

    public final CardTextView rightButton;

    public final TextView statusText;

    public final AppCompatImageView thumbnail;

    public final CustomAppBarLayout listItem;

    public final LinearLayout footerLayout;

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

    /**
     * Parameters follow field order after the leading root. Several neighbouring parameters share
     * a type, such as shadowStart and shadowEnd, or leftButton and rightButton. A swapped argument
     * still compiles, so callers must keep this order.
     */
    public DetailScreenBinding(FrameLayout root, StatsSummaryView header,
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
}
