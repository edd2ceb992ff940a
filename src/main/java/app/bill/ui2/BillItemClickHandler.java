/*
 * Handles item clicks for several lists in one BRV adapter, chosen by variant, and rebinds the
 * affected row afterward. Variant 0 toggles a navigation item's expanded flag and variant 1
 * removes the row. Variants 2 and above flip the Boolean half of a Pair model, write the flipped
 * pair back into the adapter's list, and persist the hidden state by dispatching on the pair's
 * second value. Persistence is handed to coroutine launch helpers, so the row refresh does not
 * depend on it.
 */
package app.bill.ui2;

import java.util.List;

import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import kotlin.Pair;
import kotlin.Unit;
import coroutines.CoroutineHelper;
import kotlin.jvm.functions.Function2;
import helpers.EnumUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import app.bill2.NavigationItem;
import app.billing.settings.AccountChartHideToggler;
import app.billing.settings.BillTypeTransferHideSaver;
import app.billing.settings.BillTypeUpdBalanceHideSaver;
import app.billing.settings.BillTypeUpdDebtHideSaver;
import app.billing.settings.GenericHideToggler;
import app.billing.settings.LedgerChartHideToggler;
import app.billing.settings.OthersChartHideToggler;
import app.billing.settings.RebateHideSaverAndNotify;
import app.billing.settings.TagChartHideToggler;
import app.billing.settings.TrendChartHideToggler;
import app.calendar.util.ViewUtils;
import common.BillViewUtils;


public final class BillItemClickHandler implements Function2 {
    public final int variant;
    /**
     * The adapter whose models these handlers read, replace and refresh.
     */
    public final BindingAdapter listBuilder;

    public BillItemClickHandler(BindingAdapter itemAdapter, int variant) {
        this.variant = variant;
        this.listBuilder = itemAdapter;
    }

