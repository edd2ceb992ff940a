/*
 * Returns the shared ZfbPrepayRespSerializer instance for ZfbPrepayResp.
 */
package app.data.net;

import kotlinx.serialization.KSerializer;

public final class ZfbPrepayRespCompanion {
    public final KSerializer serializer() {
        return ZfbPrepayRespSerializer.INSTANCE;
    }
}
