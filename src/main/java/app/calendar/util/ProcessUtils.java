package app.calendar.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.List;

/** Which process of the app this code runs in. */
public final class ProcessUtils {

    private ProcessUtils() {
    }

    /**
     * True when the current process is named the package name followed by suffix ("" for the main
     * process, ":push" for a ":push" process). A process whose name cannot be read counts as the
     * main process.
     */
    public static boolean isCurrentProcessName(Context context, String suffix) {
        String expected = context.getPackageName() + suffix;
        String name = currentProcessName(context);
        if (name == null || name.isEmpty()) {
            return suffix.isEmpty();
        }
        return expected.equals(name);
    }

    public static String currentProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
            if (name != null && !name.isEmpty()) {
                return name;
            }
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager != null ? manager.getRunningAppProcesses() : null;
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }
}
