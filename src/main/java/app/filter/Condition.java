/*
 * Contract for a condition: a type code and a match test on a ConditionInput.
 */
package app.filter;

import node.ConditionInput;

public interface Condition {
    int getConditionType();

    boolean matches(ConditionInput conditionInput);
}
