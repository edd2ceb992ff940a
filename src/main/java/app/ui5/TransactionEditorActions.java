/*
 * Implements the transaction editor's click handlers and the result callbacks they open, switched
 * on caseIndex. Most click cases read a current value, often from tags on the editor's buttons,
 * open a picker or dialog, and pass a new instance of this class as the callback: 0 leads to 6, 1
 * to 14, 2 to 8, 3 to 12, 15 to 13, 16 to 7, 17 to 4, 19 to 9 and the default to 11. Result cases
 * write the chosen value back through TransactionViewModel or onto a button tag. Case 18 validates
 * the form, builds an updated BillInfo and hands it to a RefreshJob with case 10 as its callback.
 */
package app.ui5;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.bill.view.ActionButton;
import app.binding.EditorBinding;
import app.calendar.util.AmountUtils;
import app.calendar.util.ViewUtils;
import app.core.UnitValue;
import app.coroutine.CoroutineLauncher;
import app.coroutine.StateFlowHolder;
import app.data.JsonProvider;
import app.ui.util.RecordFactory;
import app.host.FragmentHost;
import app.ledger.state.BillInfo;
import app.ledger.state.BillItemCompanion;
import app.ledger.state.BillItemHolder;
import app.ledger.state.LedgerSummary;
import app.model.AccountHeader;
import app.model.AccountRate;
import app.money.MoneyDialogLauncher;
import app.runtime.Intrinsics;
import app.setup.SetupLauncher;
import app.sync.EmojiText;
import app.sync2.DateViewModel;
import app.sync2.RefreshJob;
import app.ui.util.ActionBlock;
import app.viewstate.CheckedStateUtil;

import java.util.List;

public final class TransactionEditorActions implements ActionBlock {
    /**
     * Selects the branch in invoke; indexes 0 to 19 have their own cases and any other value runs
     * the default click handler.
     */
    public final int caseIndex;
    public final TransactionViewModel owner;

    public TransactionEditorActions(TransactionViewModel owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    // Throws when the view binding has not been set up yet
    private static EditorBinding requireBinding(TransactionViewModel viewModel) {
        EditorBinding binding = viewModel.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // throw null is never reached; it only tells the Java compiler that this path does not
            // return.
            throw null;
        }
        return binding;
    }

