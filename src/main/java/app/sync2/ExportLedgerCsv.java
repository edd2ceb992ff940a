/*
 * Exports a list of bills as a CSV file in the public Documents directory and returns the file's
 * absolute path, or null when writing fails. invokeSuspend first builds one header row of 15
 * localized titles. It then maps each Bill through BillLoader.toRecord into a 15-cell row in the
 * same column order and puts the header in front of the rows. It names the file from the folder
 * name or ledger title, a period label, a filter label and a timestamp, then writes the rows
 * through kotlin-csv's CsvFileWriter. create copies the four captured values into a fresh instance
 * for each start, and invoke runs create and then invokeSuspend.
 */
package app.sync2;

import android.os.Environment;

import app.account.Bill;
import app.account.Currency2;
import app.account.OtherMoney;
import app.account2.LedgerTitles;
import app.backup.DateFormatter;
import app.background.AppUtils;
import app.bill2.BillRecord;
import app.calendar.util.CalendarUtils;
import kotlin.io.CloseableKt;
import app.calendar.util.ViewUtils;
import app.csv.CsvBlock;
import com.github.doyaaaaaken.kotlincsv.client.CsvFileWriter;
import com.github.doyaaaaaken.kotlincsv.dsl.context.CsvWriterContext;
import viewmodels.BillLoader;



import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Coroutine body of arity 2; the $-prefixed fields are its captured inputs and stay fixed for the
 * life of an instance.
 */
