/*
 * Exposes the shared DSBillSerializer singleton through a serializer() accessor.
 */
package app.datashare;

import kotlinx.serialization.KSerializer;

public final class DSBillSerializerProvider {
    public final KSerializer serializer() {
        return DSBillSerializer.INSTANCE;
    }
}
