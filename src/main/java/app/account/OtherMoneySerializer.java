/*
 * Converts OtherMoney to and from kotlinx.serialization encoders as two optional string elements:
 * key at index 0 and num at index 1. Writing drops an element only when it matches the default
 * that OtherMoney itself would supply. Reading collects the present elements into a mask, which
 * OtherMoney's mask constructor uses to fill in the rest.
 */
package app.account;



import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class OtherMoneySerializer implements GeneratedSerializer {
    public static final OtherMoneySerializer INSTANCE = new OtherMoneySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Both elements are optional, so an empty structure decodes to the default key and an
        // empty amount.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.daakledger.android.data.db.entity.OtherMoney", INSTANCE, 2);
        generatedDescriptor.addElement("key", true);
        generatedDescriptor.addElement("num", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OtherMoney value = (OtherMoney) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // An omitted key reads back as OtherMoney.defaultKey() at decode time, so key is skipped
        // only when it equals that default.
        if (!output.shouldEncodeElementDefault(descriptor2, 0)) {
            if (!Intrinsics.areEqual(value.key, OtherMoney.defaultKey())) {
                output.encodeStringElement(descriptor2, 0, value.key);
            }
        } else {
            output.encodeStringElement(descriptor2, 0, value.key);
        }
        // num defaults to the empty string. So "" is left out unless the encoder asks for
        // defaults, and any other amount is always written.
        if (output.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(value.num, "")) {
            output.encodeStringElement(descriptor2, 1, value.num);
        }
        output.endStructure(descriptor2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        boolean reading = true;
        int mask = 0;
        // These stay null unless their element arrives. The constructor reads them only when the
        // matching mask bit is set.
        String key = null;
        String num = null;
        while (reading) {
            int index = input.decodeElementIndex(descriptor2);
            if (index == CompositeDecoder.DECODE_DONE) {
                reading = false;
            } else if (index == 0) {
                key = input.decodeStringElement(descriptor2, 0);
                mask |= 1;
            } else {
                // Anything other than 0, 1 or DECODE_DONE reaches this branch and aborts decoding.
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                num = input.decodeStringElement(descriptor2, 1);
                mask |= 2;
            }
        }
        input.endStructure(descriptor2);
        // Example: input with only num "5" gives mask 2, so key becomes OtherMoney.defaultKey()
        // and num is "5".
        return new OtherMoney(mask, key, num);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
