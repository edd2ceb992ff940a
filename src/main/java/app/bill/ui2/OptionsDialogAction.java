/*
 * Shows a Material alert dialog of action choices, but only while the host activity is alive. Each
 * item is the accounts string formatted with an action label. A tap is handed to
 * ChoiceDialogListener together with singleOption and onChoose, so the chosen index can be read by
 * mode. Cancel closes the dialog without a choice.
 */
package app.bill.ui2;

import app.bind.CollectionUtils;
import app.calendar.util.ViewUtils;

import app.ui2.ChoiceDialogListener;
import helpers.EnumUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import host.ActivityHost;
import kotlin.Unit;
import java.util.ArrayList;

/**
 * Shows a list of clear and renew choices when invoked. Returns Unit.INSTANCE whether or not
 * a dialog was shown.
 */
public final class OptionsDialogAction implements Function0 {
    public final ActivityHost host;
    public final CharSequence title;
    /**
     * When true, the list holds one item, clear. When false, it holds renew, clear and
     * renew&clear, plus an optional "see" item.
     */
    public final boolean singleOption;
    public final boolean withDetails;
    public final Function1 onChoose;

    public OptionsDialogAction(
            ActivityHost host,
            CharSequence title,
            boolean singleOption,
            boolean withDetails,
            Function1 onChoose) {
        this.host = host;
        this.title = title;
        this.singleOption = singleOption;
        this.withDetails = withDetails;
        this.onChoose = onChoose;
    }

    @Override
    public final Object invoke() {
        ActivityHost host = this.host;
        // When the host is not alive, nothing is built and invoke just returns.
        if (ViewUtils.isActivityAlive(host)) {
            MaterialAlertDialogBuilder builder = ViewUtils.createHelper(host);
            CharSequence title = this.title;
            builder.setTitle(title);
            // The title is shown as the dialog title, so the item list stays visible.
            boolean singleOption = this.singleOption;
            CharSequence[] choices;
            if (singleOption) {
                choices = (CharSequence[])(new String[]{ViewUtils.getStringSafe(R.string.accounts, "",
                        new Object[]{ViewUtils.getStringSafe(R.string.clear, "", new Object[0])})});
            } else {
                // Indices are fixed: 0 renew, 1 clear, 2 renew&clear, and 3 "see" only when
                // withDetails is set. In single mode, index 0 means clear instead.
                ArrayList list = CollectionUtils.newArrayList(new CharSequence[]{
                        ViewUtils.getStringSafe(R.string.accounts, "",
                                new Object[]{ViewUtils.getStringSafe(R.string.renew, "", new Object[0])}),
                        ViewUtils.getStringSafe(R.string.accounts, "",
                                new Object[]{ViewUtils.getStringSafe(R.string.clear, "", new Object[0])}),
                        ViewUtils.getStringSafe(R.string.accounts, "",
                                new Object[]{EnumUtils.joinWith(ViewUtils.getStringSafe(R.string.renew, "", new Object[0]), "&",
                                        ViewUtils.getStringSafe(R.string.clear, "", new Object[0]))})
                });
                if (this.withDetails) {
                    String see = ViewUtils.getStringSafe(R.string.see, "", new Object[0]);
                    // The span runs from 0 to see.length(), so the whole label takes the primary
                    // color.
                    list.add(ViewUtils.applyColorResSpan(R.color.colorPrimary, 0, see.length(), see));
                }

                choices = (CharSequence[])list.toArray(new CharSequence[0]);
            }

            builder.setItems(choices, new ChoiceDialogListener(host, singleOption, onChoose, 1));
            // With a null listener, the Cancel button only dismisses the dialog, and onChoose is
            // not called.
            builder.setNegativeButton(R.string.cancel, null);
            builder.show();
        }
        return Unit.INSTANCE;
    }
}
