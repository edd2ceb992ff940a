/*
 * Returns the shared LiteInstallmentSerializer instance as the class's kotlinx.serialization
 * serializer.
 */
package app.account;

import kotlinx.serialization.KSerializer;

public final class LiteInstallmentCompanion {

    public final KSerializer serializer() {
        return LiteInstallmentSerializer.INSTANCE;
    }
}
