/*
 * Gives access to the single LogReqSerializer instance that encodes and decodes LogReq.
 */
package app.background;

import kotlinx.serialization.KSerializer;

public final class LogReqCompanion {
   public final KSerializer serializer() {
      return LogReqSerializer.INSTANCE;
   }
}
