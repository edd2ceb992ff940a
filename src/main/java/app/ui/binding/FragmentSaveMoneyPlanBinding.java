package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.ui3.CardTextView;
import app.ui3.RoundProgressView;

/**
 * Views of the saving-plan page.
 */
public final class FragmentSaveMoneyPlanBinding implements ViewBinding {
    public FrameLayout root;
    public AppCompatImageView backIcon;
    public TextView actionText;
    public CardTextView firstCard;
    public CardTextView secondCard;
    public AppCompatImageView planIcon;
    public RoundProgressView progressView;
    public RecyclerView recyclerView;
    public TextView amountText;
    public TextView durationText;
    public TextView intervalText;
    public TextView nextDateText;
    public TextView lastDateText;
    public TextView titleText;

    public FragmentSaveMoneyPlanBinding(FrameLayout p0, AppCompatImageView p1, TextView p2, CardTextView p3, CardTextView p4, AppCompatImageView p5, RoundProgressView p6, RecyclerView p7, TextView p8, TextView p9, TextView p10, TextView p11, TextView p12, TextView p13) {
        this.root = p0;
        this.backIcon = p1;
        this.actionText = p2;
        this.firstCard = p3;
        this.secondCard = p4;
        this.planIcon = p5;
        this.progressView = p6;
        this.recyclerView = p7;
        this.amountText = p8;
        this.durationText = p9;
        this.intervalText = p10;
        this.nextDateText = p11;
        this.lastDateText = p12;
        this.titleText = p13;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
