/*
 * Dialog for picking or typing a note. The constructor inflates the layout, wires the clicks, the
 * list setup and a text watcher, and asks for the keyboard. show() puts outNote into the edit text
 * and starts a NoteLoad coroutine, keeping its Job so that a later show() or dismiss() can cancel
 * it. filterItems narrows allItems to notes that contain the query as an in-order subsequence,
 * marks an exact match as selected and scrolls to it. NoteCallback and ListCallback call back into
 * getNote, filterItems, binding and categoryKey.
 */
package app.dialog;




import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import app.background.KeyboardToggleTask;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import coroutines.CoroutineHelper;

import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.bill2.NoteUiState;
import app.background.AppUtils;
import kotlin.text.StringsKt;
import app.calendar.util.ViewUtils;

import viewbinding.NoteWindowBinding;
import app.ui3.CardTextView;
import app.ui3.ImeEditText;

public final class SearchNoteDialog extends BaseDialog {
    public static final int $stable = 0;
    public final NoteWindowBinding binding;
    public final String categoryKey;
    public final Context context;
    public final String outNote;
    public Function1 onNoteChanged;
    /**
     * Holds the Job of the latest NoteLoad; it is replaced on each show and cancelled on dismiss.
     */
    public Job searchJob;
    /**
     * Full note list to filter; filterItems treats null as an empty list.
     */
    public List allItems;

    public SearchNoteDialog(Context context, String str, String str2) {
        super(context);
        Intrinsics.checkNotNullParameter(str, "outNote");
        Intrinsics.checkNotNullParameter(str2, "categoryKey");
        this.context = context;
        this.outNote = str;
        this.categoryKey = str2;
        View inflate = LayoutInflater.from(context).inflate(2131492987, (ViewGroup) null, false);
        // i holds the id being looked up, so the exception below can name the first view that is
        // absent from the layout.
        int i = 2131296541;
        CardTextView cardTextView = (CardTextView) ViewBindings.findChildViewById(inflate, 2131296541);
        if (cardTextView != null) {
            i = 2131296542;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131296542);
            if (textView != null) {
                i = 2131296544;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131296544);
                if (textView2 != null) {
                    i = 2131296751;
                    ImeEditText imeEditText = (ImeEditText) ViewBindings.findChildViewById(inflate, 2131296751);
                    if (imeEditText != null) {
                        i = 2131297290;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131297290);
                        if (recyclerView != null) {
                            this.binding = new NoteWindowBinding((CardView) inflate, cardTextView, textView, textView2, imeEditText, recyclerView);

                            Intrinsics.checkNotNullExpressionValue(inflate, "getRoot(...)");
                            ViewUtils.setDialogContent(this, inflate);

                            textView2.setOnClickListener(new NoteClicks(this, 2));

                            ViewUtils.setThrottledClickListener(textView, new NoteClicks(this, 0));
                            AppUtils.setHoverLinearManager(recyclerView, 14);
                            AppUtils.setupBindingAdapter(recyclerView, new NoteListSetup(this, 0));

                            cardTextView.setOnClickListener(new NoteClicks(this, 1));
                            imeEditText.addTextChangedListener(new NoteInput(this));
                            // The keyboard toggle is posted to run after the current work on the
                            // view's queue, not during construction.
                            imeEditText.post(new KeyboardToggleTask(imeEditText, true));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is absent; the message names the resource of the
        // id held in i.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void dismiss() {
        // Cancels any running NoteLoad once the dialog closes.
        super.dismiss();
        Job job = this.searchJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
    }

    public final String getNote() {
        Editable text = this.binding.editText.getText();
        String note = text != null ? text.toString() : null;
        // Returns the field's text trimmed, or an empty string when the field has no text; the
        // result is never null.
        return StringsKt.trim(note == null ? "" : note).toString();
    }

    public final void filterItems(String str) {
        Iterable list = this.allItems;
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        Iterable<NoteUiState> list2 = list;
        ArrayList arrayList = new ArrayList();
        for (NoteUiState noteUiState : list2) {
            String str2 = noteUiState.note;
            // An empty query keeps every item.
            if (str.length() != 0) {
                Locale locale = Locale.ROOT;
                // Both strings are lowercased with Locale.ROOT, so matching ignores case in the
                // same way under every device locale.
                String lowerCase = str2.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String lowerCase2 = str.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                // Subsequence match: every query character must appear in order
                int i = 0;
                int i2 = 0;
                // Example: the query "gf" against the note "gift" matches g at index 0 and f at
                // index 2, so i2 reaches 2 and the note is kept. The query "fg" fails on the same
                // note because g comes before f.
                while (i < lowerCase.length()) {
                    char charAt = lowerCase.charAt(i);
                    if (i2 < lowerCase2.length() && charAt == lowerCase2.charAt(i2)) {
                        i2++;
                    }
                    i++;
                }
                if (i2 != lowerCase2.length()) {
                    continue;
                }
            }
            arrayList.add(noteUiState);
        }
        List list3 = arrayList;
        RecyclerView recyclerView = this.binding.recyclerView;
        // An empty result hides the list; the selection pass and setModels are then skipped, and
        // the adapter keeps its previous models.
        recyclerView.setVisibility(!list3.isEmpty() ? View.VISIBLE : View.GONE);
        if (recyclerView.getVisibility() == View.VISIBLE) {
            int i3 = 0;
            for (Object obj : list3) {
                int i4 = i3 + 1;
                if (i3 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                NoteUiState noteUiState2 = (NoteUiState) obj;
                // A row is selected only when its note equals the query exactly, with case
                // counted. Each selected row posts a scroll to its index; for example, "gift"
                // selects the row "gift" even though "gifts" also matched.
                noteUiState2.selected = Intrinsics.areEqual(noteUiState2.note, str);
                if (noteUiState2.selected) {
                    recyclerView.post(new NoteScroll(recyclerView, i3));
                }
                i3 = i4;
            }
            AppUtils.setModels(recyclerView, list3);
        }
    }

    @Override
    public void show() {
        // The text is set before the load starts, and any earlier job is cancelled first, so at
        // most one load is tracked at a time.
        this.binding.editText.setText(this.outNote);
        Job job2 = this.searchJob;
        if (job2 != null) {
            job2.cancel((CancellationException) null);
        }
        this.searchJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteLoad(this, null));
        super.show();
    }
}
