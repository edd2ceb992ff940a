/*
 * Lazy supplier that holds a fragment and a lazy owner and returns one object each time invoke
 * runs. Every caseIndex runs the same steps: it reads the lazy owner, and if that owner implements
 * l_2 with a non-null c() result, it returns that result, otherwise it returns the fragment's c().
 * caseIndex therefore does not change the result, and any int, including negative values or values
 * above 11, behaves the same. AmountInputFragment builds one with index 9.
 */
package app.ui5;

// Each case prefers the owner's default factory and falls back to the fragment's own.
public final class ViewModelStoreLookup extends y6.j_2 implements x6.a_2 {
    /**
     * Selects a switch branch, but every branch, including the default, has the same body.
     */
    public final int caseIndex;
    public final BaseFragment fragment;
    /**
     * Stored as Object and cast back to the lazy type at each use in invoke.
     */
    public final Object ownerLazy;

    public ViewModelStoreLookup(BaseFragment baseFragment, j6.c_2 lazy, int i) {
        super(0);
        this.caseIndex = i;
        this.fragment = baseFragment;
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                // Reading the lazy value here means the owner is not looked up until the supplier
                // is first invoked.
                androidx.lifecycle.p0_2 owner = (androidx.lifecycle.p0_2) ((j6.c_2) this.ownerLazy).getValue();
                // An owner that does not implement l_2 becomes null here and goes straight to the
                // fragment fallback.
                androidx.lifecycle.l_2 factoryOwner = owner instanceof androidx.lifecycle.l_2 ? (androidx.lifecycle.l_2) owner : null;
                if (factoryOwner != null) {
                    androidx.lifecycle.l0_2 factory = factoryOwner.c();
                    // An owner that implements l_2 but returns null from c() also falls through to
                    // the fragment.
                    if (factory != null) {
                        return factory;
                    }
                }
                // The fallback reads the fragment given to the constructor, not the lazy owner, so
                // it works whatever type the owner has.
                return this.fragment.c();
            }
            // Same steps as case 0, so swapping index 0 for 1 gives the same result.
            case 1: {
                androidx.lifecycle.p0_2 owner = (androidx.lifecycle.p0_2) ((j6.c_2) this.ownerLazy).getValue();
                androidx.lifecycle.l_2 factoryOwner = owner instanceof androidx.lifecycle.l_2 ? (androidx.lifecycle.l_2) owner : null;
                if (factoryOwner != null) {
                    androidx.lifecycle.l0_2 factory = factoryOwner.c();
                    if (factory != null) {
                        return factory;
                    }
                }
                return this.fragment.c();
            }
            case 2: {
                androidx.lifecycle.p0_2 owner = (androidx.lifecycle.p0_2) ((j6.c_2) this.ownerLazy).getValue();
                androidx.lifecycle.l_2 factoryOwner = owner instanceof androidx.lifecycle.l_2 ? (androidx.lifecycle.l_2) owner : null;
                if (factoryOwner != null) {
                    androidx.lifecycle.l0_2 factory = factoryOwner.c();
                    if (factory != null) {
                        return factory;
                    }
                }
                return this.fragment.c();
            }
            case 3: {
                androidx.lifecycle.p0_2 owner = (androidx.lifecycle.p0_2) ((j6.c_2) this.ownerLazy).getValue();
                androidx.lifecycle.l_2 factoryOwner = owner instanceof androidx.lifecycle.l_2 ? (androidx.lifecycle.l_2) owner : null;
                if (factoryOwner != null) {
                    androidx.lifecycle.l0_2 factory = factoryOwner.c();
                    if (factory != null) {
                        return factory;
                    }
                }
                return this.fragment.c();
            }
            case 4: {
                androidx.lifecycle.p0_2 owner = (androidx.lifecycle.p0_2) ((j6.c_2) this.ownerLazy).getValue();
                androidx.lifecycle.l_2 factoryOwner = owner instanceof androidx.lifecycle.l_2 ? (androidx.lifecycle.l_2) owner : null;
                if (factoryOwner != null) {
                    androidx.lifecycle.l0_2 factory = factoryOwner.c();
                    if (factory != null) {
                        return factory;
                    }
                }
                return this.fragment.c();
            }
            case 5: {
                androidx.lifecycle.p0_2 owner = (androidx.lifecycle.p0_2) ((j6.c_2) this.ownerLazy).getValue();
                androidx.lifecycle.l_2 factoryOwner = owner instanceof androidx.lifecycle.l_2 ? (androidx.lifecycle.l_2) owner : null;
                if (factoryOwner != null) {
                    androidx.lifecycle.l0_2 factory = factoryOwner.c();
                    if (factory != null) {
                        return factory;
                    }
                }
                return this.fragment.c();
            }
            case 6: {
                androidx.lifecycle.p0_2 owner = (androidx.lifecycle.p0_2) ((j6.c_2) this.ownerLazy).getValue();
                androidx.lifecycle.l_2 factoryOwner = owner instanceof androidx.lifecycle.l_2 ? (androidx.lifecycle.l_2) owner : null;
                if (factoryOwner != null) {
                    androidx.lifecycle.l0_2 factory = factoryOwner.c();
                    if (factory != null) {
                        return factory;
                    }
                }
                return this.fragment.c();
            }
            case 7: {
                androidx.lifecycle.p0_2 owner = (androidx.lifecycle.p0_2) ((j6.c_2) this.ownerLazy).getValue();
                androidx.lifecycle.l_2 factoryOwner = owner instanceof androidx.lifecycle.l_2 ? (androidx.lifecycle.l_2) owner : null;
                if (factoryOwner != null) {
                    androidx.lifecycle.l0_2 factory = factoryOwner.c();
                    if (factory != null) {
                        return factory;
                    }
                }
                return this.fragment.c();
            }
            case 8: {
                androidx.lifecycle.p0_2 owner = (androidx.lifecycle.p0_2) ((j6.c_2) this.ownerLazy).getValue();
                androidx.lifecycle.l_2 factoryOwner = owner instanceof androidx.lifecycle.l_2 ? (androidx.lifecycle.l_2) owner : null;
                if (factoryOwner != null) {
                    androidx.lifecycle.l0_2 factory = factoryOwner.c();
                    if (factory != null) {
                        return factory;
                    }
                }
                return this.fragment.c();
            }
            // The branch AmountInputFragment reaches with index 9; it behaves exactly like case 0.
            case 9: {
                androidx.lifecycle.p0_2 owner = (androidx.lifecycle.p0_2) ((j6.c_2) this.ownerLazy).getValue();
                androidx.lifecycle.l_2 factoryOwner = owner instanceof androidx.lifecycle.l_2 ? (androidx.lifecycle.l_2) owner : null;
                if (factoryOwner != null) {
                    androidx.lifecycle.l0_2 factory = factoryOwner.c();
                    if (factory != null) {
                        return factory;
                    }
                }
                return this.fragment.c();
            }
            case 10: {
                androidx.lifecycle.p0_2 owner = (androidx.lifecycle.p0_2) ((j6.c_2) this.ownerLazy).getValue();
                androidx.lifecycle.l_2 factoryOwner = owner instanceof androidx.lifecycle.l_2 ? (androidx.lifecycle.l_2) owner : null;
                if (factoryOwner != null) {
                    androidx.lifecycle.l0_2 factory = factoryOwner.c();
                    if (factory != null) {
                        return factory;
                    }
                }
                return this.fragment.c();
            }
            case 11: {
                androidx.lifecycle.p0_2 owner = (androidx.lifecycle.p0_2) ((j6.c_2) this.ownerLazy).getValue();
                androidx.lifecycle.l_2 factoryOwner = owner instanceof androidx.lifecycle.l_2 ? (androidx.lifecycle.l_2) owner : null;
                if (factoryOwner != null) {
                    androidx.lifecycle.l0_2 factory = factoryOwner.c();
                    if (factory != null) {
                        return factory;
                    }
                }
                return this.fragment.c();
            }
            // Covers every index above 11 and every negative index, with the same owner-first,
            // fragment-second order as the numbered cases.
            default: {
                androidx.lifecycle.p0_2 owner = (androidx.lifecycle.p0_2) ((j6.c_2) this.ownerLazy).getValue();
                androidx.lifecycle.l_2 factoryOwner = owner instanceof androidx.lifecycle.l_2 ? (androidx.lifecycle.l_2) owner : null;
                if (factoryOwner != null) {
                    androidx.lifecycle.l0_2 factory = factoryOwner.c();
                    if (factory != null) {
                        return factory;
                    }
                }
                return this.fragment.c();
            }
        }
    }
}
