/*
 * Serves as one view holder for several layouts, each with its own constructor that the caller
 * feeds with views it found itself. The seventeen final fields are mostly typed View, ViewGroup,
 * FrameLayout or Object, because different constructors store different widgets in them, so
 * readers cast to what their constructor passed. The installment-sheet constructor also fills a
 * set of non-final fields under that sheet's names, which stay null in bindings made by the other
 * constructors. getRoot picks the root by checking the type of headerView.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import app.ui3.CardTextView;
import app.ui3.CustomAppBarLayout;
import app.ui3.ImeEditText;
import app.ui3.StatsSummaryView;
import app.ui3.YesNoCard;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.drake.statelayout.StateLayout;
import com.lowae.shadows.widgets.ShadowFrameLayout;

import common.FragmentColorBinding;

public final class ScreenHeaderBinding implements ViewBinding {
    public final FrameLayout frameRoot;

    public final View cardView;

    public final View fifthButton;

    public final View sixthButton;

    public final View seventhButton;

    public final View headerView;

    public final View thirdButton;

    public final View fourthButton;

    /**
     * Typed CardTextView, which every constructor passes here.
     */
    public final CardTextView primaryButton;

    public final View eighthButton;

    public final View footerFrame;

    public final View recyclerView;

    /**
     * Typed FrameLayout, so CardTextView and StatsSummaryView, which the constructors store here,
     * are FrameLayout subclasses.
     */
    public final FrameLayout secondaryFrame;

    public final View footerLabel;

    /**
     * Object because it receives a TextView, a YesNoCard or a FragmentColorBinding depending on
     * the constructor.
     */
    public final Object stateLabel;

    /**
     * Object as well: it holds a SwipeItemBinding, a SwipeItemBinding3 or a SwipeMenuRecyclerView,
     * so a binding and a view share one field.
     */
    public final Object swipeList;

    /**
     * A ViewGroup: it receives a YesNoCard or a CustomAppBarLayout, so YesNoCard is a ViewGroup
     * subclass.
     */
    public final ViewGroup headerPanel;

    /**
     * The frame-rooted form: headerView gets a TextView, so getRoot returns frameRoot for bindings
     * made here.
     */
    public ScreenHeaderBinding(FrameLayout frameRoot, CardTextView primaryButton,
            CardTextView secondaryFrame, TextView extraLabel,
            TextView headerView, CardTextView thirdButton,
            CardTextView fourthButton, CardView cardView,
            CardTextView fifthButton, YesNoCard headerPanel,
            TextView sixthButton, TextView seventhButton, TextView eighthButton,
            TextView stateLabel, SwipeItemBinding swipeList,
            FrameLayout footerFrame, RecyclerView recyclerView,
            TextView footerLabel) {
        this.frameRoot = frameRoot;
        this.primaryButton = primaryButton;
        this.secondaryFrame = secondaryFrame;
        this.headerView = headerView;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.cardView = cardView;
        this.fifthButton = fifthButton;
        this.headerPanel = headerPanel;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.eighthButton = eighthButton;
        this.stateLabel = stateLabel;
        this.swipeList = swipeList;
        this.footerFrame = footerFrame;
        this.recyclerView = recyclerView;
        this.footerLabel = footerLabel;
    }

    /**
     * Here headerView is a LinearLayout, so getRoot returns it; recyclerView and footerLabel both
     * receive RecyclerViews.
     */
    public ScreenHeaderBinding(LinearLayout headerView,
            CardTextView primaryButton, CardTextView secondaryFrame,
            TextView extraLabel, CardTextView thirdButton,
            CardTextView fourthButton, YesNoCard headerPanel,
            YesNoCard stateLabel, CardTextView fifthButton,
            CardTextView sixthButton, CardTextView seventhButton,
            CardTextView eighthButton, ImeEditText footerFrame,
            SwipeItemBinding swipeList, FrameLayout frameRoot,
            CardView cardView, RecyclerView recyclerView,
            RecyclerView footerLabel) {
        this.headerView = headerView;
        this.primaryButton = primaryButton;
        this.secondaryFrame = secondaryFrame;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.headerPanel = headerPanel;
        this.stateLabel = stateLabel;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.eighthButton = eighthButton;
        this.footerFrame = footerFrame;
        this.swipeList = swipeList;
        this.frameRoot = frameRoot;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.footerLabel = footerLabel;
    }

    /*
     * The installment sheet's names of its views (app.settings.SettingsFragment reads them so): the
     * start date card, the save card, the bill card, the periods card, the two future-period
     * switches, the fee-spread and rounding cards, their two notes, the total amount, the picked
     * bill's row (swipeList) in its box (frameRoot), the two lists and the root.
     */
    public CardTextView statsView;
    public CardTextView descriptionField;
    public CardTextView modifiedTimePicker;
    public CardTextView modifiedDatePicker;
    public YesNoCard categoryCheckbox;
    public YesNoCard typeSwitch;
    public CardTextView generalItem;
    public CardTextView syncButton;
    public CardTextView resetButton;
    public CardTextView amountButton;
    public ImeEditText trendLabel;
    public RecyclerView categoryId;
    public RecyclerView versionList;
    /**
     * The same LinearLayout as headerView in the sheet constructor; getRoot goes through
     * headerView, not this field.
     */
    public LinearLayout root;

    /** The installment sheet's views, in its layout's order (app.settings.SettingsFragment). */
    public ScreenHeaderBinding(LinearLayout root,
            CardTextView startDate, CardTextView save,
            TextView close, CardTextView billCard,
            CardTextView periods, YesNoCard futureExpense,
            YesNoCard futureAsset, CardTextView feeSpread,
            CardTextView futureExpenseNote, CardTextView futureAssetNote,
            CardTextView rounding, ImeEditText total,
            app.ui.binding.SwipeItemBinding3 billRow, FrameLayout billBox,
            CardView cardView, RecyclerView headList,
            RecyclerView periodList) {
        // Each sheet view lands in two fields, a generic final one and a sheet name, both
        // referring to one object: for example, startDate is both primaryButton and statsView, and
        // total is both footerFrame and trendLabel. billRow, billBox and cardView get only the
        // final fields.
        this.headerView = root;
        this.primaryButton = startDate;
        this.secondaryFrame = save;
        this.thirdButton = billCard;
        this.fourthButton = periods;
        this.headerPanel = futureExpense;
        this.stateLabel = futureAsset;
        this.fifthButton = feeSpread;
        this.sixthButton = futureExpenseNote;
        this.seventhButton = futureAssetNote;
        this.eighthButton = rounding;
        this.footerFrame = total;
        this.swipeList = billRow;
        this.frameRoot = billBox;
        this.cardView = cardView;
        this.recyclerView = headList;
        this.footerLabel = periodList;
        this.statsView = startDate;
        this.descriptionField = save;
        this.modifiedTimePicker = billCard;
        this.modifiedDatePicker = periods;
        this.categoryCheckbox = futureExpense;
        this.typeSwitch = futureAsset;
        this.generalItem = feeSpread;
        this.syncButton = futureExpenseNote;
        this.resetButton = futureAssetNote;
        this.amountButton = rounding;
        this.trendLabel = total;
        this.categoryId = headList;
        this.versionList = periodList;
        this.root = root;
    }

    /** The root: the header view of the home page's layout, else the frame. */
    @Override
    public View getRoot() {
        // In the three constructors that take a LinearLayout first, headerView is that
        // LinearLayout and is returned; in the first constructor it is a TextView, so frameRoot is
        // returned. A null headerView also fails instanceof and yields frameRoot.
        return headerView instanceof LinearLayout ? headerView : frameRoot;
    }

    /**
     * headerView is again a LinearLayout and the root; frameRoot receives a StateLayout,
     * headerPanel a CustomAppBarLayout and secondaryFrame a StatsSummaryView, while cardView,
     * recyclerView and footerLabel hold TextViews here.
     */
    public ScreenHeaderBinding(LinearLayout headerView, StatsSummaryView secondaryFrame,
            AppCompatImageView extraImage, AppCompatImageView thirdButton,
            AppCompatImageView fourthButton, TextView fifthButton,
            ShadowFrameLayout sixthButton, CardTextView primaryButton,
            TextView seventhButton, AppCompatImageView eighthButton,
            CustomAppBarLayout headerPanel, FragmentColorBinding stateLabel,
            LinearLayout footerFrame, SwipeMenuRecyclerView swipeList,
            StateLayout frameRoot, TextView cardView,
            TextView recyclerView, TextView footerLabel) {
        this.headerView = headerView;
        this.secondaryFrame = secondaryFrame;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.primaryButton = primaryButton;
        this.seventhButton = seventhButton;
        this.eighthButton = eighthButton;
        this.headerPanel = headerPanel;
        this.stateLabel = stateLabel;
        this.footerFrame = footerFrame;
        this.swipeList = swipeList;
        this.frameRoot = frameRoot;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.footerLabel = footerLabel;
    }
}
