/*
 * Holds one lend and borrow summary line: a people label, an optional remark, the formatted total,
 * the record count, its currency and a sort index, compared and hashed over all six fields.
 */
package app.bill2;

import app.account.Currency2;
import helpers.EnumUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LendBorrowSummary {
  public final String lendBorrowPeople;
  public final String remark;
  public final String totalNumSum;
  public final int recordCount;
  public final Currency2 currency;
  public final int sortIndex;

  /**
   * Arguments come in a different order from the fields, with recordCount first and sortIndex
   * last. remark is the only reference not checked for null, so it may be null.
   */
  public LendBorrowSummary(int recordCount, String lendBorrowPeople, String remark, Currency2 currency, String totalNumSum, int sortIndex) {
    Intrinsics.checkNotNullParameter(lendBorrowPeople, "lendBorrowPeople");
    Intrinsics.checkNotNullParameter(currency, "currency");
    Intrinsics.checkNotNullParameter(totalNumSum, "totalNumSum");
    this.recordCount = recordCount;
    this.lendBorrowPeople = lendBorrowPeople;
    this.remark = remark;
    this.currency = currency;
    this.totalNumSum = totalNumSum;
    this.sortIndex = sortIndex;
  }

  @Override
  public final boolean equals(Object obj) {
    if(this == obj) {
      return true;
    } else if(!(obj instanceof LendBorrowSummary)) {
      return false;
    } else {
      int otherRecordCount = ((LendBorrowSummary)obj).recordCount;
      if(this.recordCount != otherRecordCount) {
        return false;
      } else if(!Intrinsics.areEqual(this.lendBorrowPeople, ((LendBorrowSummary)obj).lendBorrowPeople)) {
        return false;
      } else if(!Intrinsics.areEqual(this.remark, ((LendBorrowSummary)obj).remark)) {
        // areEqual treats two null remarks as equal.
        return false;
      } else if(!Intrinsics.areEqual(this.currency, ((LendBorrowSummary)obj).currency)) {
        return false;
      } else if(!Intrinsics.areEqual(this.totalNumSum, ((LendBorrowSummary)obj).totalNumSum)) {
        return false;
      } else {
        // sortIndex takes part in equality, so otherwise identical summaries at different
        // positions are not equal.
        return this.sortIndex == ((LendBorrowSummary)obj).sortIndex;
      }
    }
  }

  @Override
  public final int hashCode() {
    // Folds recordCount, lendBorrowPeople, remark, currency and totalNumSum through EnumUtils
    // helpers in equality order, then adds sortIndex's hash.
    return Integer.hashCode(this.sortIndex) + EnumUtils.hashString(this.totalNumSum, (this.currency.hashCode() + EnumUtils.hashString(this.remark, EnumUtils.hashString(this.lendBorrowPeople, Integer.hashCode(this.recordCount) * 31, 31), 31)) * 31, 31);
  }

  @Override
  public final String toString() {
    return "";
  }
}
