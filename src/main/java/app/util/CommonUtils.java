/*
 * Gathers static helpers next to an abstract export callback base. The helpers build photo-picker
 * options by platform level, turn cached log text into a LogEntry under a shared lock, add
 * suppressed exceptions across SDK levels, format arrays and strings for list-like classes, and
 * show Material dialogs for currency rates and confirmations. The only shared state they touch is
 * sLock and the EntryCache singleton used by captureLogEntry. Subclasses supply onResult and
 * onFileReceived, while onStateChanged and onReset default to doing nothing.
 */
package app.util;




import app.calendar.util.ViewUtils;
import app.results.Result;

import app.logs.LogEntry;

import app.account.Currency2;
import app.background.AppUtils;
import app.background.KeyboardToggleTask;
import app.bind.ArrayBackedList;
import app.bind.ListUtils;
import app.calendar.util.ColorUtils;

import app.textutil.StringSplitter;
import app.textutil.TextFormatter;
import app.ui2.CallbackDialogClickListener;
import app.ui2.SettingsFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.compat.SdkExtensions;

import app.strings.StringUtils;

import app.export.ExportCallback;

import app.reflect.SuppressedMethodHolder;

import app.picker.PickerOptions;

import app.platform.SdkLevelHolder;

import app.media.CameraSource;
import app.media.MediaFilter;
import app.media.MediaSource;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import app.intrinsics.RefHolder;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Spannable;
import android.widget.EditText;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.zip.Adler32;

public abstract class CommonUtils implements ExportCallback {

    /**
     * Held for the whole of captureLogEntry, so only one caller at a time creates the cache or
     * reads its text.
     */
    public static final Object sLock = new Object();

    public static LogEntry sCachedEntry;

    /**
     * Returns single-select options whose max limit comes from the platform photo picker when it
     * is available, and Integer.MAX_VALUE otherwise.
     */
    public static PickerOptions createPickerOptions() {
        CameraSource cameraSource = CameraSource.INSTANCE;
        MediaSource mediaSource = MediaSource.INSTANCE;
        int sdk = Build.VERSION.SDK_INT;
        int limitValue = 0;
        // The picker limit query exists on API 33, or on API 30 to 32 with SDK extension version 2
        // or higher; a device on API 31 with extension 1 takes the else branch and gets
        // Integer.MAX_VALUE.
        if (sdk >= 33 || (sdk >= 30 && SdkExtensions.getExtensionVersion() >= 2)) {
            limitValue = MediaStore.getPickImagesMaxLimit();
        } else {
            limitValue = Integer.MAX_VALUE;
        }
        MediaFilter mediaFilter = MediaFilter.INSTANCE;
        if (sdk >= 33 || (sdk >= 30 && SdkExtensions.getExtensionVersion() >= 2)) {
            MediaStore.getPickImagesMaxLimit();
        }

        PickerOptions options = new PickerOptions();
        options.source = mediaSource;
        if (sdk >= 33 || (sdk >= 30 && SdkExtensions.getExtensionVersion() >= 2)) {
            MediaStore.getPickImagesMaxLimit();
        }
        // Set last, so the options come back with CameraSource.INSTANCE as their source.
        options.source = cameraSource;
        options.maxLimit = limitValue;
        options.multiSelect = false;
        options.filter = mediaFilter;
        return options;
    }

    /**
     * Builds a LogEntry from the cache's text, stamped with the current time and the device id.
     * Returns null for a null context or when StringUtils.isEmpty reports the text empty.
     */
    public static LogEntry captureLogEntry(Context context) {
        String content;
        if (context != null) {
            synchronized (sLock) {
                // Double-checked creation: init() runs once, under EntryCache.lock, before any
                // later caller can see a non-null instance.
                if (EntryCache.instance == null) {
                    synchronized (EntryCache.lock) {
                        if (EntryCache.instance == null) {
                            EntryCache.instance = new EntryCache(context);
                            EntryCache.instance.init();
                        }
                    }
                }
                EntryCache entryCache = EntryCache.instance;

                // Already cached text is used as is; otherwise load() is called while holding the
                // cache's monitor, so loads never overlap.
                synchronized (entryCache) {
                    if (entryCache.cachedText != null) {
                        content = entryCache.cachedText;
                    } else {
                        content = entryCache.load();
                    }
                }

                if (!StringUtils.isEmpty(content)) {
                    // Drops at most one trailing newline, for example "a\nb\n" becomes "a\nb",
                    // while "a\n\n" keeps one newline.
                    String safeContent = (content.endsWith("\n")) ? content.substring(0, content.length() - 1) : content;

                    LogEntry entry = new LogEntry();
                    entry.deviceId = "";
                    entry.tag = "";
                    entry.sessionId = "";
                    entry.message = "";
                    entry.timestamp = 0;

                    long now = System.currentTimeMillis();
                    String sessionUuid = ColorUtils.getDeviceId();

                    // sessionId and deviceId both receive the same value from
                    // ColorUtils.getDeviceId(), and tag stays empty.
                    entry.sessionId = sessionUuid;
                    entry.deviceId = sessionUuid;
                    entry.timestamp = now;

                    entry.tag = "";
                    entry.message = safeContent;

                    computeChecksum(entry);
                    return entry;
                }
            }
        }
        return null;
    }

