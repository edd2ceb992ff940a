/*
 * Lays out and draws a pie slice's label as a leader line plus text. layoutLabel either clears the
 * path or, for modes other than 2, builds a three-point path. The path runs from inside the slice
 * out along its bisector, then horizontally, and the text is placed at its end. draw renders path
 * and text only while a slice state is set and visible. The two types differ in where the line
 * starts and how far it bends out: 0.7 up to 1.15 of the radius for type 0, and 0.5 up to 1.2 for
 * the other.
 */
package app.style;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;

import geometry.GeometryUtils;
import model.ArcState;

public final class LabelDrawable extends LabelDrawableBase {
    public float labelGap;
    public Path labelPath;
    public Paint paint;
    public Paint textPaint;
    public final int type;

    /**
     * True when the first angle is greater than or equal to the second in Float.compare ordering,
     * where NaN counts as above every value; isNotBelow below is the same test.
     */
    public static boolean isAtLeast(float startAngle, float compareAngle) {
        if (Float.compare(startAngle, compareAngle) != 1) {
            if (Float.compare(startAngle, compareAngle) != 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBelow(float angle, float bound) {
        return Float.compare(angle, bound) == 1 || Float.compare(angle, bound) == 0;
    }

    public LabelDrawable(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public final void layoutLabel(ArcState arcState, int x, int y, int baseSize, int createType) {
        switch (this.type) {
            case 0: {
                // The path is cleared here, and draw skips the label whenever the path is null.
                if (TextUtils.isEmpty(null)) {
                    labelPath = null;
                } else if (createType != 2) {
                    Paint textPaint = this.textPaint;
                    // Mode 0, the first layout after a bounds change, also sets the line and text
                    // colors and a 12sp text size converted to pixels with the display metrics.
                    if (createType == 0) {
                        textPaint.setColor(-16777216);
                        textPaint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0f,
                                context.getResources().getDisplayMetrics()));
                        paint.setColor(-16777216);
                    }
                    float radius = baseSize;
                    // The line starts halfway across the band from 0.4 to 1.0 of the radius, i.e.
                    // at 0.7 of it: 70 along the bisector for radius 100.
                    float gap = 0.4f * radius;
                    PointF midPoint = GeometryUtils.polarToPoint(arcState.sweepAngle / 2.0f + arcState.startAngle,
                            (int) ((radius - gap) / 2.0f + gap), x, y);
                    labelPath = new Path();
                    labelPath.moveTo(midPoint.x, midPoint.y);
                    float labelAngle = arcState.sweepAngle / 2.0f + arcState.startAngle;
                    // Angle from the nearest horizontal, used to lengthen the outgoing line
                    float variableAngle = labelAngle % 360.0f;
                    // Folds the angle into 0 to 90. [0,90) keeps its value, [90,180) becomes 90
                    // minus the remainder mod 90, [180,270) becomes the remainder mod 180 and
                    // [270,360) becomes 90 minus the remainder mod 270. A negative angle gives 0.
                    // For example 120 gives 60, 200 gives 20 and 300 gives 60.
                    if (!isAtLeast(variableAngle, 0.0f) || Float.compare(variableAngle, 90.0f) != -1) {
                        if (isAtLeast(variableAngle, 90.0f) && Float.compare(variableAngle, 180.0f) == -1) {
                            variableAngle = 90.0f - variableAngle % 90.0f;
                        } else if (isAtLeast(variableAngle, 180.0f) && Float.compare(variableAngle, 270.0f) == -1) {
                            variableAngle %= 180.0f;
                        } else if (!isAtLeast(variableAngle, 270.0f) || Float.compare(variableAngle, 360.0f) != -1) {
                            variableAngle = 0.0f;
                        } else {
                            variableAngle = 90.0f - variableAngle % 270.0f;
                        }
                    }
                    // The bend point lies farther out the closer the bisector is to vertical:
                    // radius plus 0.15 radius scaled by the folded angle. For radius 100 that is
                    // 100 when horizontal, 107 at 45 degrees and 115 when vertical.
                    PointF lastPoint = GeometryUtils.polarToPoint(labelAngle, (int) (0.15f * radius * variableAngle / 90.0f + radius), x, y);
                    labelPath.lineTo(lastPoint.x, lastPoint.y);
                    float angleDiff = (arcState.sweepAngle / 2.0f + arcState.startAngle) % 360.0f;
                    float horizontalAngle = 0.0f;
                    boolean isRightDirection = false;
                    // The same folding sizes the horizontal tail; bisectors in [90,270) set the
                    // direction flag, which makes the tail run toward smaller x.
                    if (isAtLeast(angleDiff, 0.0f) && Float.compare(angleDiff, 90.0f) == -1) {
                        horizontalAngle = angleDiff;
                    } else if (isAtLeast(angleDiff, 90.0f) && Float.compare(angleDiff, 180.0f) == -1) {
                        horizontalAngle = 90.0f - angleDiff % 90.0f;
                        isRightDirection = true;
                    } else if (isAtLeast(angleDiff, 180.0f) && Float.compare(angleDiff, 270.0f) == -1) {
                        horizontalAngle = angleDiff % 180.0f;
                        isRightDirection = true;
                    } else if (isAtLeast(angleDiff, 270.0f) && Float.compare(angleDiff, 360.0f) == -1) {
                        horizontalAngle = 90.0f - angleDiff % 270.0f;
                    }
                    // The tail is half the radius scaled by the folded angle: radius 100 at 120
                    // degrees folds to 60 and gives about 33.3, drawn leftward from the bend
                    // point.
                    float lineLength = radius * 0.5f * horizontalAngle / 90.0f;
                    float endX = isRightDirection ? lastPoint.x - lineLength : lastPoint.x + lineLength;
                    PointF endPoint = new PointF(endX, lastPoint.y);
                    labelPath.lineTo(endPoint.x, endPoint.y);
                    float textX;
                    // The text is left-aligned past the tail end when the tail went right.
                    // Otherwise, including a zero-length tail, it is right-aligned before the end.
                    // Both are offset by labelGap.
                    if (Float.compare(endPoint.x, lastPoint.x) == 1) {
                        textPaint.setTextAlign(Paint.Align.LEFT);
                        textX = endPoint.x + labelGap;
                    } else {
                        textPaint.setTextAlign(Paint.Align.RIGHT);
                        textX = endPoint.x - labelGap;
                    }
                    // Adding half the text size to the bend point's y lowers the baseline so the
                    // text sits roughly centred on the horizontal line.
                    float textY = textPaint.getTextSize() / 2.0f + lastPoint.y;
                    labelPosition = new PointF(textX, textY);
                    invalidateSelf();
                }
                return;
            }
            default: {
                if (TextUtils.isEmpty(null)) {
                    labelPath = null;
                } else if (createType != 2) {
                    Paint textPaint = this.textPaint;
                    if (createType == 0) {
                        textPaint.setColor(-16777216);
                        textPaint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0f,
                                context.getResources().getDisplayMetrics()));
                        paint.setColor(-16777216);
                    }
                    // This type starts the line at half the radius instead, e.g. 50 for radius
                    // 100; the int division drops the half for odd sizes.
                    PointF midPoint = GeometryUtils.polarToPoint(arcState.sweepAngle / 2.0f + arcState.startAngle, baseSize / 2, x, y);
                    labelPath = new Path();
                    labelPath.moveTo(midPoint.x, midPoint.y);
                    float labelAngle = arcState.sweepAngle / 2.0f + arcState.startAngle;
                    // Angle from the nearest horizontal, used to lengthen the outgoing line
                    float variableAngle = labelAngle % 360.0f;
                    if (!isNotBelow(variableAngle, 0.0f) || Float.compare(variableAngle, 90.0f) != -1) {
                        if (isNotBelow(variableAngle, 90.0f) && Float.compare(variableAngle, 180.0f) == -1) {
                            variableAngle = 90.0f - variableAngle % 90.0f;
                        } else if (isNotBelow(variableAngle, 180.0f) && Float.compare(variableAngle, 270.0f) == -1) {
                            variableAngle %= 180.0f;
                        } else if (!isNotBelow(variableAngle, 270.0f) || Float.compare(variableAngle, 360.0f) != -1) {
                            variableAngle = 0.0f;
                        } else {
                            variableAngle = 90.0f - variableAngle % 270.0f;
                        }
                    }
                    float radius = baseSize;
                    // Bend distance uses 0.2 instead of 0.15, reaching 1.2 times the radius for a
                    // vertical bisector, e.g. 120 for radius 100.
                    PointF lastPoint = GeometryUtils.polarToPoint(labelAngle, (int) (0.2f * radius * variableAngle / 90.0f + radius), x, y);
                    labelPath.lineTo(lastPoint.x, lastPoint.y);
                    float angleDiff = (arcState.sweepAngle / 2.0f + arcState.startAngle) % 360.0f;
                    float horizontalAngle = 0.0f;
                    boolean isRightDirection = false;
                    // isNotBelow gives the same results as isAtLeast, so tail direction and length
                    // follow the type 0 rules.
                    if (isNotBelow(angleDiff, 0.0f) && Float.compare(angleDiff, 90.0f) == -1) {
                        horizontalAngle = angleDiff;
                    } else if (isNotBelow(angleDiff, 90.0f) && Float.compare(angleDiff, 180.0f) == -1) {
                        horizontalAngle = 90.0f - angleDiff % 90.0f;
                        isRightDirection = true;
                    } else if (isNotBelow(angleDiff, 180.0f) && Float.compare(angleDiff, 270.0f) == -1) {
                        horizontalAngle = angleDiff % 180.0f;
                        isRightDirection = true;
                    } else if (isNotBelow(angleDiff, 270.0f) && Float.compare(angleDiff, 360.0f) == -1) {
                        horizontalAngle = 90.0f - angleDiff % 270.0f;
                    }
                    float lineLength = radius * 0.5f * horizontalAngle / 90.0f;
                    float endX = isRightDirection ? lastPoint.x - lineLength : lastPoint.x + lineLength;
                    PointF endPoint = new PointF(endX, lastPoint.y);
                    labelPath.lineTo(endPoint.x, endPoint.y);
                    float textX;
                    if (Float.compare(endPoint.x, lastPoint.x) == 1) {
                        textPaint.setTextAlign(Paint.Align.LEFT);
                        textX = endPoint.x + labelGap;
                    } else {
                        textPaint.setTextAlign(Paint.Align.RIGHT);
                        textX = endPoint.x - labelGap;
                    }
                    float textY = textPaint.getTextSize() / 2.0f + lastPoint.y;
                    labelPosition = new PointF(textX, textY);
                    invalidateSelf();
                }
                return;
            }
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        switch (this.type) {
            case 0: {
                ArcState arcState = this.target;
                if (arcState != null) {
                    Path path = this.labelPath;
                    // Nothing is drawn until a layout has set both the target slice and the path,
                    // or while the slice is hidden.
                    if (path != null && arcState.visible) {
                        canvas.drawPath(path, paint);
                        PointF position = this.labelPosition;
                        canvas.drawText(null, position.x, position.y, textPaint);
                    }
                }
                return;
            }
            default: {
                ArcState arcState = this.target;
                if (arcState != null) {
                    Path path = this.labelPath;
                    if (path != null && arcState.visible) {
                        canvas.drawPath(path, paint);
                        PointF position = this.labelPosition;
                        canvas.drawText(null, position.x, position.y, textPaint);
                    }
                }
                return;
            }
        }
    }
}
