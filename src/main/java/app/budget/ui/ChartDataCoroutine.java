/*
 * Prepares the pie chart and its legend rows for the stats view from a list of bill records. Bills
 * pass through two flow transforms and are grouped by first category, then by second category.
 * Each inner group becomes a BillUtils row with a signed amount, and each outer group becomes a
 * CategoryItem that sums its rows. Summary rows from StatsSummaryView.buildSummary for the current
 * mode are appended. All rows are then sorted, coloured by position, given percent and ratio
 * values and turned into labelled PieEntry values, and the result pairs the configured PieData
 * with the ordered rows.
 */
package app.budget.ui;

import app.account.Currency2;

import app.background.AppUtils;

import app.backup.DateFormatter;

import app.bill2.BillRecord;
import app.bill2.BillUtils;
import app.bill2.CategoryItem;

import app.bind.ArrayUtils;
import app.bind.CollectionUtils2;
import app.bind.EmptyList;
import app.bind.IndexChecks;
import app.bind.ListUtils;
import app.bind.NullableLists;

import app.billing.settings.ColorPickerFragment;
import app.calendar.util.ViewUtils;



import app.sync2.FilterState;

import helpers.EnumUtils;

import app.ui2.ActionDispatcher;
import app.ui2.BindAndQueryAction;

import app.ui3.StatsSummaryView;

import app.util2.LedgerUtils;

import kotlinx.coroutines.CoroutineScope;

import basics.PairValue;
import kotlin.Unit;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import com.github.mikephil.charting.utils.Utils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.Flow;
import flows.FlowUtils;

import kotlin.jvm.functions.Function2;

import helpers.ListHelpers;

import iteration.FlowIterator;

import ordering.KeyComparator;

import kotlin.jvm.internal.Intrinsics;

import sequences.ListSequence;

