package binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the web page screen.
 */
public final class WebScreenBinding implements ViewBinding {
    public LinearLayout root;
    public AppCompatImageView backView;
    public TextView titleView;
    public WebView webView;
    public View overlayView;

    public WebScreenBinding(LinearLayout p0, AppCompatImageView p1, TextView p2, WebView p3, View p4, int kind) {
        this.root = p0;
        this.backView = p1;
        this.titleView = p2;
        this.webView = p3;
        this.overlayView = p4;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
