/*
 * kotlinx.serialization serializer for BillFilter values, described as a two-element structure.
 * Element 0 is the bill-type list, written with BillFilter's own list serializer, and element 1 is
 * a long. Encoding leaves out elements equal to their defaults unless the format asks for
 * defaults. Decoding reads the elements in any order and hands a presence mask to BillFilter's
 * constructor.
 */
package app.sync2;

import java.util.List;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class RebateSelectArgsSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final RebateSelectArgsSerializer INSTANCE = new RebateSelectArgsSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;
    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        final kotlinx.serialization.KSerializer longSerializer;
        final kotlinx.serialization.KSerializer listSerializer = BillFilter.serializers[0];
        longSerializer = kotlinx.serialization.internal.LongSerializer.INSTANCE;
        return new kotlinx.serialization.KSerializer[] { listSerializer, longSerializer };
    }
    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {

        final BillFilter value = (BillFilter)obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        final kotlinx.serialization.descriptors.SerialDescriptor descriptor = RebateSelectArgsSerializer.descriptor;

        final kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);

        final RebateSelectArgsCompanion companion = BillFilter.Companion;
        // Default values are written only when the format asks for them.
        if (output.shouldEncodeElementDefault(descriptor, 0) || !kotlin.jvm.internal.Intrinsics.areEqual(value.billTypes, app.bill.ui.ItemListBuilder.defaultBillTypes(18))) {
            output.encodeSerializableElement(descriptor, 0, BillFilter.serializers[0], value.billTypes);
        }
        // selectedId is written as element 1, named accountId in the descriptor; -1 counts as its
        // default.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.selectedId != -1L) {
            output.encodeLongElement(descriptor, 1, value.selectedId);
        }
        output.endStructure(descriptor);
    }
    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        final kotlinx.serialization.descriptors.SerialDescriptor descriptor = RebateSelectArgsSerializer.descriptor;
        final kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
        final kotlinx.serialization.KSerializer[] serializers = BillFilter.serializers;

        List list = null;
        // accountId stays 0 when element 1 is absent; only the seen mask tells that apart from an
        // encoded 0.
        long accountId = 0L;
        boolean reading = true;
        int seen = 0;
        // The loop ends on DECODE_DONE and rejects any index other than 0 or 1 with
        // UnknownFieldException.
        while (reading) {
            final int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                reading = false;
            } else if (index == 0) {
                list = input.decodeSerializableElement(descriptor, 0, serializers[0], list);
                // seen records which elements were read, 0x1 for the list and 0x2 for the id; a
                // stream holding only accountId gives seen 2 with list still null.
                seen |= 0x1;
            } else if (index == 1) {
                accountId = input.decodeLongElement(descriptor, 1);
                seen |= 0x2;
            } else {
                throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);
        return new BillFilter(seen, list, accountId);
    }
    static {
        final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.example.android.viewmodels.RebateSelectArgs", INSTANCE, 2);
        // Both elements are registered as optional, which lets encoding skip defaults and decoding
        // accept a missing element.
        serialDescriptor.addElement("billTypes", true);
        serialDescriptor.addElement("accountId", true);
        descriptor = serialDescriptor;
    }
    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
