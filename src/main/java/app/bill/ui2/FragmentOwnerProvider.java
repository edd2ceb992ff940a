/*
 * Zero-argument function that returns the CardRepository it was built with, whatever its type
 * value is.
 */
package app.bill.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    /**
     * Picks a switch arm in invoke, but every value gives the same result.
     */
    public final int type;
    public final CardRepository owner;

    public FragmentOwnerProvider(CardRepository cardRepository, int i) {
        super(0);
        this.type = i;
        this.owner = cardRepository;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return this.owner;
            default:
                return this.owner;
        }
    }
}
