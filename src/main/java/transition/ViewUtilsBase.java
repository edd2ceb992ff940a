/*
 * Sends each bounds, matrix and transition-visibility call through a helper class inside a
 * try/catch. The first NoSuchMethodError clears the matching static flag, and later calls skip
 * that helper and do nothing. Because the flags are static, one failure disables the call for
 * every instance and every view in the process.
 */
package transition;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;



/**
 * Calls hidden View methods through helpers and stops calling each one once it turns out to be
 * missing.
 */
public class ViewUtilsBase extends ViewUtils {

    /**
     * All four start true and are set to false only on NoSuchMethodError; this class never sets
     * them back to true.
     */
    public static boolean sToLocalMatrixAvailable = true;
    public static boolean sToGlobalMatrixAvailable = true;
    public static boolean sLeftTopRightBottomAvailable = true;
    public static boolean sTransitionVisibilityAvailable = true;

    /**
     * Once the flag is false this is a silent no-op, so callers get no signal that the bounds were
     * not applied.
     */
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        if (sLeftTopRightBottomAvailable) {
            try {
                ViewBoundsUtils.setLeftTopRightBottom(view, left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                sLeftTopRightBottomAvailable = false;
            }
        }
    }

    public void transformMatrixToGlobal(View view, Matrix matrix) {
        if (sToGlobalMatrixAvailable) {
            try {
                ViewMatrixUtils.transformMatrixToGlobal(view, matrix);
            } catch (NoSuchMethodError e) {
                sToGlobalMatrixAvailable = false;
            }
        }
    }

    public void transformMatrixToLocal(View view, Matrix matrix) {
        if (sToLocalMatrixAvailable) {
            try {
                ViewMatrixUtils.transformMatrixToLocal(view, matrix);
            } catch (NoSuchMethodError e) {
                sToLocalMatrixAvailable = false;
            }
        }
    }

    @Override
    public void setViewFlags(View view, int flag) {
        // On API 28 the helper and its availability flag are bypassed, so a failure there never
        // clears sTransitionVisibilityAvailable.
        if (Build.VERSION.SDK_INT == 28) {
            // On API 28 the base implementation is used.
            super.setViewFlags(view, flag);
        } else if (sTransitionVisibilityAvailable) {
            try {
                ViewTransitionUtils.setTransitionVisibility(view, flag);
            } catch (NoSuchMethodError e) {
                sTransitionVisibilityAvailable = false;
            }
        }
    }
}
