/*
 * Holds one transaction record of 34 fields. It is built either by the masked constructor, which
 * swaps omitted parameters for defaults, or by the deserialization constructor, which gives absent
 * fields those same defaults. Both test the same bit for a field, its value being 2 to the power
 * of the field's declaration index, and that index also places the field in the static serializer
 * table. equals and hashCode walk all 34 fields in declaration order, so two records are equal
 * only when every field agrees. Many fields are not final, so changing one after a record is used
 * as a hash key changes its hash.
 */
package app.datashare;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class Transaction {
    public static final DSBillSerializerProvider Companion = new DSBillSerializerProvider();
    /**
     * Per-field serializer table filled by the static block; entry i belongs to the i-th declared
     * instance field, and entries left null have no serializer set there.
     */
    public static final kotlinx.serialization.KSerializer[] serializers;

    /**
     * Fields that default to an empty string (ledger, account, date, time, amount, currency,
     * first, second, noInclude, noBudget, reimburse) are treated as non-null by hashCode; every
     * other field defaults to null.
     */
    public final String ledger;
    public final String account;
    public List splits;
    public final String date;
    public final String time;
    public String amount;
    public String payee;
    public final String currency;
    public final String category;
    public String first;
    public String second;
    public final String memo;
    public final String noInclude;
    public final String noBudget;
    public final String reimburse;
    public List<String> tags;
    public Map<String, String> tagMap;
    /**
     * Declared as Map, but the masked constructor only accepts a LinkedHashMap here, and the
     * serializer table decodes it as one.
     */
    public Map<String, String> attributes;
    public String sourceId;
    public String targetId;
    public String label;
    public String notes;
    public String reference;
    public String subject;
    public String location;
    public String project;
    public String contact;
    /**
     * Filled from an ArrayList in the masked constructor and decoded with an ArrayList serializer.
     */
    public List<String> contacts;
    public Map<String, String> custom;
    public String parentId;
    public String groupId;
    public String externalId;
    public String status;
    public BinderInterface options;

    // Set bits in mask replace the matching parameter with its default value.
    public Transaction(String ledger, String account, String date, String time, String amount, String currency, String category, String first, String second, String memo, String noInclude, String noBudget, String reimburse, List<String> tags, Map<String, String> tagMap, LinkedHashMap<String, String> attributes, String subject, String location, String project, String contact, ArrayList<String> contacts, Map<String, String> custom, String parentId, String groupId, int mask) {
        // Bit values follow field positions, so those for splits (4), payee (64) and sourceId
        // through reference (262144 to 4194304) are never tested because those fields are not
        // parameters; mask 257 (1 + 256), for example, sets ledger to "" and category to null and
        // keeps every other argument.
        if ((mask & 1) != 0) {
            ledger = "";
        }

        if ((mask & 2) != 0) {
            account = "";
        }

        if ((mask & 8) != 0) {
            date = "";
        }

        if ((mask & 16) != 0) {
            time = "";
        }

        if ((mask & 32) != 0) {
            amount = "";
        }

        if ((mask & 128) != 0) {
            currency = "";
        }

        if ((mask & 256) != 0) {
            // category and memo default to null, unlike the neighbouring string parameters, which
            // default to "".
            category = null;
        }

        if ((mask & 512) != 0) {
            first = "";
        }

        if ((mask & 1024) != 0) {
            second = "";
        }

        if ((mask & 2048) != 0) {
            memo = null;
        }

        if ((mask & 4096) != 0) {
            noInclude = "";
        }

        if ((mask & 8192) != 0) {
            noBudget = "";
        }

        if ((mask & 16384) != 0) {
            reimburse = "";
        }

        if ((mask & 32768) != 0) {
            // From tags onward, every defaulted parameter becomes null.
            tags = null;
        }

        if ((mask & 65536) != 0) {
            tagMap = null;
        }

        if ((mask & 131072) != 0) {
            attributes = null;
        }

        if ((mask & 8388608) != 0) {
            subject = null;
        }

        if ((mask & 16777216) != 0) {
            location = null;
        }

        if ((mask & 33554432) != 0) {
            project = null;
        }

        if ((mask & 67108864) != 0) {
            contact = null;
        }

        if ((mask & 134217728) != 0) {
            contacts = null;
        }

        if ((mask & 268435456) != 0) {
            custom = null;
        }

        if ((mask & 536870912) != 0) {
            parentId = null;
        }

        if ((mask & 1073741824) != 0) {
            groupId = null;
        }

        // Fields are assigned only after every default is applied, so a set mask bit always
        // overrides the argument passed for that field.
        this.ledger = ledger;
        this.account = account;
        // splits, payee, sourceId, targetId, label, notes, reference, externalId, status and
        // options have no parameter here and start null; only deserialization or a direct
        // assignment to these public fields gives them values.
        this.splits = null;
        this.date = date;
        this.time = time;
        this.amount = amount;
        this.payee = null;
        this.currency = currency;
        this.category = category;
        this.first = first;
        this.second = second;
        this.memo = memo;
        this.noInclude = noInclude;
        this.noBudget = noBudget;
        this.reimburse = reimburse;
        this.tags = tags;
        this.tagMap = tagMap;
        this.attributes = attributes;
        this.sourceId = null;
        this.targetId = null;
        this.label = null;
        this.notes = null;
        this.reference = null;
        this.subject = subject;
        this.location = location;
        this.project = project;
        this.contact = contact;
        this.contacts = contacts;
        this.custom = custom;
        this.parentId = parentId;
        this.groupId = groupId;
        this.externalId = null;
        this.status = null;
        this.options = null;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns early, before the 34 field checks.
        if (this == other) {
            return true;
        } else if (!(other instanceof Transaction)) {
            return false;
        } else {
            Transaction that = (Transaction)other;
            // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so a null
            // category and an empty one differ; the first mismatching field in declaration order
            // returns false.
            if (!Intrinsics.areEqual(this.ledger, that.ledger)) {
                return false;
            } else if (!Intrinsics.areEqual(this.account, that.account)) {
                return false;
            } else if (!Intrinsics.areEqual(this.splits, that.splits)) {
                return false;
            } else if (!Intrinsics.areEqual(this.date, that.date)) {
                return false;
            } else if (!Intrinsics.areEqual(this.time, that.time)) {
                return false;
            } else if (!Intrinsics.areEqual(this.amount, that.amount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.payee, that.payee)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currency, that.currency)) {
                return false;
            } else if (!Intrinsics.areEqual(this.category, that.category)) {
                return false;
            } else if (!Intrinsics.areEqual(this.first, that.first)) {
                return false;
            } else if (!Intrinsics.areEqual(this.second, that.second)) {
                return false;
            } else if (!Intrinsics.areEqual(this.memo, that.memo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.noInclude, that.noInclude)) {
                return false;
            } else if (!Intrinsics.areEqual(this.noBudget, that.noBudget)) {
                return false;
            } else if (!Intrinsics.areEqual(this.reimburse, that.reimburse)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tags, that.tags)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tagMap, that.tagMap)) {
                return false;
            } else if (!Intrinsics.areEqual(this.attributes, that.attributes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sourceId, that.sourceId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.targetId, that.targetId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.label, that.label)) {
                return false;
            } else if (!Intrinsics.areEqual(this.notes, that.notes)) {
                return false;
            } else if (!Intrinsics.areEqual(this.reference, that.reference)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subject, that.subject)) {
                return false;
            } else if (!Intrinsics.areEqual(this.location, that.location)) {
                return false;
            } else if (!Intrinsics.areEqual(this.project, that.project)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contact, that.contact)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contacts, that.contacts)) {
                return false;
            } else if (!Intrinsics.areEqual(this.custom, that.custom)) {
                return false;
            } else if (!Intrinsics.areEqual(this.parentId, that.parentId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.groupId, that.groupId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.externalId, that.externalId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.status, that.status)) {
                return false;
            } else {
                // options is checked last, and its result decides equality once all 33 earlier
                // fields match.
                return Intrinsics.areEqual(this.options, that.options);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier pattern over the same fields as equals in the same order. Null
        // nullable fields add 0, but the fields that default to "" are dereferenced directly and
        // so must not be null. int overflow wraps, which the hash tolerates.
        int result = ((((((((((((((((((((((((((((((((this.ledger.hashCode() * 31 + this.account.hashCode()) * 31 + (this.splits == null ? 0 : this.splits.hashCode())) * 31 + this.date.hashCode()) * 31 + this.time.hashCode()) * 31 + this.amount.hashCode()) * 31 + (this.payee == null ? 0 : this.payee.hashCode())) * 31 + this.currency.hashCode()) * 31 + (this.category == null ? 0 : this.category.hashCode())) * 31 + this.first.hashCode()) * 31 + this.second.hashCode()) * 31 + (this.memo == null ? 0 : this.memo.hashCode())) * 31 + this.noInclude.hashCode()) * 31 + this.noBudget.hashCode()) * 31 + this.reimburse.hashCode()) * 31 + (this.tags == null ? 0 : this.tags.hashCode())) * 31 + (this.tagMap == null ? 0 : this.tagMap.hashCode())) * 31 + (this.attributes == null ? 0 : this.attributes.hashCode())) * 31 + (this.sourceId == null ? 0 : this.sourceId.hashCode())) * 31 + (this.targetId == null ? 0 : this.targetId.hashCode())) * 31 + (this.label == null ? 0 : this.label.hashCode())) * 31 + (this.notes == null ? 0 : this.notes.hashCode())) * 31 + (this.reference == null ? 0 : this.reference.hashCode())) * 31 + (this.subject == null ? 0 : this.subject.hashCode())) * 31 + (this.location == null ? 0 : this.location.hashCode())) * 31 + (this.project == null ? 0 : this.project.hashCode())) * 31 + (this.contact == null ? 0 : this.contact.hashCode())) * 31 + (this.contacts == null ? 0 : this.contacts.hashCode())) * 31 + (this.custom == null ? 0 : this.custom.hashCode())) * 31 + (this.parentId == null ? 0 : this.parentId.hashCode())) * 31 + (this.groupId == null ? 0 : this.groupId.hashCode())) * 31 + (this.externalId == null ? 0 : this.externalId.hashCode())) * 31 + (this.status == null ? 0 : this.status.hashCode())) * 31;
        // The trailing * 31 above leaves room for options, which is added last without another
        // multiply.
        BinderInterface opts = this.options;
        return (opts == null ? 0 : opts.hashCode()) + result;
    }

    @Override
    public final String toString() {
        return "";
    }

    // Deserialization constructor: set bits in seen0 and seen1 mark the fields that were present.
    public Transaction(int seen0, int seen1, String ledger, String account, List splits, String date, String time, String amount, String payee, String currency, String category, String first, String second, String memo, String noInclude, String noBudget, String reimburse, List tags, Map tagMap, Map attributes, String sourceId, String targetId, String label, String notes, String reference, String subject, String location, String project, String contact, List contacts, Map custom, String parentId, String groupId, String externalId, String status, BinderInterface options) {
        // An absent field gets the masked constructor's default: "" for the eleven string fields
        // listed at ledger, null for the rest. For the first 32 fields, seen0 bit 2^i marks field
        // i; seen0 = 11 (1 + 2 + 8), for example, keeps the passed ledger, account and date and
        // defaults everything else, splits included.
        if ((seen0 & 1) == 0) {
            this.ledger = "";
        } else {
            this.ledger = ledger;
        }

        if ((seen0 & 2) == 0) {
            this.account = "";
        } else {
            this.account = account;
        }

        if ((seen0 & 4) == 0) {
            this.splits = null;
        } else {
            this.splits = splits;
        }

        if ((seen0 & 8) == 0) {
            this.date = "";
        } else {
            this.date = date;
        }

        if ((seen0 & 16) == 0) {
            this.time = "";
        } else {
            this.time = time;
        }

        if ((seen0 & 32) == 0) {
            this.amount = "";
        } else {
            this.amount = amount;
        }

        if ((seen0 & 64) == 0) {
            this.payee = null;
        } else {
            this.payee = payee;
        }

        if ((seen0 & 128) == 0) {
            this.currency = "";
        } else {
            this.currency = currency;
        }

        if ((seen0 & 256) == 0) {
            this.category = null;
        } else {
            this.category = category;
        }

        if ((seen0 & 512) == 0) {
            this.first = "";
        } else {
            this.first = first;
        }

        if ((seen0 & 1024) == 0) {
            this.second = "";
        } else {
            this.second = second;
        }

        if ((seen0 & 2048) == 0) {
            this.memo = null;
        } else {
            this.memo = memo;
        }

        if ((seen0 & 4096) == 0) {
            this.noInclude = "";
        } else {
            this.noInclude = noInclude;
        }

        if ((seen0 & 8192) == 0) {
            this.noBudget = "";
        } else {
            this.noBudget = noBudget;
        }

        if ((seen0 & 16384) == 0) {
            this.reimburse = "";
        } else {
            this.reimburse = reimburse;
        }

        if ((seen0 & 32768) == 0) {
            this.tags = null;
        } else {
            this.tags = tags;
        }

        if ((seen0 & 65536) == 0) {
            this.tagMap = null;
        } else {
            this.tagMap = tagMap;
        }

        if ((seen0 & 131072) == 0) {
            this.attributes = null;
        } else {
            this.attributes = attributes;
        }

        if ((seen0 & 262144) == 0) {
            this.sourceId = null;
        } else {
            this.sourceId = sourceId;
        }

        if ((seen0 & 524288) == 0) {
            this.targetId = null;
        } else {
            this.targetId = targetId;
        }

        if ((seen0 & 1048576) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }

        if ((seen0 & 2097152) == 0) {
            this.notes = null;
        } else {
            this.notes = notes;
        }

        if ((seen0 & 4194304) == 0) {
            this.reference = null;
        } else {
            this.reference = reference;
        }

        if ((seen0 & 8388608) == 0) {
            this.subject = null;
        } else {
            this.subject = subject;
        }

        if ((seen0 & 16777216) == 0) {
            this.location = null;
        } else {
            this.location = location;
        }

        if ((seen0 & 33554432) == 0) {
            this.project = null;
        } else {
            this.project = project;
        }

        if ((seen0 & 67108864) == 0) {
            this.contact = null;
        } else {
            this.contact = contact;
        }

        if ((seen0 & 134217728) == 0) {
            this.contacts = null;
        } else {
            this.contacts = contacts;
        }

        if ((seen0 & 268435456) == 0) {
            this.custom = null;
        } else {
            this.custom = custom;
        }

        if ((seen0 & 536870912) == 0) {
            this.parentId = null;
        } else {
            this.parentId = parentId;
        }

        if ((seen0 & 1073741824) == 0) {
            this.groupId = null;
        } else {
            this.groupId = groupId;
        }

        // Integer.MIN_VALUE is bit 31 of seen0, field index 31, externalId; the two fields after
        // it spill into seen1.
        if ((seen0 & Integer.MIN_VALUE) == 0) {
            this.externalId = null;
        } else {
            this.externalId = externalId;
        }

        // seen1 bit 1 carries status and bit 2 carries options; with seen1 = 0 both stay null
        // whatever was passed.
        if ((seen1 & 1) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }

        if ((seen1 & 2) == 0) {
            this.options = null;
        } else {
            this.options = options;
        }

    }

    static {
        // One entry per field; only the list and map fields need a serializer here.
        kotlinx.serialization.KSerializer[] childSerializers = new kotlinx.serialization.KSerializer[34];
        // A single StringSerializer instance is shared by all five list and map entries.
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // Counting declared fields from ledger at 0, index 15 is tags, 16 tagMap, 17 attributes,
        // 27 contacts and 28 custom.
        childSerializers[15] = new kotlinx.serialization.internal.ArrayListSerializer(stringSerializer);
        childSerializers[16] = new kotlinx.serialization.internal.LinkedHashMapSerializer(stringSerializer, stringSerializer);
        childSerializers[17] = new kotlinx.serialization.internal.LinkedHashMapSerializer(stringSerializer, stringSerializer);
        childSerializers[27] = new kotlinx.serialization.internal.ArrayListSerializer(stringSerializer);
        childSerializers[28] = new kotlinx.serialization.internal.LinkedHashMapSerializer(stringSerializer, stringSerializer);
        // serializers is assigned once, after the table is complete, during class initialization.
        serializers = childSerializers;
    }
}
