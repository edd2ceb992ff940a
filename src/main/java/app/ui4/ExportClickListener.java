/*
 * Click listener for an export action in CalendarFragment that passes fileName to the fragment's
 * activity. Mode 0 opens a document picker for it, and any other mode opens the file as text/csv.
 */
package app.ui4;

import android.view.View;

import app.calendar.util.ViewUtils;

public final class ExportClickListener implements View.OnClickListener {
   public final int mode;
   public final CalendarFragment host;
   public final String fileName;

   public ExportClickListener(CalendarFragment host, String fileName, int mode) {
      this.mode = mode;
      this.host = host;
      this.fileName = fileName;
   }

   @Override
   public final void onClick(View v) {
      if (this.mode != 0) {
         x0.B_2 activity = this.host.i();
         // If the fragment has no activity, the click does nothing in either mode.
         if (activity != null) {
            ViewUtils.openFile(activity, this.fileName, "text/csv");
         }
         return;
      }

      x0.B_2 activity = this.host.i();
      if (activity != null) {
         ViewUtils.openDocumentPicker(activity, this.fileName);
      }
   }
}
