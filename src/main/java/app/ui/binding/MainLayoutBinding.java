/*
 * Shares one set of fields among five layouts. Each constructor takes its own widget types and
 * decides which argument lands in which field, so a field's runtime type depends on the
 * constructor that built the binding. Most fields are typed View, subtitle is a TextView, and
 * rootView backs getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.bill.view.ActionButton;
import app.bill.view.AmountInput;
import app.bill.view.CalculatorView;
import app.bill.view.CounterView;
import views.HeaderView;
import app.bill.view.SegmentedPicker;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.lowae.shadows.widgets.ShadowFrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is typed as plain View so that six constructors, each taking a different mix of
 * widget types, can fill the same eight fields. Callers must cast a field to whatever the chosen
 * constructor put there. Each constructor must assign every final field, or the class does
 * not compile.
 */
public final class MainLayoutBinding implements ViewBinding {
    @NonNull
    public final View avatar;

    @NonNull
    public final View badge;

    @NonNull
    public final View container;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final View header;

    @NonNull
    public final View tabs;
    @NonNull
    public final View menu;
    /**
     * Holds a FrameLayout or a LinearLayout depending on the constructor, which is why getRoot
     * returns View.
     */
    private final View rootView;

    /**
     * FrameLayout root; each argument goes to the field of the same name, so tabs holds a
     * SwipeMenuRecyclerView and both divider and badge hold ActionButtons.
     */
    public MainLayoutBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView avatar, @NonNull ShadowFrameLayout container,
                             @NonNull TextView subtitle, @NonNull TextView header, @NonNull ActionButton divider, @NonNull ActionButton badge,
                             @NonNull SwipeMenuRecyclerView tabs, @NonNull TextView menu) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.container = container;
        this.subtitle = subtitle;
        this.header = header;
        this.divider = divider;
        this.badge = badge;
        this.tabs = tabs;
        this.menu = menu;
    }


    /**
     * LinearLayout root; again each argument maps to its same-named field, giving badge an
     * AmountInput, container a CardView and tabs a TabLayout.
     */
    public MainLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull ActionButton divider,
            @NonNull TextView header,
            @NonNull AmountInput badge,
            @NonNull AppCompatImageView avatar,
            @NonNull CardView container,
            @NonNull TabLayout tabs,
            @NonNull TextView subtitle,
            @NonNull TextView menu) {
        this.rootView = rootView;
        this.header = header;
        this.divider = divider;
        this.badge = badge;
        this.avatar = avatar;
        this.container = container;
        this.tabs = tabs;
        this.subtitle = subtitle;
        this.menu = menu;
    }

    /**
     * Arguments shift between fields here: header takes the tabs argument, a
     * SwipeMenuRecyclerView; badge takes divider, container takes badge, divider takes header and
     * tabs takes container. Read the fields by this mapping, not by the parameter names.
     */
    public MainLayoutBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView avatar
                , @NonNull TextView subtitle, @NonNull SwipeMenuRecyclerView tabs
                , @NonNull TextView divider, @NonNull TextView badge, @NonNull TextView header, @NonNull TextView container, @NonNull TextView menu) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.subtitle = subtitle;
        this.header = tabs;
        this.badge = divider;
        this.container = badge;
        this.divider = header;
        this.tabs = container;
        this.menu = menu;
    }

    /**
     * avatar is set to the root view itself and the icon argument is not stored; badge holds a
     * RecyclerView and menu a SegmentedPicker.
     */
    public MainLayoutBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView icon,
                             @NonNull TextView subtitle, @NonNull ShadowFrameLayout container,
                             @NonNull HeaderView header, @NonNull RecyclerView badge,
                             @NonNull TextView divider, @NonNull TextView tabs, @NonNull SegmentedPicker menu) {
        this.rootView = rootView;
        this.avatar = rootView;
        this.badge = badge;
        this.container = container;
        this.divider = divider;
        this.subtitle = subtitle;
        this.header = header;
        this.tabs = tabs;
        this.menu = menu;
    }

    /**
     * Takes only eight views, so avatar reuses the root view; the TextView parameter named avatar
     * goes into tabs, and the one named tabs goes into menu.
     */
    public MainLayoutBinding(@NonNull LinearLayout rootView, @NonNull CalculatorView header, @NonNull TextView subtitle, @NonNull ActionButton divider, @NonNull AmountInput badge, @NonNull LinearLayout container, @NonNull TextView avatar, @NonNull TextView tabs) {
        this.rootView = rootView;
        this.avatar = rootView;
        this.header = header;
        this.subtitle = subtitle;
        this.divider = divider;
        this.badge = badge;
        this.container = container;
        this.tabs = avatar;
        this.menu = tabs;
    }

    /**
     * header and divider are swapped relative to their parameter names: divider gets the
     * ActionButton header and header gets the AppCompatImageView divider, while menu holds a
     * ViewPager2.
     */
    public MainLayoutBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView avatar, @NonNull CounterView badge, @NonNull ShadowFrameLayout container, @NonNull ActionButton header, @NonNull TextView subtitle, @NonNull AppCompatImageView divider, @NonNull TabLayout tabs, @NonNull ViewPager2 menu) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.badge = badge;
        this.container = container;
        this.divider = header;
        this.subtitle = subtitle;
        this.header = divider;
        this.tabs = tabs;
        this.menu = menu;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
