/*
 * Routes clicks from views of an OptionPickerDialog2 by the kind number fixed at construction.
 * Kind 0 opens a material alert dialog whose input field is pre-filled with the view model's
 * current moneyNum. Kind 1 reads two numbers from the owner's binding and binds the owner's items
 * with them. Every other kind dismisses the owner. Each instance serves one kind, so the owner
 * needs a separate handler for each behaviour.
 */
package app.settings;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import app.background.KeyboardToggleTask;
import app.bill2.MoneyState;
import app.calendar.util.ViewUtils;

import app.number.LongKt;
import app.sketch.SketchConfigDump;
import app.ui2.InputConfirmListener;
import app.ui3.CardTextView;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final OptionPickerDialog2 owner;
    /**
     * Selects the branch in onClick; any value other than 0 and 1 falls through to dismissal.
     */
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    OptionPickerDialog2 owner = this.owner;
                    // The balance is read once, when the dialog opens, so later changes to the
                    // state do not update the field.
                    String balance = ((MoneyState) ((F6.Z_2) owner.getViewModel().cache.state).getValue()).moneyNum;
                    String title = ViewUtils.getStringSafe(2131886818, "", new Object[0]);
                    String negativeText = ViewUtils.getStringSafe(2131886181, "", new Object[0]);
                    String positiveText = ViewUtils.getStringSafe(2131886190, "", new Object[0]);
                    // The confirm listener is built before the dialog exists, so it gets this
                    // holder and can read the EditText from it once it is set below.
                    kotlin.jvm.internal.Ref.ObjectRef inputRef = new kotlin.jvm.internal.Ref.ObjectRef();
                    com.google.android.material.dialog.MaterialAlertDialogBuilder builder = ViewUtils.createHelper(context);
                    builder.setTitle(title);
                    builder.setView(2131493010);
                    builder.setNegativeButton(negativeText, null);
                    builder.p(positiveText, new InputConfirmListener(inputRef, owner, 3));
                    // The field can be looked up only after show() has inflated the custom view.
                    EditText input = (EditText) builder.show().findViewById(2131296742);
                    inputRef.element = input;
                    // If the layout lacks the field, the dialog stays open without pre-fill or
                    // keyboard, and inputRef keeps null.
                    if (input != null) {
                        ViewUtils.addTextChangeListener(input);
                        input.setText(balance);
                        // Posting defers the keyboard request until the field is attached and laid
                        // out.
                        input.post(new KeyboardToggleTask(input, true));
                    }
                    return;
                }
            case 1:
                {
                    OptionPickerDialog2 owner = this.owner;
                    SketchConfigDump binding = owner.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // toLongOrZero turns text that is not a number into 0, so a blank card yields
                    // id 0 instead of an exception.
                    long firstId = LongKt.toLongOrZero((CardTextView) binding.httpStack);
                    SketchConfigDump secondBinding = owner.binding;
                    if (secondBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    owner.bindSecondItem(LongKt.toLongOrZero((CardTextView) secondBinding.sizeCalculator));
                    // The name view is bound for the first id only after the second item has been
                    // bound.
                    OptionPickerDialog2.bindItemNameView(owner, firstId);
                    return;
                }
            default:
                owner.dismissSafely();
                return;
        }
    }

    public ClickHandler(OptionPickerDialog2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
