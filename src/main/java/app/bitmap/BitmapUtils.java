/*
 * Static helpers for bitmap decoding, unit conversion, tracing, encrypted-file setup, device
 * checks and launching a coroutine on the IO dispatcher. For decoding, decodeStream reads an
 * ImageSource into BitmapFactory. When it throws, isInBitmapException tells whether the reused
 * options.inBitmap caused the failure; that case goes to logInBitmapException, and other failures
 * go to logDecodeFailure. logDecodedBitmap reports a successful decode. The only shared mutable
 * state is the set of public static fields: the reflection cache that isTraceEnabled fills on
 * older platforms, and a counter. All of it is unsynchronized.
 */
package app.bitmap;




import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import app.asset.AssetHandle;
import app.base.LazyRef;
import app.base.PairValue;
import app.bill.ui.BillUiHelper;
import app.bill2.BillRecord3;
import app.bind.ArrayUtils;
import app.bind.MapUtils;
import app.background.AppUtils;
import app.cache.DiskCache;
import app.cache.DiskCacheException;
import app.cache.IoUtils;
import kotlin.jvm.internal.Intrinsics;
import app.continuation.SuspendStep;
import app.core.TaggedDelegate;
import coroutines.CoroutineHelper;
import app.coroutines.CoroutineScopeRef;
import app.dispatch.ErrorTracker;
import app.encryptedfile.ContextValidator;
import app.encryptedfile.EncryptedFileDelegate;
import helpers.EnumUtils;
import kotlin.jvm.functions.Function1;
import app.host.SuspendHost;
import app.image.request.ImageRequest;
import app.image.request.TargetSize;
import app.keystore.KeySpecs;
import app.launch.MainApplication;
import app.net.NetClient;
import app.pool.BitmapHolder;
import app.privacy.AppBootstrap;

import app.runtime.ScaleFactor;
import app.scope.DispatchResult;
import app.sketch.SketchLog;
import app.sync2.BillLinkCreator;
import app.textutil.StringSplitter;
import app.trace.PlatformTrace;
import imagesource.AssetImageSource;
import imagesource.FileImageSource;
import imagesource.ImageSource;

import androidx.appcompat.widget.ResourceManagerInternal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Trace;
import android.security.keystore.KeyGenParameterSpec;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;
import java.util.Map;

