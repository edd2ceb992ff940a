/*
 * Click listener that acts on a stored string using a TextView's context. Kind 0 opens the string
 * through ViewUtils.openFile as text/csv. Any other kind passes it to DatabaseSingleton.open and
 * then to LinkHandler.handle, and anything that handle throws goes to O1.b_2.d.
 */
package app.ui4;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.calendar.util.ViewUtils;
import links.LinkHandler;
import storage.DatabaseSingleton;
import app.ui2.WebViewActivity;

public final class TextActionListener implements View.OnClickListener {
    public final int kind;
    public final TextView view;
    public final String text;

    public TextActionListener(TextView textView, String str, int i) {
        this.kind = i;
        this.view = textView;
        this.text = str;
    }

    @Override
    public final void onClick(View view) {
        String str = this.text;
        TextView textView = this.view;
        switch (this.kind) {
            case 0:
                Context context = textView.getContext();
                y6.i_2.e(context, "getContext(...)");
                // The MIME type is fixed at text/csv whatever the string holds.
                ViewUtils.openFile(context, str, "text/csv");
                break;
            default:
                // Reading the constant makes sure the activity class is initialized
                int i = WebViewActivity.FLAG_NONE;
                // This call sits outside the try, so its exceptions are not caught.
                DatabaseSingleton.open(textView.getContext(), str);
                try {
                    LinkHandler.handle(str);
                } catch (Throwable th) {
                    O1.b_2.d(th);
                }
                break;
        }
    }
}
