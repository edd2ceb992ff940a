/*
 * Binds a chart card made of a frame, a progress ring, several text views and an action view. bind
 * casts the root to CardView first, then looks up each child in a fixed order. On success it
 * builds the binding and afterwards stores the card through the private field. If a child is
 * missing, the first absent id in that order is turned into a resource name for the
 * NullPointerException message.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.R;
import app.bind.CompatHelpers;
import app.ui3.CardTextView;
import app.ui3.ProgressRingView;

/**
 * Holds the chart card's views; the root must be a CardView and is stored by bind.
 */
public final class ChartPanelBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ProgressRingView chart;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CardTextView actionButton;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView valueText;

  /**
   * Not a constructor parameter: a binding made directly with the constructor keeps this null, so
   * getRoot then returns null.
   */
  private CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  public ChartPanelBinding(@NonNull FrameLayout frame,
      @NonNull ProgressRingView chart, @NonNull AppCompatTextView titleText,
      @NonNull TextView subtitleText, @NonNull CardTextView actionButton,
      @NonNull TextView detailText, @NonNull TextView noteText, @NonNull TextView valueText) {
    this.frame = frame;
    this.chart = chart;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.detailText = detailText;
    this.noteText = noteText;
    this.valueText = valueText;
  }

  @NonNull
  public static ChartPanelBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a CardView fails with
    // ClassCastException even when children are also missing.
    CardView cardView = (CardView) rootView;

    // id tracks the view being looked up, so a missing one can be reported.
    int id;
    // Every success path returns from inside this block; leaving it by break means id names the
    // view that was missing.
    missingId: {
      id = R.id.chart_frame;
      FrameLayout frame = CompatHelpers.findViewInChildren(rootView, R.id.chart_frame);
      if (frame == null) {
        break missingId;
      }

      id = R.id.chart;
      ProgressRingView chart = CompatHelpers.findViewInChildren(rootView, R.id.chart);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chart_title;
      AppCompatTextView titleText = CompatHelpers.findViewInChildren(rootView, R.id.chart_title);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.chart_subtitle;
      TextView subtitleText = CompatHelpers.findViewInChildren(rootView, R.id.chart_subtitle);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.action_button;
      CardTextView actionButton = CompatHelpers.findViewInChildren(rootView, R.id.action_button);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.chart_detail;
      TextView detailText = CompatHelpers.findViewInChildren(rootView, R.id.chart_detail);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.chart_note;
      TextView noteText = CompatHelpers.findViewInChildren(rootView, R.id.chart_note);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = CompatHelpers.findViewInChildren(rootView, R.id.value_text);
      if (valueText == null) {
        break missingId;
      }

      ChartPanelBinding binding = new ChartPanelBinding(frame, chart, titleText, subtitleText,
          actionButton, detailText, noteText, valueText);
      // Set after construction because the constructor has no root parameter; getRoot depends on
      // this assignment.
      binding.rootView = cardView;
      return binding;
    }
    // For example, with every view present except value_text, id ends as R.id.value_text and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
