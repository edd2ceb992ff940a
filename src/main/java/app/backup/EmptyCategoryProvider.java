/*
 * Property reference that resolves, through d(), to the data store returned by
 * SecureDataStoreKt.getDataStore().
 */
package app.backup;

public final class EmptyCategoryProvider extends kotlin.jvm.internal.PropertyReference0 {
	public static final EmptyCategoryProvider INSTANCE = new EmptyCategoryProvider();

	@Override
	public final Object d() {
		return SecureDataStoreKt.getDataStore();
	}
}
