/*
 * Reads and writes Currency2 with kotlinx.serialization as three elements: code at index 0, which
 * is required, and exchangeRate at 1 and exchangeRatesHash at 2, which are optional. The indices
 * used in serialize, deserialize and childSerializers must match the order of the addElement
 * calls. Writing omits optional values that equal their defaults. Reading builds a presence
 * bitmask, which the Currency2 mask constructor uses to fill defaults and to reject a missing
 * code.
 */
package app.account;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class CurrencySerializer implements GeneratedSerializer
{
  public static final CurrencySerializer instance = new CurrencySerializer();
  private static final SerialDescriptor descriptor;

  /**
   * instance is declared above this block, so it is already set when passed to the descriptor. The
   * count 3 must equal the number of addElement calls below, and true marks an element optional.
   */
  static
  {
    PluginGeneratedSerialDescriptor v1 = new PluginGeneratedSerialDescriptor("com.daakledger.android.data.db.entity.Currency", instance, 3);
    v1.addElement("code", false);
    v1.addElement("exchangeRate", true);
    v1.addElement("exchangeRatesHash", true);
    descriptor = v1;
  }

  @Override
  public final KSerializer[] childSerializers()
  {
    // Order matches element indices 0, 1 and 2.
    return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
  }

  @Override
  public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object t)
  {
    Currency2 value = (Currency2) t;
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(value, "value");
    SerialDescriptor descriptor1 = descriptor;
    kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor1);
    output.encodeStringElement(descriptor1, 0, value.code);
    // An optional value equal to its default ("1.0" or 0) is skipped unless output.shouldEncodeElementDefault returns true.
    if ((output.shouldEncodeElementDefault(descriptor1, 1) ? true : !Intrinsics.areEqual(value.exchangeRate, "1.0")))
    {
      output.encodeStringElement(descriptor1, 1, value.exchangeRate);
    }
    if ((output.shouldEncodeElementDefault(descriptor1, 2) ? true : value.exchangeRatesHash != 0))
    {
      output.encodeIntElement(descriptor1, 2, value.exchangeRatesHash);
    }
    output.endStructure(descriptor1);
  }

  @Override
  public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder)
  {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    SerialDescriptor descriptor1 = descriptor;
    kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor1);
    String code = null;
    boolean flag = true;
    int exchangeRatesHash = 0;
    int mask0 = 0;
    String exchangeRate = null;
    // Loops until DECODE_DONE, setting bit 1, 2 or 4 for each element index read; a repeated
    // element overwrites the earlier value. Example: input holding only code gives mask0 = 1, so
    // Currency2 supplies "1.0" and 0.
    while (flag)
    {
      int index = input.decodeElementIndex(descriptor1);
      if (index != CompositeDecoder.DECODE_DONE)
      {
        if (index != 0)
        {
          if (index != 1)
          {
            if (index != 2)
            {
              // Any index outside 0..2 aborts decoding.
              throw new UnknownFieldException(index);
            }
            mask0 |= 4;
            exchangeRatesHash = input.decodeIntElement(descriptor1, 2);
          }
          else
          {
            mask0 |= 2;
            exchangeRate = input.decodeStringElement(descriptor1, 1);
          }
        }
        else
        {
          mask0 |= 1;
          code = input.decodeStringElement(descriptor1, 0);
        }
      }
      else
      {
        flag = false;
      }
    }
    // endStructure runs before the object is built, so a missing code is reported only after the
    // whole structure has been consumed.
    input.endStructure(descriptor1);
    return new Currency2(mask0, code, exchangeRate, exchangeRatesHash);
  }

  @Override
  public final SerialDescriptor getDescriptor()
  {
    return descriptor;
  }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
