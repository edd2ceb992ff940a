package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import app.ui3.CardTextView;
import app.ui3.InterceptLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of CalculatorView (merged into the view itself): option buttons, the sixteen keys, the
 * account/date/tag buttons, the layouts, the type tabs and the formula texts.
 */
public final class CalculatorBinding implements ViewBinding {
    public CardTextView flagButton;
    public CardTextView optionsButton;
    public TextView noteView;
    public CardTextView modelButton;
    public CardTextView ledgerButton;
    public CardTextView keyButton0;
    public CardTextView keyButton1;
    public CardTextView keyButton2;
    public CardTextView keyButton3;
    public CardTextView keyButton4;
    public CardTextView keyButton5;
    public CardTextView keyButton6;
    public CardTextView keyButton7;
    public CardTextView keyButton8;
    public CardTextView keyButton9;
    public CardTextView keyButton10;
    public CardTextView keyButton11;
    public CardTextView keyButton12;
    public CardTextView keyButton13;
    public CardTextView keyButton14;
    public CardTextView keyButton15;
    public CardTextView confirmButton;
    public CardTextView secondaryAccountButton;
    public TextView headerView;
    public View moreButton;
    public CardTextView accountButton;
    public CardTextView modeButton;
    public CardView tagsCard;
    public CardTextView sourceAccountButton;
    public CardTextView dateButton;
    public CardTextView linkedAccountButton;
    public AppCompatCheckBox checkBox;
    public LinearLayout bodyLayout;
    public LinearLayout headerLayout;
    public InterceptLayout keypadLayout;
    public LinearLayout toolbarLayout;
    public TabLayout typeTabs;
    public LinearLayout bottomLayout;
    public AppCompatTextView formulaView;
    public TextView tagCountView;
    public AppCompatTextView subtotalView;

    public CalculatorBinding(CardTextView p0, CardTextView p1, TextView p2, CardTextView p3, CardTextView p4, CardTextView p5, CardTextView p6, CardTextView p7, CardTextView p8, CardTextView p9, CardTextView p10, CardTextView p11, CardTextView p12, CardTextView p13, CardTextView p14, CardTextView p15, CardTextView p16, CardTextView p17, CardTextView p18, CardTextView p19, CardTextView p20, CardTextView p21, CardTextView p22, TextView p23, View p24, CardTextView p25, CardTextView p26, CardView p27, CardTextView p28, CardTextView p29, CardTextView p30, AppCompatCheckBox p31, LinearLayout p32, LinearLayout p33, InterceptLayout p34, LinearLayout p35, TabLayout p36, LinearLayout p37, AppCompatTextView p38, TextView p39, AppCompatTextView p40) {
        this.flagButton = p0;
        this.optionsButton = p1;
        this.noteView = p2;
        this.modelButton = p3;
        this.ledgerButton = p4;
        this.keyButton0 = p5;
        this.keyButton1 = p6;
        this.keyButton2 = p7;
        this.keyButton3 = p8;
        this.keyButton4 = p9;
        this.keyButton5 = p10;
        this.keyButton6 = p11;
        this.keyButton7 = p12;
        this.keyButton8 = p13;
        this.keyButton9 = p14;
        this.keyButton10 = p15;
        this.keyButton11 = p16;
        this.keyButton12 = p17;
        this.keyButton13 = p18;
        this.keyButton14 = p19;
        this.keyButton15 = p20;
        this.confirmButton = p21;
        this.secondaryAccountButton = p22;
        this.headerView = p23;
        this.moreButton = p24;
        this.accountButton = p25;
        this.modeButton = p26;
        this.tagsCard = p27;
        this.sourceAccountButton = p28;
        this.dateButton = p29;
        this.linkedAccountButton = p30;
        this.checkBox = p31;
        this.bodyLayout = p32;
        this.headerLayout = p33;
        this.keypadLayout = p34;
        this.toolbarLayout = p35;
        this.typeTabs = p36;
        this.bottomLayout = p37;
        this.formulaView = p38;
        this.tagCountView = p39;
        this.subtotalView = p40;
    }

    @Override
    public LinearLayout getRoot() {
        return bodyLayout;
    }
}
