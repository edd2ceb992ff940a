/*
 * Bundles lent and borrowed totals, already held as strings, with the list of lend and borrow
 * items, as an immutable value compared and hashed over all three fields.
 */
package app.bill2;

import helpers.EnumUtils;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LendBorrowOverview {
  public final String lendNumSum;
  public final String borrowNumSum;
  public final List lendBorrowItems;

  /**
   * All three arguments are checked for null, and the list reference is stored directly.
   */
  public LendBorrowOverview(String lendNumSum, String borrowNumSum, List lendBorrowItems) {
    Intrinsics.checkNotNullParameter(lendNumSum, "lendNumSum");
    Intrinsics.checkNotNullParameter(borrowNumSum, "borrowNumSum");
    Intrinsics.checkNotNullParameter(lendBorrowItems, "lendBorrowItems");
    this.lendNumSum = lendNumSum;
    this.borrowNumSum = borrowNumSum;
    this.lendBorrowItems = lendBorrowItems;
  }

  @Override
  public final boolean equals(Object obj) {
    if(this == obj) {
      return true;
    } else if(!(obj instanceof LendBorrowOverview)) {
      return false;
    } else {
      String otherLendNumSum = ((LendBorrowOverview)obj).lendNumSum;
      if(!Intrinsics.areEqual(this.lendNumSum, otherLendNumSum)) {
        return false;
      } else if(!Intrinsics.areEqual(this.borrowNumSum, ((LendBorrowOverview)obj).borrowNumSum)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.lendBorrowItems, ((LendBorrowOverview)obj).lendBorrowItems);
      }
    }
  }

  @Override
  public final int hashCode() {
    // Combines lendNumSum, then borrowNumSum via EnumUtils.hashString, then adds the item list's
    // hash.
    return this.lendBorrowItems.hashCode() + EnumUtils.hashString(this.borrowNumSum, this.lendNumSum.hashCode() * 31, 31);
  }

  @Override
  public final String toString() {
    return "";
  }
}
