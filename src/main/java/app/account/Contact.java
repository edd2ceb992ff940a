/*
 * Immutable contact record with an id, an int type, a name, a number and a note. The mask
 * constructor substitutes empty strings for the number and note, then hands off to the main
 * constructor, which checks the three strings for null. equals and hashCode cover all five fields.
 */
package app.account;


import helpers.EnumUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Contact {
    public final long contactId;
    public final int contactType;
    public final String contactName;
    public final String contactNumber;
    public final String contactNote;

    // Bits 0x8 and 0x10 of mask select an empty number and note.
    public Contact(long contactId, int contactType, String contactName, String contactNumber,
                   String contactNote, int mask) {
        // Other mask bits are ignored, so contactId, contactType and contactName always come from
        // the arguments. Example: mask 0x18 blanks both the number and the note, while mask 0x8
        // blanks only the number. A null name still fails in the main constructor.
        this(contactName, contactType, (mask & 8) != 0 ? "" : contactNumber,
                (mask & 0x10) != 0 ? "" : contactNote, contactId);
    }

    public Contact(String contactName, int contactType, String contactNumber,
                   String contactNote, long contactId) {
        // The checks report the short names "name", "number" and "note", not the field names.
        Intrinsics.checkNotNullParameter(contactName, "name");
        Intrinsics.checkNotNullParameter(contactNumber, "number");
        Intrinsics.checkNotNullParameter(contactNote, "note");
        this.contactName = contactName;
        this.contactType = contactType;
        this.contactNumber = contactNumber;
        this.contactNote = contactNote;
        this.contactId = contactId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Contact)) {
            return false;
        }
        Contact contact = (Contact) other;
        if (contactId != contact.contactId) {
            return false;
        }
        if (contactType != contact.contactType) {
            return false;
        }
        if (!Intrinsics.areEqual(contactName, contact.contactName)) {
            return false;
        }
        if (!Intrinsics.areEqual(contactNumber, contact.contactNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(contactNote, contact.contactNote)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals compares them; contactNote is added last with
        // no final multiply.
        int result = Long.hashCode(contactId) * 31;
        result = EnumUtils.hashInt(contactType, result, 31);
        result = helpers.EnumUtils.hashString(contactName, result, 31);
        result = helpers.EnumUtils.hashString(contactNumber, result, 31);
        return contactNote.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "";
    }
}
