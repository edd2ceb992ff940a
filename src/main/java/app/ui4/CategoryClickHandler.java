/*
 * Click handlers for the rows of a recycler setup scope, chosen by mode. Mode 0 flips a row item's
 * checked flag, and mode 1 removes the clicked row. The remaining modes flip a row's Boolean and
 * persist it through a setter chosen from the row's label. Mode 2 matches integer resource ids,
 * mode 3 matches resource strings loaded at click time, and the default mode maps ids to keyboard
 * option keys. Every branch except removal ends by passing the clicked position to the scope's e
 * method.
 */
package app.ui4;

import java.util.List;

import app.calendar.util.ViewUtils;
import app.common.AdapterUtils;
import app.ledger.state.BillItem2;
import app.settings2.HideBalanceClearSetter;
import app.settings2.HideBalanceModifySetter;
import app.settings2.HideBorrowReturnSetter;
import app.settings2.HideBorrowSetter;
import app.settings2.HideCardManageSetter;
import app.settings2.HideClaimSetter;
import app.settings2.HideDebtSetter;
import app.settings2.HideLendReturnSetter;
import app.settings2.HideLendSetter;
import app.settings2.HideRebateCashSetter;
import app.settings2.HideRebatePointSetter;
import app.settings2.HideRebateSetter;
import app.settings2.HideRefundSetter;
import app.settings2.HideRepaySetter;
import app.settings2.HideTagSetter;
import app.settings2.HideTransferSetter;
import app.settings2.HideUpdBalanceSetter;
import app.settings2.HideUpdDebtSetter;
import app.settings2.KeyboardOptionSetter;
import app.ui.util.PercentFormatter;

public final class CategoryClickHandler implements x6.p_2 {
    /**
     * The list scope being changed. Its v list holds the row values that the toggle branches
     * replace.
     */
    public final y3.d_2 adapter;
    public final int mode;

