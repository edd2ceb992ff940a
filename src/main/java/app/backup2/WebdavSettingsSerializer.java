/*
 * Serializes and deserializes WebdavSettings with kotlinx.serialization, as a structure of three
 * required string elements at indices 0 to 2: host, username, appPwd. The descriptor is built once
 * in the static block and shared by every call. serialize writes the three strings by index.
 * deserialize accepts elements in whatever order the decoder reports them until DECODE_DONE,
 * recording each arrival as a bit in a mask. The mask goes to WebdavSettings' mask constructor,
 * which throws a missing-field error unless all three bits are set.
 */
package app.backup2;



import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class WebdavSettingsSerializer implements GeneratedSerializer {
    public static final WebdavSettingsSerializer INSTANCE = new WebdavSettingsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name and the element count of 3 are part of the format. The count must match
        // the three addElement calls below.
        PluginGeneratedSerialDescriptor b = new PluginGeneratedSerialDescriptor("com.daakledger.android.data.backup.WebdavSettings", INSTANCE, 3);
        // The second argument marks the element as not optional, so the descriptor reports all
        // three as required.
        b.addElement("host", false);
        b.addElement("username", false);
        b.addElement("appPwd", false);
        descriptor = b;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One serializer per element, in descriptor order. All three are StringSerializer.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        WebdavSettings settings = (WebdavSettings) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(settings, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // The indices passed here must match the order the elements were added to the descriptor.
        encoderBeginStructure.encodeStringElement(serialDescriptor, 0, settings.host);
        encoderBeginStructure.encodeStringElement(serialDescriptor, 1, settings.username);
        encoderBeginStructure.encodeStringElement(serialDescriptor, 2, settings.appPwd);
        encoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        int iDecodeElementIndex;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decoderBeginStructure = decoder.beginStructure(serialDescriptor);
        String host = null;
        String username = null;
        String appPwd = null;
        boolean decoding = true;
        int seenMask = 0;
        while (decoding) {
            // A decoder may return the indices in any order, so each case below is handled
            // independently.
            iDecodeElementIndex = decoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex == CompositeDecoder.DECODE_DONE) {
                decoding = false;
            } else if (iDecodeElementIndex == 0) {
                host = decoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                // Host sets bit 1, username bit 2 and appPwd bit 4, so a complete input gives a
                // mask of 7. A repeated element overwrites the earlier value without changing the
                // mask.
                seenMask |= 1;
            } else if (iDecodeElementIndex == 1) {
                username = decoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            } else {
                if (iDecodeElementIndex != 2) {
                    // Any index other than 0, 1, 2 or DECODE_DONE, for example 3, aborts decoding.
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                appPwd = decoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                seenMask |= 4;
            }
        }
        decoderBeginStructure.endStructure(serialDescriptor);
        // Validation happens in the constructor. For example, input with only host and username
        // gives a mask of 3 and is rejected there.
        return new WebdavSettings(seenMask, host, username, appPwd);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Uses GeneratedSerializer's default implementation.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
