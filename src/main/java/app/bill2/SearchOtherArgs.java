/*
 * Holds two optional search filters, a Currency2 kept in the field account and a category id, and
 * compares and hashes them with null allowed in each.
 */
package app.bill2;

import app.account.Currency2;
import kotlin.jvm.internal.Intrinsics;

public final class SearchOtherArgs {
    public final Currency2 account;
    public final Integer categoryId;

    /**
     * The currency parameter is stored in account, and neither argument is checked for null.
     */
    public SearchOtherArgs(Currency2 currency, Integer categoryId) {
        this.account = currency;
        this.categoryId = categoryId;
    }

    @Override
    public final String toString() {
        return "";
    }

    @Override
    public final int hashCode() {
        Currency2 currency = this.account;
        // A null in either field adds 0, so two instances with both fields null hash to 0 and are
        // equal.
        int hashCode = (currency == null ? 0 : currency.hashCode()) * 31;
        Integer num = this.categoryId;
        return hashCode + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchOtherArgs)) {
            return false;
        }
        SearchOtherArgs otherArgs = (SearchOtherArgs) other;
        Currency2 currency = otherArgs.account;
        if (!Intrinsics.areEqual(this.account, currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryId, otherArgs.categoryId)) {
            return false;
        }
        return true;
    }
}
