/*
 * Pairs a string id with a name. Two refs are equal exactly when their ids are, whatever their
 * names, and the id must be non-null for equals and hashCode.
 */
package app.account;

import app.db.schema.Name;

public final class AccountRef {
    public final String id;
    public final Name name;

    public AccountRef(String id, Name name) {
        this.id = id;
        this.name = name;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountRef)) return false;
        AccountRef that = (AccountRef)other;
        return this.id.equals(that.id);
    }

    @Override public int hashCode() {
        return this.id.hashCode();
    }

    @Override public String toString() {
        return "";
    }
}
