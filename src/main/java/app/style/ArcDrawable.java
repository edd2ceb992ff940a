/*
 * Base class for pie-slice drawables that keeps the slice state, the origin and radius captured at
 * first layout, and a list of label listeners. Subclasses call updateBounds whenever their
 * geometry changes. It fans each call out to every listener as a label layout with the same
 * arguments.
 */
package app.style;

import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

import listener.ArcListener;
import model.ArcState;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ArcDrawable extends Drawable {
    public int originX;
    public int originY;
    public int outerRadius;
    public boolean atStart;
    public final ArcState state;
    /**
     * Entries are cast to LabelDrawableBase in updateBounds, so any other listener type throws
     * there.
     */
    public ArrayList listeners;
    public ArcDrawable(ArcState arcState) {
        this.state = arcState;
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    public final void updateBounds(ArcState arcState, int floatX, int floatY, int startAngle, int z) {
        // Only the initial layout stores the origin and radius
        if (z == 0) {
            this.originX = floatX;
            this.originY = floatY;
            this.outerRadius = startAngle;
        }
        if (this.listeners != null && !this.listeners.isEmpty()) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                LabelDrawableBase labelDrawableBase = (LabelDrawableBase) ((ArcListener) it.next());
                // The label's target is set before layout so that its draw sees the same slice
                // state that was laid out.
                labelDrawableBase.target = arcState;
                labelDrawableBase.layoutLabel(arcState, floatX, floatY, startAngle, z);
            }
        }
    }

    @Override
    public final int getOpacity() {
        return -3;
    }

    public abstract void rotate(float f);

    public abstract boolean containsPoint(float f, float f2);

    public abstract void startAnimation();

    public abstract void reverseAnimation();
}
