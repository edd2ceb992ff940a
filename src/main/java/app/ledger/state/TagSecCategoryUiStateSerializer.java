package app.ledger.state;

import app.database.migration.AccountName;
import app.database.migration.AccountNameSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for ItemState with four elements: fstId at index 0, id at 1, name at 2 and selected
 * at 3.
 */
public final class TagSecCategoryUiStateSerializer implements U6.h_2 {
    public static final TagSecCategoryUiStateSerializer INSTANCE = new TagSecCategoryUiStateSerializer();
    private static final S6.d_2 descriptor;

    @Override
    public final Q6.a_2[] a() {
        // One entry per element, in element order.
        return new Q6.a_2[]{U6.t.a, U6.t.a, AccountNameSerializer.INSTANCE, U6.d_2.a};
    }

    // Elements still holding their default value are only written when the format asks for defaults.
    @Override
    public final void b(D0.a_2 encoder, Object value) {
        ItemState tagSecCategoryUiState = (ItemState) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(tagSecCategoryUiState, "value");
        S6.d_2 descriptor = TagSecCategoryUiStateSerializer.descriptor;
        D0.a_2 output = encoder.a(descriptor);
        if (output.t(descriptor) || !Intrinsics.areEqual(tagSecCategoryUiState.fstId, "")) {
            output.p(descriptor, 0, tagSecCategoryUiState.fstId);
        }
        if (output.t(descriptor) || !Intrinsics.areEqual(tagSecCategoryUiState.id, "")) {
            output.p(descriptor, 1, tagSecCategoryUiState.id);
        }
        if (output.t(descriptor) || !Intrinsics.areEqual(tagSecCategoryUiState.name, new AccountName(null, null, 3))) {
            output.m(descriptor, 2, AccountNameSerializer.INSTANCE, tagSecCategoryUiState.name);
        }
        // selected defaults to false, so a false value is written only when the first check
        // passes.
        if (output.t(descriptor) || tagSecCategoryUiState.selected) {
            output.c(descriptor, 3, tagSecCategoryUiState.selected);
        }
        output.q(descriptor);
    }

    @Override
    public final Object c(F0.b_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        S6.d_2 descriptor = TagSecCategoryUiStateSerializer.descriptor;
        F0.b_2 input = decoder.b(descriptor);
        boolean running = true;
        int seen = 0;
        // selected starts false, so when the element is absent the value passed on is the default
        // either way.
        boolean selected = false;
        String fstId = null;
        String id = null;
        AccountName accname = null;
        while (running) {
            int index = input.j(descriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                fstId = input.t(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                id = input.t(descriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                accname = (AccountName) input.q(descriptor, 2, AccountNameSerializer.INSTANCE, accname);
                seen |= 4;
            } else if (index == 3) {
                selected = input.g(descriptor, 3);
                seen |= 8;
            } else {
                // Any index outside 0..3 throws UnknownFieldException instead of being skipped.
                throw new UnknownFieldException(index);
            }
        }
        input.w(descriptor);
        // Bits 1, 2, 4 and 8 record which of fstId, id, name and selected were read.
        return new ItemState(seen, fstId, id, accname, selected);
    }

    @Override
    public final S6.d_2 d() {
        return descriptor;
    }

    static {
        U6.q_2 pluginGeneratedSerialDescriptor = new U6.q_2("com.daakledger.android.ui.state.TagSecCategoryUiState", INSTANCE, 4);
        // Names are added in the order of indices 0 to 3 used by the encoder and decoder, and the
        // count 4 must match them.
        pluginGeneratedSerialDescriptor.k("fstId", true);
        pluginGeneratedSerialDescriptor.k("id", true);
        pluginGeneratedSerialDescriptor.k("name", true);
        pluginGeneratedSerialDescriptor.k("selected", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
