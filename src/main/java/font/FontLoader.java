/*
 * Resolves a typeface for a list of font entries synchronously, using an in-memory cache keyed by
 * request id. getFontSync checks the cache, queries FontProvider, maps the query status and
 * per-font result codes to a status code, and only on status 0 builds a typeface, with fallback
 * across several font groups on API 29 and up, caching it before returning. buildRequestId
 * produces the key form from entry ids and a numeric id. The class also holds a one-thread
 * executor, a lock object and a pending-request map that getFontSync does not use.
 */
package font;

import app.bitmap.BitmapUtils;
import cache.RequestMap;
import cache.TypefaceCache;
import compat.TypefaceCompatImpl;
import app.compat.AlertDialogBuilder;
import threads.FontThreadFactory;
import typeface.TypefaceCompat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontLoader {

    public static final TypefaceCache typefaceCache = new TypefaceCache(16);

    public static final ThreadPoolExecutor executor;
    public static final Object lock = new Object();

    public static final RequestMap pendingRequests = new RequestMap(0);

    static {
        FontThreadFactory factory = new FontThreadFactory(1);
        // With no core threads, at most one thread and an unbounded queue, submitted tasks run one
        // at a time in order.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
                0,
                1,
                10000,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque(),
                factory
        );
        // An idle worker ends after 10 seconds, so no thread stays alive while the queue is empty.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
    }

    public static FontRequestResult getFontSync(
            String requestId,
            Context context,
            List<FontEntry> fontEntries,
            int style
    ) {

        Trace.beginSection(BitmapUtils.truncate("getFontSync"));
        // The "getFontSync" section is closed on every exit path
        try {
            // A cache hit returns at once, skipping the provider query.
            Typeface typeface = (Typeface) typefaceCache.get(requestId);
            if (typeface != null) {
                return new FontRequestResult(typeface);
            }

            AlertDialogBuilder dialogBuilder;
            try {
                dialogBuilder = FontProvider.query(context, fontEntries);
            } catch (PackageManager.NameNotFoundException e) {
                // A provider package that cannot be found yields status -1.
                return new FontRequestResult(-1);
            }

            List<FontInfo[]> fontInfoGroups = (List<FontInfo[]>) dialogBuilder.fontInfoGroups;
            int status = dialogBuilder.statusCode;

            int statusCode = 0;

            switch (status) {
                case 0:
                    FontInfo[] fontInfos = fontInfoGroups.get(0);
                    statusCode = 1;

                    // Codes are checked in order and the first non-zero one wins: [0, 0] gives 0,
                    // [0, 2] gives 2, and [-5] gives -3, while a null or empty array keeps 1.
                    if (fontInfos != null && fontInfos.length != 0) {
                        for (FontInfo fontInfo : fontInfos) {
                            int resultCode = fontInfo.resultCode;
                            if (resultCode != 0) {
                                if (resultCode < 0) {
                                    statusCode = -3;
                                } else {
                                    statusCode = resultCode;
                                }
                                break;
                            } else {
                                statusCode = 0;
                            }
                        }
                    }
                    break;
                case 1:
                    // Query status 1 maps to -2, and any status other than 0 or 1 maps to -3.
                    statusCode = -2;
                    break;
                default:
                    statusCode = -3;
                    break;
            }

            if (statusCode != 0) {
                return new FontRequestResult(statusCode);
            }

            int size = fontInfoGroups.size();
            // Fallback across groups needs more than one group and API 29 or higher; otherwise
            // only the first group is used.
            if (size > 1 && Build.VERSION.SDK_INT >= 29) {
                TypefaceCompatImpl loader = TypefaceCompat.fontLoader;

                Trace.beginSection(BitmapUtils.truncate("TypefaceCompat.createFromFontInfoWithFallback"));
                try {
                    typeface = TypefaceCompat.fontLoader.createFromFontInfoWithFallback(context, fontInfoGroups, style);
                } finally {
                    Trace.endSection();
                }

            } else {
                FontInfo[] fontInfos = fontInfoGroups.get(0);
                TypefaceCompatImpl loader = TypefaceCompat.fontLoader;

                Trace.beginSection(BitmapUtils.truncate("TypefaceCompat.createFromFontInfo"));
                try {
                   typeface = TypefaceCompat.fontLoader.createFromFontInfo(context, fontInfos, style);
                } finally {
                    Trace.endSection();
                }
            }

            // Only a non-null typeface is cached; a failed build returns -3 and leaves the cache
            // unchanged.
            if (typeface != null) {
                typefaceCache.put(requestId, typeface);
                FontRequestResult result2 = new FontRequestResult(typeface);
                return result2;
            } else {
                return new FontRequestResult(-3);
            }
        } finally {
            Trace.endSection();
        }

    }

    public static String buildRequestId(int requestId, List<FontEntry> fontEntries) {
        StringBuilder sb = new StringBuilder();
        // Each entry id is paired with the same numeric id and joined with ";": ids "a" and "b"
        // with 7 give "a-7;b-7", and an empty list gives "".
        for (int i = 0; i < fontEntries.size(); ++i) {
            sb.append(fontEntries.get(i).entryId);
            sb.append("-");
            sb.append(requestId);
            if (i < fontEntries.size() - 1) {
                sb.append(";");
            }
        }
        return sb.toString();
    }
}
