package compat;

import android.app.job.JobParameters;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Forwarding helpers for Android platform APIs.
 */
public abstract class PlatformCompat {
    /**
     * Creates a handler for the given looper whose messages are asynchronous.
     *
     * @param looper the looper used to process queued messages
     * @return the newly created handler
     */
    public static Handler createAsyncHandler(Looper looper) {
        // Handler.createAsync and the other platform calls in this class exist only from API level
        // 28; callers must check the SDK level first.
        return Handler.createAsync(looper);
    }

    /**
     * Creates a handler for the given looper whose messages are asynchronous.
     *
     * @param looper the looper used to read and dispatch messages
     * @return the newly created handler
     */
    public static Handler createAsyncHandlerAlt(Looper looper) {
        // Same call as createAsyncHandler.
        return Handler.createAsync(looper);
    }

    /**
     * Returns the digit strings of the specified decimal format symbols.
     *
     * @param symbols the decimal format symbols that define the digit characters
     * @return the digit strings used by the symbols
     */
    public static String[] getDigitStrings(DecimalFormatSymbols symbols) {
        // The array holds ten strings, one per digit from 0 to 9.
        return symbols.getDigitStrings();
    }

    /**
     * Reads the network of the supplied job parameters; the result is discarded.
     *
     * @param parameters job parameters for the current job execution
     */
    public static void useJobNetwork(JobParameters parameters) {
        // getNetwork may return null when the job has no network; the value is dropped either way.
        parameters.getNetwork();
    }

    /**
     * Returns the resource identifier of the specified icon.
     *
     * @param icon the icon whose resource identifier should be retrieved
     * @return the resource identifier for the icon
     */
    public static int getIconResId(Object icon) {
        // icon must be an android Icon, else ClassCastException; getResId throws
        // IllegalStateException unless the icon is resource-based.
        return ((Icon) icon).getResId();
    }

    /**
     * Returns the safe inset from the bottom of the display cutout.
     *
     * @param cutout the display cutout whose inset should be queried
     * @return the safe inset from the bottom of the display cutout, in pixels
     */
    public static int getSafeInsetBottom(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }

    /**
     * Returns the safe inset from the left edge of the display cutout.
     *
     * @param cutout the display cutout whose inset should be queried
     * @return the safe left inset, in pixels
     */
    public static int getSafeInsetLeft(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    /**
     * Returns the safe inset, in pixels, from the right edge of the display cutout.
     *
     * @param cutout the display cutout whose safe inset should be queried
     * @return the safe inset from the right edge of the display cutout, in pixels
     */
    public static int getSafeInsetRight(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }

    /**
     * Returns the top safe inset of the display cutout.
     *
     * @param cutout the display cutout whose top inset should be retrieved
     * @return the top safe inset, in pixels
     */
    public static int getSafeInsetTop(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }

    /**
     * Returns the scaled hover slop of the given view configuration, in pixels.
     *
     * @param configuration the view configuration used to determine the hover slop
     * @return the hover slop distance, in pixels
     */
    public static int getScaledHoverSlop(ViewConfiguration configuration) {
        return configuration.getScaledHoverSlop();
    }

    /**
     * Returns the text metrics parameters of the given text view.
     *
     * @param source the text view to query
     * @return the text metrics parameters used by the source
     */
    public static PrecomputedText.Params getTextMetricsParams(AppCompatTextView source) {
        return source.getTextMetricsParams();
    }

    /**
     * Sets the distance between the first text baseline and the top of the supplied view.
     *
     * @param view the text view whose first baseline offset should be set
     * @param height the distance between the first baseline and the top of the view, in pixels
     */
    public static void setFirstBaselineToTopHeight(TextView view, int height) {
        view.setFirstBaselineToTopHeight(height);
    }

    /**
     * Returns whether menu shortcuts should be shown when a keyboard is present.
     *
     * @param configuration the view configuration to inspect
     * @return `true` if menu shortcuts should be shown when a keyboard is present; otherwise,
     *     `false`
     */
    public static boolean shouldShowMenuShortcutsWhenKeyboardPresent(
            ViewConfiguration configuration
    ) {
        return configuration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }
}
