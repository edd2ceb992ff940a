/*
 * Pushes flow values from a calendar screen into its views, picking the work by kind. Kind 0 moves
 * the calendar view to a CalendarUiModel's date, and any other kind renders a full BillListState.
 * The state branch first updates the header list and indicator when isVip() is false. It then
 * builds a period label from state.type and createdAt and places it in the panel or on the binding
 * depending on isVip(). After that it toggles the week, dropdown, back-to-today, arrow and hint
 * views and fills the ledger title and metric card. Finally it refreshes the stats chart and,
 * while the calendar view is visible, hands the ledger id and time to CalendarRangeViewModel.
 */
package app.ui4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;

import app.bill.view.PagerIndicator;
import app.bill.view.SegmentedPicker;
import app.bill.view.StatsPanel;
import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.ledger.state.BillListState;
import app.ledger.state.CalendarUiModel;
import app.sync.LedgerCache;
import app.sync2.CalendarRangeViewModel;
import app.sync2.ItemOptions;
import app.sync2.ReadPresetFlagB;
import app.sync2.SettingsViewModel4;
import app.ui.binding.CalendarBinding;
import app.ui.parts.MetricCard;
import app.ui.parts.SettingsBinding;

public final class BillItemBinder2 implements K6.h_2 {
   public final int kind;
   public final CalendarFragment fragment;

