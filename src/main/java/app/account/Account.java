/*
 * Account is a value record of an id, a name, a kind code, a creation time and an archived flag,
 * with value equality over those five fields. It also has a revision that getCount reports. Every
 * instance is built by the five-argument constructor, either directly or through the mask
 * constructor or copy, and that constructor sets revision to 3.
 */
package app.account;

import app.db.schema.Name;
import app.model.Countable;
import kotlin.jvm.internal.Intrinsics;
import util.Helpers;

public final class Account implements Countable {
    public final long id;
    public final Name name;
    public final int kind;
    public long createdAt;
    public final boolean archived;
    public int revision;

    /**
     * Bit 1 of mask replaces id with 0. The other fields always get fixed defaults: kind 1,
     * createdAt -1 and not archived.
     */
    public Account(long id, Name name, int mask) {
        this((mask & 1) != 0 ? 0L : id, name, 1, -1L, false);
    }

    /**
     * Bit 1 keeps the source id and bit 16 keeps its archived flag. Name, kind and createdAt
     * always come from account, and revision restarts at 3 in the new instance.
     */
    public static Account copy(Account account, long id, boolean archived, int mask) {
        if ((mask & 1) != 0) {
            id = account.id;
        }
        Name name = account.name;
        int kind = account.kind;
        long createdAt = account.createdAt;
        if ((mask & 16) != 0) {
            archived = account.archived;
        }
        account.getClass();
        Intrinsics.checkNotNullParameter(name, "name");
        return new Account(id, name, kind, createdAt, archived);
    }

    @Override
    public final int getCount() {
        return this.revision;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Account)) {
            return false;
        }
        Account account = (Account) obj;
        return this.id == account.id && Intrinsics.areEqual(this.name, account.name) && this.kind == account.kind && this.createdAt == account.createdAt && this.archived == account.archived;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.archived) + Helpers.hashLong(this.createdAt, Helpers.hashInt(this.kind, (this.name.hashCode() + (Long.hashCode(this.id) * 31)) * 31, 31), 31);
    }

    public final String toString() {
        return "";
    }

    public Account(long id, Name name, int kind, long createdAt, boolean archived) {
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.createdAt = createdAt;
        this.archived = archived;
        this.revision = 3;
    }
}
