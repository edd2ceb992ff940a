/*
 * Converts WxPrepayResp to and from a kotlinx.serialization structure of eight required string
 * elements. serialize writes all eight in index order. deserialize accepts them in any order the
 * decoder reports and sets one mask bit per element. The WxPrepayResp constructor rejects the
 * result if any bit of 255 is missing. The shared instance and its descriptor are created once in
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

public final class WxPrepayRespSerializer implements GeneratedSerializer {
    public static final WxPrepayRespSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One string serializer per element, for indices 0 to 7.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        WxPrepayResp wxPrepayResp = (WxPrepayResp) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(wxPrepayResp, "value");
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // There is no default check here because no element has a default, so every element is
        // written.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, wxPrepayResp.appid);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, wxPrepayResp.partnerId);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, wxPrepayResp.prepayId);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, wxPrepayResp.packageVal);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, wxPrepayResp.nonceStr);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, wxPrepayResp.timestamp);
        compositeEncoder.encodeStringElement(serialDescriptor, 6, wxPrepayResp.sign);
        compositeEncoder.encodeStringElement(serialDescriptor, 7, wxPrepayResp.orderId);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        WxPrepayRespSerializer wxPrepayRespSerializer = new WxPrepayRespSerializer();
        INSTANCE = wxPrepayRespSerializer;
        // The element count of 8 and the order of the addElement calls fix the indices used in
        // serialize and deserialize. Each element is added as non-optional.
        PluginGeneratedSerialDescriptor classSerialDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.daakledger.android.data.net.WxPrepayResp", wxPrepayRespSerializer, 8);
        classSerialDescriptorBuilder.addElement("appid", false);
        classSerialDescriptorBuilder.addElement("partnerId", false);
        classSerialDescriptorBuilder.addElement("prepayId", false);
        classSerialDescriptorBuilder.addElement("packageVal", false);
        classSerialDescriptorBuilder.addElement("nonceStr", false);
        classSerialDescriptorBuilder.addElement("timestamp", false);
        classSerialDescriptorBuilder.addElement("sign", false);
        classSerialDescriptorBuilder.addElement("orderId", false);
        descriptor = classSerialDescriptorBuilder;
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Mask of decoded elements; a complete response gives 255.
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
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 ends the loop once the decoder has no more elements.
                case -1:
                    running = false;
                    break;
                case 0:
                    appid = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    partnerId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    prepayId = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    packageVal = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    nonceStr = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    timestamp = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    sign = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    orderId = compositeDecoder.decodeStringElement(serialDescriptor, 7);
                    i |= 128;
                    break;
                default:
                    // An unknown index throws before any object is built.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Null locals for absent elements never reach the fields, because the constructor throws
        // unless the mask is 255.
        return new WxPrepayResp(i, appid, partnerId, prepayId, packageVal, nonceStr, timestamp, sign, orderId);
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
