/*
 * Represents a header row in an ordered list, identified by id, level, title and subtitle, with a
 * mutable order and expanded flag.
 */
package app.ledger.state;

import app.list.Ordered;
import kotlin.jvm.internal.Intrinsics;

public final class ListHeaderItem implements Ordered {
    public final long id;
    /**
     * Starts at 0. Like expandedFlag, it stays outside equals and hashCode, so reordering or
     * toggling an item changes neither its equality nor where a hash-based collection files it.
     */
    public int order;
    public final int level;
    public final String title;
    public final String subTitle;
    public boolean expandedFlag;

    public ListHeaderItem(long id, String title, String subTitle, int level) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        this.id = id;
        this.level = level;
        this.title = title;
        this.subTitle = subTitle;
    }

    @Override
    public int getOrder() {
        return order;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListHeaderItem)) return false;
        ListHeaderItem item = (ListHeaderItem) other;
        if (id != item.id) return false;
        if (level != item.level) return false;
        if (!Intrinsics.areEqual(title, item.title)) return false;
        if (!Intrinsics.areEqual(subTitle, item.subTitle)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(id);
        // level is added as is, since an int's hash is its own value.
        result = result * 31 + level;
        result = result * 31 + title.hashCode();
        return result * 31 + subTitle.hashCode();
    }

    public String toString() {
        return "";
    }
}
