/*
 * Gives callers the single shared CurrencySerializer instance for Currency2.
 */
package app.account;

import kotlinx.serialization.KSerializer;

public final class CurrencyCompanion
{
  public final KSerializer serializer()
  {
    return CurrencySerializer.instance;
  }
}
