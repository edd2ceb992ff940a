package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the bill card (BillItemCardView): icon, tag list and the text rows.
 */
public final class BillFooterBinding implements ViewBinding {
    public AppCompatImageView icon;
    public RecyclerView tagList;
    public TextView accountAmountText;
    public TextView accountDivider;
    public TextView accountNameText;
    public TextView accountValueText;
    public TextView badgeText;
    public TextView dateText;
    public TextView descriptionText;
    public TextView differenceText;
    public AppCompatTextView amountText;
    public AppCompatTextView totalAmountText;
    public TextView ledgerText;
    public TextView linkedAmountText;
    public TextView linkedNameText;
    public TextView nameText;
    public TextView noteLabel;
    public TextView noteText;
    public TextView partnerLabel;
    public TextView partnerText;
    public TextView progressIcon;
    public TextView progressText;
    public TextView rateDivider;
    public TextView rateText;
    public TextView timeText;
    public TextView typeText;

    public BillFooterBinding(AppCompatImageView p0, RecyclerView p1, TextView p2, TextView p3, TextView p4, TextView p5, TextView p6, TextView p7, TextView p8, TextView p9, AppCompatTextView p10, AppCompatTextView p11, TextView p12, TextView p13, TextView p14, TextView p15, TextView p16, TextView p17, TextView p18, TextView p19, TextView p20, TextView p21, TextView p22, TextView p23, TextView p24, TextView p25, TextView p26, TextView p27, TextView p28, TextView p29) {
        this.icon = p0;
        this.tagList = p1;
        this.accountAmountText = p2;
        this.accountDivider = p3;
        this.accountNameText = p4;
        this.accountValueText = p5;
        this.badgeText = p6;
        this.dateText = p7;
        this.descriptionText = p8;
        this.differenceText = p9;
        this.amountText = p10;
        this.totalAmountText = p11;
        this.ledgerText = p12;
        this.linkedAmountText = p13;
        this.linkedNameText = p14;
        this.nameText = p15;
        this.noteLabel = p16;
        this.noteText = p17;
        this.partnerLabel = p18;
        this.partnerText = p19;
        this.progressIcon = p20;
        this.progressText = p21;
        this.rateDivider = p22;
        this.rateText = p23;
        this.timeText = p24;
        this.typeText = p25;
    }

    @Override
    public AppCompatImageView getRoot() {
        return icon;
    }
}
