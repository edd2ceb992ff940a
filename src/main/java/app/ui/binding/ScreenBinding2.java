/*
 * Holds the views of a screen rooted at a RelativeLayout, as passed in by whoever inflated it: two
 * cards, three images, two BillItemCard panels, seven rows, five CardTextView buttons, four lists,
 * a spacer and nine TextViews. There is no bind method, so the caller finds every view and
 * supplies it in constructor order, and nothing is checked for null here. getRoot returns the
 * RelativeLayout.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import app.ui3.BillItemCard;
import app.ui3.CardTextView;

public final class ScreenBinding2 implements ViewBinding {
    /**
     * firstCard and secondCard are separate CardViews; in the constructor they sit next to each
     * other after titleView, ahead of the third to fifth buttons.
     */
    public final CardView firstCard;

    public final AppCompatImageView iconView;

    public final AppCompatImageView leftIcon;

    public final BillItemCard leftPanel;

    public final LinearLayout rowOne;

    public final LinearLayout rowTwo;

    public final LinearLayout rowThree;

    public final LinearLayout rowFour;

    public final LinearLayout rowFive;

    public final AppCompatImageView rightIcon;

    public final CardView secondCard;

    public final BillItemCard rightPanel;

    public final CardTextView fifthButton;

    public final LinearLayout rowSix;

    public final CardTextView fourthButton;

    public final LinearLayout rowSeven;

    public final CardTextView firstButton;

    public final RecyclerView listOne;

    public final RecyclerView listTwo;

    public final RecyclerView listThree;

    public final RecyclerView listFour;

    public final Space spacer;

    public final CardTextView thirdButton;

    public final CardTextView secondButton;

    public final TextView titleView;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    public final TextView labelFive;

    public final TextView labelSix;

    public final TextView labelSeven;

    public final TextView labelEight;

    /** The screen's root (activity_bill_detail), as the constructor receives it. */
    public final RelativeLayout rootLayout;

    @Override
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * The constructor's order is not the field order: rootView, iconView and the first two buttons
     * come before the title and both cards, and icons, panels and rows are interleaved. Runs of
     * same-typed parameters (five LinearLayouts in a row, four RecyclerViews, eight TextView
     * labels) mean a swapped pair still compiles and binds the wrong view, so call sites must
     * follow this signature exactly.
     */
    public ScreenBinding2(RelativeLayout rootView, AppCompatImageView iconView,
            CardTextView firstButton, CardTextView secondButton,
            TextView titleView, CardView firstCard, CardView secondCard,
            CardTextView thirdButton, CardTextView fourthButton,
            CardTextView fifthButton, AppCompatImageView leftIcon,
            AppCompatImageView rightIcon, BillItemCard leftPanel,
            LinearLayout rowOne, LinearLayout rowTwo,
            LinearLayout rowThree, LinearLayout rowFour,
            LinearLayout rowFive, BillItemCard rightPanel,
            LinearLayout rowSix, LinearLayout rowSeven,
            RecyclerView listOne, RecyclerView listTwo,
            RecyclerView listThree, RecyclerView listFour, Space spacer,
            TextView labelOne, TextView labelTwo,
            TextView labelThree, TextView labelFour,
            TextView labelFive, TextView labelSix,
            TextView labelSeven, TextView labelEight) {
        // rootLayout is the only field getRoot reads; it is final, so the root cannot change after
        // construction.
        this.rootLayout = rootView;
        this.iconView = iconView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleView = titleView;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leftPanel = leftPanel;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rightPanel = rightPanel;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.listFour = listFour;
        this.spacer = spacer;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
    }
}
