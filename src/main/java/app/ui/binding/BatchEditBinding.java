package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import app.ui3.CardTextView;
import app.ui3.CustomAppBarLayout;
import app.ui3.ImageCardView;
import app.ui3.ImeEditText;
import com.aitsuki.swipe.SwipeMenuRecyclerView;
import fragment.FragmentCallbacks;

/**
 * Views of the batch-edit page.
 */
public final class BatchEditBinding implements ViewBinding {
    public FrameLayout rootView;
    public AppCompatImageView firstItemView;
    public ImageCardView selectAllView;
    public ImageCardView imageCard;
    public CardTextView exportButton;
    public TextView fourthView;
    public CardView moveButton;
    public CardView rightButton;
    public CardView copyButton;
    public CardView iconView;
    public CardView mergeButton;
    public CardView actionView;
    public CardView actionButton;
    public CardView leftButton;
    public ImageCardView sortButton;
    public ImeEditText inputField;
    public CustomAppBarLayout appBarLayout;
    public CustomAppBarLayout appBar;
    public FrameLayout progressView;
    public FragmentCallbacks choiceLayout;
    public SwipeMenuRecyclerView recyclerView;
    public SwipeMenuRecyclerView list;
    public TextView firstTextView;
    public TextView secondTextView;
    public TextView labelText;
    public TextView detailText;
    public TextView noteText;
    public TextView extraText;
    public TextView tipText;
    public TextView footerText;
    public TextView thirdTextView;
    public CardTextView bottomButton;
    public CardTextView statusText;

    public BatchEditBinding(FrameLayout p0, AppCompatImageView p1, ImageCardView p2, CardTextView p3, TextView p4, CardView p5, CardView p6, CardView p7, CardView p8, CardView p9, CardView p10, CardView p11, ImageCardView p12, ImeEditText p13, CustomAppBarLayout p14, FrameLayout p15, FragmentCallbacks p16, SwipeMenuRecyclerView p17, TextView p18, TextView p19, TextView p20, TextView p21, TextView p22, TextView p23, TextView p24, TextView p25, TextView p26, CardTextView p27) {
        this.rootView = p0;
        this.firstItemView = p1;
        this.selectAllView = p2;
        this.imageCard = p2;
        this.exportButton = p3;
        this.fourthView = p4;
        this.moveButton = p5;
        this.rightButton = p6;
        this.copyButton = p7;
        this.iconView = p8;
        this.mergeButton = p9;
        this.actionView = p10;
        this.actionButton = p10;
        this.leftButton = p11;
        this.sortButton = p12;
        this.inputField = p13;
        this.appBarLayout = p14;
        this.appBar = p14;
        this.progressView = p15;
        this.choiceLayout = p16;
        this.recyclerView = p17;
        this.list = p17;
        this.firstTextView = p18;
        this.secondTextView = p19;
        this.labelText = p20;
        this.detailText = p21;
        this.noteText = p22;
        this.extraText = p23;
        this.tipText = p24;
        this.footerText = p25;
        this.thirdTextView = p26;
        this.bottomButton = p27;
        this.statusText = p27;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
