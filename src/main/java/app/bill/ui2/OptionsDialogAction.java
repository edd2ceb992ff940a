package app.bill.ui2;

import app.bind.CollectionUtils;
import app.calendar.util.UiUtils;
import app.ui2.ChoiceDialogListener;
import text.EnumUtils;
import dialog.AlertDialogBuilder;
import alert.AlertParams;
import functions.ActionCallback;
import functions.NoArgAction;
import host.ActivityHost;
import core.UnitResult;
import java.util.ArrayList;

/**
 * Shows a list of clear and renew choices when invoked. Returns UnitResult.INSTANCE whether or not
 * a dialog was shown.
 */
public final class OptionsDialogAction implements NoArgAction {
    public final ActivityHost host;
    public final CharSequence title;
    public final boolean singleOption;
    public final boolean withDetails;
    public final ActionCallback onChoose;

    public OptionsDialogAction(
            ActivityHost host,
            CharSequence title,
            boolean singleOption,
            boolean withDetails,
            ActionCallback onChoose) {
        this.host = host;
        this.title = title;
        this.singleOption = singleOption;
        this.withDetails = withDetails;
        this.onChoose = onChoose;
    }

    @Override
    public final Object invoke() {
        ActivityHost host = this.host;
        // Nothing is built or shown once the host activity is no longer alive.
        if (UiUtils.isActivityAlive(host)) {
            AlertDialogBuilder builder = UiUtils.createProgressDialog(host);
            CharSequence title = this.title;
            AlertParams params = (AlertParams) builder.params;
            // The title is shown as the dialog message, not the dialog title.
            params.message = title;
            boolean singleOption = this.singleOption;
            CharSequence[] choices;
            // Item positions depend on the mode. With singleOption, index 0 is clear. Otherwise 0
            // is renew, 1 is clear, 2 is both, and 3 is the optional details item.
            // ChoiceDialogListener gets singleOption so it can read the index correctly.
            if (singleOption) {
                choices = (CharSequence[])(new String[]{UiUtils.getStringOrDefault(R.string.accounts, "",
                        new Object[]{UiUtils.getStringOrDefault(R.string.clear, "", new Object[0])})});
            } else {
                ArrayList list = CollectionUtils.newArrayList(new CharSequence[]{
                        UiUtils.getStringOrDefault(R.string.accounts, "",
                                new Object[]{UiUtils.getStringOrDefault(R.string.renew, "", new Object[0])}),
                        UiUtils.getStringOrDefault(R.string.accounts, "",
                                new Object[]{UiUtils.getStringOrDefault(R.string.clear, "", new Object[0])}),
                        UiUtils.getStringOrDefault(R.string.accounts, "",
                                new Object[]{EnumUtils.joinWith(UiUtils.getStringOrDefault(R.string.renew, "", new Object[0]), "&",
                                        UiUtils.getStringOrDefault(R.string.clear, "", new Object[0]))})
                });
                if (this.withDetails) {
                    String see = UiUtils.getStringOrDefault(R.string.see, "", new Object[0]);
                    // The colour span covers the whole text, for example 0 to 3 for a
                    // three-character label.
                    list.add(UiUtils.colorSpan(R.color.colorPrimary, 0, see.length(), see));
                }

                choices = (CharSequence[])list.toArray(new CharSequence[0]);
            }

            builder.setItems(choices, new ChoiceDialogListener(host, singleOption, onChoose, 1));
            // A null listener means Cancel only dismisses the dialog.
            builder.setNegativeButton(R.string.cancel, null);
            builder.show();
        }
        return UnitResult.INSTANCE;
    }
}
