/*
 * Maps an integer kind to one Room delete or update statement and binds an entity's fields into
 * it. Room calls createQuery() to get the SQL for a kind and bind() once per object to fill that
 * SQL's placeholders, so the kind fixed in the constructor ties both methods to one table and one
 * entity type. Delete kinds bind only the key. Update kinds bind every column in SET order and
 * then repeat the key for the WHERE clause. Any kind outside 0 to 14 falls to the BillTagCrossRef
 * update.
 */
package app.bill.db;

import app.account.Account;
import app.account.Account2;
import app.account.AccountFolder;
import app.account.AccountRef;
import app.account.BillTagRef;
import app.account.Budget;
import app.account.Contact;
import app.account.Currency2;
import app.account.ExchangeRate;
import app.account.RecurringSchedule;
import app.account.SavingGoal;
import app.account.SyncState;
import app.account.Transaction;
import app.db.schema.Name;

/**
 * One adapter per kind: createQuery() returns the SQL and bind() fills its placeholders. Both switches must map
 * a kind to the same entity and the same column order.
 */
public final class EntityDeleteOrUpdateAdapter extends androidx.room.EntityDeleteOrUpdateAdapter {
    // Selects the entity and statement this adapter handles.
    public final int kind;

    /**
     * The kind is stored as given and never checked, so a value such as 20 or -1 selects the
     * default branch in both createQuery() and bind().
     */
    public EntityDeleteOrUpdateAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `Account` WHERE `id` = ?";
            case 1:
                return "DELETE FROM `AccountGroup` WHERE `id` = ?";
            case 2:
                return "UPDATE `AccountGroup` SET `id` = ?,`showIndex` = ?,`defNameResKey` = ?,`customName` = ? WHERE `id` = ?";
            case 3:
                return "UPDATE `Card` SET `id` = ?,`type` = ?,`name` = ?,`number` = ?,`note` = ? WHERE `id` = ?";
            case 4:
                // ExchangeRateV2 rows are matched on both currencyCode and ratesHash, so an update
                // touches only the row whose pair matches both values.
                return "UPDATE `ExchangeRateV2` SET `currencyCode` = ?,`rate` = ?,`ratesHash` = ? WHERE `currencyCode` = ? AND `ratesHash` = ?";
            case 5:
                return "UPDATE `Installment` SET `id` = ?,`totalCount` = ?,`otherMoneyCalcType` = ?,`moreNumCalcType` = ?,`futureIncludeExp` = ?,`futureIncludeAsset` = ? WHERE `id` = ?";
            case 6:
                return "DELETE FROM `Ledger` WHERE `id` = ?";
            case 7:
                return "UPDATE `Ledger` SET `id` = ?,`isShow` = ?,`showIndex` = ?,`deleted` = ?,`defNameResKey` = ?,`customName` = ? WHERE `id` = ?";
            case 8:
                return "UPDATE `Rebate` SET `id` = ?,`ended` = ?,`name` = ?,`targetMoneyNum` = ?,`targetPointNum` = ?,`eachNumType` = ?,`eachNum` = ?,`startTime` = ?,`endTime` = ?,`allTime` = ?,`futureIncludeExp` = ?,`futureIncludeAsset` = ?,`note` = ?,`showIndex` = ?,`itemOrientationDrag` = ?,`code` = ?,`exchangeRate` = ?,`exchangeRatesHash` = ? WHERE `id` = ?";
            case 9:
                return "DELETE FROM `RecurringTask` WHERE `id` = ?";
            case 10:
                return "DELETE FROM `SaveMoney` WHERE `id` = ?";
            case 11:
                return "UPDATE `SaveMoney` SET `id` = ?,`name` = ?,`icResKey` = ?,`targetMoneyNum` = ?,`startTime` = ?,`endTime` = ?,`code` = ?,`exchangeRate` = ?,`exchangeRatesHash` = ? WHERE `id` = ?";
            case 12:
                return "UPDATE `SaveMoneyBill` SET `id` = ?,`type` = ?,`time` = ?,`moneyNum` = ?,`note` = ?,`saveMoneyId` = ?,`code` = ?,`exchangeRate` = ?,`exchangeRatesHash` = ? WHERE `id` = ?";
            case 13:
                return "DELETE FROM `Tag` WHERE `id` = ?";
            case 14:
                return "UPDATE `Tag` SET `id` = ?,`defNameResKey` = ?,`customName` = ? WHERE `id` = ?";
            default:
                // Every kind not listed above, not just 15, returns this statement; its WHERE uses
                // the pair billId and tagId, giving five placeholders in all.
                return "UPDATE `BillTagCrossRef` SET `billId` = ?,`tagId` = ?,`showIndex` = ? WHERE `billId` = ? AND `tagId` = ?";
        }
    }

    @Override
    public final void bind(androidx.sqlite.SQLiteStatement sqlStatement, Object obj) {
        // Indexes are 1-based and follow the placeholder order of the statement createQuery() returns for
        // the same kind. obj must be the type cast in that branch, or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                Account2 account2 = (Account2) obj;
                // Kind 0 deletes from Account by accountId alone; no other Account2 field is read.
                sqlStatement.bindLong(1, account2.accountId);
                return;
            case 1:
                AccountFolder accountFolder = (AccountFolder) obj;
                sqlStatement.bindLong(1, accountFolder.key);
                return;
            case 2:
                AccountFolder accountFolder2 = (AccountFolder) obj;
                long key = accountFolder2.key;
                // The key goes to placeholder 1 as the new id and again to 5 for the WHERE, so
                // with key 7 the statement becomes SET id = 7 ... WHERE id = 7, and the key itself
                // cannot change through this adapter.
                sqlStatement.bindLong(1, key);
                // createdAt fills the showIndex column; the order of these binds, not the field
                // names, decides which column each value lands in.
                sqlStatement.bindLong(2, accountFolder2.createdAt);
                // name must be non-null because both its parts are read without a check; they fill
                // defNameResKey and customName.
                Name label = accountFolder2.name;
                sqlStatement.bindText(3, label.defNameResKey);
                sqlStatement.bindText(4, label.customName);
                sqlStatement.bindLong(5, key);
                return;
            case 3:
                Contact contact = (Contact) obj;
                long contactId = contact.contactId;
                sqlStatement.bindLong(1, contactId);
                // The int contactType is widened to long because SQLiteStatement binds integers
                // only as long.
                sqlStatement.bindLong(2, (long) contact.contactType);
                sqlStatement.bindText(3, contact.contactName);
                sqlStatement.bindText(4, contact.contactNumber);
                sqlStatement.bindText(5, contact.contactNote);
                sqlStatement.bindLong(6, contactId);
                return;
            case 4:
                ExchangeRate exchangeRate = (ExchangeRate) obj;
                String currencyCode = exchangeRate.currencyCode;
                sqlStatement.bindText(1, currencyCode);
                sqlStatement.bindText(2, exchangeRate.rate);
                // version fills the ratesHash column and is bound twice, at 3 for SET and at 5 for
                // the WHERE, so the row is found by currencyCode and version together.
                long version = exchangeRate.version;
                sqlStatement.bindLong(3, version);
                sqlStatement.bindText(4, currencyCode);
                sqlStatement.bindLong(5, version);
                return;
            case 5:
                SyncState syncState = (SyncState) obj;
                // timestamp serves as the Installment id: it is bound at 1 and again at 7 for the
                // WHERE.
                long timestamp = syncState.timestamp;
                sqlStatement.bindLong(1, timestamp);
                sqlStatement.bindLong(2, syncState.attempts);
                sqlStatement.bindLong(3, syncState.retries);
                sqlStatement.bindLong(4, syncState.page);
                // Booleans are stored as 1 or 0 because SQLite has no boolean type; enabled and
                // visible fill futureIncludeExp and futureIncludeAsset.
                sqlStatement.bindLong(5, syncState.enabled ? 1 : 0);
                sqlStatement.bindLong(6, syncState.visible ? 1 : 0);
                sqlStatement.bindLong(7, timestamp);
                return;
            case 6:
                Account account = (Account) obj;
                sqlStatement.bindLong(1, account.id);
                return;
            case 7:
                Account accountToUpdate = (Account) obj;
                // Kind 7 binds seven values: the id at 1 and 7, and between them kind, createdAt,
                // archived as 1 or 0, and the two name parts.
                long id = accountToUpdate.id;
                sqlStatement.bindLong(1, id);
                sqlStatement.bindLong(2, (long) accountToUpdate.kind);
                sqlStatement.bindLong(3, accountToUpdate.createdAt);
                sqlStatement.bindLong(4, accountToUpdate.archived ? 1 : 0);
                Name name3 = accountToUpdate.name;
                sqlStatement.bindText(5, name3.defNameResKey);
                sqlStatement.bindText(6, name3.customName);
                sqlStatement.bindLong(7, id);
                return;
            case 8:
                Budget budget = (Budget) obj;
                sqlStatement.bindLong(1, budget.id);
                sqlStatement.bindLong(2, budget.active ? 1 : 0);
                sqlStatement.bindText(3, budget.name);
                sqlStatement.bindText(4, budget.targetMoney);
                sqlStatement.bindText(5, budget.targetPoint);
                sqlStatement.bindLong(6, budget.frequency);
                sqlStatement.bindText(7, budget.eachAmount);
                sqlStatement.bindLong(8, budget.startDate);
                sqlStatement.bindLong(9, budget.endDate);
                sqlStatement.bindLong(10, budget.archived ? 1 : 0);
                sqlStatement.bindLong(11, budget.notify ? 1 : 0);
                sqlStatement.bindLong(12, budget.hidden ? 1 : 0);
                String note = budget.note;
                // note is the only field in this branch checked for null; a null note binds SQL
                // NULL to placeholder 13, while the other text fields go to bindText as they are.
                if (note == null) {
                    sqlStatement.bindNull(13);
                } else {
                    sqlStatement.bindText(13, note);
                }
                sqlStatement.bindLong(14, budget.createdAt);
                sqlStatement.bindLong(15, budget.version);
                // mainCurrency must be non-null; its code, rate and hash fill placeholders 16 to
                // 18, and budget.id is repeated at 19 for the WHERE.
                Currency2 mainCurrency = budget.mainCurrency;
                sqlStatement.bindText(16, mainCurrency.code);
                sqlStatement.bindText(17, mainCurrency.exchangeRate);
                sqlStatement.bindLong(18, mainCurrency.exchangeRatesHash);
                sqlStatement.bindLong(19, budget.id);
                return;
            case 9:
                RecurringSchedule recurringSchedule = (RecurringSchedule) obj;
                // Kinds 9 and 10 each delete by id alone, from RecurringTask and SaveMoney
                // respectively.
                sqlStatement.bindLong(1, recurringSchedule.id);
                return;
            case 10:
                SavingGoal savingGoal = (SavingGoal) obj;
                sqlStatement.bindLong(1, savingGoal.id);
                return;
            case 11:
                SavingGoal savingGoal2 = (SavingGoal) obj;
                long id2 = savingGoal2.id;
                sqlStatement.bindLong(1, id2);
                sqlStatement.bindText(2, savingGoal2.name);
                sqlStatement.bindText(3, savingGoal2.iconKey);
                sqlStatement.bindText(4, savingGoal2.targetMoney);
                // currentMoney and deadlineMillis fill startTime and endTime at placeholders 5 and
                // 6.
                sqlStatement.bindLong(5, savingGoal2.currentMoney);
                sqlStatement.bindLong(6, savingGoal2.deadlineMillis);
                Currency2 mainCurrency2 = savingGoal2.mainCurrency;
                sqlStatement.bindText(7, mainCurrency2.code);
                sqlStatement.bindText(8, mainCurrency2.exchangeRate);
                sqlStatement.bindLong(9, mainCurrency2.exchangeRatesHash);
                sqlStatement.bindLong(10, id2);
                return;
            case 12:
                Transaction transaction = (Transaction) obj;
                // SaveMoneyBill rows are keyed here by timestamp, which is bound at 1 and again at
                // 10.
                long timestamp2 = transaction.timestamp;
                sqlStatement.bindLong(1, timestamp2);
                sqlStatement.bindLong(2, (long) transaction.kind);
                sqlStatement.bindLong(3, transaction.accountId);
                sqlStatement.bindText(4, transaction.moneyNum);
                sqlStatement.bindText(5, transaction.note);
                sqlStatement.bindLong(6, transaction.updatedAt);
                Currency2 currency = transaction.currency;
                sqlStatement.bindText(7, currency.code);
                sqlStatement.bindText(8, currency.exchangeRate);
                sqlStatement.bindLong(9, currency.exchangeRatesHash);
                sqlStatement.bindLong(10, timestamp2);
                return;
            case 13:
                AccountRef accountRef = (AccountRef) obj;
                // Tag keys are text, so kinds 13 and 14 bind the id with bindText rather than
                // bindLong.
                sqlStatement.bindText(1, accountRef.id);
                return;
            case 14:
                AccountRef accountRef2 = (AccountRef) obj;
                String key2 = accountRef2.id;
                sqlStatement.bindText(1, key2);
                Name name = accountRef2.name;
                sqlStatement.bindText(2, name.defNameResKey);
                sqlStatement.bindText(3, name.customName);
                sqlStatement.bindText(4, key2);
                return;
            default:
                BillTagRef billTagRef = (BillTagRef) obj;
                // billId and tagId are each bound twice, at 1 and 2 for SET and at 4 and 5 for the
                // WHERE, while type goes to showIndex at 3.
                long ownerId = billTagRef.billId;
                sqlStatement.bindLong(1, ownerId);
                String tagId = billTagRef.tagId;
                sqlStatement.bindText(2, tagId);
                sqlStatement.bindLong(3, (long) billTagRef.type);
                sqlStatement.bindLong(4, ownerId);
                sqlStatement.bindText(5, tagId);
                return;
        }
    }
}
