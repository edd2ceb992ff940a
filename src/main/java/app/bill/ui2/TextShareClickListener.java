/*
 * Click listener that acts on a stored string, with kind choosing the action. Kind 0 opens the
 * string as a file of type text/csv from the text view's context. Any other kind passes it to
 * BillWidgetHelper.launchInBackground and then to AppContext.sendEvent.
 */
package app.bill.ui2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import app.calendar.util.ViewUtils;


import app.core.AppContext;
import app.result.CoroutineResults;
import app.screens.WebViewActivity;
import app.widget2.BillWidgetHelper;

import kotlin.jvm.internal.Intrinsics;

public final class TextShareClickListener
implements View.OnClickListener {
    public final int kind;
    public final TextView textView;
    public final String text;

    public TextShareClickListener(TextView view, String string, int n) {
        this.kind = n;
        this.textView = view;
        this.text = string;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.textView;
        String string = this.text;
        switch (this.kind) {
            default: {
                int n = WebViewActivity.flags;
                BillWidgetHelper.launchInBackground(view2.getContext(), string);
                // A failure in sendEvent is reported through CoroutineResults rather than thrown,
                // so it does not escape the click handler.
                try {
                    AppContext.sendEvent(string);
                }
                catch (Throwable throwable) {
                    CoroutineResults.reportError(throwable);
                }
                return;
            }
            case 0: 
        }
        Context context = view2.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ViewUtils.openFile(context, string, "text/csv");
    }
}
