package common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.minimize.com.seek_bar_compat.SeekBarCompat;
import app.ui3.CardTextView;
import app.ui3.CarouselView;
import app.ui3.GradientBarView;
import app.ui3.TimeRangeView;
import app.ui3.YesNoCard;
import com.acorn.library.PieView;
import com.google.android.material.tabs.TabLayout;
import com.haibin.calendarview.CalendarView;
import fragment.FragmentCallbacks;

/**
 * Views of the calendar header (included in the calendar screen), the saving-plan detail and the
 * color picker; each constructor fills the fields of its screen.
 */
public final class FragmentColorBinding implements ViewBinding {
    public Object navCallbacks;
    public Object summaryPanel;
    public View hint1;
    public View secondaryTitle;
    public View hint2;
    public View ledgerName;
    public View label;
    public View hint3;
    public View monthLabel;
    public View monthTitle;
    public View hint4;
    public View todayButton;
    public View carousel;
    public View categoryCarousel;
    public View calendarView;
    public View billCalendarView;
    public View contentView;
    public View arrowIcon;
    public View tabs;
    public View monthRow;
    public View dateLayout;
    public View weekRecycler;
    public View billList;
    public View rangeView;
    public View timeRange;
    public View summaryText1;
    public View dateText;
    public View summaryText2;
    public View detailText;
    public View root;
    public View backIcon;
    public View card;
    public View titleText;
    public View moreButton;
    public View cardText;
    public View iconView;
    public View headerImage;
    public View bottomLayout;
    public View attachmentLayout;
    public View contentLayout;
    public View contentText;
    public View nameText;
    public View typeText;
    public View modeSwitch;
    public View actionText;
    public View gradientRed;
    public View gradientGreen;
    public View gradientBlue;
    public View actionLayout;
    public View pieView;
    public View seekBarR;
    public View redSeekBar;
    public View seekBarG;
    public View greenSeekBar;
    public View seekBarB;
    public View blueSeekBar;
    public View textR;
    public View textG;
    public View textB;

    public FragmentColorBinding(TextView p0, TextView p1, TextView p2, TextView p3, CarouselView p4, CalendarView p5, AppCompatImageView p6, FragmentCallbacks p7, TabLayout p8, LinearLayout p9, RecyclerView p10, TimeRangeView p11, TextView p12, TextView p13) {
        this.hint1 = p0;
        this.secondaryTitle = p0;
        this.hint2 = p1;
        this.ledgerName = p1;
        this.label = p1;
        this.hint3 = p2;
        this.monthLabel = p2;
        this.monthTitle = p2;
        this.hint4 = p3;
        this.todayButton = p3;
        this.carousel = p4;
        this.categoryCarousel = p4;
        this.calendarView = p5;
        this.billCalendarView = p5;
        this.contentView = p5;
        this.arrowIcon = p6;
        this.navCallbacks = p7;
        this.summaryPanel = p7;
        this.tabs = p8;
        this.monthRow = p9;
        this.dateLayout = p9;
        this.weekRecycler = p10;
        this.billList = p10;
        this.rangeView = p11;
        this.timeRange = p11;
        this.summaryText1 = p12;
        this.dateText = p12;
        this.summaryText2 = p13;
        this.detailText = p13;
    }

    public FragmentColorBinding(LinearLayout p0, AppCompatImageView p1, CardView p2, TextView p3, AppCompatImageView p4, CardTextView p5, AppCompatImageView p6, AppCompatImageView p7, LinearLayout p8, FrameLayout p9, LinearLayout p10, TextView p11, TextView p12, TextView p13, TextView p14) {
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

    public FragmentColorBinding(LinearLayout p0, AppCompatImageView p1, YesNoCard p2, TextView p3, GradientBarView p4, GradientBarView p5, GradientBarView p6, LinearLayout p7, PieView p8, SeekBarCompat p9, SeekBarCompat p10, SeekBarCompat p11, TextView p12, TextView p13, TextView p14) {
        this.root = p0;
        this.backIcon = p1;
        this.modeSwitch = p2;
        this.actionText = p3;
        this.gradientRed = p4;
        this.gradientGreen = p5;
        this.gradientBlue = p6;
        this.actionLayout = p7;
        this.pieView = p8;
        this.seekBarR = p9;
        this.redSeekBar = p9;
        this.seekBarG = p10;
        this.greenSeekBar = p10;
        this.seekBarB = p11;
        this.blueSeekBar = p11;
        this.textR = p12;
        this.textG = p13;
        this.textB = p14;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
