/*
 * Gathers static helpers for four jobs plus an abstract font base. Kotlin type references become
 * java.lang.reflect types: toJavaType picks the raw class and hands generic arguments to
 * buildParameterizedType, which maps each projection through toType into a wildcard or plain type;
 * typeName renders those types for WildcardTypeImpl. A bill form is wired by bindSizeFields,
 * filled by bindUiState and read back by buildUiState, with view tags carrying the date, limit and
 * rate between the last two. Bitmap decoding helpers open streams, classify failures and log them;
 * the rest copy bytes and build Typefaces through temporary files.
 */
package typeresolve;


import kotlinx.coroutines.BuildersKt;
import tasks.TaskRunner;

import app.setup.StringUtils;

import coroutines.CoroutineHelper;

import app.ui.ActionLambda;
import app.ui.TextSetupFunction;

import app.bill.view.ActionButton;
import app.bill.view.AmountInput;
import app.bill.view.CounterView;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Build;
import android.system.ErrnoException;
import android.system.Os;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.TooltipCompat;
import androidx.appcompat.widget.TooltipCompatHandler;

import app.bill.DeleteBillsConcurrently;
import app.bill.DatabaseProvider;
import app.bill.BillDao;

import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;

import app.account.LimitSettings;
import app.account.Account2;
import app.account.Currency2;

import app.sync.CurrencyRepository;
import app.sync.LedgerCache;
import app.account2.AccountRepository;

import app.ui4.ActionDispatcher;

import fragments.BaseFragment;

import app.ledger.state.BillState;

import host.FragmentHost;

import runtime.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import runtime.TypeReference;
import app.calendar.util.ViewUtils;



import app.binding.ItemList;
import sequences.TypeWalker;
import app.binding.CallbackDispatcher;

import app.ui.binding.HomeFragmentBinding;

import collections.CollectionErrors;
import collections.CollectionUtils;

import classmapping.ClassMapping;
import extractors.StyleExtractor;

import app.background.AppUtils;

import query.QueryConfig;

import session.SessionHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import bitmaps.BitmapPoolUtils;
import caching.BitmapPoolEntry;
import caching.DiskCache;
import fetch.DataFetcher;
import fetch.DiskCacheFetcher;
import fetch.FileFetcher;
import decode.DecodeRequest;
import decode.TargetSize;
import diskcache.CacheEntry;
import util.DiskLruCache;
import util.CacheException;
import util.IoUtils;
import scaling.Scaler;
import logging.AppLogger;
import fonts.FontFileUtils;
import fontinfo.FontInfo;
import fontresources.FontFamilyEntry;
import streams.ByteInput;
import streams.ByteOutput;
import errors.NoWhenBranchException;
import kotlinx.coroutines.Dispatchers;

/**
 * Abstract only because createFromFontFamily and createFromFontFiles have no body; every other
 * method is either static or concrete and inherited by subclasses.
 */
public abstract class ResourceUtils {

    public ResourceUtils() {
        new ConcurrentHashMap();
    }

