/*
 * Bottom sheet for choosing a time range in one of several modes. y inflates the layout, checks
 * that the four required views exist and wires their listeners, including a throttled
 * DatePickerLambda on the caption that opens a picker. Picked values come back through that
 * lambda, which updates the range view and calls updateDateLabel. updateDateLabel shows the
 * caption with a date pattern that depends on the mode, or hides it for any other mode. mode,
 * dateMillis and binding are shared with the lambdas, so y must set binding before any of them
 * runs.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bill.ui2.BillTimeRangeListener;
import app.bind.ArrayUtils;
import app.bind.CompatHelpers;
import app.binding.TimeRangeBinding;
import app.calendar.util.ViewUtils;
import app.calendar.util.CalendarUtils;

import app.carousel.DeferredActionRunnable;
import app.ui3.CardTextView;
import app.ui3.TimeRangeView;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerSheet extends SheetDialogFragment {
   public long maxMillis = Long.MAX_VALUE;
   public TimeRangeBinding binding;
   /**
    * Selects both the picker and the caption format: 0, 1 and 2 use the day, month and year
    * patterns, and other values hide the caption.
    */
   public int mode;
   public BillTimeRangeListener listener;
   /**
    * Time in milliseconds from which both the caption text and an opened picker start.
    */
   public long dateMillis;

   @Override
   public final void I(View view, Bundle bundle) {
      Intrinsics.checkNotNullParameter(view, "view");
      // super.I runs first. DeferredActionRunnable with code 18 is then posted to the view's
      // queue, so it runs after this method returns rather than inline.
      super.I(view, bundle);
      view.post(new DeferredActionRunnable(18, this));
   }

   public final void updateDateLabel() {
      // Only the day, month and year modes show a formatted date
      Integer[] modes = {0, 1, 2};
      // ArrayUtils.contains decides visibility; for mode 3 it returns false and the caption is
      // hidden.
      boolean shown = ArrayUtils.contains(this.mode, modes);
      String pattern = null;
      if (shown) {
         TimeRangeBinding binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         CardTextView caption = (CardTextView) binding.caption;
         // 0 is View.VISIBLE.
         caption.setVisibility(0);
         int currentMode = this.mode;
         // Mode 0 maps to yyyy-MM-dd, 1 to yyyy-MM and 2 to yyyy. For mode 1 the caption shows a
         // four-digit year, a dash and a two-digit month.
         if (currentMode != 0) {
            if (currentMode != 1) {
               if (currentMode == 2) {
                  pattern = "yyyy";
               }
            } else {
               pattern = "yyyy-MM";
            }
         } else {
            pattern = "yyyy-MM-dd";
         }

         if (pattern != null) {
            caption.setText(CalendarUtils.formatDate(2, this.dateMillis, pattern));
         }
      } else {
         // Any mode outside 0 to 2 sets the caption to View.GONE (8), so it takes no space in the
         // layout.
         TimeRangeBinding binding = this.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ((CardTextView) binding.caption).setVisibility(8);
      }

   }

   @Override
   public final View y(LayoutInflater inflater, ViewGroup group) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Each required view is looked up in turn. missingId is advanced before each lookup, so the
      // exception at the end names the first view that was not found.
      View view = inflater.inflate(2131492958, group, false);
      int missingId = 2131296434;
      View actionView = (TextView) CompatHelpers.findViewInChildren(view, 2131296434);
      if (actionView != null) {
         missingId = 2131296446;
         TextView rangeLabel = (TextView) CompatHelpers.findViewInChildren(view, 2131296446);
         if (rangeLabel != null) {
            missingId = 2131296597;
            CardTextView caption = (CardTextView) CompatHelpers.findViewInChildren(view, 2131296597);
            if (caption != null) {
               missingId = 2131297452;
               TimeRangeView range = (TimeRangeView) CompatHelpers.findViewInChildren(view, 2131297452);
               if (range != null) {
                  // The inflated root is cast to LinearLayout, so a layout with another root type
                  // throws ClassCastException.
                  LinearLayout layout = (LinearLayout) view;
                  TimeRangeBinding newBinding = new TimeRangeBinding();
                  newBinding.root = layout;
                  newBinding.rangeLabel = rangeLabel;
                  newBinding.caption = caption;
                  newBinding.range = range;
                  this.binding = newBinding;
                  // The action view gets ButtonClickListener kind 0, and the range label below
                  // gets kind 1.
                  actionView.setOnClickListener(new ButtonClickListener(this, 0));
                  TimeRangeBinding binding = this.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  ButtonClickListener labelListener = new ButtonClickListener(this, 1);
                  ((TextView) binding.rangeLabel).setOnClickListener(labelListener);
                  TimeRangeBinding rangeBinding = this.binding;
                  if (rangeBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  // Selections inside the range view go to a BillTimeRangeListener of kind 1 bound
                  // to this sheet.
                  BillTimeRangeListener selectListener = new BillTimeRangeListener(1, this);
                  ((TimeRangeView) rangeBinding.range).setOnSelectListener(selectListener);
                  TimeRangeBinding captionBinding = this.binding;
                  if (captionBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  DatePickerLambda pickerAction = new DatePickerLambda(this, 0);
                  // Clicks on the caption are throttled and open the picker for the current mode
                  // through DatePickerLambda kind 0.
                  ViewUtils.setThrottledClickListener((CardTextView) captionBinding.caption, pickerAction);
                  TimeRangeBinding rootBinding = this.binding;
                  if (rootBinding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  LinearLayout root = (LinearLayout) rootBinding.root;
                  Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                  return root;
               }
            }
         }
      }

      // Reached only when a lookup returned null; the resource name of missingId goes into the
      // NullPointerException message.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }
}
