package app.account;

import L6.KSerializer;
import L6.UnknownFieldException;
import N6.SerialDescriptor;
import P6.GeneratedSerializer;
import P6.IntSerializer;
import P6.PluginGeneratedSerialDescriptor;
import P6.StringSerializer;
import t6.Intrinsics;

/**
 * Serializer for Currency2. code is required; exchangeRate and exchangeRatesHash are optional.
 */
public final class CurrencySerializer implements GeneratedSerializer
{
  public static final CurrencySerializer instance = new CurrencySerializer();
  private static final SerialDescriptor descriptor;

  static
  {
    // Element order fixes indexes 0 to 2 in serialize and deserialize and the mask bits 1, 2 and
    // 4. Reordering shifts all three.
    PluginGeneratedSerialDescriptor v1 = new PluginGeneratedSerialDescriptor("com.daakledger.android.data.db.entity.Currency", instance, 3);
    v1.addElement("code", false);
    v1.addElement("exchangeRate", true);
    v1.addElement("exchangeRatesHash", true);
    descriptor = v1;
  }

  @Override
  public final KSerializer[] childSerializers()
  {
    return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
  }

  @Override
  public final void serialize(D0.b_2 encoder, Object t)
  {
    Currency2 value = (Currency2) t;
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(value, "value");
    SerialDescriptor descriptor1 = descriptor;
    D0.b_2 output = encoder.a(descriptor1);
    output.p(descriptor1, 0, value.code);
    // An optional value equal to its default ("1.0" or 0) is skipped unless output.t returns true.
    if ((output.t(descriptor1) ? true : !Intrinsics.areEqual(value.exchangeRate, "1.0")))
    {
      output.p(descriptor1, 1, value.exchangeRate);
    }
    if ((output.t(descriptor1) ? true : value.exchangeRatesHash != 0))
    {
      output.h(2, value.exchangeRatesHash, descriptor1);
    }
    output.q(descriptor1);
  }

  @Override
  public final Object deserialize(F0.b_2 decoder)
  {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    SerialDescriptor descriptor1 = descriptor;
    F0.b_2 input = decoder.b(descriptor1);
    String code = null;
    boolean flag = true;
    int exchangeRatesHash = 0;
    int mask0 = 0;
    String exchangeRate = null;
    while (flag)
    {
      // An index of -1 ends the loop. Each element read sets its mask bit so the constructor can
      // tell absent from present. An unexpected index throws.
      int index = input.j(descriptor1);
      if (index != -1)
      {
        if (index != 0)
        {
          if (index != 1)
          {
            if (index != 2)
            {
              throw new UnknownFieldException(index);
            }
            mask0 |= 4;
            exchangeRatesHash = input.l(descriptor1, 2);
          }
          else
          {
            mask0 |= 2;
            exchangeRate = input.t(descriptor1, 1);
          }
        }
        else
        {
          mask0 |= 1;
          code = input.t(descriptor1, 0);
        }
      }
      else
      {
        flag = false;
      }
    }
    // A missing code is not detected here; the Currency2 mask constructor rejects it.
    input.w(descriptor1);
    return new Currency2(mask0, code, exchangeRate, exchangeRatesHash);
  }

  @Override
  public final SerialDescriptor getDescriptor()
  {
    return descriptor;
  }
}
