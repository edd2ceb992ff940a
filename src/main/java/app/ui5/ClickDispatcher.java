/*
 * One click listener serves many dialogs and fragments. The id given at construction picks a
 * branch of the switch in onClick, and target is cast to the type that branch expects, so pairing
 * an id with the wrong kind of object throws ClassCastException on the first click. Most branches
 * only dismiss their target. The others first read a value from the target, such as a selection,
 * typed text, a picked number or a picked date, and pass it to the target's optional callback
 * before dismissing it, so the callback still sees the target's state. Any id other than 0 to 28
 * falls to the date-picker branch.
 */
package app.ui5;

import android.view.View;

import app.calendar.util.CalendarUtils;
import app.calendar.util.ViewUtils;
import app.dashboard.ActionClickListener;
import app.ledger.state.CategoryUiModel;
import app.ledger.state.ItemState;
import app.ledger.state.ListHeaderItem;
import app.ledger.state.TagFstCategoryUiState;
import app.settings.SettingsHelper;
import app.ui.util.PercentFormatter;
import com.zyyoona7.picker.DatePickerView;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;

import collections.CollectionUtils;
import collections.EmptyList;
import collections.IterableHelper;
import collections.ListUtils;
import app.sync2.WindowComparator;
import coroutines.CoroutineDispatchers;
import dialogs.BillStatsBinder;
import dialogs.ColorTheme;
import dialogs.ConfirmDialog;
import dialogs.DialogView;
import dialogs.InputDialog;
import dialogs.NumberPickerDialog;
import entities.TagEntity;
import fragments.FragmentHost;
import functions.Action2;
import functions.ActionBlock;
import jobs.CoroutineLauncher;
import tasks.ItemsTask;
import tasks.SingletonHolder;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch on every click; it is fixed at construction, so one instance always
     * performs the same action.
     */
    public final int id;
    /**
     * The object the chosen branch acts on; its runtime type must match what the branch for id
     * casts it to.
     */
    public final Object target;

    public ClickDispatcher(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                CategoryPickerDialog categoryPickerDialog = (CategoryPickerDialog) this.target;
                Action2 action2 = categoryPickerDialog.onConfirm;
                // The callback is optional; when it is unset the dialog is still dismissed.
                if (action2 != null) {
                    action2.invoke("", "");
                }
                categoryPickerDialog.dismissSelf();
                return;
            }
            case 1:
                ((DateListFragment) this.target).dismissSelf();
                return;
            case 2:
                ((ChoiceFragment) this.target).dismissSelf();
                return;
            case 3: {
                SwipeListFragment swipeListFragment = (SwipeListFragment) this.target;
                ConverterFragment converterFragment = new ConverterFragment();
                FragmentHost host = swipeListFragment.getHost();
                // The header item carries the view model's current state as an int; the cast
                // assumes uiState holds a Number, so a null value throws here.
                ListHeaderItem listHeaderItem = new ListHeaderItem(0L, "", "", ((Number) swipeListFragment.getViewModel().uiState.getValue()).intValue());
                ClickLambda clickLambda = new ClickLambda(swipeListFragment, 0);
                // The converter gets its input and a callback bound back to this list fragment
                // before it is shown, so both are in place when it starts.
                converterFragment.inputState = listHeaderItem;
                converterFragment.callback = clickLambda;
                ViewUtils.showDialogFragment(converterFragment, host, false);
                return;
            }
            case 4:
                ((ConverterFragment) this.target).dismissSelf();
                return;
            case 5:
                ((DurationFragment) this.target).dismissSelf();
                return;
            case 6:
                ((AccountRepositoryImpl) this.target).dismissSelf();
                return;
            case 7: {
                ItemSelectionFragment itemSelectionFragment = (ItemSelectionFragment) this.target;
                SelectionCallback callback = itemSelectionFragment.onSelected;
                if (callback != null) {
                    // The current selection is handed over before dismissal, while the fragment
                    // still holds it.
                    callback.invoke(itemSelectionFragment.getSelectedItem());
                }
                itemSelectionFragment.dismissSelf();
                return;
            }
            case 8:
                ((SheetParams) this.target).dismissSelf();
                return;
            case 9:
                ((RecordListFragment) this.target).dismissSelf();
                return;
            case 10:
                ((DismissDialogFragment) this.target).dismissSelf();
                return;
            case 11:
                ((DurationPickerDialog) this.target).dismissSelf();
                return;
            case 12:
                ((ResultsFragment) this.target).dismissSelf();
                return;
            case 13: {
                FilterFragment filterFragment = (FilterFragment) this.target;
                ActionClickListener actionClickListener = filterFragment.onClickListener;
                if (actionClickListener != null) {
                    actionClickListener.invoke(filterFragment.getSelection());
                }
                SingletonHolder singletonHolder = SingletonHolder.instance;
                ArrayList arrayList = filterFragment.items;
                // The ItemsTask with the fragment's items is launched whether or not a listener
                // was set, and before the fragment is dismissed.
                ViewUtils.launchDefaultTask(new ItemsTask(arrayList, null));
                filterFragment.dismissSelf();
                return;
            }
            case 14:
                ((SimpleDetailFragment) this.target).dismissSelf();
                return;
            case 15:
                ((AmountInputFragment) this.target).dismissSelf();
                return;
            case 16: {
                SettingsHelper settingsHelper = SwatchPickerFragment.layoutSpec;
                ((SwatchPickerFragment) this.target).dismissSelf();
                return;
            }
            case 17:
                ((DateRangeDialog) this.target).dismissSelf();
                return;
            case 18:
                ((BottomSheetDialog) this.target).dismissSelf();
                return;
            case 19: {
                TagEditorFragment tagEditorFragment = (TagEditorFragment) this.target;
                ActionBlock actionBlock2 = tagEditorFragment.onResult;
                if (actionBlock2 != null) {
                    Object result;
                    // In single-select mode the callback receives an empty list instead of the
                    // selected tags.
                    if (tagEditorFragment.singleSelect) {
                        result = EmptyList.instance;
                    } else {
                        // Flattens the secondary categories of every first-level category into one
                        // list, keeps only the selected ones, sorts them with WindowComparator and
                        // maps each one to a TagEntity.
                        Iterable categories = ((CategoryUiModel) tagEditorFragment.getViewModel().uiState.getValue()).categories;
                        ArrayList secCategories = new ArrayList<>();
                        for (TagFstCategoryUiState category : (Iterable<TagFstCategoryUiState>) categories) {
                            ListUtils.addAll(secCategories, category.secCategories);
                        }
                        ArrayList selectedItems = new ArrayList<>();
                        for (Object obj : secCategories) {
                            if (((ItemState) obj).selected) {
                                selectedItems.add(obj);
                            }
                        }
                        Iterable itemStates = CollectionUtils.sortedWith(selectedItems, new WindowComparator(5));
                        ArrayList tagEntities = new ArrayList<>(IterableHelper.sizeOrDefault(itemStates, 10));
                        for (ItemState itemState : (Iterable<ItemState>) itemStates) {
                            // The tag key joins the item id, an underscore and the name, so id 7
                            // named Food gives 7_Food; the item's color is carried over.
                            tagEntities.add(new TagEntity(PercentFormatter.concat(itemState.id, "_").append(itemState.name).toString(), itemState.color));
                        }
                        result = tagEntities;
                    }
                    // The callback runs only when it is set; dismissal below happens either way.
                    actionBlock2.invoke(result);
                }
                tagEditorFragment.dismissSelf();
                return;
            }
            case 20:
                ((RecordsFragment) this.target).dismissSelf();
                return;
            case 21:
                ((TypeListDialog) this.target).dismissSelf();
                return;
            case 22:
                ((CalendarDialog) this.target).dismissSelf();
                return;
            case 23:
                ((ListPickerDialog) this.target).dismissSelf();
                return;
            case 24: {
                ConfirmDialog confirmDialog = (ConfirmDialog) this.target;
                ActionBlock actionBlock3 = confirmDialog.onConfirm;
                if (actionBlock3 != null) {
                    // Passes the dialog's stored value, not anything read from a view.
                    actionBlock3.invoke(confirmDialog.value);
                }
                confirmDialog.dismiss();
                return;
            }
            case 25: {
                InputDialog inputDialog = (InputDialog) this.target;
                // The text is read before dismissal and given to the callback as it is, empty text
                // included.
                String inputText = inputDialog.getInputText();
                ActionBlock actionBlock4 = inputDialog.onSubmit;
                if (actionBlock4 != null) {
                    actionBlock4.invoke(inputText);
                }
                inputDialog.dismiss();
                return;
            }
            case 26: {
                NumberPickerDialog numberPickerDialog = (NumberPickerDialog) this.target;
                String str = (String) ((WheelView) numberPickerDialog.picker.wheel).getSelectedItem();
                // A null selection skips the callback but still dismisses. Items must be decimal
                // strings, because Integer.parseInt throws NumberFormatException otherwise, and
                // that happens before the dialog is dismissed.
                if (str != null) {
                    int number = Integer.parseInt(str);
                    ActionBlock actionBlock5 = numberPickerDialog.onSelected;
                    if (actionBlock5 != null) {
                        actionBlock5.invoke(Integer.valueOf(number));
                    }
                }
                numberPickerDialog.dismiss();
                return;
            }
            case 27:
                ((BillStatsBinder) this.target).dismiss();
                return;
            case 28:
                ((DialogView) this.target).dismiss();
                return;
            default: {
                ColorTheme colorTheme = (ColorTheme) this.target;
                DatePickerView datePickerView = (DatePickerView) colorTheme.views.datePicker;
                int day;
                // When day is -1 the picker's own day column is ignored. The day then comes from
                // the static CalendarDialog.selectedDay, which is filled on first use by running
                // DayLoader and reused on later clicks.
                if (colorTheme.day == -1) {
                    Integer num = CalendarDialog.selectedDay;
                    if (num != null) {
                        day = num;
                    } else {
                        DayLoader dayLoader = new DayLoader(2, null);
                        Number number = (Number) CoroutineLauncher.runBlocking(CoroutineDispatchers.instance, dayLoader);
                        // Caching the loaded day in the static field lets later clicks skip the
                        // load.
                        CalendarDialog.selectedDay = number.intValue();
                        day = number.intValue();
                    }
                } else {
                    day = datePickerView.getSelectedDay();
                }
                Calendar calendar = Calendar.getInstance();
                // Calendar months are zero-based, hence the minus one: picker month 3 becomes
                // Calendar index 2, which is March.
                calendar.set(datePickerView.getSelectedYear(), datePickerView.getSelectedMonth() - 1, day);
                // Calendar.getInstance carries the current time of day, so the millis are reduced
                // to the start of that day before delivery.
                long startOfDay = CalendarUtils.startOfDay(calendar.getTimeInMillis());
                ActionBlock actionBlock6 = colorTheme.onPicked;
                if (actionBlock6 != null) {
                    actionBlock6.invoke(Long.valueOf(startOfDay));
                }
                colorTheme.dismiss();
                return;
            }
        }
    }
}
