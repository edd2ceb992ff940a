/*
 * Maps each mode to one callback for a CalendarFragment2, so one class serves as click listener,
 * event subscriber and value callback. Depending on the mode, the argument is cast to an Integer,
 * a Long, a view, a RefreshEvent or an ActionEvent. Branches that change page state launch
 * coroutines, either in the main view model's scope on the main dispatcher or in the fragment's
 * lifecycle scope. Other branches open dialogs, sheets or fragments, or call performClick on
 * header buttons so that those buttons' own listeners do the work. Mode 9 creates a second
 * instance with mode 7 and passes it as its picker sheet's callback.
 */
package app.bill.ui2;




import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import activity.ActivityHost;

import app.bill.db.ActionHandler;
import common.BillViewUtils;
import app.bill2.BillPage;
import app.bill2.BillSummary;
import app.calendar.util.ViewUtils;
import app.calendar.util.CalendarUtils;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.settings.ItemPickerSheet;
import app.settings.SettingsFragment;
import app.settings.SummaryFragment;
import app.settings.SummaryFragment2;
import app.sync2.PageStateViewModel;
import app.sync2.ResetTimestampJob;
import app.sync2.SetPageSizeJob;
import app.ui.binding.ScreenHeaderBinding;
import app.ui2.SaveMoneyQuery;
import app.ui3.CardTextView;
import app.ui3.ContentScrollView;
import app.ui3.CustomAppBarLayout;
import app.ui3.TimeRangeView;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.lowae.shadows.widgets.ShadowFrameLayout;

import java.util.List;

import kotlin.Unit;

import coroutines.CoroutineHelper;
import kotlinx.coroutines.Job;

import events.ActionEvent;
import events.RefreshEvent;

import kotlin.jvm.functions.Function1;

import common.FragmentColorBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

// Click and event callbacks of CalendarFragment2, selected by mode.
public final class EventActionHandler implements Function1 {

	/**
	 * Selects the branch of invoke; any value other than 0 to 9 opens the date picker.
	 */
	public final int mode;

	public final CalendarFragment2 screen;

	public EventActionHandler(CalendarFragment2 screen, int mode) {
		this.mode = mode;
		this.screen = screen;
	}

