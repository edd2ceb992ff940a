package app.account;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for CreditCard with eight elements. Indices 0 to 7 must agree across the descriptor,
 * a(), b() and c(); reordering one without the others mixes up fields.
 */
public final class CreditCardSerializer implements P6.h_2 {
    private static final N6.d_2 descriptor;
    public static final CreditCardSerializer INSTANCE;

    static {
        INSTANCE = new CreditCardSerializer();
        // The count of 8 must match the number of elements registered below.
        P6.q_2 pluginGeneratedSerialDescriptor = new P6.q_2("com.daakledger.android.data.db.entity.CreditCard", INSTANCE, 8);
        pluginGeneratedSerialDescriptor.k("limitMoneyNum", true);
        pluginGeneratedSerialDescriptor.k("billDay", true);
        pluginGeneratedSerialDescriptor.k("billDayInclude", true);
        pluginGeneratedSerialDescriptor.k("repayDay", true);
        pluginGeneratedSerialDescriptor.k("repayDayAlert", true);
        pluginGeneratedSerialDescriptor.k("showRepayNum", true);
        pluginGeneratedSerialDescriptor.k("firstShowRepayNum", true);
        pluginGeneratedSerialDescriptor.k("shareLimitIds", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final L6.a_2[] a() {
        // Element 7 uses CreditCard.childSerializers[7], the same entry that b() and c() use for
        // shareLimitIds.
        L6.a_2 shareLimitIdsSerializer = o1.f_2.e(CreditCard.childSerializers[7]);
        L6.a_2[] serializers = new L6.a_2[8];
        serializers[0] = P6.t.a;
        P6.i_2 intSerializer = P6.i_2.a;
        serializers[1] = intSerializer;
        P6.d_2 booleanSerializer = P6.d_2.a;
        serializers[2] = booleanSerializer;
        serializers[3] = intSerializer;
        serializers[4] = booleanSerializer;
        serializers[5] = booleanSerializer;
        serializers[6] = booleanSerializer;
        serializers[7] = shareLimitIdsSerializer;
        return serializers;
    }

    @Override
    public final N6.d_2 d() {
        return descriptor;
    }

    @Override
    public final void b(D0.b_2 encoder, Object obj) {
        CreditCard creditCard = (CreditCard) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(creditCard, "value");
        D0.b_2 beginStructure = encoder.a(descriptor);
        CreditCardCompanion companion = CreditCard.Companion;
        // Each element is written only when t(descriptor) returns true or its value differs from
        // the constant compared. Those constants are: empty limitMoneyNum, 1 for billDay and
        // repayDay, true for billDayInclude, repayDayAlert and showRepayNum, false for
        // firstShowRepayNum, and null for shareLimitIds. An omitted element leaves its mask bit
        // clear when read back.
        if (beginStructure.t(descriptor) || !Intrinsics.areEqual(creditCard.limitMoneyNum, "")) {
            beginStructure.p(descriptor, 0, creditCard.limitMoneyNum);
        }
        if (beginStructure.t(descriptor) || creditCard.billDay != 1) {
            beginStructure.h(1, creditCard.billDay, descriptor);
        }
        if (beginStructure.t(descriptor) || !creditCard.billDayInclude) {
            beginStructure.c(descriptor, 2, creditCard.billDayInclude);
        }
        if (beginStructure.t(descriptor) || creditCard.repayDay != 1) {
            beginStructure.h(3, creditCard.repayDay, descriptor);
        }
        if (beginStructure.t(descriptor) || !creditCard.repayDayAlert) {
            beginStructure.c(descriptor, 4, creditCard.repayDayAlert);
        }
        if (beginStructure.t(descriptor) || !creditCard.showRepayNum) {
            beginStructure.c(descriptor, 5, creditCard.showRepayNum);
        }
        // firstShowRepayNum is the only boolean written when true rather than when false.
        if (beginStructure.t(descriptor) || creditCard.firstShowRepayNum) {
            beginStructure.c(descriptor, 6, creditCard.firstShowRepayNum);
        }
        if (beginStructure.t(descriptor) || creditCard.shareLimitIds != null) {
            beginStructure.l(descriptor, 7, CreditCard.childSerializers[7], creditCard.shareLimitIds);
        }
        beginStructure.q(descriptor);
    }

    @Override
    public final Object c(F0.b_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        N6.d_2 serialDescriptor = descriptor;
        F0.b_2 beginStructure = decoder.b(serialDescriptor);
        L6.a_2[] childSerializers = CreditCard.childSerializers;
        String limitMoneyNum = null;
        List shareLimitIds = null;
        int mask = 0;
        // Placeholders for absent elements. mask tells CreditCard which of these values were
        // actually read.
        int billDay = 0;
        boolean billDayInclude = false;
        int repayDay = 0;
        boolean repayDayAlert = false;
        boolean showRepayNum = false;
        boolean firstShowRepayNum = false;
        boolean decoding = true;
        while (decoding) {
            // -1 ends the loop. Elements may arrive in any order, and each sets bit 1 << index;
            // for example index 4 sets 16.
            int index = beginStructure.j(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    limitMoneyNum = beginStructure.t(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    billDay = beginStructure.l(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    billDayInclude = beginStructure.g(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    repayDay = beginStructure.l(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    repayDayAlert = beginStructure.g(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    showRepayNum = beginStructure.g(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    firstShowRepayNum = beginStructure.g(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    shareLimitIds = (List) beginStructure.p(serialDescriptor, 7, childSerializers[7], shareLimitIds);
                    mask |= 128;
                    break;
                // Any index outside 0 to 7 throws instead of being skipped.
                default:
                    throw new L6.d_2(index);
            }
        }
        beginStructure.w(serialDescriptor);
        return new CreditCard(mask, limitMoneyNum, billDay, billDayInclude, repayDay, repayDayAlert, showRepayNum,
                firstShowRepayNum, shareLimitIds);
    }
}
