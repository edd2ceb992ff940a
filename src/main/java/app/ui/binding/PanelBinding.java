/*
 * Holds views for several screens in one class: six constructors, chosen by the static types of
 * their arguments, spread their views over the same eight public final View-typed slots plus the
 * private rootView that getRoot returns. Which view lands in which slot differs per constructor,
 * so footer can be a TextView, a DualChoiceLayout or a ViewPager2 depending on which constructor
 * built the instance. Named alias fields give two screens their own names for the same objects and
 * stay null for the other constructors.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import app.ui3.CardTextView;
import app.ui3.CustomAppBarLayout;
import app.ui3.DualChoiceLayout;
import app.ui3.ImeEditText;
import app.ui3.YesNoCard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.lowae.shadows.widgets.ShadowFrameLayout;

public final class PanelBinding implements ViewBinding {
    public final View icon;
    public final View panel;
    public final View container;
    public final View divider;
    /**
     * caption is the only slot typed TextView; each constructor passes a TextView to it.
     */
    public final TextView caption;
    public final View contentView;
    public final View list;
    public final View footer;
    private final View rootView;
    /** Set by the saving plans list's constructor only (the one with a DualChoiceLayout); null otherwise. */
    public View root;
    /**
     * titleView, secondaryView, actionView, floatingButton, appBarLayout and choiceLayout are set
     * only by the constructor that takes a DualChoiceLayout; recyclerView is also set by the
     * constructor with a ShadowFrameLayout third, which gives it the SwipeMenuRecyclerView.
     */
    public View titleView;
    public View secondaryView;
    public View actionView;
    public View floatingButton;
    public View appBarLayout;
    public View recyclerView;
    public View choiceLayout;
    /** The currencies screen's (MainSettingsActivity) views, set by its constructor (the one with a ShadowFrameLayout third). */
    public View backIcon;
    public View shadowLayout;
    public View headerText;
    public View actionText;
    public View primaryCard;
    public View secondaryCard;
    public View footerText;

    /**
     * Sets only the eight slots and rootView, so every alias field stays null; contentView and
     * rootView are the same LinearLayout.
     */
    public PanelBinding(LinearLayout root, CardTextView scrollView, TextView scrollIndicator, ImeEditText windowWrapper, AppCompatImageView message, CardView windowRoot, TabLayout adContainer, TextView progress, TextView tag) {
        this.contentView = root;
        this.rootView = root;
        this.divider = scrollView;
        this.panel = windowWrapper;
        this.icon = message;
        this.container = windowRoot;
        this.list = adContainer;
        this.caption = progress;
        this.footer = tag;
    }

    /**
     * The one constructor that fills backIcon through footerText; each of these aliases repeats a
     * slot assignment, for example backIcon and icon both hold offlineIndicator, and recyclerView
     * and list both hold the SwipeMenuRecyclerView.
     */
    public PanelBinding(FrameLayout root, AppCompatImageView offlineIndicator, ShadowFrameLayout weatherContainer, TextView weatherLabel, TextView weatherIcon, CardTextView weatherText, CardTextView feelsLikeText, SwipeMenuRecyclerView hourlyRowAdapter, TextView visibilityText) {
        this.icon = offlineIndicator;
        this.rootView = root;
        this.container = weatherContainer;
        this.caption = weatherLabel;
        this.contentView = weatherIcon;
        this.divider = weatherText;
        this.panel = feelsLikeText;
        this.list = hourlyRowAdapter;
        this.footer = visibilityText;
        this.backIcon = offlineIndicator;
        this.shadowLayout = weatherContainer;
        this.headerText = weatherLabel;
        this.actionText = weatherIcon;
        this.primaryCard = weatherText;
        this.secondaryCard = feelsLikeText;
        this.recyclerView = hourlyRowAdapter;
        this.footerText = visibilityText;
    }

    /**
     * Besides the slots it fills the saving-plans aliases, so titleView is the same object as
     * divider, and choiceLayout the same as footer.
     */
    public PanelBinding(FrameLayout root, AppCompatImageView icon, TextView feelsLike, ShadowFrameLayout weatherView, CustomAppBarLayout adapter, RecyclerView weatherIcon, TextView tempText, TextView weatherText, DualChoiceLayout progress_bar) {
        this.icon = root;
        this.caption = feelsLike;
        this.rootView = root;
        this.container = weatherView;
        this.contentView = adapter;
        this.panel = weatherIcon;
        this.divider = tempText;
        this.list = weatherText;
        this.footer = progress_bar;
        // The saving plans list (BillListFragment) reads its views under these names.
        this.root = root;
        this.titleView = tempText;
        this.secondaryView = weatherText;
        this.actionView = feelsLike;
        this.floatingButton = weatherView;
        this.appBarLayout = adapter;
        this.recyclerView = weatherIcon;
        this.choiceLayout = progress_bar;
    }

    /**
     * The only constructor with seven views after the root; answer is accepted as any View and
     * stored in contentView. root goes into icon, root and rootView, so all three return the same
     * LinearLayout.
     */
    public PanelBinding(LinearLayout root, View answer, TextView numberInput, CardTextView operatorLayout, ImeEditText panel, LinearLayout numberLayout, TextView keyboard, TextView backspace) {
        this.icon = root;
        // The lend/borrow sheet (LendBorrowEditFragment) returns its root under this name.
        this.root = root;
        this.contentView = answer;
        this.rootView = root;
        this.caption = numberInput;
        this.divider = operatorLayout;
        this.panel = panel;
        this.container = numberLayout;
        this.list = keyboard;
        this.footer = backspace;
    }

    /**
     * Sets only the slots and rootView, with footer holding the ViewPager2 and list the TabLayout.
     */
    public PanelBinding(FrameLayout root, AppCompatImageView offlineView, YesNoCard panel, ShadowFrameLayout weatherContainer, CardTextView scrollView, TextView lastUpdatedText, AppCompatImageView retryButton, TabLayout tabs, ViewPager2 viewPager) {
        this.icon = offlineView;
        this.rootView = root;
        this.panel = panel;
        this.container = weatherContainer;
        this.divider = scrollView;
        this.caption = lastUpdatedText;
        this.contentView = retryButton;
        this.list = tabs;
        this.footer = viewPager;
    }

    /**
     * Sets only the slots and rootView, leaving every alias null; contentView holds the
     * SwipeMenuRecyclerView here while list holds a TextView.
     */
    public PanelBinding(FrameLayout root, AppCompatImageView icon, TextView progress, SwipeMenuRecyclerView time, TextView list, TextView temperature, TextView sizeText, TextView speedText, TextView statusText) {
        this.icon = icon;
        this.rootView = root;
        this.caption = progress;
        this.contentView = time;
        this.panel = list;
        this.container = temperature;
        this.divider = sizeText;
        this.list = speedText;
        this.footer = statusText;
    }

    /**
     * The layout's root: the root view passed to whichever constructor built this instance.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