    /**
     * Rebuilds a BillState from what the form currently holds, and returns null when there is no
     * base state to take the id and limit flags from. Date, limit and rate come from view tags
     * written by bindUiState, not from the visible text. A missing or wrongly typed tag falls back
     * to 1. Amount fields are read through ViewUtils.getTextWithoutCommas.
     */
    public static final BillState buildUiState(HomeFragmentBinding uiBinding, BillState baseState) {
        List tags;
        if (baseState == null) {
            return null;
        }
        String bill = ViewUtils.getTextWithoutCommas((AmountInput) uiBinding.footerView);
        Object tag = uiBinding.nameView.getTag();
        Long storedDate = tag instanceof Long ? (Long) tag : null;
        long date = storedDate != null ? storedDate.longValue() : 1L;
        String name = ViewUtils.getTextWithoutCommas((AmountInput) uiBinding.cardView);
        Object tag2 = ((ActionButton) uiBinding.headerView).getTag();
        Integer storedLimit = tag2 instanceof Integer ? (Integer) tag2 : null;
        int limit = storedLimit != null ? storedLimit.intValue() : 1;
        Object tag3 = ((ActionButton) uiBinding.toolbarView).getTag();
        Integer storedRate = tag3 instanceof Integer ? (Integer) tag3 : null;
        int rate = storedRate != null ? storedRate.intValue() : 1;
        boolean checked = ((CounterView) uiBinding.contentView).checked;
        boolean checked2 = ((CounterView) uiBinding.menuView).checked;
        Object tag4 = uiBinding.titleView.getTag();
        // The titleView tag may hold a tag list; any other value counts as absent.
        if (tag4 instanceof List) {
            tags = (List) tag4;
        } else {
            tags = null;
        }
        LimitSettings accountLimit = baseState.limit;
        // An absent list falls back to the base state's tags. Lists with zero or one element are
        // then dropped, so a one-element list is stored as null, the same as no tags.
        if (tags == null) {
            tags = accountLimit.tags;
        }
        if (tags == null || tags.size() <= 1) {
            tags = null;
        }
        // flagF and flagG have no control in the form, so they are carried over unchanged from the
        // base state.
        boolean flagF = accountLimit.flagF;
        boolean flagG = accountLimit.flagG;
        LimitSettings limitN = new LimitSettings(name, limit, checked, rate, checked2, flagF, flagG, tags);
        return new BillState(baseState.id, bill, date, limitN);
    }

    /**
     * Logs the sizes involved when decoding into a reused bitmap failed. It then returns that
     * bitmap to the pool and clears options.inBitmap, so the same options no longer point at it.
     * options.inBitmap must be non-null on entry because its width, height and byte count are
     * read.
     */
    public static void onInBitmapException(TaskRunner taskRunner, BitmapPoolEntry bitmapPool, String imageUri, int imageWidth, int imageHeight, String mimeType, BitmapFactory.Options options) {
        Object[] args = new Object[8];
        args[0] = imageUri;
        int inSampleSize = options.inSampleSize;
        Bitmap inBitmap = options.inBitmap;
        taskRunner.getClass();
        args[1] = Integer.valueOf(imageWidth);
        args[2] = Integer.valueOf(imageHeight);
        args[3] = mimeType;
        args[4] = Integer.valueOf(inSampleSize);
        args[5] = Integer.valueOf(inBitmap.getWidth());
        args[6] = Integer.valueOf(inBitmap.getHeight());
        args[7] = IoUtils.getAllocationByteCount(inBitmap);
        AppLogger.error("ErrorTracker", "onInBitmapException. imageUri=%s, imageSize=%dx%d, imageMimeType= %s, inSampleSize=%d, inBitmapSize=%dx%d, inBitmapByteCount=%d", args);
        BitmapPoolUtils.offerBitmapToPool(options.inBitmap, bitmapPool);
        options.inBitmap = null;
    }

    /**
     * Installs or removes a tooltip on view. From API 26 the platform tooltip is used. Earlier
     * versions use TooltipCompatHandler, whose constructor attaches itself to the view.
     */
    public static void setTooltipText(View view, CharSequence charSequence) {
        if (Build.VERSION.SDK_INT >= 26) {
            TooltipCompat.Api26Impl.setTooltipText(view, charSequence);
            return;
        }
        // A tooltip scheduled for this same view but not yet shown is cancelled first, so the old
        // text cannot appear after the change.
        TooltipCompatHandler pendingHandler = TooltipCompatHandler.sPendingHandler;
        if (pendingHandler != null && pendingHandler.mAnchor == view) {
            TooltipCompatHandler.setPendingHandler(null);
        }
        // Empty or null text removes the tooltip. A visible one on this view is hidden, and the
        // long-click and hover listeners are cleared so nothing can show it again.
        if (TextUtils.isEmpty(charSequence)) {
            TooltipCompatHandler activeHandler = TooltipCompatHandler.sActiveHandler;
            if (activeHandler != null && activeHandler.mAnchor == view) {
                activeHandler.hide();
            }
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
        } else {
            new TooltipCompatHandler(view, charSequence);
        }
    }

