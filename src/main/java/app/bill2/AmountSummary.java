/*
 * Holds one currency's lent, borrowed and total amounts as an immutable value, and derives a
 * signed, formatted balance from them. Only lent and borrowed feed the balance; totalAmount is
 * carried along for equality and hashing.
 */
package app.bill2;

import app.account.Currency2;
import app.background.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AmountSummary {
  public final Currency2 currency;
  public final double lendAmount;
  public final double borrowAmount;
  public final double totalAmount;

  public AmountSummary(Currency2 currency, double lendAmount, double borrowAmount, double totalAmount) {
    Intrinsics.checkNotNullParameter(currency, "currency");
    this.currency = currency;
    this.lendAmount = lendAmount;
    this.borrowAmount = borrowAmount;
    this.totalAmount = totalAmount;
  }

  /**
   * Lent minus borrowed, so the result is negative when more was borrowed. For example, lend 150.0
   * and borrow 40.0 give 110.0, while lend 20.0 and borrow 50.0 give -30.0.
   */
  public final double balance() {
    return this.lendAmount - this.borrowAmount;
  }

  public final String formatBalance() {
    // Passes the raw balance and 2 to AppUtils.formatDouble, then hands that string, together with
    // this summary's currency, to the sign-aware amount formatter.
    String rounded = AppUtils.formatDouble(2, this.balance());
    return AppUtils.formatAmountWithSign$default(rounded, false, this.currency, false, 11);
  }

  @Override
  public final boolean equals(Object obj) {
    if(this == obj) {
      return true;
    } else if(!(obj instanceof AmountSummary)) {
      return false;
    } else {
      Currency2 otherCurrency = ((AmountSummary)obj).currency;
      if(!Intrinsics.areEqual(this.currency, otherCurrency)) {
        return false;
      } else if(Double.compare(this.lendAmount, ((AmountSummary)obj).lendAmount) != 0) {
        return false;
      } else if(Double.compare(this.borrowAmount, ((AmountSummary)obj).borrowAmount) != 0) {
        return false;
      } else {
        return Double.compare(this.totalAmount, ((AmountSummary)obj).totalAmount) == 0;
      }
    }
  }

  @Override
  public final int hashCode() {
    return ((this.currency.hashCode() * 31 + Double.hashCode(this.lendAmount)) * 31 + Double.hashCode(this.borrowAmount)) * 31 + Double.hashCode(this.totalAmount);
  }

  @Override
  public final String toString() {
    return "";
  }
}
