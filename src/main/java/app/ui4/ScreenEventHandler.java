/*
 * Implements BillDetailFragment's callbacks in one class, selected by the index given at
 * construction: view clicks, numeric time values, bill and refresh events, and action events from
 * a bus. Most branches either move the calendar view model to a time, open another fragment or
 * sheet, or forward the action to a view in the fragment's binding by calling performClick. Jobs
 * are started in the fragment's or the view model's lifecycle scope. The class can also wire
 * itself up: case 10 creates a new ScreenEventHandler with index 8 as the picker callback. Every
 * case returns UnitValue.INSTANCE.
 */
package app.ui4;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.lowae.shadows.widgets.ShadowFrameLayout;

import java.util.List;

import app.sync2.StateResetter;
import app.sync2.WeatherViewModel;

import events.BillEvent;
import events.BusEvent;
import events.RefreshEvent;

import core.UnitValue;

import runtime.Intrinsics;

import functions.ActionBlock;

import host.FragmentHost;

import app.ledger.state.BillListState;
import app.ledger.state.BillsSummaryState;

import account.AccountRate;

import viewbinding.SettingsBinding;

import app.ui.binding.DetailBinding;

import util.DateTimeUtils;
import util.ViewUtils;

import sheets.WeatherDetailFragment;
import app.ui5.AccountFragment;
import app.ui5.AccountEditFragment;
import app.ui5.AmountInputFragment;

import async.CoroutineJob;
import async.CoroutineLauncher;
import async.MainDispatcher;

import app.coroutine.StateFlowHolder;

import app.bill.ViewBinders;

import app.ui.RoomQueryAction;

import permission.PermissionHelper;

import app.bill.view.ActionButton;
import app.bill.view.AppBarLayoutController;
import app.bill.view.StatsPanel;
import views.TimeSelector;

public final class ScreenEventHandler implements ActionBlock {
    public final int caseIndex;
    /**
     * Every case works on this fragment, read at invoke time, so the view model and binding are
     * the ones current when the event fires.
     */
    public final BillDetailFragment owner;

