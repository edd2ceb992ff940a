/*
 * Holds the lent and borrowed total strings and the item list together with an AmountSummary of
 * numeric amounts and currency, as one immutable value compared and hashed over all four fields.
 */
package app.bill2;

import helpers.EnumUtils;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LendBorrowReport {
  public final String lendNumSum;
  public final String borrowNumSum;
  public final List lendBorrowItems;
  /**
   * Its equals compares currency and the three amounts, so reports with equal strings and items
   * but different sums are not equal.
   */
  public final AmountSummary sum;

  public LendBorrowReport(String lendNumSum, String borrowNumSum, List lendBorrowItems, AmountSummary sum) {
    Intrinsics.checkNotNullParameter(lendNumSum, "lendNumSum");
    Intrinsics.checkNotNullParameter(borrowNumSum, "borrowNumSum");
    Intrinsics.checkNotNullParameter(lendBorrowItems, "lendBorrowItems");
    Intrinsics.checkNotNullParameter(sum, "sum");
    this.lendNumSum = lendNumSum;
    this.borrowNumSum = borrowNumSum;
    this.lendBorrowItems = lendBorrowItems;
    this.sum = sum;
  }

  @Override
  public final boolean equals(Object obj) {
    if(this == obj) {
      return true;
    } else if(!(obj instanceof LendBorrowReport)) {
      return false;
    } else {
      String otherLendNumSum = ((LendBorrowReport)obj).lendNumSum;
      if(!Intrinsics.areEqual(this.lendNumSum, otherLendNumSum)) {
        return false;
      } else if(!Intrinsics.areEqual(this.borrowNumSum, ((LendBorrowReport)obj).borrowNumSum)) {
        return false;
      } else if(!Intrinsics.areEqual(this.lendBorrowItems, ((LendBorrowReport)obj).lendBorrowItems)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.sum, ((LendBorrowReport)obj).sum);
      }
    }
  }

  @Override
  public final int hashCode() {
    // Hashes the two totals and the item list through EnumUtils helpers, then adds the summary's
    // hash.
    return this.sum.hashCode() + EnumUtils.hashList(EnumUtils.hashString(this.borrowNumSum, this.lendNumSum.hashCode() * 31, 31), 31, this.lendBorrowItems);
  }

  @Override
  public final String toString() {
    return "";
  }
}
