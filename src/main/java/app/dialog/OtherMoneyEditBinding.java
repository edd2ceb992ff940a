package app.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import app.ui3.ImeEditText;

/**
 * The views of the other money dialog (layout sheet_side_search, TabbedPickerDialog): the amount
 * box, the key row (tapped to pick another key), the sign tabs and the key's name, as
 * app/sidesheet/SideSheetHelper.showSideSheetDialog looks them up.
 */
public final class OtherMoneyEditBinding implements ViewBinding {
    public final CardView root;
    public final ImeEditText editText;
    public final LinearLayout keyRow;
    public final TabLayout tabLayout;
    public final TextView titleText;

    public OtherMoneyEditBinding(CardView root, ImeEditText editText, LinearLayout keyRow, TabLayout tabLayout, TextView titleText) {
        this.root = root;
        this.editText = editText;
        this.keyRow = keyRow;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
    }

    @Override
    public CardView getRoot() {
        return this.root;
    }
}