    public ScreenEventHandler(BillDetailFragment billDetailFragment, int i) {
        this.caseIndex = i;
        this.owner = billDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        BillDetailFragment billDetailFragment = this.owner;
        switch (caseIndex) {
            case 0:
                int intValue = ((Number) obj).intValue();
                WeatherViewModel calendarViewModel = billDetailFragment.getCalendarViewModel();
                // Runs StateResetter with the received integer in the view model's own scope on
                // the background dispatcher, so this handler returns without waiting for it.
                CoroutineLauncher.launch(androidx.lifecycle.d0_2.g(calendarViewModel), MainDispatcher.backgroundDispatcher, 0, new StateResetter(intValue, calendarViewModel, null), 2);
                break;
            case 1:
                AppCompatTextView this_setThrottleClickListener = (AppCompatTextView) obj;
                Intrinsics.checkNotNullParameter(this_setThrottleClickListener, "$this$setThrottleClickListener");
                WeatherDetailFragment weatherDetailFragment = new WeatherDetailFragment();
                FragmentHost host = billDetailFragment.getHostActivity();
                // Takes one snapshot of the list state, so the title, the pattern and the filters
                // below all come from the same state.
                BillListState billListState = (BillListState) ((StateFlowHolder) billDetailFragment.getCalendarViewModel().uiState.flow).getValue();
                int rangeType = billListState.rangeType;
                long time = billListState.time;
                // With rangeType 1, the title is the full formatted date and the pattern is
                // "yyyy-MM-dd"; with any other rangeType, for example 2, the title is just the
                // year and the pattern is "yyyy-MM".
                String title = rangeType == 1 ? DateTimeUtils.formatDate(time, null) : DateTimeUtils.format(2, time, "yyyy");
                String str = billListState.rangeType == 1 ? "yyyy-MM-dd" : "yyyy-MM";
                String billType = billListState.billType;
                String timeType = billListState.timeType;
                String keywords = billListState.keywords;
                List accountNames = billListState.accountNames;
                AccountRate rate = billListState.rate;
                // The summary is set on the sheet before it is shown, so the sheet has its data
                // when it first appears.
                weatherDetailFragment.summary = new BillsSummaryState(title, str, billType, timeType, keywords, accountNames, rate);
                ViewUtils.showSheet(weatherDetailFragment, host, false);
                break;
            case 2:
                Intrinsics.checkNotNullParameter((ActionButton) obj, "$this$setThrottleClickListener");
                // While rows are being selected, the button acts as the action view's click;
                // otherwise it starts a new bill with no type argument.
                if (billDetailFragment.isSelecting()) {
                    ((TextView) ((DetailBinding) billDetailFragment.binding).actionView).performClick();
                } else {
                    billDetailFragment.addBill(null);
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter((ShadowFrameLayout) obj, "$this$setThrottleClickListener");
                AccountFragment.open(new AccountFragment(), billDetailFragment.getHostActivity(), false, null, 30);
                break;
            case 4:
                BillEvent it = (BillEvent) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Before a new BillEventJob is launched, any previous pendingJob is cancelled, so
                // only the latest event's job keeps running. Events without data leave pendingJob
                // untouched.
                if (it.data != null) {
                    CoroutineJob coroutineJob = billDetailFragment.pendingJob;
                    if (coroutineJob != null) {
                        coroutineJob.cancel(null);
                    }
                    billDetailFragment.pendingJob = CoroutineLauncher.launch(androidx.lifecycle.d0_2.e(billDetailFragment), null, 0, new BillEventJob(billDetailFragment, it, null), 3);
                }
                // Scrolling to the top resets three views: the list goes to position 0, the stats
                // panel to (0, 0), and the app bar is expanded with animation.
                if (it.scrollToTop) {
                    ((SwipeMenuRecyclerView) ((DetailBinding) billDetailFragment.binding).adapterHolder).e0(0);
                    ((StatsPanel) ((DetailBinding) billDetailFragment.binding).contentFrame).scrollTo(0, 0);
                    ((AppBarLayoutController) ((DetailBinding) billDetailFragment.binding).menuContainer).setExpanded(true, true);
                }
                // A reload is skipped while selection mode is active, even if the event asks for
                // one.
                if (!billDetailFragment.isSelecting() && it.reload) {
                    CoroutineLauncher.launch(androidx.lifecycle.d0_2.e(billDetailFragment), null, 0, new RefreshJob(billDetailFragment, null), 3);
                }
                break;
            case 5:
                Intrinsics.checkNotNullParameter((RefreshEvent) obj, "it");
                // Sets the time to the value the view model already holds, which re-runs whatever
                // changeTime triggers without moving the period.
                billDetailFragment.getCalendarViewModel().changeTime(billDetailFragment.getCalendarViewModel().getTime());
                break;
            case 6:
                BusEvent event = (BusEvent) obj;
                Intrinsics.checkNotNullParameter(event, "ev");
                String action = event.action;
                int hashCode = action.hashCode();
                BillDetailFragment billDetailFragment2 = this.owner;
                // Switches on the action string's hashCode and then confirms the match with
                // equals, because different strings can share a hash. An action that matches no
                // case is ignored.
                switch (hashCode) {
                    case 1619000627:
                        if (action.equals("daak.intent.action.NEW_BILL")) {
                            ((DetailBinding) billDetailFragment2.binding).headerView.performClick();
                            break;
                        }
                        break;
                    case -1108893113:
                        if (action.equals("daak.intent.action.TEMPLATE")) {
                            ((ShadowFrameLayout) ((DetailBinding) billDetailFragment2.binding).templateView).performClick();
                            break;
                        }
                        break;
                    case 329139011:
                        if (action.equals("daak.intent.action.SELECT_TIME")) {
                            ((TimeSelector) ((SettingsBinding) ((DetailBinding) billDetailFragment2.binding).infoView).timeSelector).setTime(event.time, 0);
                            break;
                        }
                        break;
                    case 760978555:
                        if (action.equals("daak.intent.action.NEW_BILL_LEND")) {
                            // The lend and borrow actions open the same LendBorrowFragment and
                            // differ only in the ViewBinders index passed, 23 or 24.
                            ViewUtils.showFragment(new LendBorrowFragment(), billDetailFragment2.getHostContext(), 0, false, new ViewBinders(23), 62);
                            break;
                        }
                        break;
                    case 879029889:
                        if (action.equals("daak.intent.action.NEW_BILL_BORROW")) {
                            ViewUtils.showFragment(new LendBorrowFragment(), billDetailFragment2.getHostContext(), 0, false, new ViewBinders(24), 62);
                            break;
                        }
                        break;
                    case 1078060597:
                        if (action.equals("daak.intent.action.NEW_BILL_INCOME")) {
                            // addBill is given 1 for income and 2 for transfer, while the plain
                            // add button passes null.
                            billDetailFragment2.addBill(1);
                            break;
                        }
                        break;
                    case 1968514982:
                        if (action.equals("daak.intent.action.NEW_TEMPLATE")) {
                            // Opens BillEditFragment in the container with that id, passing the
                            // event's id through RoomQueryAction.
                            ViewUtils.showFragment(new BillEditFragment(), billDetailFragment2.getHostActivity(), 2131296676, false, new RoomQueryAction(event.id, 24), 60);
                            break;
                        }
                        break;
                    case 1989521485:
                        if (action.equals("daak.intent.action.NEW_BILL_INSTALLMENT")) {
                            // Installment requests open the account selection screen instead of
                            // the bill editor.
                            AccountEditFragment.selectAccount(new AccountEditFragment(), billDetailFragment2.getHostActivity(), null, 6);
                            break;
                        }
                        break;
                    case 2123262076:
                        if (action.equals("daak.intent.action.NEW_BILL_TRANS")) {
                            billDetailFragment2.addBill(2);
                            break;
                        }
                        break;
                }
                break;
            case 7:
                TextView this_setThrottleClickListener2 = (TextView) obj;
                Intrinsics.checkNotNullParameter(this_setThrottleClickListener2, "$this$setThrottleClickListener");
                FragmentHost host2 = billDetailFragment.getHostActivity();
                // Without a host activity, the click does nothing.
                if (host2 != null) {
                    CharSequence text = ((TextView) ((SettingsBinding) ((DetailBinding) billDetailFragment.binding).infoView).titleView).getText();
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    // Passes the title text and the selection flag to the storage-permission
                    // helper, with a ViewActionHandler holding this fragment and the clicked view
                    // as its callback.
                    PermissionHelper.runWithStoragePermission(host2, text, false, billDetailFragment.isSelecting(), new ViewActionHandler(0, billDetailFragment, this_setThrottleClickListener2), 2);
                }
                break;
            case 8:
                long timeValue = ((Number) obj).longValue();
                // Receives the value chosen in the picker opened by case 10.
                billDetailFragment.getCalendarViewModel().changeTime(timeValue);
                break;
            case 9:
                long timeValue2 = ((Number) obj).longValue();
                ((TimeSelector) ((SettingsBinding) ((DetailBinding) billDetailFragment.binding).infoView).timeSelector).setTime(timeValue2, 0);
                break;
            case 10:
                Intrinsics.checkNotNullParameter((TextView) obj, "$this$setThrottleClickListener");
                AmountInputFragment amountInputFragment = new AmountInputFragment();
                // Opens the picker at the view model's current time. The callback is a new handler
                // with index 8, so the chosen long is passed to changeTime.
                amountInputFragment.showPicker(billDetailFragment.getHostActivity(), false, true, false, billDetailFragment.getCalendarViewModel().getTime(), new ScreenEventHandler(billDetailFragment, 8));
                break;
            default:
                Intrinsics.checkNotNullParameter((TextView) obj, "$this$setThrottleClickListener");
                // Any index outside 0 to 10 falls here and opens the filter.
                billDetailFragment.openFilter();
                break;
        }
        return unitValue;
    }
}
