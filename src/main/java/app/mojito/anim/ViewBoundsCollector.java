/*
 * Records each given view's on-screen position and size as ViewParams, in array order, and stores
 * the list in bounds; rects and cursor are not touched here.
 */
package app.mojito.anim;

import android.view.View;

import viewconfig.ViewParams;

import java.util.ArrayList;
import java.util.List;

public final class ViewBoundsCollector {
    public List rects;
    public int cursor;
    public ArrayList bounds;

    // Records screen position and size of each view; missing views get an empty rect
    public final void collectViewBounds(View[] viewArr) {
        ArrayList arrayList = new ArrayList();
        for (View view : viewArr) {
            ViewParams locationInfo = new ViewParams();
            if (view == null) {
                locationInfo.left = 0;
                locationInfo.top = 0;
                locationInfo.width = 0;
                locationInfo.height = 0;
            } else {
                int[] iArr = new int[2];
                // Fills the two-element array with x, then y, in screen pixels.
                view.getLocationOnScreen(iArr);
                locationInfo.left = iArr[0];
                locationInfo.top = iArr[1];
                locationInfo.width = view.getWidth();
                locationInfo.height = view.getHeight();
            }
            arrayList.add(locationInfo);
        }
        // bounds is replaced, not appended to; an empty array gives an empty list.
        bounds = arrayList;
    }
}
