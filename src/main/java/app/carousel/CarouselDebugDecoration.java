/*
 * Draws a debug line over a carousel RecyclerView for each entry in debugItems. The
 * CarouselLayoutManager's O0() result decides whether each line runs vertically or horizontally.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import graphicscompat.ColorBlender;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import recycler.ItemDecorationBase;

public final class CarouselDebugDecoration extends ItemDecorationBase {

    public final Paint paint = new Paint();
    public final List debugItems = Collections.unmodifiableList(new ArrayList<>());

    /**
     * The 5.0 stroke width set here is only a starting value, because every onDraw replaces it
     * with a dimension read from the RecyclerView's resources.
     */
    public CarouselDebugDecoration() {
        this.paint.setStrokeWidth(5.0f);
        this.paint.setColor(-65281);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
        Paint paint = this.paint;
        paint.setStrokeWidth(recyclerView.getResources().getDimension(2131165430));
        for (DebugItem item : (List<DebugItem>) this.debugItems) {
            paint.setColor(ColorBlender.blend(-65281, 0.0f, -16776961));
            // When O0() is true the line runs along x = 0 from q.f() to q.b(); otherwise it runs
            // along y = 0 from q.c() to q.d(). The RecyclerView's layout manager must be a
            // CarouselLayoutManager, or each cast throws.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).O0()) {
                canvas.drawLine(0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.f(), 0.0f,
                        ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.b(), paint);
                continue;
            }
            canvas.drawLine(((CarouselLayoutManager) recyclerView.getLayoutManager()).q.c(), 0.0f,
                    ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.d(), 0.0f, paint);
        }
    }
}
