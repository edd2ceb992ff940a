/*
 * Produces one of many unrelated app values on demand, chosen by the index given at construction.
 * The values include reflective SQLite methods, toasts, verification prompt lines, tokens,
 * singletons, parser lists, a decoded asset map, the encrypted preference store, file locations,
 * fixed strings, a paint, and database accessors and flows. Each invoke call runs its case again,
 * so cases that allocate return a new object every time. Failures in the reflective, asset and
 * preference cases are caught and turned into null or fallback values instead of being thrown.
 */
package app.db.support;

import app.bill.BillWithSubsRepository;
import app.bill.DatabaseProvider;
import app.bill.view.CalculatorView;
import app.bill.view.ProgressBarView;
import app.budget.DefaultCategoryListProvider;
import app.budget.DefaultSecondCategoryListProvider;
import app.budget.PrefsStore;
import app.calendar.util.DateUtils;
import app.calendar.util.ViewUtils;

import app.click.ClickDispatcher;
import app.common.CompatUtils;
import app.coroutine.DatabaseFlow;
import app.coroutine.DatabaseHandle;
import app.coroutine.FlowExtensions;
import app.startup.App;
import app.sync.LedgerRepository;
import app.sync.PeriodicRecordStore;
import app.ui2.LedgerActivity;
import app.ui2.VerifyStepActivity;

import accessibility.AlipayBillParser;
import accessibility.BillParser;
import accessibility.ExtraParser;
import accessibility.ParserRegistry;
import accessibility.ThirdPartyParser;
import accessibility.UnionPayParser;
import accessibility.WeChatParser;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.graphics.Paint;
import android.os.CancellationSignal;
import android.os.Environment;

import app.R;
import app.binding.AppDatabase;
import com.tencent.mmkv.MMKV;

import collections.CollectionUtils2;
import collections.EmptyMap;

import filestore.EncryptedFileHandler;

import kotlin.jvm.functions.Function0;

import app.background.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;

import lifecycle.ContextHolder;

import preferences.PrefsSnapshot;

import reflection.ReflectionHolder;

import registry.ClickRegistry;

import results.CoroutineResult;

import roomdb.DatabaseCompanion;
import roomdb.IndexedAction;

import runtime.FailureResult;
import kotlin.Lazy;
import runtime.LazyRef;
import runtime.ResultHelper;
import kotlin.Unit;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;

import storage.SessionProvider;

import tokens.TokenUtilKt;

import util.FileUtils;

