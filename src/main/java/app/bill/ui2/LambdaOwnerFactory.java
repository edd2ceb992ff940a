package app.bill.ui2;

import kotlin.jvm.functions.Function0;

/**
 * The owner producers of a fragment's view-model delegate (AssetsFragment): kind 17 yields the
 * fragment itself; kind 18 yields what the wrapped producer yields (the fragment, read once
 * through the delegate's lazy holder).
 */
public final class LambdaOwnerFactory implements Function0<Object> {
    public final int kind;
    public final Object target;

    public LambdaOwnerFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 17:
                return this.target;
            case 18:
                return ((Function0<?>) this.target).invoke();
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
