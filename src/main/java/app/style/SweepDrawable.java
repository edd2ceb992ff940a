/*
 * Pie-slice drawable shaped as a ring sector between an inner and an outer radius, which can be
 * rotated, hit-tested and moved out along its bisector. onBoundsChange derives the center, both
 * radii and the two bounding ovals, then builds the outline; rotate changes the start angle and
 * rebuilds it. createAnimator builds the move animation lazily, and its frames shift the outline
 * through AnimationUpdateListener type 0. The start listener's atStart flag decides whether
 * startAnimation or reverseAnimation acts.
 */
package app.style;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.animation.AccelerateInterpolator;

import geometry.GeometryUtils;
import model.ArcState;

public final class SweepDrawable extends ArcDrawable {
    public ValueAnimator animator;
    /**
     * Set by rotate so the next start or reverse rebuilds the animator toward the new bisector.
     */
    public boolean animatorStale;
    public int centerX;
    public int centerY;
    public int lastX;
    public int lastY;
    public Paint paint;
    public Path path;
    public int radius;
    public RectF rectF;
    public RectF rectF2;
    /**
     * Inner radius of the ring; points at or inside it never count as hits.
     */
    public float rotateSplit;
    public float sizeRatio;
    public float splitRatio;

    public SweepDrawable(ArcState arcState) {
        super(arcState);
    }

