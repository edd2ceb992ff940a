/*
 * Returns one of two values taken from the object held in storeLazy, chosen by kind. Even kinds 0
 * through 28 return that object's e(). Odd kinds 1 through 27 and every unlisted kind return d()
 * when the object is also an androidx.lifecycle.l_2, and A0.a_2.b otherwise. Unlisted kinds
 * include negatives and anything above 28. The lazy is read again on every invoke.
 */
package app.ui4;

public final class StoreOwnerSupplier extends y6.j_2 implements x6.a_2 {
    /**
     * Only parity matters for kinds 0 through 28. For example, kinds 4 and 28 behave identically,
     * and so do kinds 7 and 29, the latter through default.
     */
    public final int kind;
    /**
     * Declared as Object, but the constructor only ever assigns a j6.c_2, so each branch's cast
     * back to j6.c_2 holds.
     */
    public final Object storeLazy;

    public StoreOwnerSupplier(j6.c_2 lazy, int i) {
        super(0);
        this.kind = i;
        this.storeLazy = lazy;
    }

    @Override
    public final Object invoke() {
        Object defaultViewModelCreationExtras;
        switch (this.kind) {
            case 0:
                // The held value is cast to androidx.lifecycle.p0_2 before e() is called, so an
                // object of another type fails here with ClassCastException.
                return ((androidx.lifecycle.p0_2) ((j6.c_2) this.storeLazy).getValue()).e();
            case 1: {
                androidx.lifecycle.p0_2 owner = (androidx.lifecycle.p0_2) ((j6.c_2) this.storeLazy).getValue();
                // The instanceof test picks d() when the owner is also an l_2. Otherwise the
                // shared A0.a_2.b is returned as it stands.
                androidx.lifecycle.l_2 extrasOwner = owner instanceof androidx.lifecycle.l_2 ? (androidx.lifecycle.l_2) owner : null;
                if (extrasOwner != null) {
                    defaultViewModelCreationExtras = extrasOwner.d();
                } else {
                    defaultViewModelCreationExtras = A0.a_2.b;
                }
                return defaultViewModelCreationExtras;
            }
            case 2:
                return ((androidx.lifecycle.p0_2) ((j6.c_2) this.storeLazy).getValue()).e();
            case 3: {
                androidx.lifecycle.p0_2 owner = (androidx.lifecycle.p0_2) ((j6.c_2) this.storeLazy).getValue();
                androidx.lifecycle.l_2 extrasOwner = owner instanceof androidx.lifecycle.l_2 ? (androidx.lifecycle.l_2) owner : null;
                if (extrasOwner != null) {
                    defaultViewModelCreationExtras = extrasOwner.d();
                } else {
                    defaultViewModelCreationExtras = A0.a_2.b;
                }
                return defaultViewModelCreationExtras;
            }
            // Same as kind 0. The switch repeats this pair of branches, even then odd, for every
            // kind up to 28.
            case 4:
                return ((androidx.lifecycle.p0_2) ((j6.c_2) this.storeLazy).getValue()).e();
            case 5: {
                androidx.lifecycle.p0_2 owner = (androidx.lifecycle.p0_2) ((j6.c_2) this.storeLazy).getValue();
                androidx.lifecycle.l_2 extrasOwner = owner instanceof androidx.lifecycle.l_2 ? (androidx.lifecycle.l_2) owner : null;
                if (extrasOwner != null) {
                    defaultViewModelCreationExtras = extrasOwner.d();
                } else {
                    defaultViewModelCreationExtras = A0.a_2.b;
                }
                return defaultViewModelCreationExtras;
            }
            case 6:
                return ((androidx.lifecycle.p0_2) ((j6.c_2) this.storeLazy).getValue()).e();
            case 7: {
                androidx.lifecycle.p0_2 owner = (androidx.lifecycle.p0_2) ((j6.c_2) this.storeLazy).getValue();
                androidx.lifecycle.l_2 extrasOwner = owner instanceof androidx.lifecycle.l_2 ? (androidx.lifecycle.l_2) owner : null;
                if (extrasOwner != null) {
                    defaultViewModelCreationExtras = extrasOwner.d();
                } else {
                    defaultViewModelCreationExtras = A0.a_2.b;
                }
                return defaultViewModelCreationExtras;
            }
            case 8:
                return ((androidx.lifecycle.p0_2) ((j6.c_2) this.storeLazy).getValue()).e();
            case 9: {
                androidx.lifecycle.p0_2 owner = (androidx.lifecycle.p0_2) ((j6.c_2) this.storeLazy).getValue();
                androidx.lifecycle.l_2 extrasOwner = owner instanceof androidx.lifecycle.l_2 ? (androidx.lifecycle.l_2) owner : null;
                if (extrasOwner != null) {
                    defaultViewModelCreationExtras = extrasOwner.d();
                } else {
                    defaultViewModelCreationExtras = A0.a_2.b;
                }
                return defaultViewModelCreationExtras;
            }
            case 10:
                return ((androidx.lifecycle.p0_2) ((j6.c_2) this.storeLazy).getValue()).e();
            case 11: {
                androidx.lifecycle.p0_2 owner = (androidx.lifecycle.p0_2) ((j6.c_2) this.storeLazy).getValue();
                androidx.lifecycle.l_2 extrasOwner = owner instanceof androidx.lifecycle.l_2 ? (androidx.lifecycle.l_2) owner : null;
                if (extrasOwner != null) {
                    defaultViewModelCreationExtras = extrasOwner.d();
                } else {
                    defaultViewModelCreationExtras = A0.a_2.b;
                }
                return defaultViewModelCreationExtras;
            }
            case 12:
                return ((androidx.lifecycle.p0_2) ((j6.c_2) this.storeLazy).getValue()).e();
            case 13: {
                androidx.lifecycle.p0_2 owner = (androidx.lifecycle.p0_2) ((j6.c_2) this.storeLazy).getValue();
                androidx.lifecycle.l_2 extrasOwner = owner instanceof androidx.lifecycle.l_2 ? (androidx.lifecycle.l_2) owner : null;
                if (extrasOwner != null) {
                    defaultViewModelCreationExtras = extrasOwner.d();
                } else {
                    defaultViewModelCreationExtras = A0.a_2.b;
                }
                return defaultViewModelCreationExtras;
            }
            case 14:
                return ((androidx.lifecycle.p0_2) ((j6.c_2) this.storeLazy).getValue()).e();
            case 15: {
                androidx.lifecycle.p0_2 owner = (androidx.lifecycle.p0_2) ((j6.c_2) this.storeLazy).getValue();
                androidx.lifecycle.l_2 extrasOwner = owner instanceof androidx.lifecycle.l_2 ? (androidx.lifecycle.l_2) owner : null;
                if (extrasOwner != null) {
                    defaultViewModelCreationExtras = extrasOwner.d();
                } else {
                    defaultViewModelCreationExtras = A0.a_2.b;
                }
                return defaultViewModelCreationExtras;
            }
            case 16:
                return ((androidx.lifecycle.p0_2) ((j6.c_2) this.storeLazy).getValue()).e();
            case 17: {
                androidx.lifecycle.p0_2 owner = (androidx.lifecycle.p0_2) ((j6.c_2) this.storeLazy).getValue();
                androidx.lifecycle.l_2 extrasOwner = owner instanceof androidx.lifecycle.l_2 ? (androidx.lifecycle.l_2) owner : null;
                if (extrasOwner != null) {
                    defaultViewModelCreationExtras = extrasOwner.d();
                } else {
                    defaultViewModelCreationExtras = A0.a_2.b;
                }
                return defaultViewModelCreationExtras;
            }
            // Even kinds never use the l_2 test or the A0.a_2.b fallback; the result comes
            // straight from e().
            case 18:
                return ((androidx.lifecycle.p0_2) ((j6.c_2) this.storeLazy).getValue()).e();
            case 19: {
                androidx.lifecycle.p0_2 owner = (androidx.lifecycle.p0_2) ((j6.c_2) this.storeLazy).getValue();
                androidx.lifecycle.l_2 extrasOwner = owner instanceof androidx.lifecycle.l_2 ? (androidx.lifecycle.l_2) owner : null;
                if (extrasOwner != null) {
                    defaultViewModelCreationExtras = extrasOwner.d();
                } else {
                    defaultViewModelCreationExtras = A0.a_2.b;
                }
                return defaultViewModelCreationExtras;
            }
            case 20:
                return ((androidx.lifecycle.p0_2) ((j6.c_2) this.storeLazy).getValue()).e();
            case 21: {
                androidx.lifecycle.p0_2 owner = (androidx.lifecycle.p0_2) ((j6.c_2) this.storeLazy).getValue();
                androidx.lifecycle.l_2 extrasOwner = owner instanceof androidx.lifecycle.l_2 ? (androidx.lifecycle.l_2) owner : null;
                if (extrasOwner != null) {
                    defaultViewModelCreationExtras = extrasOwner.d();
                } else {
                    defaultViewModelCreationExtras = A0.a_2.b;
                }
                return defaultViewModelCreationExtras;
            }
            case 22:
                return ((androidx.lifecycle.p0_2) ((j6.c_2) this.storeLazy).getValue()).e();
            case 23: {
                androidx.lifecycle.p0_2 owner = (androidx.lifecycle.p0_2) ((j6.c_2) this.storeLazy).getValue();
                androidx.lifecycle.l_2 extrasOwner = owner instanceof androidx.lifecycle.l_2 ? (androidx.lifecycle.l_2) owner : null;
                if (extrasOwner != null) {
                    defaultViewModelCreationExtras = extrasOwner.d();
                } else {
                    defaultViewModelCreationExtras = A0.a_2.b;
                }
                return defaultViewModelCreationExtras;
            }
            case 24:
                return ((androidx.lifecycle.p0_2) ((j6.c_2) this.storeLazy).getValue()).e();
            case 25: {
                androidx.lifecycle.p0_2 owner = (androidx.lifecycle.p0_2) ((j6.c_2) this.storeLazy).getValue();
                androidx.lifecycle.l_2 extrasOwner = owner instanceof androidx.lifecycle.l_2 ? (androidx.lifecycle.l_2) owner : null;
                if (extrasOwner != null) {
                    defaultViewModelCreationExtras = extrasOwner.d();
                } else {
                    defaultViewModelCreationExtras = A0.a_2.b;
                }
                return defaultViewModelCreationExtras;
            }
            case 26:
                return ((androidx.lifecycle.p0_2) ((j6.c_2) this.storeLazy).getValue()).e();
            case 27: {
                androidx.lifecycle.p0_2 owner = (androidx.lifecycle.p0_2) ((j6.c_2) this.storeLazy).getValue();
                androidx.lifecycle.l_2 extrasOwner = owner instanceof androidx.lifecycle.l_2 ? (androidx.lifecycle.l_2) owner : null;
                if (extrasOwner != null) {
                    defaultViewModelCreationExtras = extrasOwner.d();
                } else {
                    defaultViewModelCreationExtras = A0.a_2.b;
                }
                return defaultViewModelCreationExtras;
            }
            case 28:
                return ((androidx.lifecycle.p0_2) ((j6.c_2) this.storeLazy).getValue()).e();
            // Covers kind 29 and every value outside 0 to 28, including negative kinds, with the
            // same l_2 test as the odd cases.
            default: {
                androidx.lifecycle.p0_2 owner = (androidx.lifecycle.p0_2) ((j6.c_2) this.storeLazy).getValue();
                androidx.lifecycle.l_2 extrasOwner = owner instanceof androidx.lifecycle.l_2 ? (androidx.lifecycle.l_2) owner : null;
                if (extrasOwner != null) {
                    defaultViewModelCreationExtras = extrasOwner.d();
                } else {
                    defaultViewModelCreationExtras = A0.a_2.b;
                }
                return defaultViewModelCreationExtras;
            }
        }
    }
}