    public CategoryClickHandler(y3.d_2 recyclerSetupScope, int i) {
        this.mode = i;
        this.adapter = recyclerSetupScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        int i = this.mode;
        y3.b_2 clickScope = (y3.b_2) obj;
        Integer index = (Integer) obj2;
        y3.d_2 recyclerSetupScope = this.adapter;
        switch (i) {
            case 0:
                // The index argument is not used for the position; clickScope.u() supplies it.
                index.intValue();
                y6.i_2.f(clickScope, "$this$onClick");
                BillItem2 billItem2 = (BillItem2) clickScope.v();
                // The item object is changed in place, so only its own position is passed to e.
                billItem2.checked = !billItem2.checked;
                recyclerSetupScope.e(clickScope.u());
                return j6.q_2.a;
            case 1:
                index.getClass();
                y6.i_2.f(clickScope, "$this$onClick");
                int position = clickScope.u();
                AdapterUtils.removeItemAt(recyclerSetupScope, position);
                // After position 0 is removed, the new first row is also passed to e, as long as
                // rows remain. For example, removing the first of three rows leaves two, and e(0)
                // is called; removing the only row calls nothing.
                if (position == 0 && recyclerSetupScope.u() > 0) {
                    recyclerSetupScope.e(0);
                }
                return j6.q_2.a;
            case 2:
                j6.f_2 keyValuePair = (j6.f_2) PercentFormatter.resolveClick(index, clickScope, "$this$onClick");
                List list = recyclerSetupScope.v;
                // When the check on v fails, list becomes null and the stored row is not replaced.
                // The setter below still runs with the original pair.
                if (!y6.v_2.d(list)) {
                    list = null;
                }
                Object obj3 = keyValuePair.b;
                if (list != null) {
                    // Each row is a j6.f_2 whose a holds a Boolean and whose b holds the label id.
                    // The stored entry is replaced by a new pair with a flipped and the same b.
                    // keyValuePair itself is unchanged, and it is what the setter receives.
                    list.set(clickScope.u(), new j6.f_2(Boolean.valueOf(!((Boolean) keyValuePair.a).booleanValue()), obj3));
                }
                intValue = ((Number) obj3).intValue();
                // Only the twelve ids checked in this chain have a setter. Any other id flips the
                // stored row but persists nothing.
                if (intValue == 2131886297) {
                    H6.D_2.y(new HideTransferSetter(keyValuePair, null));
                } else if (intValue == 2131886301) {
                    H6.D_2.y(new HideUpdBalanceSetter(keyValuePair, null));
                } else if (intValue == 2131886829) {
                    H6.D_2.y(new HideUpdDebtSetter(keyValuePair, null));
                } else if (intValue == 2131886198) {
                    H6.D_2.y(new HideRepaySetter(keyValuePair, null));
                } else if (intValue == 2131886264) {
                    H6.D_2.y(new HideRefundSetter(keyValuePair, null));
                } else if (intValue == 2131886184) {
                    H6.D_2.y(new HideClaimSetter(keyValuePair, null));
                } else if (intValue == 2131886919) {
                    H6.D_2.y(new HideLendSetter(keyValuePair, null));
                } else if (intValue == 2131886922) {
                    H6.D_2.y(new HideLendReturnSetter(keyValuePair, null));
                } else if (intValue == 2131886793) {
                    H6.D_2.y(new HideBorrowSetter(keyValuePair, null));
                } else if (intValue == 2131886795) {
                    H6.D_2.y(new HideBorrowReturnSetter(keyValuePair, null));
                } else if (intValue == 2131886984) {
                    H6.D_2.y(new HideRebateCashSetter(keyValuePair, null));
                } else if (intValue == 2131886993) {
                    H6.D_2.y(new HideRebatePointSetter(keyValuePair, null));
                }
                recyclerSetupScope.e(clickScope.u());
                return j6.q_2.a;
            case 3:
                j6.f_2 keyValuePair2 = (j6.f_2) PercentFormatter.resolveClick(index, clickScope, "$this$onClick");
                List list2 = recyclerSetupScope.v;
                if (!y6.v_2.d(list2)) {
                    list2 = null;
                }
                Object obj4 = keyValuePair2.b;
                if (list2 != null) {
                    list2.set(clickScope.u(), new j6.f_2(Boolean.valueOf(!((Boolean) keyValuePair2.a).booleanValue()), obj4));
                }
                // In this mode the label b is a String, so it is compared against resource strings
                // looked up at click time rather than against ids.
                String str = (String) obj4;
                if (y6.i_2.a(str, ViewUtils.getStringSafe(2131886953, "", new Object[0]))) {
                    H6.D_2.y(new HideCardManageSetter(keyValuePair2, null));
                } else if (y6.i_2.a(str, ViewUtils.getStringSafe(2131887050, "", new Object[0]))) {
                    H6.D_2.y(new HideBalanceClearSetter(keyValuePair2, null));
                } else if (y6.i_2.a(str, ViewUtils.getStringSafe(2131887051, "", new Object[0]))) {
                    H6.D_2.y(new HideBalanceModifySetter(keyValuePair2, null));
                } else if (y6.i_2.a(str, ViewUtils.getStringSafe(2131887053, "", new Object[0]))) {
                    H6.D_2.y(new HideTagSetter(keyValuePair2, null));
                } else if (y6.i_2.a(str, ViewUtils.getStringSafe(2131887058, "", new Object[0]) + "/" + ViewUtils.getStringSafe(2131887059, "", new Object[0]))) {
                    H6.D_2.y(new HideDebtSetter(keyValuePair2, null));
                }
                recyclerSetupScope.e(clickScope.u());
                return j6.q_2.a;
            default:
                j6.f_2 keyValuePair3 = (j6.f_2) PercentFormatter.resolveClick(index, clickScope, "$this$onClick");
                List list3 = recyclerSetupScope.v;
                if (!y6.v_2.d(list3)) {
                    list3 = null;
                }
                Object obj5 = keyValuePair3.b;
                Object obj6 = keyValuePair3.a;
                if (list3 != null) {
                    list3.set(clickScope.u(), new j6.f_2(Boolean.valueOf(!((Boolean) obj6).booleanValue()), obj5));
                }
                intValue = ((Number) obj5).intValue();
                // Maps four label ids to keyboard preference keys. Any other id gives null, and
                // nothing is persisted.
                String str2 = intValue == 2131887053 ? "key_keyboard_hide_add_tag" : intValue == 2131886184 ? "key_keyboard_hide_add_claim" : intValue == 2131886240 ? "key_keyboard_hide_add_mark" : intValue == 2131886983 ? "key_keyboard_hide_add_rebate" : null;
                if (str2 != null) {
                    // The rebate key has its own setter, started with launchDefaultTask and given
                    // the flipped Boolean. The other three keys pass the key and the original,
                    // unflipped pair to KeyboardOptionSetter.
                    if (str2.equals("key_keyboard_hide_add_rebate")) {
                        boolean z = !((Boolean) obj6).booleanValue();
                        ViewUtils.launchDefaultTask(new HideRebateSetter(z, null));
                    } else {
                        H6.D_2.y(new KeyboardOptionSetter(str2, keyValuePair3, null));
                    }
                }
                recyclerSetupScope.e(clickScope.u());
                return j6.q_2.a;
        }
    }
}
