/*
 * Draws one line over a carousel RecyclerView for each entry in items, after the children are
 * drawn. The line's position and end points come from the view's CarouselLayoutManager, which is
 * read again on every draw pass.
 */
package app.carousel;

import app.graphics.ColorBlend;
import app.recycler.RowDecoration;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDecoration extends RowDecoration {

    public final Paint paint;
    public final List items;

    public CarouselDecoration() {
        super();
        this.paint = new Paint();
        this.items = Collections.unmodifiableList(new ArrayList());
        this.paint.setStrokeWidth(5.0f);
        this.paint.setColor(-65281);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView view) {
        // Stroke width is read from a dimension resource on every draw, replacing the 5.0f set in
        // the constructor.
        this.paint.setStrokeWidth(view.getResources().getDimension(2131165430));
        for (ListSelectionHandler listSelectionHandler : (List<ListSelectionHandler>) this.items) {
            listSelectionHandler.getClass();
            this.paint.setColor(ColorBlend.blend(-65281, 0.0f, -16776961));
            // The layout manager must be a CarouselLayoutManager or the cast throws. When O0() is
            // true, the line is drawn at x 0 from q.f() to q.b(). Otherwise it is drawn at y 0
            // from q.c() to q.d().
            if (((CarouselLayoutManager) view.getLayoutManager()).O0()) {
                float origin = 0.0f;
                canvas.drawLine(origin, ((CarouselLayoutManager) view.getLayoutManager()).q.f(), origin, ((CarouselLayoutManager) view.getLayoutManager()).q.b(), this.paint);
            } else {
                float origin = 0.0f;
                canvas.drawLine(((CarouselLayoutManager) view.getLayoutManager()).q.c(), origin, ((CarouselLayoutManager) view.getLayoutManager()).q.d(), origin, this.paint);
            }
        }
    }
}
