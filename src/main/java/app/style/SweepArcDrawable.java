/*
 * Draws a filled pie wedge for one ArcState, answers hit tests against its angle range, and
 * animates the wedge's offset outward along its bisector. onBoundsChange derives the center,
 * radius and drawing rectangle that draw needs. rotate shifts the start angle and marks the cached
 * animator stale, and startAnimation or reverseAnimation rebuild it lazily before running it
 * forward or backward.
 */
package app.style;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.animation.AccelerateInterpolator;

import chart.ArcState;
import geometry.GeometryUtils;

public final class SweepArcDrawable extends ArcDrawable {

	@Override
	public final boolean containsPoint(float f, float f2) {
		boolean result = false;
		ArcState state = this.state;
		if (state == null) {
			return false;
		}
		float f3 = state.startAngle;
		float f4 = state.sweepAngle;
		float i2 = GeometryUtils.angleOf(f, f2, this.centerX, this.centerY, this.radius);
		// The arc wraps past 360 degrees, so check both parts
		if (Float.compare(f3 + f4, 360.0f) == 1) {
			// For start 300 and sweep 90 the end is 390, so angles in 300..360 or 0..30 count as
			// inside.
			if (GeometryUtils.isInRange(i2, f3, 360.0f) || GeometryUtils.isInRange(i2, 0.0f, (f3 + f4) % 360.0f)) {
				result = true;
			}
			return result;
		}
		return GeometryUtils.isInRange(i2, f3, f3 + f4);
	}

	public RectF bounds;
	public int centerX;
	public int centerY;
	public int offsetX;
	public int offsetY;
	public Paint paint;
	public int radius;
	public ValueAnimator animator;
	public boolean animatorStale;
	public float ratio;
	public float scale;

	@Override
	public final void rotate(float f) {
		ArcState state = this.state;
		// Adding 360 before the modulo keeps the result non-negative for turns down to -360: start
		// 10 rotated by -30 gives 340, not -20.
		state.startAngle = (state.startAngle + 360.0f + f) % 360.0f;
		updateBounds(state, this.originX, this.originY, this.radius, 1);
		// The cached animator still targets the old angle, so it is rebuilt on the next start or
		// reverse.
		this.animatorStale = true;
		invalidateSelf();
	}

	@Override
	public final void startAnimation() {
		if (this.atStart) {
			return;
		}
		if (this.animator == null || this.animatorStale) {
			createAnimator();
			this.animatorStale = false;
		}
		if (!this.animator.isStarted()) {
			this.animator.start();
		}
	}

	@Override
	public final void draw(Canvas canvas) {
		ArcState state = this.state;
		if (state != null) {
			// bounds stays null until onBoundsChange runs, so nothing is drawn before the first
			// bounds are set.
			if (this.bounds != null) {
				Paint paint2 = this.paint;
				paint2.setColor(state.color);
				canvas.drawArc(this.bounds, state.startAngle, state.sweepAngle, true, paint2);
			}
		}
	}

	@Override
	public final void reverseAnimation() {
		if (!this.atStart) {
			return;
		}
		if (this.animator == null || this.animatorStale) {
			createAnimator();
			this.animatorStale = false;
		}
		if (this.animator.isRunning()) {
			this.animator.cancel();
		}
		this.animator.reverse();
	}

	public final void createAnimator() {
		AnimationUpdateListener animationUpdateListener = new AnimationUpdateListener(1, this);
		float f = this.state.startAngle;
		ArcState state = this.state;
		float f2 = state.sweepAngle;
		double d = this.radius;
		// The end point lies on the wedge's bisector at (0.5 - ratio) × radius × scale from the
		// origin; radius 100, ratio 0.4 and scale 1 give 10 px.
		PointF k = GeometryUtils.pointOnCircle((f2 / 2.0f) + f, (int) ((0.5d - this.ratio) * d * this.scale), this.originX, this.originY);
		int[] iArr = new int[2];
		iArr[0] = this.originX;
		iArr[1] = (int) k.x;
		// cx and cy animate as ints from the origin to that point over 300 ms with acceleration,
		// and each frame goes to the update listener.
		PropertyValuesHolder ofInt = PropertyValuesHolder.ofInt("cx", iArr);
		int[] iArr2 = new int[2];
		iArr2[0] = this.originY;
		iArr2[1] = (int) k.y;
		this.animator = ValueAnimator.ofPropertyValuesHolder(ofInt, PropertyValuesHolder.ofInt("cy", iArr2));
		this.animator.setInterpolator(new AccelerateInterpolator());
		this.animator.addUpdateListener(animationUpdateListener);
		this.animator.setDuration(300L);
		this.animator.addListener(new AnimationStateListener(this, 1));
	}

	@Override
	public final void onBoundsChange(Rect rect) {
		super.onBoundsChange(rect);
		this.centerX = (int) (((float) rect.width()) / 2.0f);
		this.centerY = (int) (((float) rect.height()) / 2.0f);
		// Radius is ratio times the shorter side: a 400×300 rect with ratio 0.4 gives radius 120,
		// center (200,150) and bounds 80,30,320,270.
		this.radius = (int) (((float) Math.min(rect.width(), rect.height())) * this.ratio);
		updateBounds(this.state, this.centerX, this.centerY, this.radius, 0);
		this.bounds = new RectF(this.centerX - this.radius, this.centerY - this.radius, this.centerX + this.radius, this.centerY + this.radius);
	}

	public SweepArcDrawable(ArcState state) {
		super(state);
	}
}
