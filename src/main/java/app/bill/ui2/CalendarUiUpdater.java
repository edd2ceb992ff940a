/*
 * Collects flow emissions for CalendarFragment2 and writes them into its views, with kind choosing
 * how each value is read. Kind 0 treats the value as a SchemeDateList and hands its new scheme
 * dates to the calendar view. Any other kind treats it as a BillPage and refreshes, in order, the
 * bill list and category carousel, the period title, the day-detail line, the navigation buttons,
 * the ledger name, the summary labels and count, the stats view and the calendar range. Most steps
 * choose between two sets of views with isCalendarMode(): the views nested in stateLabel in
 * calendar mode, the header's own views otherwise. The fragment's binding must be set before
 * emissions arrive.
 */
package app.bill.ui2;


import kotlinx.coroutines.BuildersKt;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;

import app.account2.LedgerSync;
import app.bill.ui.AppUtils;
import app.bill2.BillPage;
import app.bill2.SchemeDateList;
import app.calendar.util.ViewUtils;
import app.calendar.util.CalendarUtils;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.sync2.CalendarViewModel;
import app.sync2.CategoryItem;
import app.sync2.PersetKeyReader;
import app.sync2.SettingsViewModel3;
import app.ui.binding.ScreenHeaderBinding;
import app.ui3.CarouselView;
import app.ui3.DualChoiceLayout;
import app.ui3.StatsSummaryView;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.CoroutineHelper;
import fragment.FragmentCallbacks;
import common.FragmentColorBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CalendarUiUpdater implements FlowCollector {
    public final CalendarFragment2 fragment;
    /**
     * 0 selects the scheme-date branch; every other value selects the BillPage branch.
     */
    public final int kind;

    public CalendarUiUpdater(CalendarFragment2 calendarFragment, int i) {
        this.kind = i;
        this.fragment = calendarFragment;
    }

    @Override
    public final Object emit(Object state, Continuation continuation) {
        CalendarFragment2 f = fragment;
        Unit unitResult = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                SchemeDateList dates = (SchemeDateList) state;
                ScreenHeaderBinding screenHeaderBinding = f.binding;
                if (screenHeaderBinding != null) {
                    ((CalendarView) ((FragmentColorBinding) screenHeaderBinding.stateLabel).billCalendarView).setSchemeDate(dates.newSchemeDates);
                    return unitResult;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                BillPage state2 = (BillPage) state;
                // 8 is View.GONE and 0 is View.VISIBLE throughout this method.
                int gone = 8;
                // The list and the carousel are refreshed only outside calendar mode.
                if (!f.isCalendarMode()) {
                    ScreenHeaderBinding screenHeaderBinding2 = f.binding;
                    if (screenHeaderBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FragmentColorBinding fragmentColorBinding = (FragmentColorBinding) screenHeaderBinding2.stateLabel;
                    RecyclerView billListRecy = (RecyclerView) fragmentColorBinding.billList;
                    // An empty page hides the list and skips setModels, so the models are replaced
                    // only when there are items to show.
                    billListRecy.setVisibility(!state2.items.isEmpty() ? 0 : 8);
                    if (billListRecy.getVisibility() == 0) {
                        AppUtils.setModels(billListRecy, state2.items);
                    }
                    CategoryItem selectArgs = f.getMainViewModel().getSelectArgs();
                    CarouselView categoryCarousel = (CarouselView) fragmentColorBinding.categoryCarousel;
                    Intrinsics.checkNotNullParameter(selectArgs, "selectArgs");
                    // A disabled carousel keeps its old indicator. Otherwise the loop reads
                    // indicatorState and retries compareAndSet until it swaps in selectArgs, so
                    // the new selection is stored even if another writer changes the value between
                    // the read and the swap.
                    if (categoryCarousel.isEnabled()) {
                        MutableStateFlow stateFlow;
                        Object value;
                        do {
                            stateFlow = categoryCarousel.indicatorState;
                            value = stateFlow.getValue();
                            CategoryItem categoryItem = (CategoryItem) value;
                        } while (!stateFlow.compareAndSet(value, selectArgs));
                    }
                }
                // The title follows periodType: 0 gives a fixed string when time is today and a
                // formatted date otherwise, 1 a formatted month, 2 the year with pattern yyyy, and
                // 3 or 4 a string resource, but only outside calendar mode. Any other value, or 3
                // and 4 in calendar mode, leaves the empty string; for example periodType 4 in
                // calendar mode yields an empty title.
                String string = "";
                int mode = state2.periodType;
                long time = state2.time;
                if (mode != 0) {
                    if (mode != 1) {
                        if (mode != 2) {
                            if (mode != 3) {
                                if (mode == 4 && !f.isCalendarMode()) {
                                    string = f.getString(2131886176);
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                }
                            } else if (!f.isCalendarMode()) {
                                string = f.getString(2131886175);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            }
                        } else {
                            string = CalendarUtils.formatDate(2, time, "yyyy");
                        }
                    } else {
                        string = CalendarUtils.formatMonth(time, null);
                    }
                } else if (CalendarUtils.isSameDay(time)) {
                    string = f.getString(2131887026);
                } else {
                    string = CalendarUtils.formatDate(3, time, null);
                }
                Intrinsics.checkNotNull(string);
                // In calendar mode the date row is hidden when the title is empty, and its text is
                // set only while it is shown; outside calendar mode the header text is set
                // directly, even when empty.
                if (f.isCalendarMode()) {
                    ScreenHeaderBinding screenHeaderBinding3 = f.binding;
                    if (screenHeaderBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FragmentColorBinding fragmentColorBinding2 = (FragmentColorBinding) screenHeaderBinding3.stateLabel;
                    View dateLayout = (LinearLayout) fragmentColorBinding2.dateLayout;
                    dateLayout.setVisibility(string.length() > 0 ? 0 : 8);
                    if (dateLayout.getVisibility() == 0) {
                        ((TextView) fragmentColorBinding2.dateText).setText(string);
                    }
                } else {
                    ScreenHeaderBinding screenHeaderBinding4 = f.binding;
                    if (screenHeaderBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) screenHeaderBinding4.cardView).setText(string);
                }
                TextView textView;
                if (f.isCalendarMode()) {
                    ScreenHeaderBinding screenHeaderBinding5 = f.binding;
                    if (screenHeaderBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textView = (TextView) ((FragmentColorBinding) screenHeaderBinding5.stateLabel).detailText;
                } else {
                    ScreenHeaderBinding screenHeaderBinding6 = f.binding;
                    if (screenHeaderBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textView = (TextView) screenHeaderBinding6.footerLabel;
                }
                // The detail line is visible only for periodType 0 with the day-detail setting on.
                // The setting is cached in the static SettingsViewModel3.dayDetailEnabled; while
                // that is null, the emission reads it with runBlocking, which blocks the calling
                // thread, and stores the result so later emissions skip the read.
                int periodType = state2.periodType;
                int showDetail;
                if (periodType == 0) {
                    Boolean cached = SettingsViewModel3.dayDetailEnabled;
                    boolean enabled;
                    if (cached != null) {
                        enabled = cached;
                    } else {
                        PersetKeyReader reader = new PersetKeyReader(2, null);
                        Boolean loaded = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, reader);
                        SettingsViewModel3.dayDetailEnabled = loaded;
                        enabled = loaded;
                    }
                    if (enabled) {
                        showDetail = 1;
                    } else {
                        showDetail = 0;
                    }
                } else {
                    showDetail = 0;
                }
                textView.setVisibility(showDetail != 0 ? 0 : 8);
                if (textView.getVisibility() == 0) {
                    textView.setText(CalendarUtils.formatDayDetail(time));
                }
                Object view;
                if (f.isCalendarMode()) {
                    ScreenHeaderBinding screenHeaderBinding7 = f.binding;
                    if (screenHeaderBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    view = ((FragmentColorBinding) screenHeaderBinding7.stateLabel).arrowIcon;
                } else {
                    ScreenHeaderBinding screenHeaderBinding8 = f.binding;
                    if (screenHeaderBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    view = screenHeaderBinding8.eighthButton;
                }
                ((AppCompatImageView) view).setVisibility(!state2.isCustomRange() ? 0 : 8);
                Object textView2;
                if (f.isCalendarMode()) {
                    ScreenHeaderBinding screenHeaderBinding9 = f.binding;
                    if (screenHeaderBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textView2 = ((FragmentColorBinding) screenHeaderBinding9.stateLabel).todayButton;
                } else {
                    ScreenHeaderBinding screenHeaderBinding10 = f.binding;
                    if (screenHeaderBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textView2 = screenHeaderBinding10.seventhButton;
                }
                // notCurrent is true when the period shown is not the present one: a day other
                // than today, a month other than this month, or a year other than this year; other
                // period types give false. For example periodType 1 with time in last month shows
                // the today button, unless the range is custom.
                boolean notCurrent;
                if (periodType == 0) {
                    notCurrent = !CalendarUtils.isSameDay(time);
                } else if (periodType == 1) {
                    notCurrent = !CalendarUtils.isCurrentMonth(time);
                } else {
                    notCurrent = periodType == 2 ? !CalendarUtils.isCurrentYear(time) : false;
                }
                ((TextView) textView2).setVisibility((notCurrent && !state2.isCustomRange()) ? 0 : 8);
                ScreenHeaderBinding screenHeaderBinding11 = f.binding;
                if (screenHeaderBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatImageView) screenHeaderBinding11.thirdButton).setVisibility(!state2.isCustomRange() ? 0 : 8);
                ScreenHeaderBinding screenHeaderBinding12 = f.binding;
                if (screenHeaderBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatImageView) screenHeaderBinding12.fourthButton).setVisibility(!state2.isCustomRange() ? 0 : 8);
                ScreenHeaderBinding screenHeaderBinding13 = f.binding;
                if (screenHeaderBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) screenHeaderBinding13.fifthButton).setVisibility((!f.isCalendarMode() && state2.isCustomRange()) ? 0 : gone);
                ScreenHeaderBinding screenHeaderBinding14 = f.binding;
                if (screenHeaderBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FragmentColorBinding fragmentColorBinding3 = (FragmentColorBinding) screenHeaderBinding14.stateLabel;
                TextView ledgerName = (TextView) fragmentColorBinding3.ledgerName;
                LedgerSync ledgerSync = LedgerSync.INSTANCE;
                long ledgerId = state2.ledgerId;
                // The ledger title is looked up from the page's ledgerId.
                ledgerName.setText(LedgerSync.getLedgerTitle(ledgerId));
                FragmentCallbacks summaryPanel = (FragmentCallbacks) fragmentColorBinding3.summaryPanel;
                ((DualChoiceLayout) summaryPanel.dualChoice).setLabels(state2.leftLabel, state2.rightLabel);
                // The count is the single format argument of the string resource.
                Object[] objArr = {state2.count};
                String countLabel = f.requireContext().getString(2131886170, objArr);
                AppCompatTextView loanIndicator = (AppCompatTextView) summaryPanel.countText;
                loanIndicator.setText(countLabel);
                // Period types 1 and 2 get one text colour and an enabled count view; every other
                // type gets the other colour and a disabled view.
                loanIndicator.setTextColor(ViewUtils.getColorCompat((periodType == 1 || periodType == 2) ? 2131099682 : 2131099685, 100));
                loanIndicator.setEnabled(periodType == 1 || periodType == 2);
                ScreenHeaderBinding screenHeaderBinding15 = f.binding;
                if (screenHeaderBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The stats view relaunches with the current selection and the page's statsTime.
                CategoryItem selectArgs2 = f.getMainViewModel().getSelectArgs();
                ((StatsSummaryView) screenHeaderBinding15.secondaryFrame).launchUpdate(selectArgs2, state2.statsTime);
                ScreenHeaderBinding screenHeaderBinding16 = f.binding;
                if (screenHeaderBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CalendarView billCalendarView = (CalendarView) ((FragmentColorBinding) screenHeaderBinding16.stateLabel).billCalendarView;
                // The calendar range is updated only while the calendar view is VISIBLE, using the
                // same ledgerId and time read above.
                if (billCalendarView.getVisibility() == 0) {
                    ((CalendarViewModel) f.recordViewModel.getValue()).updateRange(ledgerId, time);
                }
                return unitResult;
            }
        }
    }
}
