/*
 * Gathers static helpers used across the app: type reflection checks, encrypted string
 * preferences, a bounded thread pool, stream copying, HKDF key derivation, lookups for the system
 * image picker and small byte and array utilities. The two preference methods share the lazily
 * built key in packageKey. Both are synchronized on the class, so a read never overlaps a write.
 * The class also declares six abstract instance operations for subclasses to implement.
 */
package app.util4;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;
import android.system.ErrnoException;
import android.system.Os;
import android.text.TextUtils;
import android.util.Log;

import app.work.runner.AppUtilKt;

import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Request;

import app.calendar.util.ColorUtils;
import app.bill.ui.ErrorReporter;
import util.base64.Base642;

import config.Globals;
import crypto.EngineProvider;
import errors.UnhandledCaseException;
import exif.OrderedInputStream;
import exif.OrderedOutputStream;
import futures.BaseFuture;
import futures.ListenerNode;
import futures.WaiterNode;
import media.ImageAndVideoKind;
import media.ImageKind;
import media.VisualMediaKind;
import reporting.ExceptionCallback;
import kotlin.jvm.internal.Intrinsics;
import tagging.RequestTag;
import threads.PoolThreadFactory;

import host.ActivityHost;

public abstract class AppHelpers {
    /**
     * Cached key text, built by getPackageKey and reused by every encrypted preference read and
     * write.
     */
    public static String packageKey;

    /**
     * Returns the class itself for a Class and the raw class for a parameterized type, so
     * List<String> gives List; wildcards, type variables and generic array types throw
     * IllegalArgumentException.
     */
    public static Class getRawClass(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        }

        if (!(type instanceof ParameterizedType)) {
            throw new IllegalArgumentException("TODO");
        }