    public static void computeChecksum(LogEntry entry) {
        // The parts are concatenated in this fixed order, with the long timestamp in decimal.
        // Adler32 then runs over the bytes in the platform default charset, so the same entry can
        // give different bytes on platforms with different default charsets.
        String combined = entry.message + entry.sessionId + entry.timestamp + entry.tag + entry.deviceId;
        if (!StringUtils.isEmpty(combined)) {
            Adler32 adler = new Adler32();
            adler.reset();
            adler.update(combined.getBytes());
            long checksum = adler.getValue();
        }
    }

    public abstract void onResult(Result result);

    /**
     * Default no-op, which subclasses may override; onResult and onFileReceived have no default
     * and must be implemented.
     */
    public void onStateChanged(int currentState) {
    }

    public void onReset() {
    }

    public abstract void onFileReceived(File file);

    /**
     * Records exception as suppressed by receiver. It picks the direct call or a reflective one by
     * the SDK level held in SdkLevelHolder.
     */
    public static void addSuppressedSafely(Throwable receiver, Throwable exception) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Throwable.addSuppressed throws IllegalArgumentException when a throwable suppresses
        // itself, so that case is skipped silently.
        if (receiver != exception) {
            Integer sdk = SdkLevelHolder.sdkLevel;
            // Below 19 the reflective Method is used when one is held; without it the exception is
            // dropped. A null sdkLevel falls through to the direct call.
            if (sdk != null && sdk.intValue() < 19) {
                Method method = SuppressedMethodHolder.addSuppressedMethod;
                if (method != null) {
                    try {
                        method.invoke(receiver, exception);
                    } catch (Throwable invokeError) {
                        // Any failure from invoke, checked or not, is rethrown without wrapping.
                        throw rethrowUnchecked(invokeError);
                    }
                    return;
                }
                return;
            }
            receiver.addSuppressed(exception);
        }
    }

    /**
     * Null is ignored and any IOException from close() is swallowed, so callers can use this in
     * finally blocks without extra handling.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null && (closeable instanceof Closeable)) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Compares elementCount slots of sequence, starting at offset i, with the list in order, using
     * null-safe equality. For example, sequence [x, a, b] with i=1 and count 2 equals list [a, b].
     * A size mismatch returns false before any element is read.
     */
    public static final boolean sequenceEqualsList(Object[] sequence, int i, int elementCount, List list) {
        if (elementCount != list.size()) {
            return false;
        }
        for (int i3 = 0; i3 < elementCount; i3++) {
            if (!Intrinsics.areEqual(sequence[i + i3], list.get(i3))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Renders elementCount slots starting at offset i as "[a, b, c]". The capacity guess of
     * count*3+2 only pre-sizes the builder.
     */
    public static final String arrayToString(Object[] sequence, int i, int elementCount, ArrayBackedList collection) {
        StringBuilder sb = new StringBuilder((elementCount * 3) + 2);
        sb.append("[");
        for (int i7 = 0; i7 < elementCount; i7++) {
            if (i7 > 0) {
                sb.append(", ");
            }
            Object obj = sequence[i + i7];
            // Identity check, so a collection that holds itself prints a marker instead of
            // recursing into its own toString.
            if (obj == collection) {
                sb.append("(this Collection)");
            } else {
                sb.append(obj);
            }
        }
        sb.append("]");
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    // True if current equals expected, or is expected wrapped in one balanced pair of outer parentheses.
    public static final boolean matchesNestedExpression(String current, String expected) {
        Intrinsics.checkNotNullParameter(current, "current");
        if (current.equals(expected)) {
            return true;
        }
        if (current.length() == 0) {
            return false;
        }
        // Scans once, tracking parenthesis depth. With expected "a b", "( a b )" succeeds;
        // "(a)(b)" fails when depth returns to 0 before the last char; "((a b))" fails because
        // only one outer pair is stripped, leaving "(a b)".
        int depth = 0;
        int index = 0;
        while (true) {
            if (index >= current.length()) {
                if (depth != 0) {
                    return false;
                }
                // Reached only when the first char was '(' and depth first returned to 0 at the
                // last char, so these two chars are the outer pair being removed.
                String inner = current.substring(1, current.length() - 1);
                Intrinsics.checkNotNullExpressionValue(inner, "substring(...)");
                return Intrinsics.areEqual(StringSplitter.trim(inner).toString(), expected);
            }
            char c = current.charAt(index);
            int index2 = index + 1;
            if (index == 0 && c != '(') {
                return false;
            }
            if (c == '(') {
                depth++;
            } else if (c == ')') {
                depth--;
                if (depth == 0 && index != current.length() - 1) {
                    return false;
                }
            }
            index = index2;
        }
    }

    public static final String formatCollection(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "collection");
        // A non-empty collection is joined and formatted, then followed by "},"; an empty one
        // yields just " }".
        return !collection.isEmpty() ?
                TextFormatter.format(ListUtils.join(collection, ",\n", "\n", "\n", null, 56)) + "}," :
                " }";
    }

    public static boolean isContentUri(Uri uri) {
        // Compares the scheme case-sensitively, so only a lower-case "content" scheme matches, and
        // a null uri or scheme gives false.
        return uri != null && "content".equals(uri.getScheme());
    }

    /**
     * Sets indices i up to size-1 to null. Nothing happens when i >= size, and an end past the
     * array throws ArrayIndexOutOfBoundsException.
     */
    public static final void clearRange(int i, int size, Object[] objArr) {
        Intrinsics.checkNotNullParameter(objArr, "<this>");
        int num;
        for (num = i; num < size; ++num) {
            objArr[num] = null;
        }
    }

    /**
     * Shows an input dialog prefilled with the inverse of the currency's exchange rate. The
     * positive button's SettingsFragment listener gets the holder, currency, context and action.
     */
    public static final void showCurrencyDialog(final Context context, final Currency2 currency, final Function2 action) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(currency, "currency");

        final String dialogTitle = ViewUtils.getStringSafe(2131886283, "", new Object[0]);
        final String hint = ViewUtils.getStringSafe(2131886181, "", new Object[0]);
        final Spannable hintSpannable = ViewUtils.applyColorResSpan(2131099689, 0, hint.length(), hint);

        // Shows the inverse of the stored rate, so a rate of "4" is displayed from 0.25. If
        // parsing gives zero, the double division yields Infinity rather than throwing.
        double rateValue = 1.0 / AppUtils.parseDoubleOrZero(currency.exchangeRate);
        final String formattedRate = AppUtils.formatDouble(6, rateValue);
        final String disclaimer = ViewUtils.getStringSafe(2131886190, "", new Object[0]);

        // The listener is built before the EditText exists, so it gets this holder, which is
        // filled in once show() has inflated the view.
        final RefHolder holder = new RefHolder();
        MaterialAlertDialogBuilder builder = ViewUtils.createHelper(context);
        builder.setTitle(dialogTitle);
        builder.setView(2131493010);
        builder.setNegativeButton(hintSpannable, null);

        builder.setPositiveButton(disclaimer,
                new SettingsFragment(holder, currency, context, action)
        );

        EditText editText = (EditText) builder.show().findViewById(2131296742);
        holder.value = editText;
        if (editText != null) {
            // 8194 is TYPE_CLASS_NUMBER (2) combined with TYPE_NUMBER_FLAG_DECIMAL (8192),
            // allowing decimal digits only.
            editText.setInputType(8194);
            editText.setText(formattedRate);
            // Posted to the view's queue, so the task runs after show() and the current layout
            // pass rather than at once.
            editText.post(new KeyboardToggleTask(editText, true));
        }
    }

    /**
     * Shows a fixed confirmation dialog whose positive button runs action through
     * CallbackDialogClickListener. A colored negative button, which only dismisses, is added only
     * when colored is true.
     */
    public static final void showConfirmDialog(Context context, boolean colored, Function0 action) {
        Intrinsics.checkNotNullParameter(context, "context");
        MaterialAlertDialogBuilder builder = ViewUtils.createHelper(context);
        builder.setTitle(2131886295);
        builder.setMessage(2131886406);
        builder.setPositiveButton(2131886190, new CallbackDialogClickListener(0, action));
        if (colored) {
            String text = ViewUtils.getStringSafe(2131886181, "", new Object[0]);
            Spannable span = ViewUtils.applyColorResSpan(2131099689, 0, text.length(), text);
            builder.setNegativeButton(span, null);
        }
        builder.show();
    }

    public static String stackTraceToString(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        // The PrintWriter is not auto-flushing, so the flush below is needed before reading the
        // StringWriter's contents.
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        String result = stringWriter.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    /**
     * Splits the string into chunks of four chars joined by spaces, for example "abcdefghij"
     * becomes groups "abcd", "efgh" and "ij". Empty input gives an empty list to join.
     */
    public static final String groupByFour(String input) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        int len = input.length();
        int numFullGroups = len / 4;
        int partialGroup = len % 4 == 0 ? 0 : 1;

        List<String> groups = new ArrayList<>(numFullGroups + partialGroup);
        int start = 0;
        while (start >= 0 && start < len) {
            int end = start + 4;
            // The end >= 0 and start >= 0 checks stop the loop if start + 4 overflows int on very
            // long input, and a short last chunk is cut at len.
            String group = String.valueOf(input.subSequence(start, end >= 0 && end <= len ? end : len));
            groups.add(group);
            start = end;
        }

        return ListUtils.join(groups, " ", null, null, null, 62);
    }

    // Throws any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so no ClassCastException arises and the original throwable
        // propagates unchanged. The RuntimeException return type lets callers write "throw
        // rethrowUnchecked(e)".
        throw (T) thrown;
    }
}
