package app.backup;

/**
 * BudgetSummary's companion: hands out the one shared serializer.
 */
public final class BudgetSummaryCompanion {
	public final kotlinx.serialization.KSerializer serializer() {
		return BudgetSummarySerializer.INSTANCE;
	}
}