    @Override
    public final Object invoke(Object holderArg, Object positionArg) {
        int variant = this.variant;
        BindingViewHolder holder = (BindingViewHolder) holderArg;
        Integer position = (Integer) positionArg;
        switch (variant) {
            case 0: {
                // The position is only unboxed; a null position throws before the click is
                // handled.
                position.intValue();
                Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                ((NavigationItem) holder.getModel()).expanded ^= true;
                // The flag is flipped in place on the model, so rebinding this position is enough
                // for the row to show the new state.
                int itemPosition = holder.getPosition();
                this.listBuilder.notifyItemChanged(itemPosition);
                return Unit.INSTANCE;
            }
            case 1: {
                position.getClass();
                Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                int itemPosition = holder.getPosition();
                BindingAdapter adapter = this.listBuilder;
                BillViewUtils.removeItemAndNotify(adapter, itemPosition);
                // When row 0 is removed and rows remain, the row that moves into position 0 is
                // rebound as well.
                if (itemPosition == 0 && adapter.getItemCount() > 0) {
                    adapter.notifyItemChanged(0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Pair pair = (Pair) EnumUtils.getModel(position, holder, "$this$onClick");
                BindingAdapter adapter = this.listBuilder;
                List items = adapter.getModels();
                // A non-mutable model list skips the write-back, but the save and the row refresh
                // below still run.
                if (!TypeIntrinsics.isMutableList(items)) {
                    items = null;
                }
                Object second = pair.second;
                if (items != null) {
                    int itemPosition = holder.getPosition();
                    // Pair is immutable, so a new pair with the negated flag and the same second
                    // value replaces the old one at the holder's position.
                    Boolean toggled = !(Boolean) pair.first;
                    items.set(itemPosition, new Pair(toggled, second));
                }
                // Here the second value is an id compared against three fixed values; any other id
                // only changes the list entry.
                int id = ((Number) second).intValue();
                if (id == 2131886296) {
                    // Each saver receives the pair as it was before the toggle, so its first value
                    // is the old state.
                    CoroutineHelper.launchDetached(new BillTypeTransferHideSaver(pair, null));
                } else if (id == 2131886300) {
                    CoroutineHelper.launchDetached(new BillTypeUpdBalanceHideSaver(pair, null));
                } else if (id == 2131886815) {
                    CoroutineHelper.launchDetached(new BillTypeUpdDebtHideSaver(pair, null));
                }
                adapter.notifyItemChanged(holder.getPosition());
                return Unit.INSTANCE;
            }
            case 3: {
                Pair pair = (Pair) EnumUtils.getModel(position, holder, "$this$onClick");
                BindingAdapter adapter = this.listBuilder;
                List items = adapter.getModels();
                if (!TypeIntrinsics.isMutableList(items)) {
                    items = null;
                }
                Object second = pair.second;
                if (items != null) {
                    int itemPosition = holder.getPosition();
                    Boolean toggled = !(Boolean) pair.first;
                    items.set(itemPosition, new Pair(toggled, second));
                }
                // In this list the second value is a label, and it must equal the resolved
                // resource text exactly to be persisted.
                String label = (String) second;
                if (Intrinsics.areEqual(label, ViewUtils.getStringSafe(2131886934, "", new Object[0]))) {
                    CoroutineHelper.launchDetached(new OthersChartHideToggler(pair, null));
                } else if (Intrinsics.areEqual(label, ViewUtils.getStringSafe(2131887028, "", new Object[0]))) {
                    CoroutineHelper.launchDetached(new AccountChartHideToggler(pair, null));
                } else if (Intrinsics.areEqual(label, ViewUtils.getStringSafe(2131887029, "", new Object[0]))) {
                    CoroutineHelper.launchDetached(new LedgerChartHideToggler(pair, null));
                } else if (Intrinsics.areEqual(label, ViewUtils.getStringSafe(2131887031, "", new Object[0]))) {
                    CoroutineHelper.launchDetached(new TagChartHideToggler(pair, null));
                } else if (Intrinsics.areEqual(label,
                        ViewUtils.getStringSafe(2131887036, "", new Object[0]) + "/" + ViewUtils.getStringSafe(2131887037, "", new Object[0]))) {
                    // The trend label is two resolved strings joined by a slash, for example "A/B"
                    // when they resolve to A and B.
                    CoroutineHelper.launchDetached(new TrendChartHideToggler(pair, null));
                }
                adapter.notifyItemChanged(holder.getPosition());
                return Unit.INSTANCE;
            }
            default: {
                Pair pair = (Pair) EnumUtils.getModel(position, holder, "$this$onClick");
                BindingAdapter adapter = this.listBuilder;
                List items = adapter.getModels();
                if (!TypeIntrinsics.isMutableList(items)) {
                    items = null;
                }
                Object second = pair.second;
                Object first = pair.first;
                if (items != null) {
                    int itemPosition = holder.getPosition();
                    Boolean toggled = !(Boolean) first;
                    items.set(itemPosition, new Pair(toggled, second));
                }
                int id = ((Number) second).intValue();
                String key;
                // Four ids map to preference keys; any other id leaves key null, so only the list
                // entry and row change.
                if (id == 2131887031) {
                    key = "key_keyboard_hide_add_tag";
                } else if (id == 2131886184) {
                    key = "key_keyboard_hide_add_claim";
                } else if (id == 2131886239) {
                    key = "key_keyboard_hide_add_mark";
                } else if (id == 2131886964) {
                    key = "key_keyboard_hide_add_rebate";
                } else {
                    key = null;
                }
                if (key != null) {
                    if (key.equals("key_keyboard_hide_add_rebate")) {
                        // Rebate takes its own path and receives the new value directly as the
                        // negation of the old first value, so an old true gives false.
                        boolean hidden = !(Boolean) first;
                        ViewUtils.launchDefaultTask(new RebateHideSaverAndNotify(hidden, null));
                    } else {
                        // Every other key goes to a shared toggler together with the untoggled
                        // pair.
                        CoroutineHelper.launchDetached(new GenericHideToggler(key, pair, null));
                    }
                }
                adapter.notifyItemChanged(holder.getPosition());
                return Unit.INSTANCE;
            }
        }
    }
}
