/*
 * Serves nine layouts with one binding type: each constructor stores one layout's views in the
 * same ten shared fields plus a private root, and getRoot returns that root. Only one layout has a
 * bind method. It resolves nine child ids in a fixed order and passes them, with the root cast to
 * LinearLayout, to the matching constructor. Because field names do not follow view types, the
 * same field holds different widgets from layout to layout. Callers must know which constructor
 * produced the binding before casting a field.
 */
package app.ui.binding;

import app.bill.view.ActionButton;
import app.bill.view.AmountInput;
import app.bill.view.AppBarLayoutController;
import app.bill.view.CounterView;
import widget.HeaderPanel;
import app.bill.view.StatsPanel;

import metrics.MetricCard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.tabs.TabLayout;
import com.lowae.shadows.widgets.ShadowFrameLayout;

// Holds the views of several layouts; each constructor fills the fields for one of them.
public final class HomeFragmentBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Depending on the constructor, holds a HeaderPanel, an AmountInput, an ActionButton, a
     * LinearLayout or an AppBarLayoutController.
     */
    public final View cardView;
    public final TextView contentView;
    public final View emptyView;
    public final View footerView;
    public final View headerView;
    /**
     * Holds whatever ViewGroup a constructor passes: an ActionButton, a LinearLayout or a
     * RecyclerView.
     */
    public final ViewGroup listView;
    public final View menuView;
    /**
     * Typed Object because the constructors store an ActionButton, CounterView, TextView,
     * ShadowFrameLayout or MetricCard here. Callers must cast before use.
     */
    public final Object nameView;
    public final TextView titleView;
    public final View toolbarView;
    /**
     * Kept apart from the public fields because the root is a different field per layout, or no
     * public field at all. It is the first thing each constructor sets.
     */
    private View root;

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Layout with a FrameLayout root that is also stored as toolbarView. A HeaderPanel goes in
     * cardView and a SwipeMenuRecyclerView in emptyView.
     */
    public HomeFragmentBinding(FrameLayout toolbarView, AppCompatImageView headerView, ActionButton nameView, TextView titleView, ActionButton menuView, HeaderPanel cardView, SwipeMenuRecyclerView emptyView, ActionButton listView, TextView contentView, TextView footerView) {
        this.root = toolbarView;
        this.toolbarView = toolbarView;
        this.headerView = headerView;
        this.nameView = nameView;
        this.titleView = titleView;
        this.menuView = menuView;
        this.cardView = cardView;
        this.emptyView = emptyView;
        this.listView = listView;
        this.contentView = contentView;
        this.footerView = footerView;
    }

    public static HomeFragmentBinding bind(View rootView) {
        // id follows the lookup in progress. For example, if both ActionButtons and both
        // CounterViews are found but 2131296453 is not, the message names 2131296453.
        int id = 2131296447;
        ActionButton firstButton = (ActionButton) com.bumptech.glide.c_2.e(rootView, 2131296447);
        if (firstButton != null) {
            id = 2131296448;
            CounterView firstCounter = (CounterView) com.bumptech.glide.c_2.e(rootView, 2131296448);
            if (firstCounter != null) {
                id = 2131296450;
                ActionButton secondButton = (ActionButton) com.bumptech.glide.c_2.e(rootView, 2131296450);
                if (secondButton != null) {
                    id = 2131296451;
                    CounterView secondCounter = (CounterView) com.bumptech.glide.c_2.e(rootView, 2131296451);
                    if (secondCounter != null) {
                        id = 2131296453;
                        TextView titleView = (TextView) com.bumptech.glide.c_2.e(rootView, 2131296453);
                        if (titleView != null) {
                            id = 2131296608;
                            TextView contentView = (TextView) com.bumptech.glide.c_2.e(rootView, 2131296608);
                            if (contentView != null) {
                                id = 2131296740;
                                // A non-null view of another class at this id throws
                                // ClassCastException from the cast, not the missing-view error.
                                AmountInput firstInput = (AmountInput) com.bumptech.glide.c_2.e(rootView, 2131296740);
                                if (firstInput != null) {
                                    id = 2131296743;
                                    AmountInput secondInput = (AmountInput) com.bumptech.glide.c_2.e(rootView, 2131296743);
                                    if (secondInput != null) {
                                        id = 2131296999;
                                        LinearLayout listLayout = (LinearLayout) com.bumptech.glide.c_2.e(rootView, 2131296999);
                                        if (listLayout != null) {
                                            // The argument order maps the lookups onto unrelated
                                            // field names. firstButton goes to headerView,
                                            // firstCounter to footerView, secondButton to
                                            // toolbarView and secondCounter to nameView.
                                            // firstInput goes to menuView, secondInput to cardView
                                            // and listLayout to emptyView. The root cast runs only
                                            // after all nine lookups succeed, so a
                                            // non-LinearLayout root throws ClassCastException.
                                            return new HomeFragmentBinding((LinearLayout) rootView, firstButton, firstCounter, secondButton, secondCounter, titleView, contentView, firstInput, secondInput, listLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup, with id naming the child that was null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Target of bind. The LinearLayout root is stored both as root and as listView.
     */
    public HomeFragmentBinding(LinearLayout listView, ActionButton headerView, CounterView footerView, ActionButton toolbarView, CounterView nameView, TextView titleView, TextView contentView, AmountInput menuView, AmountInput cardView, LinearLayout emptyView) {
        this.root = listView;
        this.listView = listView;
        this.headerView = headerView;
        this.footerView = footerView;
        this.toolbarView = toolbarView;
        this.nameView = nameView;
        this.titleView = titleView;
        this.contentView = contentView;
        this.menuView = menuView;
        this.cardView = cardView;
        this.emptyView = emptyView;
    }

    /**
     * Here emptyView holds a MaterialSwitch, cardView and headerView hold ActionButtons, and the
     * root doubles as listView.
     */
    public HomeFragmentBinding(LinearLayout listView, TextView titleView, ActionButton headerView, TextView labelView, ActionButton cardView, MaterialSwitch emptyView, TextView contentView, TextView footerView, TextView toolbarView, TextView nameView, TextView menuView) {
        this.root = listView;
        this.listView = listView;
        this.titleView = titleView;
        this.headerView = headerView;
        this.cardView = cardView;
        this.emptyView = emptyView;
        this.contentView = contentView;
        this.footerView = footerView;
        this.toolbarView = toolbarView;
        this.nameView = nameView;
        this.menuView = menuView;
    }

    /**
     * The root is the LinearLayout passed as the ninth argument, listView. emptyView holds a
     * FrameLayout and toolbarView a TextView.
     */
    public HomeFragmentBinding(ActionButton headerView, ActionButton menuView, ActionButton cardView, TextView titleView, TextView contentView, TextView footerView, TextView toolbarView, TextView nameView, LinearLayout listView, FrameLayout emptyView) {
        this.root = listView;
        this.headerView = headerView;
        this.menuView = menuView;
        this.cardView = cardView;
        this.titleView = titleView;
        this.contentView = contentView;
        this.footerView = footerView;
        this.toolbarView = toolbarView;
        this.nameView = nameView;
        this.listView = listView;
        this.emptyView = emptyView;
    }

    /**
     * The root doubles as listView. emptyView holds a RecyclerView, while menuView and cardView
     * hold LinearLayouts.
     */
    public HomeFragmentBinding(LinearLayout listView, TextView labelView, TextView titleView, TextView contentView, TextView footerView, ActionButton headerView, ActionButton nameView, TextView toolbarView, LinearLayout menuView, LinearLayout cardView, RecyclerView emptyView) {
        this.root = listView;
        this.listView = listView;
        this.titleView = titleView;
        this.contentView = contentView;
        this.footerView = footerView;
        this.headerView = headerView;
        this.nameView = nameView;
        this.toolbarView = toolbarView;
        this.menuView = menuView;
        this.cardView = cardView;
        this.emptyView = emptyView;
    }

    /**
     * The FrameLayout root is kept only in root. cardView holds an AppBarLayoutController and
     * emptyView a SwipeMenuRecyclerView.
     */
    public HomeFragmentBinding(FrameLayout rootView, AppCompatImageView headerView, TextView titleView, AppBarLayoutController cardView, LinearLayout listView, SwipeMenuRecyclerView emptyView, TextView contentView, TextView footerView, TextView toolbarView, TextView nameView, TextView menuView) {
        this.root = rootView;
        this.headerView = headerView;
        this.titleView = titleView;
        this.cardView = cardView;
        this.listView = listView;
        this.emptyView = emptyView;
        this.contentView = contentView;
        this.footerView = footerView;
        this.toolbarView = toolbarView;
        this.nameView = nameView;
        this.menuView = menuView;
    }

    /**
     * As in the first constructor, the FrameLayout root is also toolbarView. nameView holds a
     * ShadowFrameLayout and menuView a LinearLayout.
     */
    public HomeFragmentBinding(FrameLayout toolbarView, ShadowFrameLayout nameView, AppCompatImageView headerView, TextView titleView, LinearLayout listView, LinearLayout menuView, SwipeMenuRecyclerView emptyView, ActionButton cardView, TextView contentView, TextView footerView) {
        this.root = toolbarView;
        this.toolbarView = toolbarView;
        this.nameView = nameView;
        this.headerView = headerView;
        this.titleView = titleView;
        this.listView = listView;
        this.menuView = menuView;
        this.emptyView = emptyView;
        this.cardView = cardView;
        this.contentView = contentView;
        this.footerView = footerView;
    }

    /**
     * The LinearLayout root is kept only in root. toolbarView is a CardView, menuView a TabLayout
     * and listView a RecyclerView.
     */
    public HomeFragmentBinding(LinearLayout rootView, AppCompatImageView headerView, TextView titleView, AppBarLayoutController cardView, CardView toolbarView, MetricCard nameView, TabLayout menuView, RecyclerView listView, SwipeMenuRecyclerView emptyView, TextView contentView, TextView footerView) {
        this.root = rootView;
        this.headerView = headerView;
        this.titleView = titleView;
        this.cardView = cardView;
        this.toolbarView = toolbarView;
        this.nameView = nameView;
        this.menuView = menuView;
        this.listView = listView;
        this.emptyView = emptyView;
        this.contentView = contentView;
        this.footerView = footerView;
    }

    /**
     * The FrameLayout root is kept only in root. footerView holds a StatsPanel, toolbarView a
     * ShadowFrameLayout and nameView a MetricCard.
     */
    public HomeFragmentBinding(FrameLayout rootView, StatsPanel footerView, AppCompatImageView headerView, ShadowFrameLayout toolbarView, AppBarLayoutController cardView, MetricCard nameView, TabLayout menuView, LinearLayout listView, SwipeMenuRecyclerView emptyView, TextView titleView, TextView contentView) {
        this.root = rootView;
        this.footerView = footerView;
        this.headerView = headerView;
        this.toolbarView = toolbarView;
        this.cardView = cardView;
        this.nameView = nameView;
        this.menuView = menuView;
        this.listView = listView;
        this.emptyView = emptyView;
        this.titleView = titleView;
        this.contentView = contentView;
    }
}
