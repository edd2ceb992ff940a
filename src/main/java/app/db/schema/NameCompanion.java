/*
 * Hands out the single NameSerializer instance that encodes and decodes Name.
 */
package app.db.schema;

public final class NameCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return NameSerializer.INSTANCE;
    }
}
