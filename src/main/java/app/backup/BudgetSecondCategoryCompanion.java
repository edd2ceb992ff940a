/*
 * Returns the shared serializer instance for BudgetSecondCategory.
 */
package app.backup;

public final class BudgetSecondCategoryCompanion {
	public final kotlinx.serialization.KSerializer serializer() {
		return BudgetSecondCategorySerializer.INSTANCE;
	}
}
