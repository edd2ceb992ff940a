package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the bill card (BillItemCard): icon, related list and the text rows. The bill detail
 * screen reads some of them under its own names (editRow, labelText, firstRow ...).
 */
public final class ActionCallback implements ViewBinding {
    public AppCompatImageView icon;
    public RecyclerView relatedList;
    public TextView amountText;
    public TextView editRow;
    public TextView categoryText;
    public TextView currencyText;
    public TextView dateText;
    public TextView extraText;
    public TextView installmentBadge;
    public TextView installmentCountText;
    public TextView lendAmountText;
    public TextView firstRow;
    public TextView lendDivider;
    public TextView secondRow;
    public TextView linkedAmountText;
    public TextView linkedTitleText;
    public TextView noteLabel;
    public TextView noteText;
    public TextView repayHintText;
    public TextView repayRow;
    public TextView leftRow;
    public TextView repayText;
    public TextView returnAmountText;
    public TextView showTagsText;
    public TextView subAmountText;
    public TextView rightRow;
    public TextView subLabelText;
    public TextView labelText;
    public TextView tagsLabel;
    public TextView timeText;
    public TextView titleText;
    /** The card's duration row (label and value), which only the bill detail screen fills: the
     *  credit duration of a bill on a credit account (BillDetailActivity.renderBill). */
    public TextView durationLabel;
    public TextView durationText;

    public ActionCallback(AppCompatImageView p0, RecyclerView p1, TextView p2, TextView p3, TextView p4, TextView p5, TextView p6, TextView p7, TextView p8, TextView p9, TextView p10, TextView p11, TextView p12, TextView p13, TextView p14, TextView p15, TextView p16, TextView p17, TextView p18, TextView p19, TextView p20, TextView p21, TextView p22, TextView p23, TextView p24, TextView p25, TextView p26, TextView p27, TextView p28) {
        this.icon = p0;
        this.relatedList = p1;
        this.amountText = p2;
        this.editRow = p2;
        this.categoryText = p3;
        this.currencyText = p4;
        this.dateText = p5;
        this.extraText = p6;
        this.installmentBadge = p7;
        this.installmentCountText = p8;
        this.lendAmountText = p9;
        this.firstRow = p9;
        this.lendDivider = p10;
        this.secondRow = p10;
        this.linkedAmountText = p11;
        this.linkedTitleText = p12;
        this.noteLabel = p13;
        this.noteText = p14;
        this.repayHintText = p15;
        this.repayRow = p16;
        this.leftRow = p16;
        this.repayText = p17;
        this.returnAmountText = p18;
        this.showTagsText = p19;
        this.subAmountText = p20;
        this.rightRow = p20;
        this.subLabelText = p21;
        this.labelText = p21;
        this.tagsLabel = p22;
        this.timeText = p23;
        this.titleText = p24;
        this.durationLabel = p25;
        this.durationText = p26;
    }

    @Override
    public AppCompatImageView getRoot() {
        return icon;
    }
}
