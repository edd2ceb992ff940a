/*
 * Converts ZfbPrepayResp to and from a kotlinx.serialization structure with two required string
 * elements, orderInfo and orderId. serialize writes both in index order. deserialize reads them in
 * the order the decoder reports and tracks arrivals in a bit mask. The ZfbPrepayResp constructor
 * then rejects any mask that lacks either bit. The singleton and its descriptor are set up once in
 * the static block.
 */
package app.data.net;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class ZfbPrepayRespSerializer implements GeneratedSerializer {
    public static final ZfbPrepayRespSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One string serializer per element, for indices 0 and 1.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        ZfbPrepayResp zfbPrepayResp = (ZfbPrepayResp) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(zfbPrepayResp, "value");
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Both elements are written every time, since neither has a default.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, zfbPrepayResp.orderInfo);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, zfbPrepayResp.orderId);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        ZfbPrepayRespSerializer zfbPrepayRespSerializer = new ZfbPrepayRespSerializer();
        INSTANCE = zfbPrepayRespSerializer;
        // Two elements, both added as non-optional; their order sets indices 0 and 1.
        PluginGeneratedSerialDescriptor classSerialDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.daakledger.android.data.net.ZfbPrepayResp", zfbPrepayRespSerializer, 2);
        classSerialDescriptorBuilder.addElement("orderInfo", false);
        classSerialDescriptorBuilder.addElement("orderId", false);
        descriptor = classSerialDescriptorBuilder;
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String orderInfo = null;
        boolean running = true;
        // Bit 1 is set when orderInfo is decoded and bit 2 for orderId, so a full response gives
        // 3.
        int i = 0;
        String orderId = null;
        while (running) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                orderInfo = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else {
                // Anything other than 0, 1 or -1 aborts with an UnknownFieldException.
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                orderId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // If an element is missing, the constructor throws instead of storing its null local.
        return new ZfbPrepayResp(i, orderInfo, orderId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
