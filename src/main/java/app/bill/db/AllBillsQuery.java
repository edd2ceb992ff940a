package app.bill.db;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.account.Bill;
import app.account.Currency2;
import app.account.LiteInstallment;
import app.account.OtherMoney;
import app.background.AppUtils;
import java.util.ArrayList;
import java.util.List;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Reads every bill, newest first, for BillQueryDao.getAllBills: the database branch (kind 16) of
 * app.binding.DispatchHandler, kept apart from that class's screen branches so that the DAO needs
 * no screens.
 */
public final class AllBillsQuery implements Function1<Object, Object> {
    private final BillQueryDao target;

    public AllBillsQuery(BillQueryDao target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object obj) {
        SQLiteConnection sqlConnection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(sqlConnection, "_connection");
        // Rows come back newest first by time, and the returned list keeps that order.
        SQLiteStatement statement = sqlConnection.prepare("SELECT * FROM Bill ORDER BY time DESC");
        try {
            // Column positions are looked up by name once, before any row is read. A
            // renamed or dropped column throws here, so no partial list is ever returned.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int templateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "template");
            int preOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "preOrder");
            int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
            int moneyNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "moneyNum");
            int otherMoneyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "otherMoney");
            int firstCategoryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "firstCategory");
            int secondCategoryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "secondCategory");
            int noteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "note");
            int imagesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "images");
            int ledgerIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ledgerId");
            int accountIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "accountId");
            int fromAccountIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fromAccountId");
            int toAccountIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "toAccountId");
            int billLinkIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "billLink");
            int totalReturnMoneyNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "totalReturnMoneyNum");
            int returnMoneyNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "returnMoneyNum");
            int moreReturnMoneyNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "moreReturnMoneyNum");
            int totalReturnOtherMoneyNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "totalReturnOtherMoneyNum");
            int lendBorrowPeopleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lendBorrowPeople");
            int lendBorrowEndedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lendBorrowEnded");
            int includeBudgetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "includeBudget");
            int includeExpIncIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "includeExpInc");
            int claimingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "claiming");
            int creditDurationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "creditDuration");
            int recurringTaskIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recurringTaskId");
            int autoNewBillIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "autoNewBill");
            int importKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "importKey");
            int saveMoneyIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "saveMoneyId");
            int rebateIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rebateId");
            int rebateLinkIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "rebateLink");
            int codeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "code");
            int exchangeRateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRate");
            int exchangeRatesHashIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exchangeRatesHash");
            int installmentIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "istlmt_installmentId");
            int totalCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "istlmt_totalCount");
            int countIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "istlmt_count");
            int futureIncludeExpIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "istlmt_futureIncludeExp");
            int futureIncludeAssetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "istlmt_futureIncludeAsset");
            ArrayList bills = new ArrayList();
            // The statement is stepped one row at a time. An empty table gives an empty
            // list, never null.
            while (statement.step()) {
                long id = statement.getLong(idIndex);
                // SQLite integers are read as long and narrowed to int here, so values
                // outside the int range do not survive.
                int template = (int) statement.getLong(templateIndex);
                // Flags are stored as integers, and any non-zero value reads as true. The
                // value is narrowed to int before the test, so 4294967296 narrows to 0 and
                // reads as false.
                boolean preOrder = ((int) statement.getLong(preOrderIndex)) != 0;
                int type = (int) statement.getLong(typeIndex);
                long time = statement.getLong(timeIndex);
                String moneyNum = statement.getText(moneyNumIndex);
                String otherMoneyText;
                // A NULL column gives a null OtherMoney and the converter is not called.
                // Only non-null text is parsed.
                if (statement.isNull(otherMoneyIndex)) {
                    otherMoneyText = null;
                } else {
                    otherMoneyText = statement.getText(otherMoneyIndex);
                }
                OtherMoney otherMoney = otherMoneyText == null ? null : this.target.typeConverters.parseOtherMoney(otherMoneyText);
                String firstCategory = statement.getText(firstCategoryIndex);
                String secondCategory = statement.getText(secondCategoryIndex);
                String note = statement.getText(noteIndex);
                // A NULL images column stays null, which is kept apart from the empty list
                // given for blank or unparsable text.
                String imagesText = statement.isNull(imagesIndex) ? null : statement.getText(imagesIndex);
                List images;
                if (imagesText == null) {
                    images = null;
                } else {
                    // Empty or "null" text, or text that fails to parse, gives an empty list.
                    images = EmptyList.INSTANCE;
                    if (imagesText.length() != 0 && !imagesText.equals("null")) {
                        Object decoded;
                        try {
                            // The text is decoded as a JSON list of strings. Any Throwable
                            // from decoding is caught here, not only parse errors.
                            decoded = (List) AppUtils.json().decodeFromString(new ArrayListSerializer(StringSerializer.INSTANCE), imagesText);
                        } catch (Throwable th) {
                            decoded = ResultKt.createFailure(th);
                        }
                        images = (List) (decoded instanceof Result.Failure ? images : decoded);
                    }
                }
                long ledgerId = statement.getLong(ledgerIdIndex);
                long accountId = statement.getLong(accountIdIndex);
                long fromAccountId = statement.getLong(fromAccountIdIndex);
                long toAccountId = statement.getLong(toAccountIdIndex);
                String billLink = statement.getText(billLinkIndex);
                String totalReturnMoneyNum = statement.getText(totalReturnMoneyNumIndex);
                String returnMoneyNum = statement.getText(returnMoneyNumIndex);
                String moreReturnMoneyNum = statement.getText(moreReturnMoneyNumIndex);
                String totalReturnOtherMoneyNum = statement.getText(totalReturnOtherMoneyNumIndex);
                String lendBorrowPeople = statement.getText(lendBorrowPeopleIndex);
                boolean lendBorrowEnded = ((int) statement.getLong(lendBorrowEndedIndex)) != 0;
                boolean includeBudget = ((int) statement.getLong(includeBudgetIndex)) != 0;
                boolean includeExpInc = ((int) statement.getLong(includeExpIncIndex)) != 0;
                boolean claiming = ((int) statement.getLong(claimingIndex)) != 0;
                String creditDuration = statement.getText(creditDurationIndex);
                long recurringTaskId = statement.getLong(recurringTaskIdIndex);
                int autoNewBill = (int) statement.getLong(autoNewBillIndex);
                String importKey = statement.getText(importKeyIndex);
                long saveMoneyId = statement.getLong(saveMoneyIdIndex);
                long rebateId = statement.getLong(rebateIdIndex);
                String rebateLink = statement.getText(rebateLinkIndex);
                String code = statement.getText(codeIndex);
                String exchangeRate = statement.getText(exchangeRateIndex);
                int exchangeRatesHash = (int) statement.getLong(exchangeRatesHashIndex);
                // The bill currency is built from three columns of the same row: code,
                // exchangeRate and exchangeRatesHash.
                Currency2 billCurrency = new Currency2(code, exchangeRate, exchangeRatesHash);
                long installmentId = statement.getLong(installmentIdIndex);
                int totalCount = (int) statement.getLong(totalCountIndex);
                int count = (int) statement.getLong(countIndex);
                boolean futureIncludeExp = ((int) statement.getLong(futureIncludeExpIndex)) != 0;
                // The installment is built from the istlmt_ columns. futureIncludeAsset is
                // read inline with the same non-zero rule as the other flags.
                bills.add(new Bill(id, template, preOrder, type, time, billCurrency, moneyNum, otherMoney, firstCategory, secondCategory, note, images, ledgerId, accountId, fromAccountId, toAccountId, billLink, totalReturnMoneyNum, returnMoneyNum, moreReturnMoneyNum, totalReturnOtherMoneyNum, lendBorrowPeople, lendBorrowEnded, includeBudget, includeExpInc, claiming, creditDuration, recurringTaskId, autoNewBill, importKey, saveMoneyId, new LiteInstallment(installmentId, totalCount, count, futureIncludeExp, ((int) statement.getLong(futureIncludeAssetIndex)) != 0), rebateId, rebateLink));
            }
            return bills;
        } finally {
            // The statement is closed even when a column lookup or a row conversion
            // throws.
            statement.close();
        }
    }
}
