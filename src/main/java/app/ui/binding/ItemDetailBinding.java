/*
 * Holds the views of a detail layout rooted at a LinearLayout. It has no bind method, so callers
 * find the views themselves and pass them to the constructor, and getRoot returns the root they
 * passed. Two extra fields give a second name to views already held under another field.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import app.ui3.CardTextView;
import app.ui3.ImeEditText;
import app.ui3.YesNoCard;

public final class ItemDetailBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView captionView;

    public final CardTextView firstButton;

    public final YesNoCard firstIcon;

    public final YesNoCard secondIcon;

    public final YesNoCard thirdIcon;

    public final YesNoCard fourthIcon;

    public final CardTextView secondButton;

    public final TextView infoLabel;

    public final CardTextView thirdButton;

    public final ImeEditText firstSwitch;

    public final ImeEditText secondSwitch;

    public final AppCompatImageView imageView;

    public final CardView cardView;

    public final LinearLayout footerLayout;

    /**
     * A whole nested binding, not a single view; the views inside it are reached through its own
     * fields.
     */
    public final ItemSwipeBinding nestedItem;

    public final TextView footerLabelOne;

    public final TextView footerLabelTwo;

    public final TextView footerLabelThree;

    /** The label and the switch of "repay first from this card", shown while the card is active. */
    public final TextView tvCreditFirstShowRepay;

    public final YesNoCard btnCreditFirstShowRepay;

    /**
     * The argument order differs from the field order, for example nestedItem comes before
     * footerLayout, and the many TextView and YesNoCard parameters can be swapped without a
     * compile error.
     */
    public ItemDetailBinding(LinearLayout root, TextView titleView,
            TextView subtitleView, TextView captionView,
            CardTextView firstButton, TextView extraLabel, YesNoCard firstIcon,
            YesNoCard secondIcon, YesNoCard thirdIcon, YesNoCard fourthIcon,
            CardTextView secondButton, TextView infoLabel,
            CardTextView thirdButton, ImeEditText firstSwitch,
            ImeEditText secondSwitch, AppCompatImageView imageView,
            CardView cardView, ItemSwipeBinding nestedItem,
            LinearLayout footerLayout, TextView footerLabelOne,
            TextView footerLabelTwo, TextView footerLabelThree) {
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
        this.firstButton = firstButton;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.secondButton = secondButton;
        this.infoLabel = infoLabel;
        this.thirdButton = thirdButton;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.imageView = imageView;
        this.cardView = cardView;
        this.nestedItem = nestedItem;
        this.footerLayout = footerLayout;
        this.footerLabelOne = footerLabelOne;
        this.footerLabelTwo = footerLabelTwo;
        this.footerLabelThree = footerLabelThree;
        // The two aliases point at the same objects as footerLabelTwo and firstIcon, so showing,
        // hiding or changing either name acts on one view; moving the switch to another view means
        // changing both assignments in step.
        this.tvCreditFirstShowRepay = footerLabelTwo;
        this.btnCreditFirstShowRepay = firstIcon;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
