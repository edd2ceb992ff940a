/*
 * Models a currency as a required code, an exchange rate kept as text and an int hash, which
 * default to "1.0" and 0. Instances come from CurrencySerializer through the mask constructor,
 * from the plain constructors, or from copy$default, which always keeps the code. displayName,
 * symbol and describeRate read shared maps in CurrencyRepository, and displayName also writes into
 * one of them. equals and hashCode cover all three fields, while toString shows only the symbol.
 */
package app.account;

import java.util.LinkedHashMap;

import kotlinx.serialization.internal.PluginExceptionsKt;
import app.account2.CurrencyRepository;
import app.background.AppUtils;
import app.calendar.util.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

/** A currency with its exchange rate & exchange rates hash. */
public final class Currency2
{
  public static final CurrencyCompanion Companion = new CurrencyCompanion();

  public final String code;

  /**
   * Mutable, yet part of equals and hashCode, so changing it while the object is a hash key
   * changes its hash.
   */
  public String exchangeRate;

  public int exchangeRatesHash;

  /** Used by the serializer; "code" is required, the other fields take their defaults when absent. */
  public Currency2(int mask0, String code, String exchangeRate, int exchangeRatesHash)
  {
    // Bit 1 marks that code was decoded; without it the helper throws a missing-field exception,
    // so the throw below is never reached.
    if (1 != (mask0 & 1))
    {
      PluginExceptionsKt.throwMissingFieldException(mask0, 1, CurrencySerializer.instance.getDescriptor());
      throw null;
    }
    this.code = code;
    // Example: mask0 = 1 gives rate "1.0" and hash 0, while mask0 = 7 keeps all three decoded
    // values.
    if ((mask0 & 2) == 0)
    {
      this.exchangeRate = "1.0";
    }
    else
    {
      this.exchangeRate = exchangeRate;
    }
    if ((mask0 & 4) == 0)
    {
      this.exchangeRatesHash = 0;
    }
    else
    {
      this.exchangeRatesHash = exchangeRatesHash;
    }
  }

  /**
   * Set bits 2 and 4 keep the rate and the hash from copy. Example: copy$default(c, "2.5", 0, 4)
   * yields c.code, rate "2.5" and c's hash.
   */
  public static Currency2 copy$default(Currency2 copy, String exchangeRate, int exchangeRatesHash, int mask0)
  {
    String code = copy.code;
    if ((mask0 & 2) != 0)
    {
      exchangeRate = copy.exchangeRate;
    }
    if ((mask0 & 4) != 0)
    {
      exchangeRatesHash = copy.exchangeRatesHash;
    }
    Intrinsics.checkNotNullParameter(code, "code");
    Intrinsics.checkNotNullParameter(exchangeRate, "exchangeRate");
    return new Currency2(code, exchangeRate, exchangeRatesHash);
  }

  /** Display name for the code, cached after the first lookup. */
  public final String displayName()
  {
    String code = this.code;
    if (code.length() == 0)
    {
      return code;
    }
    // A value already in the shared map wins. On a miss the ViewUtils lookup is used, or the code
    // itself when that lookup is empty, and the result is stored so later calls skip the lookup.
    LinkedHashMap customSymbols = CurrencyRepository.customSymbols;
    Object value = customSymbols.get(code);
    if (value != null)
    {
      return (String) value;
    }
    String name = ViewUtils.getStringByName(code);
    Object v0 = name;
    if (name.length() == 0)
    {
      v0 = code;
    }
    customSymbols.put(code, v0);
    return (String) v0;
  }

  public final String describeRate()
  {
    String standardSymbol = CurrencyRepository.activeSymbols.get(CurrencyRepository.standardCurrencyCode);
    // Inverts the parsed rate, so "0.5" gives 2.0 before formatting, and a parsed 0 gives an
    // infinite double rather than an exception. A standard code missing from activeSymbols leaves
    // the trailing symbol empty.
    return "1 " + symbol() + " = " + AppUtils.formatDouble(6, 1.0 / AppUtils.parseDoubleOrZero(exchangeRate)) + " " + (standardSymbol == null ? "" : standardSymbol);
  }

  public final String symbol()
  {
    String code = this.code;
    // An empty code returns itself, and a code absent from activeSymbols yields an empty string.
    return code.length() != 0 ? CurrencyRepository.activeSymbols.getOrDefault(code, "") : code;
  }

  @Override
  public final boolean equals(Object other)
  {
    Object obj = this;
    if (obj == other)
    {
      return true;
    }
    if (!(other instanceof Currency2))
    {
      return false;
    }
    Currency2 other1 = (Currency2) other;
    if (!Intrinsics.areEqual(this.code, other1.code))
    {
      return false;
    }
    if (!Intrinsics.areEqual(this.exchangeRate, other1.exchangeRate))
    {
      return false;
    }
    return this.exchangeRatesHash == other1.exchangeRatesHash;
  }

  @Override
  public final int hashCode()
  {
    return Integer.hashCode(this.exchangeRatesHash) + helpers.EnumUtils.hashString(this.exchangeRate, this.code.hashCode() * 31, 31);
  }

  @Override
  public final String toString()
  {
    return this.symbol();
  }

  public Currency2(String code) { this(code, "1.0", 0); }
  public Currency2(String code, String exchangeRate, int exchangeRatesHash)
  {
    Intrinsics.checkNotNullParameter(code, "code");
    Intrinsics.checkNotNullParameter(exchangeRate, "exchangeRate");
    this.code = code;
    this.exchangeRate = exchangeRate;
    this.exchangeRatesHash = exchangeRatesHash;
  }

  /** Defaults constructor: the exchange rate falls back to "1.0" when bit 2 is set, the hash is always 0. */
  public Currency2(String code, String exchangeRate, int mask0, int marker)
  {
    this(code, (mask0 & 2) != 0 ? "1.0" : exchangeRate, 0);
  }
}
