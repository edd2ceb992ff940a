/*
 * Gathers static helpers used across the app: filtering bills by per-type visibility flags,
 * loading drawables through a themed path with fallbacks, asking a list of image header parsers
 * for orientation or type from a stream or buffer, checking a feature name against the known
 * features, building currency and confirmation dialogs, and resolving path strings against two
 * storage directories. The helpers share little state. The exception is the volatile
 * useAppCompatDrawables flag: once loadDrawable sees NoClassDefFoundError, the flag is cleared and
 * every later load skips the themed path. loadDrawable delegates to getDrawableWithTheme, and the
 * three header methods follow the same try-each-parser-then-rewind loop.
 */
package app.common;




import app.account.Bill;
import app.account.Currency2;

import app.buffers.BufferPools;
import app.calendar.util.ViewUtils;



import app.currency.DelayedRequest;


import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.drawables.LazyFactory;

import app.features.Feature;
import app.features.FeatureBase;
import app.features.FeatureHolder;
import app.features.FeatureRegistry;

import kotlin.jvm.functions.Function2;

import app.holders.ResultHolder;

import app.imaging.HeaderParser;

import app.lists.ListUtils;




import app.pools.ListSelectionHandler;

import app.resources.ItemOwner;

import app.setup.StringUtils;

import app.storage.StorageDirs;

import app.streams.RewindableStream;

import helpers.EnumUtils;

import app.themes.ThemeContextWrapper;

