// Stand-in for the com.aitsuki swipe library (SwipeLayout), written for this project: a row whose
// content child slides sideways to uncover menu children laid out behind it. Children with
// layout_gravity END (or RIGHT) are the menu uncovered by a left swipe, START (or LEFT) the menu
// uncovered by a right swipe; the remaining (last such) child is the content.
package com.aitsuki.swipe;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {
    /** Swiping left uncovers the END menu. */
    public static final int LEFT = 1;
    /** Swiping right uncovers the START menu. */
    public static final int RIGHT = 2;

    private int swipeFlags = LEFT | RIGHT;
    private final int touchSlop;
    private float downX;
    private float downY;
    private float startOffset;
    private boolean dragging;
    private float offset;
    private ValueAnimator animator;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeFlags(int flags) {
        swipeFlags = flags;
        if (flags == 0) {
            closeMenu(false);
        }
    }

    public boolean isMenuOpen() {
        return offset != 0f;
    }

    public void closeMenu(boolean animate) {
        moveTo(0f, animate);
    }

    private int side(View child) {
        int g = ((LayoutParams) child.getLayoutParams()).gravity;
        if (g == -1) {
            return 0;
        }
        int h = Gravity.getAbsoluteGravity(g, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (h == Gravity.RIGHT) {
            return Gravity.END;
        }
        if (h == Gravity.LEFT) {
            return Gravity.START;
        }
        return 0;
    }

    private View menu(int which) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() != GONE && side(c) == which) {
                return c;
            }
        }
        return null;
    }

    private View content() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View c = getChildAt(i);
            if (side(c) == 0) {
                return c;
            }
        }
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = content();
        if (content != null) {
            content.bringToFront();
            content.setTranslationX(offset);
        }
    }

    private float clamp(float x) {
        View end = (swipeFlags & LEFT) != 0 ? menu(Gravity.END) : null;
        View start = (swipeFlags & RIGHT) != 0 ? menu(Gravity.START) : null;
        float min = end == null ? 0f : -end.getMeasuredWidth();
        float max = start == null ? 0f : start.getMeasuredWidth();
        return Math.max(min, Math.min(max, x));
    }

    private void setOffset(float x) {
        offset = x;
        View content = content();
        if (content != null) {
            content.setTranslationX(x);
        }
    }

    private void moveTo(float target, boolean animate) {
        if (animator != null) {
            animator.cancel();
        }
        if (!animate || !isAttachedToWindow()) {
            setOffset(target);
            return;
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> setOffset((Float) a.getAnimatedValue()));
        animator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startOffset = offset;
                dragging = false;
                closeOthers();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (swipeFlags != 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        // A tap on the content of an open row closes it instead of clicking it.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && offset != 0f) {
            View content = content();
            if (content != null && ev.getX() >= content.getLeft() + offset && ev.getX() <= content.getRight() + offset) {
                closeMenu(true);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startOffset = offset;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop && swipeFlags != 0) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    setOffset(clamp(startOffset + dx));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    settle();
                    return true;
                }
                return super.onTouchEvent(ev);
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void settle() {
        View end = menu(Gravity.END);
        View start = menu(Gravity.START);
        if (offset < 0 && end != null && -offset > end.getMeasuredWidth() / 2f) {
            moveTo(-end.getMeasuredWidth(), true);
        } else if (offset > 0 && start != null && offset > start.getMeasuredWidth() / 2f) {
            moveTo(start.getMeasuredWidth(), true);
        } else {
            moveTo(0f, true);
        }
    }

    /** Only one row of a list stays open: touching this one closes its open siblings. */
    private void closeOthers() {
        ViewGroup parent = getParent() instanceof ViewGroup ? (ViewGroup) getParent() : null;
        if (parent == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View sibling = parent.getChildAt(i);
            if (sibling != this && sibling instanceof SwipeLayout && ((SwipeLayout) sibling).isMenuOpen()) {
                ((SwipeLayout) sibling).closeMenu(true);
            }
        }
    }
}