    @Override
    public final boolean containsPoint(float floatX, float floatY) {
        boolean z = false;
        if (super.state == null) {
            return false;
        }
        float angle = GeometryUtils.pointToAngle(floatX, floatY, this.centerX, this.centerY, this.radius);
        float dx = Math.abs(this.centerX - floatX);
        float dy = Math.abs(this.centerY - floatY);
        float distance = (float) Math.sqrt(dy * dy + dx * dx);
        // A slice whose end passes 360 wraps, so it is split into [start,360] and [0,end mod 360]:
        // start 300 with sweep 90 checks 300 to 360 and 0 to 30.
        if (Float.compare(super.state.startAngle + super.state.sweepAngle, 360.0f) == 1) {
            return Float.compare(distance, this.rotateSplit) == 1 && (GeometryUtils.isInRange(angle, super.state.startAngle, 360.0f)
                    || GeometryUtils.isInRange(angle, 0.0f, (super.state.startAngle + super.state.sweepAngle) % 360.0f));
        }
        if (Float.compare(distance, this.rotateSplit) == 1) {
            float startAngle = super.state.startAngle;
            if (GeometryUtils.isInRange(angle, startAngle, super.state.sweepAngle + startAngle)) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final void rotate(float angle) {
        if (super.state == null) {
            return;
        }
        this.animatorStale = true;
        // Adding 360 keeps the result non-negative for turns down to -360 minus the start angle;
        // start 350 turned by 20 gives 10.
        super.state.startAngle = (super.state.startAngle + 360.0f + angle) % 360.0f;
        rebuildPath(super.originX, super.originY);
        // Mode 1 notifies the labels without overwriting the origin recorded at first layout.
        updateBounds(super.state, this.centerX, this.centerY, this.radius, 1);
        invalidateSelf();
    }

    @Override
    public final void startAnimation() {
        if (!super.atStart) {
            // The animator is built on first use and again after a rotation, since its target
            // point depends on the start angle.
            if (this.animator == null || this.animatorStale) {
                createAnimator();
                this.animatorStale = false;
            }
            if (!this.animator.isStarted()) {
                this.animator.start();
            }
        }
    }

    @Override
    public final void reverseAnimation() {
        if (super.atStart) {
            if (this.animator == null || this.animatorStale) {
                createAnimator();
                this.animatorStale = false;
            }
            if (this.animator.isRunning()) {
                this.animator.cancel();
            }
            this.animator.reverse();
        }
    }

    public final void rebuildPath(int floatX, int floatY) {
        this.path = new Path();
        // Outline order: inner arc forward over the sweep, out to the outer edge at the end angle,
        // outer arc back over the sweep, then in to the inner edge at the start angle.
        this.path.arcTo(this.rectF, super.state.startAngle, super.state.sweepAngle);
        PointF polarToPoint = GeometryUtils.polarToPoint(super.state.startAngle + super.state.sweepAngle, this.radius, floatX, floatY);
        this.path.lineTo(polarToPoint.x, polarToPoint.y);
        this.path.arcTo(this.rectF2, super.state.startAngle + super.state.sweepAngle, -super.state.sweepAngle);
        polarToPoint = GeometryUtils.polarToPoint(super.state.startAngle, (int) this.rotateSplit, floatX, floatY);
        this.path.lineTo(polarToPoint.x, polarToPoint.y);
    }

    public final void createAnimator() {
        AnimationUpdateListener updateListener = new AnimationUpdateListener(0, this);
        int[] iArr = new int[2];
        int[] iArr2 = new int[2];
        // The target center lies on the bisector at (0.5 - sizeRatio) * radius * splitRatio from
        // the origin; with sizeRatio 0.4, radius 100 and splitRatio 1 that is 10 pixels.
        PointF polarToPoint = GeometryUtils.polarToPoint(super.state.startAngle + (super.state.sweepAngle / 2.0f), (int) ((0.5d - this.sizeRatio) * (double) this.radius * this.splitRatio), super.originX, super.originY);
        iArr[0] = super.originX;
        iArr[1] = (int) polarToPoint.x;
        PropertyValuesHolder ofInt = PropertyValuesHolder.ofInt("cx", iArr);
        iArr2[0] = super.originY;
        iArr2[1] = (int) polarToPoint.y;
        PropertyValuesHolder[] propertyValuesHolderArr = new PropertyValuesHolder[]{ofInt, PropertyValuesHolder.ofInt("cy", iArr2)};
        this.animator = ValueAnimator.ofPropertyValuesHolder(propertyValuesHolderArr);
        this.animator.setInterpolator(new AccelerateInterpolator());
        this.animator.addUpdateListener(updateListener);
        // Runs for 300 ms easing in; the state listener records atStart at the start of each run,
        // forward or reversed.
        this.animator.setDuration(300L);
        this.animator.addListener(new AnimationStateListener(this, 0));
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        float minSide = Math.min(bounds.width(), bounds.height());
        this.centerX = (int) (bounds.width() / 2.0f);
        this.centerY = (int) (bounds.height() / 2.0f);
        // The outer radius is the shorter side times sizeRatio: 400 by 300 bounds with sizeRatio
        // 0.4 give 120, and an inner radius of 48.
        this.radius = (int) (minSide * this.sizeRatio);
        // Mode 0 records this center and radius as the origin, before the inner radius is
        // computed.
        updateBounds(super.state, this.centerX, this.centerY, this.radius, 0);
        // The inner radius falls back to 0.2 of the radius when the ratio is not positive
        int compare = Float.compare(0.4f, 0.0f);
        float splitFactor = compare == 0 || compare == -1 ? 0.2f : 0.4f;
        this.rotateSplit = this.radius * splitFactor;
        float centerX = (float) this.centerX;
        float centerY = (float) this.centerY;
        this.rectF = new RectF(centerX - this.rotateSplit, centerY - this.rotateSplit, centerX + this.rotateSplit, centerY + this.rotateSplit);
        // The inset is negative, so rectF2 grows from the inner oval out to the outer radius: 48
        // minus 120 expands each side by 72.
        float inset = this.rotateSplit - this.radius;
        this.rectF2 = new RectF(this.rectF);
        this.rectF2.inset(inset, inset);
        rebuildPath(this.centerX, this.centerY);
    }

    @Override
    public final void draw(Canvas canvas) {
        if (!(this.rectF == null || this.path == null || super.state == null)) {
            canvas.drawPath(this.path, this.paint);
        }
    }
}
