/*
 * kotlinx.serialization serializer for HomeHeaderFuncsSettings with the elements enable, showText
 * and idChecks. serialize leaves out any element equal to its default unless the format asks for
 * defaults. deserialize records arrived elements in a bitmask and fills the missing ones with the
 * same defaults: enabled false, showText true, and idChecks as every FunctionMenu entry id paired
 * with true. Because both sides use the same defaults, an omitted element reads back as the value
 * it had.
 */
package app.bill.ui2;



import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.bill2.NavigationItem;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.util3.FunctionMenu;

import java.util.ArrayList;
import java.util.List;

public final class HomeHeaderFuncsSettingsSerializer implements GeneratedSerializer {

    public static final HomeHeaderFuncsSettingsSerializer instance = new HomeHeaderFuncsSettingsSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Three elements, each added as optional (true), which is what allows them to be omitted
        // on write and absent on read.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.daakledger.android.ui.fragments.HomeHeaderFuncsSettings", instance, 3);
        generated.addElement("enable", true);
        generated.addElement("showText", true);
        generated.addElement("idChecks", true);
        descriptor = generated;

    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reuses the class's list serializer so encoding and decoding of idChecks agree.
        KSerializer idChecksSerializer = HomeHeaderFuncsSettings.serializers[2];
        KSerializer[] childSerializers = new KSerializer[3];
        childSerializers[1] = childSerializers[0] = BooleanSerializer.INSTANCE;
        childSerializers[2] = idChecksSerializer;
        return childSerializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        HomeHeaderFuncsSettings obj = (HomeHeaderFuncsSettings) value;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        HomeHeaderFuncsSettingsCompanion companion = HomeHeaderFuncsSettings.Companion;
        // enabled defaults to false, so it is written only when true or when defaults are
        // requested.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || obj.enabled) {
            output.encodeBooleanElement(serialDesc, 0, obj.enabled);
        }
        // showText defaults to true, so it is written only when false or when defaults are
        // requested.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !obj.showText) {
            output.encodeBooleanElement(serialDesc, 1, obj.showText);
        }
        // The default list is rebuilt from FunctionMenu entries each time. Any difference in
        // order, ids or flags counts as changed. Example: entries [1,2] against idChecks
        // [(2,true),(1,true)] differ in order, so the list is written.
        if (!output.shouldEncodeElementDefault(serialDesc, 2)) {
            boolean changed = false;
            List currentValue = obj.idChecks;
            Iterable menuItems = FunctionMenu.entries();
            ArrayList defaults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(menuItems, 10));

            for (Object element : menuItems) {
                NavigationItem item = (NavigationItem) element;
                Pair pair = new Pair<>(item.id, Boolean.TRUE);
                defaults.add(pair);
            }
            if (!Intrinsics.areEqual(currentValue, defaults)) {
                changed = true;
            }

            if (changed) {
                output.encodeSerializableElement(serialDesc, 2, HomeHeaderFuncsSettings.serializers[2], obj.idChecks);
            }
        } else {
            output.encodeSerializableElement(serialDesc, 2, HomeHeaderFuncsSettings.serializers[2], obj.idChecks);
        }

        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean enabled = false;
        boolean showText = false;
        // Bit 1 marks enable, bit 2 marks showText and bit 4 marks idChecks as read.
        int bits = 0;
        Object idChecks = null;
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        KSerializer[] serializers = HomeHeaderFuncsSettings.serializers;

        boolean reading = true;
        while (reading) {
            // Returns DECODE_DONE at the end of the structure; an index outside 0 to 2 throws
            // UnknownFieldException.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    reading = false;
                    break;
                case 0:
                    enabled = input.decodeBooleanElement(serialDesc, 0);
                    bits |= 1;
                    break;
                case 1:
                    showText = input.decodeBooleanElement(serialDesc, 1);
                    bits |= 2;
                    break;
                case 2:
                    // The value read so far is passed as the old value, so a repeated element goes
                    // through the decoder's update path.
                    idChecks = input.decodeSerializableElement(serialDesc, 2, serializers[2], (List) idChecks);
                    bits |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(serialDesc);
        HomeHeaderFuncsSettings result = new HomeHeaderFuncsSettings();
        if ((bits & 1) == 0) {
            result.enabled = false;
        } else {
            result.enabled = enabled;
        }

        // The local default of false is not used when showText is absent; an absent value becomes
        // true.
        if ((2 & bits) == 0) {
            result.showText = true;
        } else {
            result.showText = showText;
        }

        if ((bits & 4) == 0) {
            // Built exactly as in serialize, so an idChecks omitted there as default reads back
            // identical.
            Iterable menuItems = FunctionMenu.entries();
            ArrayList defaults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(menuItems, 10));

            for (Object element : menuItems) {
                NavigationItem item = (NavigationItem) element;
                defaults.add(new Pair<>(item.id, Boolean.TRUE));
            }

            result.idChecks = defaults;
        } else {
            result.idChecks = (List) idChecks;
        }

        return result;

    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so the library's default implementation applies.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
