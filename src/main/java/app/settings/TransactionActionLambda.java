/*
 * Runs the click and result handlers of the record form in OptionPickerDialog2, one per kind. A
 * click handler opens a picker and passes it a new instance of another kind as its callback: 0→6,
 * 1→14, 2→8, 3→12, 15→13, 16→7, 17→4, 19→9 and default→11. Kind 18 saves the record and reports
 * through 10. Form values are read back as tags on the binding's CardTextViews through FontLoader,
 * both to seed pickers and to build the saved record. Every access to the owner's binding throws
 * when it is still null.
 */
package app.settings;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

import app.account.Currency2;
import app.account.OtherMoney;
import app.account2.LabelUtil;
import app.background.AppUtils;
import common.BillViewUtils;
import app.bill.ui.ItemListBuilder;
import app.bill2.BillRecord3;
import app.bill2.CategoryKeys;
import app.bill2.LedgerSummary;
import app.bill2.NoteUiState;
import app.bind.CompatHelpers;
import app.calendar.util.ViewUtils;


import app.dialog.PickerDialog;
import app.dialog.SearchNoteDialog;
import app.dialog.TabbedPickerDialog;
import app.dialog.TimePickerDialog;
import app.font.FontLoader;
import app.sidesheet.SideSheetHelper;
import app.sketch.SketchConfigDump;
import app.sync2.CategoryViewModel3;
import app.sync2.RestoreBackupTask;
import app.ui3.CardTextView;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TransactionActionLambda implements kotlin.jvm.functions.Function1 {
    
    /**
     * Fixed at construction; values 0 through 19 have their own branch and any other value runs
     * the default branch.
     */
    public final int kind;
    
    /**
     * Every handler reads or updates this dialog, and each picker callback is built with the same
     * owner so its result lands here.
     */
    public final OptionPickerDialog2 owner;
    
    // kind selects which click or result handler of the owner this instance runs
    @Override
    public final Object invoke(Object obj) {
        // Used only by the save branch, where it stays true for transfers.
        boolean firstOption = true;
        // Stays null unless the note branch finds a live activity.
        androidx.fragment.app.FragmentActivity activityHost = null;
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        
        switch (this.kind) {
            case 0: {
                CardTextView setThrottleClickListener = (CardTextView) obj;
                // Receiver checks like this throw on a null view before any picker opens.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setThrottleClickListener, "$this$setThrottleClickListener");
                ItemListFragment listFragment = new ItemListFragment();
                androidx.fragment.app.FragmentActivity host = this.owner.i();
                // The callback is built before the binding check, so a null binding throws without
                // opening anything.
                kotlin.jvm.functions.Function1 callback = new TransactionActionLambda(this.owner, 6);
                SketchConfigDump configDump = this.owner.binding;
                if (configDump != null) {
                    CardTextView categoryPicker = (CardTextView) configDump.sizeCalculator;
                    // Seeds the list with the id on sizeCalculator, but kind 6 compares the picked
                    // id with the one on httpStack, so this picker rejects whatever the other slot
                    // already holds.
                    listFragment.configure(host, false, false, FontLoader.getLongTagOrZero(categoryPicker), callback);
                    return result;
                }
                // Reached when the owner's binding is still null; every branch that touches the
                // binding ends this way on null.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
                
            case 1: {
                CardTextView setThrottleClickListener2 = (CardTextView) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setThrottleClickListener2, "$this$setThrottleClickListener");
                ItemListFragment listFragment2 = new ItemListFragment();
                androidx.fragment.app.FragmentActivity host = this.owner.i();
                kotlin.jvm.functions.Function1 callback2 = new TransactionActionLambda(this.owner, 14);
                SketchConfigDump configDump = this.owner.binding;
                if (configDump != null) {
                    CardTextView accountPicker = (CardTextView) configDump.orientationCorrector;
                    // The picked id goes to kind 14, which hands the boxed Long to bindAccount
                    // without unboxing it.
                    listFragment2.configure(host, false, false, FontLoader.getLongTag(accountPicker), callback2);
                    return result;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
                
            case 2: {
                CardTextView setThrottleClickListener3 = (CardTextView) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setThrottleClickListener3, "$this$setThrottleClickListener");
                int dialogType = TimePickerDialog.NONE;
                Context context = setThrottleClickListener3.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The calendar opens at the time tagged on the clicked view, and the chosen value
                // returns through kind 8.
                long tagOrNow = FontLoader.getLongTagOrNow(setThrottleClickListener3);
                kotlin.jvm.functions.Function1 callback3 = new TransactionActionLambda(this.owner, 8);
                BillViewUtils.showCalendarPicker(context, tagOrNow, true, callback3);
                return result;
            }
                
            case 3: {
                CardTextView setThrottleClickListener4 = (CardTextView) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setThrottleClickListener4, "$this$setThrottleClickListener");
                TagPickerFragment pickTagFragment = new TagPickerFragment();
                androidx.fragment.app.FragmentActivity host = this.owner.i();
                kotlin.jvm.functions.Function1 callback4 = new TransactionActionLambda(this.owner, 12);
                SketchConfigDump configDump = this.owner.binding;
                if (configDump != null) {
                    CardTextView tagNamesPicker = (CardTextView) configDump.bitmapPool;
                    // Passes the list currently tagged on bitmapPool so the picker starts from the
                    // present selection; kind 12 later writes the new list back onto the same
                    // view.
                    TagPickerFragment.showTagPicker(pickTagFragment, host, FontLoader.getObjectList(tagNamesPicker), false, callback4, 8);
                    return result;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
                
            case 4: {
                String newNote = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newNote, "newNote");
                // Receives the text from the note dialog opened by kind 17.
                this.owner.bindNote(newNote);
                return result;
            }
                
            case 5: {
                CardTextView setThrottleClickListener5 = (CardTextView) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setThrottleClickListener5, "$this$setThrottleClickListener");
                // The flag is read from the clicked view but the new state is written onto
                // uriModelManager.
                boolean booleanTag = FontLoader.getBooleanTag(setThrottleClickListener5);
                // Each click flips the flag. Example: tag false gives new state true, so
                // uriModelManager gets tag true and the first colour, and the options card is
                // handed {false, false}; a second click reverses all three.
                boolean newSelectedState = !booleanTag;
                SketchConfigDump configDump = this.owner.binding;
                if (configDump != null) {
                    CardTextView specialOptionCard1 = (CardTextView) configDump.uriModelManager;
                    specialOptionCard1.setTag(Boolean.valueOf(newSelectedState));
                    // The background colour follows the new state: the first resource when it
                    // becomes true, the second when it becomes false.
                    specialOptionCard1.setCardBackgroundColor(ViewUtils.getColorCompat(!booleanTag ? 2131100443 : 2131099675, 100));
                    SketchConfigDump configDump2 = this.owner.binding;
                    if (configDump2 != null) {
                        // The save branch reads the options card's boolean array as firstOption at
                        // index 0 and updateRecord at index 1, and uriModelManager's flag as
                        // specialOption.
                        FontLoader.setCardColors((CardTextView) configDump2.optionsFilterManager, !booleanTag ? new boolean[]{false, false} : new boolean[]{true, true}, new int[]{2131099684, 2131099675});
                        return result;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
                
            case 6: {
                long longValue = ((Long) obj).longValue();
                SketchConfigDump configDump = this.owner.binding;
                if (configDump != null) {
                    CardTextView categoryPicker2 = (CardTextView) configDump.httpStack;
                    // Example: httpStack holds 5 and the user picks 5: the duplicate toast shows
                    // and nothing is bound; picking 7 binds 7 through bindItemNameView.
                    if (longValue == FontLoader.getLongTagOrZero(categoryPicker2)) {
                        ViewUtils.showToastRes(R.string.category_tag_duplicated, 0);
                    } else {
                        OptionPickerDialog2.bindItemNameView(this.owner, longValue);
                    }
                    return result;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
                
            case 7: {
                Currency2 it = (Currency2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // Result of the currency picker opened by kind 16.
                this.owner.bindCurrency(it);
                return result;
            }
                
            case 8:
                ((Long) obj).longValue();
                this.owner.bindDateTime((Long) obj);
                return result;
                
            case 9: {
                long longValue2 = ((Long) obj).longValue();
                // Result of the sheet opened by kind 19; false is passed as the second argument
                // every time.
                this.owner.getViewModel().setLedgerId(longValue2, false);
                return result;
            }
                
            case 10:
                // Result of the save launched by kind 18; a null Boolean would throw on unboxing.
                if (((Boolean) obj).booleanValue()) {
                    ViewUtils.showToastRes(R.string.finish, 0);
                    // The refresh coroutine runs in the dialog's lifecycle scope, so it is
                    // cancelled when that lifecycle is destroyed.
                    BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedRefresher(this.owner, null));
                } else {
                    ViewUtils.showToastRes(R.string.failed, 0);
                }
                return result;
                
            case 11: {
                long longValue3 = ((Long) obj).longValue();
                SketchConfigDump configDump = this.owner.binding;
                if (configDump != null) {
                    CardTextView categoryPicker3 = (CardTextView) configDump.sizeCalculator;
                    // Mirror of kind 6: the pick from the default branch's picker, seeded with
                    // httpStack's id, is compared with sizeCalculator's id, so one id is refused
                    // for both slots through these pickers.
                    if (longValue3 == FontLoader.getLongTagOrZero(categoryPicker3)) {
                        ViewUtils.showToastRes(R.string.category_tag_duplicated, 0);
                    } else {
                        this.owner.bindSecondItem(longValue3);
                    }
                    return result;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
                
            case 12: {
                List it2 = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "tags");
                SketchConfigDump configDump = this.owner.binding;
                if (configDump != null) {
                    CardTextView tagView = (CardTextView) configDump.bitmapPool;
                    // Storing the list as the tag is what kind 3 and the save branch read back.
                    tagView.setTag(it2);
                    String joinWithSpaces = LabelUtil.joinWithSpaces(it2);
                    // An empty join falls back to the hint string so the field is not left blank.
                    if (joinWithSpaces.length() == 0) {
                        joinWithSpaces = ViewUtils.getStringSafe(R.string.tag_suggestion, "", new Object[0]);
                    }
                    tagView.setText(joinWithSpaces);
                    return result;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
                
            case 13: {
                OtherMoney newOtherMoney = (OtherMoney) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newOtherMoney, "newOtherMoney");
                // Result of the side sheet opened by kind 15.
                this.owner.bindAddressItem(newOtherMoney);
                return result;
            }
                
            case 14:
                this.owner.bindAccount((Long) obj);
                return result;
                
            case 15: {
                CardTextView setThrottleClickListener6 = (CardTextView) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setThrottleClickListener6, "$this$setThrottleClickListener");
                kotlin.Lazy dateResource = TabbedPickerDialog.EMPTY_TAB_DATA;
                // The side sheet starts from the OtherMoney tagged on the clicked view.
                SideSheetHelper.showSideSheetDialog(this.owner.i(), FontLoader.getFilterTag(setThrottleClickListener6), new TransactionActionLambda(this.owner, 13));
                return result;
            }
                
            case 16: {
                CardTextView setThrottleClickListener7 = (CardTextView) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setThrottleClickListener7, "$this$setThrottleClickListener");
                int defaultType = PickerDialog.DEFAULT_TYPE;
                Context context1 = setThrottleClickListener7.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
                // Passes the dialog's currentSetting to the currency picker; the choice returns
                // through kind 7.
                ItemListBuilder.addStringConditions(context1, this.owner.currentSetting, new TransactionActionLambda(this.owner, 7));
                return result;
            }
                
            case 17: {
                TextView textView = (TextView) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "$this$setThrottleClickListener");
                androidx.fragment.app.FragmentActivity activity = this.owner.i();
                // When isActivityAlive rejects the activity, activityHost stays null and the click
                // does nothing.
                if (ViewUtils.isActivityAlive(activity)) {
                    activityHost = activity;
                }
                if (activityHost != null) {
                    String taggedText = FontLoader.getTaggedText(textView);
                    int mode = SearchNoteDialog.NONE;
                    CategoryViewModel3 viewModel = this.owner.getViewModel();
                    String joinCategoryKeys;
                    // retryCount 2 is the transfer mode, the same test the save branch uses;
                    // otherwise the key joins the categoryName and tagName that SelectionHandler's
                    // row click stored in the view model.
                    if (viewModel.retryCount == 2) {
                        joinCategoryKeys = "transfer";
                    } else {
                        CategoryKeys keysHelper = NoteUiState.Companion;
                        String firstKey = viewModel.categoryName;
                        String secondKey = viewModel.tagName;
                        keysHelper.getClass();
                        joinCategoryKeys = CategoryKeys.joinCategoryKeys(firstKey, secondKey);
                    }
                    kotlin.jvm.functions.Function1 onTextChanged = new TransactionActionLambda(this.owner, 4);
                    // The dialog starts from the note text tagged on the clicked view and returns
                    // the edit through kind 4.
                    CompatHelpers.showNoteDialog(activityHost, taggedText, joinCategoryKeys, onTextChanged);
                    return result;
                }
                return result;
            }
                
            case 18: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((CardTextView) obj, "$this$setThrottleClickListener");
                CategoryViewModel3 viewModel2 = this.owner.getViewModel();
                // Parses moneyNum from the current value of the view model's cached summary,
                // before any validation.
                double parseDoubleOrZero = AppUtils.parseDoubleOrZero(((LedgerSummary) ((F6.Z_2) this.owner.getViewModel().cacheState.flow).getValue()).moneyNum);
                SketchConfigDump configDump = this.owner.binding;
                if (configDump == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CardTextView addressButton = (CardTextView) configDump.decoder;
                // The amount check uses the OtherMoney tagged on the decoder button, which is also
                // the value saved into the record below.
                OtherMoney address = FontLoader.getFilterTag(addressButton);
                // Example: moneyNum "50" and an amount of -80 sum to -30, so the save is refused
                // with money_short; an amount of -50 sums to exactly 0 and passes.
                if (ViewUtils.getAmount(address) + parseDoubleOrZero < 0.0d) {
                    ViewUtils.showToastRes(R.string.money_short, 0);
                } else {
                    // a transfer needs both accounts picked
                    if (viewModel2.retryCount == 2) {
                        SketchConfigDump configDump2 = this.owner.binding;
                        if (configDump2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The httpStack slot is checked before sizeCalculator, so when both are
                        // empty the toast fires once.
                        if (FontLoader.getLongTagOrZero((CardTextView) configDump2.httpStack) == 0L) {
                            ViewUtils.showToastRes(R.string.category_tag_missing, 0);
                            return result;
                        }
                        SketchConfigDump configDump3 = this.owner.binding;
                        if (configDump3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (FontLoader.getLongTagOrZero((CardTextView) configDump3.sizeCalculator) == 0L) {
                            ViewUtils.showToastRes(R.string.category_tag_missing, 0);
                            return result;
                        }
                    }
                    // With no syncJob the task is still launched, with a null record.
                    BillRecord3 billRecord = viewModel2.syncJob;
                    if (billRecord != null) {
                        // kind holds the form mode; it is copied into the record and then into
                        // status.
                        int kind = viewModel2.retryCount;
                        SketchConfigDump configDump4 = this.owner.binding;
                        if (configDump4 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Each form field is read from the tag of its view at the moment of
                        // saving, not from the view model.
                        long now = FontLoader.getLongTagOrNow((CardTextView) configDump4.datePicker);
                        Currency2 currency2 = this.owner.currentSetting;
                        SketchConfigDump configDump5 = this.owner.binding;
                        if (configDump5 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String taggedText2 = FontLoader.getTaggedText((TextView) configDump5.diskCache);
                        SketchConfigDump configDump6 = this.owner.binding;
                        if (configDump6 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Tag list from bitmapPool, as written by kind 12.
                        List tagNames = FontLoader.getObjectList((CardTextView) configDump6.bitmapPool);
                        SketchConfigDump configDump7 = this.owner.binding;
                        if (configDump7 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        long longTag = FontLoader.getLongTag((CardTextView) configDump7.orientationCorrector);
                        SketchConfigDump configDump8 = this.owner.binding;
                        if (configDump8 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // For non-transfer records these two slot ids are not validated above and
                        // are saved as read.
                        long longTagOrZero = FontLoader.getLongTagOrZero((CardTextView) configDump8.httpStack);
                        SketchConfigDump configDump9 = this.owner.binding;
                        if (configDump9 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        long longTagOrZero2 = FontLoader.getLongTagOrZero((CardTextView) configDump9.sizeCalculator);
                        boolean updateRecord;
                        // A transfer always saves with updateRecord and firstOption true and
                        // specialOption false, ignoring the option cards; other records take all
                        // three from the cards' tags.
                        if (viewModel2.retryCount == 2) {
                            updateRecord = true;
                        } else {
                            SketchConfigDump configDump10 = this.owner.binding;
                            if (configDump10 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            updateRecord = FontLoader.getBooleanArrayTag((CardTextView) configDump10.optionsFilterManager)[1];
                        }
                        if (viewModel2.retryCount != 2) {
                            SketchConfigDump configDump10 = this.owner.binding;
                            if (configDump10 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            firstOption = FontLoader.getBooleanArrayTag((CardTextView) configDump10.optionsFilterManager)[0];
                        }
                        boolean specialOption;
                        if (viewModel2.retryCount == 2) {
                            specialOption = false;
                        } else {
                            SketchConfigDump configDump10 = this.owner.binding;
                            if (configDump10 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            specialOption = FontLoader.getBooleanTag((CardTextView) configDump10.uriModelManager);
                        }
                        billRecord = BillRecord3.copy(billRecord, false, false, kind, now, currency2, null, address, taggedText2, tagNames, null, longTag, longTagOrZero, longTagOrZero2, null, null, updateRecord, firstOption, specialOption, null, 1860131);
                        // status is set from the new record's kind once the copy is built.
                        billRecord.status = billRecord.kind;
                    } else {
                        billRecord = null;
                    }
                    TransactionActionLambda actionLambda = new TransactionActionLambda(this.owner, 10);
                    // The save runs in the view model's scope rather than the dialog's lifecycle
                    // scope; its Boolean result comes back through kind 10.
                    BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestoreBackupTask(billRecord, viewModel2, actionLambda, null));
                }
                return result;
            }
                
            case 19: {
                CardTextView setThrottleClickListener8 = (CardTextView) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setThrottleClickListener8, "$this$setThrottleClickListener");
                OptionPickerDialog2 billFormFragment2 = this.owner;
                ItemPickerSheet billPickerSheet = new ItemPickerSheet();
                androidx.fragment.app.FragmentActivity host = billFormFragment2.i();
                long ledgerId = billFormFragment2.getViewModel().getLedgerId();
                // The sheet is seeded with the view model's ledger id; the pick returns through
                // kind 9.
                billPickerSheet.showSheet(host, false, false, false, ledgerId, new TransactionActionLambda(billFormFragment2, 9));
                return result;
            }
                
            default: {
                CardTextView setThrottleClickListener9 = (CardTextView) obj;
                // Covers kind 20 and every other value without a branch of its own.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setThrottleClickListener9, "$this$setThrottleClickListener");
                ItemListFragment listFragment3 = new ItemListFragment();
                androidx.fragment.app.FragmentActivity host = this.owner.i();
                kotlin.jvm.functions.Function1 callback5 = new TransactionActionLambda(this.owner, 11);
                
                SketchConfigDump configDump = this.owner.binding;
                if (configDump != null) {
                    CardTextView accountPicker4 = (CardTextView) configDump.httpStack;
                    // Seeded with httpStack's id, while kind 11 checks the pick against
                    // sizeCalculator's.
                    listFragment3.configure(host, false, false, FontLoader.getLongTagOrZero(accountPicker4), callback5);
                    return result;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
    
    public TransactionActionLambda(OptionPickerDialog2 owner, int kind) {
        this.kind = kind;
        
        this.owner = owner;
    }
    
}
