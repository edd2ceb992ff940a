/*
 * Dialog button listener that reads an EditText from a shared reference and strips commas from its
 * text. When the text is non-empty and differs from originalName, it passes SetLabelTask with the
 * new text to D_2.t. The view model comes from ItemEditFragment and its scope from d0_2.g.
 */
package app.ui5;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.lifecycle.d0_2;

import app.calendar.util.ViewUtils;
import app.sync2.ProfileViewModel;
import app.sync2.SetLabelTask;

import H6.D_2;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class RenameClickListener implements DialogInterface.OnClickListener {
    /**
     * The EditText is read at click time, so it may be stored in the reference after this listener
     * is built; a null element counts as empty text.
     */
    public final Ref.ObjectRef inputRef;
    public final String originalName;
    public final ItemEditFragment owner;

    public RenameClickListener(Ref.ObjectRef objectRef, String str, ItemEditFragment itemEditFragment) {
        this.inputRef = objectRef;
        this.originalName = str;
        this.owner = itemEditFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EditText editText = (EditText) this.inputRef.element;
        String textWithoutCommas = editText != null ? ViewUtils.getTextWithoutCommas(editText) : null;
        if (textWithoutCommas == null) {
            textWithoutCommas = "";
        }
        // Comparison happens after commas are stripped. With original "1000", typed "1,000"
        // matches and nothing happens; empty text is also ignored, and only a different non-empty
        // name starts the task.
        if (textWithoutCommas.length() > 0 && !textWithoutCommas.equals(this.originalName)) {
            ProfileViewModel viewModel = this.owner.getViewModel();
            CoroutineScope viewModelScope = d0_2.g(viewModel);
            D_2.t(viewModelScope, null, 0, new SetLabelTask(viewModel, textWithoutCommas, null), 3);
        }
    }
}
