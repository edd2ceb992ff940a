/*
 * Carries what a single-account detail view shows: the name, the balance, formatted sums, two bill
 * lists, a period as a pair, a status and a main currency, plus mutable query fields for dates,
 * search text and page index. The main constructor takes a bit mask that swaps chosen arguments
 * for defaults, and the no-argument constructor uses it to build an all-default instance. Each
 * instance is stamped with SystemClock.elapsedRealtime(), and that stamp takes part in equals and
 * hashCode. Two instances holding the same data are therefore unequal when they were built at
 * different milliseconds.
 */
package app.bill2;

import android.os.SystemClock;

import app.account.Currency2;
import app.account2.CurrencyRepository;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import helpers.EnumUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AccountDetail {
    public final long timestamp;
    public final String accountName;
    public final boolean expandable;
    public final double balance;
    public final String expenseNumSum;
    public final String incomeNumSum;
    public final String balanceNum;
    public final List billItems;
    public final List bills;
    public final Pair billDuration;
    public final int status;
    public final Currency2 mainCurrency;
    public final boolean hidden;
    /**
     * dateFrom, dateTo and searchText start empty, and startTime, endTime and pageIndex start at
     * 0; none of these mutable fields take part in equals or hashCode.
     */
    public String dateFrom;
    public String dateTo;
    public long startTime;
    public long endTime;
    public String searchText;
    public int pageIndex;

    // Each set bit of mask replaces the matching argument with its default.
    public AccountDetail(String accountName, boolean expandable, double balance, String expenseNumSum,
                         String incomeNumSum, String balanceNum, List billItems, List bills,
                         int status,
                         Pair billDuration, Currency2 mainCurrency, boolean hidden,
                         int mask) {
        // The clock is read once and gives milliseconds since boot, not wall-clock time.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Bit 1 matches no argument and is never tested; accountName takes bit 2, and each later
        // argument takes the next power of two, up to 4096 for hidden.
        if ((mask & 2) != 0) {
            accountName = "";
        }
        if ((mask & 16) != 0) {
            expenseNumSum = "";
        }
        if ((mask & 32) != 0) {
            incomeNumSum = "";
        }
        if ((mask & 64) != 0) {
            balanceNum = "";
        }
        if ((mask & 128) != 0) {
            billItems = EmptyList.INSTANCE;
        }
        if ((mask & 256) != 0) {
            bills = EmptyList.INSTANCE;
        }
        if ((mask & 512) != 0) {
            status = 3;
        }
        if ((mask & 1024) != 0) {
            // The default period runs from 0 to Long.MAX_VALUE, leaving no bound on either side.
            billDuration = new Pair(0L, Long.MAX_VALUE);
        }
        if ((mask & 2048) != 0) {
            // The default currency is whatever the static CurrencyRepository.standardCurrency
            // holds at construction time.
            mainCurrency = CurrencyRepository.standardCurrency;
        }
        this.timestamp = elapsedRealtime;
        this.accountName = accountName;
        // Bit 4 forces expandable to true and bit 8 forces balance to 0.0, whatever was passed.
        this.expandable = (mask & 4) != 0 ? true : expandable;
        this.balance = (mask & 8) != 0 ? 0.0d : balance;
        this.expenseNumSum = expenseNumSum;
        this.incomeNumSum = incomeNumSum;
        this.balanceNum = balanceNum;
        this.billItems = billItems;
        this.bills = bills;
        this.status = status;
        this.billDuration = billDuration;
        this.mainCurrency = mainCurrency;
        this.hidden = (mask & 4096) != 0 ? false : hidden;
        this.dateFrom = "";
        this.dateTo = "";
        this.searchText = "";
    }


    /** The empty detail (every argument at its default), shown until the account is read. */
    public AccountDetail() {
        // 8190 is 8192 minus 2, so every bit from 2 through 4096 is set and each argument here is
        // replaced: the texts become "", both lists empty, status 3, the period (0,
        // Long.MAX_VALUE), the standard currency, expandable true, balance 0.0 and hidden false,
        // so the nulls passed are never stored.
        this("", false, 0.0d, "", "", "", null, null, 0, null, null, false, 8190);
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AccountDetail)) return false;

        AccountDetail other = (AccountDetail) o;

        // The timestamp is checked first, so instances built at different milliseconds differ even
        // when every other field matches.
        if (this.timestamp != other.timestamp) return false;
        if (!Intrinsics.areEqual(this.accountName, other.accountName)) return false;
        if (this.expandable != other.expandable) return false;
        if (Double.compare(this.balance, other.balance) != 0) return false;
        if (!Intrinsics.areEqual(this.expenseNumSum, other.expenseNumSum)) return false;
        if (!Intrinsics.areEqual(this.incomeNumSum, other.incomeNumSum)) return false;
        if (!Intrinsics.areEqual(this.balanceNum, other.balanceNum)) return false;
        if (!Intrinsics.areEqual(this.billItems, other.billItems)) return false;
        if (!Intrinsics.areEqual(this.bills, other.bills)) return false;
        if (this.status != other.status) return false;
        if (!Intrinsics.areEqual(this.billDuration, other.billDuration)) return false;
        if (!Intrinsics.areEqual(this.mainCurrency, other.mainCurrency)) return false;

        return this.hidden == other.hidden;
    }

    public int hashCode() {
        // Folds the same fields as equals, in the same order; billDuration and mainCurrency are
        // dereferenced directly, so they must be non-null here.
        int result = Long.hashCode(this.timestamp) * 31;
        result = EnumUtils.combineBoolean(EnumUtils.combineString(this.accountName, result, 31), 31,
                this.expandable);
        result = (Double.hashCode(this.balance) + result) * 31;
        result = EnumUtils.combineString(this.expenseNumSum, result, 31);
        result = EnumUtils.combineString(this.incomeNumSum, result, 31);
        result =
                EnumUtils.combineList(EnumUtils.combineList(
                                EnumUtils.combineString(this.balanceNum, result, 31), 31,
                                this.billItems), 31,
                        this.bills);
        result = EnumUtils.combineInt(this.status, result, 31);

        result = (this.billDuration.hashCode() + result) * 31;
        result = (this.mainCurrency.hashCode() + result) * 31;
        return Boolean.hashCode(this.hidden) + result;
    }

    public String toString() {
        return "";
    }
}
