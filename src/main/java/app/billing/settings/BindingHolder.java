package app.billing.settings;

import android.view.View;

/**
 * The views of the keypad settings page (PickerFragment): its root and the three pairs of choice
 * marks (decimal key, height, layout), each pair showing which of its two options is chosen.
 */
public final class BindingHolder {
    public View root;
    public View dot1;
    public View dot2;
    public View height1;
    public View height2;
    public View layout1;
    public View layout2;
}
