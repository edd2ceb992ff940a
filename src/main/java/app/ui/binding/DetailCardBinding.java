/*
 * Gathers the views of a card layout with a LinearLayout root, among them four CounterViews, two
 * AmountInputs and a nested HomeFragmentBinding. Nothing is looked up here: the caller passes
 * every view to the constructor, which copies them into final fields, and getRoot returns the root
 * LinearLayout.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.bill.view.ActionButton;
import app.bill.view.AmountInput;
import app.bill.view.CounterView;

import androidx.viewbinding.ViewBinding;

public final class DetailCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView caption;

    @NonNull
    public final ActionButton avatar;

    @NonNull
    public final CounterView actionOne;

    @NonNull
    public final CounterView actionTwo;

    @NonNull
    public final CounterView actionThree;

    @NonNull
    public final CounterView actionFour;

    @NonNull
    public final ActionButton iconOne;

    @NonNull
    public final TextView summary;

    @NonNull
    public final ActionButton iconTwo;

    @NonNull
    public final AmountInput dateText;

    @NonNull
    public final AmountInput timeText;

    @NonNull
    public final AppCompatImageView cover;

    @NonNull
    public final CardView card;

    /**
     * extra is a whole binding rather than a View, so its views are reached through that binding's
     * own fields.
     */
    @NonNull
    public final HomeFragmentBinding extra;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    /**
     * Parameter order does not follow field order, and the names do not always match, so check
     * each position against the assignments below before adding or reordering a view.
     */
    public DetailCardBinding(
            @NonNull LinearLayout root,
            @NonNull TextView title,
            @NonNull TextView subtitle,
            @NonNull TextView caption,
            @NonNull ActionButton avatar,
            @NonNull TextView summary,
            @NonNull CounterView actionOne,
            @NonNull CounterView actionTwo,
            @NonNull CounterView actionThree,
            @NonNull CounterView actionFour,
            @NonNull ActionButton iconOne,
            @NonNull TextView statusText,
            @NonNull ActionButton iconTwo,
            @NonNull AmountInput dateText,
            @NonNull AmountInput timeText,
            @NonNull AppCompatImageView cover,
            @NonNull CardView card,
            @NonNull HomeFragmentBinding extra,
            @NonNull LinearLayout footer,
            @NonNull TextView numberText,
            @NonNull TextView detailText,
            @NonNull TextView typeText) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.avatar = avatar;
        this.actionOne = actionOne;
        this.actionTwo = actionTwo;
        this.actionThree = actionThree;
        this.actionFour = actionFour;
        this.iconOne = iconOne;
        // The summary field takes statusText, the twelfth argument; the sixth argument, which is
        // also named summary, is not stored anywhere.
        this.summary = statusText;
        this.iconTwo = iconTwo;
        this.dateText = dateText;
        this.timeText = timeText;
        this.cover = cover;
        this.card = card;
        this.extra = extra;
        this.footer = footer;
        // numberText, detailText and typeText fill label1, label2 and label3, in that order.
        this.label1 = numberText;
        this.label2 = detailText;
        this.label3 = typeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
