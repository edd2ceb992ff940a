// Stand-in for the com.drake brv library (HoverGridLayoutManager), written for this project: a
// plain GridLayoutManager (no model of this app asks for sticky headers).
package com.drake.brv.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class HoverGridLayoutManager extends GridLayoutManager {
    public HoverGridLayoutManager(int spanCount) {
        super(null, spanCount);
    }

    public HoverGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public HoverGridLayoutManager(int spanCount, int orientation, boolean reverseLayout) {
        super(null, spanCount, orientation, reverseLayout);
    }

    public HoverGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
