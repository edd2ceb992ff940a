package app.db.schema;

public final class NameCompanion {
    /**
     * Always returns the single shared NameSerializer.INSTANCE.
     */
    public final L6.a_2 serializer() {
        return NameSerializer.INSTANCE;
    }
}
