/*
 * No-argument lambda that reads an owner from a Lazy on each call and returns one of two results,
 * chosen by the parity of its variant code. Even codes 0 to 28 call e() on the owner. Odd codes,
 * and any code the switch does not list, return d() when the owner is also an l_2 and
 * EmptyCreationExtras.INSTANCE otherwise. The switch repeats the same two bodies, so within range
 * only parity matters.
 */
package app.ui4;

import androidx.lifecycle.l_2;
import androidx.lifecycle.p0_2;

import core.Lazy;
import extras.EmptyCreationExtras;
import functions.Function0;
import runtime.BaseLambda;

public final class ViewModelStoreLambda extends BaseLambda implements Function0 {
    /**
     * Selects the branch in invoke; values above 28 or below 0 take the default branch, which
     * behaves like an odd code, so 30 acts like 29 even though it is even.
     */
    public final int variant;
    /**
     * Held as Object but set only from the constructor's Lazy, and each branch casts it back to
     * Lazy before reading the owner.
     */
    public final Object lazy;

    public ViewModelStoreLambda(Lazy lazy, int i) {
        super(0);
        this.variant = i;
        // The constructor only stores the Lazy; its value is not read until invoke runs.
        this.lazy = lazy;
    }

    // Even variants return the owner's store, odd ones its default creation extras.
    @Override
    public final Object invoke() {
        // Each call reads the Lazy again rather than keeping the owner in this object.
        switch (this.variant) {
            case 0:
                // Casts the Lazy's value to p0_2; a value of another type makes this throw
                // ClassCastException.
                return ((p0_2) ((Lazy) this.lazy).getValue()).e();
            case 1:
                // Odd path: the owner is tested against l_2 rather than cast, so an owner that is
                // not an l_2 falls back to EmptyCreationExtras.INSTANCE instead of failing.
                p0_2 owner1 = (p0_2) ((Lazy) this.lazy).getValue();
                l_2 extrasOwner1 = owner1 instanceof l_2 ? (l_2) owner1 : null;
                return extrasOwner1 != null ? extrasOwner1.d() : EmptyCreationExtras.INSTANCE;
            // Cases 2 to 28 repeat the two bodies above by parity; for example, variant 6 returns
            // e() and variant 7 takes the d() or EmptyCreationExtras.INSTANCE path.
            case 2:
                return ((p0_2) ((Lazy) this.lazy).getValue()).e();
            case 3:
                p0_2 owner2 = (p0_2) ((Lazy) this.lazy).getValue();
                l_2 extrasOwner2 = owner2 instanceof l_2 ? (l_2) owner2 : null;
                return extrasOwner2 != null ? extrasOwner2.d() : EmptyCreationExtras.INSTANCE;
            case 4:
                return ((p0_2) ((Lazy) this.lazy).getValue()).e();
            case 5:
                p0_2 owner3 = (p0_2) ((Lazy) this.lazy).getValue();
                l_2 extrasOwner3 = owner3 instanceof l_2 ? (l_2) owner3 : null;
                return extrasOwner3 != null ? extrasOwner3.d() : EmptyCreationExtras.INSTANCE;
            case 6:
                return ((p0_2) ((Lazy) this.lazy).getValue()).e();
            case 7:
                p0_2 owner4 = (p0_2) ((Lazy) this.lazy).getValue();
                l_2 extrasOwner4 = owner4 instanceof l_2 ? (l_2) owner4 : null;
                return extrasOwner4 != null ? extrasOwner4.d() : EmptyCreationExtras.INSTANCE;
            case 8:
                return ((p0_2) ((Lazy) this.lazy).getValue()).e();
            case 9:
                p0_2 owner5 = (p0_2) ((Lazy) this.lazy).getValue();
                l_2 extrasOwner5 = owner5 instanceof l_2 ? (l_2) owner5 : null;
                return extrasOwner5 != null ? extrasOwner5.d() : EmptyCreationExtras.INSTANCE;
            case 10:
                return ((p0_2) ((Lazy) this.lazy).getValue()).e();
            case 11:
                p0_2 owner6 = (p0_2) ((Lazy) this.lazy).getValue();
                l_2 extrasOwner6 = owner6 instanceof l_2 ? (l_2) owner6 : null;
                return extrasOwner6 != null ? extrasOwner6.d() : EmptyCreationExtras.INSTANCE;
            case 12:
                return ((p0_2) ((Lazy) this.lazy).getValue()).e();
            case 13:
                p0_2 owner7 = (p0_2) ((Lazy) this.lazy).getValue();
                l_2 extrasOwner7 = owner7 instanceof l_2 ? (l_2) owner7 : null;
                return extrasOwner7 != null ? extrasOwner7.d() : EmptyCreationExtras.INSTANCE;
            case 14:
                return ((p0_2) ((Lazy) this.lazy).getValue()).e();
            case 15:
                p0_2 owner8 = (p0_2) ((Lazy) this.lazy).getValue();
                l_2 extrasOwner8 = owner8 instanceof l_2 ? (l_2) owner8 : null;
                return extrasOwner8 != null ? extrasOwner8.d() : EmptyCreationExtras.INSTANCE;
            case 16:
                return ((p0_2) ((Lazy) this.lazy).getValue()).e();
            case 17:
                p0_2 owner9 = (p0_2) ((Lazy) this.lazy).getValue();
                l_2 extrasOwner9 = owner9 instanceof l_2 ? (l_2) owner9 : null;
                return extrasOwner9 != null ? extrasOwner9.d() : EmptyCreationExtras.INSTANCE;
            case 18:
                return ((p0_2) ((Lazy) this.lazy).getValue()).e();
            case 19:
                p0_2 owner10 = (p0_2) ((Lazy) this.lazy).getValue();
                l_2 extrasOwner10 = owner10 instanceof l_2 ? (l_2) owner10 : null;
                return extrasOwner10 != null ? extrasOwner10.d() : EmptyCreationExtras.INSTANCE;
            case 20:
                return ((p0_2) ((Lazy) this.lazy).getValue()).e();
            case 21:
                p0_2 owner11 = (p0_2) ((Lazy) this.lazy).getValue();
                l_2 extrasOwner11 = owner11 instanceof l_2 ? (l_2) owner11 : null;
                return extrasOwner11 != null ? extrasOwner11.d() : EmptyCreationExtras.INSTANCE;
            case 22:
                return ((p0_2) ((Lazy) this.lazy).getValue()).e();
            case 23:
                p0_2 owner12 = (p0_2) ((Lazy) this.lazy).getValue();
                l_2 extrasOwner12 = owner12 instanceof l_2 ? (l_2) owner12 : null;
                return extrasOwner12 != null ? extrasOwner12.d() : EmptyCreationExtras.INSTANCE;
            case 24:
                return ((p0_2) ((Lazy) this.lazy).getValue()).e();
            case 25:
                p0_2 owner13 = (p0_2) ((Lazy) this.lazy).getValue();
                l_2 extrasOwner13 = owner13 instanceof l_2 ? (l_2) owner13 : null;
                return extrasOwner13 != null ? extrasOwner13.d() : EmptyCreationExtras.INSTANCE;
            case 26:
                return ((p0_2) ((Lazy) this.lazy).getValue()).e();
            case 27:
                p0_2 owner14 = (p0_2) ((Lazy) this.lazy).getValue();
                l_2 extrasOwner14 = owner14 instanceof l_2 ? (l_2) owner14 : null;
                return extrasOwner14 != null ? extrasOwner14.d() : EmptyCreationExtras.INSTANCE;
            case 28:
                return ((p0_2) ((Lazy) this.lazy).getValue()).e();
            // Every unlisted code lands here, including 29, negative codes and even codes above
            // 28, and takes the same d() or EmptyCreationExtras.INSTANCE path.
            default:
                p0_2 owner15 = (p0_2) ((Lazy) this.lazy).getValue();
                l_2 extrasOwner15 = owner15 instanceof l_2 ? (l_2) owner15 : null;
                return extrasOwner15 != null ? extrasOwner15.d() : EmptyCreationExtras.INSTANCE;
        }
    }
}
