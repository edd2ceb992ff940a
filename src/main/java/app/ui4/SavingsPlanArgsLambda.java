/*
 * Writes the plan's id into the given Bundle under key_save_money_plan_id; both kinds do exactly
 * the same.
 */
package app.ui4;

import android.os.Bundle;

import j6.Unit;
import k3.PlanModel;
import x6.Function1;
import y6.Intrinsics;

public final class SavingsPlanArgsLambda implements Function1 {

    public final int kind;

    public final PlanModel planModel;

    /**
     * Argument order is plan then kind; the id is read when invoke runs.
     */
    public SavingsPlanArgsLambda(PlanModel planModel, int i) {
        this.kind = i;
        this.planModel = planModel;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                Bundle it2 = (Bundle) it;
                Intrinsics.checkNotNullParameter(it2, "it");
                it2.putLong("key_save_money_plan_id", this.planModel.id);
                return Unit.INSTANCE;
            // Every kind but 0 lands here, with the same result.
            default:
                Bundle it3 = (Bundle) it;
                Intrinsics.checkNotNullParameter(it3, "it");
                it3.putLong("key_save_money_plan_id", this.planModel.id);
                return Unit.INSTANCE;
        }
    }
}
