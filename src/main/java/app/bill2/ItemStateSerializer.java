package app.bill2;

import L6.KSerializer;
import L6.UnknownFieldException;
import N6.SerialDescriptor;
import P6.GeneratedSerializer;
import P6.PluginGeneratedSerialDescriptor;
import P6.StringSerializer;
import t6.Intrinsics;

/**
 * Serializer for CategoryEditItem with two string elements, id at index 0 and name at index 1.
 */
public final class ItemStateSerializer implements GeneratedSerializer {
    public static final ItemStateSerializer INSTANCE = new ItemStateSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name, element count and element order form the wire format. serialize and
        // deserialize both rely on indexes 0 and 1.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.daakledger.android.ui.state.BaseCategoryEditItemUiState", INSTANCE, 2);
        // Both elements are marked optional, so input lacking either one still decodes.
        pluginDescriptor.addElement("id", true);
        pluginDescriptor.addElement("name", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final void serialize(D0.b_2 encoder, Object value) {
        CategoryEditItem categoryEditItem = (CategoryEditItem) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(categoryEditItem, "value");
        SerialDescriptor serialDescriptor = descriptor;
        D0.b_2 structureEncoder = encoder.a(serialDescriptor);
        // An element equal to "" may be left out. This is harmless because deserialize turns a
        // missing element back into "".
        if (structureEncoder.t(serialDescriptor) || !Intrinsics.areEqual(categoryEditItem.id, "")) {
            structureEncoder.p(serialDescriptor, 0, categoryEditItem.id);
        }
        if (structureEncoder.t(serialDescriptor) || !Intrinsics.areEqual(categoryEditItem.name, "")) {
            structureEncoder.p(serialDescriptor, 1, categoryEditItem.name);
        }
        structureEncoder.q(serialDescriptor);
    }

    @Override
    public final Object deserialize(F0.b_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        F0.b_2 structureDecoder = decoder.b(serialDescriptor);
        // Bit 1 records that id was read and bit 2 that name was read. CategoryEditItem
        // substitutes "" for any unset bit.
        int readMask = 0;
        String name = null;
        String id = null;
        boolean readMore = true;
        while (readMore) {
            int index = structureDecoder.j(serialDescriptor);
            // Index -1 ends the loop. Any index other than 0 or 1 throws UnknownFieldException.
            switch (index) {
                case -1:
                    readMore = false;
                    break;
                case 0:
                    id = structureDecoder.t(serialDescriptor, 0);
                    readMask |= 1;
                    break;
                case 1:
                    name = structureDecoder.t(serialDescriptor, 1);
                    readMask |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        structureDecoder.w(serialDescriptor);
        return new CategoryEditItem(readMask, id, name);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
