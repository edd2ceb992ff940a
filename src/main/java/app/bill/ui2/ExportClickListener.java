/*
 * Handles a click on an export entry for a CalendarFragment2. With type 0 it opens a document
 * picker for the stored path, and with any other type it opens the file at that path as text/csv.
 */
package app.bill.ui2;

import android.view.View;
import app.calendar.util.ViewUtils;


import app.host.ActivityHost;

public final class ExportClickListener implements View.OnClickListener {
    /**
     * 0 opens the document picker; every other value opens the file.
     */
    public final int type;
    public final CalendarFragment2 fragment;
    public final String path;

    public ExportClickListener(CalendarFragment2 fragment, String path, int type) {
        this.type = type;
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    // getActivity is null once the fragment has no host, and in that case the
                    // click does nothing instead of launching.
                    ActivityHost activityHost = fragment.getActivity();
                    if (activityHost != null) {
                        ViewUtils.openDocumentPicker(activityHost, path);
                    }
                    return;
                }
            default:
                {
                    ActivityHost activityHost = fragment.getActivity();
                    if (activityHost != null) {
                        ViewUtils.openFile(activityHost, path, "text/csv");
                    }
                    return;
                }
        }
    }
}
