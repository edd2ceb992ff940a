/*
 * Returns the shared ProductRespSerializer instance for ProductResp.
 */
package app.data.net;

import kotlinx.serialization.KSerializer;

public final class ProductRespCompanion {
    public final KSerializer serializer() {
        return ProductRespSerializer.INSTANCE;
    }
}
