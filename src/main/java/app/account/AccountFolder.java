/*
 * Models an account group with a key, a name, a kind returned as its count, a children list
 * returned as its selectable items, and a visible flag behind the enabled state. createdAt doubles
 * as the group's list position, is read and written through getPosition and setPosition, and
 * defaults to -1. Equality and hashing use key, name and createdAt, so moving a group changes
 * both.
 */
package app.account;

import app.db.schema.Name;
import app.model.Countable;
import app.model.Selectable;
import java.util.Collections;
import java.util.List;

public final class AccountFolder implements Countable, Selectable {
    public final long key;
    public final Name name;
    public int kind;
    public long createdAt;
    public List children;
    public String subtitle;

    public AccountFolder(long key, Name name, long createdAt) {
        this.key = key;
        this.name = name;
        this.createdAt = createdAt;

        // An immutable empty list; to give the group children, assign a new list rather than
        // adding to this one.
        this.children = Collections.emptyList();
        this.visible = true;
        this.subtitle = "";
    }

    /** A group with the default place (showIndex -1), as the default-groups seed makes them. */
    public AccountFolder(long key, Name name) {
        this(key, name, -1L);
    }

    /**
     * Bit 1 replaces the key with 0 and bit 4 replaces the position with -1; the name is always
     * used as given.
     */
    public AccountFolder(long key, Name name, long createdAt, int $mask) {
        this((($mask & 1) != 0 ? 0L : key), name, (($mask & 4) != 0 ? -1L : createdAt));
    }

    /** The group's place in the list; stored as its showIndex (createdAt). */
    public int getPosition() {
        // Narrows the long to int, so values outside the int range wrap around.
        return (int) this.createdAt;
    }

    public void setPosition(int position) {
        this.createdAt = position;
    }

    /** The group's shown name (its Name's display name), as the start's group migration matches it. */
    public String getLabel() {
        return this.name.getDisplayName();
    }

    @Override public int getCount() {
        return this.kind;
    }

    // -- SELECTABLE --
    public boolean visible;

    @Override public boolean isEnabled() {
        return this.visible;
    }

    @Override public void setEnabled(boolean value) {
        this.visible = value;
    }

    @Override public List getItems() {
        return this.children;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountFolder)) return false;
        AccountFolder that = (AccountFolder)other;
        if (this.key != that.key) return false;
        if (!this.name.equals(that.name)) return false;
        return this.createdAt == that.createdAt;
    }

    @Override public int hashCode() {
        int result = Long.hashCode(this.key);
        result = result * 31 + this.name.hashCode();
        return result * 31 + Long.hashCode(this.createdAt);
    }

    @Override public String toString() {
        return "";
    }
}
