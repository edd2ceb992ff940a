/*
 * Carries the views of three different layouts in one class, one constructor per layout, with no
 * bind method. The fields are typed broadly (View, ViewGroup, Object) so that each constructor can
 * put its layout's views into the same slots. A caller must therefore know which constructor built
 * an instance before casting a field back to a concrete type. getRoot chooses the root by checking
 * what ended up in view.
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

import app.bill.view.ActionButton;
import app.bill.view.AmountInput;
import app.bill.view.AppBarLayoutController;
import app.bill.view.CounterView;
import app.bill.view.StatsPanel;

import androidx.viewbinding.ViewBinding;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.drake.statelayout.StateLayout;
import com.lowae.shadows.widgets.ShadowFrameLayout;

import include.IncludeBinding;

public final class DetailBinding implements ViewBinding {
    public final FrameLayout frameLayout;

    public final ActionButton actionButton;

    public final FrameLayout frameLayout2;

    public final View view;

    public final View view2;

    public final View view3;

    public final View view4;

    public final View view5;

    public final ViewGroup viewGroup;

    public final View view6;

    public final View view7;

    public final View view8;

    /**
     * Typed Object because the constructors store unrelated things here: a TextView, an
     * AppBarLayoutController or an IncludeBinding.
     */
    public final Object item;

    /**
     * Also Object: it holds an EmbeddedBinding from the first two constructors and a
     * SwipeMenuRecyclerView from the third.
     */
    public final Object child;

    public final View view9;

    public final View view10;

    public final View view11;

    /**
     * In this layout view is a TextView, so getRoot returns frameLayout, the first argument.
     */
    public DetailBinding(FrameLayout frameLayout, ActionButton actionButton,
            ActionButton frameLayout2, TextView otherText, TextView view,
            ActionButton view2, ActionButton view3, CardView view4, ActionButton view5,
            AppBarLayoutController viewGroup, TextView view6, TextView view7,
            TextView view8, TextView item, EmbeddedBinding child, FrameLayout view9,
            RecyclerView view10, TextView view11) {
        this.frameLayout = frameLayout;
        this.actionButton = actionButton;
        this.frameLayout2 = frameLayout2;
        this.view = view;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.viewGroup = viewGroup;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.item = item;
        this.child = child;
        this.view9 = view9;
        this.view10 = view10;
        this.view11 = view11;
    }

    /**
     * Here view is the LinearLayout root that getRoot returns, while frameLayout is only an inner
     * FrameLayout.
     */
    public DetailBinding(LinearLayout view, ActionButton actionButton,
            ActionButton frameLayout2, TextView otherText, ActionButton view2,
            ActionButton view3, AppBarLayoutController viewGroup,
            AppBarLayoutController item, ActionButton view5, ActionButton view6,
            ActionButton view7, ActionButton view8, CounterView view9,
            EmbeddedBinding child, FrameLayout frameLayout, CardView view4,
            RecyclerView view10, RecyclerView view11) {
        this.view = view;
        this.actionButton = actionButton;
        this.frameLayout2 = frameLayout2;
        this.view2 = view2;
        this.view3 = view3;
        this.viewGroup = viewGroup;
        this.item = item;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
        this.child = child;
        this.frameLayout = frameLayout;
        this.view4 = view4;
        this.view10 = view10;
        this.view11 = view11;
    }

    /**
     * Here frameLayout holds a StateLayout, item an IncludeBinding and child a
     * SwipeMenuRecyclerView; view is again the LinearLayout root.
     */
    public DetailBinding(LinearLayout view, StatsPanel frameLayout2,
            AppCompatImageView otherImage, AppCompatImageView view2,
            AppCompatImageView view3, TextView view5, ShadowFrameLayout view6,
            ActionButton actionButton, TextView view7, AppCompatImageView view8,
            AmountInput viewGroup, IncludeBinding item, LinearLayout view9,
            SwipeMenuRecyclerView child, StateLayout frameLayout, TextView view4,
            TextView view10, TextView view11) {
        this.view = view;
        this.frameLayout2 = frameLayout2;
        this.view2 = view2;
        this.view3 = view3;
        this.view5 = view5;
        this.view6 = view6;
        this.actionButton = actionButton;
        this.view7 = view7;
        this.view8 = view8;
        this.viewGroup = viewGroup;
        this.item = item;
        this.view9 = view9;
        this.child = child;
        this.frameLayout = frameLayout;
        this.view4 = view4;
        this.view10 = view10;
        this.view11 = view11;
    }

    @Override
    public View getRoot() {
        // Example: the first constructor stores a TextView in view, so the check fails and
        // frameLayout is returned; the other two store a LinearLayout and return it. A null view
        // also falls through to frameLayout.
        return view instanceof LinearLayout ? view : frameLayout;
    }
}
