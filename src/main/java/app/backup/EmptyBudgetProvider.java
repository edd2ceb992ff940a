/*
 * Property reference whose d() returns the data store from SecureDataStoreKt.getDataStore().
 */
package app.backup;

public final class EmptyBudgetProvider extends kotlin.jvm.internal.PropertyReference0 {
	public static final EmptyBudgetProvider INSTANCE = new EmptyBudgetProvider();

	@Override
	public final Object d() {
		return SecureDataStoreKt.getDataStore();
	}
}
