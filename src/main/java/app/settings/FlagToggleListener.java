/*
 * A two-argument callback for two switches on FormFragment. Index 0 writes the checked state into
 * the view model state's primaryToggle, and any other index into secondaryToggle. Changes not made
 * by the user leave the state untouched, and every call returns true.
 */
package app.settings;

import kotlin.jvm.functions.Function2;

public final class FlagToggleListener implements Function2 {
    public final int index;
    public final FormFragment fragment;

    public FlagToggleListener(FormFragment formFragment, int index) {
        super();
        this.index = index;
        this.fragment = formFragment;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch(index) {
            case 0:
                boolean isChecked = (Boolean) first;
                boolean isFromUser = (Boolean) second;
                // Only user-made changes are stored. For example (true, false) changes nothing,
                // while (true, true) sets the toggle to true.
                if (isFromUser) {
                    fragment.getViewModel().getState().primaryToggle = isChecked;
                }
                return true;
            default:
                boolean showAll = (Boolean) first;
                boolean isFromUser2 = (Boolean) second;
                if (isFromUser2) {
                    fragment.getViewModel().getState().secondaryToggle = showAll;
                }
                return true;
        }
    }
}
