/*
 * Converts LiteInstallment to and from kotlinx.serialization encoders as a structure of six
 * optional elements, indexed 0 to 5 in field order. serialize writes each element unless it holds
 * its default and the encoder allows defaults to be dropped. deserialize reads elements in
 * whatever order the input gives, records which ones arrived in a bit mask and hands that mask to
 * LiteInstallment's mask constructor, which supplies defaults for the rest. The descriptor,
 * childSerializers and both methods must keep the same index order.
 */
package app.account;



import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.datashare.DSBillSerializer;
import app.datashare.Transaction;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;

public final class LiteInstallmentSerializer implements GeneratedSerializer {
    public static final LiteInstallmentSerializer INSTANCE = new LiteInstallmentSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Six elements are declared, all optional (second argument true), so input that lacks any
        // of them still decodes.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.daakledger.android.data.db.entity.LiteInstallment", INSTANCE, 6);
        generatedDescriptor.addElement("installmentId", true);
        generatedDescriptor.addElement("totalCount", true);
        generatedDescriptor.addElement("count", true);
        generatedDescriptor.addElement("futureIncludeExp", true);
        generatedDescriptor.addElement("futureIncludeAsset", true);
        generatedDescriptor.addElement("dsBill", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries line up with element indexes 0 to 5. dsBill is wrapped as nullable because that
        // field may hold null.
        return new KSerializer[]{LongSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DSBillSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LiteInstallment value = (LiteInstallment) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // An element is skipped only when the encoder declines defaults and the value equals
        // LiteInstallment's default: 0 for the id and counts, true for the flags, null for dsBill.
        // For example, futureIncludeExp true is omitted but false is written.
        if (output.shouldEncodeElementDefault(descriptor2, 0) || value.installmentId != 0) {
            output.encodeLongElement(descriptor2, 0, value.installmentId);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 1) || value.totalCount != 0) {
            output.encodeIntElement(descriptor2, 1, value.totalCount);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 2) || value.count != 0) {
            output.encodeIntElement(descriptor2, 2, value.count);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 3) || !value.futureIncludeExp) {
            output.encodeBooleanElement(descriptor2, 3, value.futureIncludeExp);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 4) || !value.futureIncludeAsset) {
            output.encodeBooleanElement(descriptor2, 4, value.futureIncludeAsset);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 5) || value.dsBill != null) {
            output.encodeNullableSerializableElement(descriptor2, 5, DSBillSerializer.INSTANCE, value.dsBill);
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
        // each bit marks a field that was present in the input
        int mask = 0;
        boolean reading = true;
        // These starting values matter only when their bit gets set. A field whose bit stays clear
        // gets its real default in the constructor, so the false flags here never reach the
        // result.
        long installmentId = 0;
        int count = 0;
        int totalCount = 0;
        boolean futureIncludeExp = false;
        boolean futureIncludeAsset = false;
        Transaction transaction = null;
        while (reading) {
            int index = input.decodeElementIndex(descriptor2);
            switch (index) {
                // DECODE_DONE ends the loop. Elements may arrive in any order, and each one sets
                // its own bit, from 1 for index 0 up to 32 for index 5.
                case CompositeDecoder.DECODE_DONE:
                    reading = false;
                    break;
                case 0:
                    installmentId = input.decodeLongElement(descriptor2, 0);
                    mask |= 1;
                    break;
                case 1:
                    totalCount = input.decodeIntElement(descriptor2, 1);
                    mask |= 2;
                    break;
                case 2:
                    count = input.decodeIntElement(descriptor2, 2);
                    mask |= 4;
                    break;
                case 3:
                    futureIncludeExp = input.decodeBooleanElement(descriptor2, 3);
                    mask |= 8;
                    break;
                case 4:
                    futureIncludeAsset = input.decodeBooleanElement(descriptor2, 4);
                    mask |= 16;
                    break;
                case 5:
                    transaction = input.decodeNullableSerializableElement(descriptor2, 5, DSBillSerializer.INSTANCE, transaction);
                    mask |= 32;
                    break;
                default:
                    // Any other index means the input names an element this descriptor does not
                    // declare, and decoding fails instead of ignoring it.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed after the loop and before the instance is built.
        input.endStructure(descriptor2);
        // Example: input holding only count 3 gives mask 4, so the result has id 0, totalCount 0,
        // count 3, both flags true and no dsBill.
        return new LiteInstallment(mask, installmentId, totalCount, count, futureIncludeExp, futureIncludeAsset, transaction);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
