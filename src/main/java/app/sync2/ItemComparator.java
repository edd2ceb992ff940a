/*
 * Orders Bill objects by the size of their amount converted into the given currency; the two
 * converted values go to f with the second bill's value first.
 */
package app.sync2;

import java.util.Comparator;

import app.account.Bill;
import app.account.Currency2;
import app.background.AppUtils;
import geometry.GeometryUtils;

public final class ItemComparator implements Comparator {
    public final int sortMode;
    public final Currency2 currency;

    public ItemComparator(int sortMode, Currency2 currency) {
        this.sortMode = sortMode;
        this.currency = currency;
    }

    @Override
    public final int compare(Object first, Object second) {
        Bill bill = (Bill) second;
        int i = this.sortMode;
        double trMdAmt = 0.0d;
        // When sortMode is not 0, the return amount minus the other return amount is added before
        // the absolute value is taken: netAmount -100 with returns 30 and 10 gives 80.
        double trOtherAmt = i == 0 ? 0.0d : AppUtils.parseDoubleOrZero(bill.totalReturnMoneyNum) - AppUtils.parseDoubleOrZero(bill.totalReturnOtherMoneyNum);
        Double currency = GeometryUtils.convert(Math.abs(bill.netAmount() + trOtherAmt), bill.currency, this.currency);
        Bill bill2 = (Bill) first;
        if (i != 0) {
            trMdAmt = AppUtils.parseDoubleOrZero(bill2.totalReturnMoneyNum) - AppUtils.parseDoubleOrZero(bill2.totalReturnOtherMoneyNum);
        }
        return y6.l_2.f(currency, GeometryUtils.convert(Math.abs(bill2.netAmount() + trMdAmt), bill2.currency, this.currency));
    }
}
