/*
 * Fills an Intent with an options extra under "key_home_select_args", built from a stats panel's
 * uiState and one chart entry. The variant picks which entry fields reach ItemOptions.copyDefault.
 * ActionHandler uses variant 1 for click case 0, variant 2 for case 1 and variant 0 for case 3.
 * Each variant reads the entry's title, so a null entry throws.
 */
package app.dashboard;

import android.content.Intent;

import app.bill.view.StatsPanel;

import app.ledger.state.ChartEntry;

import app.sync2.ItemOptions;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class IntentExtrasFiller implements Function1 {
    public final ChartEntry item;
    public final int variant;
    public final StatsPanel settings;

    public IntentExtrasFiller(StatsPanel statsPanel, ChartEntry chartEntry, int i) {
        this.variant = i;
        this.settings = statsPanel;
        this.item = chartEntry;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        ChartEntry chartEntry = this.item;
        StatsPanel statsPanel = this.settings;
        switch (variant) {
            case 0:
                Intent intent = (Intent) obj;
                int i = StatsPanel.defaultMode;
                Intrinsics.checkNotNullParameter(intent, "it");
                ItemOptions options = statsPanel.uiState;
                boolean z = statsPanel.expOrInc;
                String str = chartEntry.title;
                // The type flag is 1 when expOrInc is false and 0 when it is true; the entry title
                // fills two argument slots and no id is passed.
                intent.putExtra("key_home_select_args", ItemOptions.copyDefault(options, 0L, 0L, 0L, 0, !z ? 1 : 0, null, null, 0L, str, str, 0, null, null, 129519).toExtra());
                break;

            case 1:
                Intent intent2 = (Intent) obj;
                int i2 = StatsPanel.defaultMode;
                Intrinsics.checkNotNullParameter(intent2, "it");
                ItemOptions options2 = statsPanel.uiState;
                int expOrIncFlag = !statsPanel.expOrInc ? 1 : 0;
                // Variant 1 passes the entry id as the first value after the options, plus the
                // title, with the same inverted type flag.
                long j = chartEntry.id;
                String str2 = chartEntry.title;
                intent2.putExtra("key_home_select_args", ItemOptions.copyDefault(options2, j, 0L, 0L, 0, expOrIncFlag, null, null, 0L, null, str2, 0, null, null, 130030).toExtra());
                break;

            default:
                Intent intent3 = (Intent) obj;
                int i3 = StatsPanel.defaultMode;
                Intrinsics.checkNotNullParameter(intent3, "it");
                ItemOptions options3 = statsPanel.uiState;
                boolean z2 = statsPanel.expOrInc;
                long j2 = chartEntry.id;
                // Any variant other than 0 and 1 lands here and passes the id further along the
                // argument list, again with the title.
                intent3.putExtra("key_home_select_args", ItemOptions.copyDefault(options3, 0L, 0L, 0L, 0, !z2 ? 1 : 0, null, null, j2, null, chartEntry.title, 0, null, null, 129903).toExtra());
                break;
        }
        return unitValue;
    }
}
