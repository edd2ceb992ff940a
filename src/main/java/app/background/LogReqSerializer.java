/*
 * Encodes a LogReq as a two-element structure, with the uid string at index 0 and the msgs list at
 * index 1. It decodes by reading elements in whatever order the decoder yields them. The list is
 * handled by the ArrayListSerializer stored in LogReq.childSerializers, which uses
 * LogMsgSerializer for each entry. A request is therefore written as an id followed by a list of
 * time and message pairs.
 */
package app.background;



import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class LogReqSerializer implements GeneratedSerializer {
   public static final LogReqSerializer INSTANCE = new LogReqSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Both elements are added as non-optional; if either is missing, LogReq's constructor
      // throws.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.daakledger.android.exts.LogReq", INSTANCE, 2);
      desc.addElement("uid", false);
      desc.addElement("msgs", false);
      descriptor = desc;
   }

   @Override
   public KSerializer[] childSerializers() {
      // Index 0 uses StringSerializer here because the shared array leaves that slot null.
      return new KSerializer[]{StringSerializer.INSTANCE, LogReq.childSerializers[1]};
   }

   @Override
   public LogReq deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = this.getDescriptor();
      int reading = 1;
      String uid = null;
      KSerializer[] serializers = LogReq.childSerializers;
      int i = 0;
      CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
      List msgs = null;

      while (reading != 0) {
         int elementIndex = beginStructure.decodeElementIndex(descriptor);
         switch (elementIndex) {
            case CompositeDecoder.DECODE_DONE:
               reading = 0;
               break;
            case 0:
               uid = beginStructure.decodeStringElement(this.getDescriptor(), 0);
               i |= 1;
               break;
            case 1:
               // Passes the current msgs value as the previous value; it is null unless this
               // element was already read earlier in the same structure.
               List msgsTmp = beginStructure.decodeSerializableElement(this.getDescriptor(), 1, serializers[1], msgs);
               msgs = msgsTmp;
               // Same bit scheme as LogMsg: 1 for uid and 2 for msgs, and both are required.
               i |= 2;
               break;
            default:
               // Any index other than 0 or 1 stops decoding with an error.
               throw new UnknownFieldException(elementIndex);
         }
      }
      beginStructure.endStructure(descriptor);
      return new LogReq(i, uid, msgs);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object obj) {
      LogReq value = (LogReq) obj;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      output.encodeStringElement(descriptor, 0, value.uid);
      // Uses the same list serializer as decoding, so each entry goes through LogMsgSerializer.
      output.encodeSerializableElement(descriptor, 1, LogReq.childSerializers[1], value.msgs);
      output.endStructure(descriptor);
   }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
