/*
 * Handles clicks on dialog buttons. The action code given at construction decides how the target
 * is cast and what happens before the dialog closes. Most codes only dismiss their dialog. The
 * others first pass a result to the dialog's callback, such as a category pair, selected ids,
 * tags, a wheel number or a start-of-day timestamp, and then dismiss. Code 3 opens a new input
 * dialog instead of closing one. Every code outside 0 to 26, negatives included, is handled as the
 * date picker.
 */
package app.settings;


import kotlinx.coroutines.BuildersKt;
import android.view.View;

import com.zyyoona7.picker.DatePickerView;
import com.zyyoona7.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;

import app.sync2.SortComparator;
import coroutines.CoroutineHelper;
import app.backup2.CacheManager;
import app.backup2.DeleteFilesJob;
import app.budget.ui.EntryClickHandler;
import app.bind.CollectionUtils2;
import collections.EmptyList;
import app.bind.ListUtils;
import collections.MutableCollectionUtils;
import app.dialog.DatePickerDialog;
import app.dialog.EditValueDialog;
import dialogs.PickerDialog;
import app.dialog.SearchNoteDialog;
import app.dialog.TimeDialog;
import app.dialog.WheelDialog;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import helpers.EnumUtils;
import host.ActivityHost;
import model.CategoryRef;
import palette.ColorPool;
import app.account.AccountRef;
import app.bill2.CategoryFilter;
import state.SecCategory;
import app.bill2.TitledItem;
import app.calendar.util.ViewUtils;
import app.calendar.util.CalendarUtils;
import kotlinx.coroutines.Dispatchers;


public final class DialogActionListener implements View.OnClickListener {
   /**
    * Picks the branch in onClick. It must match the runtime type of target, or the cast throws
    * ClassCastException.
    */
   public final int action;
   public final Object target;