import app.ui.ConfirmClickListener;
import app.ui.CurrencyConfirmListener;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.view.View;
import android.widget.EditText;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppUtils
{
    /**
     * Volatile so that once any thread turns it off in loadDrawable, other threads also stop
     * trying the themed path; nothing in this class sets it back to true.
     */
    public static volatile boolean useAppCompatDrawables = true;

    /**
     * Returns silently only when both values are positive; otherwise it throws
     * IllegalArgumentException. The message depends on whether the two are equal: size 3, step 0
     * gives "Both size 3 and step 0 must be greater than zero.", while size 0, step 0 gives a
     * message built from size alone by EnumUtils.describe.
     */
    public static final void validateSizeAndStep(final int size, final int step) {
        if (size > 0) {
            if (step > 0) {
                return;
            }
        }
        String s;
        if (size != step) {
            s = "Both size " + size + " and step " + step + " must be greater than zero.";
        }
        else {
            s = EnumUtils.describe(size, "size ", " must be greater than zero.");
        }
        throw new IllegalArgumentException(s.toString());
    }

    /**
     * Ignores null and swallows any IOException from close, so a close failure cannot hide the
     * caller's main result; unchecked exceptions from close still propagate.
     */
    public static void closeQuietly(final Closeable closeable) {
        if (closeable != null) {
            try {
                if (closeable instanceof Closeable) {
                    closeable.close();
                }
            }
            catch (IOException ex) {}
        }
    }

    // Drops every item that one of the enabled exclusion flags matches.
    public static final ArrayList filterSupportedItems(final List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Each flag is read once before the loop, so every element is judged against the same
        // settings even if they change during the pass.
        final boolean hidesType2 = ListUtils.hidesType2();
        final boolean hidesArchived = ListUtils.hidesArchived();
        final boolean hidesTypes12And13 = ListUtils.hidesTypes12And13();
        final boolean hidesType11 = ListUtils.hidesType11();
        final boolean hidesType3 = ListUtils.hidesType3();
        final boolean hidesType4 = ListUtils.hidesType4();
        final boolean hidesType5 = ListUtils.hidesType5();
        final boolean hidesType6 = ListUtils.hidesType6();
        final boolean hidesType7 = ListUtils.hidesType7();
        final boolean hidesType8 = ListUtils.hidesType8();
        final boolean hidesType18 = ListUtils.hidesType18();
        final boolean hidesPaid = ListUtils.hidesPaid();
        // Builds a new list and leaves the input unchanged. Every element must be a Bill or
        // the cast throws ClassCastException. One flag covers both types 12 and 13.
        final ArrayList list2 = new ArrayList();
        final Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            final Bill billModel = (Bill)next;
            // An element is dropped when any enabled flag matches it. Type checks compare the type
            // field, while archived and paid go through the Bill methods. With only hidesPaid on,
            // a paid type 2 bill is dropped and an unpaid one is kept.
            if ((hidesType2 && billModel.type == 2) || (hidesArchived && billModel.isArchived()) || (hidesTypes12And13 && (billModel.type == 13 || billModel.type == 12)) || (hidesType11 && billModel.type == 11) || (hidesType3 && billModel.type == 3) || (hidesType4 && billModel.type == 4) || (hidesType5 && billModel.type == 5) || (hidesType6 && billModel.type == 6) || (hidesType7 && billModel.type == 7) || (hidesType8 && billModel.type == 8) || (hidesType18 && billModel.type == 18) || (hidesPaid && billModel.isPaid())) {
                continue;
            }
            // The original element is kept, not a copy, and input order is preserved.
            list2.add(next);
        }
        return list2;
    }

    /**
     * When useAppCompatDrawables is set, the themed load through getDrawableWithTheme on context2
     * is tried first. NoClassDefFoundError clears the flag for good and falls through, as does
     * Resources.NotFoundException. IllegalStateException is rethrown unless the two contexts
     * belong to different packages; in that case context2.getDrawable loads the resource without
     * the given theme.
     */
    public static Drawable loadDrawable(final Context context, final Context context2, final int n, Resources.Theme theme) {
        try {
            if (AppUtils.useAppCompatDrawables) {
                return getDrawableWithTheme(context2, n, theme);
            }
        }
        catch (NoClassDefFoundError noClassDefFoundError) {
            AppUtils.useAppCompatDrawables = false;
        }
        catch (IllegalStateException ex) {
            if (!context.getPackageName().equals(context2.getPackageName())) {
                return context2.getDrawable(n);
            }
            throw ex;
        }
        catch (Resources.NotFoundException ex2) {}
        // On the fallback path, context2's own theme is used when no theme was supplied.
        if (theme == null) {
            theme = context2.getTheme();
        }
        final Resources resources = context2.getResources();
        final ThreadLocal local = ItemOwner.local;
        return resources.getDrawable(n, theme);
    }

    /**
     * Returns the first orientation other than -1 reported by the parsers, tried in list order; a
     * null stream or an empty parser list yields -1.
     */
    public static int getOrientationFromStream(final ArrayList list, InputStream rewindableStream, final ListSelectionHandler listSelectionHandler) throws IOException {
        if (rewindableStream == null) {
            return -1;
        }
        // Parsers read the same stream one after another, so it must support mark/reset; streams
        // that do not are wrapped in RewindableStream.
        if (!rewindableStream.markSupported()) {
            rewindableStream = new RewindableStream(rewindableStream, listSelectionHandler);
        }
        // 5242880 bytes is 5 MiB. This is the most any parser may read while reset is still
        // guaranteed to return to this mark.
        rewindableStream.mark(5242880);
        for (int size = list.size(), i = 0; i < size; ++i) {
            final HeaderParser headerParser = (HeaderParser)list.get(i);
            try {
                final int orientation = headerParser.readOrientation(rewindableStream, listSelectionHandler);
                if (orientation != -1) {
                    return orientation;
                }
                continue;
            }
            finally {
                // Runs on every exit, including a returned result or an IOException from the
                // parser. The next parser, or the caller, therefore sees the stream from the
                // marked position.
                rewindableStream.reset();
            }
        }
        return -1;
    }

    /**
     * Same mark/try/reset loop as getOrientationFromStream, but it stops at the first type that is
     * not UNKNOWN; a null stream, or no parser deciding, gives UNKNOWN.
     */
    public static ImageHeaderParser$ImageType getImageType(final ArrayList list, InputStream rewindableStream, final ListSelectionHandler listSelectionHandler) throws IOException {
        if (rewindableStream == null) {
            return ImageHeaderParser$ImageType.UNKNOWN;
        }
        if (!rewindableStream.markSupported()) {
            rewindableStream = new RewindableStream(rewindableStream, listSelectionHandler);
        }
        rewindableStream.mark(5242880);
        for (int size = list.size(), i = 0; i < size; ++i) {
            final HeaderParser headerParser = (HeaderParser)list.get(i);
            try {
                final ImageHeaderParser$ImageType type = headerParser.getType(rewindableStream);
                if (type != ImageHeaderParser$ImageType.UNKNOWN) {
                    return type;
                }
                continue;
            }
            finally {
                rewindableStream.reset();
            }
        }
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    /**
     * All parsers share one ByteBuffer, and after each attempt its position is set to 0 rather
     * than to where it started. A buffer passed in at a non-zero position therefore comes back at
     * 0 once any parser has run, and parsers after the first see it from the start.
     */
    public static ImageHeaderParser$ImageType getImageTypeFromBuffer(final ArrayList list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser$ImageType.UNKNOWN;
        }
        for (int size = list.size(), i = 0; i < size; ++i) {
            final HeaderParser headerParser = (HeaderParser)list.get(i);
            try {
                final ImageHeaderParser$ImageType typeFromBuffer = headerParser.getTypeFromBuffer(byteBuffer);
                if (typeFromBuffer != ImageHeaderParser$ImageType.UNKNOWN) {
                    return typeFromBuffer;
                }
                continue;
            }
            finally {
                final AtomicReference pool = BufferPools.pool;
                ((Buffer)byteBuffer).position(0);
            }
        }
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    /**
     * Only an exact, case-sensitive "content" scheme matches; a null uri or a null scheme gives
     * false.
     */
    public static boolean isContentUri(final Uri uri) {
        return uri != null && "content".equals(uri.getScheme());
    }

    /**
     * Collects every entry of Feature.ALL whose name equals obj and returns true if any match is
     * stable or beta, false if none is. A name with no match at all throws RuntimeException
     * instead of returning false.
     */
    public static boolean isFeatureEnabled(final String obj) {
        final FeatureRegistry registry = FeatureHolder.registry;
        final Collection collection = Collections.unmodifiableSet(Feature.ALL);
        final HashSet hashSet = new HashSet();
        for (final FeatureBase next : (Collection<FeatureBase>)collection) {
            if (((Feature)next).name.equals(obj)) {
                hashSet.add(next);
            }
        }
        if (!hashSet.isEmpty()) {
            final Iterator iterator2 = hashSet.iterator();
            while (iterator2.hasNext()) {
                final Feature feature = (Feature)iterator2.next();
                if (feature.isStable() || feature.isBeta()) {
                    return true;
                }
            }
            return false;
        }
        throw new RuntimeException("Unknown feature ".concat(obj));
    }

    /**
     * With a theme, the context is wrapped in a ThemeContextWrapper carrying that theme and the
     * configuration of the theme's resources, which is what LazyFactory.load then resolves
     * against. With a null theme, context is passed through unchanged.
     */
    public static Drawable getDrawableWithTheme(final Context context, final int n, final Resources.Theme theme) {
        Context context2 = context;
        if (theme != null) {
            final ThemeContextWrapper wrapper = new ThemeContextWrapper(context);
            wrapper.theme = theme;
            wrapper.applyConfiguration(theme.getResources().getConfiguration());
            context2 = wrapper;
        }
        return LazyFactory.load(context2, n);
    }

    /**
     * Shows an editable dialog prefilled with the inverse of the currency's rate. For example, if
     * rateValue returns 4.0, the field starts with 0.25 as formatted by formatNumber. The confirm
     * listener is given the ResultHolder before the field exists and reads it later.
     */
    public static final void showCurrencyDialog(final Context context, final Currency2 currency, final Function2 action2) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(currency, "currency");
        final String stringSafe = ViewUtils.getStringSafe(2131886284, "", new Object[0]);
        final Spannable applyColorSpanDefault = ViewUtils.applyColorResSpan(2131099689, ViewUtils.getStringSafe(2131886181, "", new Object[0]));
        final String formatNumber = app.background.AppUtils.formatNumber(6, 1.0 / app.background.AppUtils.rateValue(currency.rate));
        final String stringSafe2 = ViewUtils.getStringSafe(2131886190, "", new Object[0]);
        final ResultHolder resultHolder = new ResultHolder();
        final MaterialAlertDialogBuilder helper = ViewUtils.createHelper(context);
        helper.setTitle(stringSafe);
        helper.setView(2131493011);
        helper.setNegativeButton(applyColorSpanDefault, null);
        helper.setPositiveButtonText(stringSafe2, new CurrencyConfirmListener(resultHolder, currency, context, action2));
        // The field can only be looked up after show() has created the dialog's views, so it is
        // stored into the holder here, after the listener was built. If the lookup returns null,
        // the holder keeps null and no text is set.
        final EditText editText = (EditText)helper.show().findViewById(2131296746);
        resultHolder.value = editText;
        if (editText != null) {
            editText.setInputType(8194);
            editText.setText(formatNumber);
            // Posted rather than run directly, so it executes on the field's UI thread after the
            // current message has finished.
            editText.post(new DelayedRequest(editText, true));
        }
    }

    /**
     * The positive button runs obj through ConfirmClickListener. The negative button, which has no
     * listener, is added only when b is true; otherwise the positive button is the only one.
     */
    public static final void showConfirmDialog(final Context context, final boolean b, final Function0 obj) {
        Intrinsics.checkNotNullParameter(context, "context");
        final MaterialAlertDialogBuilder helper = ViewUtils.createHelper(context);
        helper.setTitle(2131886296);
        helper.setMessage(2131886412);
        helper.setPositiveButton(2131886190, new ConfirmClickListener(0, obj));
        if (b) {
            helper.setNegativeButton(ViewUtils.applyColorResSpan(2131099689, ViewUtils.getStringSafe(2131886181, "", new Object[0])), null);
        }
        helper.show();
    }

    /**
     * Returns null, not an empty list, for empty input, so callers must handle null. Each path is
     * resolved by StringUtils.resolvePath against the string forms of two storage directories,
     * keeping input order; String.valueOf turns a null File into the text "null" instead of
     * throwing.
     */
    public static final ArrayList toFilePaths(final List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList map;
        if (list.isEmpty()) {
            map = null;
        }
        else {
            final ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            final Iterator<String> iterator = list.iterator();
            while (iterator.hasNext()) {
                final String path = iterator.next();
                final StorageDirs instance = StorageDirs.INSTANCE;
                list2.add(StringUtils.resolvePath(path, String.valueOf((File)StorageDirs.lazyDir.getValue()), String.valueOf(StorageDirs.dirPath())));
            }
            map = list2;
        }
        return map;
    }

    public abstract long getContentLength();

    public abstract View findView(final int p0);

    public abstract boolean isAvailable();
}
