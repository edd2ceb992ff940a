/*
 * Positions and draws one text label for an arc of an ArcState. update computes the label point on
 * the arc's bisector and invalidates; draw paints the text there only when state and position
 * exist and state.visible holds. Mode 0 places the label at 70% of the radius and other modes at
 * half, so radius 100 gives 70 versus 50.
 */
package app.style;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.TypedValue;

import chart.ArcState;
import geometry.GeometryUtils;

public final class TextLabelDrawable extends LabelDrawableBase {

	@Override
	public final void draw(Canvas currentCanvas) {
		switch (this.mode) {
			case 0:
				ArcState state = this.state;
				if (state != null) {
					PointF tp = this.position;
					if (tp != null && state.visible) {
						currentCanvas.drawText(state.text, tp.x, tp.y, this.paint);
						return;
					}
					return;
				}
				return;
			default:
				ArcState state2 = this.state;
				if (state2 != null) {
					PointF tp2 = this.position;
					if (tp2 != null && state2.visible) {
						currentCanvas.drawText(state2.text, tp2.x, tp2.y, this.paint);
						return;
					}
					return;
				}
				return;
		}
	}

	public final int mode;
	public Paint paint;

	@Override
	public final void update(ArcState state, int originX2, int originY2, int radius2, int fontSize) {
		switch (mode) {
			case 0:
				// A fontSize of 0 resets the paint to color -1 and a 12 sp text size scaled by the
				// display metrics; any other value leaves the paint as it was.
				if (fontSize == 0) {
					Paint paint2 = this.paint;
					paint2.setColor(-1);
					this.paint.setTextSize((int) TypedValue.applyDimension(2, 12.0f, this.context.getResources().getDisplayMetrics()));
				}
				float f = state.startAngle;
				float f2 = state.sweepAngle;
				float f3 = (float) radius2;
				float f4 = 0.4f * f3;
				// Label sits midway between the inner (40% of the radius) and the outer edge
				this.position = GeometryUtils.pointOnCircle((f2 / 2.0f) + f, (int) ((f3 - f4) / 2.0f + f4), originX2, originY2);
				invalidateSelf();
				return;
			default:
				if (fontSize == 0) {
					Paint paint3 = this.paint;
					paint3.setColor(-1);
					this.paint.setTextSize((int) TypedValue.applyDimension(2, 12.0f, this.context.getResources().getDisplayMetrics()));
				}
				float f5 = this.state.startAngle;
				// Unlike mode 0, this branch reads its angles from this.state rather than from the
				// state argument.
				this.position = GeometryUtils.pointOnCircle((f5) + (this.state.sweepAngle / 2.0f), radius2 / 2, originX2, originY2);
				invalidateSelf();
				return;
		}
	}

	public TextLabelDrawable(Context context, int mode) {
		super(context);
		this.mode = mode;
	}
}
