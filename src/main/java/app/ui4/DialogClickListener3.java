/*
 * Click listener for dialog buttons, bound to a host, a RecordListFragment and a text. Variant 0
 * turns the clicked button into a pick mode and opens a CategoryPickerDialog for the fragment's
 * selected id. Other variants open a record editor when the clicked index is 0, and otherwise show
 * the fragment's category dialog with a NavigateAction.
 */
package app.ui4;

import android.content.DialogInterface;

import app.ui.util.RecordFactory;
import app.ui5.CategoryPickerDialog;
import editor.EditorConfig;
import host.FragmentHost;

public final class DialogClickListener3 implements DialogInterface.OnClickListener {
    public final int variant;
    public final FragmentHost host;
    public final RecordListFragment fragment;
    public final String text;

    public DialogClickListener3(FragmentHost fragmentHost, RecordListFragment recordListFragment, String str, int i) {
        this.variant = i;
        host = fragmentHost;
        fragment = recordListFragment;
        text = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int pickMode = 0;
        String str = this.text;
        RecordListFragment recordListFragment = this.fragment;
        switch (this.variant) {
            case 0:
                // Index 0 keeps pickMode at 0. Any other index gives 1, including the negative
                // button constants that DialogInterface passes. The picker and its AnimatorScope
                // callback get the same mode, so they agree on which kind of pick is running.
                if (i != 0) {
                    pickMode = 1;
                }
                CategoryPickerDialog categoryPickerDialog = new CategoryPickerDialog();
                long selectedId = recordListFragment.getViewModel().getSelectedId();
                AnimatorScope pickCallback = new AnimatorScope(pickMode, str, recordListFragment);
                categoryPickerDialog.open(this.host, "", "", pickMode, selectedId, pickCallback);
                return;
            default:
                // Only index 0 opens the editor. The EditCategoryCallback carries the text and
                // fragment, so the result comes back to this fragment.
                if (i == 0) {
                    int editorMode = EditorConfig.mode;
                    EditCategoryCallback editCallback = new EditCategoryCallback(4, str, recordListFragment);
                    RecordFactory.openEditor(this.host, "", "", editCallback);
                    return;
                }
                // Any other index shows the category dialog with an empty label and a
                // NavigateAction in variant 0.
                NavigateAction navigateAction = new NavigateAction(recordListFragment, 0);
                RecordListFragment.showCategoryDialog(recordListFragment, str, "", navigateAction);
                return;
        }
    }
}
