package app.ui;

import app.ui2.VerifyStepActivity;

/**
 * Kind 0 returns c(), kind 1 returns e(), and any other kind value returns d() of the activity.
 */
public final class ReadonlyDdAccessor extends y6.j_2 implements x6.a_2 {
    public final int kind;
    public final VerifyStepActivity activity;

    public ReadonlyDdAccessor(VerifyStepActivity verifyStepActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = verifyStepActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.c();
            case 1:
                return this.activity.e();
            default:
                return this.activity.d();
        }
    }
}
