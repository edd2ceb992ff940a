/*
 * Stored settings for the home header: two flags and an ordered list of (menu id, flag) pairs.
 * getCheckedItems turns those pairs into FunctionMenu entries, keeping the list order and copying
 * the flags onto them. Serialization goes through the companion's serializer, which takes the list
 * serializer at index 2 of serializers.
 */
package app.bill.ui2;

import app.bill2.NavigationItem;
import app.util3.FunctionMenu;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PairSerializer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HomeHeaderFuncsSettings {
    public static final HomeHeaderFuncsSettingsCompanion Companion = new HomeHeaderFuncsSettingsCompanion();
    /**
     * Indexes match the descriptor's element indexes. The boolean slots are null because the
     * serializer supplies BooleanSerializer itself.
     */
    public static final KSerializer[] serializers = {null, null, new ArrayListSerializer(new PairSerializer(IntSerializer.INSTANCE, BooleanSerializer.INSTANCE))};
    public boolean enabled;
    public boolean showText;
    /**
     * Pairs of Integer id and Boolean flag; must be non-null, because hashCode and getCheckedItems
     * read it directly.
     */
    public List idChecks;

    /**
     * For each stored pair, this scans FunctionMenu.entries() linearly for the first entry with
     * the same id, so the cost is pairs times entries. Unknown ids are skipped silently, and a
     * repeated id adds the found entry again. Example: [(5,false)] with an entry of id 5 yields
     * that entry with expanded false.
     */
    public final ArrayList getCheckedItems() {
        Iterable menuItems = FunctionMenu.entries();
        Iterable checks = this.idChecks;
        ArrayList destination = new ArrayList<>();
        // 按 idChecks 的顺序找出对应的菜单项
        for (Pair check : (Iterable<Pair>) checks) {
            Iterator iterator = menuItems.iterator();
            NavigationItem matched;
            Object candidate;
            do {
                boolean hasNext = iterator.hasNext();
                matched = null;
                if (!hasNext) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (((NavigationItem) candidate).id != ((Number) check.getFirst()).intValue());
            NavigationItem item = (NavigationItem) candidate;
            if (item != null) {
                item.expanded = (Boolean) check.getSecond();
                // The entry's enabled flag is taken from this object's showText field.
                item.enabled = showText;
                matched = item;
            }
            if (matched != null) {
                destination.add(matched);
            }
        }
        return destination;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeHeaderFuncsSettings)) {
            return false;
        }
        if (this.enabled != ((HomeHeaderFuncsSettings) other).enabled) {
            return false;
        }
        if (this.showText != ((HomeHeaderFuncsSettings) other).showText) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idChecks, ((HomeHeaderFuncsSettings) other).idChecks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination over all three fields, consistent with equals.
        int tmp = (Boolean.hashCode(this.enabled) * 31 + Boolean.hashCode(this.showText)) * 31;
        return this.idChecks.hashCode() + tmp;
    }

    @Override
    public final String toString() {
        return "";
    }


}
