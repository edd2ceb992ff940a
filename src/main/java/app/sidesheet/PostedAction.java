/*
 * Packs one deferred call into a Runnable so it can be posted to a view or handler and run later.
 * The kind chosen at construction picks which target type is cast and which position-taking call
 * receives the stored argument. Kinds 0 to 3 name the side sheet behavior, ViewPager2,
 * PositionSelector and WheelView. Any other kind falls through to the RecyclerView branch.
 */
package app.sidesheet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.zyyoona7.wheel.WheelView;

import selection.PositionSelector;

public final class PostedAction implements Runnable {

    public final int kind;
    public final Object target;
    public final int argument;
    /**
     * The parameter order is target, argument, kind, which differs from the field order. The kind
     * must match the runtime type of the target, or run throws ClassCastException.
     */
    public PostedAction(Object obj, int i, int kind) {
        this.kind = kind;
        this.target = obj;
        this.argument = i;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                // The reference returned by p.get() can be null once the view is gone, and in that
                // case nothing is done.
                View view = (View) sideSheetBehavior.p.get();
                if (view != null) {
                    sideSheetBehavior.h(view, this.argument, false);
                    break;
                }
                break;
            case 1:
                ViewPager2 viewPager2 = (ViewPager2) this.target;
                viewPager2.b(this.argument, false);
                break;
            case 2:
                PositionSelector selector = (PositionSelector) this.target;
                selector.selectPosition(this.argument);
                break;
            case 3:
                WheelView wheelView = (WheelView) this.target;
                wheelView.setSelectedPosition(this.argument);
                break;
            // Every kind other than 0 to 3 lands here, so an unexpected kind still casts the
            // target to RecyclerView.
            default:
                RecyclerView recyclerView = (RecyclerView) this.target;
                recyclerView.e0(this.argument);
                break;
        }
    }
}
