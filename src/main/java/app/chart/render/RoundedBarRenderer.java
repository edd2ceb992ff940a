/*
 * Draws bar chart bars with optional rounded corners, shadow columns and highlights. drawDataSet
 * draws shadows from the entries, then fills the bar buffer and draws every bar as a plain or
 * rounded rectangle depending on barRadius, and finally draws each bar again with a
 * linear-gradient shader, using a path rounded only at the top for positive entries.
 * drawHighlighted draws each highlighted bar as a top-rounded path with a fixed radius of 20 and
 * stores the bar's top-centre point on the highlight. createRoundedRectPath builds the top-rounded
 * outline used by both.
 */
package app.chart.render;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.appcompat.widget.k1_2;

import java.util.ArrayList;

import buffer.BarBuffer;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import provider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import transform.Transformer;
import util.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public final class RoundedBarRenderer extends BarChartRenderer {
    /**
     * Starts at 0, which selects square corners everywhere; a positive value is used by
     * drawRoundRect and createRoundedRectPath.
     */
    public float barRadius;
    /**
     * Reused for every shadow column so the loop allocates no new rectangle per bar.
     */
    public final RectF barRect;

    // Rounds only the top corners; the bottom edge stays square.
    public static Path createRoundedRectPath(RectF rectF, float radiusX, float radiusY) {
        float top = rectF.top;
        float left = rectF.left;
        float right = rectF.right;
        float bottom = rectF.bottom;
        Path path = new Path();
        // Negative radii become 0, then each radius is capped at half the side. Width 10, height
        // 30 and radius 20 give radiusX 5 and radiusY 15.
        float radiusX2 = radiusX < 0.0f ? 0.0f : radiusX;
        float radiusY2 = radiusY < 0.0f ? 0.0f : radiusY;
        float width = right - left;
        float height = bottom - top;
        float maxRadiusX = width / 2.0f;
        if (radiusX2 > maxRadiusX) {
            radiusX2 = maxRadiusX;
        }
        float maxRadiusY = height / 2.0f;
        if (radiusY2 > maxRadiusY) {
            radiusY2 = maxRadiusY;
        }
        // Lengths of the straight parts between the corner curves; in the example above innerWidth
        // is 0 and innerHeight 0.
        float innerWidth = width - (2.0f * radiusX2);
        float innerHeight = height - (2.0f * radiusY2);
        // Starts on the right edge just below the top-right curve, then curves to the top edge,
        // crosses left, curves down the top-left corner and runs down the left side.
        path.moveTo(right, top + radiusY2);
        path.rQuadTo(0.0f, -radiusY2, -radiusX2, -radiusY2);
        path.rLineTo(-innerWidth, 0.0f);
        path.rQuadTo(-radiusX2, 0.0f, -radiusX2, radiusY2);
        path.rLineTo(0.0f, innerHeight);
        // The bottom corners are made of straight segments of radiusY then radiusX, so they stay
        // square; the path then rises up the right side back to the start.
        path.rLineTo(0.0f, radiusY2);
        path.rLineTo(radiusX2, 0.0f);
        path.rLineTo(innerWidth, 0.0f);
        path.rLineTo(radiusX2, 0.0f);
        path.rLineTo(0.0f, -radiusY2);
        path.rLineTo(0.0f, -innerHeight);
        path.close();
        return path;
    }

    public RoundedBarRenderer(BarDataProvider barDataProvider, Transformer transformer, ViewPortHandler viewPortHandler) {
        super(barDataProvider, transformer, viewPortHandler);
        this.barRect = new RectF();
        this.barRadius = 0.0f;
    }

    @Override
    public final void drawHighlighted(Canvas canvas, Highlight[] highlightArr) {
        BarDataProvider dataProvider = this.dataProvider;
        BarData barData = dataProvider.getBarData();
        // Highlights whose data set index has no data set are skipped.
        for (Highlight highlight : highlightArr) {
            int i = highlight.dataSetIndex;
            BarDataSet dataSet = (BarDataSet) barData.getDataSetByIndex(i);
            if (dataSet != null) {
                BarEntry entryForXValue = (BarEntry) dataSet.getEntryForXValue(highlight.x, highlight.y, 3);
                // Only entries that pass isInBoundsHighlight are drawn.
                if (isInBoundsHighlight(entryForXValue, dataSet)) {
                    k1_2 transformer = ((BarChart) dataProvider).transformer;
                    this.renderPaint.setColor(dataSet.highLightColor);
                    this.renderPaint.setAlpha(dataSet.highLightAlpha);
                    float yIndex = entryForXValue.y;
                    // Fills this.bounds with the pixel rectangle of the bar, using half the bar
                    // width on each side of the entry's x.
                    prepareBarRect(entryForXValue.x, yIndex, barData.barWidth / 2.0f, transformer);
                    RectF rectF = this.bounds;
                    float centerX = rectF.centerX();
                    float top = rectF.top;
                    // Stores the top-centre of the bar on the highlight, so its draw position
                    // matches the drawn bar.
                    highlight.drawX = centerX;
                    highlight.drawY = top;
                    // Uses a fixed radius of 20 on both axes, independent of barRadius.
                    canvas.drawPath(createRoundedRectPath(new RectF(rectF.left, rectF.top, rectF.right, rectF.bottom), 20.0f, 20.0f), this.renderPaint);
                }
            }
        }
    }

    @Override
    public final void drawDataSet(Canvas canvas, BarDataSet dataSet, int i) {
        prepareDrawing();
        BarDataProvider dataProvider = this.dataProvider;
        BarChart barChart = (BarChart) dataProvider;
        k1_2 transformer = barChart.transformer;
        Paint borderPaint = this.borderPaint;
        borderPaint.setColor(dataSet.barBorderColor);
        // A border width of 0 dp.
        borderPaint.setStrokeWidth(Utils.convertDpToPixel(0.0f));
        Paint shadowPaint = this.shadowPaint;
        int barShadowColor = dataSet.barShadowColor;
        shadowPaint.setColor(barShadowColor);
        this.animator.getClass();
        boolean barShadowEnabled = ((BarLineChartBase) dataProvider).drawBarShadow;
        ViewPortHandler viewPortHandler = (ViewPortHandler) this.viewPortHandler;
        if (barShadowEnabled) {
            shadowPaint.setColor(barShadowColor);
            float barWidth = dataProvider.getBarData().barWidth / 2.0f;
            ArrayList entries = dataSet.entries;
            // With the factor 1.0 this equals the number of entries.
            double size = Math.min(Math.ceil((int) (double) (entries.size() * 1.0f)), entries.size());
            RectF rectF = barRect;
            for (int index = 0; index < size; index++) {
                float x = ((BarEntry) dataSet.getEntryForIndex(index)).x;
                // Only left and right come from the entry; top and bottom are set to the full
                // content height below, so each shadow spans the whole chart height.
                rectF.left = x - barWidth;
                rectF.right = x + barWidth;
                ((Matrix) transformer.a).mapRect(rectF);
                ((ViewPortHandler) transformer.c).matrixTouch.mapRect(rectF);
                ((Matrix) transformer.b).mapRect(rectF);
                // Columns whose right edge fails isInBoundsRight are skipped; the first column
                // whose left edge fails isInBoundsLeft ends the shadow loop.
                if (viewPortHandler.isInBoundsRight(rectF.right)) {
                    if (!viewPortHandler.isInBoundsLeft(rectF.left)) {
                        break;
                    }
                    RectF contentRect = viewPortHandler.contentRect;
                    rectF.top = contentRect.top;
                    rectF.bottom = contentRect.bottom;
                    canvas.drawRect(rectF, shadowPaint);
                }
            }
        }
        // One buffer per data set index; after feed it holds four floats per bar, read below as
        // left, top, right, bottom.
        BarBuffer barBuffer = this.buffers[i];
        barBuffer.getClass();
        barChart.prepareChartData();
        barBuffer.barWidth = dataProvider.getBarData().barWidth;
        barBuffer.feed(dataSet);
        float[] buffer = barBuffer.buffer;
        transformer.j(buffer);
        // With several colors each bar takes its own color; otherwise the single color is set once
        // before the loop.
        boolean hasMultipleColors = dataSet.colors.size() > 1;
        Paint paint = this.barPaint;
        if (hasMultipleColors) {
            // The index steps by 4, so index/4 is the bar number: index 8 is bar 2.
            for (int index = 0; index < buffer.length; index += 4) {
                if (viewPortHandler.isInBoundsRight(buffer[index + 2])) {
                    if (!viewPortHandler.isInBoundsLeft(buffer[index])) {
                        break;
                    }
                    if (barShadowEnabled) {
                        RectF contentRect = viewPortHandler.contentRect;
                        canvas.drawRect(buffer[index], contentRect.top, buffer[index + 2], contentRect.bottom, shadowPaint);
                    }
                    paint.setColor(dataSet.getColor(index / 4));
                    // A positive barRadius rounds all four corners here.
                    if (this.barRadius > 0.0f) {
                        canvas.drawRoundRect(new RectF(buffer[index], buffer[index + 1], buffer[index + 2], buffer[index + 3]), this.barRadius, this.barRadius, paint);
                    } else {
                        canvas.drawRect(buffer[index], buffer[index + 1], buffer[index + 2], buffer[index + 3], paint);
                    }
                }
            }
        } else {
            paint.setColor(dataSet.getColor());
            for (int index = 0; index < buffer.length; index += 4) {
                if (viewPortHandler.isInBoundsRight(buffer[index + 2])) {
                    if (!viewPortHandler.isInBoundsLeft(buffer[index])) {
                        break;
                    }
                    if (barShadowEnabled) {
                        canvas.drawRect(buffer[index], viewPortHandler.contentRect.top, buffer[index + 2], viewPortHandler.contentRect.bottom, shadowPaint);
                    }
                    if (this.barRadius > 0.0f) {
                        canvas.drawRoundRect(new RectF(buffer[index], buffer[index + 1], buffer[index + 2], buffer[index + 3]), this.barRadius, this.barRadius, paint);
                    } else {
                        canvas.drawRect(buffer[index], buffer[index + 1], buffer[index + 2], buffer[index + 3], paint);
                    }
                }
            }
        }
        // Third pass over the same buffer: every visible bar is drawn again with a shader, over
        // the bars from the pass above.
        boolean isSingle = dataSet.colors.size() == 1;
        if (isSingle) {
            // With one color the paint takes dataSet.getColor(i), where i is the data set index,
            // not a bar number.
            paint.setColor(dataSet.getColor(i));
        }
        for (int index = 0; index < buffer.length; index += 4) {
            if (viewPortHandler.isInBoundsRight(buffer[index + 2])) {
                if (!viewPortHandler.isInBoundsLeft(buffer[index])) {
                    // Returning here ends the whole method at the first bar whose left edge fails
                    // isInBoundsLeft.
                    return;
                }
                if (!isSingle) {
                    paint.setColor(dataSet.getColor(index / 4));
                }
                int colorIndex = index / 4;
                Shader.TileMode tileMode = Shader.TileMode.MIRROR;
                // Vertical gradient from the bar's bottom to its top; both ends use the bar's own
                // color.
                paint.setShader(new LinearGradient(buffer[index], buffer[index + 3], buffer[index], buffer[index + 1], dataSet.getColor(colorIndex), dataSet.getColor(colorIndex), tileMode));
                paint.setShader(new LinearGradient(buffer[index], buffer[index + 3], buffer[index], buffer[index + 1], dataSet.getColor(colorIndex), dataSet.getColor(colorIndex), tileMode));
                float entryY = ((BarEntry) dataSet.getEntryForIndex(colorIndex)).y;
                // Positive entries with a positive barRadius get the top-rounded path; zero or
                // negative entries, or barRadius 0, get a plain rectangle.
                if (((BarEntry) dataSet.getEntryForIndex(colorIndex)).y > 0.0f && this.barRadius > 0.0f) {
                    canvas.drawPath(createRoundedRectPath(new RectF(buffer[index], buffer[index + 1], buffer[index + 2], buffer[index + 3]), this.barRadius, this.barRadius), paint);
                } else {
                    canvas.drawRect(buffer[index], buffer[index + 1], buffer[index + 2], buffer[index + 3], paint);
                }
            }
        }
    }
}
