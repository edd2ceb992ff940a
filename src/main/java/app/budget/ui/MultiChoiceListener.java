/*
 * Handles a tick in a multi-choice dialog in one of three ways, picked by mode. Modes 0 and 1
 * treat the target as a CardTextView whose tag holds a boolean array of checked items. The tick is
 * written into that array and the card colours are refreshed; mode 1 passes two colour resource
 * ids and mode 0 passes null. Any other mode treats the target as header settings, stores the
 * checked state and launches a saver.
 */
package app.budget.ui;

import android.content.DialogInterface;

import app.bill.ui2.HeaderFuncsSaver;
import app.bill.ui2.HomeHeaderFuncsFragment;
import app.bill.ui2.HomeHeaderFuncsSettings;

public final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    public final int mode;
    public final Object target;

    public MultiChoiceListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
        Object target = this.target;

        switch (this.mode) {
            case 0: {
                int selector = app.ui3.CalculatorView.DEFAULT_INDEX;
                app.ui3.CardTextView card = (app.ui3.CardTextView) target;
                // Throws if the target is null, before any tag is read.
                kotlin.jvm.internal.Intrinsics.checkNotNull(card);
                boolean[] checkedItems = app.font.FontLoader.getBooleanArrayTag(card);
                // which must be a valid index into the tag's array, or the write throws
                // ArrayIndexOutOfBoundsException.
                checkedItems[which] = isChecked;
                app.font.FontLoader.setCardColors(card, checkedItems, null);
                break;
            }
            case 1: {
                app.ui3.CardTextView card = (app.ui3.CardTextView) target;
                kotlin.jvm.internal.Intrinsics.checkNotNull(card);
                boolean[] checkedItems = app.font.FontLoader.getBooleanArrayTag(card);
                checkedItems[which] = isChecked;
                app.font.FontLoader.setCardColors(card,
                        checkedItems,
                        new int[]{
                            2131099684,
                            2131100470,
                        }
                );
                break;
            }
            default: {
                HomeHeaderFuncsSettings settings = (HomeHeaderFuncsSettings) target;
                settings.enabled = isChecked;
                // Puts the changed settings into the static field of HomeHeaderFuncsFragment
                // before handing the same object to HeaderFuncsSaver through launchDefaultTask.
                HomeHeaderFuncsFragment.settings = settings;
                app.calendar.util.ViewUtils.launchDefaultTask(
                    new HeaderFuncsSaver(settings, null)
                );
            }
        }
    }
}
