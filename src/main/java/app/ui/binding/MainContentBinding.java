/*
 * Holds the views of a main content screen for two differently shaped layouts. Its fields use
 * broad types such as View, ViewGroup and Object so that either constructor can fill the same
 * names with the view types its layout actually has. The first constructor takes mostly text views
 * and linear layouts. The second takes a switch row binding, a nested scroll view and several
 * CardTextViews. The second constructor fills payload, scrollView and layoutTwo, while the first
 * sets only payload.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui3.CardTextView;

public final class MainContentBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Declared as FrameLayout, yet the second constructor passes a CardTextView here, so for this to
   * compile CardTextView must extend FrameLayout.
   */
  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final CardTextView firstItemView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final CardTextView secondItemView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * Declared as View because it receives a TextView from the first constructor and a
   * NestedScrollView from the second.
   */
  @NonNull
  public final View footerView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final RecyclerView firstList;

  /**
   * Both separators are typed as View because firstSeparator gets a TextView or a CardView, and
   * secondSeparator a TextView or a RecyclerView, depending on the constructor.
   */
  @NonNull
  public final View firstSeparator;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final View secondSeparator;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final RecyclerView secondList;

  /**
   * Declared as ViewGroup since one constructor passes a LinearLayout and the other a
   * CardTextView; secondContainer follows the same pattern.
   */
  @NonNull
  public final ViewGroup firstContainer;

  @NonNull
  public final ViewGroup secondContainer;

  /**
   * Declared as View because it holds a LinearLayout from the first constructor and an
   * AppCompatImageView from the second.
   */
  @NonNull
  public final View divider;

  /**
   * Declared as Object so that it can hold either a TextView or a SwitchItemBinding, and readers
   * must check its runtime type before casting it.
   */
  @NonNull
  public final Object switchItem;

  /** The switch row as SettingsFragment reads it (the second constructor's SwitchItemBinding). */
  public Object payload;

  /** The scrolling body as the settings page's handlers read it (the second constructor's NestedScrollView). */
  public View scrollView;

  /** The second layout as the settings page's handlers read it. */
  public LinearLayout layoutTwo;

  /**
   * Assigns every final field and then mirrors switchItem into payload. scrollView and layoutTwo
   * are left null on this path.
   */
  public MainContentBinding(@NonNull final FrameLayout frameLayout,
      @NonNull final CardTextView firstItemView, @NonNull final FrameLayout bottomFrame,
      @NonNull final LinearLayout rootLayout, @NonNull final TextView ignoredTextView,
      @NonNull final TextView firstText, @NonNull final TextView secondText,
      @NonNull final TextView thirdText, @NonNull final TextView fourthText,
      @NonNull final TextView fifthText, @NonNull final AppCompatImageView iconImage,
      @NonNull final LinearLayout firstLayout, @NonNull final LinearLayout secondLayout,
      @NonNull final LinearLayout firstContainer, @NonNull final LinearLayout secondContainer,
      @NonNull final LinearLayout divider, @NonNull final RecyclerView firstList,
      @NonNull final RecyclerView secondList, @NonNull final TextView sixthText,
      @NonNull final TextView seventhText, @NonNull final TextView switchItem,
      @NonNull final CardTextView secondItemView, @NonNull final TextView firstSeparator,
      @NonNull final TextView secondSeparator, @NonNull final TextView footerView) {
    this.frameLayout = frameLayout;
    this.firstItemView = firstItemView;
    this.bottomFrame = bottomFrame;
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.iconImage = iconImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.divider = divider;
    this.firstList = firstList;
    this.secondList = secondList;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.switchItem = switchItem;
    this.secondItemView = secondItemView;
    this.firstSeparator = firstSeparator;
    this.secondSeparator = secondSeparator;
    this.footerView = footerView;
    // The VIP page (ContentFragment) reads the picked plan's label as payload.
    this.payload = switchItem;
  }

  /**
   * Takes a SwitchItemBinding in place of a switch text view and a NestedScrollView as the footer.
   * Beyond the final fields it fills all three mutable ones, so payload, scrollView and layoutTwo
   * are the same objects as switchItem, footerView and secondLayout.
   */
  public MainContentBinding(LinearLayout rootLayout, CardTextView firstItemView,
      CardTextView secondItemView, TextView firstText, CardTextView bottomFrame,
      TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
      CardTextView firstContainer, AppCompatImageView iconImage, CardTextView secondContainer,
      AppCompatImageView divider, SwitchItemBinding switchItem,
      CardView firstSeparator, LinearLayout firstLayout, FrameLayout frameLayout,
      LinearLayout secondLayout, RecyclerView firstList, RecyclerView secondList,
      RecyclerView secondSeparator, NestedScrollView footerView, TextView sixthText,
      TextView seventhText) {
    this.rootLayout = rootLayout;
    this.firstItemView = firstItemView;
    this.secondItemView = secondItemView;
    this.firstText = firstText;
    this.bottomFrame = bottomFrame;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.firstContainer = firstContainer;
    this.iconImage = iconImage;
    this.secondContainer = secondContainer;
    this.divider = divider;
    this.switchItem = switchItem;
    this.firstSeparator = firstSeparator;
    this.firstLayout = firstLayout;
    this.frameLayout = frameLayout;
    this.secondLayout = secondLayout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.secondSeparator = secondSeparator;
    this.footerView = footerView;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.payload = switchItem;
    this.scrollView = footerView;
    this.layoutTwo = secondLayout;
  }

  /**
   * Both constructors store the linear layout they receive as rootLayout, so the returned root is
   * always that same object.
   */
  @Override
  public View getRoot() {
    return rootLayout;
  }
}
