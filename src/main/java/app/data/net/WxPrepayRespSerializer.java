package app.data.net;

import L6.KSerializer;
import L6.UnknownFieldException;
import N6.SerialDescriptor;
import P6.GeneratedSerializer;
import P6.PluginGeneratedSerialDescriptor;
import P6.StringSerializer;
import t6.Intrinsics;

/**
 * Serializer for WxPrepayResp. All eight string elements are required, and element n maps to bit
 * 1<<n.
 */
public final class WxPrepayRespSerializer implements GeneratedSerializer {
    public static final WxPrepayRespSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One String serializer per element, in descriptor order.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final void serialize(D0.b_2 encoder, Object obj) {
        WxPrepayResp wxPrepayResp = (WxPrepayResp) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(wxPrepayResp, "value");
        SerialDescriptor serialDescriptor = descriptor;
        D0.b_2 compositeEncoder = encoder.a(serialDescriptor);
        // No field has a default, so all of them are written in order 0..7.
        compositeEncoder.p(serialDescriptor, 0, wxPrepayResp.appid);
        compositeEncoder.p(serialDescriptor, 1, wxPrepayResp.partnerId);
        compositeEncoder.p(serialDescriptor, 2, wxPrepayResp.prepayId);
        compositeEncoder.p(serialDescriptor, 3, wxPrepayResp.packageVal);
        compositeEncoder.p(serialDescriptor, 4, wxPrepayResp.nonceStr);
        compositeEncoder.p(serialDescriptor, 5, wxPrepayResp.timestamp);
        compositeEncoder.p(serialDescriptor, 6, wxPrepayResp.sign);
        compositeEncoder.p(serialDescriptor, 7, wxPrepayResp.orderId);
        compositeEncoder.q(serialDescriptor);
    }

    static {
        WxPrepayRespSerializer wxPrepayRespSerializer = new WxPrepayRespSerializer();
        INSTANCE = wxPrepayRespSerializer;
        // Count 8 must match the addElement calls below.
        PluginGeneratedSerialDescriptor classSerialDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.daakledger.android.data.net.WxPrepayResp", wxPrepayRespSerializer, 8);
        // false marks each element as required. The mask check in WxPrepayResp rejects any gap.
        classSerialDescriptorBuilder.addElement("appid", false);
        classSerialDescriptorBuilder.addElement("partnerId", false);
        classSerialDescriptorBuilder.addElement("prepayId", false);
        classSerialDescriptorBuilder.addElement("packageVal", false);
        classSerialDescriptorBuilder.addElement("nonceStr", false);
        // timestamp is kept as a string, not a number.
        classSerialDescriptorBuilder.addElement("timestamp", false);
        classSerialDescriptorBuilder.addElement("sign", false);
        classSerialDescriptorBuilder.addElement("orderId", false);
        descriptor = classSerialDescriptorBuilder;
    }

    @Override
    public final Object deserialize(F0.b_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        F0.b_2 compositeDecoder = decoder.b(serialDescriptor);
        // Mask of elements read. All eight give 255.
        int i = 0;
        String appid = null;
        String partnerId = null;
        String prepayId = null;
        String packageVal = null;
        String nonceStr = null;
        String timestamp = null;
        String sign = null;
        String orderId = null;
        boolean running = true;
        while (running) {
            int index = compositeDecoder.j(serialDescriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    appid = compositeDecoder.t(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    partnerId = compositeDecoder.t(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    prepayId = compositeDecoder.t(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    packageVal = compositeDecoder.t(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    nonceStr = compositeDecoder.t(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    timestamp = compositeDecoder.t(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    // A repeated key overwrites the earlier value.
                    sign = compositeDecoder.t(serialDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    orderId = compositeDecoder.t(serialDescriptor, 7);
                    i |= 128;
                    break;
                default:
                    // Indices beyond 7 have no field to fill.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.w(serialDescriptor);
        // Unread fields are still null here. The constructor throws before storing them.
        return new WxPrepayResp(i, appid, partnerId, prepayId, packageVal, nonceStr, timestamp, sign, orderId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
