/*
 * Handles taps on a held TextView, with the constant kind picking the action. Kind 0 opens a fixed
 * document URL by launching an OpenUrlTask through ViewUtils.launchInLifecycle with the view's
 * context. Any other kind shows a new HomeHeaderFuncsFragment via ViewUtils.showFragment.
 */
package app.bill.ui2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import app.calendar.util.ViewUtils;


import app.screens.WebViewActivity;
import listeners.OpenUrlTask;

public final class LinkClickListener implements View.OnClickListener {
    /**
     * Set once at construction: 0 selects the link branch and every other value selects the
     * fragment branch.
     */
    public final int kind;
    public final TextView view;

    public LinkClickListener(TextView textView, int i) {
        this.kind = i;
        this.view = textView;
    }

    @Override
    public final void onClick(View view2) {
        TextView textView = this.view;
        switch (this.kind) {
            case 0:
                int companion = WebViewActivity.Companion;
                ViewUtils.launchInLifecycle(textView.getContext(), new OpenUrlTask(textView.getContext(), null, "https://docs.qq.com/doc/DT2JaYnlyY0pkWVRz", null));
                return;
            default:
                Context context = textView.getContext();
                ViewUtils.showFragment(new HomeHeaderFuncsFragment(), context, 2131296672, true, true, true, null);
                return;
        }
    }
}
