/*
 * Single shared instance whose d(), like DefaultCategoryListProvider's, returns
 * FragmentScopeFactory.create() on every call.
 */
package app.budget;

public final class DefaultSecondCategoryListProvider extends y6.l_2 {
    public static final DefaultSecondCategoryListProvider instance;

    static {
        instance = new DefaultSecondCategoryListProvider();
    }

    @Override
    public final Object d() {
        return FragmentScopeFactory.create();
    }
}
