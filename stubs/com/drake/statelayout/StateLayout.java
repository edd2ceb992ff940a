// Stand-in for the com.drake statelayout library, written for this project: a FrameLayout whose
// own children are the content; showEmpty hides the content and shows a blank empty-state view
// instead, showContent brings the content back.
package com.drake.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class StateLayout extends FrameLayout {
    private final Map<Status, View> stateViews = new EnumMap<>(Status.class);
    private final List<View> contentViews = new ArrayList<>();

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }






    public void showContent() {
        show(Status.CONTENT);
    }

    public void showEmpty() {
        show(Status.EMPTY);
    }



    private void show(Status target) {
        if (contentViews.isEmpty()) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (!stateViews.containsValue(child)) {
                    contentViews.add(child);
                }
            }
        }
        View stateView = target == Status.CONTENT ? null : stateView(target);
        for (View content : contentViews) {
            content.setVisibility(target == Status.CONTENT ? VISIBLE : GONE);
        }
        for (View v : stateViews.values()) {
            v.setVisibility(v == stateView ? VISIBLE : GONE);
        }
    }

    private View stateView(Status s) {
        View v = stateViews.get(s);
        if (v != null) {
            return v;
        }
        // The empty state is a blank area over the whole layout.
        v = new View(getContext());
        v.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        stateViews.put(s, v);
        addView(v);
        return v;
    }
}
