package app.sync;

import kotlin.Lazy;

/**
 * categoryDao comes from SeedDataSupplier id 5 and is resolved only on first access.
 */
public final class DefaultCategories {
    public static final DefaultCategories INSTANCE = new DefaultCategories();
    // Lazily resolved DAO from the app database
    public static final Lazy categoryDao = O1.a_2.m(new SeedDataSupplier(5));
}