    /**
     * Prefix test on raw bytes. A null needle gives false and an empty needle gives true; data
     * must be non-null. Example: data {1,2,3} with needle {1,2} is true, while needle {1,2,3,4}
     * fails on length before any byte is compared.
     */
    public static boolean startsWith(byte[] data, byte[] needle) {
        if (needle == null) {
            return false;
        }
        if (data.length < needle.length) {
            return false;
        }
        for (int index = 0; index < needle.length; index++) {
            if (data[index] != needle[index]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Adapter for a query call with defaults: mask is the bitset of parameters the caller left
     * out. Only the flag is affected by the mask, and the fourth query argument is always passed
     * as null.
     */
    public static Object queryWithDefaults(BillDao billDao, List list, String first, String second, Boolean flag, ContinuationImpl continuation, int mask) {
        // Bit 16 of the mask means the caller left the flag at its default (null).
        if ((mask & 16) != 0) {
            flag = null;
        }
        return billDao.query(list, first, second, null, flag, continuation);
    }

    /**
     * Renders a type as text for messages. A non-array class gives its binary name, and any other
     * Type gives its toString. For arrays, the component sequence from TypeWalker is walked twice.
     * The name of its last element is followed by one "[]" per element counted, and an empty
     * sequence throws NoSuchElementException.
     */
    public static final String typeName(Type type) {
        String result;
        if (type instanceof Class) {
            Class cls = (Class) type;
            if (cls.isArray()) {
                ItemList componentTypes = TypeWalker.walk(type, ItemOwner.componentGetter);
                StringBuilder builder = new StringBuilder();
                Iterator iterator = componentTypes.iterator();
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Sequence is empty.");
                }
                Object next = iterator.next();
                while (iterator.hasNext()) {
                    next = iterator.next();
                }
                builder.append(((Class) next).getName());
                int count = 0;
                Iterator iterator2 = componentTypes.iterator();
                while (iterator2.hasNext()) {
                    iterator2.next();
                    count++;
                    // count turns negative only on int overflow, which is reported instead of
                    // producing a wrong bracket count.
                    if (count < 0) {
                        CollectionErrors.throwCountOverflow();
                        throw null;
                    }
                }
                builder.append(StringUtils.repeat(count, "[]"));
                result = builder.toString();
            } else {
                result = cls.getName();
            }
            return result;
        }
        return type.toString();
    }

    /**
     * Writes a BillState into the form, storing as tags the values that buildUiState later reads
     * back; uiState must not be null. An empty note or name shows as empty text. A non-empty one
     * passes through AppUtils.normalize and then AppUtils.format with 2.
     */
    public static final void bindUiState(HomeFragmentBinding uiBinding, BillState uiState) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        long date = uiState.date;
        // The raw date goes into the tag while the view shows the ledger title for it, so the
        // displayed text never has to be parsed back.
        uiBinding.nameView.setTag(Long.valueOf(date));
        uiBinding.nameView.setText(LedgerCache.getLedgerTitle(date));
        String bill = uiState.note;
        String formattedName = null;
        if (bill.length() <= 0) {
            bill = null;
        }
        String formattedBill = bill != null ? AppUtils.format(2, AppUtils.normalize(bill)) : null;
        if (formattedBill == null) {
            formattedBill = "";
        }
        ((AmountInput) uiBinding.footerView).setText(formattedBill);
        LimitSettings accountLimit = uiState.limit;
        String name = accountLimit.name;
        if (name.length() <= 0) {
            name = null;
        }
        if (name != null) {
            formattedName = AppUtils.format(2, AppUtils.normalize(name));
        }
        if (formattedName == null) {
            formattedName = "";
        }
        ((AmountInput) uiBinding.cardView).setText(formattedName);
        Object[] limitArgs = new Object[1];
        int limit = accountLimit.limit;
        ActionButton headerView = (ActionButton) uiBinding.headerView;
        // Limit and rate use the same string resource, each formatted with its own number. Each
        // number is also stored as the view's tag for buildUiState.
        headerView.setTag(Integer.valueOf(limit));
        limitArgs[0] = Integer.valueOf(limit);
        headerView.setText(ViewUtils.getStringSafe(2131886210, "", limitArgs));
        Object[] rateArgs = new Object[1];
        int rate = accountLimit.rate;
        ActionButton toolbarView = (ActionButton) uiBinding.toolbarView;
        toolbarView.setTag(Integer.valueOf(rate));
        rateArgs[0] = Integer.valueOf(rate);
        toolbarView.setText(ViewUtils.getStringSafe(2131886210, "", rateArgs));
        CounterView counterView = (CounterView) uiBinding.contentView;
        counterView.setChecked(accountLimit.enabled, false);
        ((CounterView) uiBinding.menuView).setChecked(accountLimit.active, false);
    }

    /**
     * Returns true when an su file exists in any of the five directories. They are checked in
     * order, and the scan stops at the first hit. Any exception while checking, such as a
     * SecurityException from File.exists, ends the scan with false without trying the remaining
     * directories.
     */
    public static boolean isDeviceRooted() {
        String[] directories = {"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/"};
        int index = 0;
        while (index < 5) {
            try {
                if (new File(directories[index] + "su").exists()) {
                    return true;
                }
                index++;
            } catch (Exception ignored) {
                return false;
            }
        }
        return false;
    }

    /**
     * Closes a raw descriptor through Os.close. An ErrnoException is logged and swallowed, so
     * callers cannot tell whether the close succeeded.
     */
    public static void closeFileDescriptor(FileDescriptor fileDescriptor) {
        try {
            Os.close(fileDescriptor);
        } catch (ErrnoException e) {
            Log.e("ExifInterfaceUtils", "Error closing fd.", e);
        }
    }

    /**
     * Null is ignored and checked exceptions from close are dropped, but a RuntimeException is
     * rethrown so programming errors still surface.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Maps a Kotlin type reference to a reflection Type. forceWrapper picks the boxed class for
     * primitives. Without arguments the class itself is returned, and arrays of primitives also
     * return their class unchanged. Other arrays need exactly one projection. Only when its
     * element resolves to a non-Class type, such as a parameterized List<String>, is the result
     * wrapped as a GenericArrayTypeImpl. Every other generic class goes to buildParameterizedType.
     */
    public static final Type toJavaType(TypeReference typeReference, boolean forceWrapper) {
        Type javaType;
        Class javaClass;
        ClassReference classifier = typeReference.classifier;
        if (forceWrapper) {
            javaClass = ClassMapping.javaObjectType(classifier);
            javaType = javaClass;
        } else {
            javaClass = ClassMapping.javaType(classifier);
            javaType = javaClass;
        }
        List arguments = typeReference.arguments;
        if (arguments.isEmpty()) {
            return javaType;
        }
        if (javaClass.isArray()) {
            if (javaClass.getComponentType().isPrimitive()) {
                return javaType;
            }
            KTypeProjection projection;
            if (arguments.size() == 1) {
                projection = (KTypeProjection) arguments.get(0);
            } else {
                projection = null;
            }
            if (projection == null) {
                throw new IllegalArgumentException("kotlin.Array must have exactly one type argument: " + typeReference);
            }
            KVariance variance = projection.variance;
            // A null variance maps to -1. Values -1 and 1 keep the plain array class, 2 and 3
            // inspect the element type, and any other value throws NoWhenBranchException.
            int branch = variance == null ? -1 : WhenMappings.$EnumSwitchMapping$0[variance.ordinal()];
            if (branch != -1 && branch != 1) {
                if (branch == 2 || branch == 3) {
                    TypeReference elementType = projection.type;
                    Intrinsics.checkNotNull(elementType);
                    // The element is resolved without boxing; any Class result leaves the array
                    // class as it is.
                    Type elementJavaType = toJavaType(elementType, false);
                    if (!(elementJavaType instanceof Class)) {
                        javaType = new GenericArrayTypeImpl(elementJavaType);
                    }
                } else {
                    throw new NoWhenBranchException(11);
                }
            }
            return javaType;
        }
        return buildParameterizedType(javaClass, arguments);
    }

    /**
     * Widens an int[] into a new long[] and returns a long[] as the same instance. Any other
     * value, including null, gives null.
     */
    public static long[] toLongArray(Serializable value) {
        if (value instanceof int[]) {
            int[] ints = (int[]) value;
            long[] longs = new long[ints.length];
            for (int index = 0; index < ints.length; index++) {
                longs[index] = ints[index];
            }
            return longs;
        }
        if (value instanceof long[]) {
            return (long[]) value;
        }
        return null;
    }

    /**
     * Copies in 8192-byte chunks until read returns -1. Neither stream is closed or flushed here;
     * that stays with the caller.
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
     * Copies exactly remaining bytes in chunks of at most 8192. Each read must fill its whole
     * chunk, so a short read throws even if more data would follow. Example: remaining 10000 reads
     * 8192 and then 1808. Zero or a negative count copies nothing.
     */
    public static void copyExactly(ByteInput byteInput, ByteOutput byteOutput, int remaining) throws IOException {
        byte[] buffer = new byte[8192];
        while (remaining > 0) {
            int chunkSize = Math.min(remaining, 8192);
            int read = byteInput.read(buffer, 0, chunkSize);
            if (read == chunkSize) {
                remaining -= read;
                byteOutput.write(buffer, 0, read);
            } else {
                throw new IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.");
            }
        }
    }

    /**
     * Builds a ParameterizedType from a class and its projections, each converted by toType. A
     * top-level class gets no owner, a static nested class gets its raw declaring class as owner,
     * and an inner class gets a recursively parameterized owner.
     */
    public static final ParameterizedTypeImpl buildParameterizedType(Class cls, List list) {
        Class declaringClass = cls.getDeclaringClass();
        if (declaringClass == null) {
            // collectionSizeOrDefault only presizes the result list; the order of the arguments is
            // preserved.
            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                arrayList.add(toType((KTypeProjection) iterator.next()));
            }
            return new ParameterizedTypeImpl(cls, null, arrayList);
        }
        if (Modifier.isStatic(cls.getModifiers())) {
            ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
            Iterator iterator2 = list.iterator();
            while (iterator2.hasNext()) {
                arrayList2.add(toType((KTypeProjection) iterator2.next()));
            }
            return new ParameterizedTypeImpl(cls, declaringClass, arrayList2);
        }
        // Arguments of an inner class come first; the rest belong to the enclosing class.
        int length = cls.getTypeParameters().length;
        // Example: Outer<A>.Inner<B> arrives as [B, A]. Inner declares one parameter, so [A]
        // builds the owner Outer<A> and [B] stays with Inner.
        ParameterizedTypeImpl ownerType = buildParameterizedType(declaringClass, list.subList(length, list.size()));
        Iterable ownArguments = list.subList(0, length);
        ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(ownArguments, 10));
        Iterator iterator3 = ownArguments.iterator();
        while (iterator3.hasNext()) {
            arrayList3.add(toType((KTypeProjection) iterator3.next()));
        }
        return new ParameterizedTypeImpl(cls, ownerType, arrayList3);
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Opens the fetcher's stream and decodes it with the given options. The stream is closed in
     * finally even when decoding throws. BitmapFactory returns null for undecodable data, and that
     * null is passed on.
     */
    public static Bitmap decodeStream(DataFetcher fetcher, BitmapFactory.Options options) throws IOException {
        InputStream inputStream = null;
        try {
            inputStream = fetcher.openStream();
            return BitmapFactory.decodeStream(inputStream, null, options);
        } finally {
            IoUtils.closeQuietly(inputStream);
        }
    }

