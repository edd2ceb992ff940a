package app.backup;

/**
 * Returns the one shared serializer instance rather than building a new one.
 */
public final class BudgetFirstCategoryCompanion {
	public final L6.a_2 serializer() {
		return BudgetFirstCategorySerializer.INSTANCE;
	}
}
