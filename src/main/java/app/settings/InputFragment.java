/*
 * Bottom sheet for entering or editing a TitledItem: a title plus either a grouped number or a
 * note. onCreateView inflates the layout, checks that each required child exists, and wires the
 * close text, the yes/no card, the action button and the number watcher. onViewCreated then fills
 * the fields from item, if one was set before the sheet was shown. showMode switches which of the
 * number and note cards is visible and records the choice in inputMode. The listeners created here
 * receive this fragment, so they share its binding and fields.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.bill2.TitledItem;
import app.calendar.util.ViewUtils;

import app.binding.DispatchHandler;
import app.ui2.LambdaDispatcher;
import app.ui3.CardTextView;
import app.ui3.ImeEditText;
import app.ui3.YesNoCard;
import app.util.CommonUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InputFragment extends SheetDialogFragment {
    /**
     * Null until onCreateView succeeds; every access goes through the uninitialized-property
     * check, so touching it before the view exists throws.
     */
    public FragmentInputBinding binding;
    /**
     * Must be set before the sheet is shown; when it is null, onViewCreated leaves all fields
     * empty.
     */
    public TitledItem item;
    /**
     * 1 while the number card is chosen and 2 for any other mode; it starts at 1, the value that
     * showMode(0) sets.
     */
    public int inputMode;
    public Function1 onConfirmed;

    public InputFragment() {
        this.inputMode = 1;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131492941, container, false);
        // missingId always holds the ID about to be looked up, so the exception at the end names
        // the first absent child; each successful lookup moves it to the next ID.
        int missingId = 2131296408;
        CardTextView actionText = (CardTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296408);
        if (actionText != null) {
            missingId = 2131296434;
            // The close text only gets a listener and is not kept in the binding.
            View closeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296434);
            if (closeText != null) {
                missingId = 2131296436;
                YesNoCard yesNoCard = (YesNoCard) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296436);
                if (yesNoCard != null) {
                    missingId = 2131296740;
                    ImeEditText titleInput = (ImeEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296740);
                    if (titleInput != null) {
                        missingId = 2131296741;
                        ImeEditText noteInput = (ImeEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296741);
                        if (noteInput != null) {
                            missingId = 2131296742;
                            ImeEditText numberInput = (ImeEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296742);
                            if (numberInput != null) {
                                missingId = 2131297007;
                                CardView noteCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297007);
                                if (noteCard != null) {
                                    missingId = 2131297008;
                                    CardView numberCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297008);
                                    if (numberCard != null) {
                                        missingId = 2131297759;
                                        TextView modeLabel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297759);
                                        if (modeLabel != null) {
                                            // The inflated root itself becomes the binding root,
                                            // so the layout's top element must be a LinearLayout.
                                            LinearLayout root = (LinearLayout) view;
                                            FragmentInputBinding created = new FragmentInputBinding();
                                            created.root = root;
                                            created.actionButton = actionText;
                                            created.yesNoCard = yesNoCard;
                                            created.titleInput = titleInput;
                                            created.noteInput = noteInput;
                                            created.numberInput = numberInput;
                                            created.noteCard = noteCard;
                                            created.numberCard = numberCard;
                                            created.modeLabel = modeLabel;
                                            this.binding = created;
                                            closeText.setOnClickListener(new DialogActionListener(4, this));
                                            // Each later step re-reads this.binding with its own
                                            // null check; the field was just assigned, so these
                                            // checks do not throw here.
                                            FragmentInputBinding cardBinding = this.binding;
                                            if (cardBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }

                                            LambdaDispatcher changeListener = new LambdaDispatcher(16, this);
                                            ((YesNoCard) cardBinding.yesNoCard).setOnChangeListener(changeListener);
                                            FragmentInputBinding buttonBinding = this.binding;
                                            if (buttonBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }

                                            DispatchHandler clickHandler = new DispatchHandler(26, this);
                                            CardTextView button = (CardTextView) buttonBinding.actionButton;
                                            ViewUtils.setThrottledClickListener(button, clickHandler);
                                            TitledItem item = this.item;
                                            // The label depends on item at creation time: an item
                                            // whose timestamp is exactly 0 gets the first string,
                                            // while a null item or a non-zero timestamp gets the
                                            // second. Because onCreateView runs before
                                            // onViewCreated, item must already be set for the
                                            // first label to appear.
                                            button.setText(item != null && item.timestamp == 0L ? 2131886161 : 2131886241);
                                            FragmentInputBinding inputBinding = this.binding;
                                            if (inputBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }

                                            // The watcher rewrites the number field after each
                                            // change and reads it through this fragment's binding,
                                            // so it is attached only after binding is set.
                                            SpaceStrippingWatcher watcher = new SpaceStrippingWatcher(this);
                                            ((ImeEditText) inputBinding.numberInput).addTextChangedListener(watcher);
                                            FragmentInputBinding rootBinding = this.binding;
                                            if (rootBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }

                                            LinearLayout rootLayout = (LinearLayout) rootBinding.root;
                                            Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                                            return rootLayout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns missingId into a
        // readable resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Fields are filled only from an item set before the view was created; with item null the
        // sheet opens with empty inputs and whatever card visibility the layout inflates with.
        TitledItem item = this.item;
        if (item != null) {
            int colorIndex = item.colorIndex;
            String supplement = item.supplement;
            // colorIndex 1 selects number mode, where supplement is shown through groupByFour; any
            // other value, 0 included, selects note mode with the raw supplement.
            if (colorIndex == 1) {
                this.showMode(0);
                FragmentInputBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Setting the text also fires the number watcher attached in onCreateView, which
                // rewrites the field once more with its own grouped form.
                String grouped = CommonUtils.groupByFour(supplement);
                ((ImeEditText) binding.numberInput).setText(grouped);
            } else {
                this.showMode(1);
                FragmentInputBinding binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((ImeEditText) binding.noteInput).setText(supplement);
            }

            FragmentInputBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            ((ImeEditText) binding.titleInput).setText(item.title);
        }
    }

    @Override
    public final Integer getPeekHeight() {
        // The collapsed sheet height is 50 dp converted to pixels and truncated to an int.
        return (int) ViewUtils.dpToPx(50.0F, null);
    }

    /**
     * Mode 0 shows the number card and hides the note card, and mode 1 does the opposite; any
     * other value, e.g. 2, hides both cards, uses the second label and still sets inputMode to 2.
     */
    public final void showMode(int mode) {
        FragmentInputBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        int titleResId = mode == 0 ? 2131886930 : 2131886926;
        ((TextView) binding.modeLabel).setText(titleResId);
        FragmentInputBinding numberBinding = this.binding;
        if (numberBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        View numberCard = (CardView) numberBinding.numberCard;
        Intrinsics.checkNotNullExpressionValue(numberCard, "lytInputNumber");
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden card takes no space in the sheet.
        numberCard.setVisibility(mode == 0 ? 0 : 8);
        FragmentInputBinding noteBinding = this.binding;
        if (noteBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        View noteCard = (CardView) noteBinding.noteCard;
        Intrinsics.checkNotNullExpressionValue(noteCard, "lytInputNote");
        noteCard.setVisibility(mode == 1 ? 0 : 8);
        // Stored as 1 for mode 0 and as 2 for every other mode, so it is never 0.
        this.inputMode = mode != 0 ? 2 : 1;
    }
}
