/*
 * Manages crash log files in one crash directory. It caps a plain-text log at 4 MiB and appends a
 * separator and a size summary to it. It lists log files by name prefix and suffix, oldest first,
 * deletes files older than seven days, and builds the file names those listings match. The
 * directory path and the name prefix come from the c_2 singleton (fields c and b), so listing and
 * pruning return nothing until c is set. Its stream helpers are shared with l_2, which trims a log
 * here before compressing and uploading it.
 */
package com.umeng.crash;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

final class k_2 {
    /**
     * \n--- --- --- --- --- --- --- --- --- --- --- --- --- --- --- ---\n
     */
    private static final byte[] a = "\n--- --- --- --- --- --- --- --- --- --- --- --- --- --- --- ---\n"
            .getBytes();

    /**
     * Truncates an oversized log at a line boundary, then appends the separator and a summary
     * line. Any failure is logged and swallowed, so callers never see an exception. An empty path
     * or a missing file is a no-op.
     */
    public static void a(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        try {
            File original = new File(filePath);
            if (!original.exists()) {
                return;
            }
            long max = 4 * 1024 * 1024; // 4M
            long rejectSize = 0;
            long originalSize = original.length();
            long newFileSize = originalSize;
            if (originalSize > max) {
                // Kept lines are copied into a sibling "tmp_" file, which then replaces the
                // original by delete and rename.
                File temp = new File(original.getParent(), "tmp_" + original.getName());
                BufferedWriter writer = null;
                BufferedReader reader = null;
                try {
                    writer = new BufferedWriter(new FileWriter(temp, false));
                    reader = new BufferedReader(new FileReader(original));
                    String line;
                    long count = 0;
                    while ((line = reader.readLine()) != null) {
                        // Counts bytes in the default charset plus one for the newline. The line
                        // that makes the running total reach 4194304 is dropped along with all
                        // later lines, so the kept part is always under 4 MiB. For example, if
                        // 4194000 bytes are kept and the next line has 400 bytes, count becomes
                        // 4194401 and the loop stops.
                        count += line.getBytes().length + 1;
                        if (count >= max) {
                            break;
                        }
                        writer.write(line);
                        writer.write('\n');
                    }
                    writer.flush();
                } finally {
                    a((Closeable) writer);
                    a((Closeable) reader);
                }

                newFileSize = temp.length();
                // Difference between the original and truncated sizes. It stays 0 when no
                // truncation happened, in which case write equals full in the summary.
                rejectSize = originalSize - newFileSize;

                original.delete();
                temp.renameTo(original);
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
            String msg = String.format(Locale.US,
                    "Full: %d bytes, write: %d bytes, limit: %d bytes, reject: %d bytes.\nlog end: %s",
                    originalSize, newFileSize, max, rejectSize,
                    sdf.format(System.currentTimeMillis()));
            FileOutputStream out = null;
            try {
                // Opened in append mode so the separator and summary follow the content. This
                // happens for files under the limit too.
                out = new FileOutputStream(original, true);
                a(out);
                a(out, msg);
            } finally {
                a((Closeable) out);
            }
        } catch (Throwable t) {
            UCrash.a().a("UCrash.Tombstone", "writeEnd failed", t);
        }
    }

    /**
     * Exception logs only, oldest first.
     */
    public static File[] b() {
        List<String> list = new ArrayList<String>(1);
        list.add("_exception.log.gz");
        return a(list);
    }

    /**
     * Removes every entry in the crash directory last modified more than seven days before now,
     * without checking the name prefix or suffix; delete results are not checked.
     */
    public static void c() {
        String crashDir = c_2.a().c;
        if (crashDir == null) {
            return;
        }
        File[] files = new File(crashDir).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.lastModified() < System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7)) {
                file.delete();
                UCrash.a().b("UCrash.Tombstone", "delete old file over one week:" + file.getName());
            }
        }
    }

    public static boolean d(String name) {
        return name != null && name.endsWith("_anr.log.gz");
    }

    public static boolean e(String name) {
        return name != null && name.endsWith("_exception.log.gz");
    }

    public static boolean b(String name) {
        return name != null && name.endsWith("_java.log.gz");
    }

    public static boolean c(String name) {
        return name != null && name.endsWith("_jni.log.gz");
    }

    /**
     * Native, ANR (both plain and compressed) and Java logs, oldest first.
     */
    public static File[] a() {
        List<String> list = new ArrayList<String>(4);
        list.add("_jni.log.gz");
        list.add("_anr.log");
        list.add("_anr.log.gz");
        list.add("_java.log.gz");
        return a(list);
    }

    /**
     * Returns files in the crash directory whose names start with the c_2 prefix and end with any
     * given suffix, sorted by ascending lastModified. An unset path, a missing directory or a
     * failed listing yields an empty array, never null.
     */
    private static File[] a(final List<String> suffixes) {
        String crashDir = c_2.a().c;
        if (crashDir == null) {
            return new File[0];
        }
        File dir = new File(crashDir);
        if (!dir.exists() || !dir.isDirectory()) {
            return new File[0];
        }
        File[] files = dir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                if (!name.startsWith(c_2.a().b)) {
                    return false;
                }
                for (String suffix : suffixes) {
                    if (name.endsWith(suffix)) {
                        return true;
                    }
                }
                return false;
            }
        });
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files, new Comparator<Object>() {
            @Override
            public int compare(Object o1, Object o2) {
                File f1 = (File) o1;
                File f2 = (File) o2;
                // Long.signum keeps the comparator result in -1..1 instead of narrowing a long
                // difference to int, which could flip its sign.
                return Long.signum(f1.lastModified() - f2.lastModified());
            }
        });
        return files;
    }

    // ============= 通用 IO 工具方法 =============

    public static void a(OutputStream out) throws IOException {
        out.write(a);
    }

    public static void a(OutputStream out, String value) throws IOException {
        out.write(value.getBytes("UTF-8"));
    }

    /**
     * Null-tolerant close that swallows every Throwable, so it can sit in finally blocks without
     * replacing an exception already in flight.
     */
    public static void a(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignore) {
            }
        }
    }

    /**
     * Resolves crashsdk/ucrash next to the app's files directory. A plain file occupying that path
     * is deleted so a directory can be made there. The mkdirs result is not checked, so the
     * returned directory may not exist.
     */
    public static File a(Context ctx) {
        File dir = new File(ctx.getFilesDir().getParent(), "crashsdk/ucrash");
        if (dir.exists() && !dir.isDirectory()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Builds names as prefix_process_g_model_sdk_k_timestamp followed by the suffix, turning ':'
     * in the process name into '_' and removing spaces from the model. Because c_2 field b leads
     * the name and the suffix ends it, a suffix such as "_java.log.gz" yields a name matched by
     * the filters in a(List) and by the name tests above.
     */
    public static String a(long timestamp, String suffix) {
        c_2 cc = c_2.a();
        String processName = cc.f.replace(":", "_");
        String model = Build.MODEL.replaceAll(" ", "");
        return String.format(Locale.US,
                "%s_%s_%s_%s_%s_%s_%d%s",
                cc.b, processName,
                cc.g, model, Build.VERSION.SDK_INT,
                cc.k, timestamp,
                suffix);
    }
}
