package app.bill2;

import app.account.Currency2;
import app.model.Countable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps one currency as a Countable item whose count is 3 for every currency; equals and hashCode
 * depend on the currency alone, and hashCode needs it to be non-null.
 */
public final class CurrencyHolder implements Countable {
    public final Currency2 currency;

    public CurrencyHolder(Currency2 currency) {
        this.currency = currency;
    }

    @Override
    public int getCount() {
        return 3;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CurrencyHolder)) return false;

        return Intrinsics.areEqual(this.currency,
                ((CurrencyHolder) o).currency);
    }

    public int hashCode() {
        return this.currency.hashCode();
    }

    public String toString() {
        return "";
    }
}
