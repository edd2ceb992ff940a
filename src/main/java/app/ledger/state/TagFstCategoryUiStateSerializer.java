package app.ledger.state;

import app.database.migration.AccountName;
import app.database.migration.AccountNameSerializer;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for TagFstCategoryUiState with three elements: id at index 0, name at 1 and
 * secCategories at 2.
 */
public final class TagFstCategoryUiStateSerializer implements U6.h_2 {
    public static final TagFstCategoryUiStateSerializer INSTANCE = new TagFstCategoryUiStateSerializer();
    private static final S6.d_2 descriptor;

    @Override
    public final Q6.a_2[] a() {
        Q6.a_2[] serializers = TagFstCategoryUiState.childSerializers;
        // Entries follow element order; the list entry is taken from childSerializers[2] so
        // encoding and decoding use the same one.
        return new Q6.a_2[]{U6.t.a, AccountNameSerializer.INSTANCE, serializers[2]};
    }

    // Elements still holding their default value are only written when the format asks for defaults.
    @Override
    public final void b(D0.a_2 encoder, Object value) {
        TagFstCategoryUiState tagFstCategoryUiState = (TagFstCategoryUiState) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(tagFstCategoryUiState, "value");
        S6.d_2 descriptor = TagFstCategoryUiStateSerializer.descriptor;
        D0.a_2 structure = encoder.a(descriptor);
        TagFstCategoryUiStateCompanion tagFstCategoryUiStateCompanion = TagFstCategoryUiState.Companion;
        // Each element is compared with the same default the seen-bit constructor fills in; keep
        // the two in step or a skipped value decodes differently.
        if (structure.t(descriptor) || !Intrinsics.areEqual(tagFstCategoryUiState.id, "")) {
            structure.p(descriptor, 0, tagFstCategoryUiState.id);
        }
        if (structure.t(descriptor) || !Intrinsics.areEqual(tagFstCategoryUiState.name, new AccountName(null, null, 3))) {
            structure.m(descriptor, 1, AccountNameSerializer.INSTANCE, tagFstCategoryUiState.name);
        }
        if (structure.t(descriptor) || !Intrinsics.areEqual(tagFstCategoryUiState.secCategories, EmptyList.INSTANCE)) {
            structure.m(descriptor, 2, TagFstCategoryUiState.childSerializers[2], tagFstCategoryUiState.secCategories);
        }
        structure.q(descriptor);
    }

    @Override
    public final Object c(F0.b_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        S6.d_2 descriptor = TagFstCategoryUiStateSerializer.descriptor;
        F0.b_2 beginStructure = decoder.b(descriptor);
        Q6.a_2[] serializers = TagFstCategoryUiState.childSerializers;
        String category = null;
        AccountName accname = null;
        List secCategories = null;
        boolean running = true;
        int seen = 0;
        // Reads elements in whatever order they arrive until index -1; any index outside 0..2
        // throws UnknownFieldException.
        while (running) {
            int index = beginStructure.j(descriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                category = beginStructure.t(descriptor, 0);
                seen |= 1;
            } else {
                if (index != 1) {
                    if (index == 2) {
                        secCategories = (List) beginStructure.q(descriptor, 2, serializers[2], secCategories);
                        seen |= 4;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    accname = (AccountName) beginStructure.q(descriptor, 1, AccountNameSerializer.INSTANCE, accname);
                    seen |= 2;
                }
            }
        }
        beginStructure.w(descriptor);
        // Bits 1, 2 and 4 tell the constructor which elements were present; absent ones get their
        // defaults there, not here.
        return new TagFstCategoryUiState(seen, category, accname, secCategories);
    }

    @Override
    public final S6.d_2 d() {
        return descriptor;
    }

    static {
        // Names are added in the order of indices 0, 1 and 2 used above, and the count 3 must
        // match them.
        U6.q_2 pluginGeneratedSerialDescriptor = new U6.q_2("com.daakledger.android.ui.state.TagFstCategoryUiState", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.k("id", true);
        pluginGeneratedSerialDescriptor.k("name", true);
        pluginGeneratedSerialDescriptor.k("secCategories", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
