/*
 * Hands out the shared TagSecCategoryUiStateSerializer instance, the same one used for the
 * secCategories list entries.
 */
package app.ledger.state;

public final class TagSecCategoryUiStateCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return TagSecCategoryUiStateSerializer.INSTANCE;
    }
}
