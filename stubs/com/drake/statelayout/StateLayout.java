// Stand-in for the com.drake statelayout library, written for this project: a FrameLayout whose
// own children are the content; showEmpty/showLoading/showError hide the content and show one
// state view instead, showContent brings the content back.
package com.drake.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class StateLayout extends FrameLayout {
    private final Map<Status, View> stateViews = new EnumMap<>(Status.class);
    private final Map<Status, Integer> stateLayouts = new EnumMap<>(Status.class);
    private final List<View> contentViews = new ArrayList<>();
    private Status status = Status.CONTENT;

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Status getStatus() {
        return status;
    }

    public void setEmptyLayout(int layoutRes) {
        setStateLayout(Status.EMPTY, layoutRes);
    }

    public void setErrorLayout(int layoutRes) {
        setStateLayout(Status.ERROR, layoutRes);
    }

    public void setLoadingLayout(int layoutRes) {
        setStateLayout(Status.LOADING, layoutRes);
    }

    private void setStateLayout(Status s, int layoutRes) {
        View old = stateViews.remove(s);
        if (old != null) {
            removeView(old);
        }
        stateLayouts.put(s, layoutRes);
    }

    public void showContent() {
        show(Status.CONTENT);
    }

    public void showEmpty() {
        show(Status.EMPTY);
    }

    public void showError() {
        show(Status.ERROR);
    }

    public void showLoading() {
        show(Status.LOADING);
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
        status = target;
    }

    private View stateView(Status s) {
        View v = stateViews.get(s);
        if (v != null) {
            return v;
        }
        Integer res = stateLayouts.get(s);
        if (res != null && res != 0) {
            v = LayoutInflater.from(getContext()).inflate(res, this, false);
        } else if (s == Status.LOADING) {
            v = new ProgressBar(getContext());
            v.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        } else {
            // Without a layout of its own an empty or error state is a blank area.
            v = new View(getContext());
            v.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        stateViews.put(s, v);
        addView(v);
        return v;
    }
}
