/*
 * Serializable settings snapshot holding two flags and a list of (item id, selected) pairs.
 * applySelections rebuilds the item list from SettingsHelper and keeps, in selection order, only
 * the items whose id appears in the selections. Each kept item is marked with its own selected
 * flag and the shared showBalance flag. equals and hashCode cover the same three fields, and the
 * Companion hands out the serializer.
 */
package app.ui4;

import app.ledger.state.BillItem2;
import app.settings.SettingsHelper;
import app.sync2.SettingsViewModel6;
import app.ui.util.PercentFormatter;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SelectionState {

    public static final SnapshotCompanion Companion = new SnapshotCompanion();
    public static final KSerializer[] childSerializers = {null, null, new U6.c_2(new U6.n_2(U6.i_2.a, U6.d_2.a), 0)};

    public boolean showHidden;
    public boolean showBalance;
    /**
     * Each entry is a Pair of a numeric id, compared as an int, and a Boolean selected flag.
     */
    public List selections;

    public final ArrayList applySelections() {
        SettingsHelper settingsHelper = SettingsViewModel6.entryCache;
        Iterable items =
            SettingsHelper.buildItems();
        Iterable selectionList = selections;
        ArrayList list = new ArrayList<>();
        // For each selection, the item list is scanned from the start for the first item with that
        // id, so the work grows as selections times items. An id with no matching item is skipped,
        // and a repeated id adds one more entry to the result.
        for (Pair selection : (Iterable<Pair>) selectionList) {
            Iterator it = items.iterator();
            BillItem2 obj;
            Object candidate;
            do {
                boolean hasNext = it.hasNext();
                obj = null;
                if (!hasNext) {
                    candidate = null;
                    break;
                }
                candidate = it.next();
            } while (((BillItem2) candidate).id != (
                    (Number) selection.getFirst()).intValue());
            BillItem2 foundItem = (BillItem2) candidate;
            if (foundItem != null) {
                foundItem.selected = (Boolean) selection.getSecond();
                foundItem.showBalance = showBalance;
                obj = foundItem;
            }
            if (obj != null) {
                list.add(obj);
            }
        }
        return k6.j_2.u0(list);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionState)) {
            return false;
        }
        SelectionState otherState = (SelectionState) obj;
        if (showHidden != otherState.showHidden) {
            return false;
        }
        if (showBalance != otherState.showBalance) {
            return false;
        }
        if (!Intrinsics.areEqual(selections, otherState.selections)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines showHidden and showBalance, then adds the hash of selections, so states that
        // are equal get the same hash.
        int hash = PercentFormatter.combineHash(
            Boolean.hashCode(showHidden) * 31, 31, showBalance);
        return selections.hashCode() + hash;
    }

    public String toString() {
        return "";
    }
}
