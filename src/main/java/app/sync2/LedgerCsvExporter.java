/*
 * Exports a list of bills as a CSV file in the public Documents directory and returns the file's
 * absolute path as the coroutine result. A header of fifteen localized titles is built first,
 * followed by one fifteen-column row per bill in list order, and all rows are written in one pass.
 * The file name combines a label, a period label taken from the CategoryItem, a type label and the
 * current time to the second. Cancellation passes through unchanged; any other failure comes out
 * as RuntimeException.
 */
package app.sync2;

import android.os.Environment;

import app.format.FormatterHelper;
import app.calendar.util.CalendarUtils;
import app.calendar.util.DateUtils;
import app.calendar.util.ViewUtils;

import app.csv.CsvBlock;
import app.background.AppUtils;
import app.bill2.BillRecord;
import app.account.OtherMoney;
import app.account.Currency2;
import app.account.Bill;
import app.account2.LedgerTitles;
import com.github.doyaaaaaken.kotlincsv.client.CsvFileWriter;
import com.github.doyaaaaaken.kotlincsv.dsl.context.CsvWriterContext;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import viewmodels.BillLoader;
import helpers.EnumUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class LedgerCsvExporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<Bill> $transactions;
    public final int $type;
    /**
     * Supplies the fallback title from remoteId and the fields the period label is built from:
     * level, updatedAt, syncedAt and expiresAt.
     */
    public final CategoryItem $uiState;
    /**
     * Label used in the file name. An empty string falls back to the ledger title of
     * $uiState.remoteId.
     */
    public final String $userInputLabel;
    public Object scope;

    public LedgerCsvExporter(List<Bill> list, CategoryItem itemOptions, int i, String str, Continuation continuation) {
        super(2, continuation);
        this.$transactions = list;
        this.$uiState = itemOptions;
        this.$type = i;
        this.$userInputLabel = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        LedgerCsvExporter ledgerCsvExporter = new LedgerCsvExporter(this.$transactions, this.$uiState, this.$type, this.$userInputLabel, continuation);
        ledgerCsvExporter.scope = obj;
        return ledgerCsvExporter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LedgerCsvExporter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        List<Bill> list = this.$transactions;
        CategoryItem itemOptions = this.$uiState;
        int i = this.$type;
        String str = this.$userInputLabel;
        // Header row. Its fifteen entries line up by position with the fifteen values added for
        // each bill below, so adding or moving a column means changing both lists at the same
        // index.
        List listOf = CollectionsKt.listOf(new String[]{
                ViewUtils.getStringSafe(2131887060, "", new Object[0]),
                ViewUtils.getStringSafe(2131886830, "", new Object[0]),
                ViewUtils.getStringSafe(2131887050, "", new Object[0]),
                ViewUtils.getStringSafe(2131887051, "", new Object[0]),
                ViewUtils.getStringSafe(2131886199, "", new Object[0]),
                ViewUtils.getStringSafe(2131886832, "", new Object[0]),
                ViewUtils.getStringSafe(2131886831, "", new Object[0]),
                ViewUtils.getStringSafe(2131886833, "", new Object[0]),
                ViewUtils.getStringSafe(2131887053, "", new Object[0]),
                ViewUtils.getStringSafe(2131886945, "", new Object[0]),
                EnumUtils.joinWith(ViewUtils.getStringSafe(2131886264, "", new Object[0]), "&", ViewUtils.getStringSafe(2131886184, "", new Object[0])),
                ViewUtils.getStringSafe(2131886922, "", new Object[0]),
                ViewUtils.getStringSafe(2131886795, "", new Object[0]),
                ViewUtils.getStringSafe(2131886630, "", new Object[0]),
                ViewUtils.getStringSafe(2131886861, "", new Object[0])
        });
        // Wrapped as a one-row list so it can be joined with the bill rows by plus, with the
        // header first.
        List list2 = CollectionsKt.listOf(listOf);
        Iterable<Bill> recordsList = list;
        // Sized to the bill count because exactly one row is added per bill. An empty bill list
        // produces a file containing only the header.
        ArrayList rows = new ArrayList(list.size());
        Iterator iterator = recordsList.iterator();
        while (iterator.hasNext()) {
            Bill it = (Bill) iterator.next();
            BillRecord billItem = BillLoader.toRecord(it);
            // The first column depends only on the sign of netAmount. A negative amount takes
            // string 2131886865, and zero or positive takes 2131886901; for example, -12.5 takes
            // the first and 0.0 the second.
            String string = ViewUtils.getStringSafe(it.netAmount() < 0.0d ? 2131886865 : 2131886901, "", new Object[0]);
            String formatDate = CalendarUtils.formatDate(2, billItem.timestamp, "yyyy-MM-dd HH:mm:ss");
            String title = billItem.formatExchangeRate();
            String ledgerTitle = LedgerTitles.title(billItem.categoryId);
            Currency2 accountRate = billItem.currency;
            String ratname = accountRate.symbol();
            String valueOf = AppUtils.formatNumber(2, it.netAmount());
            // Categories whose type appears in Bill.TYPE_CODES show their status text; all others
            // show their formatted first category.
            String currencyLabel = ArraysKt.contains(Bill.TYPE_CODES, billItem.categoryType) ? ViewUtils.getStatusText(billItem.categoryType) : FormatterHelper.format(billItem.firstCategory);
            String description = billItem.getCategoryName();
            String str1 = billItem.showTags;
            // Newlines in the note become spaces, so each note stays on a single line.
            String replace = billItem.note.replace("\n", " ");
            String str2 = billItem.lendBorrowPeople;
            // str3 holds the people only while the bill is not paid off. str2 keeps them only for
            // type 5, and str4 only for type 7, so for any other type those two columns are empty.
            String str3 = billItem.isPaidOff() ? "" : str2;
            if (billItem.categoryType != 5) {
                str2 = "";
            }
            String str4 = billItem.categoryType == 7 ? billItem.lendBorrowPeople : "";
            OtherMoney accountHeader = billItem.account;
            // A missing account and a null display key both end up as an empty column.
            String str5 = accountHeader != null ? accountHeader.displayKey() : null;
            if (str5 == null) {
                str5 = "";
            }
            rows.add(CollectionsKt.listOf(new String[]{string, formatDate, title, ledgerTitle, ratname, valueOf, currencyLabel, description, str1, replace, str3, str2, str4, str5, accountRate.code}));
        }
        List<List<String>> listCopyToArray = CollectionsKt.plus(list2, rows);
        String defaultTitle = LedgerTitles.title(itemOptions.remoteId);
        int period = itemOptions.level;
        String startStr = "";
        // Choice of period label: level 0 formats updatedAt, 1 builds a week range from it, 2
        // takes its year, 3 uses a fixed resource string, and 4 joins the syncedAt and expiresAt
        // dates with an underscore. Any other level leaves the label empty, which puts two
        // underscores next to each other in the file name.
        if (period == 0) {
            startStr = CalendarUtils.formatDate(3, itemOptions.updatedAt, null);
        } else if (period == 1) {
            startStr = CalendarUtils.buildWeekRangeLabel(itemOptions.updatedAt, null);
        } else if (period == 2) {
            startStr = CalendarUtils.formatDate(2, itemOptions.updatedAt, "yyyy");
        } else if (period == 3) {
            startStr = ViewUtils.getStringSafe(2131886175, "", new Object[0]);
        } else if (period == 4) {
            startStr = EnumUtils.joinWith(CalendarUtils.formatDate(3, itemOptions.syncedAt, null), "_", CalendarUtils.formatDate(3, itemOptions.expiresAt, null));
        }
        String typeText = ViewUtils.getStatusText(i);
        // When getStatusText returns an empty string, the two sign labels used in the first column
        // are joined with & and used instead.
        if (typeText.length() == 0) {
            typeText = EnumUtils.joinWith(ViewUtils.getStringSafe(2131886901, "", new Object[0]), "&", ViewUtils.getStringSafe(2131886865, "", new Object[0]));
        }
        // Time stamp down to the second. It gives repeated exports of the same selection different
        // names unless two run within the same second.
        String format = CalendarUtils.formatDate(2, System.currentTimeMillis(), "yyyyMMddHHmmss");

        String titleLabel = str;
        if (titleLabel.length() == 0) {
            titleLabel = defaultTitle;
        }
        // The parts go into the path unchanged. For example, label Trip, period label P, type
        // label T and stamp S give DaakLedger/Trip_P_T_S.csv under Documents.
        String filename = "DaakLedger/" + titleLabel + '_' + startStr + '_' + typeText + '_' + format + ".csv";
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), filename);
        // Write failures are passed on to the caller; the path is returned only on success.
        try {
            // mkdirs also creates any missing parent folders. If it fails, opening the stream
            // below throws, and that error leaves through the catch blocks.
            File parentFile = file.getParentFile();
            if (parentFile != null && !parentFile.exists()) {
                File parentFile1 = file.getParentFile();
                if (parentFile1 != null) {
                    parentFile1.mkdirs();
                }
            }
            // An empty configuration block, so the writer keeps the defaults of a new
            // CsvWriterContext.
            Function1<CsvWriterContext, Unit> csvOptions = context -> Unit.INSTANCE;
            CsvWriterContext csvBuilder = new CsvWriterContext();
            csvOptions.invoke(csvBuilder);
            CsvBlock csvBlock = new CsvBlock(8, listCopyToArray);
            // append is false, so an existing file with the same name is overwritten.
            FileOutputStream fileOutputStream = new FileOutputStream(file, false);
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream, 8192);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(bufferedOutputStream, "UTF-8");
            CsvFileWriter csvPrintWriter = new CsvFileWriter(csvBuilder, new PrintWriter(outputStreamWriter));
            // closeFinally closes the writer on both paths. On failure the original exception
            // remains the one thrown, and any error from closing is added as suppressed.
            try {
                csvBlock.invoke(csvPrintWriter);
            } catch (Throwable th) {
                CloseableKt.closeFinally(csvPrintWriter, th);
                throw th;
            }
            CloseableKt.closeFinally(csvPrintWriter, null);
        } catch (CancellationException cancellation) {
            throw cancellation;
        } catch (Throwable th) {
            throw new RuntimeException(th);
        }
        return file.getAbsolutePath();
    }
}
