package app.ledger.state;

import kotlin.jvm.internal.Intrinsics;

/**
 * Single shared INSTANCE. The descriptor is built once, with two elements in index order: 0 is
 * "id" and 1 is "name".
 */
public final class BaseCategoryEditItemUiStateSerializer implements U6.h_2 {

    public static final BaseCategoryEditItemUiStateSerializer INSTANCE = new BaseCategoryEditItemUiStateSerializer();

    private static final S6.d_2 descriptor;

    static {
        U6.q_2 pluginGeneratedSerialDescriptor = new U6.q_2("com.daakledger.android.ui.state.BaseCategoryEditItemUiState", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.k("id", true);
        pluginGeneratedSerialDescriptor.k("name", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Q6.a_2[] a() {
        // One entry per element in index order; both use U6.t.a.
        Q6.a_2[] kSerializerArr = new Q6.a_2[2];
        kSerializerArr[0] = U6.t.a;
        kSerializerArr[1] = U6.t.a;
        return kSerializerArr;
    }

    @Override
    public final void b(D0.a_2 encoder, Object value) {
        BaseCategoryEditItemUiState self = (BaseCategoryEditItemUiState) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        S6.d_2 pluginGeneratedSerialDescriptor = descriptor;
        D0.a_2 output = encoder.a(pluginGeneratedSerialDescriptor);
        // id is written when output.t returns true or id is not empty. An omitted empty id still
        // reads back as "" through the seen mask.
        if (output.t(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(self.id, "")) {
            output.p(pluginGeneratedSerialDescriptor, 0, self.id);
        }
        if (output.t(pluginGeneratedSerialDescriptor) || !Intrinsics.areEqual(self.name, "")) {
            output.p(pluginGeneratedSerialDescriptor, 1, self.name);
        }
        output.q(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final Object c(F0.b_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        S6.d_2 pluginGeneratedSerialDescriptor = descriptor;
        F0.b_2 input = decoder.b(pluginGeneratedSerialDescriptor);
        boolean reading = true;
        String id = null;
        String name = null;
        int seenNumber = 0;
        // Reads element indices until -1. Any index other than 0 or 1 throws Q6.d_2 carrying that
        // index.
        while (reading) {
            int number = input.j(pluginGeneratedSerialDescriptor);
            switch (number) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = input.t(pluginGeneratedSerialDescriptor, 0);
                    // Bit 1 marks id and bit 2 marks name. A field read twice keeps the last
                    // value.
                    seenNumber |= 1;
                    continue;
                case 1:
                    name = input.t(pluginGeneratedSerialDescriptor, 1);
                    seenNumber |= 2;
                    continue;
                default:
                    throw new Q6.d_2(number);
            }
        }
        input.w(descriptor);
        // seenNumber tells the constructor which fields arrived; missing ones become "".
        return new BaseCategoryEditItemUiState(seenNumber, id, name);
    }

    @Override
    public final S6.d_2 d() {
        return descriptor;
    }
}