   public DialogActionListener(final int action, final Object target) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      Object target = this.target;
      switch(this.action) {
         // Passes two empty strings to onSelected and then closes the picker; when the callback is
         // null, the picker only closes.
         case 0: {
            CategoryPickerFragment categoryPicker = (CategoryPickerFragment) target;
            Function2 onSelected = categoryPicker.onSelected;
            if (onSelected != null) {
               onSelected.invoke("", "");
            }

            categoryPicker.dismiss();
            return;
         }
         case 1:
            ((DateTimeFragment) target).dismiss();
            return;
         case 2:
            ((PickerFragment) target).dismiss();
            return;
         case 3: {
            // Builds a blank item with id 0 and empty texts, whose int is read from the list view
            // model's state (that value must be a Number). Confirmation goes to MenuClickListener
            // mode 0, which is bound to the same list fragment.
            InputFragment inputFragment = new InputFragment();
            SwipeListFragment swipeList = (SwipeListFragment) target;
            ActivityHost host = swipeList.getActivityHost();
            TitledItem item = new TitledItem(0L, "", "", ((Number) swipeList.getViewModel().state.getValue()).intValue());
            MenuClickListener listener = new MenuClickListener(swipeList, 0);
            inputFragment.item = item;
            inputFragment.onConfirmed = listener;
            ViewUtils.showDialogFragment(inputFragment, host);
            return;
         }
         case 4:
            ((InputFragment) target).dismiss();
            return;
         case 5:
            ((DurationDialogFragment) target).dismiss();
            return;
         case 6:
            ((ItemListFragment2) target).dismiss();
            return;
         case 7: {
            // The selected ids are read and passed to the adapter callback before dismiss runs.
            SelectionFragment selection = (SelectionFragment) target;
            TextBinder adapter = selection.adapter;
            if (adapter != null) {
               adapter.invoke(selection.getSelectedIds());
            }

            selection.dismiss();
            return;
         }
         case 8:
            ((EntryEditSheet) target).dismiss();
            return;
         case 9:
            ((ListFragment) target).dismiss();
            return;
         case 10:
            ((PromptDialogFragment) target).dismiss();
            return;
         case 11:
            ((OptionPickerDialog) target).dismiss();
            return;
         case 12:
            ((ResourceGridFragment) target).dismiss();
            return;
         case 13: {
            // Reports the valid tags, then launches DeleteFilesJob on the selectedTags list
            // through the default task launcher, then dismisses. The job gets the list object
            // itself; no copy is made here.
            TagListFragment tagList = (TagListFragment) target;
            EntryClickHandler callback = tagList.callback;
            if (callback != null) {
               callback.invoke(tagList.getValidTags());
            }

            CacheManager cacheManager = CacheManager.instance;
            ArrayList selectedTags = tagList.selectedTags;
            ViewUtils.launchDefaultTask(new DeleteFilesJob(selectedTags, null));
            tagList.dismiss();
            return;
         }
         case 14:
            ((ItemPickerSheet) target).dismiss();
            return;
         case 15: {
            ColorPool colorPool = ColorPaletteFragment.COLOR_POOL;
            ((ColorPaletteFragment) target).dismiss();
            return;
         }
         case 16:
            ((DateRangeDialogFragment) target).dismiss();
            return;
         case 17:
            ((InstallmentDetailFragment) target).dismiss();
            return;
         case 18: {
            TagPickerFragment tagPicker = (TagPickerFragment) target;
            Function1 onResult = tagPicker.onResult;
            if (onResult != null) {
               Object result;
               // A read-only picker always reports an empty list, whatever rows are selected.
               if (tagPicker.readOnly) {
                  result = EmptyList.INSTANCE;
               } else {
                  // Selected sub-categories, sorted and keyed as "firstId_id".
                  Iterable allCategories = ((CategoryFilter) tagPicker.getViewModel().state.getValue()).allCategories;
                  ArrayList secCategories = new ArrayList<>();
                  // Each AccountRef adds all of its sub-categories here; only the selected ones
                  // are kept in the next step.
                  for (AccountRef accountRef : (Iterable<AccountRef>) allCategories) {
                     MutableCollectionUtils.addAll(secCategories, accountRef.secCategories);
                  }

                  ArrayList selected = new ArrayList<>();
                  for (Object item : secCategories) {
                     if (((SecCategory) item).selected) {
                        selected.add(item);
                     }
                  }

                  // The order comes from SortComparator mode 4.
                  Iterable sorted = ListUtils.sortedWith(selected, new SortComparator(4));
                  // The capacity is the size of sorted when it is a collection, and 10 otherwise.
                  ArrayList refs = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(sorted, 10));
                  for (SecCategory secCategory : (Iterable<SecCategory>) sorted) {
                     // For example, fstId 3 and id 7 give the key "3_7", which is paired with the
                     // sub-category name.
                     refs.add(new CategoryRef(EnumUtils.startBuilder(secCategory.fstId, "_").append(secCategory.id).toString(), secCategory.name));
                  }

                  result = refs;
               }

               onResult.invoke(result);
            }

            tagPicker.dismiss();
            return;
         }
         case 19:
            ((StringPickerSheet) target).dismiss();
            return;
         case 20:
            ((CalendarFragment) target).dismiss();
            return;
         case 21:
            ((WeekdayPickerFragment) target).dismiss();
            return;
         case 22: {
            PickerDialog pickerDialog = (PickerDialog) target;
            Function1 onSelect = pickerDialog.onSelect;
            if (onSelect != null) {
               onSelect.invoke(pickerDialog.selected);
            }

            pickerDialog.dismiss();
            return;
         }
         case 23: {
            SearchNoteDialog noteDialog = (SearchNoteDialog) target;
            String note = noteDialog.currentNote();
            Function1 onNoteChanged = noteDialog.onNoteChanged;
            if (onNoteChanged != null) {
               onNoteChanged.invoke(note);
            }

            noteDialog.dismiss();
            return;
         }
         case 24: {
            WheelDialog wheelDialog = (WheelDialog) target;
            // Integer.parseInt throws NumberFormatException when the item is not a decimal
            // integer, and the dialog then stays open. A null item skips the callback but still
            // dismisses.
            String selectedItem = (String) ((WheelView) wheelDialog.binding.wheel).getSelectedItem();
            if (selectedItem != null) {
               int value = Integer.parseInt(selectedItem);
               Function1 onValueSelected = wheelDialog.onValueSelected;
               if (onValueSelected != null) {
                  onValueSelected.invoke(value);
               }
            }

            wheelDialog.dismiss();
            return;
         }
         case 25:
            ((EditValueDialog) target).dismiss();
            return;
         case 26:
            ((TimeDialog) target).dismiss();
            return;
         default: {
            DatePickerDialog dateDialog = (DatePickerDialog) target;
            DatePickerView picker = (DatePickerView) dateDialog.binding.datePicker;
            int day;
            // A value of -1 in the dialog's day field takes the fallback path; any other value
            // uses the day shown by the picker.
            if (dateDialog.day == -1) {
               // No day chosen: fall back to the cached value, loading it once.
               Integer cachedDay = CalendarFragment.selectedDate;
               if (cachedDay != null) {
                  day = cachedDay;
               } else {
                  MonthStartDayLoader loader = new MonthStartDayLoader(2, null);
                  // runBlocking on the IO dispatcher blocks the click thread until the loader
                  // returns.
                  Number loaded = (Number) BuildersKt.runBlocking(Dispatchers.getIO(), loader);
                  // Storing the value in the shared static lets later clicks skip the load.
                  CalendarFragment.selectedDate = loaded.intValue();
                  day = loaded.intValue();
               }
            } else {
               day = picker.getSelectedDay();
            }

            Calendar calendar = Calendar.getInstance();
            // The picker's month is taken as 1-based and Calendar's as 0-based, so a picked 3
            // becomes index 2. Calendar is lenient by default, so a day past the end of the month
            // rolls into the next month.
            calendar.set(picker.getSelectedYear(), picker.getSelectedMonth() - 1, day);
            // Calendar.getInstance keeps the current time of day in the other fields; the millis
            // pass through CalendarUtils.startOfDay before they reach onSelect.
            long startOfDay = CalendarUtils.startOfDay(calendar.getTimeInMillis());
            Function1 onSelect = dateDialog.onSelect;
            if (onSelect != null) {
               onSelect.invoke(startOfDay);
            }

            dateDialog.dismiss();
            return;
         }
      }
   }
}
