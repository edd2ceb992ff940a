/*
 * Dialog that edits the amount of an OtherMoney, with a tab choosing the sign. show() fills in the
 * title, selects a tab from the sign of the current amount, and loads the formatted amount into
 * the edit text. dismiss() reads the text and the tab back, builds a signed amount, and passes a
 * copy of the item to onResult. Both methods do nothing when item is null.
 */
package app.dialog;

import android.content.Context;

import com.google.android.material.tabs.TabLayout;

import app.account.OtherMoney;
import app.background.AppUtils;
import app.background.KeyboardToggleTask;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import app.util2.LedgerUtils;
import holders.DeviceIdHolder;
import app.money.OtherMoneyKeys;
import kotlin.jvm.internal.Intrinsics;
import app.calendar.util.ViewUtils;


import app.ui3.ImeEditText;

public final class TabbedPickerDialog extends BaseDialog {
    public OtherMoneyEditBinding binding;
    public OtherMoney item;
    public Function1 onResult;
    /**
     * Keys list from OtherMoneyKeys, built on first use; show() compares the item's key with the
     * entry at index 6.
     */
    public static final Lazy EMPTY_TAB_DATA = kotlin.LazyKt.lazy(OtherMoneyKeys::getKeys);

    public TabbedPickerDialog(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        OtherMoney otherMoney = this.item;
        if (otherMoney != null) {
            OtherMoneyEditBinding deviceIdHolder = this.binding;
            // The text is parsed with commas removed, giving 0 for bad input. It is multiplied by
            // AppUtils.toSign of whether a tab other than the first is selected, which mirrors how
            // show() picks the tab from the amount's sign.
            double sign = AppUtils.toSign(deviceIdHolder.tabLayout.getSelectedTabPosition() != 0) * AppUtils.parseDoubleOrZero(ViewUtils.getTextWithoutCommas(deviceIdHolder.editText));
            Function1 callback = this.onResult;
            if (callback != null) {
                Double valueOf = Double.valueOf(sign);
                // A zero amount becomes an empty string instead of a formatted zero.
                if (sign == 0.0d) {
                    valueOf = null;
                }
                String formatDouble = valueOf != null ? AppUtils.formatDouble(2, valueOf) : null;
                // The callback receives a copy of the item that carries the new amount text; the
                // original item is not changed.
                callback.invoke(OtherMoney.copy$default(otherMoney, null, formatDouble == null ? "" : formatDouble, 1));
            }
        }
    }

    @Override // android.app.Dialog
    public void show() {
        super.show();
        OtherMoney otherMoney = this.item;
        if (otherMoney != null) {
            OtherMoneyEditBinding deviceIdHolder = this.binding;
            deviceIdHolder.titleText.setText(otherMoney.localizedKey());
            TabLayout tabLayout = deviceIdHolder.tabLayout;
            boolean z = ViewUtils.getAmount(otherMoney) < 0.0d;
            // Tab 0 is selected when toSign of "amount is negative" equals 1, and tab 1 otherwise.
            boolean z2 = AppUtils.toSign(z) == 1;
            tabLayout.selectTab(tabLayout.getTabAt(z2 ? 0 : 1), true);
            // When the amount is zero and the key equals the seventh entry of the keys list, tab 1
            // is forced, overriding the choice above.
            if (ViewUtils.getAmount(otherMoney) == 0.0d) {
                boolean areEqual = Intrinsics.areEqual(otherMoney.key, ((java.util.List) EMPTY_TAB_DATA.getValue()).get(6));
                if (areEqual) {
                    TabLayout tabLayout1 = deviceIdHolder.tabLayout;
                    tabLayout1.selectTab(tabLayout1.getTabAt(1), true);
                }
            }
            ImeEditText imeEditText = deviceIdHolder.editText;
            ViewUtils.addTextChangeListener(imeEditText);
            imeEditText.setText(AppUtils.formatAmountWithSign(otherMoney.num, false, null, false, 13));
            imeEditText.post(new KeyboardToggleTask(imeEditText, true));
        }
    }
}
