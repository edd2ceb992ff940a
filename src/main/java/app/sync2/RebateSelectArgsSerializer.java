package app.sync2;

import java.util.List;

/**
 * Serializer for RebateSelectArgs. Index 0 is billTypes and index 1 is accountId, and both are
 * optional.
 */
public final class RebateSelectArgsSerializer implements P6.GeneratedSerializer {
    public static final RebateSelectArgsSerializer INSTANCE = new RebateSelectArgsSerializer();
    private static final N6.SerialDescriptor descriptor;
    @Override
    public final L6.KSerializer[] a() {
        final L6.KSerializer longSerializer;
        final L6.KSerializer listSerializer = RebateSelectArgs.serializers[0];
        longSerializer = P6.LongSerializer.a;
        return new L6.KSerializer[] { listSerializer, longSerializer };
    }
    @Override
    public final void b(D0.Encoder encoder, Object obj) {

        final RebateSelectArgs value = (RebateSelectArgs)obj;
        t6.Intrinsics.checkNotNullParameter(encoder, "encoder");
        t6.Intrinsics.checkNotNullParameter(value, "value");
        final N6.SerialDescriptor descriptor = RebateSelectArgsSerializer.descriptor;

        final D0.Encoder output = encoder.a(descriptor);

        final RebateSelectArgsCompanion companion = RebateSelectArgs.Companion;
        // Default values are written only when the format asks for them.
        if (output.t(descriptor) || !t6.Intrinsics.areEqual(value.billTypes, app.bill.ui.ItemListBuilder.defaultBillTypes(18))) {
            output.m(descriptor, 0, RebateSelectArgs.serializers[0], value.billTypes);
        }
        // -1 counts as accountId's default and is omitted like the billTypes default.
        if (output.t(descriptor) || value.accountId != -1L) {
            output.j(descriptor, 1, value.accountId);
        }
        output.q(descriptor);
    }
    @Override
    public final Object c(F0.Decoder decoder) {

        t6.Intrinsics.checkNotNullParameter(decoder, "decoder");
        final N6.SerialDescriptor descriptor = RebateSelectArgsSerializer.descriptor;
        final F0.Decoder input = decoder.b(descriptor);
        final L6.KSerializer[] serializers = RebateSelectArgs.serializers;

        List list = null;
        // Placeholder value. The seen mask records whether accountId was actually read.
        long accountId = 0L;
        boolean reading = true;
        int seen = 0;
        while (reading) {
            // -1 ends decoding; an index other than 0 or 1 throws.
            final int index = input.j(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                list = (List) input.q(descriptor, 0, serializers[0], list);
                // Bit 0x1 marks billTypes and 0x2 marks accountId. The mask goes to the
                // constructor with the values.
                seen |= 0x1;
            } else if (index == 1) {
                accountId = input.n(descriptor, 1);
                seen |= 0x2;
            } else {
                throw new L6.UnknownFieldException(index);
            }
        }

        input.w(descriptor);
        return new RebateSelectArgs(seen, list, accountId);
    }
    static {
        // The serial name and element names are what encoded data refers to. Renaming them breaks
        // reading data that is already stored.
        final P6.PluginGeneratedSerialDescriptor serialDescriptor = new P6.PluginGeneratedSerialDescriptor("com.example.android.viewmodels.RebateSelectArgs", INSTANCE, 2);
        serialDescriptor.k("billTypes", true);
        serialDescriptor.k("accountId", true);
        descriptor = serialDescriptor;
    }
    @Override
    public final N6.SerialDescriptor d() {
        return descriptor;
    }
}
