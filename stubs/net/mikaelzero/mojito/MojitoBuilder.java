// Stand-in for the mojito image viewer library (what to show: the image urls, the first page and
// the views they open from), written for this project.
package net.mikaelzero.mojito;

import android.graphics.Rect;
import android.view.View;

import net.mikaelzero.mojito.interfaces.OnMojitoListener;

import java.util.ArrayList;
import java.util.List;

public class MojitoBuilder {
    final ArrayList<String> urls = new ArrayList<>();
    int position;
    final ArrayList<Rect> viewBounds = new ArrayList<>();
    OnMojitoListener listener;

    public MojitoBuilder urls(List<String> list) {
        urls.clear();
        if (list != null) {
            urls.addAll(list);
        }
        return this;
    }

    public MojitoBuilder position(int position) {
        this.position = position;
        return this;
    }

    /** Where each image sits on screen now; a null view gives an empty rect. */
    public MojitoBuilder views(View... views) {
        viewBounds.clear();
        for (View v : views) {
            Rect r = new Rect();
            if (v != null) {
                int[] xy = new int[2];
                v.getLocationOnScreen(xy);
                r.set(xy[0], xy[1], xy[0] + v.getWidth(), xy[1] + v.getHeight());
            }
            viewBounds.add(r);
        }
        return this;
    }

    public MojitoBuilder setOnMojitoListener(OnMojitoListener listener) {
        this.listener = listener;
        return this;
    }
}
