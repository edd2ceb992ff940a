/*
 * Month grid cell renderer for the calendar view. It marks the selected day with a filled 18dp
 * circle and draws day numbers raised by one sixth of the cell height; no scheme decoration is
 * drawn. @Keep retains the class under code shrinking.
 */
package app.ui3;
import app.calendar.util.ViewUtils;



import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.MonthView;
import com.haibin.calendarview.Calendar;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class CircleSelectMonthView extends MonthView {
    public CircleSelectMonthView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public boolean onDrawSelected(Canvas canvas,
            Calendar day, int posX, int posY, boolean isSelect) {
        // Example: posX 0 and posY 0 in a 100 by 120 cell give centerX 50 and centerY 60 - 20 +
        // 1dp. The circle therefore follows the day number's upward shift, plus 1dp.
        float centerX = (float)posX + this.mItemWidth / (float)2;
        float centerY = (float)posY + this.mItemHeight / (float)2 -
                (float)this.mItemHeight / (float)6 + ViewUtils.dpToPx(1.0F, null);

        if (canvas != null) {
            canvas.drawCircle(centerX, centerY, ViewUtils.dpToPx(18.0F, null), this.mSelectedPaint);
            return true;
        } else {
            return true;
        }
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
            // The selected paint takes priority. Otherwise the paint is chosen in order: today,
            // then days of this month, then days of other months.
            canvas.drawText(String.valueOf(day.getDay()), centerX,
                    centerY + this.mTextBaseLine, this.mSelectTextPaint);
        } else {
            canvas.drawText(String.valueOf(day.getDay()), centerX,
                    centerY + this.mTextBaseLine, day.isCurrentDay() ? this.mCurDayTextPaint : (
                            day.isCurrentMonth() ? this.mCurMonthTextPaint : this.mOtherMonthTextPaint));
        }
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar day, int posX, int posY) {
    }
}
