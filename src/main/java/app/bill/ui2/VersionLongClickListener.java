/*
 * Long-press handler that shows a toast with fixed version text and returns true, which consumes
 * the press so no click follows.
 */
package app.bill.ui2;

import android.view.View;
import app.calendar.util.ViewUtils;



public final class VersionLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        ViewUtils.showToast(1, "v1.2.9-4");
        return true;
    }
}