import support.CoroutineResults;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ChartDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList items;
    public final StatsSummaryView host;

    public ChartDataCoroutine(StatsSummaryView statsSummaryView, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        host = statsSummaryView;
        items = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChartDataCoroutine(host, items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((ChartDataCoroutine) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineResults.throwOnFailure(obj);
        // Hidden mode suppresses the transfer, trade, debt and change rows below; the income and
        // expense rows depend only on expOrInc.
        boolean hidden = host.filterState.hidden;
        List categories;
        // Income and expense rows are built only when expOrInc is false; listOfNotNull drops
        // whichever buildSummary returns null, so zero, one or two rows result.
        if (host.expOrInc) {
            categories = EmptyList.INSTANCE;
        } else {
            String income = ViewUtils.getStringSafe(2131886977, "", new Object[0]);
            CategoryItem buildSummary = StatsSummaryView.buildSummary(items, host, 3, income, 2131690039);

            String expense = ViewUtils.getStringSafe(2131886798, "", new Object[0]);
            CategoryItem buildSummary2 = StatsSummaryView.buildSummary(items, host, 4, expense, 2131690039);

            categories = NullableLists.listOfNotNull(new CategoryItem[]{buildSummary, buildSummary2});
        }

        List transAdds;
        // Transfer, trade and debt rows are built only when expOrInc is true and hidden is false,
        // each with its own type code (2, 11, 8); a null summary becomes an empty list so the
        // later concatenation needs no null checks.
        if (!host.expOrInc || hidden) {
            transAdds = EmptyList.INSTANCE;
        } else {
            String transfer = ViewUtils.getStringSafe(2131886296, "", new Object[0]);
            CategoryItem buildSummary3 = StatsSummaryView.buildSummary(items, host, 2, transfer, 2131690473);

            if (buildSummary3 != null) {
                transAdds = ListHelpers.singletonList(buildSummary3);
            } else {
                transAdds = EmptyList.INSTANCE;
            }
        }

        List tradeAdds;
        if (!host.expOrInc || hidden) {
            tradeAdds = EmptyList.INSTANCE;
        } else {
            String trade = ViewUtils.getStringSafe(2131886198, "", new Object[0]);

            CategoryItem buildSummary4 = StatsSummaryView.buildSummary(items, host, 11, trade, 2131689722);

            if (buildSummary4 != null) {
                tradeAdds = ListHelpers.singletonList(buildSummary4);
            } else {
                tradeAdds = EmptyList.INSTANCE;
            }
        }

        List debtAdds;
        if (!host.expOrInc || hidden) {
            debtAdds = EmptyList.INSTANCE;
        } else {
            String debtTransfer = ViewUtils.getStringSafe(2131886781, "", new Object[0]);
            CategoryItem buildSummary5 = StatsSummaryView.buildSummary(items, host, 8, debtTransfer, 2131690445);

            if (buildSummary5 != null) {
                debtAdds = ListHelpers.singletonList(buildSummary5);
            } else {
                debtAdds = EmptyList.INSTANCE;
            }
        }

        List changeAdds;
        // The change row uses the opposite mode test: it is built only when expOrInc is false and
        // hidden is false.
        if (host.expOrInc || hidden) {
            changeAdds = EmptyList.INSTANCE;
        } else {
            String change = ViewUtils.getStringSafe(2131886907, "", new Object[0]);
            CategoryItem buildSummary6 = StatsSummaryView.buildSummary(items, host, 6, change, 2131690456);

            if (buildSummary6 != null) {
                changeAdds = ListHelpers.singletonList(buildSummary6);
            } else {
                changeAdds = EmptyList.INSTANCE;
            }
        }

        ListSequence swIterable = ListUtils.asSequence(items);

        BindAndQueryAction action2 = new BindAndQueryAction(2, hidden);

        // The bill sequence goes through two transforms before grouping, the first built with the
        // hidden flag; only records that come out of them are charted, and each is read as a
        // BillRecord.
        Flow flowTransform = FlowUtils.mapValues(FlowUtils.transform(swIterable, new app.settings.ActionDispatcher(20, action2)), new ActionDispatcher(18));

        // First-level groups keyed by firstCategory, kept in first-seen order.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        FlowIterator moreAdds = new FlowIterator(flowTransform);
        while (moreAdds.hasNext()) {
            Object newAdds = moreAdds.next();
            String code = ((BillRecord) newAdds).firstCategory;
            Object itemWithCode = linkedHashMap.get(code);
            if (itemWithCode == null) {
                itemWithCode = EnumUtils.newListFor(linkedHashMap, code);
            }
            ((List) itemWithCode).add(newAdds);
        }
        ArrayList firstAdds = new ArrayList(linkedHashMap.size());
        for (Map.Entry newEntry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Iterable boundedNew = (Iterable) newEntry.getValue();
            // Within one first-level group, bills are regrouped by secondCategory, so each row is
            // one second-level category under its parent.
            LinkedHashMap newMap = new LinkedHashMap();
            Iterator iterator2 = boundedNew.iterator();
            while (iterator2.hasNext()) {
                Object newMapAdds = iterator2.next();
                String code = ((BillRecord) newMapAdds).secondCategory;
                Object newItem = newMap.get(code);
                if (newItem == null) {
                    newItem = EnumUtils.newListFor(newMap, code);
                }
                ((List) newItem).add(newMapAdds);
            }
            ArrayList newList = new ArrayList(newMap.size());
            for (Map.Entry newMapEntry : (Set<Map.Entry>) newMap.entrySet()) {
                List mappedBills = (List) newMapEntry.getValue();
                FilterState filterState = host.filterState;
                boolean z3 = filterState.hidden;
                // Same summary call as the other totals: first is read as income and second as
                // expense, with the hidden flag, its negation and a budget filter when budgetId is
                // above zero.
                PairValue newPair = LedgerUtils.buildSummary(mappedBills, z3, !z3, host.currency, filterState.budgetId > 0L);
                double income2 = ((Number) newPair.first).doubleValue();
                double expense2 = ((Number) newPair.second).doubleValue();
                BillRecord firstNew = (BillRecord) ListUtils.firstOrNull((List) newMapEntry.getValue());
                // Only the first bill decides whether the group is a transfer group; for such
                // groups the parsed moreReturnMoneyNum of every bill comes off the expense, so
                // expense 100.0 with values 30 and 20 leaves 50.0.
                if (firstNew != null && firstNew.isTransferType()) {
                    double sumTransferNum = 0.0;
                    Iterator transferIterator = ((Iterable) newMapEntry.getValue()).iterator();
                    while (transferIterator.hasNext()) {
                        BillRecord cItem = (BillRecord) transferIterator.next();
                        sumTransferNum = AppUtils.parseDoubleOrZero(cItem.moreReturnMoneyNum) + sumTransferNum;
                    }
                    expense2 -= sumTransferNum;
                }

                BillRecord firstBill2 = (BillRecord) ListUtils.first((List) newMapEntry.getValue());
                String key2 = (String) newMapEntry.getKey();
                List values2 = (List) newMapEntry.getValue();
                // The row takes the first bill's icon, the parent and own keys and the bill count.
                // Its amount is expense when expOrInc is false and income otherwise, times
                // expOrIncSign.
                BillUtils billItem = new BillUtils(firstBill2.getIconRes(), (String) newEntry.getKey(), key2, values2.size(), host.expOrIncSign * (!host.expOrInc ? expense2 : income2), host.currency);

                newList.add(billItem);
            }
            List sorted = ListUtils.sortedWith(newList, new KeyComparator(13));

            String key3 = (String) newEntry.getKey();
            Iterator sortedIterator = sorted.iterator();
            int index = 0;
            // index is the sum of the rows' rank values, not a position; total is the sum of their
            // amounts and becomes the parent's amount.
            while (sortedIterator.hasNext()) {
                BillUtils billItem = (BillUtils) sortedIterator.next();
                index += billItem.rank;
            }

            double total = 0.0;
            Iterator iterator4 = sorted.iterator();
            while (iterator4.hasNext()) {
                BillUtils billItem = (BillUtils) iterator4.next();
                total += billItem.amount;
            }
            Currency2 currency = host.currency;
            CategoryItem categoryItem = new CategoryItem(key3, index, total, sorted, currency);

            firstAdds.add(categoryItem);
        }

        // Concatenation order is grouped categories, then income and expense rows, transfer,
        // trade, debt and change; the sort below reorders them.
        ArrayList srcItems = ListUtils.plus(ListUtils.plus(ListUtils.plus(ListUtils.plus(ListUtils.plus(firstAdds, categories), transAdds), tradeAdds), debtAdds), changeAdds);

        double sumCopy = 0.0;
        Iterator iterator5 = srcItems.iterator();
        while (iterator5.hasNext()) {
            CategoryItem currItem2 = (CategoryItem) iterator5.next();
            FilterState filterState = host.filterState;
            boolean selected;
            // Falls back to the remembered selection unless an index filter is active on non-deleted items
            if (filterState.deleted || filterState.index <= 0) {
                LinkedHashMap cache = CategoryItem.cache;
                Boolean fallback = Boolean.FALSE;
                selected = (Boolean) cache.getOrDefault(currItem2.name, fallback);
            } else {
                selected = true;
            }
            currItem2.selected = selected;
            // sumCopy totals every row including the summary rows, so the shares below are
            // relative to that combined sum.
            sumCopy += currItem2.amount;
        }

        Iterable sorted2 = ListUtils.sortedWith(srcItems, new KeyComparator(12));
        int indexNext = 0;
        for (Object sortedObj : sorted2) {
            // The position counter is checked for wrapping past Integer.MAX_VALUE, as Kotlin's
            // indexed iteration does.
            if (indexNext < 0) {
                IndexChecks.throwIndexOverflow();
                throw null;
            }
            CategoryItem currItem3 = (CategoryItem) sortedObj;
            List presetPalette = ColorPickerFragment.presetPalette;
            // sortOrder receives the palette colour at this position modulo the palette size, so
            // with 8 colours the ninth row reuses the first; each child row copies its parent's
            // value.
            currItem3.sortOrder = ((Number) ArrayUtils.chartColors().get(indexNext % ArrayUtils.chartColors().size())).intValue();

            double amountCopy = currItem3.amount;
            // A zero overall sum gives every row 1.0 instead of dividing by zero; child shares are
            // taken against the parent's amount with the same zero rule.
            currItem3.percent = sumCopy == 0.0 ? 1.0F : (float) (amountCopy / sumCopy);
            Iterator sortedIterator2 = ((Iterable) currItem3.bills).iterator();
            while (sortedIterator2.hasNext()) {
                BillUtils rItem2 = (BillUtils) sortedIterator2.next();
                rItem2.sortOrder = currItem3.sortOrder;
                rItem2.percent = amountCopy == 0.0 ? 1.0F : (float) (rItem2.amount / amountCopy);
            }
            indexNext++;
        }

        // This mutable copy of the sorted rows is what the ratios, labels and returned pair use.
        Iterable chartItems = ListUtils.toMutableList(sorted2);

        Iterator maxIterator = chartItems.iterator();
        Float maxPercentNullable;
        if (!maxIterator.hasNext()) {
            maxPercentNullable = null;
        } else {
            float maxPercent = ((CategoryItem) maxIterator.next()).percent;
            while (maxIterator.hasNext()) {
                CategoryItem maxItem = (CategoryItem) maxIterator.next();
                float maxPercentCopy = Math.max(maxPercent, maxItem.percent);

                maxPercent = maxPercentCopy;
            }
            maxPercentNullable = maxPercent;
        }
        if (maxPercentNullable != null) {
            float rNumCopy = maxPercentNullable;
            Iterator rNumIterator = chartItems.iterator();
            while (rNumIterator.hasNext()) {
                CategoryItem rCollCopy = (CategoryItem) rNumIterator.next();
                // The largest top-level share maps to ratio 1.0, and each parent's children are
                // scaled against the largest child share; a parent with no children is skipped.
                rCollCopy.ratio = rCollCopy.percent / rNumCopy;
                Iterable rNumIterator2 = (Iterable) rCollCopy.bills;
                Iterator i = rNumIterator2.iterator();
                Number maxWrapper;
                if (!i.hasNext()) {
                    maxWrapper = null;
                } else {
                    float rMax = ((BillUtils) i.next()).percent;
                    while (i.hasNext()) {
                        rMax = Math.max(rMax, ((BillUtils) i.next()).percent);
                    }
                    maxWrapper = Float.valueOf(rMax);
                }
                if (maxWrapper != null) {
                    float fCopy = maxWrapper.floatValue();
                    Iterator maxWrapperIterator = rNumIterator2.iterator();
                    while (maxWrapperIterator.hasNext()) {
                        BillUtils billItem2 = (BillUtils) maxWrapperIterator.next();
                        billItem2.ratio = billItem2.percent / fCopy;
                    }
                }
            }
        }
        boolean zEquals = Intrinsics.areEqual(AppUtils.getSafeLocale().getLanguage(), Locale.CHINESE.getLanguage());
        // Labels are capped at 5 characters when the locale language is Chinese and 10 otherwise.
        // A label at or over the cap keeps its first cap characters plus an ellipsis, so a
        // 12-character label becomes 10 characters and an ellipsis, and one of exactly 10 also
        // gains the ellipsis.
        int labelLength = zEquals ? 5 : 10;
        ArrayList labels = new ArrayList(CollectionUtils2.collectionSizeOrDefault(chartItems, 10));
        for (Object eItem3 : chartItems) {
            CategoryItem eItemNext = (CategoryItem) eItem3;
            String labelText;
            if (DateFormatter.toLabel(eItemNext.name).length() >= labelLength) {
                labelText = AppUtils.safeSubstring(DateFormatter.toLabel(eItemNext.name), 0, labelLength).concat("\u2026");
            } else {
                labelText = DateFormatter.toLabel(eItemNext.name);
            }
            String percentText = eItemNext.getPercentText();
            // The shortened label is combined with the row's percent text, with a line break
            // passed as the separator argument.
            labelText = EnumUtils.formatLabel(labelText, "\n", percentText);
            // The slice value is the row's share; the label is set on the entry afterwards.
            PieEntry chartEntry = new PieEntry(0.0F, eItemNext.percent);

            chartEntry.label = labelText;
            labels.add(chartEntry);
        }
        PieDataSet billDataSet = new PieDataSet(labels);
        billDataSet.sliceSpace = 0.0F;
        billDataSet.selectionShift = 18.0F;
        billDataSet.xValuePosition = 1;
        billDataSet.yValuePosition = 1;
        billDataSet.valueTextColor = -16777216;
        billDataSet.valueLineWidth = 1.0F;
        billDataSet.valueLinePart1Length = 75.0F;
        billDataSet.valueLinePart2Length = 0.3F;
        billDataSet.valueLineStartOffset = 0.4F;
        billDataSet.usingSliceColorAsValueLine = true;
        // Later assignments replace earlier ones, so slice space and selection shift end as zero
        // converted to pixels, x values use position 2, value text colour ends as 0 and values are
        // not drawn.
        billDataSet.sliceSpace = Utils.convertDpToPixel(0.0F);
        billDataSet.selectionShift = Utils.convertDpToPixel(0.0F);
        List palette = ColorPickerFragment.presetPalette;
        // Slice colours come from the same chartColors palette used for each row's sortOrder.
        billDataSet.colors = ListUtils.toMutableList(ArrayUtils.chartColors());
        billDataSet.xValuePosition = 2;
        billDataSet.valueTextColor = 0;
        billDataSet.drawValues = false;
        PieData chartData = new PieData(new PieDataSet[]{billDataSet});

        // first holds the chart data and second the rows in chart order.
        return new PairValue(chartData, chartItems);
    }
}
