/*
 * Budget holds a spending plan: a name, money and point targets and a per-period amount, all kept
 * as strings, plus a frequency code, a start-to-end date window, a main currency and visibility
 * flags. copy rebuilds a budget with selected fields replaced. getDateRange and getFrequencyLabel
 * turn the window and the frequency into display text. equals and hashCode cover every field
 * except version, which getCount reports and the constructor sets to 3.
 */
package app.account;

import app.account2.CurrencyRepository;
import app.calendar.util.ViewUtils;
import app.calendar.util.CalendarUtils;

import app.model.Countable;
import kotlin.jvm.internal.Intrinsics;
import encoding.HashCodes;
import util.Helpers;

public final class Budget implements Countable {
    /**
     * id and the other non-final fields take part in equals and hashCode. Changing them while the
     * budget is a key in a hash-based collection leaves it unreachable there.
     */
    public long id;
    public final boolean active;
    public String name;
    public String targetMoney;
    public String targetPoint;
    public final int frequency;
    public final String eachAmount;
    public final long startDate;
    public final long endDate;
    public final boolean archived;
    public final Currency2 mainCurrency;
    public boolean notify;
    public boolean hidden;
    public String note;
    public long createdAt;
    public int version;

    /**
     * The name, target and amount strings and the currency are checked non-null. note is not
     * checked and may be null, which hashCode handles.
     */
    public Budget(long id, boolean active, String name, String targetMoneyNum, String targetPointNum, int frequency,
            String eachNum, long startDate, long endDate, boolean archived, Currency2 mainCurrency, boolean notify,
            boolean hidden, String note, long createdAt) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(targetMoneyNum, "targetMoneyNum");
        Intrinsics.checkNotNullParameter(targetPointNum, "targetPointNum");
        Intrinsics.checkNotNullParameter(eachNum, "eachNum");
        Intrinsics.checkNotNullParameter(mainCurrency, "mainCurrency");
        this.id = id;
        this.active = active;
        this.name = name;
        this.targetMoney = targetMoneyNum;
        this.targetPoint = targetPointNum;
        this.frequency = frequency;
        this.eachAmount = eachNum;
        this.startDate = startDate;
        this.endDate = endDate;
        this.archived = archived;
        this.mainCurrency = mainCurrency;
        this.notify = notify;
        this.hidden = hidden;
        this.note = note;
        this.createdAt = createdAt;
        this.version = 3;
    }

    /**
     * Each set mask bit keeps the source's value instead of the argument: 2 active, 32 frequency,
     * 64 eachAmount, 128 startDate, 256 endDate, 512 archived, 1024 mainCurrency. id, name, both
     * targets, notify, hidden, note and createdAt always come from budget. For example, mask 2016
     * keeps everything except active, so the result differs from budget only in that flag.
     */
    public static Budget copy(Budget budget, boolean active, int frequency, String eachNum, long startDate,
            long endDate, boolean archived, Currency2 mainCurrency, int mask) {
        long id = budget.id;
        boolean newActive = (mask & 2) != 0 ? budget.active : active;
        String name = budget.name;
        String targetMoney = budget.targetMoney;
        String targetPoint = budget.targetPoint;
        int newFrequency = (mask & 32) != 0 ? budget.frequency : frequency;
        String newEachNum;
        if ((mask & 64) != 0) {
            newEachNum = budget.eachAmount;
        } else {
            newEachNum = eachNum;
        }
        long newStartDate = (mask & 128) != 0 ? budget.startDate : startDate;
        long newEndDate = (mask & 256) != 0 ? budget.endDate : endDate;
        boolean newArchived = (mask & 512) != 0 ? budget.archived : archived;
        Currency2 newCurrency;
        if ((mask & 1024) != 0) {
            newCurrency = budget.mainCurrency;
        } else {
            newCurrency = mainCurrency;
        }
        boolean notify = budget.notify;
        boolean hidden = budget.hidden;
        String note = budget.note;
        long createdAt = budget.createdAt;
        budget.getClass();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(targetMoney, "targetMoneyNum");
        Intrinsics.checkNotNullParameter(targetPoint, "targetPointNum");
        Intrinsics.checkNotNullParameter(newEachNum, "eachNum");
        Intrinsics.checkNotNullParameter(newCurrency, "mainCurrency");
        return new Budget(id, newActive, name, targetMoney, targetPoint, newFrequency, newEachNum, newStartDate,
                newEndDate, newArchived, newCurrency, notify, hidden, note, createdAt);
    }

    /**
     * Both ends being zero is read as no window and shows "/". If only one end is zero, both ends
     * are still formatted and joined with " - ".
     */
    public final String getDateRange() {
        long startDate = this.startDate;
        long endDate = this.endDate;
        return startDate == 0L && endDate == 0L ? "/"
                : Helpers.concat(CalendarUtils.formatDate(3, startDate, null), " - ",
                        CalendarUtils.formatDate(3, endDate, null));
    }

    public final String getFrequencyLabel() {
        int resId;
        // Frequency codes 0 to 4 each pick their own string resource. Any other code passes
        // resource id 0 to getStringSafe, together with an empty fallback string.
        switch (this.frequency) {
            case 0:
                resId = 2131886967;
                break;
            case 1:
                resId = 2131886968;
                break;
            case 2:
                resId = 2131886969;
                break;
            case 3:
                resId = 2131886970;
                break;
            case 4:
                resId = 2131886971;
                break;
            default:
                resId = 0;
                break;
        }
        return ViewUtils.getStringSafe(resId, "", new Object[0]);
    }

    /**
     * Fields are compared in declaration order and version is skipped, so two budgets that differ
     * only in version are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Budget)) {
            return false;
        }
        Budget other = (Budget) obj;
        if (this.id != other.id) {
            return false;
        }
        if (this.active != other.active) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetMoney, other.targetMoney)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetPoint, other.targetPoint)) {
            return false;
        }
        if (this.frequency != other.frequency) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eachAmount, other.eachAmount)) {
            return false;
        }
        if (this.startDate != other.startDate) {
            return false;
        }
        if (this.endDate != other.endDate) {
            return false;
        }
        if (this.archived != other.archived) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mainCurrency, other.mainCurrency)) {
            return false;
        }
        if (this.notify != other.notify) {
            return false;
        }
        if (this.hidden != other.hidden) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, other.note)) {
            return false;
        }
        return this.createdAt == other.createdAt;
    }

    /**
     * Folds the same fields that equals compares, in the same order, with 31 as the multiplier, so
     * equal budgets hash alike. Keep both methods in step when adding a field.
     */
    @Override
    public int hashCode() {
        int result = Helpers.hashBoolean(Long.hashCode(this.id) * 31, 31, this.active);
        result = HashCodes.hashString(this.name, result, 31);
        result = HashCodes.hashString(this.targetMoney, result, 31);
        result = HashCodes.hashString(this.targetPoint, result, 31);
        result = Helpers.hashInt(this.frequency, result, 31);
        result = HashCodes.hashString(this.eachAmount, result, 31);
        result = Helpers.hashLong(this.startDate, result, 31);
        result = Helpers.hashBoolean(Helpers.hashLong(this.endDate, result, 31), 31, this.archived);
        result = Helpers.hashBoolean(Helpers.hashBoolean((this.mainCurrency.hashCode() + result) * 31, 31, this.notify), 31, this.hidden);
        String note = this.note;
        // note is the only field allowed to be null, so in that case it contributes 0 instead of
        // calling hashCode.
        result = (result + (note == null ? 0 : note.hashCode())) * 31;
        return Long.hashCode(this.createdAt) + result;
    }

    @Override
    public String toString() {
        return "";
    }

    @Override
    public int getCount() {
        return this.version;
    }

    /**
     * Builds a blank budget: id 0, empty strings, frequency 0, zero dates and the repository's
     * default currency. archived, notify and hidden are all true, note is null and createdAt is
     * -1.
     */
    public Budget() {
        this(0L, false, "", "", "", 0, "", 0L, 0L, true, CurrencyRepository.DEFAULT, true, true, null, -1L);
    }
}
