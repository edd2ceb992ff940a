// Stand-in for the mojito image viewer library (one full-screen page), written for this project:
// a black page with the image fitted into it; a double tap zooms in and out, a tap closes.
package net.mikaelzero.mojito;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MojitoView extends FrameLayout {
    public interface OnDismissListener {
        void onDismiss();
    }

    private final ImageView imageView;
    private final GestureDetector gestures;
    private OnDismissListener dismissListener;
    private boolean zoomed;

    public MojitoView(Context context) {
        this(context, null);
    }

    public MojitoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                backToMin();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomed = !zoomed;
                float s = zoomed ? 2f : 1f;
                imageView.setPivotX(e.getX());
                imageView.setPivotY(e.getY());
                imageView.animate().scaleX(s).scaleY(s).setDuration(200).start();
                return true;
            }
        });
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    /** Shrinks back and closes the page. */
    public void backToMin() {
        imageView.animate().scaleX(1f).scaleY(1f).alpha(0f).setDuration(200)
                .withEndAction(() -> {
                    if (dismissListener != null) {
                        dismissListener.onDismiss();
                    }
                }).start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