	@Override
    public final Object invoke(Object p0) {
        switch (mode) {
			case 0: {
				int flag = (Integer) p0;
				PageStateViewModel viewModel = screen.getMainViewModel();
				// SetPageSizeJob runs in the view model's scope, so it is cancelled when the view
				// model is cleared, not when the fragment's view goes away.
				BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SetPageSizeJob(flag, viewModel, null));
				return Unit.INSTANCE;
			}
			case 1: {
				Intrinsics.checkNotNullParameter((AppCompatTextView) p0, "$this$setThrottleClickListener");
				SummaryFragment panel = new SummaryFragment();
				CalendarFragment2 fragment = screen;
				ActivityHost host = fragment.getHost();
				// Builds the summary from the current read-only BillPage. For kind 1 the range
				// label comes from buildWeekRangeLabel and the pattern is yyyy-MM-dd. Any other
				// kind, for example 0, uses a yyyy-formatted createTime and the pattern yyyy-MM.
				BillPage bill = (BillPage) fragment.getMainViewModel().readonlyState.getValue();
				String str = bill.kind == 1 ? CalendarUtils.buildWeekRangeLabel(bill.createTime, null) : CalendarUtils.formatDate(2, bill.createTime, "yyyy");
				String label = bill.kind == 1 ? "yyyy-MM-dd" : "yyyy-MM";
				String largeDate = bill.label;
				String smallTip = bill.note;
				String formula = bill.remark;
				List list = bill.bills;
				panel.summary = new BillSummary(str, label, largeDate, smallTip, formula, list);
				ViewUtils.showDialogFragment(panel, host);
				return Unit.INSTANCE;
			}
			case 2: {
				Intrinsics.checkNotNullParameter((CardTextView) p0, "$this$setThrottleClickListener");
				CalendarFragment2 panel = screen;
				// Premium screens reuse the fifth header button's click handling; other screens
				// open the select dialog with null as its argument.
				if (panel.isPremium()) {
					ScreenHeaderBinding headerPanel = panel.binding;
					if (headerPanel == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					((TextView) headerPanel.fifthButton).performClick();
				} else {
					panel.showSelectDialog(null);
				}
				return Unit.INSTANCE;
			}
			case 3: {
				Intrinsics.checkNotNullParameter((ShadowFrameLayout) p0, "$this$setThrottleClickListener");
				SummaryFragment2.open(new SummaryFragment2(), screen.getHost(), false, null, 30);
				return Unit.INSTANCE;
			}
			case 4: {
				RefreshEvent ev = (RefreshEvent) p0;
				Intrinsics.checkNotNullParameter(ev, "it");
				CalendarFragment2 screen1 = screen;
				// A non-null target cancels the previous refresh job before a new one starts, so
				// only the latest refresh keeps running. The new job is stored back for the next
				// event.
				if (ev.target != null) {
					Job job = screen1.listAdapter;
					if (job != null) {
						job.cancel(null);
					}
					screen1.listAdapter = BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(screen1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListRefreshCoroutine(screen1, ev, null));
				}
				// scrollToTop resets the list, the scroll container (to 0,0) and the app bar; each
				// step reads binding again and throws if it is unset.
				if (ev.scrollToTop) {
					ScreenHeaderBinding headerPanel = screen1.binding;
					if (headerPanel == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					((SwipeMenuRecyclerView) headerPanel.swipeList).e0(0);
					ScreenHeaderBinding headerPanel1 = screen1.binding;
					if (headerPanel1 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					((ContentScrollView) headerPanel1.scrollContent).scrollTo(0, 0);
					ScreenHeaderBinding headerPanel2 = screen1.binding;
					if (headerPanel2 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					((CustomAppBarLayout) headerPanel2.headerPanel).setExpanded(true, true);
				}
				// This check is independent of target and scrollToTop, so one event can refresh,
				// scroll and relaunch TimestampCoroutine together; premium screens skip this step.
				if (!screen1.isPremium() && ev.reloadIfEmpty) {
					BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(screen1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimestampCoroutine(screen1, null));
				}
				return Unit.INSTANCE;
			}
			case 5: {
				ActionEvent ev = (ActionEvent) p0;
				Intrinsics.checkNotNullParameter(ev, "ev");
				String action = ev.action;
				// Switching on hashCode and then confirming with equals matches exact action
				// strings. A hash collision with another string, or an unknown action, falls
				// through and does nothing.
				switch (action.hashCode()) {
					case -1108893113: {
						if (!action.equals("daak.intent.action.TEMPLATE")) {
							break;
						}
						ScreenHeaderBinding headerPanel = screen.binding;
						if (headerPanel == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						((ShadowFrameLayout) headerPanel.sixthButton).performClick();
						break;
					}
					case 329139011: {
						if (!action.equals("daak.intent.action.SELECT_TIME")) {
							break;
						}
						ScreenHeaderBinding headerPanel = screen.binding;
						if (headerPanel == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						TimeRangeView timeRangeView = (TimeRangeView) ((FragmentColorBinding) headerPanel.stateLabel).timeRange;
						Integer mode = 0;
						// Moves the time range to the event's timestamp with mode 0, the same call
						// that mode 8 makes for a plain Long.
						timeRangeView.updateDuration(ev.timestamp, mode);
						break;
					}
					case 760978555: {
						if (!action.equals("daak.intent.action.NEW_BILL_LEND")) {
							break;
						}
						// The LEND and BORROW actions open the same edit fragment into the same
						// container; they differ only in the ActionHandler mode, 21 versus 22.
						Context context = screen.getHostContext();
						ActionHandler callback = new ActionHandler(21);
						ViewUtils.showFragment(new LendBorrowEditFragment(), context, 2131296676, true, false, true, callback);
						break;
					}
					case 879029889: {
						if (!action.equals("daak.intent.action.NEW_BILL_BORROW")) {
							break;
						}
						Context context = screen.getHostContext();
						ActionHandler callback = new ActionHandler(22);
						ViewUtils.showFragment(new LendBorrowEditFragment(), context, 2131296676, true, false, true, callback);
						break;
					}
					case 1078060597: {
						if (!action.equals("daak.intent.action.NEW_BILL_INCOME")) {
							break;
						}
						// INCOME passes 1 and TRANS passes 2 to showSelectDialog, while mode 2 of
						// this class passes null.
						screen.showSelectDialog(1);
						break;
					}
					case 1619000627: {
						if (!action.equals("daak.intent.action.NEW_BILL")) {
							break;
						}
						ScreenHeaderBinding headerPanel = screen.binding;
						if (headerPanel == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						// Reuses the primary header button's click listener instead of opening the
						// editor directly.
						headerPanel.primaryButton.performClick();
						break;
					}
					case 1968514982: {
						if (action.equals("daak.intent.action.NEW_TEMPLATE")) {
							ActivityHost host = screen.getHost();
							long templateId = ev.id;
							// The event's id travels in a SaveMoneyQuery to the new
							// BillEditFragment2.
							SaveMoneyQuery query = new SaveMoneyQuery(templateId, 24);
							ViewUtils.showFragment(new BillEditFragment2(), host, 2131296672, true, false, true, query);
						}
						break;
					}
					case 1989521485: {
						if (!action.equals("daak.intent.action.NEW_BILL_INSTALLMENT")) {
							break;
						}
						SettingsFragment.openWith(new SettingsFragment(), screen.getHost(), null, 6);
						break;
					}
					case 2123262076: {
						if (!action.equals("daak.intent.action.NEW_BILL_TRANS")) {
							break;
						}
						screen.showSelectDialog(2);
						break;
					}
				}
				return Unit.INSTANCE;
			}
			case 6: {
				TextView view = (TextView) p0;
				Intrinsics.checkNotNullParameter(view, "$this$setThrottleClickListener");
				ActivityHost host = screen.getHost();
				// Without a host the click is ignored. With one, the header label text and the
				// premium flag go to runWithStoragePermission, and LedgerActionHandler mode 0
				// receives the clicked view as its callback.
				if (host != null) {
					ScreenHeaderBinding headerPanel = screen.binding;
					if (headerPanel == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					CharSequence text = ((TextView) ((FragmentColorBinding) headerPanel.stateLabel).label).getText();
					Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
					BillViewUtils.runWithStoragePermission(host, text, false, screen.isPremium(), new LedgerActionHandler(0, screen, view), 2);
				}
				return Unit.INSTANCE;
			}
			case 7: {
				long it = (Long) p0;
				PageStateViewModel viewModel = screen.getMainViewModel();
				// Mode 9 uses this mode as its sheet's callback, so the picked timestamp is passed
				// to ResetTimestampJob in the view model scope.
				BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ResetTimestampJob(it, viewModel, null));
				return Unit.INSTANCE;
			}
			case 8: {
				long it = (Long) p0;
				ScreenHeaderBinding headerPanel = screen.binding;
				if (headerPanel == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				((TimeRangeView) ((FragmentColorBinding) headerPanel.stateLabel).timeRange).updateDuration(it, 0);
				return Unit.INSTANCE;
			}
			case 9: {
				Intrinsics.checkNotNullParameter((TextView) p0, "$this$setThrottleClickListener");
				ItemPickerSheet panel = new ItemPickerSheet();
				CalendarFragment2 fragment = screen;
				// The sheet starts at the view model's resolved timestamp, and its result comes
				// back through a new instance with mode 7.
				panel.showSheet(fragment.getHost(), false, true, false, fragment.getMainViewModel().resolveTimestamp(), new EventActionHandler(fragment, 7));
				return Unit.INSTANCE;
			}
			default: {
				Intrinsics.checkNotNullParameter((TextView) p0, "$this$setThrottleClickListener");
				screen.showDatePicker();
				return Unit.INSTANCE;
			}
		}
    }
}
