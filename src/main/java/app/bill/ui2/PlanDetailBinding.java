package app.bill.ui2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.ui3.CardTextView;

/**
 * The profile page's views (PlanDetailFragment, layout fragment_plan_detail), under the names of
 * the shared binding class that holds them there (common.FragmentColorBinding's second
 * constructor; that class also binds the home screen's calendar and colour picker, whose views are
 * not in the build yet). contentView and iconView are the same view: the agreement tick.
 */
public final class PlanDetailBinding implements ViewBinding {
    public View root;
    public View backIcon;
    public View card;
    public View titleText;
    public View moreButton;
    public View cardText;
    public View contentView;
    public View iconView;
    public View headerImage;
    public View bottomLayout;
    public View attachmentLayout;
    public View contentLayout;
    public View contentText;
    public View nameText;
    public View typeText;
    public View detailText;

    public PlanDetailBinding(LinearLayout p0, AppCompatImageView p1, CardView p2, TextView p3, AppCompatImageView p4, CardTextView p5, AppCompatImageView p6, AppCompatImageView p7, LinearLayout p8, FrameLayout p9, LinearLayout p10, TextView p11, TextView p12, TextView p13, TextView p14) {
        this.root = p0;
        this.backIcon = p1;
        this.card = p2;
        this.titleText = p3;
        this.moreButton = p4;
        this.cardText = p5;
        this.contentView = p6;
        this.iconView = p6;
        this.headerImage = p7;
        this.bottomLayout = p8;
        this.attachmentLayout = p9;
        this.contentLayout = p10;
        this.contentText = p11;
        this.nameText = p12;
        this.typeText = p13;
        this.detailText = p14;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
