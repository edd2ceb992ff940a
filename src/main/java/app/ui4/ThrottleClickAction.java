/*
 * A single callback class serves many record-list events, and mode decides both what the argument
 * is and what is done with it. Most modes launch a coroutine on the fragment's view model with the
 * value. Others act on the fragment's binding, open a dialog or start an import. Each mode casts
 * the argument to its own type, so the caller must pair the mode with a matching argument,
 * otherwise invoke throws ClassCastException.
 */
package app.ui4;

import android.content.Context;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.d0_2;

import java.util.List;

import app.bill.view.RatingBar;
import app.calendar.util.ViewUtils;
import app.database.migration.AccountName;
import app.dialog.AlertDialogBuilder;
import app.events.ActionEvent;
import app.events.ClearEvent;
import app.ledger.model.AccountRate;
import app.ledger.model.TagEntity;
import app.sync2.AccountRateCoroutine;
import app.sync2.CountItemsCoroutine;
import app.sync2.ScheduleRefreshCoroutine;
import app.sync2.SelectionViewModel;
import app.sync2.SetAccountCoroutine;
import app.ui.binding.RecordListBinding;
import app.ui.fragment.FragmentHost;
import coroutines.CoroutineLauncher;
import lang.collections.CollectionUtils;
import lang.core.UnitValue;
import lang.functions.ActionBlock;
import lang.internal.Intrinsics;

public final class ThrottleClickAction implements ActionBlock {
    /**
     * The argument is 0 a TextView for import, 1 a CardView, 2 an AccountRate, 3 and 5 a Long, 4
     * an Integer, 6 a RatingBar, 7 an ActionEvent, 8 a ClearEvent, 9 a TextView, and any other
     * value a List of tags.
     */
    public final int mode;
    public final RecordListFragment fragment;

    public ThrottleClickAction(RecordListFragment recordListFragment, int i) {
        this.mode = i;
        this.fragment = recordListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TagEntity tagEntity;
        AccountName accountName;
        String name;
        switch (this.mode) {
            case 0:
                TextView textView = (TextView) obj;
                Intrinsics.checkNotNullParameter(textView, "$this$setThrottleClickListener");
                RecordListFragment recordListFragment = this.fragment;
                FragmentHost host = recordListFragment.getHost();
                if (host != null) {
                    // With no host nothing happens. Otherwise the import goes to the
                    // storage-permission helper, wrapped in ActionHandler3 along with the fragment
                    // and the tapped text view.
                    app.common.ViewUtils.runWithStoragePermission(host, ViewUtils.getStringSafe(R.string.backup_import, "", new Object[0]), false, false, new ActionHandler3(3, recordListFragment, textView), 6);
                    break;
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter((CardView) obj, "$this$setThrottleClickListener");
                RecordListFragment recordListFragment2 = this.fragment;
                // Mode 1 launches LoadRecordsCoroutine on the fragment rather than on its view
                // model, and the card is only checked for null.
                CoroutineLauncher.launch(d0_2.e(recordListFragment2), null, 0, new LoadRecordsCoroutine(recordListFragment2, null), 3);
                break;
            case 2:
                AccountRate accountRate = (AccountRate) obj;
                SelectionViewModel viewModel = this.fragment.getViewModel();
                CoroutineLauncher.launch(d0_2.g(viewModel), null, 0, new AccountRateCoroutine(viewModel, accountRate, null), 3);
                break;
            case 3:
                long refreshMillis = (Long) obj;
                // Mode 3 calls scheduleRefresh directly, while mode 5 goes through
                // ScheduleRefreshCoroutine. Both cast to Long, so a boxed Integer argument throws
                // ClassCastException.
                this.fragment.getViewModel().scheduleRefresh(refreshMillis);
                break;
            case 4:
                int intValue = (Integer) obj;
                SelectionViewModel viewModel2 = this.fragment.getViewModel();
                // The Integer is unboxed, so a null argument throws NullPointerException.
                CoroutineLauncher.launch(d0_2.g(viewModel2), null, 0, new CountItemsCoroutine(intValue, null, viewModel2), 3);
                break;
            case 5:
                long longValue = (Long) obj;
                SelectionViewModel viewModel3 = this.fragment.getViewModel();
                CoroutineLauncher.launch(d0_2.g(viewModel3), null, 0, new ScheduleRefreshCoroutine(viewModel3, longValue, null), 3);
                break;
            case 6:
                RatingBar ratingBar = (RatingBar) obj;
                Intrinsics.checkNotNullParameter(ratingBar, "$this$setThrottleClickListener");
                Context context = ratingBar.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The dialog is built from the rating bar's context, not from the fragment.
                AlertDialogBuilder createHelper = ViewUtils.createHelper(context);
                createHelper.setTitle(R.string.rating_comment);
                createHelper.setMessage(R.string.jump_to_google_play);
                // The positive button's text carries the primary text color span, and its click
                // goes to DialogClickHandler mode 2. Cancel has no listener.
                createHelper.setPositiveButton(ViewUtils.applyColorSpanDefault(R.color.colorPrimaryText, 0, 6, ViewUtils.getStringSafe(R.string.go_to_comment, "", new Object[0])), new DialogClickHandler(this.fragment, 2));
                createHelper.setNegativeButton(R.string.cancel, null);
                createHelper.show();
                break;
            case 7:
                Intrinsics.checkNotNullParameter((ActionEvent) obj, "it");
                RecordListBinding recordListBinding = this.fragment.binding;
                if (recordListBinding != null) {
                    // Mode 7 ignores the event's content and simulates a tap on the action button,
                    // so whatever that button's click listener does runs here.
                    recordListBinding.actionButton.performClick();
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 8:
                Intrinsics.checkNotNullParameter((ClearEvent) obj, "it");
                RecordListFragment recordListFragment3 = this.fragment;
                // Mode 8 ignores the event's content and reschedules using the view model's
                // current interval value.
                recordListFragment3.getViewModel().scheduleRefresh(recordListFragment3.getViewModel().getIntervalMillis());
                break;
            case 9:
                Intrinsics.checkNotNullParameter((TextView) obj, "$this$setThrottleClickListener");
                RecordListFragment recordListFragment4 = this.fragment;
                RecordListBinding recordListBinding2 = recordListFragment4.binding;
                if (recordListBinding2 != null) {
                    // The binding is checked before each use, so an unset binding throws before
                    // the list or the app bar is touched. After the list call, the app bar is
                    // expanded with animation.
                    recordListBinding2.recyclerView.e0(0);
                    RecordListBinding recordListBinding3 = recordListFragment4.binding;
                    if (recordListBinding3 != null) {
                        recordListBinding3.appBar.setExpanded(true, true);
                        break;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                List list = (List) obj;
                SelectionViewModel viewModel4 = this.fragment.getViewModel();
                // Only the first tag counts. An empty list, a first tag with no account, or an
                // account whose name is null all give an empty account name.
                tagEntity = (TagEntity) CollectionUtils.firstOrNull(list);
                if (tagEntity != null && (accountName = tagEntity.account) != null) {
                    name = accountName.getName();
                } else {
                    name = null;
                }
                String accountNameText = name == null ? "" : name;
                CoroutineLauncher.launch(d0_2.g(viewModel4), null, 0, new SetAccountCoroutine(viewModel4, accountNameText, null), 3);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