    /**
     * Logs a failed decode with as much detail as the fetcher allows, after first logging any
     * throwable's stack trace at debug level. For a disk-cache source the cache entry is also
     * removed, and the message says whether removal worked. For a plain file the path and length
     * are logged, with -1 for a missing file. Any other fetcher logs only the reason and the
     * request info.
     */
    public static void logDecodeFailure(DecodeRequest imageRequest, DataFetcher fetcher, String tag, String reason, Throwable throwable) {
        boolean deleted;
        if (throwable != null) {
            AppLogger.debug(tag, Log.getStackTraceString(throwable));
        }
        if (fetcher instanceof DiskCacheFetcher) {
            DiskCacheFetcher diskCacheFetcher = (DiskCacheFetcher) fetcher;
            DiskCache diskCache = diskCacheFetcher.diskCache;
            // The length is read before the entry is removed, so the log shows the size of the
            // file that failed to decode.
            File file = ((File[]) ((CacheEntry) diskCache.entry).files)[0];
            long fileLength = file.length();
            diskCache.getClass();
            deleted = false;
            // A removal that fails with IOException or CacheException is printed, not thrown, and
            // only changes which message is logged.
            try {
                CacheEntry cacheEntry = (CacheEntry) diskCache.entry;
                ((DiskLruCache) cacheEntry.cache).remove((String) cacheEntry.key);
                deleted = true;
            } catch (IOException e) {
                e.printStackTrace();
            } catch (CacheException e) {
                e.printStackTrace();
            }
            if (deleted) {
                AppLogger.error(tag, "Decode failed. %s. Disk cache deleted. fileLength=%d. %s", reason, Long.valueOf(fileLength), imageRequest.key, throwable);
                return;
            } else {
                AppLogger.error(tag, "Decode failed. %s. Disk cache can not be deleted. fileLength=%d. %s", reason, Long.valueOf(fileLength), imageRequest.key);
                return;
            }
        }
        if (fetcher instanceof FileFetcher) {
            File file = ((FileFetcher) fetcher).file;
            AppLogger.error(tag, "Decode failed. %s. filePath=%s, fileLength=%d. %s", reason, file.getPath(), Long.valueOf(file.exists() ? file.length() : -1L), imageRequest.key);
            return;
        }
        AppLogger.error(tag, "Decode failed. %s. %s", reason, imageRequest.info);
    }

