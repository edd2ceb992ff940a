/*
 * Collects flow values for a TransactionViewModel and pushes them into its views, with kind
 * choosing how each value is read. Kind 0 treats the value as a LedgerSummary: it selects the type
 * tab matching the date view model's calendarOffset, colours and fills the amount text, rebuilds
 * the category tabs while keeping a remembered position, and labels the ledger button. Any other
 * kind treats it as a LedgerEvent and, when it carries a pair, applies its timestamp and then its
 * rate. Every completing branch returns Unit.INSTANCE, so emit never suspends.
 */
package app.ui5;

import app.bill.view.ActionButton;
import app.budget.ColorUtils;
import app.calendar.util.ViewUtils;
import app.core.JsonProvider;
import app.core.TabSelectAction;
import app.databinding.TransactionBinding;
import app.ledger.state.CategoryGroup;
import app.ledger.state.LedgerEvent;
import app.ledger.state.LedgerSummary;
import app.model.AccountRate;
import app.tasks.TaskRunnable;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

public final class ResultCollector implements FlowCollector {
    /**
     * 0 renders a LedgerSummary; any other value applies a LedgerEvent's pair.
     */
    public final int kind;
    public final TransactionViewModel owner;

    public ResultCollector(TransactionViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object ledgerEvent, Continuation continuation) {
        int i = this.kind;
        TransactionViewModel viewModel = this.owner;
        switch (i) {
            case 0: {
                LedgerSummary ledgerSummary = (LedgerSummary) ledgerEvent;
                int calendarOffset = viewModel.getDateViewModel().calendarOffset;
                try {
                    Number number;
                    // Offsets 0, 1 and 2 map to the tab at the same position, so offset 1 selects
                    // position 1. Any other offset leaves number null and no tab is selected.
                    if (calendarOffset != 0) {
                        if (calendarOffset != 1) {
                            if (calendarOffset != 2) {
                                number = null;
                            } else {
                                number = 2;
                            }
                        } else {
                            number = 1;
                        }
                    } else {
                        number = 0;
                    }
                    if (number != null) {
                        int intValue = number.intValue();
                        TransactionBinding transactionBinding = viewModel.binding;
                        if (transactionBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TabLayout tabLayout = (TabLayout) transactionBinding.typeTabs;
                        tabLayout.n(tabLayout.h(intValue), true);
                    }
                } catch (Throwable th) {
                    O1.b_2.d(th);
                }
                TransactionBinding transactionBinding2 = viewModel.binding;
                if (transactionBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = (TextView) transactionBinding2.amountText;
                // The amount is shown when an index is selected or the parsed amount is non-zero.
                // With no selection (-1) and a zero amount, a placeholder string and colour are
                // used instead.
                if (viewModel.selectedIndex != -1 || JsonProvider.parseAmount(ledgerSummary.moneyNum) != 0.0) {
                    // Colour by offset: 0 and 1 resolve theme attributes with a transparent
                    // fallback, 2 uses one fixed colour and any other offset a second one. Each
                    // goes through getColorWithAlpha with 100.
                    textView.setTextColor(ViewUtils.getColorWithAlpha(calendarOffset != 0
                            ? calendarOffset != 1 ? calendarOffset != 2 ? R.color.s_z_b_765b5 : R.color.s_z_b_76eba
                            : ViewUtils.resolveThemeAttr(R.attr.s_z_b_dbe56, android.R.color.transparent)
                            : ViewUtils.resolveThemeAttr(R.attr.s_z_b_625fc, android.R.color.transparent), 100));
                    // The sign factor depends only on whether the offset is 0. The parsed amount
                    // is multiplied by it, then rounded and formatted through JsonProvider.
                    double signFactor = JsonProvider.getSignFactor(calendarOffset == 0);
                    textView.setText(JsonProvider.formatAmount(JsonProvider.roundAmount(2, JsonProvider.parseAmount(ledgerSummary.moneyNum) * signFactor)));
                } else {
                    textView.setTextColor(ViewUtils.getColorWithAlpha(R.color.s_t_c_c9aac, 100));
                    textView.setText(R.string.s_t_c_99127);
                }
                TransactionBinding transactionBinding3 = viewModel.binding;
                if (transactionBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // With an empty category list, the existing category tabs are left untouched.
                if (!ledgerSummary.categories.isEmpty()) {
                    TabLayout tabLayout2 = (TabLayout) transactionBinding3.categoryTabs;
                    // The tag holds the position TabListener stored on the last category
                    // selection, so a rebuild keeps the user's tab.
                    Object tag = tabLayout2.getTag();
                    Integer num;
                    if (tag instanceof Integer) {
                        num = (Integer) tag;
                    } else {
                        num = null;
                    }
                    List list = ledgerSummary.categories;
                    int max;
                    if (num == null) {
                        // Fall back to the group matching the current selection, or the first tab.
                        int found = -1;
                        int i2 = 0;
                        for (CategoryGroup categoryGroup : (List<CategoryGroup>) list) {
                            if (Intrinsics.areEqual(categoryGroup.id, viewModel.getDateViewModel().primaryText)) {
                                found = i2;
                                break;
                            }
                            i2++;
                        }
                        // found stays -1 when no group id equals primaryText, and Math.max turns
                        // that into 0. For example, ids [a, b, c] with primaryText b give 1; with
                        // primaryText d they give 0.
                        max = Math.max(0, found);
                    } else {
                        max = num;
                    }
                    tabLayout2.k();
                    for (CategoryGroup categoryGroup : (List<CategoryGroup>) list) {
                        T4.h_2 tabItemNewTab = tabLayout2.i();
                        tabItemNewTab.a(ColorUtils.getLabel(categoryGroup.id));
                        tabLayout2.b(tabItemNewTab, false);
                    }
                    TabSelectAction tabSelectAction = new TabSelectAction(tabLayout2, max, 2);
                    // Selection is posted through TaskRunnable to the TabLayout's queue, so it
                    // runs later on the UI thread rather than during this rebuild.
                    tabLayout2.post(new TaskRunnable(tabLayout2, tabSelectAction, null));
                }
                TransactionBinding transactionBinding4 = viewModel.binding;
                if (transactionBinding4 != null) {
                    ((ActionButton) transactionBinding4.ledgerButton).setText(ledgerSummary.ledgerName);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                Pair keyValuePair = ((LedgerEvent) ledgerEvent).pair;
                // A null pair leaves the view model unchanged; otherwise the timestamp is applied
                // before the rate.
                if (keyValuePair != null) {
                    long jLongValue = ((Number) keyValuePair.getFirst()).longValue();
                    viewModel.applyTimestamp(jLongValue);
                    viewModel.applyRate((AccountRate) keyValuePair.getSecond());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
