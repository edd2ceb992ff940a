/*
 * Month grid cell renderer that draws each day number. For days of the current month that have a
 * scheme, it also draws the "/"-separated fields packed into that scheme: field 2 as an expense
 * line, field 3 as an income line below it, and field 1 as the filled fraction of a progress ring.
 * The Paints and the RectF are built once in the constructor and reused for every cell. The
 * selection and scheme hooks draw nothing, so the selected state shows only through the text
 * paint.
 */
package app.ui3;

import app.calendar.util.ColorUtils;
import app.calendar.util.ViewUtils;


import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.MonthView;
import com.haibin.calendarview.Calendar;

import java.util.List;

import androidx.annotation.Keep;

import app.background.AppUtils;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ExpenseMonthView extends MonthView {
    private final Paint expenseTextPaint;
    private final Paint incomeTextPaint;
    private final float circleStrokeWidth;
    private final Paint backgroundPaint;
    private final Paint progressPaint;
    private final RectF progressRect;
    private final float expIncTextSize;

    public ExpenseMonthView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // All sizes are pixels from dpToPx, so the 9dp text and the 3dp ring stroke scale with
        // screen density.
        this.expIncTextSize = ViewUtils.dpToPx(9.0F, null);
        Paint txtPaint = new Paint(this.mSchemeTextPaint);
        txtPaint.setTextSize(this.expIncTextSize);
        txtPaint.setColor(ViewUtils.getColorCompat(ColorUtils.resolveColorRes(2131099689, true), 100));
        this.expenseTextPaint = txtPaint;
        txtPaint = new Paint(this.mSchemeTextPaint);
        txtPaint.setTextSize(this.expIncTextSize);
        txtPaint.setColor(ViewUtils.getColorCompat(ColorUtils.resolveColorRes(2131099686, true), 100));
        this.incomeTextPaint = txtPaint;
        this.circleStrokeWidth = ViewUtils.dpToPx(3.0F, null);
        txtPaint = new Paint();
        txtPaint.setColor(ViewUtils.getColorCompat(2131099699, 100));
        txtPaint.setStyle(Paint.Style.STROKE);
        txtPaint.setStrokeWidth(this.circleStrokeWidth);
        txtPaint.setAntiAlias(true);
        this.backgroundPaint = txtPaint;
        txtPaint = new Paint();
        txtPaint.setColor(ViewUtils.getColorCompat(2131099686, 100));
        txtPaint.setStyle(Paint.Style.STROKE);
        txtPaint.setStrokeWidth(this.circleStrokeWidth);
        txtPaint.setAntiAlias(true);
        this.progressPaint = txtPaint;
        // Reused for each arc, so drawing a cell allocates no RectF.
        this.progressRect = new RectF();
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar day,
            int posX, int posY, boolean hasScheme, boolean isSelect) {
        if (canvas == null) {
            return;
        }

        if (day == null) {
            return;
        }

        float centerX = (float)posX + this.mItemWidth / (float)2;
        float centerY = (float)posY - (float)this.mItemHeight / (float)6;
        if (isSelect) {
            canvas.drawText(String.valueOf(day.getDay()), centerX, centerY + this.mTextBaseLine, this.mSelectTextPaint);
        } else {
            canvas.drawText(String.valueOf(day.getDay()), centerX, centerY + this.mTextBaseLine, day.isCurrentDay() ? this.mCurDayTextPaint : (day.isCurrentMonth() ? this.mCurMonthTextPaint : this.mOtherMonthTextPaint));
        }

        if (hasScheme && day.isCurrentMonth()) {
            String dayScheme = day.getScheme();
            Intrinsics.checkNotNullExpressionValue(dayScheme, "getScheme(...)");
            // Example: "a/0.25/12.5/30" splits into four fields; field 0 is not used here.
            List data = StringsKt.split(dayScheme, new String[]{"/"}, false, 0);
            // Two or three fields still get the ring below but no amounts, since the amount lines
            // need indices 2 and 3.
            if (data.size() >= 4) {
                // Expense and income amounts are drawn below the day number
                canvas.drawText((String) data.get(2), centerX, this.mTextBaseLine + (float)posY + this.mItemHeight / (float)6, this.expenseTextPaint);
                // The income line sits one text height plus 6 px below the expense line.
                canvas.drawText((String) data.get(3), centerX, this.mTextBaseLine + (float)posY + this.mItemHeight / (float)6 + this.expIncTextSize + 6.0F, this.incomeTextPaint);

            }

            if (data.size() >= 2) {
                float incPer = AppUtils.parseFloatOrZero((String) data.get(1));
                // -2 means no ring for this day; the amounts above have already been drawn before
                // this return.
                if (incPer == -2.0F) {
                    return;
                }

                float centerYCircle = (float)posY - (float)this.mItemHeight / (float)6 + (float)this.mItemHeight / (float)2 + ViewUtils.dpToPx(0.5F, null);
                // The stroke is centred on the path, so subtracting the stroke width keeps the
                // ring's outer diameter at 32dp. Example at density 2: (64 - 6) / 2 gives a 29 px
                // radius, and the outer edge lands at 29 + 3 = 32 px.
                float radius = (ViewUtils.dpToPx(32.0F, null) - this.circleStrokeWidth) / (float)2;
                canvas.drawCircle(centerX, centerYCircle, radius, this.backgroundPaint);
                // -1 draws a full circle; otherwise the fraction scales 360 degrees, so 0.25
                // sweeps 90. The arc starts at -90, the top of the circle, and runs clockwise.
                float sweepAngle = 360.0F * (incPer == -1.0F ? 1.0F : incPer);
                RectF progressArcBounds = this.progressRect;
                progressArcBounds.set(centerX - radius, centerYCircle - radius,
                        centerX + radius, centerYCircle + radius);
                // The colour is set on every draw because -1 and other values use different theme
                // attributes.
                this.progressPaint.setColor(ViewUtils.getColorCompat(ViewUtils.resolveThemeAttr(incPer == -1.0F
                        ? 2130969972
                        : 2130969970, android.R.color.transparent), 100));
                canvas.drawArc(progressArcBounds, -90.0F, sweepAngle, false, this.progressPaint);
            }
        }
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar day, int posX, int posY) {
    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar day,
            int posX, int posY, boolean isSelect) {
        return false;
    }
}
