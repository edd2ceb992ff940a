/*
 * Returns the shared CreditCardSerializer instance for the card settings type.
 */
package app.account;

public final class CreditCardCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CreditCardSerializer.INSTANCE;
    }
}
