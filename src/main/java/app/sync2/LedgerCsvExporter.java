package app.sync2;

import android.os.Environment;

import app.budget.ColorUtils;
import app.calendar.util.CalendarUtils;
import app.calendar.util.DateUtils;
import app.calendar.util.ViewUtils;

import app.csv.CsvBlock;
import app.background.AppUtils;
import app.bill2.BillRecord;
import app.model.AccountHeader;
import app.account.Currency2;
import app.account.Bill;
import app.sync.LedgerCache;
import helpers.EnumUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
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
    public final ItemOptions $uiState;
    public final String $userInputLabel;
    public Object scope;

    public LedgerCsvExporter(List<Bill> list, ItemOptions itemOptions, int i, String str, Continuation continuation) {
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
        ItemOptions itemOptions = this.$uiState;
        int i = this.$type;
        String str = this.$userInputLabel;
        List listOf = k6.k_2.L(new String[]{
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
        List list2 = Q1.b_2.E(listOf);
        Iterable<Bill> recordsList = list;
        ArrayList rows = new ArrayList(k6.l_2.P(recordsList, 10));
        Iterator iterator = recordsList.iterator();
        while (iterator.hasNext()) {
            Bill it = (Bill) iterator.next();
            BillRecord billItem = DateUtils.toBillItem(it, null);
            String string = ViewUtils.getStringSafe(it.getAmount() < 0.0d ? 2131886865 : 2131886901, "", new Object[0]);
            String formatDate = CalendarUtils.formatDate(2, billItem.date, "yyyy-MM-dd HH:mm:ss");
            String title = billItem.getTitle();
            String ledgerTitle = LedgerCache.getLedgerTitle(billItem.ledgerId);
            Currency2 accountRate = billItem.rate;
            String ratname = accountRate.getName();
            String valueOf = AppUtils.formatNumber(2, it.getAmount());
            String currencyLabel = k6.i_2.t(Bill.VALID_TYPES, billItem.type) ? DateUtils.getTypeLabel(billItem.type) : ColorUtils.formatCurrency(billItem.currencyId);
            String description = billItem.getDescription();
            String str1 = billItem.tag;
            String replace = F6.q_2.A(billItem.memo, "\n", " ");
            String str2 = billItem.note;
            String str3 = billItem.isExpense() ? "" : str2;
            if (billItem.type != '\u0005') {
                str2 = "";
            }
            String str4 = billItem.type == '\u0007' ? billItem.note : "";
            AccountHeader accountHeader = billItem.header;
            String str5 = accountHeader != null ? accountHeader.name : null;
            if (str5 == null) {
                str5 = "";
            }
            rows.add(k6.k_2.L(new String[]{string, formatDate, title, ledgerTitle, ratname, valueOf, currencyLabel, description, str1, replace, str3, str2, str4, str5, accountRate.code}));
        }
        List<List<String>> listCopyToArray = k6.j_2.j0(list2, rows);
        String defaultTitle = LedgerCache.getLedgerTitle(itemOptions.ledgerId);
        int period = itemOptions.period;
        String startStr = "";
        if (period == 0) {
            startStr = CalendarUtils.formatDate(3, itemOptions.anchorDate, null);
        } else if (period == 1) {
            startStr = CalendarUtils.buildWeekRangeLabel(itemOptions.anchorDate, null);
        } else if (period == 2) {
            startStr = CalendarUtils.formatDate(2, itemOptions.anchorDate, "yyyy");
        } else if (period == 3) {
            startStr = ViewUtils.getStringSafe(2131886175, "", new Object[0]);
        } else if (period == 4) {
            startStr = EnumUtils.joinWith(CalendarUtils.formatDate(3, itemOptions.startMillis, null), "_", CalendarUtils.formatDate(3, itemOptions.endMillis, null));
        }
        String typeText = DateUtils.getTypeLabel(i);
        if (typeText.length() == 0) {
            typeText = EnumUtils.joinWith(ViewUtils.getStringSafe(2131886901, "", new Object[0]), "&", ViewUtils.getStringSafe(2131886865, "", new Object[0]));
        }
        String format = CalendarUtils.formatDate(2, System.currentTimeMillis(), "yyyyMMddHHmmss");

        String titleLabel = str;
        if (titleLabel.length() == 0) {
            titleLabel = defaultTitle;
        }
        String filename = "DaakLedger/" + titleLabel + '_' + startStr + '_' + typeText + '_' + format + ".csv";
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), filename);
        // Write failures are swallowed; the path is returned either way.
        try {
            File parentFile = file.getParentFile();
            if (parentFile != null && !parentFile.exists()) {
                File parentFile1 = file.getParentFile();
                if (parentFile1 != null) {
                    parentFile1.mkdirs();
                }
            }
            b4.a_2 csvOptions = b4.a_2.f;
            c4.a_2 csvBuilder = new c4.a_2();
            csvOptions.invoke(csvBuilder);
            CsvBlock csvBlock = new CsvBlock(8, listCopyToArray);
            FileOutputStream fileOutputStream = new FileOutputStream(file, false);
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream, 8192);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(bufferedOutputStream, "UTF-8");
            a4.c_2 csvPrintWriter = new a4.c_2(csvBuilder, new PrintWriter(outputStreamWriter));
            try {
                csvBlock.invoke(csvPrintWriter);
            } catch (Throwable th) {
                t2.a_2.f(csvPrintWriter, th);
                throw th;
            }
            t2.a_2.f(csvPrintWriter, null);
        } catch (CancellationException cancellation) {
            throw cancellation;
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
        return file.getAbsolutePath();
    }
}
