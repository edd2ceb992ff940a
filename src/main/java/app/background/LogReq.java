/*
 * Serializable request holding an id string and a list of LogMsg entries, with value equality and
 * hash over both fields and an empty toString. The static childSerializers array supplies the list
 * serializer that LogReqSerializer uses for the msgs element. The uid slot is left null, so the
 * serializer uses StringSerializer for it directly.
 */
package app.background;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.ArrayList;
import java.util.List;

public final class LogReq {

   public final String uid;
   public final List msgs;
   public static final LogReqCompanion Companion;
   public static final KSerializer[] childSerializers;

   /**
    * Deserializer constructor: both bits of seen0 (1 for uid, 2 for msgs) must be set, or a
    * missing-field error is thrown.
    */
   public LogReq(int seen0, String uid, List msgs) {
      super();
      if (3 != (seen0 & 0x3)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 3, LogReqSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.uid = uid;
      this.msgs = msgs;
   }

   @Override
   public String toString() {
      return "";
   }

   @Override
   public int hashCode() {
      int result = this.uid.hashCode();
      result = result * 31 + this.msgs.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LogReq)) {
         return false;
      } else {
         LogReq that = (LogReq)other;
         if (!Intrinsics.areEqual(this.uid, that.uid)) {
            return false;
         } else {
            if (!Intrinsics.areEqual(this.msgs, that.msgs)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   static {
      // only the list field needs its own element serializer
      ArrayListSerializer msgsSerializer = new ArrayListSerializer(LogMsgSerializer.INSTANCE);
      // Index 1 must hold the list serializer, because LogReqSerializer reads that slot for
      // encoding, decoding and childSerializers.
      childSerializers = new KSerializer[]{null, msgsSerializer};
      Companion = new LogReqCompanion();
   }

   /**
    * Takes an ArrayList, the type the ArrayListSerializer in childSerializers produces and writes.
    */
   public LogReq(String uid, ArrayList msgs) {
      super();
      this.uid = uid;
      this.msgs = msgs;
   }
}
