/*
 * Stores one exchange-rate table: an id, the standard currency as text, the list of rates, a
 * source address string and an update-time string. Instances never change; copy$default builds a
 * copy with the chosen fields replaced. Every field takes part in equals and hashCode.
 */
package app.bill2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import helpers.EnumUtils;

public final class ExchangeRateTable {
    public final long id;
    public final String standardCurrency;
    public final List exchangeRates;
    public final String apiSrcUrl;
    public final String exchangeRatesUpdateTime;

    public ExchangeRateTable(long id, String standardCurrency,
                             List exchangeRates, String apiSrcUrl,
                             String exchangeRatesUpdateTime) {
        this.id = id;
        this.standardCurrency = standardCurrency;
        this.exchangeRates = exchangeRates;
        this.apiSrcUrl = apiSrcUrl;
        this.exchangeRatesUpdateTime = exchangeRatesUpdateTime;
    }

    // Each set bit of mask keeps the current value of the matching field; apiSrcUrl is always kept.
    public static ExchangeRateTable copy$default(ExchangeRateTable exchangeRateTable,
                                                 long id, String standardCurrency, List exchangeRates,
                                                 String exchangeRatesUpdateTime,
                                                 int mask) {
        // Bit 8 would match apiSrcUrl, which has no argument, so it is not tested; for example,
        // mask 19 (1 + 2 + 16) keeps the id, the standard currency and the update time and takes
        // only the new rate list.
        if ((mask & 1) != 0) {
            id = exchangeRateTable.id;
        }

        if ((mask & 2) != 0) {
            standardCurrency = exchangeRateTable.standardCurrency;
        }

        if ((mask & 4) != 0) {
            exchangeRates = exchangeRateTable.exchangeRates;
        }

        if ((mask & 16) != 0) {
            exchangeRatesUpdateTime = exchangeRateTable.exchangeRatesUpdateTime;
        }

        return new ExchangeRateTable(id, standardCurrency, exchangeRates, exchangeRateTable.apiSrcUrl,
                exchangeRatesUpdateTime);
    }


    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExchangeRateTable)) return false;

        ExchangeRateTable other = (ExchangeRateTable) o;

        if (this.id != other.id) return false;
        if (!Intrinsics.areEqual(this.standardCurrency,
                other.standardCurrency)) return false;
        if (!Intrinsics.areEqual(this.exchangeRates, other.exchangeRates)) return false;
        if (!Intrinsics.areEqual(this.apiSrcUrl, other.apiSrcUrl)) return false;

        return Intrinsics.areEqual(this.exchangeRatesUpdateTime, other.exchangeRatesUpdateTime);
    }

    public int hashCode() {
        // Folds the fields in the same order as equals; exchangeRatesUpdateTime is dereferenced
        // directly, so it must be non-null here.
        int result = Long.hashCode(this.id) * 31;
        result = EnumUtils.combineList(EnumUtils.combineString(this.standardCurrency, result, 31), 31,
                this.exchangeRates);
        result = EnumUtils.combineString(this.apiSrcUrl, result, 31);
        return result + this.exchangeRatesUpdateTime.hashCode();
    }

    public String toString() {
        return "";
    }
}
