/*
 * Companion hook that returns the shared RebateSelectArgsSerializer instance.
 */
package app.sync2;

public final class RebateSelectArgsCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return RebateSelectArgsSerializer.INSTANCE;
    }
}
