package app.data.net;

import L6.KSerializer;
import L6.UnknownFieldException;
import N6.SerialDescriptor;
import P6.GeneratedSerializer;
import P6.PluginGeneratedSerialDescriptor;
import P6.StringSerializer;
import t6.Intrinsics;

/**
 * Serializer for ZfbPrepayResp. Both string elements are required: orderInfo at index 0 and
 * orderId at 1.
 */
public final class ZfbPrepayRespSerializer implements GeneratedSerializer {
    public static final ZfbPrepayRespSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final void serialize(D0.b_2 encoder, Object obj) {
        ZfbPrepayResp zfbPrepayResp = (ZfbPrepayResp) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(zfbPrepayResp, "value");
        SerialDescriptor serialDescriptor = descriptor;
        D0.b_2 compositeEncoder = encoder.a(serialDescriptor);
        // Both fields are written unconditionally, since neither has a default.
        compositeEncoder.p(serialDescriptor, 0, zfbPrepayResp.orderInfo);
        compositeEncoder.p(serialDescriptor, 1, zfbPrepayResp.orderId);
        compositeEncoder.q(serialDescriptor);
    }

    static {
        ZfbPrepayRespSerializer zfbPrepayRespSerializer = new ZfbPrepayRespSerializer();
        INSTANCE = zfbPrepayRespSerializer;
        // Count 2 must match the two addElement calls.
        PluginGeneratedSerialDescriptor classSerialDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.daakledger.android.data.net.ZfbPrepayResp", zfbPrepayRespSerializer, 2);
        classSerialDescriptorBuilder.addElement("orderInfo", false);
        classSerialDescriptorBuilder.addElement("orderId", false);
        descriptor = classSerialDescriptorBuilder;
    }

    @Override
    public final Object deserialize(F0.b_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        F0.b_2 compositeDecoder = decoder.b(serialDescriptor);
        String orderInfo = null;
        boolean running = true;
        // Bit 1 marks orderInfo and bit 2 marks orderId, so reading both gives 3.
        int i = 0;
        String orderId = null;
        while (running) {
            int index = compositeDecoder.j(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                orderInfo = compositeDecoder.t(serialDescriptor, 0);
                i |= 1;
            } else {
                if (index != 1) {
                    // Any index other than 0 or 1 has no field.
                    throw new UnknownFieldException(index);
                }
                orderId = compositeDecoder.t(serialDescriptor, 1);
                i |= 2;
            }
        }
        compositeDecoder.w(serialDescriptor);
        return new ZfbPrepayResp(i, orderInfo, orderId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
