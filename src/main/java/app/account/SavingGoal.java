/*
 * SavingGoal holds a target amount kept as a string, the amount saved so far, a deadline, a
 * currency, a name and an icon key. It also has mutable display fields: progress, status,
 * ordering, group, icon and colour indexes, and note. copy and the mask constructor build new
 * goals with chosen fields replaced or defaulted. isExpired and getFormattedTarget derive a status
 * and display text, and equality covers only the seven constructor fields.
 */
package app.account;

import app.account2.CurrencyRepository;
import app.background.AppUtils;
import app.model.Countable;
import kotlin.jvm.internal.Intrinsics;
import encoding.HashCodes;
import util.Helpers;

public final class SavingGoal implements Countable {
    public final long id;
    public final String name;
    public final String iconKey;
    public final String targetMoney;
    public final long currentMoney;
    public final long deadlineMillis;
    public final Currency2 mainCurrency;
    public float progress;
    public int statusCode;
    public int sortOrder;
    public int groupId;
    public int iconIndex;
    public int colorIndex;
    public String note;
    public int revision;

    /**
     * The mutable fields other than note start at Java defaults (0 and 0f), and note starts as the
     * empty string. revision, which getCount returns, stays 0 unless set later.
     */
    public SavingGoal(long id,
    String name,
    String icResKey,
    String targetMoneyNum, long currentMoney, long deadlineMillis,
    Currency2 mainCurrency) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(icResKey, "icResKey");
        Intrinsics.checkNotNullParameter(targetMoneyNum, "targetMoneyNum");
        Intrinsics.checkNotNullParameter(mainCurrency, "mainCurrency");
        this.id = id;
        this.name = name;
        this.iconKey = icResKey;
        this.targetMoney = targetMoneyNum;
        this.currentMoney = currentMoney;
        this.deadlineMillis = deadlineMillis;
        this.mainCurrency = mainCurrency;
        this.note = "";
    }

    /**
     * id is always kept. Each set bit keeps the source value instead of the argument: 2 name, 4
     * iconKey, 8 targetMoney, 16 currentMoney, 32 deadline, 64 currency. The display fields, note
     * and revision are not carried over and restart at their constructor values.
     */
    public static SavingGoal copy(SavingGoal goal, String name, String icResKey, String targetMoneyNum,
            long currentMoney, long deadlineMillis, Currency2 mainCurrency, int mask) {
        long id = goal.id;
        String newName;
        if ((mask & 2) != 0) {
            newName = goal.name;
        } else {
            newName = name;
        }
        String newIconKey;
        if ((mask & 4) != 0) {
            newIconKey = goal.iconKey;
        } else {
            newIconKey = icResKey;
        }
        String newTargetMoney;
        if ((mask & 8) != 0) {
            newTargetMoney = goal.targetMoney;
        } else {
            newTargetMoney = targetMoneyNum;
        }
        long newCurrentMoney = (mask & 16) != 0 ? goal.currentMoney : currentMoney;
        long newDeadline = (mask & 32) != 0 ? goal.deadlineMillis : deadlineMillis;
        Currency2 newCurrency;
        if ((mask & 64) != 0) {
            newCurrency = goal.mainCurrency;
        } else {
            newCurrency = mainCurrency;
        }
        goal.getClass();
        Intrinsics.checkNotNullParameter(newName, "name");
        Intrinsics.checkNotNullParameter(newIconKey, "icResKey");
        Intrinsics.checkNotNullParameter(newTargetMoney, "targetMoneyNum");
        Intrinsics.checkNotNullParameter(newCurrency, "mainCurrency");
        return new SavingGoal(id, newName, newIconKey, newTargetMoney, newCurrentMoney, newDeadline, newCurrency);
    }

    /**
     * The deadline must be strictly before now. A deadline of 0, which the mask constructor gives
     * when bit 32 is set, is always expired, while one equal to the current millisecond is not.
     */
    public static boolean isExpired(SavingGoal goal) {
        long currentTimeMillis = System.currentTimeMillis();
        return goal.deadlineMillis < currentTimeMillis;
    }

    /**
     * The target string goes through AppUtils.parseAmount, is scaled with 2 and is formatted with
     * mainCurrency. What happens to unparsable text depends on parseAmount.
     */
    public final String getFormattedTarget() {
        return AppUtils.formatMoney(AppUtils.scale(2, AppUtils.parseAmount(this.targetMoney)), false, this.mainCurrency, false, 11);
    }

    /**
     * Only id, name, iconKey, targetMoney, currentMoney, deadlineMillis and mainCurrency are
     * compared, and hashCode folds the same seven. Goals that differ only in progress, ordering or
     * note are therefore equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavingGoal)) {
            return false;
        }
        SavingGoal other = (SavingGoal) obj;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconKey, other.iconKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetMoney, other.targetMoney)) {
            return false;
        }
        if (this.currentMoney != other.currentMoney) {
            return false;
        }
        if (this.deadlineMillis != other.deadlineMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mainCurrency, other.mainCurrency)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id) * 31;
        result = HashCodes.hashString(this.name, result, 31);
        result = HashCodes.hashString(this.iconKey, result, 31);
        result = HashCodes.hashString(this.targetMoney, result, 31);
        result = Helpers.hashLong(this.currentMoney, result, 31);
        result = Helpers.hashLong(this.deadlineMillis, result, 31);
        return this.mainCurrency.hashCode() + result;
    }

    @Override
    public String toString() {
        return "";
    }

    @Override
    public int getCount() {
        return this.revision;
    }

    /**
     * Bits 2 to 64 swap the matching argument for a default: empty name, icon key "freeicon1",
     * empty target, zero amount, zero deadline and CurrencyRepository.DEFAULT. id is always 0, and
     * bit 1 has no effect.
     */
    public SavingGoal(String name, String icResKey, String targetMoneyNum, long currentMoney, long deadlineMillis,
            Currency2 mainCurrency, int mask) {
        this(0L, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "freeicon1" : icResKey,
                (mask & 8) != 0 ? "" : targetMoneyNum, (mask & 16) != 0 ? 0L : currentMoney,
                (mask & 32) != 0 ? 0L : deadlineMillis, (mask & 64) != 0 ? CurrencyRepository.DEFAULT : mainCurrency);
    }
}
