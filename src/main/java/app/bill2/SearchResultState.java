/*
 * Bundles a search request with its outcome: the CategoryItem arguments, the extra
 * SearchOtherArgs, the expense, income and balance totals as strings, and the list of results. All
 * six values are final and must be non-null, and equals and hashCode cover all of them. Two states
 * are therefore equal only when the arguments, totals and result lists all match.
 */
package app.bill2;

import java.util.List;

import app.sync2.CategoryItem;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultState {
    public final CategoryItem searchArgs;
    public final SearchOtherArgs searchOtherArgs;
    public final String expenseNumSum;
    public final String incomeNumSum;
    public final String balanceNum;
    public final List searchResult;

    public SearchResultState(CategoryItem searchArgs, SearchOtherArgs searchOtherArgs, String expenseNumSum, String incomeNumSum, String balanceNum, List searchResult) {
        // Each null argument fails here, naming the parameter, before any field is set.
        Intrinsics.checkNotNullParameter(searchArgs, "searchArgs");
        Intrinsics.checkNotNullParameter(searchOtherArgs, "searchOtherArgs");
        Intrinsics.checkNotNullParameter(expenseNumSum, "expenseNumSum");
        Intrinsics.checkNotNullParameter(incomeNumSum, "incomeNumSum");
        Intrinsics.checkNotNullParameter(balanceNum, "balanceNum");
        Intrinsics.checkNotNullParameter(searchResult, "searchResult");
        this.searchArgs = searchArgs;
        this.searchOtherArgs = searchOtherArgs;
        this.expenseNumSum = expenseNumSum;
        this.incomeNumSum = incomeNumSum;
        this.balanceNum = balanceNum;
        this.searchResult = searchResult;
    }

    @Override
    public final String toString() {
        return "";
    }

    @Override
    public final int hashCode() {
        // Hashing runs searchArgs, searchOtherArgs, the three totals and then searchResult,
        // multiplying by 31 at each step except the final addition. searchOtherArgs hashes by its
        // currency and category id, so equal filters give equal hashes.
        int hashCode = this.searchArgs.hashCode() * 31;
        int hashCode2 = (this.searchOtherArgs.hashCode() + hashCode) * 31;
        int hashCode3 = helpers.EnumUtils.hashString(this.expenseNumSum, hashCode2, 31);
        int hashCode4 = helpers.EnumUtils.hashString(this.incomeNumSum, hashCode3, 31);
        int hashCode5 = helpers.EnumUtils.hashString(this.balanceNum, hashCode4, 31);
        return this.searchResult.hashCode() + hashCode5;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchResultState)) {
            return false;
        }
        SearchResultState state = (SearchResultState) other;
        // searchOtherArgs is compared through SearchOtherArgs.equals, which matches on currency
        // and category id rather than on identity.
        if (!Intrinsics.areEqual(this.searchArgs, state.searchArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchOtherArgs, state.searchOtherArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expenseNumSum, state.expenseNumSum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.incomeNumSum, state.incomeNumSum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.balanceNum, state.balanceNum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchResult, state.searchResult)) {
            return false;
        }
        return true;
    }
}