    /**
     * Logs decode sizes only when AppLogger.isLoggable(65538) is true. With a target size it logs
     * the original, target and final sizes and inSampleSize, and the targetSizeScale field is
     * always 1.1. Without a target only the final bitmap size is logged.
     */
    public static void logBitmapDecode(Bitmap bitmap, int originalWidth, int originalHeight, int inSampleSize, DecodeRequest request, String tag) {
        if (AppLogger.isLoggable(65538)) {
            TargetSize targetSize = request.sizeInfo.target;
            if (targetSize != null) {
                Scaler scaler = (Scaler) request.pipeline.settings.scaler;
                Object[] args = new Object[9];
                args[0] = Integer.valueOf(originalWidth);
                args[1] = Integer.valueOf(originalHeight);
                args[2] = Integer.valueOf(targetSize.width);
                args[3] = Integer.valueOf(targetSize.height);
                scaler.getClass();
                args[4] = Float.valueOf(1.1f);
                args[5] = Integer.valueOf(inSampleSize);
                args[6] = Integer.valueOf(bitmap.getWidth());
                args[7] = Integer.valueOf(bitmap.getHeight());
                args[8] = request.key;
                AppLogger.info(tag, "Decode bitmap. originalSize=%dx%d, targetSize=%dx%d, targetSizeScale=%s, inSampleSize=%d, finalSize=%dx%d. %s", args);
                return;
            }
            AppLogger.info(tag, "Decode bitmap. bitmapSize=%dx%d. %s", Integer.valueOf(bitmap.getWidth()), Integer.valueOf(bitmap.getHeight()), request.key);
        }
    }

