/*
 * Returns the shared OtherMoneySerializer instance as OtherMoney's kotlinx.serialization
 * serializer.
 */
package app.account;

import kotlinx.serialization.KSerializer;

public final class OtherMoneyCompanion {

    public final KSerializer serializer() {
        return OtherMoneySerializer.INSTANCE;
    }
}
