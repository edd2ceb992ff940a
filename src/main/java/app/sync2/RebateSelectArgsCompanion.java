package app.sync2;

public final class RebateSelectArgsCompanion {
    /**
     * Always returns the shared serializer singleton.
     */
    public final L6.KSerializer serializer() {
        return RebateSelectArgsSerializer.INSTANCE;
    }
}