    /**
     * Copies names so later changes to the caller's array do not reach the task. It then runs a
     * DeleteBillsConcurrently task on the IO dispatcher and returns the withContext result, which
     * may be the coroutine suspension marker. billDao is only checked for null.
     */
    public static Object queryByNames(BillDao billDao, String[] names, Continuation continuation) {
        billDao.getClass();
        SessionHolder databaseSession = DatabaseProvider.instance;
        String[] namesCopy = Arrays.copyOf(names, names.length);
        DeleteBillsConcurrently deleteTask = new DeleteBillsConcurrently(namesCopy, null, null);
        SessionHolder querySession = QueryConfig.instance;
        return BuildersKt.withContext(Dispatchers.getIO(), deleteTask, continuation);
    }

    /**
     * Turns one projection into a type argument. A null variance is a star projection and yields
     * WildcardTypeImpl.ANY, printed as "?". Ordinal 0 uses the type itself, ordinal 1 makes it the
     * lower bound ("? super T") and ordinal 2 the upper bound ("? extends T"). Types are always
     * boxed because type arguments cannot be primitive.
     */
    public static final Type toType(KTypeProjection projection) {
        Type type;
        KVariance variance = projection.variance;
        if (variance == null) {
            return WildcardTypeImpl.ANY;
        }
        TypeReference projectedType = projection.type;
        Intrinsics.checkNotNull(projectedType);
        int ordinal = variance.ordinal();
        if (ordinal == 0) {
            return toJavaType(projectedType, true);
        }
        if (ordinal == 1) {
            type = new WildcardTypeImpl(null, toJavaType(projectedType, true));
        } else if (ordinal == 2) {
            type = new WildcardTypeImpl(toJavaType(projectedType, true), null);
        } else {
            throw new NoWhenBranchException(11);
        }
        return type;
    }

