package app.backup;

/**
 * d fetches the data store only when called, not when INSTANCE is created.
 */
public final class EmptyBudgetProvider extends t6.k_2 {
	public static final EmptyBudgetProvider INSTANCE = new EmptyBudgetProvider();

	@Override
	public final Object d() {
		return DataStoreKt.getDataStore();
	}
}
