/*
 * Returns the shared WxPrepayRespSerializer instance for WxPrepayResp.
 */
package app.data.net;

import kotlinx.serialization.KSerializer;

public final class WxPrepayRespCompanion {
    public final KSerializer serializer() {
        return WxPrepayRespSerializer.INSTANCE;
    }
}
