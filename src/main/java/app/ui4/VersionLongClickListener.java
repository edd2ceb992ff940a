/*
 * Long-pressing the attached view shows a toast with a fixed version string and consumes the
 * event.
 */
package app.ui4;

import android.view.View;

import app.calendar.util.ViewUtils;

public final class VersionLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        ViewUtils.showToast(1, "v1.3.3");
        return true;
    }
}