import javax.crypto.KeyGenerator;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class BitmapUtils {
    /**
     * Set to null at class load. None of the methods here assign it.
     */
    public static Method getTraceTagMethod;
    /**
     * Cached Trace.isTagEnabled(long) method, looked up on first use by isTraceEnabled below API
     * 29. A null value means the lookup has not yet succeeded.
     */
    public static Method isTagEnabledMethod;
    /**
     * Value of Trace.TRACE_TAG_APP read by reflection. It is passed as the tag argument to the
     * cached isTagEnabled method.
     */
    public static long traceTagApp;
    /**
     * Set to null at class load. None of the methods here assign it.
     */
    public static Method setTraceTagMethod;
    /**
     * Bumped by incrementCounter with a plain, non-atomic ++. Concurrent callers can lose
     * increments.
     */
    public static int counter;

    /**
     * Appends value to the builder in one of four ways. A non-null callback wins: its result is
     * cast to CharSequence and appended. Otherwise null or a CharSequence is appended as is, a
     * Character as a single char, and anything else through toString(). A null value with no
     * callback appends the text "null", per StringBuilder.append(CharSequence).
     */
    public static void appendValue(StringBuilder stringBuilder, Object value, Function1 callback) throws IOException {
        Appendable appendable = (Appendable) stringBuilder;
        if (callback != null) {
            Appendable result = (Appendable) stringBuilder;
            CharSequence converted = (CharSequence) callback.invoke(value);
            result.append((CharSequence) converted);
        } else if (value == null || value instanceof CharSequence) {
            appendable.append((CharSequence) value);
        } else if (value instanceof Character) {
            appendable.append(((Character) value).charValue());
        } else {
            String strValue = value.toString();
            appendable.append((CharSequence) (Object) strValue);
        }
    }

    /**
     * The int from StringSplitter.firstDigit is compared with the boxed values 1, 3, 5, 7 and 9.
     * It can only match if it is the digit's numeric value, not its char code. Example: 352
     * becomes "352", the first digit is 3, so the result is true.
     */
    public static final boolean isFirstDigitOdd(long value) {
        Integer[] validDigits = new Integer[]{1, 3, 5, 7, 9};
        String stringValue = String.valueOf(value);
        int firstChar = StringSplitter.firstDigit(stringValue);
        return ArrayUtils.contains(firstChar, validDigits);
    }

    /**
     * Maps a side code to an android.view.Gravity constant: 1 gives TOP (48), 2 gives BOTTOM (80),
     * and any other value, including 0 and negatives, gives CENTER (17).
     */
    public static int toGravity(int constraintSide) {
        if (constraintSide == 1) {
            return 48;
        }
        if (constraintSide != 2) {
            return 17;
        }
        return 80;
    }

    /**
     * Returns whatever BitmapFactory.decodeStream returns, which is null when the data cannot be
     * decoded or when options ask only for bounds. The finally block closes the stream even when
     * openStream or decoding throws, so callers never own it.
     */
    public static Bitmap decodeStream(ImageSource source, BitmapFactory.Options options) throws IOException {
        InputStream inputStream = null;
        try {
            inputStream = source.openStream();
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
            return bitmap;
        } finally {
            IoUtils.close(inputStream);
        }
    }

    /**
     * Logs the throwable's stack trace under the given tag first, then one summary line chosen by
     * source type. Asset sources also evict their disk-cache entry so the next request fetches
     * fresh data. File sources report path and length, and any other source reports only the
     * request URI.
     */
    public static void logDecodeFailure(ImageRequest imageRequest, ImageSource imageSource, String string, String string2, Throwable throwable) {
        if (throwable != null) {
            String stackTrace = Log.getStackTraceString(throwable);
            SketchLog.errorMessage(string, stackTrace);
        }
        if (imageSource instanceof AssetImageSource) {
            AssetImageSource assetSource = (AssetImageSource) imageSource;
            AssetHandle handle = assetSource.handle;
            SuspendHost suspendHost = (SuspendHost) handle.host;
            File[] originCacheFile = (File[]) suspendHost.files;
            // The length is read from the first cached file before the cache entry is deleted, so
            // the log shows the size of the data that failed to decode.
            File originFile = originCacheFile[0];
            long length = originFile.length();
            handle.getClass();
            boolean deleted = false;
            // deleted turns true only if cache.delete returns normally. IOException and
            // DiskCacheException are swallowed after printing, which selects the "can not be
            // deleted" message instead.
            try {
                SuspendHost host = (SuspendHost) handle.host;
                DiskCache cache = (DiskCache) host.cache;
                String key = (String) host.key;
                cache.delete(key);
                deleted = true;
            } catch (IOException e) {
                e.printStackTrace();
            } catch (DiskCacheException e) {
                e.printStackTrace();
            }
            if (deleted) {
                Object[] args = new Object[]{string2, Long.valueOf(length), imageRequest.cacheKey, throwable};
                SketchLog.error(string, "Decode failed. %s. Disk cache deleted. fileLength=%d. %s", args);
            } else {
                Object[] args = new Object[]{string2, Long.valueOf(length), imageRequest.cacheKey};
                SketchLog.error(string, "Decode failed. %s. Disk cache can not be deleted. fileLength=%d. %s", args);
            }
        } else if (imageSource instanceof FileImageSource) {
            FileImageSource fileSource = (FileImageSource) imageSource;
            File file = fileSource.file;
            // Logs -1 for a missing file, so an absent file can be told apart from an empty one,
            // which logs 0.
            long totalSpace = file.exists() ? file.length() : -1L;
            String absolutePath = file.getPath();
            Object[] args = new Object[]{string2, absolutePath, Long.valueOf(totalSpace), imageRequest.cacheKey};
            SketchLog.error(string, "Decode failed. %s. filePath=%s, fileLength=%d. %s", args);
        } else {
            String uri = imageRequest.uri;
            Object[] args = new Object[]{string2, uri};
            SketchLog.error(string, "Decode failed. %s. %s", args);
        }
    }

    /**
     * Does nothing unless SketchLog accepts level 65538, so the caller pays nothing when debug
     * logging is off. With a target size in the request options, the original, target and final
     * sizes are logged together with the sample size. Otherwise only the decoded size is logged.
     */
    public static void logDecodedBitmap(Bitmap decodedBitmap, int imageWidth, int imageHeight, int sampleSize, ImageRequest imageRequest, String tag) {
        if (SketchLog.isLoggable(65538)) {
            TargetSize destTargetSize = imageRequest.options.targetSize;
            if (destTargetSize != null) {
                ScaleFactor targetSizeScale = (ScaleFactor) imageRequest.config.settings.scale;
                // getClass() throws NullPointerException if the configured scale is missing, even
                // though the value itself is never read.
                targetSizeScale.getClass();
                int targetWidth = decodedBitmap.getWidth();
                int targetHeight = decodedBitmap.getHeight();
                String cacheKey = imageRequest.cacheKey;
                // The scale factor always reports 1.1
                Object[] logArgs = new Object[]{imageWidth, imageHeight, destTargetSize.width, destTargetSize.height, 1.1F, Integer.valueOf(sampleSize), targetWidth, targetHeight, cacheKey};
                String logMsg = "Decode bitmap. originalSize=%dx%d, targetSize=%dx%d, targetSizeScale=%s, inSampleSize=%d, finalSize=%dx%d. %s";
                SketchLog.debug(tag, logMsg, logArgs);
            } else {
                int width = decodedBitmap.getWidth();
                int height = decodedBitmap.getHeight();
                String cacheKey = imageRequest.cacheKey;
                Object[] logArgs = new Object[]{width, height, cacheKey};
                String logMsg = "Decode bitmap. bitmapSize=%dx%d. %s";
                SketchLog.debug(tag, logMsg, logArgs);
            }
        }
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result is dp times the system display density.
     * The int cast truncates: at density 2.75, 3dp gives 8.25 and returns 8. System resources are
     * used, so no app Context is needed.
     */
    public static int dpToPx(float dp) {
        Resources resources = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull(resources, "Resources.getSystem()");
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        return (int) TypedValue.applyDimension(1, dp, displayMetrics);
    }

    /**
     * Builds an EncryptedFileDelegate that works in a scope on the IO dispatcher under a
     * SupervisorJob. It first rejects a KeySpecs.spec that is not 256-bit AES-GCM with NoPadding
     * and purposes 3, or one that needs authentication with a validity under one second. It then
     * makes sure the key alias exists in AndroidKeyStore, generating the key only if it is absent.
     * Spec problems raise IllegalArgumentException, and key generation failures raise
     * GeneralSecurityException.
     */
    public static EncryptedFileDelegate createEncrypter(String outputPath, TaggedDelegate delegate) throws IOException, GeneralSecurityException {
        ContextValidator contextValidator = ContextValidator.contextCheck;
        CoroutineDispatcher dispatchContext = Dispatchers.getIO();
        CoroutineScopeRef coroutineScopeRef = SupervisorKt.SupervisorJob(null);
        dispatchContext.getClass();
        DispatchResult coroutineScope = CoroutineScopeKt.CoroutineScope(BounsDicSerializer.wrap(dispatchContext, coroutineScopeRef));
        KeyGenParameterSpec spec = KeySpecs.spec;
        int keySize = spec.getKeySize();
        // Each check reads the spec's own getters and compares them with fixed values. Block modes
        // and paddings must match exactly one entry, so a spec that lists extra modes, such as GCM
        // plus CBC, fails Arrays.equals.
        if (keySize != 256) {
            throw new IllegalArgumentException("invalid key size, want 256 bits got " + spec.getKeySize() + " bits");
        }
        String[] blockModes = spec.getBlockModes();
        String[] gcmModes = new String[]{"GCM"};
        boolean isGcmEnabled = Arrays.equals(blockModes, gcmModes);
        if (!isGcmEnabled) {
            throw new IllegalArgumentException("invalid block mode, want GCM got " + Arrays.toString(spec.getBlockModes()));
        }
        if (spec.getPurposes() != 3) {
            throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + spec.getPurposes());
        }
        String[] paddings = spec.getEncryptionPaddings();
        String[] noPadding = new String[]{"NoPadding"};
        boolean isPaddingMatched = Arrays.equals(paddings, noPadding);
        if (!isPaddingMatched) {
            throw new IllegalArgumentException("invalid padding mode, want NoPadding got " + Arrays.toString(spec.getEncryptionPaddings()));
        }
        boolean requiresAuth = spec.isUserAuthenticationRequired();
        if (requiresAuth) {
            int validityDuration = spec.getUserAuthenticationValidityDurationSeconds();
            // When authentication is required, 0 or a negative duration (per-use authentication)
            // is rejected. A value of 1 or more passes.
            boolean isValid = validityDuration >= 1;
            if (!isValid) {
                throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            }
        }
        Object lock = KeySpecs.lock;
        String keyAlias = null;
        // The shared KeySpecs.lock makes check-then-generate atomic for all callers of this lock,
        // so two threads cannot both see the alias missing and both generate a key.
        synchronized (lock) {
            String alias = spec.getKeystoreAlias();
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // load(null) is required before AndroidKeyStore can be queried. It needs no stream or
            // password.
            keyStore.load(null);
            boolean alreadyExists = keyStore.containsAlias(alias);
            if (!alreadyExists) {
                try {
                    KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    keyGenerator.init(spec);
                    keyGenerator.generateKey();
                } catch (ProviderException e) {
                    String providerMsg = e.getMessage();
                    throw new GeneralSecurityException(providerMsg, e);
                }
            }
        }
        String finalAlias = spec.getKeystoreAlias();
        Intrinsics.checkNotNullExpressionValue(finalAlias, "getOrCreate(...)");
        String validator = finalAlias;
        ContextValidator unitValidator = ContextValidator.unitCheck;
        Intrinsics.checkNotNullParameter(outputPath, "name");
        // Scheme value 1 is checked here and the same constant is passed to the delegate as its
        // sixth argument.
        EnumUtils.checkValue(1, "fileEncryptionScheme");
        keyAlias = outputPath;
        // outputPath is the first argument, the keystore alias string is the fifth, and the two
        // validators come from ContextValidator's static instances.
        EncryptedFileDelegate encrypter = new EncryptedFileDelegate(keyAlias, delegate, contextValidator, coroutineScope, validator, 1, unitValidator);
        return encrypter;
    }

    /**
     * Resolves resId through AppCompat's process-wide ResourceManagerInternal rather than calling
     * Context.getDrawable directly.
     */
    public static Drawable getDrawable(Context context, int resId) {
        ResourceManagerInternal vectorCompat = ResourceManagerInternal.get();
        Drawable drawable = vectorCompat.getDrawable(context, resId);
        return drawable;
    }

    /**
     * Despite only logging for most errors, this method rethrows for InvocationTargetException. A
     * RuntimeException cause is thrown as is, and any other cause is wrapped in a new
     * RuntimeException. Lookup and access failures are only logged at verbose level, so callers
     * keep their default result.
     */
    public static void logReflectionError(String methodName, Exception exception) {
        if (exception instanceof InvocationTargetException) {
            Throwable cause = exception.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            } else {
                throw new RuntimeException(cause);
            }
        }
        Log.v("Trace", "Unable to call " + methodName + " via reflection", exception);
    }

    public static final void incrementCounter() {
        counter++;
    }

    /**
     * From API 29 the platform check is used directly. Older versions reach
     * Trace.isTagEnabled(TRACE_TAG_APP) through reflection and cache the Method and tag in static
     * fields after the first successful lookup. A lookup or access failure returns false. An
     * exception thrown inside isTagEnabled itself propagates through logReflectionError.
     */
    public static boolean isTraceEnabled() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29) {
            return PlatformTrace.isEnabled();
        }
        boolean enabled = false;
        try {
            Method method = isTagEnabledMethod;
            // The cache is checked only through the method field. If the field read succeeds but
            // getMethod fails, the method stays null and both lookups are repeated on the next
            // call.
            if (method == null) {
                Field traceTagField = Trace.class.getField("TRACE_TAG_APP");
                traceTagApp = traceTagField.getLong(null);
                Class<?>[] paramTypes = new Class[]{Long.TYPE};
                method = Trace.class.getMethod("isTagEnabled", paramTypes);
                isTagEnabledMethod = method;
            }
            Object result = isTagEnabledMethod.invoke(null, traceTagApp);
            enabled = ((Boolean) result).booleanValue();
        } catch (Exception e) {
            logReflectionError("isTagEnabled", e);
        }
        return enabled;
    }

    /**
     * True only when three things hold: the throwable is an IllegalArgumentException,
     * options.inBitmap is set, and the message either equals the platform's "Problem decoding into
     * existing bitmap" text or contains "bitmap" (case-sensitive). A null message gives false.
     * Callers use this to choose logInBitmapException over the generic failure path.
     */
    public static boolean isInBitmapException(Throwable throwable, BitmapFactory.Options options) {
        if (!(throwable instanceof IllegalArgumentException)) {
            return false;
        }
        Bitmap inBitmap = options.inBitmap;
        if (inBitmap == null) {
            return false;
        }
        String message = throwable.getMessage();
        if (message == null) {
            return false;
        }
        boolean isExactMatch = message.equals("Problem decoding into existing bitmap");
        if (isExactMatch) {
            return true;
        }
        boolean isContained = message.contains("bitmap");
        if (isContained) {
            return true;
        }
        return false;
    }

    /**
     * Runs checks in stages and stops at the first hit. First come file-existence probes over
     * encoded paths, then a case-insensitive search of Build.TAGS for an encoded token. If neither
     * hits, an encoded command runs with one encoded argument, and any output line counts as a
     * hit. Only when all of that finds nothing do the remaining checks run: installed encoded
     * package names, writable encoded directories, and encoded system properties compared with
     * expected values. Every encoded string is decoded through AppUtils.decodeBase64 at runtime.
     */
    public static boolean isDeviceRooted() {
        boolean checkRootMethod1 = false;
        String[] rootFilePaths = new String[]{"L3N5c3RlbS9hcHAvU3VwZXJ1c2VyLmFwaw", "L3NiaW4vc3U", "L3N5c3RlbS9iaW4vc3U",
                "L3N5c3RlbS94YmluL3N1", "L2RhdGEvbG9jYWwveGJpbi9zdQ",
                "L2RhdGEvbG9jYWwvYmluL3N1", "L3N5c3RlbS9zZC94YmluL3N1",
                "L3N5c3RlbS9iaW4vZmFpbHNhZmUvc3U", "L2RhdGEvbG9jYWwvc3U", "L3N1L2Jpbi9zdQ"};
        for (String encodedPath : rootFilePaths) {
            String decodedPath = AppUtils.decodeBase64(encodedPath);
            File file = new File(decodedPath);
            boolean exists = file.exists();
            if (exists) {
                checkRootMethod1 = true;
                break;
            }
        }
        if (!checkRootMethod1) {
            String buildTags = Build.TAGS;
            if (buildTags != null) {
                String debugKeys = AppUtils.decodeBase64("dGVzdC1rZXlz");
                checkRootMethod1 = StringSplitter.containsText(buildTags, debugKeys, false);
            }
        }
        boolean checkRootMethod2 = false;
        if (!checkRootMethod1) {
            Process process = null;
            try {
                String whichPath = AppUtils.decodeBase64("L3N5c3RlbS94YmluL3doaWNo");
                String suPath = AppUtils.decodeBase64("c3U");
                String[] commandArgs = new String[]{whichPath, suPath};
                // The exec call, the read, or a non-existent binary can throw. Any Throwable
                // leaves checkRootMethod2 false, and finally always destroys a process that was
                // started.
                process = Runtime.getRuntime().exec(commandArgs);
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                String outputLine = reader.readLine();
                if (outputLine != null) {
                    checkRootMethod2 = true;
                }
            } catch (Throwable e) {
                // Command could not be run, treat as not found
            } finally {
                if (process != null) {
                    process.destroy();
                }
            }
        }
        boolean hasRoot = checkRootMethod1 || checkRootMethod2;
        boolean isRooted = false;
        if (!hasRoot) {
            String[] packageNames = new String[]{"Y29tLm5vc2h1Zm91LmFuZHJvaWQuc3U", "Y29tLm5vc2h1Zm91LmFuZHJvaWQuc3UuZWxpdGU",
                    "ZXUuY2hhaW5maXJlLnN1cGVyc3U", "Y29tLmtvdXNoaWtkdXR0YS5zdXBlcnVzZXI",
                    "Y29tLnRoaXJkcGFydHkuc3VwZXJ1c2Vy", "Y29tLnllbGxvd2VzLnN1", "Y29tLnRvcGpvaG53dS5tYWdpc2s"};
            for (String packageName : packageNames) {
                try {
                    AppBootstrap appBootstrap = MainApplication.routerHub;
                    Context appContext = AppBootstrap.getAppContext();
                    PackageManager pm = appContext.getPackageManager();
                    String decodedPath = AppUtils.decodeBase64(packageName);
                    // getPackageInfo throws PackageManager.NameNotFoundException for an absent
                    // package. Reaching the next line therefore means the package is installed.
                    pm.getPackageInfo(decodedPath, 0);
                    isRooted = true;
                    break;
                } catch (Exception e) {
                    // Package not found, continue checking
                }
            }
            if (!isRooted) {
                String[] rootPathSuffixes = new String[]{"L3N5c3RlbQ", "L3N5c3RlbS9iaW4", "L3N5c3RlbS9zYmlu",
                        "L3N5c3RlbS94Ymlu", "L3ZlbmRvci9iaW4", "L3NiaW4", "L2V0Yw"};
                for (String suffix : rootPathSuffixes) {
                    File file = new File(AppUtils.decodeBase64(suffix));
                    boolean exists = file.exists();
                    if (exists) {
                        // A directory counts only if it both exists and is writable by this
                        // process. A missing path is skipped.
                        boolean canWrite = file.canWrite();
                        if (canWrite) {
                            isRooted = true;
                            break;
                        }
                    }
                }
            }
            if (!isRooted) {
                PairValue roProduct = new PairValue(AppUtils.decodeBase64("cm8uZGVidWdnYWJsZQ"), "1");
                PairValue roSecure = new PairValue(AppUtils.decodeBase64("cm8uc2VjdXJl"), "0");
                // Each map entry pairs a property name with the exact text that counts as a hit.
                // Iteration follows whatever order MapUtils.of gives, and the loop stops at the
                // first match.
                Map<String, ?> props = MapUtils.of(new PairValue[]{roProduct, roSecure});
                Object[] entrySetRef = props.entrySet().toArray();
                for (Object item : entrySetRef) {
                    Map.Entry entry = (Map.Entry) item;
                    String key = (String) entry.getKey();
                    String expected = (String) entry.getValue();
                    String actual = null;
                    Process getpropProcess = null;
                    try {
                        String getpropCmd = AppUtils.decodeBase64("Z2V0cHJvcA");
                        String fullCmd = getpropCmd + " " + key;
                        // exec(String) splits the command line on whitespace, so the property name
                        // becomes a separate argument.
                        getpropProcess = Runtime.getRuntime().exec(fullCmd);
                        InputStream is = getpropProcess.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                        actual = reader.readLine();
                    } catch (Exception e) {
                        // Property check failed, continue
                    } finally {
                        if (getpropProcess != null) {
                            getpropProcess.destroy();
                        }
                    }
                    // A failed command leaves actual null. Intrinsics.areEqual treats null as
                    // unequal to the non-null expected value, so a failure never counts as a hit.
                    boolean matched = Intrinsics.areEqual(expected, actual);
                    if (matched) {
                        isRooted = true;
                        break;
                    }
                }
            }
        }
        return hasRoot || isRooted;
    }

    /**
     * Assumes options.inBitmap is non-null; its width is read without a check. Call it only after
     * isInBitmapException returns true. The sample size and reused-bitmap dimensions are captured
     * before the bitmap is released, because options.inBitmap is cleared at the end.
     */
    public static void logInBitmapException(ErrorTracker errorTracker,
            BitmapHolder bitmapHolder, String imageUri, int imageWidth, int imageHeight,
            String mimeType, BitmapFactory.Options options) {
        int inSampleSize = options.inSampleSize;
        Bitmap inBitmap = options.inBitmap;
        
        // getClass() throws NullPointerException when errorTracker is null, although the tracker
        // is not otherwise used.
        errorTracker.getClass();
        
        int bitmapWidth = inBitmap.getWidth();
        int bitmapHeight = inBitmap.getHeight();
        int bitmapByteCount = IoUtils.byteCount(inBitmap);
        
        // Format error message with all diagnostic information
        Object[] args = new Object[]{
                imageUri, imageWidth, imageHeight, mimeType,
                inSampleSize, bitmapWidth, bitmapHeight, bitmapByteCount
        };
        
        String errorMessage = "onInBitmapException. imageUri=%s, imageSize=%dx%d, "
                + "imageMimeType= %s, inSampleSize=%d, inBitmapSize=%dx%d, "
                + "inBitmapByteCount=%d";
        String tag = "ErrorTracker";
        
        SketchLog.error(tag, errorMessage, args);
        
        // Hand the bitmap to the holder and drop the reference
        BillUiHelper.recycle(options.inBitmap, bitmapHolder);
        // With inBitmap null, a retried decode using the same options makes BitmapFactory allocate
        // a new bitmap instead of reusing the rejected one.
        options.inBitmap = null;
    }

    /**
     * Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the system font scale is applied on top of density.
     * The int cast truncates toward zero.
     */
    public static int spToPx(float sp) {
        final Resources resources = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull(resources, "Resources.getSystem()");
        final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        return (int) TypedValue.applyDimension(2, sp, displayMetrics);
    }

    /**
     * Keeps at most the first 127 UTF-16 units: a 200-char string returns chars 0 to 126, and a
     * 127-char string is returned unchanged. A null argument throws NullPointerException.
     */
    public static String truncate(String str) {
        final int length = str.length();
        return length <= 127 ? str : str.substring(0, 127);
    }

    /**
     * Java entry point for a suspend call with Kotlin default arguments. Each flag bit replaces
     * one argument with its default: bit 1 sets timeout to 0, bit 2 sets isPremium to false, and
     * bit 32 sets zapControlOnlyInbox to false. Example: flags 33 gives timeout 0 and zapOnly
     * false, while isPremium is passed through. retryDelay and both recipient strings are always
     * taken as given.
     */
    public static Object executeRequest(BillRecord3 billRecord, long timeout, boolean isPremium,
            long retryDelay, String recipientPubkey, String recipientTagHex,
            boolean zapControlOnlyInbox, SuspendStep continuation, int flags) {
        long actualTimeout = (flags & 1) != 0 ? 0L : timeout;
        boolean actualPremium = (flags & 2) != 0 ? false : isPremium;
        boolean actualZapOnly = (flags & 32) != 0 ? false : zapControlOnlyInbox;
        final BillLinkCreator coroutine = new BillLinkCreator(billRecord, actualTimeout, retryDelay, actualPremium,
                recipientPubkey, recipientTagHex, actualZapOnly, null);
        final LazyRef netClient = NetClient.client;
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // withContext runs the BillLinkCreator body on the IO dispatcher. Its result is either the
        // body's value or the coroutine-suspended marker, to be handled through the supplied
        // continuation.
        return BuildersKt.withContext(dispatcher, coroutine, continuation);
    }
}
