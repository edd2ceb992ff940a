/*
 * TextWatcher shared by four screens: kind chooses the screen and target holds it. Only
 * afterTextChanged does work, since the before- and on-change callbacks do nothing for any kind.
 * Kind 0 restarts a delayed status load in a batch-edit view model. Kind 1 turns a typed day count
 * into a repeat label and an end date. Kind 2 starts a tag search. Any other kind passes trimmed
 * text to a note search dialog.
 */
package app.bill.ui2;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
import app.calendar.util.ViewUtils;

import androidx.lifecycle.ViewModelKt;


import app.dialog.SearchNoteDialog;
import app.font.FontLoader;
import app.settings.InstallmentDetailFragment;
import app.settings.TagPickerFragment;
import app.sync2.CardSortViewModel;
import app.sync2.DelayedStatusUpdater;
import app.sync2.FetchedListStateUpdater;
import app.sync2.ItemListViewModel;
import app.textutil.NumberParser;
import app.textutil.StringSplitter;
import app.ui3.CardTextView;
import app.widget.FragmentBillBinding;
import coroutines.CoroutineHelper;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class InputWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public InputWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                CardSortViewModel viewModel = ((BatchEditFragment) this.target).getViewModel();
                // A null editable becomes the empty string, so clearing the field still starts a
                // load.
                String text = editable != null ? editable.toString() : null;
                if (text == null) {
                    text = "";
                }
                // restart the pending load for the new text
                Job loadJob = viewModel.loadJob;
                // Cancelling the stored job before launching the new one means only the job for
                // the latest text stays in loadJob. With three quick edits, the first two jobs are
                // cancelled.
                if (loadJob != null) {
                    loadJob.cancel(null);
                }
                viewModel.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedStatusUpdater(viewModel, text, null));
                return;
            case 1:
                // When parsing gives null, the count is 0, so blank or non-numeric text is treated
                // as zero days.
                Integer parseIntOrNull = NumberParser.parseIntOrNull(String.valueOf(editable));
                int intValue = parseIntOrNull != null ? parseIntOrNull.intValue() : 0;
                InstallmentDetailFragment installmentDetailFragment = (InstallmentDetailFragment) this.target;
                FragmentBillBinding fragmentBillBinding = installmentDetailFragment.binding;
                if (fragmentBillBinding != null) {
                    // The label is updated for every count, including 0, from a plural resource
                    // chosen by intValue.
                    String quantityString = ViewUtils.getQuantityStringSafe(2131755012, intValue, new Object[0]);
                    ((TextView) fragmentBillBinding.repeatLabel).setText(quantityString);
                    // The end date changes only for positive counts. It is the begin-button time
                    // plus intValue − 1 whole days. A count of 1 ends on the begin day; a count of
                    // 3 gives begin + 2 × 86,400,000 ms.
                    if (intValue > 0) {
                        FragmentBillBinding fragmentBillBinding2 = installmentDetailFragment.binding;
                        if (fragmentBillBinding2 != null) {
                            installmentDetailFragment.setEndDate(FontLoader.getLongTagOrNow((CardTextView) fragmentBillBinding2.btnBeginDate) + TimeUnit.DAYS.toMillis((long) (intValue - 1)));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                // Kind 2 ignores a null editable. Empty text still launches a search with an empty
                // words string.
                if (editable != null) {
                    ItemListViewModel viewModel2 = ((TagPickerFragment) this.target).getViewModel();
                    String words = editable.toString();
                    Intrinsics.checkNotNullParameter(words, "words");
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchedListStateUpdater(null, words, viewModel2));
                    return;
                }
                return;
            default:
                if (editable != null) {
                    String query = editable.toString();
                    if (query != null) {
                        // Leading and trailing whitespace is removed, so "  rent " searches for
                        // "rent".
                        String trimmed = StringSplitter.trim(query).toString();
                        ((SearchNoteDialog) this.target).search(trimmed);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            default:
                return;
        }
    }
}
