package app.bill2;

import app.account.Currency2;
import app.account.CurrencySerializer;
import app.account.LiteInstallment;
import app.account.LiteInstallmentSerializer;
import app.account.OtherMoney;
import app.account.OtherMoneySerializer;
import app.account2.CurrencyRepository;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Serializes BillRecord as 39 elements whose index order is set by the k calls in the static
 * block. The same indices are used in b, in the switch in c and in the array from a, so adding,
 * removing or reordering a field means changing all four places together.
 */
public final class BillItemUiStateSerializer implements P6.h_2 {

    @NotNull
    public static final BillItemUiStateSerializer INSTANCE;

    @NotNull
    private static final N6.d_2 descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor is given this
        // instance, and rebateBillItem refers back to INSTANCE.
        BillItemUiStateSerializer billItemUiStateSerializer = new BillItemUiStateSerializer();
        INSTANCE = billItemUiStateSerializer;
        // The 39 here must equal the number of k calls below, the size of the array built in a,
        // and the highest case in the decode switch plus one.
        P6.q_2 pluginGeneratedSerialDescriptor = new P6.q_2("com.daakledger.android.ui.state.BillItemUiState", billItemUiStateSerializer, 39);
        // The encoder below can leave out any of these elements, so the decoder has to accept each
        // of them as absent.
        pluginGeneratedSerialDescriptor.k("id", true);
        pluginGeneratedSerialDescriptor.k("preOrder", true);
        pluginGeneratedSerialDescriptor.k("billType", true);
        pluginGeneratedSerialDescriptor.k("time", true);
        pluginGeneratedSerialDescriptor.k("currency", true);
        pluginGeneratedSerialDescriptor.k("moneyNum", true);
        pluginGeneratedSerialDescriptor.k("otherMoney", true);
        pluginGeneratedSerialDescriptor.k("firstCategory", true);
        pluginGeneratedSerialDescriptor.k("secondCategory", true);
        pluginGeneratedSerialDescriptor.k("note", true);
        pluginGeneratedSerialDescriptor.k("tagNameArr", true);
        pluginGeneratedSerialDescriptor.k("showTags", true);
        pluginGeneratedSerialDescriptor.k("images", true);
        pluginGeneratedSerialDescriptor.k("ledgerId", true);
        pluginGeneratedSerialDescriptor.k("accountId", true);
        pluginGeneratedSerialDescriptor.k("fromAccountId", true);
        pluginGeneratedSerialDescriptor.k("toAccountId", true);
        pluginGeneratedSerialDescriptor.k("billLink", true);
        pluginGeneratedSerialDescriptor.k("totalReturnMoneyNum", true);
        pluginGeneratedSerialDescriptor.k("returnMoneyNum", true);
        pluginGeneratedSerialDescriptor.k("moreReturnMoneyNum", true);
        pluginGeneratedSerialDescriptor.k("totalReturnOtherMoneyNum", true);
        pluginGeneratedSerialDescriptor.k("lendBorrowPeople", true);
        pluginGeneratedSerialDescriptor.k("lendBorrowEnded", true);
        pluginGeneratedSerialDescriptor.k("includeBudget", true);
        pluginGeneratedSerialDescriptor.k("includeExpInc", true);
        pluginGeneratedSerialDescriptor.k("claiming", true);
        pluginGeneratedSerialDescriptor.k("creditDuration", true);
        pluginGeneratedSerialDescriptor.k("liteInstallment", true);
        pluginGeneratedSerialDescriptor.k("rebateBillItem", true);
        pluginGeneratedSerialDescriptor.k("iconResId", true);
        pluginGeneratedSerialDescriptor.k("editMode", true);
        pluginGeneratedSerialDescriptor.k("curAccountBalance", true);
        pluginGeneratedSerialDescriptor.k("isChecked", true);
        pluginGeneratedSerialDescriptor.k("showMergeNum", true);
        pluginGeneratedSerialDescriptor.k("showMergeNumF", true);
        pluginGeneratedSerialDescriptor.k("mergeNumComputable", true);
        pluginGeneratedSerialDescriptor.k("totalOtherAccountReturnMoneyNumF", true);
        pluginGeneratedSerialDescriptor.k("showSelect", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // L6.a_2
    @NotNull
    public final N6.d_2 d() {
        // Every call returns the one descriptor built in the static block.
        return descriptor;
    }

    @Override // L6.a_2
    public final void b(D0.b_2 encoder, Object value) {
        BillRecord self = (BillRecord) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        N6.d_2 serialDesc = descriptor;
        D0.b_2 output = encoder.a(serialDesc);
        BillItemUiStateCompanion billItemUiStateCompanion = BillRecord.Companion;
        if (output.t(serialDesc) || self.id != 0) {
            output.j(serialDesc, 0, self.id);
        }
        if (output.t(serialDesc) || self.preOrder) {
            output.c(serialDesc, 1, self.preOrder);
        }
        if (output.t(serialDesc) || self.billType != 0) {
            output.h(2, self.billType, serialDesc);
        }
        if (output.t(serialDesc) || self.time != 0) {
            output.j(serialDesc, 3, self.time);
        }
        // The default is CurrencyRepository.defaultCurrency, compared by equals, so any currency
        // equal to it is left out.
        if (output.t(serialDesc) || !Intrinsics.areEqual(self.currency, CurrencyRepository.defaultCurrency)) {
            output.m(serialDesc, 4, CurrencySerializer.INSTANCE, self.currency);
        }
        if (output.t(serialDesc) || !Intrinsics.areEqual(self.moneyNum, "")) {
            output.p(serialDesc, 5, self.moneyNum);
        }
        if (output.t(serialDesc) || self.otherMoney != null) {
            output.l(serialDesc, 6, OtherMoneySerializer.INSTANCE, self.otherMoney);
        }
        if (output.t(serialDesc) || !Intrinsics.areEqual(self.firstCategory, "")) {
            output.p(serialDesc, 7, self.firstCategory);
        }
        if (output.t(serialDesc) || !Intrinsics.areEqual(self.secondCategory, "")) {
            output.p(serialDesc, 8, self.secondCategory);
        }
        if (output.t(serialDesc) || !Intrinsics.areEqual(self.note, "")) {
            output.p(serialDesc, 9, self.note);
        }
        // This is compared by equals with the empty list, so any empty List counts as the default,
        // not only that instance.
        if (output.t(serialDesc) || !Intrinsics.areEqual(self.tagNameArr, EmptyList.INSTANCE)) {
            output.m(serialDesc, 10, BillRecord.childSerializers[10], self.tagNameArr);
        }
        if (output.t(serialDesc) || !Intrinsics.areEqual(self.showTags, "")) {
            output.p(serialDesc, 11, self.showTags);
        }
        if (output.t(serialDesc) || self.images != null) {
            output.l(serialDesc, 12, BillRecord.childSerializers[12], self.images);
        }
        if (output.t(serialDesc) || self.ledgerId != 0) {
            output.j(serialDesc, 13, self.ledgerId);
        }
        // accountId defaults to 1, not 0, so an accountId of 0 is written and 1 is left out.
        if (output.t(serialDesc) || self.accountId != 1) {
            output.j(serialDesc, 14, self.accountId);
        }
        if (output.t(serialDesc) || self.fromAccountId != 0) {
            output.j(serialDesc, 15, self.fromAccountId);
        }
        if (output.t(serialDesc) || self.toAccountId != 0) {
            output.j(serialDesc, 16, self.toAccountId);
        }
        if (output.t(serialDesc) || !Intrinsics.areEqual(self.billLink, "")) {
            output.p(serialDesc, 17, self.billLink);
        }
        if (output.t(serialDesc) || !Intrinsics.areEqual(self.totalReturnMoneyNum, "")) {
            output.p(serialDesc, 18, self.totalReturnMoneyNum);
        }
        if (output.t(serialDesc) || !Intrinsics.areEqual(self.returnMoneyNum, "")) {
            output.p(serialDesc, 19, self.returnMoneyNum);
        }
        if (output.t(serialDesc) || !Intrinsics.areEqual(self.moreReturnMoneyNum, "")) {
            output.p(serialDesc, 20, self.moreReturnMoneyNum);
        }
        if (output.t(serialDesc) || !Intrinsics.areEqual(self.totalReturnOtherMoneyNum, "")) {
            output.p(serialDesc, 21, self.totalReturnOtherMoneyNum);
        }
        if (output.t(serialDesc) || !Intrinsics.areEqual(self.lendBorrowPeople, "")) {
            output.p(serialDesc, 22, self.lendBorrowPeople);
        }
        if (output.t(serialDesc) || self.lendBorrowEnded) {
            output.c(serialDesc, 23, self.lendBorrowEnded);
        }
        // includeBudget and includeExpInc default to true, so they are written only when false.
        if (output.t(serialDesc) || !self.includeBudget) {
            output.c(serialDesc, 24, self.includeBudget);
        }
        if (output.t(serialDesc) || !self.includeExpInc) {
            output.c(serialDesc, 25, self.includeExpInc);
        }
        if (output.t(serialDesc) || self.claiming) {
            output.c(serialDesc, 26, self.claiming);
        }
        if (output.t(serialDesc) || !Intrinsics.areEqual(self.creditDuration, "")) {
            output.p(serialDesc, 27, self.creditDuration);
        }
        if (output.t(serialDesc) || self.liteInstallment != null) {
            output.l(serialDesc, 28, LiteInstallmentSerializer.INSTANCE, self.liteInstallment);
        }
        if (output.t(serialDesc) || self.rebateBillItem != null) {
            // The nested rebate item goes through this same serializer, so the output nests one
            // level for each item in the rebate chain.
            output.l(serialDesc, 29, INSTANCE, self.rebateBillItem);
        }
        // iconResId, showMergeNum and mergeNumComputable are read through getters, and the other
        // elements through fields.
        if (output.t(serialDesc) || self.getIconResId() != 0) {
            output.h(30, self.getIconResId(), serialDesc);
        }
        if (output.t(serialDesc) || self.editMode) {
            output.c(serialDesc, 31, self.editMode);
        }
        if (output.t(serialDesc) || !Intrinsics.areEqual(self.curAccountBalance, "")) {
            output.p(serialDesc, 32, self.curAccountBalance);
        }
        if (output.t(serialDesc) || self.isChecked) {
            output.c(serialDesc, 33, self.isChecked);
        }
        if (output.t(serialDesc) || !Intrinsics.areEqual(self.getShowMergeNum(), "")) {
            output.p(serialDesc, 34, self.getShowMergeNum());
        }
        // Double.compare tells -0.0 apart from 0.0 and treats NaN as unequal to 0.0, so both -0.0
        // and NaN are written and only +0.0 is left out.
        if (output.t(serialDesc) || Double.compare(self.showMergeNumF, 0.0d) != 0) {
            output.e(serialDesc, 35, self.showMergeNumF);
        }
        if (output.t(serialDesc) || self.getMergeNumComputable()) {
            output.c(serialDesc, 36, self.getMergeNumComputable());
        }
        if (output.t(serialDesc) || Double.compare(self.totalOtherAccountReturnMoneyNumF, 0.0d) != 0) {
            output.e(serialDesc, 37, self.totalOtherAccountReturnMoneyNumF);
        }
        if (output.t(serialDesc) || self.showSelect) {
            output.c(serialDesc, 38, self.showSelect);
        }
        // This runs once, after the last element, and must stay after index 38.
        output.q(serialDesc);
    }

    @Override // L6.a_2
    public final Object c(F0.b_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        N6.d_2 serialDesc = descriptor;
        F0.b_2 input = decoder.b(serialDesc);
        L6.a_2[] serializerArr = BillRecord.childSerializers;
        // These starting values are not the encoder's defaults. accountId starts at 0 here but
        // defaults to 1, and includeBudget and includeExpInc start false but default to true. Only
        // mask and mask2 record which elements were actually read.
        Currency2 currency = null;
        long id = 0L;
        long time = 0L;
        long ledgerId = 0L;
        long accountId = 0L;
        long fromAccountId = 0L;
        long toAccountId = 0L;
        OtherMoney otherMoney = null;
        List tagNameArr = null;
        BillRecord rebateBillItem = null;
        String moneyNum = null;
        String firstCategory = null;
        String secondCategory = null;
        String note = null;
        String showTags = null;
        String billLink = null;
        String totalReturnMoneyNum = null;
        String returnMoneyNum = null;
        String moreReturnMoneyNum = null;
        String totalReturnOtherMoneyNum = null;
        String lendBorrowPeople = null;
        String creditDuration = null;
        String curAccountBalance = null;
        String showMergeNum = null;
        double showMergeNumF = 0.0d;
        double totalOtherAccountReturnMoneyNumF = 0.0d;
        // bit masks of the elements that were present, elements 0-31 and 32-38
        int mask = 0;
        // Element i below 32 sets bit i of mask, and element i from 32 up sets bit i - 32 of
        // mask2. For example, element 35 sets 1 << 3 = 8 in mask2.
        int mask2 = 0;
        boolean preOrder = false;
        int billType = 0;
        boolean reading = true;
        boolean lendBorrowEnded = false;
        boolean includeBudget = false;
        boolean includeExpInc = false;
        boolean claiming = false;
        int iconResId = 0;
        boolean editMode = false;
        boolean isChecked = false;
        boolean mergeNumComputable = false;
        boolean showSelect = false;
        List images = null;
        LiteInstallment liteInstallment = null;
        while (reading) {
            int index = input.j(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = input.n(serialDesc, 0);
                    mask |= 1;
                    continue;
                case 1:
                    preOrder = input.g(serialDesc, 1);
                    mask |= 2;
                    continue;
                case 2:
                    billType = input.l(serialDesc, 2);
                    mask |= 4;
                    continue;
                case 3:
                    time = input.n(serialDesc, 3);
                    mask |= 8;
                    continue;
                case 4:
                    // currency and tagNameArr are read with input.q, while the nullable
                    // otherMoney, images, liteInstallment and rebateBillItem are read with
                    // input.p.
                    currency = (Currency2) input.q(serialDesc, 4, CurrencySerializer.INSTANCE, currency);
                    mask |= 0x10;
                    continue;
                case 5:
                    moneyNum = input.t(serialDesc, 5);
                    mask |= 0x20;
                    continue;
                case 6:
                    otherMoney = (OtherMoney) input.p(serialDesc, 6, OtherMoneySerializer.INSTANCE, otherMoney);
                    mask |= 0x40;
                    continue;
                case 7:
                    firstCategory = input.t(serialDesc, 7);
                    mask |= 0x80;
                    continue;
                case 8:
                    secondCategory = input.t(serialDesc, 8);
                    mask |= 0x100;
                    continue;
                case 9:
                    note = input.t(serialDesc, 9);
                    mask |= 0x200;
                    continue;
                case 10:
                    tagNameArr = (List) input.q(serialDesc, 10, serializerArr[10], tagNameArr);
                    mask |= 0x400;
                    continue;
                case 11:
                    showTags = input.t(serialDesc, 11);
                    mask |= 0x800;
                    continue;
                case 12:
                    images = (List) input.p(serialDesc, 12, serializerArr[12], images);
                    mask |= 0x1000;
                    continue;
                case 13:
                    ledgerId = input.n(serialDesc, 13);
                    mask |= 0x2000;
                    continue;
                case 14:
                    accountId = input.n(serialDesc, 14);
                    mask |= 0x4000;
                    continue;
                case 15:
                    fromAccountId = input.n(serialDesc, 15);
                    mask |= 0x8000;
                    continue;
                case 16:
                    toAccountId = input.n(serialDesc, 16);
                    mask |= 0x10000;
                    continue;
                case 17:
                    billLink = input.t(serialDesc, 17);
                    mask |= 0x20000;
                    continue;
                case 18:
                    totalReturnMoneyNum = input.t(serialDesc, 18);
                    mask |= 0x40000;
                    continue;
                case 19:
                    returnMoneyNum = input.t(serialDesc, 19);
                    mask |= 0x80000;
                    continue;
                case 20:
                    moreReturnMoneyNum = input.t(serialDesc, 20);
                    mask |= 0x100000;
                    continue;
                case 21:
                    totalReturnOtherMoneyNum = input.t(serialDesc, 21);
                    mask |= 0x200000;
                    continue;
                case 22:
                    lendBorrowPeople = input.t(serialDesc, 22);
                    mask |= 0x400000;
                    continue;
                case 23:
                    lendBorrowEnded = input.g(serialDesc, 23);
                    mask |= 0x800000;
                    continue;
                case 24:
                    includeBudget = input.g(serialDesc, 24);
                    mask |= 0x1000000;
                    continue;
                case 25:
                    includeExpInc = input.g(serialDesc, 25);
                    mask |= 0x2000000;
                    continue;
                case 26:
                    claiming = input.g(serialDesc, 26);
                    mask |= 0x4000000;
                    continue;
                case 27:
                    creditDuration = input.t(serialDesc, 27);
                    mask |= 0x8000000;
                    continue;
                case 28:
                    liteInstallment = (LiteInstallment) input.p(serialDesc, 28, LiteInstallmentSerializer.INSTANCE, liteInstallment);
                    mask |= 0x10000000;
                    continue;
                case 29:
                    rebateBillItem = (BillRecord) input.p(serialDesc, 29, INSTANCE, rebateBillItem);
                    mask |= 0x20000000;
                    continue;
                case 30:
                    iconResId = input.l(serialDesc, 30);
                    mask |= 0x40000000;
                    continue;
                case 31:
                    editMode = input.g(serialDesc, 31);
                    // Element 31 takes the sign bit, so mask is negative whenever editMode was
                    // read.
                    mask |= Integer.MIN_VALUE;
                    continue;
                case 32:
                    curAccountBalance = input.t(serialDesc, 32);
                    mask2 |= 1;
                    continue;
                case 33:
                    isChecked = input.g(serialDesc, 33);
                    mask2 |= 2;
                    continue;
                case 34:
                    showMergeNum = input.t(serialDesc, 34);
                    mask2 |= 4;
                    continue;
                case 35:
                    showMergeNumF = input.i(serialDesc, 35);
                    mask2 |= 8;
                    continue;
                case 36:
                    mergeNumComputable = input.g(serialDesc, 36);
                    mask2 |= 0x10;
                    continue;
                case 37:
                    totalOtherAccountReturnMoneyNumF = input.i(serialDesc, 37);
                    mask2 |= 0x20;
                    continue;
                case 38:
                    showSelect = input.g(serialDesc, 38);
                    mask2 |= 0x40;
                    continue;
                default:
                    throw new L6.d_2(index);
            }
        }
        // This runs once, after index -1 ends the loop and before the record is built.
        input.w(serialDesc);
        // Both masks come first, then the values in element order 0 to 38.
        return new BillRecord(mask, mask2, id, preOrder, billType, time, currency, moneyNum, otherMoney, firstCategory, secondCategory, note, tagNameArr, showTags, images, ledgerId, accountId, fromAccountId, toAccountId, billLink, totalReturnMoneyNum, returnMoneyNum, moreReturnMoneyNum,
                totalReturnOtherMoneyNum, lendBorrowPeople, lendBorrowEnded, includeBudget, includeExpInc, claiming, creditDuration, liteInstallment, rebateBillItem, iconResId, editMode, curAccountBalance, isChecked, showMergeNum, showMergeNumF, mergeNumComputable, totalOtherAccountReturnMoneyNumF, showSelect);
    }

    @Override // P6.h_2
    public final L6.a_2[] a() {
        L6.a_2[] serializerArr = BillRecord.childSerializers;
        
        L6.a_2 otherMoneySerializer = o1.f_2.e(OtherMoneySerializer.INSTANCE);
        L6.a_2 tagNameArrSerializer = serializerArr[10];
        L6.a_2 imagesSerializer = o1.f_2.e(serializerArr[12]);
        L6.a_2 liteInstallmentSerializer = o1.f_2.e(LiteInstallmentSerializer.INSTANCE);
        L6.a_2 billItemUiStateSerializer = o1.f_2.e(INSTANCE);
        // Its size must stay equal to the element count of 39 given to the descriptor.
        L6.a_2[] billItemUiStateSerializerArr = new L6.a_2[39];
        billItemUiStateSerializerArr[0] = P6.l_2.a;  // id
        billItemUiStateSerializerArr[1] = P6.d_2.a; // preOrder
        billItemUiStateSerializerArr[2] = P6.i_2.a; // billType
        billItemUiStateSerializerArr[3] = P6.l_2.a; // time
        billItemUiStateSerializerArr[4] = CurrencySerializer.INSTANCE; // currency
        billItemUiStateSerializerArr[5] = P6.t.a; // moneyNum
        billItemUiStateSerializerArr[6] = otherMoneySerializer; // otherMoney
        billItemUiStateSerializerArr[7] = P6.t.a; // firstCategory
        billItemUiStateSerializerArr[8] = P6.t.a; // secondCategory
        billItemUiStateSerializerArr[9] = P6.t.a; // note
        billItemUiStateSerializerArr[10] = tagNameArrSerializer; // tagNameArr
        billItemUiStateSerializerArr[11] = P6.t.a; // showTags
        billItemUiStateSerializerArr[12] = imagesSerializer; // images
        billItemUiStateSerializerArr[13] = P6.l_2.a; // ledgerId
        billItemUiStateSerializerArr[14] = P6.l_2.a; // accountId
        billItemUiStateSerializerArr[15] = P6.l_2.a; // fromAccountId
        billItemUiStateSerializerArr[16] = P6.l_2.a; // toAccountId
        billItemUiStateSerializerArr[17] = P6.t.a; // billLink
        billItemUiStateSerializerArr[18] = P6.t.a; // totalReturnMoneyNum
        billItemUiStateSerializerArr[19] = P6.t.a; // returnMoneyNum
        billItemUiStateSerializerArr[20] = P6.t.a; // moreReturnMoneyNum
        billItemUiStateSerializerArr[21] = P6.t.a; // totalReturnOtherMoneyNum
        billItemUiStateSerializerArr[22] = P6.t.a; // lendBorrowPeople
        billItemUiStateSerializerArr[23] = P6.d_2.a;  // lendBorrowEnded
        billItemUiStateSerializerArr[24] = P6.d_2.a; // includeBudget
        billItemUiStateSerializerArr[25] = P6.d_2.a; // includeExpInc
        billItemUiStateSerializerArr[26] = P6.d_2.a; // claiming
        billItemUiStateSerializerArr[27] = P6.t.a; // creditDuration
        billItemUiStateSerializerArr[28] = liteInstallmentSerializer;  // liteInstallment
        billItemUiStateSerializerArr[29] = billItemUiStateSerializer; // rebateBillItem
        billItemUiStateSerializerArr[30] = P6.i_2.a; // iconResId
        billItemUiStateSerializerArr[31] = P6.d_2.a; // editMode
        billItemUiStateSerializerArr[32] = P6.t.a; // curAccountBalance
        billItemUiStateSerializerArr[33] = P6.d_2.a; // isChecked
        billItemUiStateSerializerArr[34] = P6.t.a; // showMergeNum
        billItemUiStateSerializerArr[35] = P6.f_2.a; // showMergeNumF
        billItemUiStateSerializerArr[36] = P6.d_2.a; // mergeNumComputable
        billItemUiStateSerializerArr[37] = P6.f_2.a; // totalOtherAccountReturnMoneyNumF
        billItemUiStateSerializerArr[38] = P6.d_2.a; // showSelect
        return billItemUiStateSerializerArr;
    }

}
