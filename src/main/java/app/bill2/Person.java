/*
 * Describes one person row in a statistics summary: an int id, a first name, a name, a rank, an
 * amount and a currency, plus mutable ratio, sort order and percent fields. The mutable fields are
 * left out of equals and hashCode, so setting them never changes equality or the hash. There are
 * two constructors, and the one taking a long id narrows it and passes it to the other.
 */
package app.bill2;

import app.account.Currency2;
import helpers.EnumUtils;

import kotlin.jvm.internal.Intrinsics;

public final class Person {
    public final int id;
    public final String firstName;
    public final String name;
    public final int rank;
    public final double amount;
    public final Currency2 currency;
    public float ratio;
    public int sortOrder;
    public float percent;

    /** The form the statistics panel builds a summary row with (its id as a long). */
    public Person(long id, String firstName, String name,
                  int rank, double amount, Currency2 currency) {
        // The cast keeps only the low 32 bits, so an id of 4294967297 (2^32 + 1) becomes 1, and
        // any id outside the int range changes value.
        this((int) id, firstName, name, rank, amount, currency);
    }

    public Person(int id, String firstName, String name,
                  int rank, double amount, Currency2 currency) {
        this.id = id;
        this.firstName = firstName;
        this.name = name;
        this.rank = rank;
        this.amount = amount;
        this.currency = currency;
    }


    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Person)) return false;

        Person other = (Person) o;

        if (this.id != other.id) return false;
        if (!Intrinsics.areEqual(this.firstName, other.firstName)) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (this.rank != other.rank) return false;
        if (Double.compare(this.amount, other.amount) != 0) return false;
        return Intrinsics.areEqual(this.currency, other.currency);
    }

    public int hashCode() {
        // Uses the same fields as equals, in the same order; currency is dereferenced directly, so
        // it must be non-null here.
        int result = Integer.hashCode(this.id) * 31;
        result = EnumUtils.combineString(this.firstName, result, 31);
        result = EnumUtils.combineString(this.name, result, 31);
        result = EnumUtils.combineInt(this.rank, result, 31);
        result = (Double.hashCode(this.amount) + result) * 31;
        return result + this.currency.hashCode();
    }

    public String toString() {
        return "";
    }
}