    @Override
    public final Object invoke(Object o1) {
        TransactionViewModel viewModel = this.owner;
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                ActionButton $this$setThrottleClickListener = (ActionButton) o1;
                Intrinsics.checkNotNullParameter($this$setThrottleClickListener, "$this$setThrottleClickListener");
                final PickerFragment picker = new PickerFragment();
                final FragmentHost host = viewModel.getHost();
                final TransactionEditorActions callback = new TransactionEditorActions(viewModel, 6);
                picker.show(host, false, false,
                        CheckedStateUtil.readLongTag((ActionButton) requireBinding(viewModel).targetAccountView, 2), callback);
                return unit;
            }
            case 1: {
                ActionButton $this$setThrottleClickListener2 = (ActionButton) o1;
                Intrinsics.checkNotNullParameter($this$setThrottleClickListener2, "$this$setThrottleClickListener");
                final PickerFragment picker2 = new PickerFragment();
                final FragmentHost host = viewModel.getHost();
                final TransactionEditorActions callback2 = new TransactionEditorActions(viewModel, 14);
                picker2.show(host, false, false,
                        CheckedStateUtil.readLongValue((ActionButton) requireBinding(viewModel).bookView), callback2);
                return unit;
            }
            case 2: {
                ActionButton $this$setThrottleClickListener3 = (ActionButton) o1;
                Intrinsics.checkNotNullParameter($this$setThrottleClickListener3, "$this$setThrottleClickListener");
                final Context context = $this$setThrottleClickListener3.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The starting date comes from the clicked button's own tag; the chosen date
                // returns through case 8 to onDateChanged.
                long date = CheckedStateUtil.readDateTag($this$setThrottleClickListener3);
                final TransactionEditorActions callback3 = new TransactionEditorActions(viewModel, 8);
                com.bumptech.glide.c_2.t(context, date, true, callback3);
                return unit;
            }
            case 3: {
                ActionButton $this$setThrottleClickListener4 = (ActionButton) o1;
                Intrinsics.checkNotNullParameter($this$setThrottleClickListener4, "$this$setThrottleClickListener");
                final TagEditorFragment tagEditor = new TagEditorFragment();
                final FragmentHost host = viewModel.getHost();
                // The current tag list seeds the editor, and the edited list comes back through
                // case 12.
                List tags = CheckedStateUtil.readTagList((ActionButton) requireBinding(viewModel).tagsView);
                final TransactionEditorActions callback4 = new TransactionEditorActions(viewModel, 12);
                TagEditorFragment.showWithDefaults(tagEditor, host, tags, false, callback4, 8);
                return unit;
            }
            case 4: {
                String note = (String) o1;
                Intrinsics.checkNotNullParameter(note, "newNote");
                // Receives the text chosen in the selector opened by case 17.
                viewModel.updateNote(note);
                return unit;
            }
            case 5: {
                ActionButton $this$setThrottleClickListener5 = (ActionButton) o1;
                Intrinsics.checkNotNullParameter($this$setThrottleClickListener5, "$this$setThrottleClickListener");
                // next is the opposite of the clicked button's checked state; it is stored as
                // toggleCard's tag and drives both colors, giving optionsView {false, false} when
                // next is true and {true, true} when it is false.
                boolean current = CheckedStateUtil.isChecked($this$setThrottleClickListener5);
                boolean next = !current;
                ActionButton toggleCard = (ActionButton) requireBinding(viewModel).toggleCard;
                toggleCard.setTag(next);
                toggleCard.setCardBackgroundColor(
                        ViewUtils.getColorWithAlpha(
                                next ? 2131100443 : 2131099675, 100
                        )
                );
                CheckedStateUtil.setColors(
                        (ActionButton) requireBinding(viewModel).optionsView,
                        next ? new boolean[]{false, false} : new boolean[]{true, true},
                        new int[]{2131099684, 2131099675}
                );
                return unit;
            }
            case 6: {
                // o1 is the boxed Long from the picker opened in case 0; a null would throw on
                // unboxing.
                long durationMillis = (Long) o1;
                long fromMoneyTag = CheckedStateUtil.readLongTag((ActionButton) requireBinding(viewModel).accountView, 2);
                // A value equal to the one tagged on accountView is refused with a toast, so the
                // two account views can't hold the same value; case 11 does the mirror check.
                if (durationMillis == fromMoneyTag) {
                    ViewUtils.showToastRes(2131887093, 0);
                    return unit;
                }
                TransactionViewModel.onTargetAccountChanged(viewModel, durationMillis);
                return unit;
            }
            case 7: {
                AccountRate it = (AccountRate) o1;
                Intrinsics.checkNotNullParameter(it, "it");
                viewModel.onAccountSelected(it);
                return unit;
            }
            case 8: {
                // Receives the date chosen in the picker opened by case 2.
                long timestamp = (Long) o1;
                viewModel.onDateChanged(timestamp);
                return unit;
            }
            case 9: {
                long targetDate = (Long) o1;
                // Receives the time picked in the ResultCollector opened by case 19.
                viewModel.getDateViewModel().setSelectedTime(targetDate, false);
                return unit;
            }
            case 10: {
                // Case 18 passes this case as its RefreshJob callback; true shows one toast and
                // starts HideAfterDelayJob, false shows another toast.
                if ((Boolean) o1) {
                    ViewUtils.showToastRes(2131887077, 0);
                    // Launch a coroutine job tied to the owner's lifecycle
                    CoroutineLauncher.launch(
                            androidx.lifecycle.d0_2.e(viewModel),
                            null, 0,
                            new HideAfterDelayJob(viewModel, null),
                            3 // Flags
                    );
                } else {
                    ViewUtils.showToastRes(2131887076, 0);
                }
                return unit;
            }
            case 11: {
                long settingTimeMinutes = (Long) o1;
                long blockTime = CheckedStateUtil.readLongTag((ActionButton) requireBinding(viewModel).targetAccountView, 2);
                // Mirror of case 6: a value equal to targetAccountView's tag is refused, otherwise
                // onDurationChanged receives it.
                if (settingTimeMinutes == blockTime) {
                    ViewUtils.showToastRes(2131887093, 0);
                    return unit;
                }
                viewModel.onDurationChanged(settingTimeMinutes);
                return unit;
            }
            case 12: {
                List<String> list = (List<String>) o1;
                Intrinsics.checkNotNullParameter(list, "tags");
                ActionButton button = (ActionButton) requireBinding(viewModel).tagsView;
                // The list itself is kept as the tag, so case 3 and the save in case 18 read it
                // back from tagsView.
                button.setTag(list);

                String text = EmojiText.joinWithSpaces(list);
                // An empty joined string falls back to a string resource instead of leaving the
                // button text empty.
                if (text.length() == 0) {
                    text = ViewUtils.getStringSafe(2131887037, "", new Object[0]);
                }
                button.setText(text);
                return unit;
            }
            case 13: {
                AccountHeader newOtherMoney = (AccountHeader) o1;
                Intrinsics.checkNotNullParameter(newOtherMoney, "newOtherMoney");
                // Receives the money type chosen in the dialog opened by case 15.
                viewModel.onOtherMoneyChanged(newOtherMoney);
                return unit;
            }
            case 14: {
                Long id = (Long) o1;
                // The id from case 1's picker stays a boxed Long, so a null reaches onItemSelected
                // unchanged.
                viewModel.onItemSelected(id);
                return unit;
            }
            case 15: {
                ActionButton $this$setThrottleClickListener6 = (ActionButton) o1;
                Intrinsics.checkNotNullParameter($this$setThrottleClickListener6, "$this$setThrottleClickListener");
                FragmentHost host = viewModel.getHost();
                AccountHeader moneyType = CheckedStateUtil.readMoneyTag($this$setThrottleClickListener6);
                // The dialog opens on the money type tagged on the clicked button and reports the
                // choice through case 13.
                MoneyDialogLauncher.show(
                        host,
                        moneyType,
                        new TransactionEditorActions(viewModel, 13)
                );
                return unit;
            }
            case 16: {
                View $this$setThrottleClickListener7 = (ActionButton) o1;
                Intrinsics.checkNotNullParameter($this$setThrottleClickListener7, "$this$setThrottleClickListener");
                final Context context2 = $this$setThrottleClickListener7.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                AccountRate selectedAccount = viewModel.selectedAccount;
                final TransactionEditorActions callback5 = new TransactionEditorActions(viewModel, 7);
                // The current selectedAccount is passed to the picker, and the pick returns
                // through case 7 to onAccountSelected.
                SetupLauncher.pickAccount(context2, selectedAccount, callback5);
                return unit;
            }
            case 17: {
                TextView $this$setThrottleClickListener8 = (TextView) o1;
                Intrinsics.checkNotNullParameter($this$setThrottleClickListener8, "$this$setThrottleClickListener");
                FragmentHost host2 = viewModel.getHost();
                // Nothing opens when the host activity is not alive.
                FragmentHost host = ViewUtils.isActivityAlive(host2) ? host2 : null;
                if (host != null) {
                    String content = CheckedStateUtil.readText($this$setThrottleClickListener8);
                    DateViewModel dateModel = viewModel.getDateViewModel();

                    String label;
                    int typeIndex = dateModel.type;
                    boolean isTransfer = (typeIndex == 2);
                    // Type 2 uses the fixed label transfer; other types get a label from the group
                    // and item names held by the DateViewModel.
                    if (isTransfer) {
                        label = "transfer";
                    } else {
                        BillItemCompanion billItemCompanion = BillItemHolder.Companion;
                        label = BillItemCompanion.resolveLabel(dateModel.groupName, dateModel.itemName);
                    }
                    final TransactionEditorActions callback = new TransactionEditorActions(viewModel, 4);
                    RecordFactory.showSelector(host, content, label, callback);
                }
                return unit;
            }
            case 18: {
                ActionButton $this$setThrottleClickListener9 = (ActionButton) o1;
                Intrinsics.checkNotNullParameter($this$setThrottleClickListener9, "$this$setThrottleClickListener");
                // dateModel2 and dateModel come from separate getDateViewModel calls; dateModel2
                // supplies the type and bill, dateModel the summary.
                DateViewModel dateModel2 = viewModel.getDateViewModel();
                DateViewModel dateModel = viewModel.getDateViewModel();
                // The summary amount from the state flow is added to the total for the tagged
                // money type; a negative sum, e.g. total 50 plus amount -80 giving -30, stops the
                // save with a toast.
                double totalExpense = JsonProvider.toDouble(
                        ((LedgerSummary) ((StateFlowHolder) dateModel.summaryState.flow).getValue()).amount
                );
                ActionButton amountView = (ActionButton) requireBinding(viewModel).amountView;
                AccountHeader moneyType2 = CheckedStateUtil.readMoneyTag(amountView);
                double newTotal = AmountUtils.getTotal(moneyType2) + totalExpense;
                if (newTotal < 0.0) {
                    ViewUtils.showToastRes(2131887098, 0);
                    return unit;
                }

                // A transfer needs both accounts set
                boolean isFlightTime = (dateModel2.type == 2);
                // Type 2 also needs non-zero values on both account views; either one at 0 stops
                // the save with the same toast.
                if (isFlightTime) {
                    long departTime = CheckedStateUtil.readLongTag((ActionButton) requireBinding(viewModel).accountView, 2);
                    if (departTime == 0L) {
                        ViewUtils.showToastRes(2131887094, 0);
                        return unit;
                    }
                    long blockTime = CheckedStateUtil.readLongTag((ActionButton) requireBinding(viewModel).targetAccountView, 2);
                    if (blockTime == 0L) {
                        ViewUtils.showToastRes(2131887094, 0);
                        return unit;
                    }
                }

                // Build updated ledger entry
                BillInfo currentInfo = dateModel2.bill;
                BillInfo fullUpdate = null;
                // Without a current bill, fullUpdate stays null and is still passed to RefreshJob.
                if (currentInfo != null) {
                    int typeIndex = dateModel2.type;
                    // Date, account, memo, tags and account values are read at save time from the
                    // same tags the click and result cases keep up to date.
                    long selectedDate = CheckedStateUtil.readDateTag(
                            (ActionButton) requireBinding(viewModel).dateView
                    );
                    AccountRate selectedAccount = viewModel.selectedAccount;
                    String memo = CheckedStateUtil.readText(
                            (TextView) requireBinding(viewModel).noteView
                    );
                    List<String> tags = CheckedStateUtil.readTagList(
                            (ActionButton) requireBinding(viewModel).tagsView
                    );
                    long blockTime = CheckedStateUtil.readLongValue((ActionButton) requireBinding(viewModel).bookView);
                    long departTime = CheckedStateUtil.readLongTag((ActionButton) requireBinding(viewModel).accountView, dateModel2.type);
                    long flightTime = CheckedStateUtil.readLongTag((ActionButton) requireBinding(viewModel).targetAccountView, dateModel2.type);

                    // For type 2 the two option flags are fixed to true and the toggle flag to
                    // false; other types read them from optionsView, index 1 then index 0, and
                    // from toggleCard.
                    boolean isDepartureFlight = false;
                    if (dateModel2.type == 2) {
                        isDepartureFlight = true;
                    } else {
                        isDepartureFlight = CheckedStateUtil.readBoolArray(
                                (ActionButton) requireBinding(viewModel).optionsView
                        )[1];
                    }

                    boolean isReturnFlight = true;
                    if (dateModel2.type != 2) {
                        isReturnFlight = CheckedStateUtil.readBoolArray(
                                (ActionButton) requireBinding(viewModel).optionsView
                        )[0];
                    }

                    boolean isWorkTime = false;
                    if (dateModel2.type == 2) {
                        isWorkTime = false;
                    } else {
                        isWorkTime = CheckedStateUtil.isChecked(
                                (ActionButton) requireBinding(viewModel).toggleCard
                        );
                    }

                    // The gathered values go into copy positionally; the last integer argument is
                    // passed unchanged.
                    fullUpdate = BillInfo.copy(
                            currentInfo, false, false, typeIndex, selectedDate, selectedAccount,
                            null, moneyType2, memo, tags, null, blockTime, departTime,
                            flightTime, null, null, isDepartureFlight, isReturnFlight,
                            isWorkTime, null, 1860131
                    );
                    // After this assignment both fields hold the same value on the entry handed to
                    // RefreshJob.
                    fullUpdate.savedState = fullUpdate.state;
                }

                // Save in the background and report through the callback
                TransactionEditorActions callback = new TransactionEditorActions(viewModel, 10);
                // The job runs in a scope obtained from dateModel2 and receives case 10 as its
                // callback.
                CoroutineLauncher.launch(
                        androidx.lifecycle.d0_2.g(dateModel2),
                        null, 0,
                        new RefreshJob(fullUpdate, dateModel2, callback, null),
                        3 // Flags
                );
                return unit;
            }
            case 19: {
                ActionButton $this$setThrottleClickListener10 = (ActionButton) o1;
                Intrinsics.checkNotNullParameter($this$setThrottleClickListener10, "$this$setThrottleClickListener");
                ResultCollector dialog = new ResultCollector();
                // The dialog opens at the DateViewModel's selected time, and the pick comes back
                // through case 9.
                dialog.show(
                        viewModel.getHost(), false, false, false,
                        viewModel.getDateViewModel().getSelectedTime(),
                        new TransactionEditorActions(viewModel, 9)
                );
                return unit;
            }
            default: {
                ActionButton $this$setThrottleClickListener11 = (ActionButton) o1;
                Intrinsics.checkNotNullParameter($this$setThrottleClickListener11, "$this$setThrottleClickListener");
                final PickerFragment picker3 = new PickerFragment();
                final FragmentHost host = viewModel.getHost();
                // Opens the same picker for accountView; case 11 receives the result and rejects a
                // value equal to targetAccountView's tag.
                final TransactionEditorActions callback7 = new TransactionEditorActions(viewModel, 11);
                picker3.show(host, false, false,
                        CheckedStateUtil.readLongTag((ActionButton) requireBinding(viewModel).accountView, 2), callback7);
                return unit;
            }
        }
    }
}