   public BillItemBinder2(CalendarFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object a(Object value, n6.c_2 continuation) {
      j6.q_2 unit = j6.q_2.a;
      CalendarFragment fragment = this.fragment;
      switch (kind) {
         case 0: {
            CalendarUiModel model = (CalendarUiModel) value;
            CalendarBinding binding = fragment.binding;
            // Every access below re-reads fragment.binding and repeats this check, so a null
            // binding at any point stops the update with an exception partway through.
            if (binding == null) {
               y6.i_2.l("binding");
               throw null;
            }
            ((CalendarView) ((SettingsBinding) binding.panel).calendarView).a(model.date);
            return unit;
         }
         default: {
            BillListState state = (BillListState) value;
            // Only this block uses the sampled value; later steps call isVip() again at each
            // decision.
            boolean vip = fragment.isVip();
            // 8 is View.GONE, used below only for the pro hint.
            int gone = 8;
            if (!vip) {
               CalendarBinding binding = fragment.binding;
               if (binding == null) {
                  y6.i_2.l("binding");
                  throw null;
               }
               SettingsBinding panel = (SettingsBinding) binding.panel;
               RecyclerView headerList = (RecyclerView) panel.headerList;
               // The list is visible (0) only when headerFuncs is non-empty. It is submitted only
               // while visible, so an empty headerFuncs hides the list but leaves the adapter's
               // previous items in place.
               headerList.setVisibility(!state.headerFuncs.isEmpty() ? 0 : 8);
               if (headerList.getVisibility() == 0) {
                  CalendarUtils.submitList(headerList, state.headerFuncs);
               }
               ItemOptions selectArgs = fragment.getCalendarViewModel().getSelectArgs();
               PagerIndicator indicator = (PagerIndicator) panel.indicator;
               y6.i_2.f(selectArgs, "selectArgs");
               // A disabled indicator keeps its old cached state.
               if (indicator.isEnabled()) {
                  // Replace the indicator's cached state with the current selection.
                  K6.V_2 cacheState;
                  Object current;
                  // Takes a fresh current value on each pass and repeats until the h call returns
                  // true.
                  do {
                     cacheState = indicator.cacheState;
                     current = cacheState.getValue();
                  } while (!cacheState.h(current, selectArgs));
               }
            }
            // Type 0 gives a fixed string when time is today and a format-3 date otherwise. Type 1
            // gives a week range, and type 2 the yyyy year. Types 3 and 4 give a fragment.o string
            // only when isVip() is false.
            int period = state.type;
            long time = state.createdAt;
            String label;
            if (period != 0) {
               if (period != 1) {
                  if (period != 2) {
                     // Starting empty means types 3 and 4 under isVip(), and any type outside 0 to
                     // 4, end with no label text.
                     label = "";
                     if (period != 3) {
                        if (period == 4 && !fragment.isVip()) {
                           label = fragment.o(2131886176);
                           y6.i_2.e(label, "getString(...)");
                        }
                     } else if (!fragment.isVip()) {
                        label = fragment.o(2131886175);
                        y6.i_2.e(label, "getString(...)");
                     }
                  } else {
                     label = CalendarUtils.formatDate(2, time, "yyyy");
                  }
               } else {
                  label = CalendarUtils.buildWeekRangeLabel(time, null);
               }
            } else if (CalendarUtils.isSameDay(time)) {
               label = fragment.o(2131887048);
            } else {
               label = CalendarUtils.formatDate(3, time, null);
            }
            y6.i_2.c(label);
            // With isVip() the label goes to the panel's dateText, and dateLayout is hidden
            // entirely when the label is empty. Otherwise the label is written straight to the
            // binding's dateText, even when empty.
            if (fragment.isVip()) {
               CalendarBinding binding = fragment.binding;
               if (binding == null) {
                  y6.i_2.l("binding");
                  throw null;
               }
               SettingsBinding panel = (SettingsBinding) binding.panel;
               View dateLayout = (LinearLayout) panel.dateLayout;
               dateLayout.setVisibility(label.length() > 0 ? 0 : 8);
               if (dateLayout.getVisibility() == 0) {
                  ((TextView) panel.dateText).setText(label);
               }
            } else {
               CalendarBinding binding = fragment.binding;
               if (binding == null) {
                  y6.i_2.l("binding");
                  throw null;
               }
               ((TextView) binding.dateText).setText(label);
            }
            // The week text view sits in the panel for isVip() and on the binding itself
            // otherwise; the dropdown icon and back-to-today text below follow the same split.
            TextView weekText;
            if (fragment.isVip()) {
               CalendarBinding binding = fragment.binding;
               if (binding == null) {
                  y6.i_2.l("binding");
                  throw null;
               }
               weekText = (TextView) ((SettingsBinding) binding.panel).weekText;
            } else {
               CalendarBinding binding = fragment.binding;
               if (binding == null) {
                  y6.i_2.l("binding");
                  throw null;
               }
               weekText = (TextView) binding.weekText;
            }
            int currentPeriod = state.type;
            int showWeek;
            // Weekday text can appear only for type 0, and then only when the flag is true.
            if (currentPeriod == 0) {
               // The flag is read once and cached afterwards.
               Boolean cached = SettingsViewModel4.cachedFlag;
               boolean flag;
               if (cached != null) {
                  flag = cached;
               } else {
                  ReadPresetFlagB task = new ReadPresetFlagB(2, null);
                  Boolean result = (Boolean) H6.D_2.x(n6.i_2.a, task);
                  result.getClass();
                  SettingsViewModel4.cachedFlag = result;
                  flag = result;
               }
               if (flag) {
                  showWeek = 1;
               } else {
                  showWeek = 0;
               }
            } else {
               showWeek = 0;
            }
            weekText.setVisibility(showWeek != 0 ? 0 : 8);
            if (weekText.getVisibility() == 0) {
               weekText.setText(CalendarUtils.getWeekdayShortName(time));
            }
            // The dropdown icon, like the prev and next arrows below, is gone for a transfer-type
            // state and visible otherwise.
            Object dropdownIcon;
            if (fragment.isVip()) {
               CalendarBinding binding = fragment.binding;
               if (binding == null) {
                  y6.i_2.l("binding");
                  throw null;
               }
               dropdownIcon = ((SettingsBinding) binding.panel).dropdownIcon;
            } else {
               CalendarBinding binding = fragment.binding;
               if (binding == null) {
                  y6.i_2.l("binding");
                  throw null;
               }
               dropdownIcon = binding.dropdownIcon;
            }
            ((AppCompatImageView) dropdownIcon).setVisibility(!state.isTransferType() ? 0 : 8);
            // Type 0 tests isSameDay, type 1 isCurrentWeekRange and type 2 isCurrentYear; any
            // other type never shows this view. A transfer-type state hides it regardless of
            // period.
            Object backToToday;
            if (fragment.isVip()) {
               CalendarBinding binding = fragment.binding;
               if (binding == null) {
                  y6.i_2.l("binding");
                  throw null;
               }
               backToToday = ((SettingsBinding) binding.panel).backToTodayText;
            } else {
               CalendarBinding binding = fragment.binding;
               if (binding == null) {
                  y6.i_2.l("binding");
                  throw null;
               }
               backToToday = binding.backToTodayText;
            }
            // Shown when the selected period is not the current one.
            ((TextView) backToToday)
                  .setVisibility(((currentPeriod != 0 ? currentPeriod != 1 ? currentPeriod != 2 ? false
                  : !CalendarUtils.isCurrentYear(time) : !CalendarUtils.isCurrentWeekRange(time)
                  : !CalendarUtils.isSameDay(time)) && !state.isTransferType() ? 1 : 0) != 0 ? 0 : 8);
            CalendarBinding prevBinding = fragment.binding;
            if (prevBinding == null) {
               y6.i_2.l("binding");
               throw null;
            }
            ((AppCompatImageView) prevBinding.prevIcon).setVisibility(!state.isTransferType() ? 0 : 8);
            CalendarBinding nextBinding = fragment.binding;
            if (nextBinding == null) {
               y6.i_2.l("binding");
               throw null;
            }
            ((AppCompatImageView) nextBinding.nextIcon).setVisibility(!state.isTransferType() ? 0 : 8);
            CalendarBinding hintBinding = fragment.binding;
            if (hintBinding == null) {
               y6.i_2.l("binding");
               throw null;
            }
            ((TextView) hintBinding.proHint).setVisibility((!fragment.isVip() && state.isTransferType() ? 1 : 0) != 0 ? 0 : gone);
            CalendarBinding panelBinding = fragment.binding;
            if (panelBinding == null) {
               y6.i_2.l("binding");
               throw null;
            }
            SettingsBinding panel = (SettingsBinding) panelBinding.panel;
            TextView ledgerTitle = (TextView) panel.ledgerTitle;
            LedgerCache cache = LedgerCache.INSTANCE;
            long ledgerId = state.ledgerId;
            // The title is looked up through the static getLedgerTitle with the state's ledgerId;
            // the same id feeds the calendar range at the end.
            ledgerTitle.setText(LedgerCache.getLedgerTitle(ledgerId));
            MetricCard card = (MetricCard) panel.metricCard;
            ((SegmentedPicker) card.picker).bind(state.searchText, state.filterText);
            Object[] formatArgs = {state.title};
            // Formats the string resource with state.title as its only argument.
            String string = fragment.n().getString(2131886170, formatArgs);
            AppCompatTextView actionText = (AppCompatTextView) card.actionText;
            actionText.setText(string);
            // Week and year periods (types 1 and 2) get the first color and an enabled action.
            // Every other type gets the second color and a disabled action, both passed through
            // getColorWithAlpha with 100.
            actionText.setTextColor(ViewUtils.getColorWithAlpha((currentPeriod != 1 && currentPeriod != 2 ? 0 : 1) != 0 ? 2131099682 : 2131099685, 100));
            actionText.setEnabled(currentPeriod == 1 || currentPeriod == 2);
            CalendarBinding statsBinding = fragment.binding;
            if (statsBinding == null) {
               y6.i_2.l("binding");
               throw null;
            }
            // The selection args are fetched again here because the earlier fetch happens only
            // when isVip() is false.
            ItemOptions options = fragment.getCalendarViewModel().getSelectArgs();
            ((StatsPanel) statsBinding.statsPanel).refreshChart(options, state.bills);
            CalendarBinding calendarBinding = fragment.binding;
            if (calendarBinding == null) {
               y6.i_2.l("binding");
               throw null;
            }
            // The range is pushed only while the calendar view is visible (0); a hidden calendar
            // gets no update.
            if ((((CalendarView) ((SettingsBinding) calendarBinding.panel).calendarView).getVisibility() == 0 ? 1 : 0) != 0) {
               ((CalendarRangeViewModel) fragment.userViewModel.getValue()).setRange(ledgerId, time);
            }
            return unit;
         }
      }
   }
}
