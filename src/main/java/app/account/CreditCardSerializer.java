/*
 * Converts LimitSettings values to and from an eight-element kotlinx.serialization structure whose
 * element names differ from the object's field names: limitCount is written as billDay, enabled as
 * billDayInclude, limitPeriod as repayDay, notify as repayDayAlert, active as showRepayNum, paused
 * as firstShowRepayNum, and entries as shareLimitIds. serialize skips elements that still hold
 * their compared constants, and deserialize accepts elements in any order, recording in a bit mask
 * which ones arrived. The static initializer builds INSTANCE and the descriptor once, and every
 * call shares them.
 */
package app.account;


import app.account.LimitSettings;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Serializer for CreditCard with eight elements. Indices 0 to 7 must agree across the descriptor,
 * childSerializers(), serialize() and deserialize(); reordering one without the others mixes up fields.
 */
public final class CreditCardSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Built once in the static block and returned by getDescriptor; serialize and deserialize both
     * open their structure with it.
     */
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;
    public static final CreditCardSerializer INSTANCE;

    static {
        INSTANCE = new CreditCardSerializer();
        // Declares eight elements; the order of the addElement calls fixes indices 0 to 7.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.daakledger.android.data.db.entity.CreditCard", INSTANCE, 8);
        // Each element is added with true, marking it optional, so input may omit any of them and
        // deserialize still completes.
        pluginGeneratedSerialDescriptor.addElement("limitMoneyNum", true);
        pluginGeneratedSerialDescriptor.addElement("billDay", true);
        pluginGeneratedSerialDescriptor.addElement("billDayInclude", true);
        pluginGeneratedSerialDescriptor.addElement("repayDay", true);
        pluginGeneratedSerialDescriptor.addElement("repayDayAlert", true);
        pluginGeneratedSerialDescriptor.addElement("showRepayNum", true);
        pluginGeneratedSerialDescriptor.addElement("firstShowRepayNum", true);
        pluginGeneratedSerialDescriptor.addElement("shareLimitIds", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Element 7 uses CreditCard.childSerializers[7], the same entry that serialize() and deserialize() use for
        // shareLimitIds.
        kotlinx.serialization.KSerializer shareLimitIdsSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LimitSettings.serializers[7]);
        // Per-index element types: a string at 0, one int serializer shared by 1 and 3, one
        // boolean serializer shared by 2, 4, 5 and 6, and the nullable list serializer at 7.
        kotlinx.serialization.KSerializer[] serializers = new kotlinx.serialization.KSerializer[8];
        serializers[0] = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        kotlinx.serialization.internal.IntSerializer intSerializer = kotlinx.serialization.internal.IntSerializer.INSTANCE;
        serializers[1] = intSerializer;
        kotlinx.serialization.internal.BooleanSerializer booleanSerializer = kotlinx.serialization.internal.BooleanSerializer.INSTANCE;
        serializers[2] = booleanSerializer;
        serializers[3] = intSerializer;
        serializers[4] = booleanSerializer;
        serializers[5] = booleanSerializer;
        serializers[6] = booleanSerializer;
        serializers[7] = shareLimitIdsSerializer;
        return serializers;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        // The cast runs before the null checks, so an object of another type fails with
        // ClassCastException.
        LimitSettings creditCard = (LimitSettings) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(creditCard, "value");
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        CreditCardCompanion companion = LimitSettings.Companion;
        // Each element is written only when shouldEncodeElementDefault(descriptor, index) returns true or its value differs from
        // the constant compared. Those constants are: empty limitMoneyNum, 1 for billDay and
        // repayDay, true for billDayInclude, repayDayAlert and showRepayNum, false for
        // firstShowRepayNum, and null for shareLimitIds. An omitted element leaves its mask bit
        // clear when read back.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(creditCard.limitMoneyNum, "")) {
            beginStructure.encodeStringElement(descriptor, 0, creditCard.limitMoneyNum);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || creditCard.limitCount != 1) {
            beginStructure.encodeIntElement(descriptor, 1, creditCard.limitCount);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || !creditCard.enabled) {
            beginStructure.encodeBooleanElement(descriptor, 2, creditCard.enabled);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || creditCard.limitPeriod != 1) {
            beginStructure.encodeIntElement(descriptor, 3, creditCard.limitPeriod);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || !creditCard.notify) {
            beginStructure.encodeBooleanElement(descriptor, 4, creditCard.notify);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || !creditCard.active) {
            beginStructure.encodeBooleanElement(descriptor, 5, creditCard.active);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || creditCard.paused) {
            beginStructure.encodeBooleanElement(descriptor, 6, creditCard.paused);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || creditCard.entries != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 7, LimitSettings.serializers[7], creditCard.entries);
        }
        // Closes the structure that beginStructure opened; the encoder needs this call before the
        // value is complete.
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        kotlinx.serialization.KSerializer[] childSerializers = LimitSettings.serializers;
        // These starting values stand in for any absent element: limitMoneyNum stays null even
        // though serialize compares against "", and billDay and repayDay stay 0 although serialize
        // compares against 1.
        String limitMoneyNum = null;
        List shareLimitIds = null;
        int mask = 0;
        int billDay = 0;
        boolean billDayInclude = false;
        int repayDay = 0;
        boolean repayDayAlert = false;
        boolean showRepayNum = false;
        boolean firstShowRepayNum = false;
        boolean decoding = true;
        // Loops until decodeElementIndex returns DECODE_DONE, so elements are accepted in whatever
        // order the format supplies them, and a repeated index simply overwrites the earlier
        // value.
        while (decoding) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    decoding = false;
                    break;
                case 0:
                    limitMoneyNum = beginStructure.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    billDay = beginStructure.decodeIntElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    billDayInclude = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    repayDay = beginStructure.decodeIntElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    repayDayAlert = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    showRepayNum = beginStructure.decodeBooleanElement(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    firstShowRepayNum = beginStructure.decodeBooleanElement(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    // Passes the previously decoded list as the old value, so a second occurrence
                    // of index 7 is decoded with the first one available.
                    shareLimitIds = beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, childSerializers[7], shareLimitIds);
                    mask |= 128;
                    break;
                default:
                    // Any index outside 0 to 7 aborts decoding with UnknownFieldException, and no
                    // LimitSettings is built.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // mask is passed along with the raw values; a clear bit means the value beside it is only
        // the local's starting value. Example: input holding only billDay 5 gives mask 2, billDay
        // 5 and a null limitMoneyNum.
        return new LimitSettings(mask, limitMoneyNum, billDay, billDayInclude, repayDay, repayDayAlert, showRepayNum,
                firstShowRepayNum, shareLimitIds);
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        // Delegates to the interface's default implementation.
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
