/*
 * Turns RecordsFragment.items into pie-style chart data. It sums every amount, sorts the items,
 * and gives each one a palette color, a share of the total and a share relative to the largest
 * share. It then builds labelled entries and a styled data set. The body never suspends and
 * returns a Triple of the total, the chart data and the sorted items.
 */
package app.ui5;

import app.common.PaletteProvider;
import app.ui.util.PercentFormatter;
import k6.CollectionUtils;
import k6.CollectionUtils2;
import p3.JsonProvider;
import s4.ChartUtils;
import app.settings2.ColorPickerFragment;
import y6.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ChartDataBuilder extends p6.SuspendLambda implements x6.Action2 {
    public final RecordsFragment owner;

    public ChartDataBuilder(RecordsFragment owner, n6.Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final n6.Continuation create(Object value, n6.Continuation completion) {
        return new ChartDataBuilder(owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance for the scope and runs its body at once, with the unit value as
        // the starting result.
        return ((ChartDataBuilder) this.create((H6.CoroutineScope) scope, (n6.Continuation) completion)).invokeSuspend(j6.UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        o6.CoroutineSingletons suspended = o6.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed starting result is thrown here, before any item is touched.
        O1.CoroutineResult.throwOnFailure(result);

        double total = 0.0;

        for (k3.Account account : (Iterable<k3.Account>) this.owner.items) {
            total += account.amount;
        }

        Iterable items = CollectionUtils.sortedWith((Iterable) this.owner.items, new B7.SortComparator(24));
        int index = 0;
        Iterator items2 = items.iterator();
        while (items2.hasNext()) {
            Object next = items2.next();
            int nextIndex = index + 1;
            // Guards against the position counter wrapping negative past Integer.MAX_VALUE items.
            if (index < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
            }
            k3.Account account2 = (k3.Account) next;
            List warmPalette = ColorPickerFragment.warmPalette;
            // Colors cycle through the cached palette by sorted position; with 8 colors, the item
            // at index 9 gets color 1. The palette must be non-empty for the modulo.
            account2.color = ((Number) PaletteProvider.getCachedItems().get(index % PaletteProvider.getCachedItems().size())).intValue();
            // With amounts 30 and 10, the total is 40 and the ratios are 0.75 and 0.25. A zero
            // total gives every item 1.0 instead of dividing by zero.
            account2.ratio = total == 0.0 ? 1.0f : (float) (account2.amount / total);
            index = nextIndex;
        }

        Float maxWeight = null;
        Iterator iterator = items.iterator();
        if (iterator.hasNext()) {
            float max = ((k3.Account) iterator.next()).ratio;
            while (iterator.hasNext()) {
                float otherMax = ((k3.Account) iterator.next()).ratio;
                max = Math.max(max, otherMax);
            }
            maxWeight = Float.valueOf(max);
        }
        // An empty list has no maximum, so this pass is skipped. Otherwise ratios 0.75 and 0.25
        // become 1.0 and about 0.33.
        if (maxWeight != null) {
            float mw = maxWeight.floatValue();
            for (k3.Account firstAccount : (Iterable<k3.Account>) items) {
                firstAccount.relativeRatio = firstAccount.ratio / mw;
            }
        }

        // Chinese labels are cut shorter than others
        int labelLength = Intrinsics.areEqual(JsonProvider.getLocale().getLanguage(), Locale.CHINESE.getLanguage()) ? 5 : 10;
        ArrayList entries = new ArrayList<>(k6.IterableUtils.collectionSizeOrDefault(items, 10));
        for (k3.Account account : (Iterable<k3.Account>) items) {
            String text = String.valueOf(account.name);
            // Names at or over the limit are cut to it and get an ellipsis, so a name of exactly
            // 10 characters still gains one. A null name becomes the text null.
            if (text.length() >= labelLength) {
                text = JsonProvider.substring(text, 0, labelLength).concat("\u2026");
            }
            String label = PercentFormatter.concat(text, "\n", account.getDisplayValue());
            entries.add(new k4.ChartEntry(label, account.ratio));
        }

        k4.ChartDataSet dataSet = new k4.ChartDataSet(entries);
        dataSet.sliceSpace = ChartUtils.convertDpToPixel(0.0f);
        dataSet.selectionShift = ChartUtils.convertDpToPixel(0.0f);
        List warmPalette = ColorPickerFragment.warmPalette;
        // The data set gets a mutable list built from the same cached palette that colored each
        // item above.
        dataSet.colors = CollectionUtils.toMutableList(PaletteProvider.getCachedItems());
        dataSet.labelPosition = 2;
        dataSet.valuePosition = 0;
        dataSet.valuesVisible = false;

        k4.ChartData chartData = new k4.ChartData(dataSet);
        return new j6.Triple(new Double(total), chartData, items);
    }
}
