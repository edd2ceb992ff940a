/*
 * Immutable value made of a currency code, a rate kept as text and an int version, with both
 * strings null-checked at construction. equals compares all three fields and hashCode combines the
 * same three, so equal instances hash alike.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

public final class ExchangeRate
{
  public final String currencyCode;

  public final String rate;

  public final int version;

  public ExchangeRate(String currencyCode, String rate, int version)
  {
    Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
    Intrinsics.checkNotNullParameter(rate, "rate");
    this.currencyCode = currencyCode;
    this.rate = rate;
    this.version = version;
  }

  @Override
  public final boolean equals(Object other)
  {
    Object obj = this;
    if (obj == other)
    {
      return true;
    }
    if (!(other instanceof ExchangeRate))
    {
      return false;
    }
    ExchangeRate other1 = (ExchangeRate) other;
    if (!Intrinsics.areEqual(this.currencyCode, other1.currencyCode))
    {
      return false;
    }
    if (!Intrinsics.areEqual(this.rate, other1.rate))
    {
      return false;
    }
    return this.version == other1.version;
  }

  @Override
  public final int hashCode()
  {
    // Starts from currencyCode's hash times 31, folds in rate through EnumUtils, then adds
    // version's hash.
    return Integer.hashCode(this.version) + helpers.EnumUtils.hashString(this.rate, this.currencyCode.hashCode() * 31, 31);
  }

  @Override
  public final String toString()
  {
    return "";
  }
}
