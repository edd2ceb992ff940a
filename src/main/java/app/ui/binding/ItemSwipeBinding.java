/*
 * Serves as a shared view holder for several unrelated layouts. bind finds the children of one
 * LinearLayout-rooted layout and hands them to one constructor; for the other layouts, callers
 * find the views themselves and call a matching constructor. The ten final fields have broad types
 * (View, ViewGroup, Object) because the constructors store different widget types in them, so
 * readers cast to the type their constructor used. Some constructors also fill non-final,
 * screen-specific fields so that a screen can read its views under its own names; fields a
 * constructor does not fill stay null.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import app.ui3.CardTextView;
import app.ui3.CustomAppBarLayout;
import app.ui3.ImageCardView;
import app.ui3.ImeEditText;
import app.ui3.YesNoCard;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.tabs.TabLayout;
import com.lowae.shadows.widgets.ShadowFrameLayout;

import fragment.FragmentCallbacks;

public final class ItemSwipeBinding implements ViewBinding {
  /**
   * Every argument stored here (FrameLayout, YesNoCard, CardTextView, CustomAppBarLayout) must be
   * a ViewGroup for the assignment to compile.
   */
  public final ViewGroup container;

  public final View imageView;

  public final ViewGroup panel;

  public final TextView titleView;

  /**
   * Object because the constructors store a CardTextView, YesNoCard, MaterialSwitch, TextView,
   * LinearLayout or FragmentCallbacks here; code reading it must cast to the type its constructor
   * passed.
   */
  public final Object switchView;

  public final View actionView;

  public final View contentView;

  public final View subtitleView;

  public final TextView footerView;

  public final View listView;

  /**
   * The names the two statistics drill-down screens (app.screens.HomeSelectCardActivity and
   * HomeSelectActivity) read their views under; their constructors below fill them.
   */
  public View backIcon;
  public TextView secondaryView;
  public TextView titleText;
  public View dateText;
  /**
   * Object for the same reason as switchView: both drill-down constructors copy switchView into
   * it.
   */
  public Object selectBar;
  public View tabLayout;
  public View recyclerView;
  public View shadowLayout;

  /**
   * The names the backup sheet (app.settings.SecurityFragment) reads its views under; the
   * constructor it calls fills them.
   */
  public TextView headerView;
  public TextView labelView;
  public TextView descriptionView;
  public View enabledOptionView;
  public View disabledOptionView;
  /**
   * Set by every constructor except the one taking a CardTextView first, where getRoot therefore
   * returns null.
   */
  public View root;

  /**
   * Stores the FrameLayout both as root and as container; the other nine arguments map to the
   * fields of the same name.
   */
  public ItemSwipeBinding(FrameLayout container, AppCompatImageView imageView,
      CardTextView panel, TextView titleView, CardTextView switchView,
      ImageCardView actionView, SwipeMenuRecyclerView contentView,
      CardTextView subtitleView, TextView footerView, TextView listView) {
    this.root = container;
    this.container = container;
    this.imageView = imageView;
    this.panel = panel;
    this.titleView = titleView;
    this.switchView = switchView;
    this.actionView = actionView;
    this.contentView = contentView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
    this.listView = listView;
  }

  /**
   * Serves the LinearLayout-rooted layout: it needs nine children and passes them, with the root,
   * to the constructor that takes a LinearLayout and a CardTextView first.
   * ViewBindings.findChildViewById searches below the root, never the root itself, and returns
   * null when nothing matches.
   */
  public static ItemSwipeBinding bind(View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still names the child that was not
      // found.
      id = 2131296447;
      CardTextView listView = ViewBindings.findChildViewById(rootView, 2131296447);
      if (listView == null) {
        break missingId;
      }

      id = 2131296448;
      YesNoCard container = ViewBindings.findChildViewById(rootView, 2131296448);
      if (container == null) {
        break missingId;
      }

      id = 2131296450;
      CardTextView panel = ViewBindings.findChildViewById(rootView, 2131296450);
      if (panel == null) {
        break missingId;
      }

      id = 2131296451;
      YesNoCard switchView = ViewBindings.findChildViewById(rootView, 2131296451);
      if (switchView == null) {
        break missingId;
      }

      id = 2131296453;
      TextView titleView = ViewBindings.findChildViewById(rootView, 2131296453);
      if (titleView == null) {
        break missingId;
      }

      id = 2131296604;
      TextView footerView = ViewBindings.findChildViewById(rootView, 2131296604);
      if (footerView == null) {
        break missingId;
      }

      id = 2131296736;
      ImeEditText actionView = ViewBindings.findChildViewById(rootView, 2131296736);
      if (actionView == null) {
        break missingId;
      }

      id = 2131296739;
      ImeEditText subtitleView = ViewBindings.findChildViewById(rootView, 2131296739);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131296991;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, 2131296991);
      if (contentView == null) {
        break missingId;
      }

      // Cast only after all nine lookups succeed; a root of another type throws ClassCastException
      // instead.
      LinearLayout rootView2 = (LinearLayout) rootView;

      // The positional order matches the constructor below, so each local lands in the field of
      // the same name, and the root ends up in both root and imageView.
      return new ItemSwipeBinding(rootView2, listView, container, panel, switchView, titleView, footerView, actionView, subtitleView, contentView);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not know, in
    // place of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The LinearLayout root is kept both as root and as imageView, so imageView here is the whole
   * layout, not an image.
   */
  public ItemSwipeBinding(LinearLayout imageView, CardTextView listView, YesNoCard container,
      CardTextView panel, YesNoCard switchView, TextView titleView, TextView footerView,
      ImeEditText actionView, ImeEditText subtitleView, LinearLayout contentView) {
    this.root = imageView;
    this.imageView = imageView;
    this.listView = listView;
    this.container = container;
    this.panel = panel;
    this.switchView = switchView;
    this.titleView = titleView;
    this.footerView = footerView;
    this.actionView = actionView;
    this.subtitleView = subtitleView;
    this.contentView = contentView;
  }

  public ItemSwipeBinding(LinearLayout imageView, TextView titleView, CardTextView container,
      TextView extraLabel, CardTextView panel, MaterialSwitch switchView, TextView footerView,
      TextView listView, TextView actionView, TextView subtitleView, TextView contentView) {
    this.imageView = imageView;
    this.titleView = titleView;
    this.container = container;
    this.panel = panel;
    this.switchView = switchView;
    this.footerView = footerView;
    this.listView = listView;
    this.actionView = actionView;
    this.subtitleView = subtitleView;
    this.contentView = contentView;
    // SecurityFragment: the sheet's root, texts, option row and file card.
    this.root = imageView;
    // Each of these is a second reference to a view already held in a final field, so changes
    // through either name reach one view; changing one assignment without the other makes the
    // sheet's names and the shared ones point at different views.
    this.headerView = contentView;
    this.labelView = footerView;
    this.descriptionView = listView;
    this.enabledOptionView = actionView;
    this.disabledOptionView = panel;
  }

  /**
   * Every argument goes to the field of the same name; root is not assigned, so getRoot returns
   * null for a binding built this way.
   */
  public ItemSwipeBinding(CardTextView imageView, CardTextView container, CardTextView panel,
      TextView titleView, TextView footerView, TextView listView, TextView switchView,
      TextView actionView, LinearLayout subtitleView, FrameLayout contentView) {
    this.imageView = imageView;
    this.container = container;
    this.panel = panel;
    this.titleView = titleView;
    this.footerView = footerView;
    this.listView = listView;
    this.switchView = switchView;
    this.actionView = actionView;
    this.subtitleView = subtitleView;
    this.contentView = contentView;
  }

  /**
   * Three fields are rotated: for arguments listView=A, contentView=B and subtitleView=C, the
   * binding ends with listView=B, contentView=C and subtitleView=A; the rest keep their names, and
   * the LinearLayout also becomes root.
   */
  public ItemSwipeBinding(LinearLayout imageView, TextView extraLabel, TextView titleView,
      TextView footerView, TextView listView, CardTextView container, CardTextView panel,
      TextView switchView, LinearLayout actionView, LinearLayout contentView,
      RecyclerView subtitleView) {
    this.imageView = imageView;
    this.titleView = titleView;
    this.footerView = footerView;
    // The period sheet (app.settings.DurationPickerFragment): its labels by mode (footerView 1,
    // titleView 3, subtitleView 4), the month list's panel (actionView) and list (contentView),
    // the date panel (listView) with its start (panel) and end (container) cards.
    this.listView = contentView;
    this.container = container;
    this.panel = panel;
    this.switchView = switchView;
    this.actionView = actionView;
    this.contentView = subtitleView;
    this.subtitleView = listView;
    this.root = imageView;
  }

  /**
   * Each argument fills the field of the same name; the FrameLayout goes only to root, so
   * imageView here is the image.
   */
  public ItemSwipeBinding(FrameLayout rootLayout, AppCompatImageView imageView, TextView titleView,
      CustomAppBarLayout container, LinearLayout panel, SwipeMenuRecyclerView contentView,
      TextView footerView, TextView listView, TextView switchView, TextView actionView,
      TextView subtitleView) {
    this.root = rootLayout;
    this.imageView = imageView;
    this.titleView = titleView;
    this.container = container;
    this.panel = panel;
    this.contentView = contentView;
    this.footerView = footerView;
    this.listView = listView;
    this.switchView = switchView;
    this.actionView = actionView;
    this.subtitleView = subtitleView;
  }

  /**
   * The FrameLayout is both root and container; switchView and actionView receive LinearLayouts
   * and panel a ShadowFrameLayout, so casts on those fields must match.
   */
  public ItemSwipeBinding(FrameLayout container, ShadowFrameLayout panel,
      AppCompatImageView imageView, TextView titleView,
      LinearLayout switchView, LinearLayout actionView,
      SwipeMenuRecyclerView contentView, CardTextView subtitleView,
      TextView footerView, TextView listView) {
    this.root = container;
    this.container = container;
    this.panel = panel;
    this.imageView = imageView;
    this.titleView = titleView;
    this.switchView = switchView;
    this.actionView = actionView;
    this.contentView = contentView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
    this.listView = listView;
  }

  /**
   * Fills the same final fields as its neighbours, then copies seven of them into the drill-down
   * names, swapping two: secondaryView takes titleView and titleText takes footerView, the reverse
   * of the constructor below.
   */
  public ItemSwipeBinding(LinearLayout rootLayout, AppCompatImageView imageView, TextView titleView,
      CustomAppBarLayout container, CardView panel, FragmentCallbacks switchView,
      TabLayout actionView, RecyclerView subtitleView, SwipeMenuRecyclerView contentView,
      TextView footerView, TextView listView) {
    this.root = rootLayout;
    this.imageView = imageView;
    this.titleView = titleView;
    this.container = container;
    this.panel = panel;
    this.switchView = switchView;
    this.actionView = actionView;
    this.subtitleView = subtitleView;
    this.contentView = contentView;
    this.footerView = footerView;
    this.listView = listView;
    // HomeSelectCardActivity: the options text, the title and period texts, the expense/income
    // bar, the tabs, the bills list (the ranks list stays subtitleView, inside the card panel).
    this.backIcon = imageView;
    this.secondaryView = titleView;
    this.titleText = footerView;
    this.dateText = listView;
    this.selectBar = switchView;
    this.tabLayout = actionView;
    this.recyclerView = contentView;
  }

  /**
   * Fills shadowLayout but not dateText, which stays null for this screen, while the sibling
   * constructor above fills dateText but not shadowLayout.
   */
  public ItemSwipeBinding(FrameLayout rootLayout, View listView,
      AppCompatImageView imageView, ShadowFrameLayout panel, CustomAppBarLayout container,
      FragmentCallbacks switchView, TabLayout actionView, LinearLayout subtitleView,
      SwipeMenuRecyclerView contentView, TextView titleView, TextView footerView) {
    this.root = rootLayout;
    this.listView = listView;
    this.imageView = imageView;
    this.panel = panel;
    this.container = container;
    this.switchView = switchView;
    this.actionView = actionView;
    this.subtitleView = subtitleView;
    this.contentView = contentView;
    this.titleView = titleView;
    this.footerView = footerView;
    // HomeSelectActivity: the title and period texts, the expense/income bar, the tabs, the bills
    // list and the shadowed button (the range row stays subtitleView).
    this.backIcon = imageView;
    this.titleText = titleView;
    this.secondaryView = footerView;
    this.selectBar = switchView;
    this.tabLayout = actionView;
    this.recyclerView = contentView;
    this.shadowLayout = panel;
  }

    /**
     * The layout's root: each constructor that is given its root view stores it in the root field.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
