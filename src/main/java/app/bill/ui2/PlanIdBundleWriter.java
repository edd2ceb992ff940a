/*
 * Writes the id of a SavingGoal into a Bundle under key_save_money_plan_id, for use as a Kotlin
 * Function1 that takes the Bundle. Both kinds write the same key and value.
 */
package app.bill.ui2;

import android.os.Bundle;

import app.account.SavingGoal;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

// 将计划 id 写入 Bundle
public final class PlanIdBundleWriter implements Function1 {
    public final SavingGoal plan;
    public final int kind;

    public PlanIdBundleWriter(SavingGoal plan, int kind) {
        this.kind = kind;
        this.plan = plan;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (kind) {
            case 0:
            {
                //计划 id
                Bundle bundle = (Bundle) arg0;
                Intrinsics.checkNotNullParameter(bundle, "it");
                // putLong replaces any earlier value under this key, so repeated calls leave one
                // id.
                bundle.putLong("key_save_money_plan_id", this.plan.id);
                return Unit.INSTANCE;
            }
            default:
            {
                //计划 id
                Bundle bundle = (Bundle) arg0;
                Intrinsics.checkNotNullParameter(bundle, "it");
                bundle.putLong("key_save_money_plan_id", this.plan.id);
                return Unit.INSTANCE;
            }
        }

    }
}
