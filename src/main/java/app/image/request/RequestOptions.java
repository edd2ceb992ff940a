/*
 * Holds per-request options: a key, resize, processor, clipping and the gifEnabled flag. copyFrom
 * takes these over from another instance, reset clears them, and buildKey turns the key and resize
 * into a string.
 */
package app.image.request;

import app.ui2.CallbackAdapter;
import convert.Processor;
import app.ui4.AppTasks;

import android.text.TextUtils;

public final class RequestOptions {
    public ProgressLab key;
    public boolean gifEnabled;
    public AppTasks resize;
    public Processor processor;
    public CallbackAdapter clipping;

    /**
     * The int argument is never read; reset leaves every field null or false.
     */
    public RequestOptions(int i) {
        reset();
        reset();
    }

    /**
     * A null source leaves this object unchanged; otherwise the field references are shared, not
     * cloned.
     */
    public final void copyFrom(RequestOptions requestOptions) {
        if (requestOptions == null) {
            return;
        }
        this.key = requestOptions.key;
        this.resize = requestOptions.resize;
        this.gifEnabled = requestOptions.gifEnabled;
        this.processor = requestOptions.processor;
        this.clipping = requestOptions.clipping;
    }

    /**
     * Joins key.toString() and the literal Resize with a hyphen. For example, a key printing k
     * with resize set gives k-Resize, resize alone gives Resize, and with both null the result is
     * empty.
     */
    public final String buildKey() {
        StringBuilder sb = new StringBuilder();
        ProgressLab progressLab = this.key;
        if (progressLab != null) {
            if (sb.length() > 0) {
                sb.append('-');
            }
            sb.append(progressLab.toString());
        }
        AppTasks appTasks = this.resize;
        if (appTasks != null && !TextUtils.isEmpty("Resize")) {
            if (sb.length() > 0) {
                sb.append('-');
            }
            sb.append("Resize");
        }
        return sb.toString();
    }

    public final void reset() {
        this.key = null;
        this.resize = null;
        this.gifEnabled = false;
        this.processor = null;
        this.clipping = null;
    }

    public RequestOptions() {
        this(0);
        reset();
    }
}
