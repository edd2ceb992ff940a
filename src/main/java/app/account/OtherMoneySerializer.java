package app.account;

import app.dialog.TabbedPickerDialog;
import app.sidesheet.SideSheetHelper;
import checks.NullChecks;
import core.Serializer;
import core.UnknownFieldException;
import decoding.StructureDecoder;
import descriptors.SerialDescriptor;
import encoding.StructureEncoder;
import runtime.Lazy;
import serialization.GeneratedDescriptor;
import serialization.GeneratedSerializer;
import serialization.StringSerializer;

public final class OtherMoneySerializer implements GeneratedSerializer {
    public static final OtherMoneySerializer INSTANCE = new OtherMoneySerializer();
    private static final SerialDescriptor descriptor;

    static {
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.daakledger.android.data.db.entity.OtherMoney", INSTANCE, 2);
        generatedDescriptor.addElement("key", true);
        generatedDescriptor.addElement("num", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object obj) {
        OtherMoney value = (OtherMoney) obj;
        NullChecks.checkNotNullParameter(encoder, "encoder");
        NullChecks.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = descriptor;
        StructureEncoder output = encoder.beginStructure(descriptor2);
        // An omitted key reads back as the first entry of the cached list at decode time, so key
        // is skipped only when it equals that entry. The list must not be empty, and its first
        // entry must be the same when encoding and decoding.
        if (!output.shouldEncodeDefaults(descriptor2)) {
            Lazy lazy = 
            TabbedPickerDialog.EMPTY_TAB_DATA;
            if (!NullChecks.areEqual(value.key, SideSheetHelper.getCachedList().get(0))) {
                output.encodeStringElement(descriptor2, 0, value.key);
            }
        } else {
            output.encodeStringElement(descriptor2, 0, value.key);
        }
        // num defaults to the empty string and is written only when it is non-empty or defaults
        // are requested.
        if (output.shouldEncodeDefaults(descriptor2) || !NullChecks.areEqual(value.num, "")) {
            output.encodeStringElement(descriptor2, 1, value.num);
        }
        output.endStructure(descriptor2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(StructureDecoder decoder) {
        NullChecks.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = descriptor;
        StructureDecoder input = decoder.beginStructure(descriptor2);
        boolean reading = true;
        int mask = 0;
        String key = null;
        String num = null;
        while (reading) {
            int index = input.decodeElementIndex(descriptor2);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                key = input.decodeStringElement(descriptor2, 0);
                mask |= 1;
            } else {
                // Any index other than -1, 0 and 1 throws UnknownFieldException.
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                num = input.decodeStringElement(descriptor2, 1);
                mask |= 2;
            }
        }
        input.endStructure(descriptor2);
        return new OtherMoney(mask, key, num);
    }
}
