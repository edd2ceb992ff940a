/*
 * Uploads compressed crash logs to a target URL and prepares them for upload. Each upload first
 * passes a j_2 gate and, for quick sends, needs a network connection. The file goes out as a
 * single multipart POST; on HTTP 200 it is recorded with j_2 and deleted. Compression first trims
 * the plain log and appends its footer through k_2, then writes a .gz file beside it.
 */
package com.umeng.crash;

import android.content.Context;

import com.umeng.commonsdk.framework.UMFrUtils;
import com.umeng.commonsdk.utils.UMUtils;

import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

final class l_2 {

    /**
     * Sends every exception log that k_2 lists, oldest first, with the long timeouts and no
     * network precheck.
     */
    public static void a(Context ctx, String target) {
        File[] files = k_2.b();
        for (File file : files) {
            a(ctx, target, file, false);
        }
    }

    /**
     * Rejected or failed uploads leave the file in place for a later attempt. The exception is
     * files outside the size range, which the sender deletes itself. Any exception is logged and
     * not rethrown.
     */
    public static void a(Context ctx, String target, File file, boolean quick) {
        try {
            if (!j_2.a(ctx, file)) {
                UCrash.a().b("UCrash.Upload", "not send. limit skipped!");
                return;
            }
            if (quick && !UMFrUtils.isOnline(ctx)) {
                UCrash.a().b("UCrash.Upload", "not send. no network!");
                return;
            }
            UCrash.a().a("UCrash.Upload", "send file: " + file.getName());
            // j_2.b runs only after a 200 response, and before the local copy is deleted.
            if (a(target, file, quick)) {
                j_2.b(ctx, file);
                file.delete();
            }
        } catch (Throwable t) {
            UCrash.a().a("UCrash.Upload", "upload failed", t);
        }
    }

    private static boolean a(String target, File file, boolean quick) throws IOException {
        long beginTime = System.currentTimeMillis();
        UCrash.a().b("UCrash.Upload", "upload to " + target + "\n" + file.getName() + ", file size: " + file.length());
        // Files under 256 bytes or over 819200 bytes are deleted and reported as not sent, so the
        // caller skips j_2.b.
        if (file.length() < 256) {
            UCrash.a().d("UCrash.Upload", "file length < 256B, ignored");
            file.delete();
            return false;
        }
        if (file.length() > 800 * 1024) {
            UCrash.a().d("UCrash.Upload", "file length > 800K, ignored");
            file.delete();
            return false;
        }

        final String BOUNDARY = "----WebKitFormBoundaryP0Rfzlf32iRoMhmb";
        final String PREFIX = "--";
        final String LINE_END = "\r\n";

        final String appKey = c_2.a().b;
        final String secret = "YOUR_SIGN_SECRET";
        int code = -1;
        URL u = new URL(target);
        HttpURLConnection conn = (HttpURLConnection) u.openConnection();
        try {
            conn.setDoInput(false);
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            // Quick uploads use a 1 s connect timeout and a 3 s read timeout; all others use 10 s
            // and 30 s.
            if (quick) {
                conn.setConnectTimeout(1000);
                conn.setReadTimeout(3000);
            } else {
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(30000);
            }
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Connection", "close");
            conn.setRequestProperty("ak", appKey);
            conn.setRequestProperty("ts", String.valueOf(beginTime));
            // The sign header is the MD5 of app key, secret and the same millisecond timestamp
            // sent in ts, so both headers must use beginTime.
            conn.setRequestProperty("sign", UMUtils.MD5(appKey + secret + beginTime));
            conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + BOUNDARY);
            DataOutputStream dos = null;
            FileInputStream fis = null;
            // 输出表单
            try {
                dos = new DataOutputStream(conn.getOutputStream());
                // The body is one part named "file": the opening boundary, a disposition line with
                // the file name, a blank line, the raw bytes, then CRLF and the closing boundary
                // with a trailing "--".
                dos.writeBytes(PREFIX + BOUNDARY + LINE_END);
                dos.writeBytes("Content-Disposition: form-data; name=\"file\";filename=\"" + file.getName() + "\"" + LINE_END);
                dos.writeBytes(LINE_END);
                //内容部分
                fis = new FileInputStream(file);
                int bytes;
                byte[] buffer = new byte[8192];
                while ((bytes = fis.read(buffer)) > 0) {
                    dos.write(buffer, 0, bytes);
                }
                dos.writeBytes(LINE_END);
                dos.writeBytes(PREFIX + BOUNDARY + PREFIX + LINE_END);
                dos.flush();
            } finally {
                k_2.a((Closeable) dos);
                k_2.a(fis);
            }

            // Reads the status after the body stream is closed; any code other than 200 counts as
            // failure.
            code = conn.getResponseCode();
            UCrash.a().b("UCrash.Upload", "resp code: " + code);
        } finally {
            // Disconnect and the cost log run even when writing or reading throws; the exception
            // still propagates to the caller, which logs it.
            try {
                conn.disconnect();
            } catch (Throwable e) {
                UCrash.a().a("UCrash.Upload", "disconnect failed", e);
            }
            UCrash.a().a("UCrash.Upload", "upload cost: " + (System.currentTimeMillis() - beginTime) + " ms");
        }
        return code == 200;
    }

    /**
     * Trims the plain log in place and appends its footer via k_2, then compresses it to the same
     * name plus ".gz", overwriting any earlier one. The .gz path is returned even when compression
     * fails, so it may point to a partial file. The original is not deleted.
     */
    public static File a(File origin) {
        // 检查日志大小
        k_2.a(origin.getPath());

        File gzFile = new File(origin.getParent(), origin.getName() + ".gz");
        FileOutputStream out = null;
        FileInputStream in = null;
        GZIPOutputStream gout = null;
        try {
            in = new FileInputStream(origin);
            out = new FileOutputStream(gzFile, false);
            gout = new GZIPOutputStream(out);

            int count;
            byte[] buf = new byte[8192];
            while ((count = in.read(buf)) > 0) {
                gout.write(buf, 0, count);
            }
            // finish writes the gzip trailer before the streams are closed.
            gout.finish();
            UCrash.a().b("UCrash.Upload", "zip success, file: " + gzFile.getName());
        } catch (Throwable t) {
            UCrash.a().a("UCrash.Upload", "zip failed, file: " + gzFile.getName(), t);
        } finally {
            // gout is closed before out; because the close helper swallows errors, the second
            // close of out does no harm.
            k_2.a((Closeable) gout);
            k_2.a((Closeable) out);
            k_2.a(in);
        }
        return gzFile;
    }
}
