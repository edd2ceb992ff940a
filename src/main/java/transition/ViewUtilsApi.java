/*
 * Implements the view helper contract by calling the public View methods for bounds, matrix
 * transforms, transition alpha and transition visibility directly. It overrides each ViewUtilsBase
 * path that goes through guarded helper classes.
 */
package transition;

import android.graphics.Matrix;
import android.view.View;

/**
 * Calls the View methods directly.
 */
public final class ViewUtilsApi extends ViewUtilsBase {

    @Override
    public final void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public final void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    @Override
    public final float getViewAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void setViewAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    /**
     * The value goes to setTransitionVisibility, so flag is a visibility value such as
     * View.VISIBLE, not a bitmask.
     */
    @Override
    public final void setViewFlags(View view, int flag) {
        view.setTransitionVisibility(flag);
    }
}
