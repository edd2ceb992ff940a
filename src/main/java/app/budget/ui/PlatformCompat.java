/*
 * Static wrappers around two platform calls. One turns off the locale-preferred minimum line
 * height on an ImeEditText, and the other sets a trace tag on a job builder.
 */
package app.budget.ui;

import app.ui3.ImeEditText;

import android.app.job.JobInfo;

public abstract class PlatformCompat {
    public static void disableLocaleLineHeight(ImeEditText editor) {
        editor.setLocalePreferredLineHeightForMinimumUsed(false);
    }

    public static void applyJobTraceTag(JobInfo.Builder builder, String label) {
        builder.setTraceTag(label);
    }
}
