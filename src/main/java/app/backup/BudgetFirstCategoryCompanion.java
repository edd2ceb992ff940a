/*
 * Returns the shared serializer instance for BudgetFirstCategory.
 */
package app.backup;

public final class BudgetFirstCategoryCompanion {
	public final kotlinx.serialization.KSerializer serializer() {
		return BudgetFirstCategorySerializer.INSTANCE;
	}
}