import wrappers.TaggedProvider;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public final class ValueProvider implements Function0 {

    /**
     * Selects the case in invoke. Any value outside 0 to 28 falls to the default branch.
     */
    public final int index;

    public ValueProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Method result = null;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                return Boolean.TRUE;
            case 1:
                try {
                    // If getThreadSession is missing or setAccessible throws, the exception is
                    // swallowed and null is returned, so callers must handle a null Method.
                    Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    method.setAccessible(true);
                    result = method;
                } catch (Throwable throwable) {
                }
                return result;
            case 2:
                try {
                    // Reads the lazily resolved session method. A null method or a null return
                    // type leaves result null without throwing.
                    Method threadSession = (Method) ((Lazy) ReflectionHolder.threadSessionMethod).getValue();
                    if (threadSession != null) {
                        Class returnType = threadSession.getReturnType();
                        if (returnType != null) {
                            Class intType = int.class;
                            // Matches only the exact signature int, SQLiteTransactionListener,
                            // int, CancellationSignal on the session's class. A missing method is
                            // swallowed and yields null, and the method is not made accessible
                            // here.
                            result = returnType.getDeclaredMethod("beginTransaction", new Class[]{intType, SQLiteTransactionListener.class, intType, CancellationSignal.class});
                        }
                    }
                } catch (Throwable throwable) {
                }
                return result;
            case 3: {
                int tab = LedgerActivity.DEFAULT_TAB;
                // Shows a toast and returns Unit, so this index acts as an action rather than a
                // value source. Cases 4 and 5 do the same with another message.
                ViewUtils.showToastRes(R.string.import_delete_confirm, 0);
                return unit;
            }
            case 4: {
                int tab = LedgerActivity.DEFAULT_TAB;
                ViewUtils.showToastRes(R.string.feature_in_development, 0);
                return unit;
            }
            case 5: {
                int tab = LedgerActivity.DEFAULT_TAB;
                ViewUtils.showToastRes(R.string.feature_in_development, 0);
                return unit;
            }
            case 6: {
                int code = VerifyStepActivity.defaultCode;
                // The list always starts with two entries: the request text and the tip wrapped in
                // a secondary-text color span.
                ArrayList list = CollectionUtils2.mutableListOf(new CharSequence[]{ViewUtils.getStringSafe(R.string.verify_4step_request, "", new Object[0]), ViewUtils.applyColorResSpan(R.color.text_secondary, ViewUtils.getStringSafe(R.string.verify_send_request_tip, "", new Object[0]))});
                Locale locale = AppUtils.getLocale();
                Locale china = Locale.SIMPLIFIED_CHINESE;
                // Both language and country must match. For example, zh-CN yields four entries,
                // while zh-TW or en-US yields only the first two.
                if (Intrinsics.areEqual(locale.getLanguage(), china.getLanguage()) && Intrinsics.areEqual(locale.getCountry(), china.getCountry())) {
                    list.add(ViewUtils.getStringSafe(R.string.verify_wx_app_tip, "", new Object[0]));
                    list.add(ViewUtils.getStringSafe(R.string.verify_wx_round_tip, "", new Object[0]));
                }
                // Copying into a typed array fixes the entry count, so later changes to list do
                // not reach the caller.
                return (CharSequence[]) list.toArray(new CharSequence[0]);
            }
            case 7: {
                LazyRef holder = SessionProvider.holder;
                return MMKV.d();
            }
            case 8:
                // Returns what AppUtils.readString gives for a fixed constant. Case 9 and the
                // preference cleanup in case 17 use the same call.
                return AppUtils.readString("ZGFha19sZWRnZXJfbG9naW5fd2l0aF93ZWNoYXQ");
            case 9:
                return AppUtils.readString("d3gwMjRlZWM4NTFkYmYxZTll");
            case 10:
                return TokenUtilKt.getTokenA();
            case 11:
                return TokenUtilKt.getTokenB();
            case 12: {
                ClickDispatcher dispatcher = ClickRegistry.dispatcher;
                return LedgerRepository.instance;
            }
            case 13: {
                ClickDispatcher dispatcher = ClickRegistry.dispatcher;
                return PeriodicRecordStore.INSTANCE;
            }
            case 14: {
                // Builds a new ParserRegistry on every invoke, unlike the singleton cases around
                // it.
                ParserRegistry registry = new ParserRegistry();
                return registry;
            }
            case 15:
                // The list holds five parser singletons in this fixed order.
                return CollectionUtils2.listOf(new BillParser[]{WeChatParser.instance, AlipayBillParser.INSTANCE, UnionPayParser.instance, ThirdPartyParser.instance, ExtraParser.instance});
            case 16: {
                Object decoded;
                try {
                    Json codec = AppUtils.getJsonCodec();
                    String text = AppUtils.readAsset("default_bill_category_keys.json");
                    codec.getClass();
                    StringSerializer cachedDecoder = StringSerializer.INSTANCE;
                    // Decodes the asset as a JSON object of string keys to string values. The
                    // LinkedHashMap serializer keeps the key order of the file.
                    decoded = (Map) codec.decodeFromString(new LinkedHashMapSerializer(cachedDecoder, cachedDecoder), text);
                } catch (Throwable throwable) {
                    // Any read or parse error is captured as a failure value instead of
                    // propagating.
                    decoded = CoroutineResult.failure(throwable);
                }
                EmptyMap empty = EmptyMap.INSTANCE;
                // A failure becomes the shared empty map, so a missing or malformed asset gives no
                // entries rather than an exception.
                Object value = decoded instanceof FailureResult ? empty : decoded;
                return (Map) value;
            }
            case 17: {
                Object primary;
                try {
                    IndexedAction primaryAction = new IndexedAction(16);
                    // Opens the encrypted store under the legacy name and loads it with
                    // DefaultCategoryListProvider.instance. Any exception while creating or
                    // loading becomes a failure value.
                    EncryptedFileHandler primaryHandler = CompatUtils.createEncryptedFileHandler("daak_ledger_android_prefs_nb", new TaggedProvider(3, primaryAction));
                    ContextHolder companion = App.Companion;
                    primary = primaryHandler.load(ContextHolder.getContext(), DefaultCategoryListProvider.instance);
                } catch (Throwable throwable) {
                    primary = CoroutineResult.failure(throwable);
                }
                // The legacy store could not be read: wipe it and open a store under a fresh name
                if (ResultHelper.failureOf(primary) != null) {
                    Object cleanupResult;
                    try {
                        ContextHolder companion = App.Companion;
                        File legacyFile = DateUtils.getPrefsFile(ContextHolder.getContext(), "daak_ledger_android_prefs_nb");
                        int flags = FileUtils.flags;
                        // The store path may be a directory or a plain file, so each is removed
                        // the matching way. A path that does not exist is skipped.
                        if (legacyFile.isDirectory()) {
                            FileUtils.deleteRecursively(legacyFile);
                        } else if (legacyFile.exists() && legacyFile.isFile()) {
                            legacyFile.delete();
                        }
                        // Deletes the shared-preferences file named by a fixed constant. Android
                        // returns true only when that file was actually deleted.
                        cleanupResult = ContextHolder.getContext().deleteSharedPreferences(AppUtils.readString("X19hbmRyb2lkeF9zZWN1cml0eV9jcnlwdG9fZW5jcnlwdGVkX2ZpbGVfcHJlZl9f"));
                    } catch (Throwable throwable) {
                        cleanupResult = CoroutineResult.failure(throwable);
                    }
                    Boolean success = Boolean.FALSE;
                    Object resolvedSuffix = cleanupResult instanceof FailureResult ? success : cleanupResult;
                    // Worked example: a successful delete gives the suffix _prefs_nb, so storeName
                    // is daak_ledger_android_prefs_nb, the same name as the failed store, which is
                    // now reopened after cleanup. A false result or an exception gives
                    // daak_ledger_android_prefs_nb_v2.
                    String suffix = ((Boolean) resolvedSuffix).booleanValue() ? "_prefs_nb" : "_prefs_nb_v2";
                    Object fallback;
                    try {
                        String storeName = "daak_ledger_android".concat(suffix);
                        IndexedAction fallbackAction = new IndexedAction(17);
                        EncryptedFileHandler fallbackHandler = CompatUtils.createEncryptedFileHandler(storeName, new TaggedProvider(3, fallbackAction));
                        ContextHolder companion = App.Companion;
                        fallback = fallbackHandler.load(ContextHolder.getContext(), DefaultSecondCategoryListProvider.instance);
                    } catch (Throwable throwable) {
                        fallback = CoroutineResult.failure(throwable);
                    }
                    // If the fallback also fails, the PrefsStore singleton is used, so this case
                    // returns a snapshot instead of throwing.
                    Object resolved = fallback instanceof FailureResult ? PrefsStore.INSTANCE : fallback;
                    primary = (PrefsSnapshot) resolved;
                }
                return (PrefsSnapshot) primary;
            }
            case 18: {
                // Builds the path of a fixed subfolder in the public pictures directory. The
                // directory is not created here.
                File picturesDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                File baseDirectory = new File(picturesDirectory, "DaakLedger");
                return baseDirectory;
            }
            case 19: {
                ContextHolder companion = App.Companion;
                // Builds the path of a bill_imgs child of the app's files directory. Nothing is
                // created on disk.
                File context = ContextHolder.getContext().getFilesDir();
                File file = new File(context, "bill_imgs");
                return file;
            }
            case 20: {
                int defaultIndex = CalculatorView.DEFAULT_INDEX;
                // Cases 20 to 22 each return a fixed string constant.
                return "";
            }
            case 21: {
                int defaultIndex = CalculatorView.DEFAULT_INDEX;
                return "repay";
            }
            case 22: {
                int defaultIndex = CalculatorView.DEFAULT_INDEX;
                return "update_balance";
            }
            case 23: {
                int defaultColor = ProgressBarView.DEFAULT_COLOR;
                Paint paint = new Paint();
                // Allocates a new Paint on each call. Its color is built from the
                // colorHighlightBackground theme attribute and the transparent color resource.
                paint.setColor(ViewUtils.getColorCompat(ViewUtils.resolveThemeAttr(R.attr.colorHighlightBackground, android.R.color.transparent), 100));
                return paint;
            }
            case 24: {
                DatabaseCompanion database = AppDatabase.Companion;
                ContextHolder companion = App.Companion;
                // Gets the database for the application context and returns one budget accessor.
                // Cases 25 and 28 differ only in which accessor they return.
                return database.forContext(ContextHolder.getContext()).getBudgetA();
            }
            case 25: {
                DatabaseCompanion database = AppDatabase.Companion;
                ContextHolder companion = App.Companion;
                return database.forContext(ContextHolder.getContext()).getBudgetB();
            }
            case 26: {
                LazyRef instance = DatabaseProvider.INSTANCE;
                // Resolves the lazy repository, then converts its bills-with-subs observation with
                // FlowExtensions.toSharedFlow.
                return FlowExtensions.toSharedFlow(((BillWithSubsRepository) DatabaseProvider.repository.getValue()).observeBillsWithSubs());
            }
            case 27: {
                LazyRef instance = DatabaseProvider.INSTANCE;
                DatabaseHandle handle = DatabaseProvider.getDatabase();
                // Returns a new DatabaseFlow around the current database handle on each call.
                return new DatabaseFlow(handle);
            }
            case 28: {
                DatabaseCompanion database = AppDatabase.Companion;
                ContextHolder companion = App.Companion;
                return database.forContext(ContextHolder.getContext()).getBudgetC();
            }
            default:
                // Any other index, including negative ones, returns the same repository singleton
                // as case 12.
                return LedgerRepository.instance;
        }
    }
}
