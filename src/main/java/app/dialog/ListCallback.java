/*
 * Function2 used by SearchNoteDialog's note list, with actionId choosing the mode. Mode 0 sets up
 * the BindingAdapter: it registers the NoteUiState layout, sets a binder, and attaches a click
 * handler and a long-click handler to the same view id. Mode 1 is that long-click handler; it
 * opens a PickerSheetFragment for the dialog's categoryKey with an empty result and no callback.
 */
package app.dialog;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import host.ActivityHost;
import jvm.ClassRefs;
import kotlin.jvm.internal.Intrinsics;
import app.bill2.NoteUiState;
import helpers.EnumUtils;
import app.billing.settings.ResourceLambda;
import app.settings.PickerSheetFragment;
import app.settings.ViewHolderBinder;
import app.ui2.ClickActionLambda;
import app.calendar.util.ViewUtils;


public final class ListCallback implements Function2 {
    public final int actionId;
    public final SearchNoteDialog owner;

    public ListCallback(SearchNoteDialog searchNoteDialog, int i) {
        this.actionId = i;
        this.owner = searchNoteDialog;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SearchNoteDialog searchNoteDialog = this.owner;
        switch (this.actionId) {
            case 0:
                BindingAdapter itemAdapter = (BindingAdapter) obj;
                // isTypeRegistered decides which pool receives the NoteUiState mapping. The
                // interface pool gets ResourceLambda variant 4 and the type pool gets variant 5.
                if (EnumUtils.isTypeRegistered(itemAdapter, "$this$setup", (RecyclerView) obj2, "it", NoteUiState.class)) {
                    itemAdapter.getInterfacePool().put(ClassRefs.getOrCreateKotlinClass(NoteUiState.class), new ResourceLambda(2, 4));
                } else {
                    itemAdapter.getTypePool().put(ClassRefs.getOrCreateKotlinClass(NoteUiState.class), new ResourceLambda(2, 5));
                }
                itemAdapter.onBind(new ViewHolderBinder(22));
                itemAdapter.onClick(new int[]{2131297015}, new ClickActionLambda(itemAdapter, searchNoteDialog, 23));
                // The long-click handler is a new ListCallback in mode 1, which runs the default
                // branch below.
                itemAdapter.onLongClick(new int[]{2131297015}, new ListCallback(searchNoteDialog, 1));
                return Unit.INSTANCE;
            default:
                BindingViewHolder itemHolder = (BindingViewHolder) obj;
                ((Integer) obj2).getClass();
                Intrinsics.checkNotNullParameter(itemHolder, "$this$onLongClick");
                PickerSheetFragment pickerSheetFragment = new PickerSheetFragment();
                Context context = searchNoteDialog.context;
                // A context that is not an ActivityHost gives null here, and that null is passed
                // on to showDialogFragment.
                ActivityHost activityHost = context instanceof ActivityHost ? (ActivityHost) context : null;
                String str = searchNoteDialog.categoryKey;
                Intrinsics.checkNotNullParameter(str, "categoryKey");
                pickerSheetFragment.showAction = true;
                // Unlike the picker opened from NoteCallback, this one starts with an empty result
                // and has no resultCallback. Nothing is wired to send a choice back to this
                // dialog.
                pickerSheetFragment.result = "";
                pickerSheetFragment.selectedValue = str;
                pickerSheetFragment.resultCallback = null;
                ViewUtils.showDialogFragment(pickerSheetFragment, activityHost);
                return Unit.INSTANCE;
        }
    }
}