public final class ExportLedgerCsv extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	/**
	 * Set by create to the scope passed to invoke; invokeSuspend never reads it.
	 */
	public Object L$0;

	public final List<Bill> $transactions;

	public final CategoryItem $account;

	public final int $filterKind;

	public final String $folderName;

	public ExportLedgerCsv(List<Bill> transactions, CategoryItem account, int filterKind, String s, kotlin.coroutines.Continuation $completion) {
		super(2, $completion);
		$transactions = transactions;
		$account = account;
		$filterKind = filterKind;
		$folderName = s;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
		// A fresh instance per start keeps each run's L$0 apart while sharing the same captured
		// list, account, filter kind and folder name.
		ExportLedgerCsv exportLedgerCsv = new ExportLedgerCsv($transactions, $account, $filterKind, $folderName, completion);
		exportLedgerCsv.L$0 = value;
		return exportLedgerCsv;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
		return ((ExportLedgerCsv) create(scope, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object x0) {
		kotlin.ResultKt.throwOnFailure(x0);
		// The header and each data row both have 15 cells, so index n here must title the value
		// stored at cells[n] further down.
		String[] headerCells = new String[15];
		// Cell 0 is the bill's In/Out: headed "Type", the column name the bill import reads it under
		// (2131887038, "Category", also titles the category sheets).
		headerCells[0] = ViewUtils.getStringSafe(app.R.string.import_col_type, "", new Object[0]);
		headerCells[1] = ViewUtils.getStringSafe(2131886816, "", new Object[0]);
		headerCells[2] = ViewUtils.getStringSafe(2131887028, "", new Object[0]);
		headerCells[3] = ViewUtils.getStringSafe(2131887029, "", new Object[0]);
		headerCells[4] = ViewUtils.getStringSafe(2131886199, "", new Object[0]);
		headerCells[5] = ViewUtils.getStringSafe(2131886818, "", new Object[0]);
		headerCells[6] = ViewUtils.getStringSafe(2131886817, "", new Object[0]);
		headerCells[7] = ViewUtils.getStringSafe(2131886819, "", new Object[0]);
		headerCells[8] = ViewUtils.getStringSafe(2131887031, "", new Object[0]);
		headerCells[9] = ViewUtils.getStringSafe(2131886926, "", new Object[0]);
		// Cell 10's title joins two resource strings with "&", just as the filter label does when
		// no filter name is set.
		headerCells[10] = ViewUtils.getStringSafe(2131886263, "", new Object[0]) + "&" + ViewUtils.getStringSafe(2131886184, "", new Object[0]);
		headerCells[11] = ViewUtils.getStringSafe(2131886907, "", new Object[0]);
		headerCells[12] = ViewUtils.getStringSafe(2131886781, "", new Object[0]);
		headerCells[13] = ViewUtils.getStringSafe(2131886624, "", new Object[0]);
		headerCells[14] = ViewUtils.getStringSafe(2131886846, "", new Object[0]);
		// Wrapping the header in a one-element list makes it a list of rows, so plus can put it in
		// front of the data rows.
		List header = kotlin.collections.CollectionsKt.listOf(kotlin.collections.CollectionsKt.listOf(headerCells));
		List<Bill> list2 = $transactions;
		// Initial capacity is the bill count when the input is a Collection, otherwise 10.
		ArrayList rows = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10));
		for (Object item : list2) {
			Bill bill = (Bill) item;
			BillRecord billRecord = BillLoader.toRecord(bill);
			// The type text depends only on the sign of netAmount: a negative amount such as -12.5
			// switches to 2131886850, while 0.0 or any positive amount keeps 2131886886.
			int typeRes = 2131886886;
			if (bill.netAmount() < 0.0) {
				typeRes = 2131886850;
			}
			String typeText = ViewUtils.getStringSafe(typeRes, "", new Object[0]);
			String billTime = CalendarUtils.formatDate(2, billRecord.timestamp, "yyyy-MM-dd HH:mm:ss");
			String exchangeRate = billRecord.formatExchangeRate();
			String ledgerTitle = LedgerTitles.title(billRecord.categoryId);
			Currency2 currency = billRecord.currency;
			String symbol = currency.symbol();
			String formattedAmount = AppUtils.formatDouble(2, bill.netAmount());
			int categoryType = billRecord.categoryType;
			// When categoryType is one of Bill.TYPE_CODES, the cell shows that type's status text;
			// otherwise it shows the formatted first category.
			String category = kotlin.collections.ArraysKt.contains(Bill.TYPE_CODES, categoryType)
					? ViewUtils.getStatusText(categoryType)
					: DateFormatter.formatCategory(billRecord.firstCategory);
			String categoryName = billRecord.getCategoryName();
			// Replacing each line break with a space keeps the note cell free of line breaks.
			String note = billRecord.note.replace("\n", " ");
			boolean internal = billRecord.isPaidOff();
			String relatedName = billRecord.lendBorrowPeople;
			// The related-person cell is filled only when isPaidOff() is false; for a paid-off
			// bill it is "".
			String relatedColumn = !internal ? relatedName : "";
			// The same person name goes into the lend cell only for categoryType 5 and into the
			// borrow cell only for 7, so at most one of the two is non-empty.
			String lendColumn = categoryType == 5 ? relatedName : "";
			String borrowColumn = categoryType == 7 ? relatedName : "";
			OtherMoney otherMoney = billRecord.account;
			String otherName;
			// A bill has other money when the key has an amount: the editor keeps a kind without one.
			if (otherMoney != null && ViewUtils.getAmount(otherMoney) != 0.0) {
				otherName = otherMoney.displayKey();
			} else {
				otherName = null;
			}
			// Mapping null to "" keeps every cell a non-null string.
			String otherColumn = otherName == null ? "" : otherName;
			String[] cells = new String[15];
			cells[0] = typeText;
			cells[1] = billTime;
			cells[2] = exchangeRate;
			cells[3] = ledgerTitle;
			cells[4] = symbol;
			cells[5] = formattedAmount;
			cells[6] = category;
			cells[7] = categoryName;
			cells[8] = billRecord.showTags;
			cells[9] = note;
			cells[10] = relatedColumn;
			cells[11] = lendColumn;
			cells[12] = borrowColumn;
			cells[13] = otherColumn;
			// Unlike cell 2, which comes from the record's formatExchangeRate(), cell 14 is the
			// currency's raw exchangeRate field.
			cells[14] = currency.exchangeRate;
			rows.add(kotlin.collections.CollectionsKt.listOf(cells));
		}
		List records = kotlin.collections.CollectionsKt.plus(header, rows);
		CategoryItem account = $account;
		String accountTitle = LedgerTitles.title(account.remoteId);
		int periodType = account.level;
		// The label is picked by account.level: 0 formats updatedAt with style 3; 1 gives a week
		// range around updatedAt; 2 gives updatedAt's four-digit year; 3 gives a fixed resource
		// string; 4 joins the formatted syncedAt and expiresAt with "_"; any other level gives "".
		String periodLabel = periodType != 0
				? periodType != 1
				? periodType != 2
				? periodType != 3
				? periodType != 4
				? ""
				: CalendarUtils.formatDate(3, account.syncedAt, null) + "_" + CalendarUtils.formatDate(3, account.expiresAt, null)
				: ViewUtils.getStringSafe(2131886175, "", new Object[0])
				: CalendarUtils.formatDate(2, account.updatedAt, "yyyy")
				: CalendarUtils.buildWeekRangeLabel(account.updatedAt, null)
				: CalendarUtils.formatDate(3, account.updatedAt, null);
		String filterName = ViewUtils.getStatusText($filterKind);
		// An empty status text for the filter kind is replaced by the two type strings used for
		// rows, joined with "&".
		String filterLabel = filterName.length() == 0
				? ViewUtils.getStringSafe(2131886886, "", new Object[0]) + "&" + ViewUtils.getStringSafe(2131886850, "", new Object[0])
				: filterName;
		String stamp = CalendarUtils.formatDate(2, System.currentTimeMillis(), "yyyyMMddHHmmss");
		File documentsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
		String file2 = $folderName;
		// A non-empty folder name takes precedence over the ledger title. With an empty folder
		// name, title T, level 3 label P, filter text F and stamp S, the path is the fixed
		// subfolder plus "T_P_F_S.csv". Parts are joined as they are, so an empty periodLabel
		// leaves two underscores side by side.
		String name3 = "DaakLedger/" + (file2.length() != 0 ? file2 : accountTitle) + "_" + periodLabel + "_" + filterLabel + "_" + stamp + ".csv";
		final File exportFile2 = new File(documentsDir, name3);
		// A write error gives null; the path is returned only when the file was written.
		try {
			// Missing parent folders are created first; the result of mkdirs is ignored, so a
			// failure only shows up when the stream is opened and lands in the outer catch.
			File parentFile = exportFile2.getParentFile();
			if (parentFile != null && !parentFile.exists()) {
				File parent = exportFile2.getParentFile();
				if (parent != null) {
					parent.mkdirs();
				}
			}
			CsvWriterContext csvContext = new CsvWriterContext();
			CsvBlock writeRows = new CsvBlock(8, records);
			// Passing false for append truncates any existing file of the same name. Bytes pass
			// through an 8192-byte buffer and are encoded as UTF-8.
			OutputStreamWriter writer = new OutputStreamWriter(new BufferedOutputStream(new FileOutputStream(exportFile2, false), 8192), "UTF-8");
			CsvFileWriter csvWriter = new CsvFileWriter(csvContext, new PrintWriter(writer));
			// If writing throws, closeFinally still closes the writer, attaching any close error
			// to the original as suppressed, and the rethrow reaches the outer catch.
			try {
				writeRows.invoke(csvWriter);
			} catch (Throwable t) {
				CloseableKt.closeFinally(csvWriter, t);
				throw t;
			}
			// Closing on the success path flushes the buffered output, so an error raised while
			// flushing also ends in the null return.
			CloseableKt.closeFinally(csvWriter, null);
		} catch (Throwable t) {
			return null;
		}
		return exportFile2.getAbsolutePath();
	}
}
