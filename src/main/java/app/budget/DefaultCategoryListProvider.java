/*
 * Single shared instance whose d() returns the result of FragmentScopeFactory.create() on every
 * call.
 */
package app.budget;

public final class DefaultCategoryListProvider extends y6.l_2 {
    public static final DefaultCategoryListProvider instance;

    static {
        instance = new DefaultCategoryListProvider();
    }

    @Override
    public final Object d() {
        return FragmentScopeFactory.create();
    }
}
