/*
 * One Room insert adapter class that covers ten tables through eleven statements, chosen by the
 * kind given to the constructor. createQuery returns the INSERT for that kind, and bind writes the
 * matching entity's fields into its placeholders in the order the columns are listed. Kinds 0 to 9
 * have their own cases, and any other value, negative ones included, falls to the BillTagCrossRef
 * case in both switches. Binding is purely positional: the Nth bind fills the Nth listed column
 * whatever the field is called. The two switches must therefore stay in step, or values land in
 * the wrong columns or the cast in bind throws ClassCastException.
 */
package app.bill.db;

import app.account.Account;
import app.account.AccountFolder;
import app.account.AccountRef;
import app.account.BillTagRef;
import app.account.Budget;
import app.account.Contact;
import app.account.Currency2;
import app.account.ExchangeRate;
import app.account.SavingGoal;
import app.account.SyncState;
import app.account.Transaction;
import app.db.schema.Name;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

public final class InsertEntityAdapter extends androidx.room.EntityInsertAdapter {
    /**
     * Chooses both the SQL and the binding, and is fixed for the instance's lifetime.
     */
    public final int kind;

    public InsertEntityAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final void bind(SQLiteStatement sqlStatement, Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 has four placeholders, and key goes to id through nullif(?, 0), so a key
                // of 0 is inserted as NULL.
                AccountFolder accountGroup = (AccountFolder) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                sqlStatement.bindLong(1, accountGroup.key);
                sqlStatement.bindLong(2, accountGroup.createdAt);
                // The Name object is flattened into two text columns, defNameResKey then
                // customName; cases 5 and 9 use the same split.
                Name name = accountGroup.name;
                sqlStatement.bindText(3, name.defNameResKey);
                sqlStatement.bindText(4, name.customName);
                break;
            case 1:
                // Kind 1 writes a Contact into the Card table, five placeholders, with contactId 0
                // inserted as NULL.
                Contact contact = (Contact) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                sqlStatement.bindLong(1, contact.contactId);
                sqlStatement.bindLong(2, contact.contactType);
                sqlStatement.bindText(3, contact.contactName);
                sqlStatement.bindText(4, contact.contactNumber);
                sqlStatement.bindText(5, contact.contactNote);
                break;
            case 2:
                // Kinds 2 and 3 bind an ExchangeRate the same way and differ only in SQL: kind 2
                // uses INSERT OR REPLACE, so a row with a conflicting key is replaced, while under
                // kind 3 the conflict is an error.
                ExchangeRate exchangeRate = (ExchangeRate) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                sqlStatement.bindText(1, exchangeRate.currencyCode);
                sqlStatement.bindText(2, exchangeRate.rate);
                sqlStatement.bindLong(3, exchangeRate.version);
                break;
            case 3:
                ExchangeRate exchangeRate2 = (ExchangeRate) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                sqlStatement.bindText(1, exchangeRate2.currencyCode);
                sqlStatement.bindText(2, exchangeRate2.rate);
                sqlStatement.bindLong(3, exchangeRate2.version);
                break;
            case 4:
                // Kind 4 writes a SyncState into Installment; booleans are stored as 1 or 0 here
                // as in every other case.
                SyncState syncState = (SyncState) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                sqlStatement.bindLong(1, syncState.timestamp);
                sqlStatement.bindLong(2, syncState.attempts);
                sqlStatement.bindLong(3, syncState.retries);
                sqlStatement.bindLong(4, syncState.page);
                sqlStatement.bindLong(5, syncState.enabled ? 1L : 0L);
                sqlStatement.bindLong(6, syncState.visible ? 1L : 0L);
                break;
            case 5:
                // Kind 5 fills the six Ledger columns in order, with two booleans as 1 or 0 and
                // the name split last.
                Account account2 = (Account) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                sqlStatement.bindLong(1, account2.id);
                sqlStatement.bindLong(2, account2.kind);
                sqlStatement.bindLong(3, account2.createdAt);
                sqlStatement.bindLong(4, account2.archived ? 1L : 0L);
                Name name2 = account2.name;
                sqlStatement.bindText(5, name2.defNameResKey);
                sqlStatement.bindText(6, name2.customName);
                break;
            case 6:
                // Kind 6 fills all eighteen Rebate columns, with id first through nullif.
                Budget budget = (Budget) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                sqlStatement.bindLong(1, budget.id);
                sqlStatement.bindLong(2, budget.active ? 1L : 0L);
                sqlStatement.bindText(3, budget.name);
                sqlStatement.bindText(4, budget.targetMoney);
                sqlStatement.bindText(5, budget.targetPoint);
                sqlStatement.bindLong(6, budget.frequency);
                sqlStatement.bindText(7, budget.eachAmount);
                sqlStatement.bindLong(8, budget.startDate);
                sqlStatement.bindLong(9, budget.endDate);
                sqlStatement.bindLong(10, budget.archived ? 1L : 0L);
                sqlStatement.bindLong(11, budget.notify ? 1L : 0L);
                sqlStatement.bindLong(12, budget.hidden ? 1L : 0L);
                // note is the only field in this adapter checked for null; when it is absent,
                // bindNull stores SQL NULL instead of text.
                String str = budget.note;
                if (str == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindText(13, str);
                }
                sqlStatement.bindLong(14, budget.createdAt);
                sqlStatement.bindLong(15, budget.version);
                // mainCurrency is flattened into the last three columns as code, exchangeRate and
                // exchangeRatesHash; cases 7 and 8 use the same three-column tail.
                Currency2 currency2 = budget.mainCurrency;
                sqlStatement.bindText(16, currency2.code);
                sqlStatement.bindText(17, currency2.exchangeRate);
                sqlStatement.bindLong(18, currency2.exchangeRatesHash);
                break;
            case 7:
                // Kind 7 has nine placeholders for SaveMoney, with the id first through nullif and
                // the currency last.
                SavingGoal savingGoal = (SavingGoal) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                sqlStatement.bindLong(1, savingGoal.id);
                sqlStatement.bindText(2, savingGoal.name);
                sqlStatement.bindText(3, savingGoal.iconKey);
                sqlStatement.bindText(4, savingGoal.targetMoney);
                sqlStatement.bindLong(5, savingGoal.currentMoney);
                sqlStatement.bindLong(6, savingGoal.deadlineMillis);
                Currency2 currency22 = savingGoal.mainCurrency;
                sqlStatement.bindText(7, currency22.code);
                sqlStatement.bindText(8, currency22.exchangeRate);
                sqlStatement.bindLong(9, currency22.exchangeRatesHash);
                break;
            case 8:
                // Kind 8 has nine placeholders for SaveMoneyBill in the same layout, with the
                // timestamp in the nullif id slot.
                Transaction transaction = (Transaction) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                sqlStatement.bindLong(1, transaction.timestamp);
                sqlStatement.bindLong(2, transaction.kind);
                sqlStatement.bindLong(3, transaction.accountId);
                sqlStatement.bindText(4, transaction.moneyNum);
                sqlStatement.bindText(5, transaction.note);
                sqlStatement.bindLong(6, transaction.updatedAt);
                Currency2 currency23 = transaction.currency;
                sqlStatement.bindText(7, currency23.code);
                sqlStatement.bindText(8, currency23.exchangeRate);
                sqlStatement.bindLong(9, currency23.exchangeRatesHash);
                break;
            case 9:
                // Kind 9 inserts the Tag id as text with no nullif, so the value given is stored
                // as it is.
                AccountRef accountRef = (AccountRef) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                sqlStatement.bindText(1, accountRef.id);
                Name name3 = accountRef.name;
                sqlStatement.bindText(2, name3.defNameResKey);
                sqlStatement.bindText(3, name3.customName);
                break;
            default:
                // Every kind outside 0 to 9 ends up here and casts obj to BillTagRef, so such an
                // adapter given any other entity type fails at this cast.
                BillTagRef billTagRef = (BillTagRef) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                sqlStatement.bindLong(1, billTagRef.billId);
                sqlStatement.bindText(2, billTagRef.tagId);
                sqlStatement.bindLong(3, billTagRef.type);
                break;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // nullif(?, 0) turns a 0 in the first slot into NULL; kinds 0, 1, 4, 5, 6, 7 and 8
                // use it, and kinds 2, 3, 9 and the default insert their keys as given.
                return "INSERT INTO `AccountGroup` (`id`,`showIndex`,`defNameResKey`,`customName`) VALUES (nullif(?, 0),?,?,?)";
            case 1:
                return "INSERT INTO `Card` (`id`,`type`,`name`,`number`,`note`) VALUES (nullif(?, 0),?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `ExchangeRateV2` (`currencyCode`,`rate`,`ratesHash`) VALUES (?,?,?)";
            case 3:
                return "INSERT INTO `ExchangeRateV2` (`currencyCode`,`rate`,`ratesHash`) VALUES (?,?,?)";
            case 4:
                return "INSERT INTO `Installment` (`id`,`totalCount`,`otherMoneyCalcType`,`moreNumCalcType`,`futureIncludeExp`,`futureIncludeAsset`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 5:
                return "INSERT INTO `Ledger` (`id`,`isShow`,`showIndex`,`deleted`,`defNameResKey`,`customName`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 6:
                return "INSERT INTO `Rebate` (`id`,`ended`,`name`,`targetMoneyNum`,`targetPointNum`,`eachNumType`,`eachNum`,`startTime`,`endTime`,`allTime`,`futureIncludeExp`,`futureIncludeAsset`,`note`,`showIndex`,`itemOrientationDrag`,`code`,`exchangeRate`,`exchangeRatesHash`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 7:
                return "INSERT INTO `SaveMoney` (`id`,`name`,`icResKey`,`targetMoneyNum`,`startTime`,`endTime`,`code`,`exchangeRate`,`exchangeRatesHash`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            case 8:
                return "INSERT INTO `SaveMoneyBill` (`id`,`type`,`time`,`moneyNum`,`note`,`saveMoneyId`,`code`,`exchangeRate`,`exchangeRatesHash`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            case 9:
                // Tag and BillTagCrossRef take their keys exactly as bound, so the caller must
                // supply them.
                return "INSERT INTO `Tag` (`id`,`defNameResKey`,`customName`) VALUES (?,?,?)";
            default:
                return "INSERT INTO `BillTagCrossRef` (`billId`,`tagId`,`showIndex`) VALUES (?,?,?)";
        }
    }
}
