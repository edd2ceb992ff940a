/*
 * Holds what job-scheduling conversion needs: a job configuration, the ComponentName of
 * WorkManager's SystemJobService and a debug flag.
 */
package app.jobs;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import app.work.JobConfig;
import app.work.Logger;

public final class SystemJobInfoConverter {
    public static final String TAG = Logger.tagFor("SystemJobInfoConverter");

    public final JobConfig jobConfig;

    public final ComponentName serviceName;

    public final boolean debugMode;

    public SystemJobInfoConverter(Context context, JobConfig jobConfig, boolean forceBackUpFlag) {
        this.jobConfig = jobConfig;
        // ComponentName keeps only the package and class names, so the application context is not
        // retained.
        this.serviceName = new ComponentName(context.getApplicationContext(), SystemJobService.class);
        this.debugMode = forceBackUpFlag;
    }
}
