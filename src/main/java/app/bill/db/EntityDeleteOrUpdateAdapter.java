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
 * One adapter per kind: b() returns the SQL and a() fills its placeholders. Both switches must map
 * a kind to the same entity and the same column order.
 */
public final class EntityDeleteOrUpdateAdapter extends G0.d_2 {
    // Selects the entity and statement this adapter handles.
    public final int kind;

    /**
     * Values outside 0–14 are not rejected. They select the BillTagCrossRef statement in both
     * switches.
     */
    public EntityDeleteOrUpdateAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final String b() {
        // Each UPDATE sets every column, the key included, and matches the row by the key again in
        // WHERE. So its last placeholders repeat the key values bound earlier.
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
            // Fallback for every unlisted kind, not only 15.
            default:
                return "UPDATE `BillTagCrossRef` SET `billId` = ?,`tagId` = ?,`showIndex` = ? WHERE `billId` = ? AND `tagId` = ?";
        }
    }

    @Override
    public final void a(P0.c_2 sqlStatement, Object obj) {
        // Indexes are 1-based and follow the placeholder order of the statement b() returns for
        // the same kind. obj must be the type cast in that branch, or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                Account2 account2 = (Account2) obj;
                sqlStatement.d(1, account2.getAccountId());
                return;
            case 1:
                AccountFolder accountFolder = (AccountFolder) obj;
                sqlStatement.d(1, accountFolder.getKey());
                return;
            case 2:
                AccountFolder accountFolder2 = (AccountFolder) obj;
                // Read once and bound at 1 and at 5, so the SET id and the WHERE id are always the
                // same value.
                long key = accountFolder2.getKey();
                sqlStatement.d(1, key);
                sqlStatement.d(2, accountFolder2.getCreatedAt());
                Name label = accountFolder2.getLabel();
                sqlStatement.W(3, label.getDefNameResKey());
                sqlStatement.W(4, label.getCustomName());
                sqlStatement.d(5, key);
                return;
            case 3:
                Contact contact = (Contact) obj;
                // Bound at 1 and again at 6, the last placeholder, for WHERE.
                long contactId = contact.getContactId();
                sqlStatement.d(1, contactId);
                sqlStatement.d(2, (long) contact.getContactType());
                sqlStatement.W(3, contact.getContactName());
                sqlStatement.W(4, contact.getContactNumber());
                sqlStatement.W(5, contact.getContactNote());
                sqlStatement.d(6, contactId);
                return;
            // Composite key. Positions 4 and 5 repeat the values at 1 and 3, so WHERE matches the
            // currencyCode and ratesHash being set.
            case 4:
                ExchangeRate exchangeRate = (ExchangeRate) obj;
                String currencyCode = exchangeRate.getCurrencyCode();
                sqlStatement.W(1, currencyCode);
                sqlStatement.W(2, exchangeRate.getRate());
                long version = exchangeRate.getVersion();
                sqlStatement.d(3, version);
                sqlStatement.W(4, currencyCode);
                sqlStatement.d(5, version);
                return;
            case 5:
                SyncState syncState = (SyncState) obj;
                // Bound at 1 and again at 7 as the WHERE key.
                long timestamp = syncState.getTimestamp();
                sqlStatement.d(1, timestamp);
                sqlStatement.d(2, syncState.getAttempts());
                sqlStatement.d(3, syncState.getRetries());
                sqlStatement.d(4, syncState.getPage());
                // Booleans are bound as 1 or 0.
                sqlStatement.d(5, syncState.getEnabled() ? 1 : 0);
                sqlStatement.d(6, syncState.getVisible() ? 1 : 0);
                sqlStatement.d(7, timestamp);
                return;
            case 6:
                Account account = (Account) obj;
                sqlStatement.d(1, account.getId());
                return;
            case 7:
                Account accountToUpdate = (Account) obj;
                // Bound at 1 and again at 7 as the WHERE key.
                long id = accountToUpdate.getId();
                sqlStatement.d(1, id);
                sqlStatement.d(2, (long) accountToUpdate.getKind());
                sqlStatement.d(3, accountToUpdate.getCreatedAt());
                sqlStatement.d(4, accountToUpdate.getArchived() ? 1 : 0);
                Name name3 = accountToUpdate.getName();
                sqlStatement.W(5, name3.getDefNameResKey());
                sqlStatement.W(6, name3.getCustomName());
                sqlStatement.d(7, id);
                return;
            case 8:
                // 19 placeholders: 18 SET columns plus the id in WHERE. getId() is called
                // separately for 1 and 19, so both calls must return the same value.
                Budget budget = (Budget) obj;
                sqlStatement.d(1, budget.getId());
                sqlStatement.d(2, budget.getActive() ? 1 : 0);
                sqlStatement.W(3, budget.getName());
                sqlStatement.W(4, budget.getTargetMoney());
                sqlStatement.W(5, budget.getTargetPoint());
                sqlStatement.d(6, budget.getFrequency());
                sqlStatement.W(7, budget.getEachAmount());
                sqlStatement.d(8, budget.getStartDate());
                sqlStatement.d(9, budget.getEndDate());
                sqlStatement.d(10, budget.getArchived() ? 1 : 0);
                sqlStatement.d(11, budget.getNotify() ? 1 : 0);
                sqlStatement.d(12, budget.getHidden() ? 1 : 0);
                // Only the note takes a separate null branch here. The other strings in this case
                // are passed as returned.
                String note = budget.getNote();
                if (note == null) {
                    sqlStatement.c(13);
                } else {
                    sqlStatement.W(13, note);
                }
                sqlStatement.d(14, budget.getCreatedAt());
                sqlStatement.d(15, budget.getVersion());
                Currency2 mainCurrency = budget.getMainCurrency();
                sqlStatement.W(16, mainCurrency.getCode());
                sqlStatement.W(17, mainCurrency.getExchangeRate());
                sqlStatement.d(18, mainCurrency.getExchangeRatesHash());
                sqlStatement.d(19, budget.getId());
                return;
            case 9:
                RecurringSchedule recurringSchedule = (RecurringSchedule) obj;
                sqlStatement.d(1, recurringSchedule.getId());
                return;
            case 10:
                SavingGoal savingGoal = (SavingGoal) obj;
                sqlStatement.d(1, savingGoal.getId());
                return;
            case 11:
                SavingGoal savingGoal2 = (SavingGoal) obj;
                // Bound at 1 and again at 10 as the WHERE key.
                long id2 = savingGoal2.getId();
                sqlStatement.d(1, id2);
                sqlStatement.W(2, savingGoal2.getName());
                sqlStatement.W(3, savingGoal2.getIconKey());
                sqlStatement.W(4, savingGoal2.getTargetMoney());
                sqlStatement.d(5, savingGoal2.getCurrentMoney());
                sqlStatement.d(6, savingGoal2.getDeadlineMillis());
                Currency2 mainCurrency2 = savingGoal2.getMainCurrency();
                sqlStatement.W(7, mainCurrency2.getCode());
                sqlStatement.W(8, mainCurrency2.getExchangeRate());
                sqlStatement.d(9, mainCurrency2.getExchangeRatesHash());
                sqlStatement.d(10, id2);
                return;
            case 12:
                Transaction transaction = (Transaction) obj;
                // Bound at 1 and again at 10 as the WHERE key.
                long timestamp2 = transaction.getTimestamp();
                sqlStatement.d(1, timestamp2);
                sqlStatement.d(2, (long) transaction.getKind());
                sqlStatement.d(3, transaction.getAccountId());
                sqlStatement.W(4, transaction.getAmount());
                sqlStatement.W(5, transaction.getNote());
                sqlStatement.d(6, transaction.getUpdatedAt());
                Currency2 currency = transaction.getCurrency();
                sqlStatement.W(7, currency.getCode());
                sqlStatement.W(8, currency.getExchangeRate());
                sqlStatement.d(9, currency.getExchangeRatesHash());
                sqlStatement.d(10, timestamp2);
                return;
            case 13:
                AccountRef accountRef = (AccountRef) obj;
                sqlStatement.W(1, accountRef.getKey());
                return;
            case 14:
                AccountRef accountRef2 = (AccountRef) obj;
                // The key here is a string, bound at 1 and again at 4 for WHERE.
                String key2 = accountRef2.getKey();
                sqlStatement.W(1, key2);
                Name name = accountRef2.getName();
                sqlStatement.W(2, name.getDefNameResKey());
                sqlStatement.W(3, name.getCustomName());
                sqlStatement.W(4, key2);
                return;
            default:
                BillTagRef billTagRef = (BillTagRef) obj;
                // Composite key of billId and tagId. Positions 4 and 5 repeat the values at 1 and
                // 2.
                long ownerId = billTagRef.getOwnerId();
                sqlStatement.d(1, ownerId);
                String tagId = billTagRef.getTagId();
                sqlStatement.W(2, tagId);
                sqlStatement.d(3, (long) billTagRef.getTagType());
                sqlStatement.d(4, ownerId);
                sqlStatement.W(5, tagId);
                return;
        }
    }
}
