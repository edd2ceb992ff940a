package app.db.schema;

import P6.h_2;
import P6.q_2;

public final class NameSerializer implements h_2 {
    public static final NameSerializer INSTANCE;
    private static final N6.d_2 descriptor;

    @Override
    public final void b(D0.b_2 encoder, Object value) {
        Name name = (Name) value;
        t6.h_2.f(encoder, "encoder");
        t6.h_2.f(name, "value");
        N6.d_2 serialDesc = descriptor;
        D0.b_2 beginStructure = encoder.a(serialDesc);
        // Elements still equal to their "" default are written only when the format asks for defaults
        String defNameResKey = name.defNameResKey;
        if (beginStructure.t(serialDesc) || !t6.h_2.a(defNameResKey, "")) {
            beginStructure.p(serialDesc, 0, defNameResKey);
        }
        if (beginStructure.t(serialDesc) || !t6.h_2.a(name.customName, "")) {
            beginStructure.p(serialDesc, 1, name.customName);
        }
        beginStructure.q(serialDesc);
    }

    @Override
    public final Object c(F0.b_2 decoder) {
        t6.h_2.f(decoder, "decoder");
        N6.d_2 serialDesc = descriptor;
        F0.b_2 beginStructure = decoder.b(serialDesc);
        // Bit 1 of i marks defNameResKey as read and bit 2 marks customName. For example, input
        // with only customName gives i = 2, and Name then fills defNameResKey with "".
        boolean loopIndex = true;
        String defNameResKey = null;
        String customName = null;
        int i = 0;
        while (loopIndex) {
            // Elements may arrive in any order; -1 ends the loop.
            int decodeElementIndex = beginStructure.j(serialDesc);
            if (decodeElementIndex == -1) {
                loopIndex = false;
            } else if (decodeElementIndex == 0) {
                defNameResKey = beginStructure.t(serialDesc, 0);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                customName = beginStructure.t(serialDesc, 1);
                i |= 2;
            } else {
                // Any index other than 0 or 1 throws, so unknown elements are never skipped.
                throw new L6.d_2(decodeElementIndex);
            }
        }
        beginStructure.w(serialDesc);
        return new Name(i, defNameResKey, customName);
    }

    @Override
    public final N6.d_2 d() {
        return descriptor;
    }

    @Override
    public final L6.a_2[] a() {
        L6.a_2 stringSerializer = P6.t.a;
        return new L6.a_2[]{stringSerializer, stringSerializer};
    }

    static {
        final NameSerializer nameSerializer = new NameSerializer();
        INSTANCE = nameSerializer;
        // The element count 2 must match the two element names below and the indexes used in b()
        // and c().
        q_2 serialDesc = new q_2("com.daakledger.android.data.db.Name", nameSerializer, 2);
        serialDesc.k("defNameResKey", true);
        serialDesc.k("customName", true);
        descriptor = serialDesc;
    }
}
