/*
 * Wraps the list of history items so it can be passed and compared as one value; equals and
 * hashCode delegate to the list, and a null list is rejected at construction.
 */
package app.bill2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryList {

    public final List historyItems;

    public HistoryList(List historyItems) {
        Intrinsics.checkNotNullParameter(historyItems, "historyItems");
        this.historyItems = historyItems;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryList)) {
            return false;
        }
        return Intrinsics.areEqual(this.historyItems, ((HistoryList) obj).historyItems);
    }

    @Override
    public final int hashCode() {
        return this.historyItems.hashCode();
    }

    @Override
    public final String toString() {
        return "";
    }
}