        return getRawClass(((ParameterizedType) type).getRawType());
    }

    public static String getPackageKey(Context context) {
        if (TextUtils.isEmpty(packageKey)) {
            String packageName = "";
            try {
                packageName = context.getApplicationContext().getPackageName();
            } catch (Throwable throwable) {
                ColorUtils.logError(throwable);
            }
            // Pads with '0' characters and cuts to 24, so the key is always exactly 24 characters:
            // a 10-character package name gets 14 zeros appended, while a 30-character name loses
            // its last 6.
            packageKey = (packageName + "0000000000000000000000000000").substring(0, 24);
        }
        return packageKey;
    }

    /**
     * Reads the Base64 text stored under key, decrypts it with the package key and key, and
     * returns the plain string. It returns null when the stored value is empty or cannot be
     * decoded or decrypted. When nothing is stored, defaultValue is decoded and decrypted the same
     * way.
     */
    public static synchronized String readEncryptedPref(Context context, String key, String defaultValue, ExceptionCallback exceptFunction) {
        String original = null;
        try {
            String result = PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
            if (!TextUtils.isEmpty(result)) {
                String packageKey = getPackageKey(context);
                try {
                    byte[] decrypted = AppUtilKt.decryptDesEde(packageKey, key, Base642.decode(result));

                    original = new String(decrypted);
                } catch (Exception e) {
                }
            }
            // A non-empty stored value that produced no text is reported through exceptFunction
            // with the key and the raw stored value.
            if (!TextUtils.isEmpty(result) && TextUtils.isEmpty(original)) {
                ErrorReporter.report(exceptFunction, "cp", "TriDesEncryptError", key + "," + result);
            }
        } catch (Exception th) {
            ColorUtils.logError(th);
        }
        return original;
    }

    /**
     * True for primitive classes, String, the eight boxed wrappers and Void; every other class,
     * including arrays of these types, gives false.
     */
    public static boolean isSimpleType(Class clazz) {
        if (clazz.isPrimitive()) {
            return true;
        }

        if (clazz.equals(String.class)) {
            return true;
        }

        if (clazz.equals(Integer.class)) {
            return true;
        }

        if (clazz.equals(Long.class)) {
            return true;
        }

        if (clazz.equals(Double.class)) {
            return true;
        }

        if (clazz.equals(Float.class)) {
            return true;
        }

        if (clazz.equals(Boolean.class)) {
            return true;
        }

        if (clazz.equals(Short.class)) {
            return true;
        }

        if (clazz.equals(Character.class)) {
            return true;
        }

        if (clazz.equals(Byte.class)) {
            return true;
        }

        if (clazz.equals(Void.class)) {
            return true;
        }

        return false;
    }

    public static final ExecutorService createThreadPool(boolean isPriority) {
        // Uses one thread fewer than the processor count, bounded to 2 through 4: 8 processors
        // give min(7, 4) = 4 threads, while 2 processors give min(1, 4) = 1, raised to 2.
        ExecutorService executorService = Executors.newFixedThreadPool(
                Math.max(2,
                        Math.min(
                                Runtime.getRuntime().availableProcessors() - 1, 4
                        )
                ),
                new PoolThreadFactory(isPriority)
        );
        Intrinsics.checkNotNullExpressionValue(executorService, "newFixedThreadPool(\n    \u2026)),\n        factory\n    )");
        return executorService;
    }

    /**
     * Encrypts the bytes of data with the package key and key and stores the Base64 result;
     * failures are logged or reported, never thrown. If encryption fails, encrypted stays null and
     * the key is written with null.
     */
    public static synchronized void writeEncryptedPref(Context context, String key, String data, ExceptionCallback exceptFunction) {
        try {
            String packageKey = getPackageKey(context);
            String encrypted = null;
            try {
                encrypted = Base642.encode(AppUtilKt.encryptDesEde(packageKey, key, data.getBytes()));
            } catch (Exception e) {
            }
            // Reported only when non-empty data produced no encrypted text; null or empty data is
            // written without a report.
            if (!TextUtils.isEmpty(data) && TextUtils.isEmpty(encrypted)) {
                ErrorReporter.report(exceptFunction, "cp", "TriDesDecryptError", key + "," + data);
            }
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, encrypted).apply();
        } catch (Throwable th) {
            ColorUtils.logError(th);
        }
    }

    public static void closeFileDescriptor(FileDescriptor fileDescriptor) {
        try {
            Os.close(fileDescriptor);
        } catch (ErrnoException e) {
            Log.e("ExifInterfaceUtils", "Error closing fd.", e);
        }
    }

    /**
     * Does nothing for null; checked exceptions from close() are dropped, while runtime exceptions
     * are rethrown to the caller.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException th) {
                throw th;
            } catch (Exception e) {
            }
        }
    }

    // HKDF: extracts a key from the input with the salt, then expands it with the info to size bytes.
    public static byte[] hkdfExpand(String hmacAlgorithm, byte[] ikm, byte[] salt, byte[] info, int size) throws GeneralSecurityException {
        Mac mac = (Mac) EngineProvider.MAC.provider.getInstance(hmacAlgorithm);
        int hashLength = mac.getMacLength();
        // The block counter is a single byte, which allows at most 255 blocks; with a 32-byte MAC
        // the limit is 8160 bytes.
        if (size > (hashLength * 255)) {
            throw new GeneralSecurityException("size too large");
        }
        // An empty salt is replaced by a zero-filled block of hashLength bytes, so the extract
        // step always gets a key of the MAC's length.
        if (salt.length == 0) {
            mac.init(new SecretKeySpec(new byte[hashLength], hmacAlgorithm));
        } else {
            mac.init(new SecretKeySpec(salt, hmacAlgorithm));
        }
        byte[] extractedKeyMaterial = mac.doFinal(ikm);
        byte[] result = new byte[size];
        mac.init(new SecretKeySpec(extractedKeyMaterial, hmacAlgorithm));
        int pos = 0;
        byte[] digest = new byte[0];
        int index = 1;
        // Each round MACs the previous block, info and the counter byte, starting from an empty
        // block. With a 32-byte MAC and size 42, round 1 copies 32 bytes; round 2 reaches the
        // limit, and the final copy takes its first 10 bytes.
        while (true) {
            mac.update(digest);
            mac.update(info);
            mac.update((byte) index);
            digest = mac.doFinal();
            if (digest.length + pos >= size) {
                break;
            }
            System.arraycopy(digest, 0, result, pos, digest.length);
            pos += digest.length;
            index++;
        }
        System.arraycopy(digest, 0, result, pos, size - pos);
        return result;
    }

    /**
     * Widens an int[] element by element into a new long[], returns a long[] as the same array,
     * and returns null for anything else, including null.
     */
    public static long[] toLongArray(Serializable paramValue) {
        if (paramValue instanceof int[]) {
            int[] paramList = (int[]) paramValue;
            long[] longParamList = new long[paramList.length];
            for (int i = 0; i < paramList.length; i++) {
                longParamList[i] = paramList[i];
            }
            return longParamList;
        } else if (!(paramValue instanceof long[])) {
            return null;
        } else {
            return (long[]) paramValue;
        }
    }

    public static final RequestTag getRequestTag(Request request) {
        Intrinsics.checkNotNullParameter(request, "<this>");
        // Falls back to the shared default tag when the request carries none.
        RequestTag tag = request.tag(RequestTag.class);
        return tag == null ? Globals.defaultRequestTag : tag;
    }

    /**
     * Copies until read returns -1 and leaves both streams open for the caller to close.
     */
    public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[8192];
        while (true) {
            int read = inputStream.read(buffer);
            if (read != -1) {
                outputStream.write(buffer, 0, read);
            } else {
                return;
            }
        }
    }

    /**
     * Copies exactly amount bytes in chunks of at most 8192, so 20000 bytes go as 8192, 8192 and
     * 3616. Any read that returns fewer bytes than requested throws, and an amount of 0 or less
     * copies nothing.
     */
    public static void copyExactly(OrderedInputStream input, OrderedOutputStream output, int amount) throws IOException {
        byte[] buffer = new byte[8192];
        int remaining = amount;
        while (remaining > 0) {
            int copySize = Math.min(remaining, 8192);
            int read = input.read(buffer, 0, copySize);
            if (read != copySize) {
                throw new IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.");
            }
            remaining -= read;
            output.write(buffer, 0, read);
        }
    }

    /**
     * Looks the platform method up by reflection, so where that class does not exist the catch
     * returns an empty set. A null result or a single element that is not an int[] also gives an
     * empty set; otherwise the platform's own set is returned.
     */
    public static Set getEmojiConsistencySet() {
        try {
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke(null, new Object[0]);
            if (result == null) {
                return Collections.emptySet();
            }
            Set<int[]> set = (Set) result;
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                if (!(iterator.next() instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            return set;
        } catch (Throwable th) {
            return Collections.emptySet();
        }
    }

    public static ResolveInfo resolvePickImagesActivity(ActivityHost activityHost) {

        PackageManager packageManager = activityHost.getPackageManager();
        Intent intent = new Intent("androidx.activity.result.contract.action.PICK_IMAGES");

        int flags = 1114112;
        // Returns null when no activity handles the action.
        ResolveInfo resolveActivity = packageManager.resolveActivity(intent, flags);

        return resolveActivity;
    }

    public static String getMimeTypeForRequest(VisualMediaKind request) {

        if (request instanceof ImageKind) {
            return "image/*";
        } else if (request instanceof ImageAndVideoKind) {
            return null;
        } else {
            throw new UnhandledCaseException(10);
        }
    }

    /**
     * True when buffer begins with every byte of prefix; an empty prefix matches any buffer, a
     * null prefix matches none, and a buffer shorter than prefix fails before any byte is
     * compared.
     */
    public static boolean startsWithBytes(byte[] buffer, byte[] prefix) {
        if (prefix == null) {
            return false;
        }
        if (buffer.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (buffer[i] != prefix[i]) return false;
        }
        return true;
    }

    public abstract boolean compareNodeKeys(BaseFuture context, ListenerNode sharedMemory1, ListenerNode sharedMemory2);

    public abstract boolean compareValues(BaseFuture context, Object obj, Object obj2);

    public abstract boolean compareNodes(BaseFuture context, WaiterNode node1, WaiterNode node2);

    public abstract void transferNode(WaiterNode from, WaiterNode to);

    public abstract void onThreadAborted(WaiterNode currentlyRunning, Thread threadBeingAborted);

    public abstract void writeBytes(int index, byte[] bytes, int length) throws IOException;
}
