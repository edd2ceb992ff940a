/*
 * Shows a PIN entry screen in set mode. It reads the stored PIN, picks the title by whether that
 * PIN is empty, and passes the PIN to the entry view. PinActionListener handles both the back
 * click and a completed new PIN, with actions 0 and 1.
 */
package app.settings2;

import app.ui4.BaseFragment;

import widget.PinEntryView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.calendar.util.ViewUtils;
import pin.PinMode;
import viewbinding.CategoryPickerBinding;

public final class PinSetupFragment extends BaseFragment {
    /**
     * Assigned in onCreateView; every later view access checks it for null.
     */
    public CategoryPickerBinding binding;

    @Override // app.ui4.BaseFragment
    public final boolean isStandalone() {
        return false;
    }

    /**
     * Looks up the three required views in nesting order. The first missing one leaves its ID in i
     * and ends in a NullPointerException that names that resource.
     */
    @Override // app.ui4.BaseFragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        y6.i_2.f(inflater, "inflater");
        View inflate = inflater.inflate(2131493043, container, false);
        int i = 2131296434;
        TextView textView = (TextView) com.bumptech.glide.c_2.e(inflate, 2131296434);
        if (textView != null) {
            PinEntryView pinEntryView = (PinEntryView) com.bumptech.glide.c_2.e(inflate, 2131297218);
            if (pinEntryView != null) {
                TextView textView2 = (TextView) com.bumptech.glide.c_2.e(inflate, 2131297701);
                if (textView2 != null) {
                    this.binding = new CategoryPickerBinding((FrameLayout) inflate, textView, pinEntryView, textView2, 21);
                    ViewUtils.setThrottledClickListener(textView, new PinActionListener(this, 0));
                    // The stored PIN is the String result of H6.D_2.x with a SettingLoader. It is
                    // read once each time the view is created.
                    String str = (String) H6.D_2.x(n6.i_2.a, new SettingLoader(2, null));
                    CategoryPickerBinding categoryPickerBinding = this.binding;
                    if (categoryPickerBinding == null) {
                        y6.i_2.l("binding");
                        throw null;
                    }
                    // Empty stored PIN: show the "set" title, otherwise the "change" title
                    int size = str.length() == 0 ? 2131886852 : 2131886851;
                    TextView textView3 = (TextView) categoryPickerBinding.titleText;
                    textView3.setText(size);
                    CategoryPickerBinding categoryPickerBinding2 = this.binding;
                    if (categoryPickerBinding2 == null) {
                        y6.i_2.l("binding");
                        throw null;
                    }
                    PinEntryView pinEntryView2 = (PinEntryView) categoryPickerBinding2.pinView;
                    // The entry view gets the current PIN before its mode and listener are set.
                    pinEntryView2.setCorrectPin(str);
                    PinMode mode = PinMode.SET;
                    pinEntryView2.setMode(mode);
                    // Action 1 receives the new PIN string, saves it, posts the change event and
                    // closes the screen.
                    pinEntryView2.setOnPinSetListener(new PinActionListener(this, 1));
                    CategoryPickerBinding categoryPickerBinding3 = this.binding;
                    if (categoryPickerBinding3 != null) {
                        FrameLayout frameLayout = (FrameLayout) categoryPickerBinding3.root;
                        y6.i_2.e(frameLayout, "getRoot(...)");
                        return frameLayout;
                    }
                    y6.i_2.l("binding");
                    throw null;
                }
                i = 2131297701;
            } else {
                i = 2131297218;
            }
        }
        // Reached only when a lookup returned null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
