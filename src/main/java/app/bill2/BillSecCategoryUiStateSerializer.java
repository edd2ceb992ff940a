package app.bill2;

import kotlin.jvm.internal.Intrinsics;

public final class BillSecCategoryUiStateSerializer implements P6.h_2 {
    public static final BillSecCategoryUiStateSerializer INSTANCE = new BillSecCategoryUiStateSerializer();
    private static final N6.d_2 descriptor;

    static {
        // Element indices are 0 name, 1 icResKey and 2 selected, and a(), c() and b() must use the
        // same indices. name and icResKey are required, while selected may be absent.
        P6.q_2 pluginEnumsSerialDescriptor = new P6.q_2("com.daakledger.android.ui.state.BillSecCategoryUiState", INSTANCE, 3);
        pluginEnumsSerialDescriptor.k("name", false);
        pluginEnumsSerialDescriptor.k("icResKey", false);
        pluginEnumsSerialDescriptor.k("selected", true);
        descriptor = pluginEnumsSerialDescriptor;
    }

    @Override
    public final L6.a_2[] a() {
        // There is one entry per element, in descriptor index order.
        return new L6.a_2[]{P6.t.a, P6.t.a, P6.d_2.a};
    }

    @Override
    public final Object c(F0.b_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        N6.d_2 serialDescriptor = descriptor;
        F0.b_2 beginStructure = decoder.b(serialDescriptor);
        boolean reading = true;
        String name = null;
        String icResKey = null;
        int mask = 0;
        boolean selected = false;
        // Elements are read in any order until -1. Each element seen sets its bit in mask (1, 2 or
        // 4), and an unknown index throws.
        while (reading) {
            int decodeElementIndex = beginStructure.j(serialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                name = beginStructure.t(serialDescriptor, 0);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                icResKey = beginStructure.t(serialDescriptor, 1);
                mask |= 2;
            } else if (decodeElementIndex == 2) {
                selected = beginStructure.g(serialDescriptor, 2);
                mask |= 4;
            } else {
                throw new L6.d_2(decodeElementIndex);
            }
        }
        beginStructure.w(serialDescriptor);
        // If name or icResKey is missing, decoding fails and no state is built. Example: input
        // holding only name leaves mask at 1, not 3.
        if (3 != (mask & 3)) {
            P6.o_2.d(mask, 3, descriptor);
            throw null;
        }
        BillSecCategoryUiState billSecCategoryUiState = new BillSecCategoryUiState();
        billSecCategoryUiState.name = name;
        billSecCategoryUiState.icResKey = icResKey;
        if ((mask & 4) == 0) {
            billSecCategoryUiState.selected = false;
        } else {
            billSecCategoryUiState.selected = selected;
        }
        // sortIndex is not serialized and always decodes as 0.
        billSecCategoryUiState.sortIndex = 0;
        return billSecCategoryUiState;
    }

    @Override
    public final N6.d_2 d() {
        return descriptor;
    }

    @Override
    public final void b(D0.b_2 encoder, Object obj) {
        BillSecCategoryUiState billSecCategoryUiState = (BillSecCategoryUiState) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(billSecCategoryUiState, "value");
        N6.d_2 serialDescriptor = descriptor;
        D0.b_2 encoder2 = encoder.a(serialDescriptor);
        encoder2.p(serialDescriptor, 0, billSecCategoryUiState.name);
        encoder2.p(serialDescriptor, 1, billSecCategoryUiState.icResKey);
        // A false selected may be left out, and c() restores it as false.
        if (encoder2.t(serialDescriptor) || billSecCategoryUiState.selected) {
            encoder2.c(serialDescriptor, 2, billSecCategoryUiState.selected);
        }
        encoder2.q(serialDescriptor);
    }
}
