/*
 * Converts NoteUiState to and from kotlinx.serialization formats through a four-element
 * descriptor: note, time, categoryKey and selected at indices 0 to 3. serialize always writes
 * categoryKey and writes each other element only when it differs from its default or the format
 * asks for defaults. deserialize reads elements in whatever order the decoder yields them, records
 * which ones arrived in a bit set and passes both to NoteUiState's mask constructor, which fills
 * the gaps and rejects a missing categoryKey.
 */
package app.bill2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class NoteUiStateSerializer implements GeneratedSerializer {

    public static final NoteUiStateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        NoteUiStateSerializer serializer = new NoteUiStateSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
            "com.daakledger.android.ui.state.NoteUiState", serializer, 4);
        // The boolean argument marks an element as optional. Only categoryKey is required, which
        // matches the bit 4 check in NoteUiState.
        generated.addElement("note", true);
        generated.addElement("time", true);
        generated.addElement("categoryKey", false);
        generated.addElement("selected", true);
        descriptor = generated;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
            stringSerializer,
            LongSerializer.INSTANCE,
            stringSerializer,
            BooleanSerializer.INSTANCE
        };
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        NoteUiState value = (NoteUiState) o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);

        // note is left out when it is empty unless the encoder asks for defaults, matching the ""
        // default applied on decode.
        boolean encodeNote = output.shouldEncodeElementDefault(desc, 0)
            || !Intrinsics.areEqual(value.note, "");
        if (encodeNote) {
            output.encodeStringElement(desc, 0, value.note);
        }

        // time is written unless it equals a clock reading taken at this moment; the decode-side
        // default for time is the current clock reading.
        boolean encodeTime = output.shouldEncodeElementDefault(desc, 1)
            || value.time != System.currentTimeMillis();
        if (encodeTime) {
            output.encodeLongElement(desc, 1, value.time);
        }

        output.encodeStringElement(desc, 2, value.categoryKey);

        // selected is written only when it is true or when the encoder asks for defaults, since
        // false is its default.
        if (output.shouldEncodeElementDefault(desc, 3) || value.selected) {
            output.encodeBooleanElement(desc, 3, value.selected);
        }

        output.endStructure(desc);
    }

    @Override
    public NoteUiState deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);

        String note = null;
        long time = 0L;
        String categoryKey = null;
        boolean selected = false;
        // Bit 1 << index is set for each element read. Input with only categoryKey gives seen 4,
        // and input with note and categoryKey gives 5.
        int seen = 0;
        boolean more = true;

        while (more) {
            int index = input.decodeElementIndex(desc);
            // DECODE_DONE ends the loop. Any index outside 0 to 3 throws UnknownFieldException
            // instead of being skipped.
            if (index == CompositeDecoder.DECODE_DONE) {
                more = false;
            } else if (index == 0) {
                note = input.decodeStringElement(desc, 0);
                seen |= 0x1;
            } else if (index == 1) {
                time = input.decodeLongElement(desc, 1);
                seen |= 0x2;
            } else if (index == 2) {
                categoryKey = input.decodeStringElement(desc, 2);
                seen |= 0x4;
            } else if (index == 3) {
                selected = input.decodeBooleanElement(desc, 3);
                seen |= 0x8;
            } else {
                throw new UnknownFieldException(index);
            }
        }

        input.endStructure(desc);
        // Defaults and the categoryKey requirement are applied in the constructor, not here, so a
        // seen value without bit 4 throws there.
        return new NoteUiState(seen, note, time, categoryKey, selected);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