    /**
     * Sets up the form: shows emptyView when visible is true and hides it (GONE) otherwise, and
     * sets amount hints and click listeners. The footer hint uses the currency of the account for
     * keyId, and the card hint uses the currency of that account's group account.
     */
    public static final void bindSizeFields(HomeFragmentBinding uiBinding, FragmentHost onInitialize, BaseFragment fragment, boolean visible, long keyId) {
        Currency2 standardCurrency;
        Currency2 parentRate;
        ((LinearLayout) uiBinding.emptyView).setVisibility(visible ? 0 : 8);
        CallbackDispatcher dateClick = new CallbackDispatcher(28, onInitialize);
        ViewUtils.setThrottledClickListener(uiBinding.nameView, dateClick);
        Account2 account = AccountRepository.getAccount(keyId);
        // A missing account or a missing rate falls back to CurrencyRepository.currency.
        if (account == null || (standardCurrency = account.rate) == null) {
            standardCurrency = CurrencyRepository.currency;
        }
        Account2 sameAccount = AccountRepository.getAccount(keyId);
        if (sameAccount != null) {
            // The group account is looked up through getGroupId. Without a group account or its
            // rate, the default currency is used here too.
            Account2 parentAccount = AccountRepository.getAccount(sameAccount.getGroupId());
            if (parentAccount != null) {
                parentRate = parentAccount.rate;
            } else {
                parentRate = null;
            }
            if (parentRate == null) {
                parentRate = CurrencyRepository.currency;
            }
        } else {
            parentRate = CurrencyRepository.currency;
        }
        // Both hints show "0" formatted with their currency through AppUtils.formatRate, and each
        // field gets a text-change listener after its hint.
        String rateHint = AppUtils.formatRate("0", false, standardCurrency, false, 11);
        AmountInput footer = (AmountInput) uiBinding.footerView;
        footer.setHint(rateHint);
        ViewUtils.addTextChangeListener(footer);
        String parentRateHint = AppUtils.formatRate("0", false, parentRate, false, 11);
        AmountInput card = (AmountInput) uiBinding.cardView;
        card.setHint(parentRateHint);
        ViewUtils.addTextChangeListener(card);
        TextSetupFunction tagsClick = new TextSetupFunction(onInitialize, fragment, keyId);
        ViewUtils.setThrottledClickListener(uiBinding.titleView, tagsClick);
        ViewUtils.setThrottledClickListener((ActionButton) uiBinding.headerView, new ActionDispatcher(25));
        ViewUtils.setThrottledClickListener((ActionButton) uiBinding.toolbarView, new ActionDispatcher(26));
        ((CounterView) uiBinding.menuView).setOnChangeListener(new ActionLambda(15, onInitialize));
    }

