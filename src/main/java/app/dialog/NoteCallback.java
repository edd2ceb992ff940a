/*
 * Function1 used by SearchNoteDialog, with actionId choosing the mode. Mode 0 is a throttled click
 * handler on a TextView: it opens a PickerSheetFragment seeded with the trimmed note text and the
 * categoryKey. It passes a mode-1 NoteCallback as that picker's result callback. Mode 1 receives
 * the chosen note, filters the list with it and writes it into the edit text.
 */
package app.dialog;

import android.content.Context;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import host.ActivityHost;
import kotlin.jvm.internal.Intrinsics;
import app.settings.PickerSheetFragment;
import app.calendar.util.ViewUtils;

import app.ui3.ImeEditText;

public final class NoteCallback implements Function1 {
    public final int actionId;
    public final SearchNoteDialog owner;

    public NoteCallback(SearchNoteDialog searchNoteDialog, int i) {
        this.actionId = i;
        this.owner = searchNoteDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SearchNoteDialog searchNoteDialog = this.owner;
        switch (this.actionId) {
            case 0:
                TextView textView = (TextView) obj;
                Intrinsics.checkNotNullParameter(textView, "$this$setThrottleClickListener");
                PickerSheetFragment pickerSheetFragment = new PickerSheetFragment();
                Context context = searchNoteDialog.context;
                ActivityHost activityHost = context instanceof ActivityHost ? (ActivityHost) context : null;
                // getNote trims the edit text and returns an empty string rather than null, so the
                // non-null check below holds.
                String note = searchNoteDialog.getNote();
                String str = searchNoteDialog.categoryKey;
                NoteCallback noteCallback = new NoteCallback(searchNoteDialog, 1);
                Intrinsics.checkNotNullParameter(note, "outNote");
                Intrinsics.checkNotNullParameter(str, "categoryKey");
                pickerSheetFragment.showAction = true;
                pickerSheetFragment.result = note;
                pickerSheetFragment.selectedValue = str;
                pickerSheetFragment.resultCallback = noteCallback;
                ViewUtils.showDialogFragment(pickerSheetFragment, activityHost);
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "note");
                // Filtering with the returned note marks the list row whose note equals it exactly
                // as selected and scrolls to that row.
                searchNoteDialog.filterItems(str2);
                ((ImeEditText) searchNoteDialog.binding.editText).setText(str2);
                return Unit.INSTANCE;
        }
    }
}
