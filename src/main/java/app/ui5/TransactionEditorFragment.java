/*
 * A fragment with inputs for a ListHeaderItem's title and either a number or a note. onCreateView
 * inflates the layout, checks that each required child view exists, stores them in an
 * EditorBinding and wires the click, change and text listeners. onViewCreated then fills the
 * inputs from inputState, and setInputMode switches which input card is visible. inputState must
 * be set before these callbacks run for the button label and prefilled text to reflect it, since
 * both read it only at that point.
 */
package app.ui5;

import app.bill.view.ActionButton;
import app.bill.view.AmountInput;
import app.bill.view.CounterView;
import app.calendar.util.ViewUtils;
import app.common.EditorBinding;
import app.ledger.state.ListHeaderItem;
import app.ui.ActionLambda;
import app.ui3.AppHelpers;
import com.bumptech.glide.c_2;
import kotlin.jvm.internal.Intrinsics;
import x6.l_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class TransactionEditorFragment extends BaseFragment {
    /**
     * Set in onCreateView. Every later access re-reads it and throws Kotlin's lateinit error if it
     * is still null.
     */
    public EditorBinding binding;
    /**
     * Optional; when null, the inputs start empty and the action button gets the label used for a
     * non-zero id.
     */
    public ListHeaderItem inputState;
    /**
     * Stores 1 after setInputMode(0) and 2 after any other argument, so the initial 1 agrees with
     * number mode until setInputMode runs.
     */
    public int inputMode = 1;
    public l_2 callback;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ListHeaderItem listHeaderItem = this.inputState;
        // No inputState leaves the inputs empty and the card visibility as inflated.
        if (listHeaderItem != null) {
            // level 1 selects number mode, with subTitle grouped by
            // AppHelpers.formatInGroupsOfFour; every other level selects note mode with subTitle
            // as it is.
            if (listHeaderItem.level == 1) {
                // The mode is switched before text is written, so the card holding the text is the
                // visible one.
                setInputMode(0);
                EditorBinding binding = this.binding;
                if (binding != null) {
                    ((AmountInput) binding.numberInput).setText(AppHelpers.formatInGroupsOfFour(listHeaderItem.subTitle));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                setInputMode(1);
                EditorBinding binding2 = this.binding;
                if (binding2 != null) {
                    ((AmountInput) binding2.noteInput).setText(listHeaderItem.subTitle);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // The title is filled in both modes.
            EditorBinding binding3 = this.binding;
            if (binding3 != null) {
                ((AmountInput) binding3.titleInput).setText(listHeaderItem.title);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Returns 50 dp as pixels via ViewUtils.dpToPx, truncated toward zero by the int cast.
     */
    @Override
    public final Integer getMaxHeight() {
        return Integer.valueOf((int) ViewUtils.dpToPx(50.0f, null));
    }

    // Mode 0 shows the number input, mode 1 the note input.
    public final void setInputMode(int i) {
        // Argument 0 picks the first label, shows the number card, hides the note card and stores
        // inputMode 1. Argument 1 picks the second label, shows the note card, hides the number
        // card and stores 2. Any other argument, for example 2, uses the second label, hides both
        // cards and stores 2.
        EditorBinding binding = this.binding;
        if (binding != null) {
            ((TextView) binding.modeLabel).setText(i == 0 ? R.string.s_m_a_o_fcfdb : R.string.s_m_a_o_f768b);
            EditorBinding binding2 = this.binding;
            if (binding2 != null) {
                CardView lytInputNumber = (CardView) binding2.lytInputNumber;
                Intrinsics.checkNotNullExpressionValue(lytInputNumber, "lytInputNumber");
                lytInputNumber.setVisibility(i == 0 ? 0 : 8);
                EditorBinding binding3 = this.binding;
                if (binding3 != null) {
                    CardView lytInputNote = (CardView) binding3.lytInputNote;
                    Intrinsics.checkNotNullExpressionValue(lytInputNote, "lytInputNote");
                    lytInputNote.setVisibility(i == 1 ? 0 : 8);
                    // The stored value is shifted from the argument (0 becomes 1, anything else
                    // 2), so code reading inputMode must not compare it with setInputMode's
                    // argument.
                    this.inputMode = i != 0 ? 2 : 1;
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToRoot false, so the container only supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.s_m_a_o_61351, viewGroup, false);
        // i always holds the ID of the view being looked up, so when a lookup returns null, the
        // exception at the end names that view's resource.
        int i = R.id.s_m_a_o_3ab9a;
        ActionButton actionButton = (ActionButton) c_2.e(inflate, R.id.s_m_a_o_3ab9a);
        if (actionButton != null) {
            i = R.id.s_m_a_o_7ddfb;
            TextView textView = (TextView) c_2.e(inflate, R.id.s_m_a_o_7ddfb);
            if (textView != null) {
                i = R.id.s_m_a_o_a6028;
                CounterView counterView = (CounterView) c_2.e(inflate, R.id.s_m_a_o_a6028);
                if (counterView != null) {
                    i = R.id.s_m_a_o_cbc0c;
                    AmountInput amountInput = (AmountInput) c_2.e(inflate, R.id.s_m_a_o_cbc0c);
                    if (amountInput != null) {
                        i = R.id.s_m_a_o_cbc0d;
                        AmountInput amountInput2 = (AmountInput) c_2.e(inflate, R.id.s_m_a_o_cbc0d);
                        if (amountInput2 != null) {
                            i = R.id.s_m_a_o_cbc0e;
                            AmountInput amountInput3 = (AmountInput) c_2.e(inflate, R.id.s_m_a_o_cbc0e);
                            if (amountInput3 != null) {
                                i = R.id.s_m_a_o_a30be;
                                CardView cardView = (CardView) c_2.e(inflate, R.id.s_m_a_o_a30be);
                                if (cardView != null) {
                                    i = R.id.s_m_a_o_e3b30;
                                    CardView cardView2 = (CardView) c_2.e(inflate, R.id.s_m_a_o_e3b30);
                                    if (cardView2 != null) {
                                        i = R.id.s_m_a_o_b7404;
                                        TextView textView2 = (TextView) c_2.e(inflate, R.id.s_m_a_o_b7404);
                                        if (textView2 != null) {
                                            // The inflated root is cast to LinearLayout, so the
                                            // layout's root must be one.
                                            LinearLayout linearLayout = (LinearLayout) inflate;
                                            // The view with ID s_m_a_o_7ddfb is not kept in the
                                            // binding; it only gets a click listener below.
                                            EditorBinding editorBinding = new EditorBinding();
                                            editorBinding.root = linearLayout;
                                            editorBinding.actionButton = actionButton;
                                            editorBinding.counterView = counterView;
                                            editorBinding.titleInput = amountInput;
                                            editorBinding.noteInput = amountInput2;
                                            editorBinding.numberInput = amountInput3;
                                            editorBinding.lytInputNote = cardView;
                                            editorBinding.lytInputNumber = cardView2;
                                            editorBinding.modeLabel = textView2;
                                            // binding is assigned before any listener is attached,
                                            // so listeners and later lifecycle calls can read it.
                                            this.binding = editorBinding;
                                            // Clicks on that text view go to a ClickDispatcher
                                            // built with 4 and this fragment.
                                            textView.setOnClickListener(new ClickDispatcher(4, this));
                                            // CounterView changes go to an ActionLambda built with
                                            // 16 and this fragment.
                                            EditorBinding editorBinding2 = this.binding;
                                            if (editorBinding2 != null) {
                                                ((CounterView) editorBinding2.counterView).setOnChangeListener(new ActionLambda(16, this));
                                                EditorBinding editorBinding3 = this.binding;
                                                if (editorBinding3 != null) {
                                                    ActionButton actionButton2 = (ActionButton) editorBinding3.actionButton;
                                                    // The action button uses ViewUtils' throttled click
                                                    // listener, handled by MultiActionHandler.
                                                    ViewUtils.setThrottledClickListener(actionButton2, new MultiActionHandler(1, this));
                                                    ListHeaderItem listHeaderItem = this.inputState;
                                                    // Label choice: a null inputState or a non-zero id
                                                    // gives s_h_d_a_b6b92; only an inputState with id 0
                                                    // gives s_h_d_a_6ccaf.
                                                    actionButton2.setText((listHeaderItem == null || listHeaderItem.id != 0) ? R.string.s_h_d_a_b6b92 : R.string.s_h_d_a_6ccaf);
                                                    // AmountTextWatcher watches only the number input;
                                                    // the note and title inputs get no watcher here.
                                                    EditorBinding editorBinding4 = this.binding;
                                                    if (editorBinding4 != null) {
                                                        ((AmountInput) editorBinding4.numberInput).addTextChangedListener(new AmountTextWatcher(this));
                                                        EditorBinding editorBinding5 = this.binding;
                                                        if (editorBinding5 != null) {
                                                            LinearLayout root = (LinearLayout) editorBinding5.root;
                                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                            return root;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. It names the resource of the first missing view,
        // since the nested checks stop at that one.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