    /**
     * Tests bit 15 (value 32768) of flags. For example, 32769 gives true and 16384 gives false.
     */
    public static boolean isFlagSet(int flags) {
        return (32768 & flags) != 0;
    }

    /**
     * Recognizes a failure from decoding into a reused bitmap. Only an IllegalArgumentException
     * counts, and only when options.inBitmap is set and the message equals the known text or
     * contains "bitmap". A true result guarantees the inBitmap that onInBitmapException reads is
     * set.
     */
    public static boolean isInBitmapError(Throwable throwable, BitmapFactory.Options options) {
        if (!(throwable instanceof IllegalArgumentException)) {
            return false;
        }
        if (options.inBitmap == null) {
            return false;
        }
        String message = throwable.getMessage();
        if (message == null) {
            return false;
        }
        return message.equals("Problem decoding into existing bitmap") || message.contains("bitmap");
    }

    /**
     * Accepts 0, 15, 255 and 33023 on every API level. 32768 is accepted only from API 30, and
     * 32783 on every level except 28 and 29. All other values are rejected.
     */
    public static boolean isFontTypeSupported(int value) {
        if (value == 0 || value == 15 || value == 255) {
            return true;
        }
        if (value != 32768) {
            if (value == 32783) {
                int sdkInt = Build.VERSION.SDK_INT;
                return sdkInt < 28 || sdkInt > 29;
            }
            if (value != 33023) {
                return false;
            }
        } else if (Build.VERSION.SDK_INT < 30) {
            return false;
        }
        return true;
    }

    /**
     * This base never supports the fallback path; every call throws IllegalStateException.
     */
    public Typeface createFallbackTypeface(Context context, List list, int style) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    /**
     * Writes the stream to a temp file and loads a Typeface from it. The result is null when no
     * temp file can be made, the copy fails, or Typeface.createFromFile throws a RuntimeException.
     * The temp file is deleted in finally after loading, whatever the outcome.
     */
    public Typeface createTypefaceFromStream(Context context, InputStream inputStream) {
        File tempFile = FontFileUtils.createTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            try {
                if (!FontFileUtils.writeFromStream(tempFile, inputStream)) {
                    return null;
                }
                return Typeface.createFromFile(tempFile.getPath());
            } catch (RuntimeException ignored) {
                return null;
            }
        } finally {
            tempFile.delete();
        }
    }

    /**
     * Follows the same flow as createTypefaceFromStream, with the font bytes copied from the given
     * resource id instead of a stream.
     */
    public Typeface createTypefaceFromResource(Context context, Resources resources, int resourceId, String path, int style) {
        File tempFile = FontFileUtils.createTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            try {
                if (!FontFileUtils.writeFromResource(tempFile, resources, resourceId)) {
                    return null;
                }
                return Typeface.createFromFile(tempFile.getPath());
            } catch (RuntimeException ignored) {
                return null;
            }
        } finally {
            tempFile.delete();
        }
    }

    /**
     * Picks the font closest to the style: bit 0 asks for bold (weight 700, otherwise 400) and bit
     * 1 for italic. The lowest score wins, the earlier font wins ties, and an empty array gives
     * null. Example: style 3 targets weight 700 italic; weight 600 upright scores 201, while
     * weight 700 italic scores 0.
     */
    public FontInfo findBestMatch(FontInfo[] fonts, int style) {
        new StyleExtractor(24);
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        FontInfo best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontInfo font : fonts) {
            // Weight distance counts double; an italic mismatch adds one.
            int score = (Math.abs(font.weight - targetWeight) * 2) + (font.italic == italic ? 0 : 1);
            if (best == null || bestScore > score) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }

    public abstract Typeface createFromFontFamily(Context context, FontFamilyEntry family, Resources resources, int styleId);

    public abstract Typeface createFromFontFiles(Context context, FontInfo[] fonts, int styleId);

    public ResourceUtils(int i) {}
}
