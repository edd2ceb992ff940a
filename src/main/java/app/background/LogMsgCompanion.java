/*
 * Gives access to the single LogMsgSerializer instance that encodes and decodes LogMsg.
 */
package app.background;

import kotlinx.serialization.KSerializer;

public final class LogMsgCompanion {
   public final KSerializer serializer() {
      return LogMsgSerializer.INSTANCE;
   }
}
