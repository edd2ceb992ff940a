/*
 * Serializer for SelectionState with three elements: enable, showText and idChecks. Encoding
 * leaves out any field that equals its default, unless the composite's t check asks for every
 * element. Decoding records in a bitmask which indices arrived and fills each missing one with the
 * default: enable false, showText true, and idChecks set to each default func id paired with TRUE.
 * The encoder and decoder build the same default list, so an omitted list reads back as the list
 * it matched.
 */
package app.ui4;

import java.util.ArrayList;
import java.util.List;

import defaults.HeaderFuncDefaults;
import model.HeaderFunc;
import app.sync2.SettingsViewModel6;

public final class HomeHeaderFuncsSettingsSerializer implements U6.h_2 {
    /**
     * Single shared instance, created in the static block before the descriptor that refers to it.
     */
    public static final HomeHeaderFuncsSettingsSerializer INSTANCE;
    private static final S6.d_2 descriptor;

    static {
        HomeHeaderFuncsSettingsSerializer homeHeaderFuncsSettingsSerializer = new HomeHeaderFuncsSettingsSerializer();
        INSTANCE = homeHeaderFuncsSettingsSerializer;
        // The elements are registered with indices 0, 1 and 2 in this order. The encode calls and
        // the decode loop address fields by these indices, so changing the order breaks both.
        U6.q_2 serialDescriptor = new U6.q_2("com.daakledger.android.ui.fragments.HomeHeaderFuncsSettings", homeHeaderFuncsSettingsSerializer, 3);
        serialDescriptor.k("enable", true);
        serialDescriptor.k("showText", true);
        serialDescriptor.k("idChecks", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Q6.a_2[] a() {
        // Element serializers in index order: one serializer shared by indices 0 and 1, then the
        // list serializer from SelectionState for index 2.
        return new Q6.a_2[]{U6.d_2.a, U6.d_2.a, SelectionState.childSerializers[2]};
    }

    @Override
    public final void b(D0.a_2 encoder, Object obj) {
        SelectionState value = (SelectionState) obj;
        y6.i_2.f(encoder, "encoder");
        y6.i_2.f(value, "value");
        S6.d_2 desc = descriptor;
        D0.a_2 composite = encoder.a(desc);
        SnapshotCompanion snapshotCompanion = SelectionState.Companion;
        // enable is written only when it is true, and showText only when it is false. These are
        // the cases that differ from the defaults the decoder fills in.
        if (composite.t(desc) || value.enable) {
            composite.c(desc, 0, value.enable);
        }
        if (composite.t(desc) || !value.showText) {
            composite.c(desc, 1, value.showText);
        }
        // idChecks is only written when it differs from the default list
        if (!composite.t(desc)) {
            List idChecks = value.idChecks;
            HeaderFuncDefaults headerFuncDefaults = SettingsViewModel6.headerFuncDefaults;
            Iterable defaultFuncs = HeaderFuncDefaults.defaultFuncs();
            // The default is each default func paired with TRUE. For example, funcs with ids a and
            // b give [(a, true), (b, true)], and an idChecks equal to that list is not written.
            ArrayList defaultChecks = new ArrayList<>(k6.l_2.P(defaultFuncs, 10));
            for (HeaderFunc headerFunc : (Iterable<HeaderFunc>) defaultFuncs) {
                defaultChecks.add(new j6.f_2(headerFunc.id, Boolean.TRUE));
            }
            if (!y6.i_2.a(idChecks, defaultChecks)) {
                composite.m(desc, 2, SelectionState.childSerializers[2], value.idChecks);
            }
        } else {
            composite.m(desc, 2, SelectionState.childSerializers[2], value.idChecks);
        }
        composite.q(desc);
    }

    @Override
    public final Object c(F0.b_2 decoder) {
        y6.i_2.f(decoder, "decoder");
        S6.d_2 desc = descriptor;
        F0.b_2 composite = decoder.b(desc);
        Q6.a_2[] childSerializers = SelectionState.childSerializers;
        boolean decoding = true;
        boolean enable = false;
        // Bit 1 marks enable, bit 2 showText and bit 4 idChecks. For example, input holding only
        // showText ends with seenMask 2, so enable becomes false and idChecks the default list.
        int seenMask = 0;
        List list = null;
        boolean showText = false;
        while (decoding) {
            int index = composite.j(desc);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                enable = composite.g(desc, 0);
                seenMask |= 1;
            } else if (index == 1) {
                showText = composite.g(desc, 1);
                seenMask |= 2;
            } else if (index == 2) {
                list = (List) composite.q(desc, 2, childSerializers[2], list);
                seenMask |= 4;
            } else {
                // Any index other than -1, 0, 1 or 2 stops decoding with an exception.
                throw new Q6.d_2(index);
            }
        }
        composite.w(desc);
        boolean hasEnable = true;
        if ((seenMask & 1) == 0) {
            hasEnable = false;
        }
        SelectionState selectionState = new SelectionState();
        if (hasEnable) {
            selectionState.enable = enable;
        } else {
            selectionState.enable = false;
        }
        // A missing showText becomes true, which matches the encoder writing showText only when it
        // is false.
        if ((seenMask & 2) == 0) {
            showText = true;
        }
        selectionState.showText = showText;
        // A missing idChecks gets the same all-checked default list that the encoder compares
        // against.
        if ((seenMask & 4) == 0) {
            HeaderFuncDefaults headerFuncDefaults = SettingsViewModel6.headerFuncDefaults;
            Iterable defaultFuncs = HeaderFuncDefaults.defaultFuncs();
            ArrayList defaultChecks = new ArrayList<>(k6.l_2.P(defaultFuncs, 10));
            for (HeaderFunc headerFunc : (Iterable<HeaderFunc>) defaultFuncs) {
                defaultChecks.add(new j6.f_2(headerFunc.id, Boolean.TRUE));
            }
            list = defaultChecks;
        }
        selectionState.idChecks = list;
        return selectionState;
    }

    @Override
    public final S6.d_2 d() {
        return descriptor;
    }
}
