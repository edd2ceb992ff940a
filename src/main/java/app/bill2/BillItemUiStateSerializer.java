/*
 * Converts BillRecord objects to and from any kotlinx.serialization format using one fixed
 * descriptor of 39 named elements. serialize writes the elements in index order and skips any
 * element that still holds its default value, unless the encoder asks for defaults. deserialize
 * accepts the elements in whatever order the decoder reports them and records which indices it saw
 * in two bit masks. It then passes the values and both masks to a BillRecord constructor.
 * childSerializers lists one serializer per element in the same index order, and element 29 reuses
 * this serializer so one record can hold another. The descriptor order, the mask bits, the
 * constructor argument order and the serializer array must all stay aligned index for index.
 */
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

public final class BillItemUiStateSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

    /**
     * The one shared instance, returned by the companion. It is also the serializer for the nested
     * rebateBillItem element in serialize, deserialize and childSerializers.
     */
    @NotNull
    public static final BillItemUiStateSerializer INSTANCE;

    /**
     * Built once in the static block and shared by every call. Each element's index is its
     * position in the addElement sequence.
     */
    @NotNull
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        BillItemUiStateSerializer billItemUiStateSerializer = new BillItemUiStateSerializer();
        // INSTANCE is assigned before the descriptor is built because the descriptor constructor
        // takes this serializer as an argument. The descriptor field is set only after all 39
        // elements are added.
        INSTANCE = billItemUiStateSerializer;
        // The element count passed here must equal the number of addElement calls below and the
        // array length in childSerializers. A mismatch breaks index lookups.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.daakledger.android.ui.state.BillItemUiState", billItemUiStateSerializer, 39);
        // The true flag marks the element as optional, so input may leave it out. Moving or
        // inserting a line shifts every later index used by serialize, the mask bits in
        // deserialize and the childSerializers slots.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("preOrder", true);
        pluginGeneratedSerialDescriptor.addElement("billType", true);
        pluginGeneratedSerialDescriptor.addElement("time", true);
        pluginGeneratedSerialDescriptor.addElement("currency", true);
        pluginGeneratedSerialDescriptor.addElement("moneyNum", true);
        pluginGeneratedSerialDescriptor.addElement("otherMoney", true);
        pluginGeneratedSerialDescriptor.addElement("firstCategory", true);
        pluginGeneratedSerialDescriptor.addElement("secondCategory", true);
        pluginGeneratedSerialDescriptor.addElement("note", true);
        pluginGeneratedSerialDescriptor.addElement("tagNameArr", true);
        pluginGeneratedSerialDescriptor.addElement("showTags", true);
        pluginGeneratedSerialDescriptor.addElement("images", true);
        pluginGeneratedSerialDescriptor.addElement("ledgerId", true);
        pluginGeneratedSerialDescriptor.addElement("accountId", true);
        pluginGeneratedSerialDescriptor.addElement("fromAccountId", true);
        pluginGeneratedSerialDescriptor.addElement("toAccountId", true);
        pluginGeneratedSerialDescriptor.addElement("billLink", true);
        pluginGeneratedSerialDescriptor.addElement("totalReturnMoneyNum", true);
        pluginGeneratedSerialDescriptor.addElement("returnMoneyNum", true);
        pluginGeneratedSerialDescriptor.addElement("moreReturnMoneyNum", true);
        pluginGeneratedSerialDescriptor.addElement("totalReturnOtherMoneyNum", true);
        pluginGeneratedSerialDescriptor.addElement("lendBorrowPeople", true);
        pluginGeneratedSerialDescriptor.addElement("lendBorrowEnded", true);
        pluginGeneratedSerialDescriptor.addElement("includeBudget", true);
        pluginGeneratedSerialDescriptor.addElement("includeExpInc", true);
        pluginGeneratedSerialDescriptor.addElement("claiming", true);
        pluginGeneratedSerialDescriptor.addElement("creditDuration", true);
        pluginGeneratedSerialDescriptor.addElement("liteInstallment", true);
        pluginGeneratedSerialDescriptor.addElement("rebateBillItem", true);
        pluginGeneratedSerialDescriptor.addElement("iconResId", true);
        pluginGeneratedSerialDescriptor.addElement("editMode", true);
        pluginGeneratedSerialDescriptor.addElement("curAccountBalance", true);
        pluginGeneratedSerialDescriptor.addElement("isChecked", true);
        pluginGeneratedSerialDescriptor.addElement("showMergeNum", true);
        pluginGeneratedSerialDescriptor.addElement("showMergeNumF", true);
        pluginGeneratedSerialDescriptor.addElement("mergeNumComputable", true);
        pluginGeneratedSerialDescriptor.addElement("totalOtherAccountReturnMoneyNumF", true);
        pluginGeneratedSerialDescriptor.addElement("showSelect", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    @NotNull
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        // Returns the same descriptor instance that serialize and deserialize use. Formats that
        // read names or indices from it see exactly the element order built in the static block.
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        // A value of another type fails this cast with ClassCastException. A null passes the cast
        // and is then rejected by the non-null check that follows.
        BillRecord self = (BillRecord) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        // Opens the structure, which is closed by the endStructure call after the last element.
        // Every element write in between goes through this composite encoder.
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDesc);
        BillItemUiStateCompanion billItemUiStateCompanion = BillRecord.Companion;
        // Each element follows the same rule: write it when the encoder wants defaults, or when
        // the value differs from its default. For example, a record with id 0 in a format that
        // omits defaults writes nothing for index 0. Reading it back then leaves bit 0 of the mask
        // clear.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.id != 0) {
            output.encodeLongElement(serialDesc, 0, self.id);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.preOrder) {
            output.encodeBooleanElement(serialDesc, 1, self.preOrder);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.billType != 0) {
            output.encodeIntElement(serialDesc, 2, self.billType);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.time != 0) {
            output.encodeLongElement(serialDesc, 3, self.time);
        }
        // The currency default is the repository's defaultCurrency, compared with equals rather
        // than by identity. Any currency equal to it is treated as default and may be omitted.
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.currency, CurrencyRepository.defaultCurrency)) {
            output.encodeSerializableElement(serialDesc, 4, CurrencySerializer.INSTANCE, self.currency);
        }
        // String elements use the empty string as their default, so only non-empty text is written
        // when defaults are skipped.
        if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(self.moneyNum, "")) {
            output.encodeStringElement(serialDesc, 5, self.moneyNum);
        }
        // Nullable elements have null as their default. The nullable encode call is needed because
        // a null value is still written when the encoder asks for defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.otherMoney != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, OtherMoneySerializer.INSTANCE, self.otherMoney);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || !Intrinsics.areEqual(self.firstCategory, "")) {
            output.encodeStringElement(serialDesc, 7, self.firstCategory);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || !Intrinsics.areEqual(self.secondCategory, "")) {
            output.encodeStringElement(serialDesc, 8, self.secondCategory);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || !Intrinsics.areEqual(self.note, "")) {
            output.encodeStringElement(serialDesc, 9, self.note);
        }
        // Compared to Kotlin's empty list with equals, so any empty List counts as the default and
        // is skipped.
        if (output.shouldEncodeElementDefault(serialDesc, 10) || !Intrinsics.areEqual(self.tagNameArr, EmptyList.INSTANCE)) {
            // The list serializer comes from BillRecord.childSerializers, the same array
            // deserialize uses for index 10, so writing and reading agree.
            output.encodeSerializableElement(serialDesc, 10, BillRecord.childSerializers[10], self.tagNameArr);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || !Intrinsics.areEqual(self.showTags, "")) {
            output.encodeStringElement(serialDesc, 11, self.showTags);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || self.images != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, BillRecord.childSerializers[12], self.images);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 13) || self.ledgerId != 0) {
            output.encodeLongElement(serialDesc, 13, self.ledgerId);
        }
        // accountId defaults to 1, not 0. With defaults skipped, an accountId of 1 is left out
        // while 0 is written.
        if (output.shouldEncodeElementDefault(serialDesc, 14) || self.accountId != 1) {
            output.encodeLongElement(serialDesc, 14, self.accountId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 15) || self.fromAccountId != 0) {
            output.encodeLongElement(serialDesc, 15, self.fromAccountId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 16) || self.toAccountId != 0) {
            output.encodeLongElement(serialDesc, 16, self.toAccountId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 17) || !Intrinsics.areEqual(self.billLink, "")) {
            output.encodeStringElement(serialDesc, 17, self.billLink);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 18) || !Intrinsics.areEqual(self.totalReturnMoneyNum, "")) {
            output.encodeStringElement(serialDesc, 18, self.totalReturnMoneyNum);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 19) || !Intrinsics.areEqual(self.returnMoneyNum, "")) {
            output.encodeStringElement(serialDesc, 19, self.returnMoneyNum);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 20) || !Intrinsics.areEqual(self.moreReturnMoneyNum, "")) {
            output.encodeStringElement(serialDesc, 20, self.moreReturnMoneyNum);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 21) || !Intrinsics.areEqual(self.totalReturnOtherMoneyNum, "")) {
            output.encodeStringElement(serialDesc, 21, self.totalReturnOtherMoneyNum);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 22) || !Intrinsics.areEqual(self.lendBorrowPeople, "")) {
            output.encodeStringElement(serialDesc, 22, self.lendBorrowPeople);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 23) || self.lendBorrowEnded) {
            output.encodeBooleanElement(serialDesc, 23, self.lendBorrowEnded);
        }
        // includeBudget and includeExpInc default to true. Only a false value is written when
        // defaults are skipped.
        if (output.shouldEncodeElementDefault(serialDesc, 24) || !self.includeBudget) {
            output.encodeBooleanElement(serialDesc, 24, self.includeBudget);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 25) || !self.includeExpInc) {
            output.encodeBooleanElement(serialDesc, 25, self.includeExpInc);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 26) || self.claiming) {
            output.encodeBooleanElement(serialDesc, 26, self.claiming);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 27) || !Intrinsics.areEqual(self.creditDuration, "")) {
            output.encodeStringElement(serialDesc, 27, self.creditDuration);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 28) || self.liteInstallment != null) {
            output.encodeNullableSerializableElement(serialDesc, 28, LiteInstallmentSerializer.INSTANCE, self.liteInstallment);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 29) || self.rebateBillItem != null) {
            // Writes the nested record with this same serializer, so a chain of rebate items is
            // encoded recursively until an item whose rebateBillItem is null.
            output.encodeNullableSerializableElement(serialDesc, 29, INSTANCE, self.rebateBillItem);
        }
        // iconResId is read through its getter rather than a field, both for the default test and
        // for the written value. The same applies to showMergeNum and mergeNumComputable below.
        if (output.shouldEncodeElementDefault(serialDesc, 30) || self.getIconResId() != 0) {
            output.encodeIntElement(serialDesc, 30, self.getIconResId());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 31) || self.editMode) {
            output.encodeBooleanElement(serialDesc, 31, self.editMode);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 32) || !Intrinsics.areEqual(self.curAccountBalance, "")) {
            output.encodeStringElement(serialDesc, 32, self.curAccountBalance);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 33) || self.isChecked) {
            output.encodeBooleanElement(serialDesc, 33, self.isChecked);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 34) || !Intrinsics.areEqual(self.getShowMergeNum(), "")) {
            output.encodeStringElement(serialDesc, 34, self.getShowMergeNum());
        }
        // Double.compare is used rather than ==. For example, -0.0 compares as different from 0.0
        // and is written, and NaN is written too.
        if (output.shouldEncodeElementDefault(serialDesc, 35) || Double.compare(self.showMergeNumF, 0.0d) != 0) {
            output.encodeDoubleElement(serialDesc, 35, self.showMergeNumF);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 36) || self.getMergeNumComputable()) {
            output.encodeBooleanElement(serialDesc, 36, self.getMergeNumComputable());
        }
        if (output.shouldEncodeElementDefault(serialDesc, 37) || Double.compare(self.totalOtherAccountReturnMoneyNumF, 0.0d) != 0) {
            output.encodeDoubleElement(serialDesc, 37, self.totalOtherAccountReturnMoneyNumF);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 38) || self.showSelect) {
            output.encodeBooleanElement(serialDesc, 38, self.showSelect);
        }
        // Closes the structure opened by beginStructure. Without it the encoder would not finish
        // the object.
        output.endStructure(serialDesc);
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        // Reads one BillRecord from the decoder's current structure and returns it as Object.
        // Elements absent from the input keep the placeholder values declared below, and their
        // mask bits stay clear.
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDesc);
        // The same shared array serialize uses for the tag list (10) and images (12). This keeps
        // the element formats symmetric.
        kotlinx.serialization.KSerializer[] serializerArr = BillRecord.childSerializers;
        // These placeholders are not the defaults serialize uses. For example, accountId starts at
        // 0 here while serialize treats 1 as the default, and includeBudget starts false while its
        // default is true. So only the masks show which values were really read.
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
        // Holds elements 32 to 38: element 32+k sets bit k. For example, element 35 sets 1 << 3 =
        // 8.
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
            // The decoder reports the next element index it has. It returns -1 once the structure
            // has no more elements, which ends the loop.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                // Clearing the flag and continuing exits the while loop after this iteration.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = input.decodeLongElement(serialDesc, 0);
                    // Element i below 32 sets bit 1 << i. For example, element 13 sets 0x2000 and
                    // element 24 sets 0x1000000.
                    mask |= 1;
                    continue;
                case 1:
                    preOrder = input.decodeBooleanElement(serialDesc, 1);
                    mask |= 2;
                    continue;
                case 2:
                    billType = input.decodeIntElement(serialDesc, 2);
                    mask |= 4;
                    continue;
                case 3:
                    time = input.decodeLongElement(serialDesc, 3);
                    mask |= 8;
                    continue;
                case 4:
                    // The current value is passed as the previous value, so if the element appears
                    // twice the decoder receives the earlier result.
                    currency = (Currency2) input.decodeSerializableElement(serialDesc, 4, CurrencySerializer.INSTANCE, currency);
                    mask |= 0x10;
                    continue;
                case 5:
                    moneyNum = input.decodeStringElement(serialDesc, 5);
                    mask |= 0x20;
                    continue;
                case 6:
                    otherMoney = (OtherMoney) input.decodeNullableSerializableElement(serialDesc, 6, OtherMoneySerializer.INSTANCE, otherMoney);
                    mask |= 0x40;
                    continue;
                case 7:
                    firstCategory = input.decodeStringElement(serialDesc, 7);
                    mask |= 0x80;
                    continue;
                case 8:
                    secondCategory = input.decodeStringElement(serialDesc, 8);
                    mask |= 0x100;
                    continue;
                case 9:
                    note = input.decodeStringElement(serialDesc, 9);
                    mask |= 0x200;
                    continue;
                case 10:
                    tagNameArr = (List) input.decodeSerializableElement(serialDesc, 10, serializerArr[10], tagNameArr);
                    mask |= 0x400;
                    continue;
                case 11:
                    showTags = input.decodeStringElement(serialDesc, 11);
                    mask |= 0x800;
                    continue;
                case 12:
                    images = (List) input.decodeNullableSerializableElement(serialDesc, 12, serializerArr[12], images);
                    mask |= 0x1000;
                    continue;
                case 13:
                    ledgerId = input.decodeLongElement(serialDesc, 13);
                    mask |= 0x2000;
                    continue;
                case 14:
                    accountId = input.decodeLongElement(serialDesc, 14);
                    mask |= 0x4000;
                    continue;
                case 15:
                    fromAccountId = input.decodeLongElement(serialDesc, 15);
                    mask |= 0x8000;
                    continue;
                case 16:
                    toAccountId = input.decodeLongElement(serialDesc, 16);
                    mask |= 0x10000;
                    continue;
                case 17:
                    billLink = input.decodeStringElement(serialDesc, 17);
                    mask |= 0x20000;
                    continue;
                case 18:
                    totalReturnMoneyNum = input.decodeStringElement(serialDesc, 18);
                    mask |= 0x40000;
                    continue;
                case 19:
                    returnMoneyNum = input.decodeStringElement(serialDesc, 19);
                    mask |= 0x80000;
                    continue;
                case 20:
                    moreReturnMoneyNum = input.decodeStringElement(serialDesc, 20);
                    mask |= 0x100000;
                    continue;
                case 21:
                    totalReturnOtherMoneyNum = input.decodeStringElement(serialDesc, 21);
                    mask |= 0x200000;
                    continue;
                case 22:
                    lendBorrowPeople = input.decodeStringElement(serialDesc, 22);
                    mask |= 0x400000;
                    continue;
                case 23:
                    lendBorrowEnded = input.decodeBooleanElement(serialDesc, 23);
                    mask |= 0x800000;
                    continue;
                case 24:
                    includeBudget = input.decodeBooleanElement(serialDesc, 24);
                    mask |= 0x1000000;
                    continue;
                case 25:
                    includeExpInc = input.decodeBooleanElement(serialDesc, 25);
                    mask |= 0x2000000;
                    continue;
                case 26:
                    claiming = input.decodeBooleanElement(serialDesc, 26);
                    mask |= 0x4000000;
                    continue;
                case 27:
                    creditDuration = input.decodeStringElement(serialDesc, 27);
                    mask |= 0x8000000;
                    continue;
                case 28:
                    liteInstallment = (LiteInstallment) input.decodeNullableSerializableElement(serialDesc, 28, LiteInstallmentSerializer.INSTANCE, liteInstallment);
                    mask |= 0x10000000;
                    continue;
                case 29:
                    // Reads the nested record recursively with this serializer, and null is
                    // accepted. Nesting depth follows the input.
                    rebateBillItem = (BillRecord) input.decodeNullableSerializableElement(serialDesc, 29, INSTANCE, rebateBillItem);
                    mask |= 0x20000000;
                    continue;
                case 30:
                    iconResId = input.decodeIntElement(serialDesc, 30);
                    mask |= 0x40000000;
                    continue;
                case 31:
                    editMode = input.decodeBooleanElement(serialDesc, 31);
                    // Bit 31 is the int sign bit, written as Integer.MIN_VALUE, so mask turns
                    // negative whenever editMode is present.
                    mask |= Integer.MIN_VALUE;
                    continue;
                case 32:
                    curAccountBalance = input.decodeStringElement(serialDesc, 32);
                    mask2 |= 1;
                    continue;
                case 33:
                    isChecked = input.decodeBooleanElement(serialDesc, 33);
                    mask2 |= 2;
                    continue;
                case 34:
                    showMergeNum = input.decodeStringElement(serialDesc, 34);
                    mask2 |= 4;
                    continue;
                case 35:
                    showMergeNumF = input.decodeDoubleElement(serialDesc, 35);
                    mask2 |= 8;
                    continue;
                case 36:
                    mergeNumComputable = input.decodeBooleanElement(serialDesc, 36);
                    mask2 |= 0x10;
                    continue;
                case 37:
                    totalOtherAccountReturnMoneyNumF = input.decodeDoubleElement(serialDesc, 37);
                    mask2 |= 0x20;
                    continue;
                case 38:
                    showSelect = input.decodeBooleanElement(serialDesc, 38);
                    mask2 |= 0x40;
                    continue;
                default:
                    // Any index outside 0 to 38, other than -1, aborts decoding with
                    // UnknownFieldException. The structure is then not closed.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        // Closes the structure only after the loop has consumed every element the decoder
        // reported.
        input.endStructure(serialDesc);
        // Both masks come first, then the values in descriptor index order. Reordering either side
        // would assign values to the wrong fields.
        return new BillRecord(mask, mask2, id, preOrder, billType, time, currency, moneyNum, otherMoney, firstCategory, secondCategory, note, tagNameArr, showTags, images, ledgerId, accountId, fromAccountId, toAccountId, billLink, totalReturnMoneyNum, returnMoneyNum, moreReturnMoneyNum,
                totalReturnOtherMoneyNum, lendBorrowPeople, lendBorrowEnded, includeBudget, includeExpInc, claiming, creditDuration, liteInstallment, rebateBillItem, iconResId, editMode, curAccountBalance, isChecked, showMergeNum, showMergeNumF, mergeNumComputable, totalOtherAccountReturnMoneyNumF, showSelect);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Returns one serializer per descriptor index, in the same order as the addElement calls.
        // Nullable elements 6, 12, 28 and 29 are wrapped with getNullable so null values are
        // accepted.
        kotlinx.serialization.KSerializer[] serializerArr = BillRecord.childSerializers;
        
        kotlinx.serialization.KSerializer otherMoneySerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(OtherMoneySerializer.INSTANCE);
        kotlinx.serialization.KSerializer tagNameArrSerializer = serializerArr[10];
        kotlinx.serialization.KSerializer imagesSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializerArr[12]);
        kotlinx.serialization.KSerializer liteInstallmentSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LiteInstallmentSerializer.INSTANCE);
        // The nullable wrapper of this serializer itself, used for the nested rebateBillItem at
        // index 29.
        kotlinx.serialization.KSerializer billItemUiStateSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(INSTANCE);
        // Length 39 matches the descriptor's element count. Each slot i must hold the serializer
        // for element i.
        kotlinx.serialization.KSerializer[] billItemUiStateSerializerArr = new kotlinx.serialization.KSerializer[39];
        billItemUiStateSerializerArr[0] = kotlinx.serialization.internal.LongSerializer.INSTANCE;  // id
        billItemUiStateSerializerArr[1] = kotlinx.serialization.internal.BooleanSerializer.INSTANCE; // preOrder
        billItemUiStateSerializerArr[2] = kotlinx.serialization.internal.IntSerializer.INSTANCE; // billType
        billItemUiStateSerializerArr[3] = kotlinx.serialization.internal.LongSerializer.INSTANCE; // time
        billItemUiStateSerializerArr[4] = CurrencySerializer.INSTANCE; // currency
        billItemUiStateSerializerArr[5] = kotlinx.serialization.internal.StringSerializer.INSTANCE; // moneyNum
        billItemUiStateSerializerArr[6] = otherMoneySerializer; // otherMoney
        billItemUiStateSerializerArr[7] = kotlinx.serialization.internal.StringSerializer.INSTANCE; // firstCategory
        billItemUiStateSerializerArr[8] = kotlinx.serialization.internal.StringSerializer.INSTANCE; // secondCategory
        billItemUiStateSerializerArr[9] = kotlinx.serialization.internal.StringSerializer.INSTANCE; // note
        billItemUiStateSerializerArr[10] = tagNameArrSerializer; // tagNameArr
        billItemUiStateSerializerArr[11] = kotlinx.serialization.internal.StringSerializer.INSTANCE; // showTags
        billItemUiStateSerializerArr[12] = imagesSerializer; // images
        billItemUiStateSerializerArr[13] = kotlinx.serialization.internal.LongSerializer.INSTANCE; // ledgerId
        billItemUiStateSerializerArr[14] = kotlinx.serialization.internal.LongSerializer.INSTANCE; // accountId
        billItemUiStateSerializerArr[15] = kotlinx.serialization.internal.LongSerializer.INSTANCE; // fromAccountId
        billItemUiStateSerializerArr[16] = kotlinx.serialization.internal.LongSerializer.INSTANCE; // toAccountId
        billItemUiStateSerializerArr[17] = kotlinx.serialization.internal.StringSerializer.INSTANCE; // billLink
        billItemUiStateSerializerArr[18] = kotlinx.serialization.internal.StringSerializer.INSTANCE; // totalReturnMoneyNum
        billItemUiStateSerializerArr[19] = kotlinx.serialization.internal.StringSerializer.INSTANCE; // returnMoneyNum
        billItemUiStateSerializerArr[20] = kotlinx.serialization.internal.StringSerializer.INSTANCE; // moreReturnMoneyNum
        billItemUiStateSerializerArr[21] = kotlinx.serialization.internal.StringSerializer.INSTANCE; // totalReturnOtherMoneyNum
        billItemUiStateSerializerArr[22] = kotlinx.serialization.internal.StringSerializer.INSTANCE; // lendBorrowPeople
        billItemUiStateSerializerArr[23] = kotlinx.serialization.internal.BooleanSerializer.INSTANCE;  // lendBorrowEnded
        billItemUiStateSerializerArr[24] = kotlinx.serialization.internal.BooleanSerializer.INSTANCE; // includeBudget
        billItemUiStateSerializerArr[25] = kotlinx.serialization.internal.BooleanSerializer.INSTANCE; // includeExpInc
        billItemUiStateSerializerArr[26] = kotlinx.serialization.internal.BooleanSerializer.INSTANCE; // claiming
        billItemUiStateSerializerArr[27] = kotlinx.serialization.internal.StringSerializer.INSTANCE; // creditDuration
        billItemUiStateSerializerArr[28] = liteInstallmentSerializer;  // liteInstallment
        billItemUiStateSerializerArr[29] = billItemUiStateSerializer; // rebateBillItem
        billItemUiStateSerializerArr[30] = kotlinx.serialization.internal.IntSerializer.INSTANCE; // iconResId
        billItemUiStateSerializerArr[31] = kotlinx.serialization.internal.BooleanSerializer.INSTANCE; // editMode
        billItemUiStateSerializerArr[32] = kotlinx.serialization.internal.StringSerializer.INSTANCE; // curAccountBalance
        billItemUiStateSerializerArr[33] = kotlinx.serialization.internal.BooleanSerializer.INSTANCE; // isChecked
        billItemUiStateSerializerArr[34] = kotlinx.serialization.internal.StringSerializer.INSTANCE; // showMergeNum
        billItemUiStateSerializerArr[35] = kotlinx.serialization.internal.DoubleSerializer.INSTANCE; // showMergeNumF
        billItemUiStateSerializerArr[36] = kotlinx.serialization.internal.BooleanSerializer.INSTANCE; // mergeNumComputable
        billItemUiStateSerializerArr[37] = kotlinx.serialization.internal.DoubleSerializer.INSTANCE; // totalOtherAccountReturnMoneyNumF
        billItemUiStateSerializerArr[38] = kotlinx.serialization.internal.BooleanSerializer.INSTANCE; // showSelect
        return billItemUiStateSerializerArr;
    }

    @Override
    public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        // BillRecord takes no type parameters, so this defers to the library's default
        // implementation.
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
