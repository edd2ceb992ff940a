/*
 * Comparator over Bill objects. Each bill is keyed by its absolute amount converted by
 * CurrencyConverter into one target currency, and the second argument's key is passed to p7.e_2.b
 * first.
 */
package app.sync2;

import app.helpers.CurrencyConverter;
import app.account.Currency2;
import app.account.Bill;
import app.background.AppUtils;
import java.util.Comparator;

public final class DistanceComparator implements Comparator {
    public final int mode;
    /**
     * Target currency that both bills are converted into, so amounts in different currencies are
     * compared on one scale.
     */
    public final Currency2 currency;

    public DistanceComparator(int mode, Currency2 accountRate) {
        this.mode = mode;
        this.currency = accountRate;
    }

    // Larger absolute amounts in the target currency come first.
    @Override
    public final int compare(Object first, Object second) {
        int mode = this.mode;
        Bill billModel = (Bill) second;
        // Mode 0 uses getAmount alone. Any other mode adds plusAmount minus minusAmount, parsed by
        // AppUtils.parseAmount, before the absolute value is taken. For example, amount -30, plus
        // "5" and minus "0" give |-25| = 25.
        double delta = mode == 0 ? 0.0d : AppUtils.parseAmount(billModel.plusAmount) - AppUtils.parseAmount(billModel.minusAmount);
        Double converted = CurrencyConverter.convert(Math.abs(billModel.getAmount() + delta), billModel.currency, this.currency);
        Bill billModel2 = (Bill) first;
        double delta2 = mode == 0 ? 0.0d : AppUtils.parseAmount(billModel2.plusAmount) - AppUtils.parseAmount(billModel2.minusAmount);
        return p7.e_2.b(converted, CurrencyConverter.convert(Math.abs(billModel2.getAmount() + delta2), billModel2.currency, this.currency));
    }
}
