/*
 * Encodes a LogMsg as a two-element structure, with time as a long at index 0 and msg as a string
 * at index 1. It decodes by reading elements in whatever order the decoder reports them. The
 * descriptor built in the static block fixes those indices, and serialize, deserialize and
 * childSerializers all rely on the same order. Adding or reordering an element therefore means
 * changing all three together.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class LogMsgSerializer implements GeneratedSerializer {
   public static final LogMsgSerializer INSTANCE = new LogMsgSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Both elements are added as non-optional, which matches LogMsg's constructor rejecting
      // input where either one is missing.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.daakledger.android.exts.LogMsg", INSTANCE, 2);
      desc.addElement("time", false);
      desc.addElement("msg", false);
      descriptor = desc;
   }

   @Override
   public KSerializer[] childSerializers() {
      return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public LogMsg deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = this.getDescriptor();
      // The loop runs until the decoder returns DECODE_DONE; reading only serves as the exit flag.
      int reading = 1;
      long time = 0;
      CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
      String msg = null;
      int i = 0;
      while (reading != 0) {
         int elementIndex = beginStructure.decodeElementIndex(descriptor);
         switch (elementIndex) {
            case CompositeDecoder.DECODE_DONE:
               reading = 0;
               break;
            case 0:
               time = beginStructure.decodeLongElement(descriptor, 0);
               // i records which fields arrived, 1 for time and 2 for msg; LogMsg requires both
               // bits, that is i == 3.
               i |= 1;
               break;
            case 1:
               String msgTmp = beginStructure.decodeStringElement(this.getDescriptor(), 1);
               msg = msgTmp;
               i |= 2;
               break;
            default:
               // Any index beyond the two declared elements aborts decoding.
               throw new UnknownFieldException(elementIndex);
         }
      }
      beginStructure.endStructure(descriptor);
      // If msg was absent it is still null here, but the constructor throws before such an object
      // is returned.
      return new LogMsg(i, time, msg);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object obj) {
      LogMsg value = (LogMsg) obj;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      output.encodeLongElement(descriptor, 0, value.time);
      output.encodeStringElement(descriptor, 1, value.msg);
      output.endStructure(descriptor);
   }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
