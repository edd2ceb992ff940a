/*
 * Serves two profile-style layouts through two constructors, one whose root is a LinearLayout and
 * one whose root is a FrameLayout. Many fields are typed as View, ViewGroup or Object because the
 * two layouts put different widgets in the same slot. getRoot returns the private root, which each
 * constructor sets to its own first argument. Callers must know which constructor was used before
 * casting a field.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.bill.view.ActionButton;

import androidx.viewbinding.ViewBinding;

public final class ProfileBinding implements ViewBinding {
    public final FrameLayout frameLayout;

    public final ActionButton actionButton;

    public final FrameLayout frameLayout2;

    public final LinearLayout linearLayout;

    public final TextView textView;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView4;

    public final TextView textView5;

    public final AppCompatImageView imageView;

    public final LinearLayout linearLayout2;

    public final LinearLayout linearLayout3;

    public final ViewGroup viewGroup;

    public final ViewGroup viewGroup2;

    public final View view;

    public final RecyclerView recyclerView;

    public final RecyclerView recyclerView2;

    public final TextView textView6;

    public final TextView textView7;

    /**
     * Holds a SwitchItemBinding from the first constructor and a TextView from the second, hence
     * the Object type.
     */
    public final Object optionItem;

    public final ActionButton actionButton2;

    public final View view2;

    public final View view3;

    public final View view4;

    /**
     * Set to the first constructor argument in both constructors and never exposed except through
     * getRoot.
     */
    private final View root;

    /**
     * In this layout viewGroup and viewGroup2 hold ActionButtons, frameLayout2 an ActionButton,
     * view an image, view2 a CardView, view3 a RecyclerView and view4 a NestedScrollView.
     */
    public ProfileBinding(LinearLayout linearLayout, ActionButton actionButton,
            ActionButton actionButton2, TextView textView, ActionButton frameLayout2,
            TextView textView2, TextView textView3, TextView textView4, TextView textView5,
            ActionButton viewGroup, AppCompatImageView imageView, ActionButton viewGroup2,
            AppCompatImageView view, SwitchItemBinding optionItem, CardView view2,
            LinearLayout linearLayout2, FrameLayout frameLayout, LinearLayout linearLayout3,
            RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView view3,
            NestedScrollView view4, TextView textView6, TextView textView7) {
        // The LinearLayout is both the root and the linearLayout field.
        this.root = linearLayout;
        this.linearLayout = linearLayout;
        this.actionButton = actionButton;
        this.actionButton2 = actionButton2;
        this.textView = textView;
        this.frameLayout2 = frameLayout2;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.viewGroup = viewGroup;
        this.imageView = imageView;
        this.viewGroup2 = viewGroup2;
        this.view = view;
        this.optionItem = optionItem;
        this.view2 = view2;
        this.linearLayout2 = linearLayout2;
        this.frameLayout = frameLayout;
        this.linearLayout3 = linearLayout3;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.view3 = view3;
        this.view4 = view4;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }

    /**
     * In this layout the slots from view to view4 hold LinearLayouts and TextViews instead, and
     * the FrameLayout is the root.
     */
    public ProfileBinding(FrameLayout frameLayout, ActionButton actionButton,
            FrameLayout frameLayout2, LinearLayout linearLayout, TextView otherText,
            TextView textView, TextView textView2, TextView textView3, TextView textView4,
            TextView textView5, AppCompatImageView imageView, LinearLayout linearLayout2,
            LinearLayout linearLayout3, LinearLayout viewGroup, LinearLayout viewGroup2,
            LinearLayout view, RecyclerView recyclerView, RecyclerView recyclerView2,
            TextView textView6, TextView textView7, TextView optionItem,
            ActionButton actionButton2, TextView view2, TextView view3, TextView view4) {
        // The root comes from frameLayout here, while linearLayout is an inner layout passed
        // separately.
        this.root = frameLayout;
        this.frameLayout = frameLayout;
        this.actionButton = actionButton;
        this.frameLayout2 = frameLayout2;
        this.linearLayout = linearLayout;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.imageView = imageView;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.viewGroup = viewGroup;
        this.viewGroup2 = viewGroup2;
        this.view = view;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.optionItem = optionItem;
        this.actionButton2 = actionButton2;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    @Override
    public View getRoot() {
        // Example: built by the first constructor this returns the LinearLayout, and built by the
        // second it returns the FrameLayout.
        return root;
    }
}
