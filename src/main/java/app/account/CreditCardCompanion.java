package app.account;

public final class CreditCardCompanion {
    /**
     * Returns the shared INSTANCE, so every call yields the same serializer object.
     */
    public final L6.a_2 serializer() {
        return CreditCardSerializer.INSTANCE;
    }
}
