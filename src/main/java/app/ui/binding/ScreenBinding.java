/*
 * Holds every view of one screen under two sets of field names that point at the same objects. It
 * has no bind method: the caller finds the views and passes them to the constructor. The
 * constructor fills the first set from its parameters and then copies those parameters into the
 * second set. getRoot is not stored but read as the parent of headerLayout, so it depends on that
 * view being attached.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.tabs.TabLayout;

import app.ui3.CardTextView;
import app.ui3.ImageCardView;
import app.ui3.InterceptLayout;

public final class ScreenBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Each field in this first set is public, final and assigned once in the constructor; nothing
   * checks for null here, so the annotations rely on the caller.
   */
  @NonNull
  public final CardTextView header;

  @NonNull
  public final CardTextView banner;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardTextView searchBar;

  @NonNull
  public final CardTextView toolbar;

  @NonNull
  public final CardTextView menuButton;

  @NonNull
  public final CardTextView profileAvatar;

  @NonNull
  public final CardTextView notifyIcon;

  @NonNull
  public final CardTextView filterButton;

  @NonNull
  public final CardTextView sortButton;

  @NonNull
  public final CardTextView listItem;

  @NonNull
  public final CardTextView listFooter;

  @NonNull
  public final CardTextView dateField;

  @NonNull
  public final CardTextView timeField;

  @NonNull
  public final CardTextView priceField;

  @NonNull
  public final CardTextView quantityField;

  @NonNull
  public final CardTextView noteField;

  @NonNull
  public final CardTextView priorityField;

  @NonNull
  public final CardTextView statusField;

  @NonNull
  public final CardTextView categoryField;

  @NonNull
  public final CardTextView tagField;

  @NonNull
  public final CardTextView confirmButton;

  @NonNull
  public final CardTextView contactField;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final ImageCardView detailPanel;

  @NonNull
  public final CardTextView actionRow;

  @NonNull
  public final CardTextView primaryAction;

  @NonNull
  public final CardView mainCard;

  @NonNull
  public final CardTextView cancelButton;

  @NonNull
  public final CardTextView dateCard;

  @NonNull
  public final CardTextView closeButton;

  @NonNull
  public final AppCompatCheckBox optionCheckBox;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final InterceptLayout chartView;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout footerPanel;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final AppCompatTextView priceText;

  // The keypad's names for the same views (app.ui3.CalculatorView builds this binding and reads
  // these); the slots keep their other names for the other callers.
  public final CardTextView toggleCard;
  /**
   * These fields carry no nullability annotation but are copied from the same arguments as the
   * annotated first set, so they hold the same objects; a change to a view through either name is
   * seen through the other.
   */
  public final CardTextView flagsCard;
  public final TextView noteText;
  public final CardTextView linkedBillCard;
  public final CardTextView tagsCard;
  public final CardTextView secondAccountCard;
  public final TextView otherMoneyText;
  public final ImageCardView actionImageCard;
  public final CardTextView accountCard;
  public final CardTextView extraActionCard;
  public final CardView listCard;
  public final CardTextView sourceAccountCard;
  public final CardTextView optionalAccountCard;
  public final AppCompatCheckBox toggleCheckBox;
  public final LinearLayout optionsLayout;
  public final LinearLayout headerLayout;
  public final InterceptLayout keypadLayout;
  public final LinearLayout tabsContainer;
  public final TabLayout typeTabs;
  public final LinearLayout keysLayout;
  public final AppCompatTextView formulaText;
  public final TextView countText;
  public final AppCompatTextView hintAmountText;

  /** The keypad's root: the top view of the inflated view_calculator_view (the CalculatorView holds it). */
  @Override
  @NonNull
  public android.view.View getRoot() {
    // header_layout is a direct child of view_calculator_view's root.
    return (android.view.View) this.headerLayout.getParent();
  }

  /**
   * Parameters are positional and mostly of one type, CardTextView, so passing two in swapped
   * order still compiles and binds the wrong views. Each parameter feeds one or two fields.
   */
  public ScreenBinding(@NonNull CardTextView header, @NonNull CardTextView banner,
      @NonNull TextView titleText, @NonNull CardTextView searchBar, @NonNull CardTextView toolbar,
      @NonNull CardTextView menuButton, @NonNull CardTextView profileAvatar,
      @NonNull CardTextView notifyIcon, @NonNull CardTextView filterButton,
      @NonNull CardTextView sortButton, @NonNull CardTextView listItem,
      @NonNull CardTextView listFooter, @NonNull CardTextView dateField,
      @NonNull CardTextView timeField, @NonNull CardTextView priceField,
      @NonNull CardTextView quantityField, @NonNull CardTextView noteField,
      @NonNull CardTextView priorityField, @NonNull CardTextView statusField,
      @NonNull CardTextView categoryField, @NonNull CardTextView tagField,
      @NonNull CardTextView locationField, @NonNull CardTextView contactField,
      @NonNull TextView summaryText, @NonNull ImageCardView detailPanel,
      @NonNull CardTextView actionRow, @NonNull CardTextView primaryAction,
      @NonNull CardView mainCard, @NonNull CardTextView cancelButton,
      @NonNull CardTextView confirmButton, @NonNull CardTextView closeButton,
      @NonNull AppCompatCheckBox optionCheckBox, @NonNull LinearLayout leftPanel,
      @NonNull LinearLayout rightPanel, @NonNull InterceptLayout chartView,
      @NonNull LinearLayout bottomPanel, @NonNull TabLayout tabs,
      @NonNull LinearLayout footerPanel, @NonNull AppCompatTextView statusText,
      @NonNull TextView infoText, @NonNull AppCompatTextView priceText) {
    // This block copies parameters into the first set of names; the block further down derives the
    // other names from the same parameters, so adding a view means updating both.
    this.header = header;
    this.banner = banner;
    this.titleText = titleText;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
    this.menuButton = menuButton;
    this.profileAvatar = profileAvatar;
    this.notifyIcon = notifyIcon;
    this.filterButton = filterButton;
    this.sortButton = sortButton;
    this.listItem = listItem;
    this.listFooter = listFooter;
    this.dateField = dateField;
    this.timeField = timeField;
    this.priceField = priceField;
    this.quantityField = quantityField;
    this.noteField = noteField;
    this.priorityField = priorityField;
    this.statusField = statusField;
    this.categoryField = categoryField;
    this.tagField = tagField;
    this.confirmButton = locationField;
    this.contactField = contactField;
    this.summaryText = summaryText;
    this.detailPanel = detailPanel;
    this.actionRow = actionRow;
    this.primaryAction = primaryAction;
    this.mainCard = mainCard;
    this.cancelButton = cancelButton;
    this.dateCard = confirmButton;
    this.closeButton = closeButton;
    this.optionCheckBox = optionCheckBox;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.chartView = chartView;
    this.bottomPanel = bottomPanel;
    this.tabs = tabs;
    this.footerPanel = footerPanel;
    this.statusText = statusText;
    this.infoText = infoText;
    this.priceText = priceText;
    // Aliases are taken from the parameters, not from the first-set fields, so for example
    // toggleCard and header both refer to the header argument.
    this.toggleCard = header;
    this.flagsCard = banner;
    this.noteText = titleText;
    this.linkedBillCard = searchBar;
    this.tagsCard = toolbar;
    // secondAccountCard is the contactField argument, not a separate view.
    this.secondAccountCard = contactField;
    this.otherMoneyText = summaryText;
    this.actionImageCard = detailPanel;
    this.accountCard = actionRow;
    this.extraActionCard = primaryAction;
    this.listCard = mainCard;
    // sourceAccountCard and optionalAccountCard are the cancelButton and closeButton arguments
    // under other names.
    this.sourceAccountCard = cancelButton;
    this.optionalAccountCard = closeButton;
    this.toggleCheckBox = optionCheckBox;
    this.optionsLayout = leftPanel;
    // getRoot reads the parent of headerLayout, which is the rightPanel argument; passing a panel
    // with no parent makes getRoot return null.
    this.headerLayout = rightPanel;
    // keypadLayout is the InterceptLayout given as chartView.
    this.keypadLayout = chartView;
    this.tabsContainer = bottomPanel;
    this.typeTabs = tabs;
    this.keysLayout = footerPanel;
    // formulaText and hintAmountText alias statusText and priceText, both AppCompatTextView, while
    // countText aliases the plain TextView infoText.
    this.formulaText = statusText;
    this.countText = infoText;
    this.hintAmountText = priceText;
  }
}
