/*
 * Converts ProductResp to and from a kotlinx.serialization structure with three elements:
 * productId, price and originalPrice. The single instance and its descriptor are created once in
 * the static block. serialize writes the elements by index. deserialize reads them in whatever
 * order the decoder reports and records which ones arrived in a bit mask. That mask goes to the
 * ProductResp constructor, which supplies defaults or rejects a missing price.
 */
package app.data.net;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProductRespSerializer implements GeneratedSerializer {
    public static final ProductRespSerializer INSTANCE;
    /**
     * Element indices 0 to 2 here correspond to mask bits 1, 2 and 4 in deserialize and in the
     * ProductResp constructor.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor's element indices. Only originalPrice gets a
        // nullable serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, PriceSerializer.INSTANCE, BuiltinSerializersKt.getNullable(PriceSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        ProductResp productResp = (ProductResp) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(productResp, "value");
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // productId is written only when the format asks for defaults or the id is not the empty
        // default, so an empty id normally produces no productId element.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(productResp.productId, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, productResp.productId);
        }
        // price has no default and is written every time.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, PriceSerializer.INSTANCE, productResp.price);
        // A null originalPrice is left out unless the format encodes defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || productResp.originalPrice != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, PriceSerializer.INSTANCE, productResp.originalPrice);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        ProductRespSerializer productRespSerializer = new ProductRespSerializer();
        INSTANCE = productRespSerializer;
        // Declares three elements. The boolean passed to addElement marks the element optional, so
        // price is the only one input must contain.
        PluginGeneratedSerialDescriptor classSerialDescriptorBuilder = new PluginGeneratedSerialDescriptor("com.daakledger.android.data.net.ProductResp", productRespSerializer, 3);
        classSerialDescriptorBuilder.addElement("productId", true);
        classSerialDescriptorBuilder.addElement("price", false);
        classSerialDescriptorBuilder.addElement("originalPrice", true);
        descriptor = classSerialDescriptorBuilder;
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String str = null;
        boolean running = true;
        // Bit mask of decoded elements. For example, receiving productId and price gives 1|2 = 3.
        int i = 0;
        Price price = null;
        Price price2 = null;
        while (running) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 means the decoder has no more elements for this structure.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (index == 1) {
                // The value from an earlier occurrence of price is passed as the previous value if
                // the element repeats.
                price = (Price) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, PriceSerializer.INSTANCE, price);
                i |= 2;
            } else {
                if (index != 2) {
                    // Any index outside 0 to 2 stops decoding with an UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                price2 = (Price) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, PriceSerializer.INSTANCE, price2);
                i |= 4;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Elements that never arrived leave their locals null. The constructor replaces them with
        // defaults, or throws if price is missing.
        return new ProductResp(i, str, price, price2);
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
