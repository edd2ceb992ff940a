/*
 * Click listener holding a TextView and a mode. Mode 0 passes a fixed URL to
 * DatabaseSingleton.openUrl, and every other mode shows a new HomeHeaderFragment in the
 * frameLayout_commit container. Both branches take their context from the stored view, not from
 * the view passed to onClick.
 */
package app.ui4;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui2.WebViewActivity;
import core.DatabaseSingleton;
import app.calendar.util.ViewUtils;

public final class HelpClickListener implements View.OnClickListener {
    public final int mode;
    public final TextView view;

    public HelpClickListener(TextView textView, int mode) {
        this.mode = mode;
        this.view = textView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View view2 = this.view;
        switch (this.mode) {
            case 0: {
                // Reading the static field initializes the activity class.
                int marker = WebViewActivity.INIT_MARKER;
                DatabaseSingleton.openUrl(view2.getContext(), "https://docs.qq.com/doc/DT2JaYnlyY0pkWVRz");
                return;
            }
            default: {
                Context context2 = view2.getContext();
                // Each click builds a fresh HomeHeaderFragment and passes true and 52 through to
                // showFragment unchanged.
                ViewUtils.showFragment(new HomeHeaderFragment(), context2, R.id.frameLayout_commit, true, null, 52);
                return;
            }
        }
    }
}
