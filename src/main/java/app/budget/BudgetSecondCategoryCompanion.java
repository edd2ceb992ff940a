/*
 * Returns the shared BudgetSecondCategorySerializer instance for BudgetSecondCategory.
 */
package app.budget;

public final class BudgetSecondCategoryCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return BudgetSecondCategorySerializer.instance;
    }
}
