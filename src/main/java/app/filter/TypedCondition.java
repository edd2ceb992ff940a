/*
 * Wraps a Condition under a type code given at construction, while matching and toString go to the
 * wrapped condition.
 */
package app.filter;

import node.ConditionInput;

import helpers.EnumUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TypedCondition implements Condition {
    public final int conditionType;
    public final Condition condition;

    public TypedCondition(int i10, Condition condition) {
        // EnumUtils.checkType validates the code before anything is stored.
        EnumUtils.checkType(i10, "conditionType");
        Intrinsics.checkNotNullParameter(condition, "condition");
        this.conditionType = i10;
        this.condition = condition;
    }

    @Override
    public int getConditionType() {
        return this.conditionType;
    }

    @Override
    public boolean matches(ConditionInput conditionInput) {
        return this.condition.matches(conditionInput);
    }

    @Override
    public String toString() {
        return this.condition.toString();
    }
}
