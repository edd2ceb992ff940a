/*
 * Dialog that draws its dataPoints as a LineChart each time it is shown. show() turns each
 * PairValue's second value into an Entry whose x is the item's list index, and styles a single
 * LineDataSet whose colors depend on the cached theme mode. It then sets the data, applies a zoom,
 * and schedules a MoveViewJob toward the data's c value. binding and dataPoints must be set before
 * show() is called, because both are read directly.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.GradientDrawable;

import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.List;

import base.PairValue;
import app.bind.CollectionUtils;
import app.bind.CollectionUtils2;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.components.XAxis;
import converters.BillConverters;
import app.core.TaggedDelegate;
import formatter.ChartAxisFormatter;
import jobs.MoveViewJob;
import jobs.ViewPortJob;
import prefs.ThemeSettings;
import app.ui2.CallbackAdapter;
import app.calendar.util.ViewUtils;


public final class ChartDialog extends BaseDialog {
    public static final ThemeSettings THEME_SETTINGS = new ThemeSettings(19);
    public TaggedDelegate binding;
    /**
     * Holds PairValue items; only each item's second element, read as a Number, is plotted.
     */
    public List dataPoints;

    @Override
    public void show() {
        super.show();
        LineChart lineChart = (LineChart) binding.contentView;
        XAxis x = lineChart.getXAxis();

        // The point count is clamped to the range 2..25 before it is stored: 40 points give 25, 1
        // point gives 2, and 10 points stay 10.
        int between = this.dataPoints.size();
        if (between > 25) {
            between = 25;
        }
        x.n = between < 2 ? 2 : between;

        x.f = new ChartAxisFormatter(this);

        Iterable iterable = this.dataPoints;
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
        int i = 0;
        for (Object item : iterable) {
            int i2 = i + 1;
            // Stops the int index before it can wrap negative on an oversized iterable.
            if (i < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            // Example: [(a, 3), (b, 7.5)] becomes the entries (0, 3.0) and (1, 7.5).
            arrayList.add(new Entry(i, (float) ((Number) ((PairValue) item).second).doubleValue()));
            i = i2;
        }
        LineDataSet lineDataSet = new LineDataSet(arrayList);
        lineDataSet.o = true;
        lineDataSet.p = true;
        lineDataSet.q = 0.5f;
        lineDataSet.q = Utils.convertDpToPixel(0.5f);
        lineDataSet.r = Color.rgb(140, 234, 255);
        lineDataSet.t = 85;
        lineDataSet.u = 2.5f;
        lineDataSet.v = false;
        lineDataSet.w = 1;
        lineDataSet.x = null;
        lineDataSet.y = -1;
        lineDataSet.z = 8.0f;
        lineDataSet.A = 4.0f;
        lineDataSet.B = 0.2f;
        lineDataSet.C = new BillConverters(28);
        lineDataSet.D = true;
        lineDataSet.E = true;
        lineDataSet.x = new ArrayList();
        lineDataSet.x.clear();
        lineDataSet.x.add(Color.rgb(140, 234, 255));
        // Chooses between two color resources depending on whether the cached theme mode is 3.
        int color1 = ViewUtils.getColorCompat(ThemeSettings.getCachedMode() == 3 ? 2131099780 : 2131099788, 100);
        if (lineDataSet.a == null) {
            lineDataSet.a = new ArrayList();
        }
        lineDataSet.a.clear();
        lineDataSet.a.add(Integer.valueOf(color1));
        // x is refilled with the single color that d() returns.
        int color2 = lineDataSet.d();
        if (lineDataSet.x == null) {
            lineDataSet.x = new ArrayList();
        }
        lineDataSet.x.clear();
        lineDataSet.x.add(Integer.valueOf(color2));
        lineDataSet.w = 4;
        lineDataSet.v = true;
        lineDataSet.C = new CallbackAdapter(27, lineChart);

        // The fill gradient runs from top to bottom, from the d() color to color 0, which is fully
        // transparent.
        lineDataSet.s = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{lineDataSet.d(), 0});

        int updatedColor = ViewUtils.getColorCompat(2131100470, 100);
        ArrayList list = lineDataSet.b;
        list.clear();
        list.add(Integer.valueOf(updatedColor));

        lineDataSet.u = Utils.convertDpToPixel(2);
        lineDataSet.d = new DecimalValueFormatter();

        LineData lineData = new LineData(new LineDataSet[]{lineDataSet});
        lineChart.setData(lineData);
        // Zoom is 1.5 when there are more than 5 points and 1.0 otherwise; for example, 6 points
        // give 1.5 and 5 points give 1.0.
        float zoom = this.dataPoints.size() > 5 ? 1.5F : 1.0F;

        ViewPortHandler viewPortHandler = lineChart.s;
        viewPortHandler.getClass();
        if (zoom < 1.0f) {
            zoom = 1.0f;
        }
        viewPortHandler.g = zoom;

        Matrix matrix = viewPortHandler.a;
        viewPortHandler.e(matrix, viewPortHandler.b);

        viewPortHandler.e = 1.0f;
        viewPortHandler.e(matrix, viewPortHandler.b);

        // The LineData's c value is the target given to the MoveViewJob.
        float xMax = ((LineData) lineChart.getData()).c;
        ViewPortJob moveViewTask = (MoveViewJob) MoveViewJob.g.b();
        moveViewTask.c = viewPortHandler;
        moveViewTask.d = xMax;
        moveViewTask.e = lineChart.j0;
        moveViewTask.f = lineChart;
        // When both d and c of the viewport handler are positive, the job is posted to the chart
        // right away; otherwise it is queued in the chart's D list.
        if (viewPortHandler.d > 0.0f && viewPortHandler.c > 0.0f) {
            lineChart.post(moveViewTask);
        } else {
            lineChart.D.add(moveViewTask);
        }
    }

    public ChartDialog(Context context) {
        super(context);
    }
}
