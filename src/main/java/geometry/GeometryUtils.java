package geometry;

import app.account.Currency2;
import app.background.AppUtils;

/**
 * Money conversion between two currencies. A currency's exchangeRate is how many of its units
 * make one unit of the standard currency (Currency2.describeRate shows 1 / rate), so an amount
 * goes to the standard currency by dividing by the source rate and on by multiplying with the
 * target rate.
 */
public final class GeometryUtils {
    private GeometryUtils() {
    }

    public static double convert(double amount, Currency2 from, Currency2 to) {
        if (from == null || to == null || from.code.equals(to.code)) {
            return amount;
        }
        double fromRate = AppUtils.parseDoubleOrZero(from.exchangeRate);
        double toRate = AppUtils.parseDoubleOrZero(to.exchangeRate);
        // A missing or zero rate leaves the amount as it is rather than dividing by zero.
        if (fromRate == 0.0d || toRate == 0.0d) {
            return amount;
        }
        return amount / fromRate * toRate;
    }

    public static double convertAmount(double amount, Currency2 from, Currency2 to) {
        return convert(amount, from, to);
    }
}
