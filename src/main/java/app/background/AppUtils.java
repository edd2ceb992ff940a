/*
 * Static helpers shared across the app: number parsing and formatting with US-symbol
 * DecimalFormats, amount display with sign and currency label, Base64-to-UTF-8 decoding, asset
 * reading, Uri-to-File conversion, logging that buffers entries in memory and sends them from a
 * coroutine, and thin wrappers over brv's RecyclerView extensions. Several helpers catch any
 * throwable, wrap it as a kotlin Result failure and then return a fallback (the input, zero, an
 * empty string or null) instead of throwing. The log buffer and the Json instance are built lazily
 * on first use and then shared by all callers. formatAmountWithSign loads a preset flag once and
 * caches it in SettingsViewModel3. The one-line methods near the end only forward to the core
 * helpers under other names.
 */
package app.background;




import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import app.account.Currency2;
import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;
import app.calendar.util.ProcessUtils;
import kotlin.io.TextStreamsKt;
import app.launch.MainApplication;
import app.privacy.AppBootstrap;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import coroutines.CoroutineHelper;
import kotlin.LazyKt;
import kotlin.ResultKt;
import providers.LazyInitializer;
import kotlin.Result;
import kotlin.Lazy;
import kotlinx.serialization.json.Json;
import app.sync2.PersetFlagJob;
import app.sync2.SettingsViewModel3;
import app.core.AppContext;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public abstract class AppUtils {
    /**
     * Lazily built buffer of pending LogMsg entries. log and flushLogs cast it to
     * CopyOnWriteArrayList, so appends from several threads and the copy-then-remove in flushLogs
     * work on a thread-safe list.
     */
    public static final Lazy logEntries = LazyKt.lazy(new LazyInitializer(18));
    /**
     * Lazily built Json instance. getRepository and its aliases all return this one object,
     * created on first access.
     */
    public static final Lazy repository = LazyKt.lazy(new LazyInitializer(19));
    /**
     * Grouped format that keeps the full fraction. parseFormattedNumber uses it to regroup the
     * integer part of typed text.
     */
    public static final DecimalFormat decimalFormat;
    /**
     * No grouping and at most two fraction digits, with trailing zeros dropped: 3.14159 gives
     * "3.14" and 2.5 gives "2.5". formatFloat and formatDouble use it when decimals is 2.
     */
    public static final DecimalFormat plainDecimalFormat;
    /**
     * Grouped, with exactly two decimals: 1234.5 gives "1,234.50". formatAmountWithSign uses it
     * when the preset flag is on.
     */
    public static final DecimalFormat moneyFormat;
    // JPY, VND, THB 等货币没有小数位
    public static final Set zeroDecimalCurrencies;

    public static final Lazy lazyLocale;

    static {
        // All three formats use US symbols, so the decimal point is '.' and the grouping mark is
        // ',' whatever the device locale. parseFormattedNumber depends on exactly those characters
        // when it removes commas and splits on the point.
        Locale locale = Locale.US;
        DecimalFormat format = new DecimalFormat("#,##0.#", new DecimalFormatSymbols(locale));
        // The pattern alone allows one fraction digit. Raising the limit to 340 prints a double's
        // whole fraction instead of rounding it to one place.
        format.setMaximumFractionDigits(340);
        decimalFormat = format;
        plainDecimalFormat = new DecimalFormat("0.##", new DecimalFormatSymbols(locale));
        moneyFormat = new DecimalFormat("#,##0.00", new DecimalFormatSymbols(locale));
        zeroDecimalCurrencies = ArraysKt.toSet(new String[]{"JPY", "VND", "THB"});
        lazyLocale = LazyKt.lazy(new LazyInitializer(20));
    }

    /**
     * Decodes Base64 without line wrapping and reads the bytes as UTF-8. An empty input skips the
     * decoder and yields "". Malformed input is not caught here, so Base64.decode's
     * IllegalArgumentException reaches the caller.
     */
    public static final String base64Decode(String value) {
        Intrinsics.checkNotNullParameter(value, "<this>");
        byte[] bytes;
        if (value.length() == 0) {
            bytes = new byte[0];
        } else {
            bytes = Base64.decode(value, Base64.NO_WRAP);
        }
        Intrinsics.checkNotNullExpressionValue(bytes, "base64Decode(...)");
        return new String(bytes, Charsets.UTF_8);
    }

    /**
     * Returns the default locale, or Locale.CHINA when getDefault throws. The caught throwable is
     * wrapped as a Result failure and then replaced by that fallback.
     */
    public static final Locale getSafeLocale() {
        Object result;
        try {
            result = Locale.getDefault();
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        Locale fallback = Locale.CHINA;
        if (result instanceof Result.Failure) {
            result = fallback;
        }
        Intrinsics.checkNotNullExpressionValue(result, "getOrDefault(...)");
        return (Locale) result;
    }

    /**
     * The first call builds the Json through the lazy holder. Every later call returns the same
     * instance.
     */
    public static final Json getRepository() {
        return (Json) repository.getValue();
    }

    /**
     * Rewrites a numeric string in plain notation without trailing zeros: "1.500" gives "1.5" and
     * "1E+3" gives "1000". Zero of any scale or sign is rebuilt as scale-0 zero, so "-0.00" gives
     * "0". Text BigDecimal cannot parse, such as "abc", comes back unchanged.
     */
    public static final String normalizeDecimal(String value) {
        Intrinsics.checkNotNullParameter(value, "<this>");

        Object result;
        try {
            BigDecimal bd = new BigDecimal(value);
            BigDecimal stripped = 0 == bd.signum() ? new BigDecimal(BigInteger.ZERO, 0) : bd.stripTrailingZeros();
            result = stripped.toPlainString();
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }

        return (String) (!(result instanceof Result.Failure) ? result : value);
    }

    /**
     * Returns value[start, end) when the range is valid. When the range is out of bounds or
     * reversed, the whole value is returned instead. A null value throws inside the try, the throw
     * is caught, and null is returned.
     */
    public static final String safeSubstring(String value, int start, int end) {
        Object result;
        try {
            String tmp = value.substring(start, end);
            Intrinsics.checkNotNullExpressionValue(tmp, "substring(...)");
            result = tmp;
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }

        if (result instanceof Result.Failure) {
            result = value;
        }

        return (String) result;
    }

    /**
     * Null or unparsable text gives 0.0. "12.5" gives 12.5, but "1,234" gives 0.0 because commas
     * are not accepted.
     */
    public static final double parseDoubleOrZero(String value) {
        if (value != null) {
            Double parsed = StringsKt.toDoubleOrNull(value);
            if (parsed != null) {
                return parsed;
            }
        }
        return 0.0D;
    }

    /**
     * toFloatOrNull checks the text first, so Float.parseFloat only sees text that parses. Null or
     * unparsable text gives 0f.
     */
    public static final float parseFloatOrZero(String value) {
        if (value != null) {
            Float parsed = null;
            try {
                if (StringsKt.toFloatOrNull(value) != null) {
                    parsed = Float.parseFloat(value);
                }
            } catch (NumberFormatException e) {
                // not a float, falls back to zero
            }
            if (parsed != null) {
                return parsed;
            }
        }
        return 0.0F;
    }

    /**
     * Whole values, and any value when decimals is below 1, are truncated to a long and printed
     * without a point: (3.0, 2) gives "3" and (3.7, 0) gives "3". Otherwise a "0.#…" pattern with
     * decimals optional digits is used, so trailing zeros drop: (3.14159, 3) gives "3.142" and
     * (2.5, 2) gives "2.5".
     */
    public static final String formatFloat(float value, int decimals) {
        String result;
        if (value % 1.0F != 0.0F && decimals >= 1) {
            // Two decimals reuse the shared plainDecimalFormat instead of building a new format on
            // each call.
            if (decimals == 2) {
                result = plainDecimalFormat.format(Float.valueOf(value));
            } else {
                DecimalFormat format = new DecimalFormat("0." + StringsKt.repeat("#", decimals), new DecimalFormatSymbols(Locale.US));
                result = format.format(Float.valueOf(value));
            }

            Intrinsics.checkNotNull(result);
        } else {
            result = String.valueOf((long) value);
        }

        return result;
    }

    /**
     * Uses the same rules as formatFloat, with the arguments in the other order. (2, 1234.567)
     * gives "1234.57" with no grouping, and (4, -2.0) gives "-2". The long cast saturates for
     * magnitudes beyond the long range.
     */
    public static final String formatDouble(int decimals, double value) {
        String result;
        if (value % 1.0D != 0.0D && decimals >= 1) {
            if (decimals == 2) {
                result = plainDecimalFormat.format(value);
            } else {
                DecimalFormat format = new DecimalFormat("0." + StringsKt.repeat("#", decimals), new DecimalFormatSymbols(Locale.US));
                result = format.format(value);
            }

            Intrinsics.checkNotNull(result);
        } else {
            result = String.valueOf((long) value);
        }

        return result;
    }

    /**
     * Regroups a typed number. Commas are removed, the part before the first '.' is reformatted
     * with thousands separators, and the text after it is appended exactly as typed, so a trailing
     * point or zeros survive while the user edits. "1234567.50" gives "1,234,567.50", "1234."
     * gives "1,234." and "" gives "". Text whose integer part fails to parse, such as "abc" or "."
     * (empty integer part), returns unchanged.
     */
    public static final String parseFormattedNumber(String value) {
        Intrinsics.checkNotNullParameter(value, "<this>");

        Object result;
        try {
            String cleanedValue = StringsKt.replace(value, ",", "", false);
            result = cleanedValue;
            if (cleanedValue.length() != 0) {
                String rawMain = cleanedValue;
                if (StringsKt.contains(cleanedValue, ".", false)) {
                    List<?> parts = StringsKt.split(cleanedValue, new String[]{"."}, false, 0);
                    rawMain = (String) parts.get(0);
                }
                String rawDec = "";

                if (StringsKt.contains(cleanedValue, ".", false)) {
                    List<?> parts = StringsKt.split(cleanedValue, new String[]{"."}, false, 0);
                    rawDec = "." + parts.get(1);
                }
                String formattedMain = decimalFormat.format(Double.parseDouble(rawMain));
                result = formattedMain + rawDec;
            }
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }

        return (String) (!(result instanceof Result.Failure) ? result : value);
    }

    /**
     * Returns null rather than 0 when the key is absent, so callers can tell an unset time from
     * epoch zero.
     */
    public static Long getSelectedTime(Bundle bundle) {
        return bundle.containsKey("key_select_time") ? Long.valueOf(bundle.getLong("key_select_time", 0L)) : null;
    }

    /**
     * When ProcessUtils matches the current process, the message goes to logcat and into the
     * buffer. The buffer is flushed once it holds five or more entries, or at once when force is
     * set. In any other process, the text is sent as a broadcast limited to this package in the
     * "msg" extra, and nothing is buffered locally.
     */
    public static final void log(String msg, boolean force) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        AppBootstrap router = MainApplication.routerHub;
        if (ProcessUtils.isCurrentProcessName(AppBootstrap.getAppContext(), "")) {
            Log.v("DAAKLEDGER", msg);
            ((CopyOnWriteArrayList) logEntries.getValue()).add(new LogMsg(System.currentTimeMillis(), msg));
            if (!force && ((CopyOnWriteArrayList) logEntries.getValue()).size() < 5) {
                return;
            }

            flushLogs();
        } else {
            // Other processes hand the message to the main process
            Context context = AppBootstrap.getAppContext();
            Intent intent = new Intent(AppBootstrap.getAppContext().getPackageName() + ".action.LOG4RUL");
            intent.setPackage(AppBootstrap.getAppContext().getPackageName());
            intent.putExtra("msg", msg);
            context.sendBroadcast(intent);
        }
    }

    /**
     * Prefixes "(C) " and forces a flush, which also sends every entry buffered before this one.
     */
    public static void logCriticalMessage(String msg) {
        log("(C) ".concat(msg), true);
    }

    /**
     * Snapshots the buffer and removes the snapshot's entries, so messages added meanwhile wait
     * for the next flush. The snapshot then goes to a NetworkRequestTask launched in GlobalScope,
     * so the caller does not wait. An empty buffer still launches a task with an empty list.
     */
    public static final void flushLogs() {
        ArrayList logs4send = new ArrayList((CopyOnWriteArrayList) logEntries.getValue());
        ((CopyOnWriteArrayList) logEntries.getValue()).removeAll(logs4send);
        NetworkRequestTask task = new NetworkRequestTask(logs4send);
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> task.invoke(scope, cont));
    }

    /**
     * Reads a whole asset as UTF-8. closeFinally closes the reader on both the normal and the
     * throwing path. Any failure, such as a missing asset or a read error, yields "" rather than
     * an exception.
     */
    public static final String readAssetText(String assetName) {
        Object result;
        try {
            AppBootstrap router = MainApplication.routerHub;
            Context context = AppBootstrap.getAppContext();
            InputStream txtFile = context.getAssets().open(assetName);
            Intrinsics.checkNotNullExpressionValue(txtFile, "open(...)");
            Charset encode = Charsets.UTF_8;
            InputStreamReader readfile = new InputStreamReader(txtFile, encode);
            BufferedReader reader = new BufferedReader(readfile, 8192);
            try {
                result = TextStreamsKt.readText(reader);
            } catch (Throwable t) {
                CloseableKt.closeFinally(reader, t);
                throw t;
            }
            CloseableKt.closeFinally(reader, null);
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }

        if (result instanceof Result.Failure) {
            result = "";
        }

        return (String) result;
    }

    /**
     * Removes every comma, '+' and '-', then drops the first remaining character if it is not a
     * digit. "-¥1,200" gives "1200" and "+12" gives "12". Only one leading non-digit is dropped.
     * Empty text stays "", because safeSubstring falls back to the input.
     */
    public static final String stripSignPrefix(String value) {
        String str = StringsKt.replace(
                StringsKt.replace(
                        StringsKt.replace(value, ",", "", false),
            "+", "", false),
                "-", "", false);
        Character firstChar = str.length() == 0 ? null : str.charAt(0);
        if (firstChar == null || !Character.isDigit(firstChar.charValue())) {
            str = safeSubstring(str, 1, str.length());
        }

        return str;
    }

    public static final int signFactor(boolean negative) {
        return negative ? -1 : 1;
    }

    /**
     * Parses the text as a Uri and converts it with AppContext.toFile. Any exception during
     * parsing or conversion gives null.
     */
    public static final File uriToFile(String value) {
        Intrinsics.checkNotNullParameter(value, "<this>");

        Object result;
        try {
            Uri asUri = Uri.parse(value);
            result = AppContext.toFile(asUri);
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }

        if (result instanceof Result.Failure) {
            result = null;
        }

        return (File) result;
    }

    /**
     * Follows Kotlin's default-argument mask. Bit 1 forces isPositive to false, bit 2 turns on
     * keeping a leading minus, bit 4 clears currency and bit 8 clears ignoreCurrency. No parameter
     * controls the minus sign, so it is kept only when bit 2 is set.
     */
    public static String formatAmountWithSign(String amountStr, boolean isPositive, Currency2 currency, boolean ignoreCurrency, int defaultFlags) {
        // defaultFlags marks the arguments left at their defaults
        if ((defaultFlags & 1) != 0) {
            isPositive = false;
        }
        int keepMinus;
        if ((defaultFlags & 2) != 0) {
            keepMinus = 1;
        } else {
            keepMinus = 0;
        }
        if ((defaultFlags & 4) != 0) {
            currency = null;
        }
        if ((defaultFlags & 8) != 0) {
            ignoreCurrency = false;
        }

        String output;
        // A null or empty amount skips all formatting; null comes back as "".
        if (amountStr != null && amountStr.length() != 0) {
            String currencyWithSpaces;
            if (currency != null) {
                // The label is built from the currency's text with a space on each side. A blank
                // result counts as no label.
                currencyWithSpaces = " " + currency + " ";
                if (StringsKt.isBlank(currencyWithSpaces)) {
                    currencyWithSpaces = "";
                }
            } else {
                currencyWithSpaces = null;
            }

            if (currencyWithSpaces == null) {
                currencyWithSpaces = "";
            }

            // The number is reformatted only when there is a label or ignoreCurrency is set.
            // Otherwise amountStr keeps its own text, including any leading '+'.
            if (ignoreCurrency || currencyWithSpaces.length() > 0) {
                // The preset flag is loaded once. The first call blocks this thread while
                // PersetFlagJob runs on the IO dispatcher, then stores the result in
                // SettingsViewModel3.presetEnabled for later calls.
                Boolean cached = SettingsViewModel3.presetEnabled;
                boolean useMoneyFormat;
                if (cached != null) {
                    useMoneyFormat = cached;
                } else {
                    PersetFlagJob job = new PersetFlagJob();
                    Boolean loaded;
                    try {
                        loaded = (Boolean) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> job.run(cont));
                    } catch (InterruptedException e) {
                        // runBlocking throws this when the waiting thread is interrupted.
                        throw new IllegalStateException(e);
                    }
                    // getClass() throws a NullPointerException here if the job returned null,
                    // before the value is cached or unboxed.
                    loaded.getClass();
                    SettingsViewModel3.presetEnabled = loaded;
                    useMoneyFormat = loaded;
                }
                // The preset path always shows two decimals, while the US number instance groups
                // and keeps up to three: 1234.5 gives "1,234.50" or "1,234.5". Text that fails to
                // parse becomes 0 first, so an already grouped "1,234" turns into "0.00" or "0".
                if (useMoneyFormat) {
                    amountStr = moneyFormat.format(parseDoubleOrZero(amountStr));
                } else {
                    amountStr = NumberFormat.getNumberInstance(Locale.US).format(parseDoubleOrZero(amountStr));
                }
            }

            String currencyCode = currency != null ? currency.code : null;
            Collection currencies = zeroDecimalCurrencies;
            Intrinsics.checkNotNullParameter(currencies, "<this>");
            // With no currency the code is null, and the set never contains null, so the label
            // goes in front.
            boolean isZeroDecimal = currencies.contains(currencyCode);
            Intrinsics.checkNotNull(amountStr);

            String withoutSign;
            // For most currencies, the label replaces the leading sign and sits before the digits.
            // For zero-decimal currencies, it is appended after them. With amount "100",
            // isPositive true, currency text USD and the preset on, the result is "+ USD 100.00".
            // With amount "-5", the same currency and keepMinus off, the result is "USD 5.00";
            // with keepMinus on, it is "- USD 5.00". An unsigned amount gets '+' only when
            // isPositive is true.
            if (StringsKt.startsWith(amountStr, "+", false)) {
                if (!isZeroDecimal) {
                    output = StringsKt.replaceFirst(amountStr, "+", isPositive ? "+".concat(currencyWithSpaces) : currencyWithSpaces, false);
                } else {
                    withoutSign = StringsKt.replaceFirst(amountStr, "+", isPositive ? "+" : "", false);
                    output = withoutSign + currencyWithSpaces;
                }
            } else if (!StringsKt.startsWith(amountStr, "-", false)) {
                output = isZeroDecimal
                        ? (isPositive ? "+" : "") + amountStr + currencyWithSpaces
                        : (isPositive ? "+".concat(currencyWithSpaces) : currencyWithSpaces) + amountStr;
            } else if (!isZeroDecimal) {
                output = StringsKt.replaceFirst(amountStr, "-", keepMinus != 0 ? "-".concat(currencyWithSpaces) : currencyWithSpaces, false);
            } else {
                withoutSign = StringsKt.replaceFirst(amountStr, "-", keepMinus != 0 ? "-" : "", false);
                output = withoutSign + currencyWithSpaces;
            }

            // Trimming removes the label's padding at either end, for example the trailing space
            // of "100.00 JPY ".
            output = StringsKt.trim(output).toString();
        } else {
            output = amountStr != null ? amountStr : "";
        }

        return output;
    }

    // The same helpers under the names the callers use.

    /** Same as zeroDecimalCurrencies: currency codes whose amounts carry no decimals. */
    public static final Set suffixCurrencies = zeroDecimalCurrencies;
    /**
     * Another name for the same set object as zeroDecimalCurrencies.
     */
    public static final Set suffixCurrencyCodes = zeroDecimalCurrencies;

    /**
     * Each of these seven methods returns base64Decode(value) and does nothing else, whatever its
     * name says.
     */
    public static String decodeBase64(String value) { return base64Decode(value); }
    public static String decode(String value) { return base64Decode(value); }
    public static String decodeString(String value) { return base64Decode(value); }
    public static String text(String value) { return base64Decode(value); }
    public static String readString(String value) { return base64Decode(value); }
    public static String decodeKey(String value) { return base64Decode(value); }
    public static String resolvePath(String value) { return base64Decode(value); }

    /**
     * All seven return the one lazily built Json instance.
     */
    public static Json json() { return getRepository(); }
    public static Json getJson() { return getRepository(); }
    public static Json codec() { return getRepository(); }
    public static Json get() { return getRepository(); }
    public static Json getInstance() { return getRepository(); }
    public static Json getJsonCodec() { return getRepository(); }
    public static Json getCodec() { return getRepository(); }

    /**
     * All four return the Locale from getSafeLocale, including countryCode, which returns a Locale
     * and not a code string.
     */
    public static Locale locale() { return getSafeLocale(); }
    public static Locale getLocale() { return getSafeLocale(); }
    public static Locale currentLocale() { return getSafeLocale(); }
    public static Locale countryCode() { return getSafeLocale(); }

    /**
     * All eight parse with parseDoubleOrZero, so normalize returns a double (0.0 on failure),
     * unlike normalizeDecimal, which returns text.
     */
    public static double parse(String value) { return parseDoubleOrZero(value); }
    public static double parseAmount(String value) { return parseDoubleOrZero(value); }
    public static double parseNumber(String value) { return parseDoubleOrZero(value); }
    public static double parseDouble(String value) { return parseDoubleOrZero(value); }
    public static double toDouble(String value) { return parseDoubleOrZero(value); }
    public static double normalize(String value) { return parseDoubleOrZero(value); }
    public static double rateValue(String value) { return parseDoubleOrZero(value); }
    public static double valueOf(String value) { return parseDoubleOrZero(value); }

    /**
     * All nine call formatDouble with decimals first. round, roundTo and scale return the
     * formatted string, not a number.
     */
    public static String format(int decimals, double value) { return formatDouble(decimals, value); }
    public static String round(int decimals, double value) { return formatDouble(decimals, value); }
    public static String roundTo(int decimals, double value) { return formatDouble(decimals, value); }
    public static String roundAmount(int decimals, double value) { return formatDouble(decimals, value); }
    public static String formatNumber(int decimals, double value) { return formatDouble(decimals, value); }
    public static String formatAmount(int decimals, double value) { return formatDouble(decimals, value); }
    public static String formatScaled(int decimals, double value) { return formatDouble(decimals, value); }
    public static String scale(int decimals, double value) { return formatDouble(decimals, value); }
    public static String encode(int decimals, double value) { return formatDouble(decimals, value); }

    /**
     * The float overload forwards to formatFloat, so a whole value or decimals below 1 prints as a
     * truncated integer.
     */
    public static String formatDecimal(float value, int decimals) { return formatFloat(value, decimals); }
    /** The keypad's result: decimals first, then the value (formatDouble). */
    public static String formatDecimal(int decimals, double value) { return formatDouble(decimals, value); }

    /** The amount in a screen text: digits, point and sign only, e.g. "￥1,234.50" gives "1234.50"; "" when it holds none. */
    public static String normalizeAmount(String value) { return value == null ? "" : value.replaceAll("[^0-9.\\-]", ""); }

    /**
     * Both forward to normalizeDecimal: "2.50" gives "2.5", and text that fails to parse comes
     * back unchanged.
     */
    public static String toPlainString(String value) { return normalizeDecimal(value); }
    public static String toFormula(String value) { return normalizeDecimal(value); }

    /**
     * Forwards to parseFormattedNumber: "1234.5" gives "1,234.5".
     */
    public static String groupDigits(String value) { return parseFormattedNumber(value); }

    /**
     * Forwards to safeSubstring, so a bad range returns the whole value.
     */
    public static String substring(String value, int start, int end) { return safeSubstring(value, start, end); }

    /**
     * Both forward to readAssetText, so a missing asset gives "".
     */
    public static String loadAsset(String assetName) { return readAssetText(assetName); }
    public static String readAsset(String assetName) { return readAssetText(assetName); }

    /**
     * All five forward to signFactor: true gives -1 and false gives 1.
     */
    public static int sign(boolean negative) { return signFactor(negative); }
    public static int toSign(boolean negative) { return signFactor(negative); }
    public static int factor(boolean negative) { return signFactor(negative); }
    public static int flagToSign(boolean negative) { return signFactor(negative); }
    public static int getSignFactor(boolean negative) { return signFactor(negative); }

    /**
     * All seven of these entry points pass defaultFlags through unchanged, so each caller supplies
     * its own default mask.
     */
    public static String formatAmountWithSign$default(String amountStr, boolean isPositive, Currency2 currency, boolean ignoreCurrency, int defaultFlags) {
        return formatAmountWithSign(amountStr, isPositive, currency, ignoreCurrency, defaultFlags);
    }

    public static String format(String amountStr, boolean isPositive, Currency2 currency, boolean ignoreCurrency, int defaultFlags) {
        return formatAmountWithSign(amountStr, isPositive, currency, ignoreCurrency, defaultFlags);
    }

    public static String formatMoney(String amountStr, boolean isPositive, Currency2 currency, boolean ignoreCurrency, int defaultFlags) {
        return formatAmountWithSign(amountStr, isPositive, currency, ignoreCurrency, defaultFlags);
    }

    public static String formatAmount(String amountStr, boolean isPositive, Currency2 currency, boolean ignoreCurrency, int defaultFlags) {
        return formatAmountWithSign(amountStr, isPositive, currency, ignoreCurrency, defaultFlags);
    }

    public static String formatAccountAmount(String amountStr, boolean isPositive, Currency2 currency, boolean ignoreCurrency, int defaultFlags) {
        return formatAmountWithSign(amountStr, isPositive, currency, ignoreCurrency, defaultFlags);
    }

    public static String formatRate(String amountStr, boolean isPositive, Currency2 currency, boolean ignoreCurrency, int defaultFlags) {
        return formatAmountWithSign(amountStr, isPositive, currency, ignoreCurrency, defaultFlags);
    }

    public static String formatValue(String amountStr, boolean isPositive, Currency2 currency, boolean ignoreCurrency, int defaultFlags) {
        return formatAmountWithSign(amountStr, isPositive, currency, ignoreCurrency, defaultFlags);
    }
    /**
     * brv's linear() as the callers write it with a default mask: each set bit of the mask keeps
     * one argument at its default (orientation, reverse layout, scrolling, stack from end); 15 keeps all.
     */
    public static androidx.recyclerview.widget.RecyclerView setHoverLinearManager(androidx.recyclerview.widget.RecyclerView recyclerView, int defaults) {
        return com.drake.brv.utils.RecyclerUtilsKt.linear(recyclerView);
    }

    /** brv's grid(): the RecyclerView laid out as a grid of the given number of columns. */
    public static androidx.recyclerview.widget.RecyclerView setHoverGridManager(androidx.recyclerview.widget.RecyclerView recyclerView, int spanCount) {
        return com.drake.brv.utils.RecyclerUtilsKt.grid(recyclerView, spanCount);
    }

    /** brv's models setter: the RecyclerView's BindingAdapter shows the given models. */
    public static void setModels(androidx.recyclerview.widget.RecyclerView recyclerView, java.util.List models) {
        com.drake.brv.utils.RecyclerUtilsKt.setModels(recyclerView, models);
    }

    /** brv's bindingAdapter: the RecyclerView's BindingAdapter. */
    public static com.drake.brv.BindingAdapter getBindingAdapter(androidx.recyclerview.widget.RecyclerView recyclerView) {
        return com.drake.brv.utils.RecyclerUtilsKt.getBindingAdapter(recyclerView);
    }

    /** brv's setup(): a BindingAdapter that the block configures, set on the RecyclerView and returned. */
    public static com.drake.brv.BindingAdapter setupBindingAdapter(androidx.recyclerview.widget.RecyclerView recyclerView, kotlin.jvm.functions.Function2 block) {
        return com.drake.brv.utils.RecyclerUtilsKt.setup(recyclerView, block);
    }

    /** Spaces the rows of a list by space pixels (the settings page's lists: 10 or 15 dp, kind 2). */
    public static androidx.recyclerview.widget.RecyclerView setupItemDivider(androidx.recyclerview.widget.RecyclerView recyclerView, int space, int orientation) {
        return com.drake.brv.utils.RecyclerUtilsKt.divider(recyclerView, space, orientation);
    }

    /** The models the list's BindingAdapter holds now (null without an adapter or models). */
    public static java.util.List getModels(androidx.recyclerview.widget.RecyclerView recyclerView) {
        return recyclerView.getAdapter() instanceof com.drake.brv.BindingAdapter ? ((com.drake.brv.BindingAdapter) recyclerView.getAdapter()).getModels() : null;
    }
}
