/*
 * Converts BaseCategoryEditResult to and from kotlinx.serialization's encoder and decoder through
 * one shared descriptor of eight optional elements. Writing skips any field that still holds its
 * default, unless the format asks for defaults. Reading collects fields in any order, records each
 * one as a bit, and gives the bits to the mask constructor so that skipped fields come back as
 * defaults. Element index, child serializer, decode case and mask bit must all stay in the same
 * order.
 */
package app.bill2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class BaseCategoryEditResultSerializer implements GeneratedSerializer {

  public static final BaseCategoryEditResultSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  static {
    BaseCategoryEditResultSerializer serializer = new BaseCategoryEditResultSerializer();
    INSTANCE = serializer;
    // Eight elements, each added as optional so a decoder accepts input that leaves any of them
    // out; their indices 0 to 7 match bits 1 to 128 of the mask constructor.
    PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.daakledger.android.ui.state.BaseCategoryEditResult", serializer, 8);
    generatedDescriptor.addElement("newName", true);
    generatedDescriptor.addElement("initEmptyCategories", true);
    generatedDescriptor.addElement("tagFstId", true);
    generatedDescriptor.addElement("tagSecId", true);
    generatedDescriptor.addElement("ledgerId", true);
    generatedDescriptor.addElement("billFstCategory", true);
    generatedDescriptor.addElement("billSecCategory", true);
    generatedDescriptor.addElement("icResKey", true);
    descriptor = generatedDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // One serializer per element index: String for 0, 2, 3, 5, 6 and 7, Boolean for 1 and Long for
    // 4.
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    return new KSerializer[]{stringSerializer, BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer};
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    BaseCategoryEditResult value = (BaseCategoryEditResult) obj;
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(value, "value");
    SerialDescriptor descriptor = BaseCategoryEditResultSerializer.descriptor;
    CompositeEncoder output = encoder.beginStructure(descriptor);
    // Each element is written when the format wants defaults encoded, or when the value differs
    // from the default the mask constructor would restore, so omitting it loses nothing.
    boolean init = output.shouldEncodeElementDefault(descriptor, 0);
    String newName = value.newName;
    if(init || !Intrinsics.areEqual(newName, "")) {
      output.encodeStringElement(descriptor, 0, newName);
    }

    init = output.shouldEncodeElementDefault(descriptor, 1);
    boolean initEmptyCategories = value.initEmptyCategories;
    // False is the default here, so only true is written unless defaults are forced.
    if(init || initEmptyCategories) {
      output.encodeBooleanElement(descriptor, 1, initEmptyCategories);
    }

    if(output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.tagFstId, "")) {
      output.encodeStringElement(descriptor, 2, value.tagFstId);
    }

    if(output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(value.tagSecId, "")) {
      output.encodeStringElement(descriptor, 3, value.tagSecId);
    }

    // The ledger id default is 0, so a zero id is left out.
    if(output.shouldEncodeElementDefault(descriptor, 4) || value.ledgerId != 0L) {
      output.encodeLongElement(descriptor, 4, value.ledgerId);
    }

    if(output.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(value.billFstCategory, "")) {
      output.encodeStringElement(descriptor, 5, value.billFstCategory);
    }

    if(output.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(value.billSecCategory, "")) {
      output.encodeStringElement(descriptor, 6, value.billSecCategory);
    }

    if(output.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(value.icResKey, "")) {
      output.encodeStringElement(descriptor, 7, value.icResKey);
    }

    output.endStructure(descriptor);
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    SerialDescriptor descriptor = BaseCategoryEditResultSerializer.descriptor;
    CompositeDecoder input = decoder.beginStructure(descriptor);
    // Locals start as null, false or 0. A string left null is never used, because its bit stays
    // clear and the constructor substitutes the empty string.
    long tmpLong = 0;
    int running = 1;
    int tmpInt = 0;
    boolean tmpBool = false;
    String newName = null;
    String tagFstId = null;
    String tagSecId = null;
    String billCategory = null;
    String billSecCategory = null;
    String icResKey = null;
    while(running != 0) {
      // Indices arrive in whatever order the format reports them; if one repeats, the later value
      // overwrites the earlier one and the bit is simply set again.
      int index = input.decodeElementIndex(descriptor);
      switch (index) {
        case CompositeDecoder.DECODE_DONE: {
          running = 0;
          continue;
        }
        case 0: {
          newName = input.decodeStringElement(descriptor, 0);
          tmpInt |= 1;
          continue;
        }
        case 1: {
          tmpBool = input.decodeBooleanElement(descriptor, 1);
          tmpInt |= 2;
          continue;
        }
        case 2: {
          tagFstId = input.decodeStringElement(descriptor, 2);
          tmpInt |= 4;
          continue;
        }
        case 3: {
          tagSecId = input.decodeStringElement(descriptor, 3);
          tmpInt |= 8;
          continue;
        }
        case 4: {
          tmpLong = input.decodeLongElement(descriptor, 4);
          tmpInt |= 16;
          continue;
        }
        case 5: {
          billCategory = input.decodeStringElement(descriptor, 5);
          tmpInt |= 32;
          continue;
        }
        case 6: {
          billSecCategory = input.decodeStringElement(descriptor, 6);
          tmpInt |= 64;
          continue;
        }
        case 7: {
          icResKey = input.decodeStringElement(descriptor, 7);
          tmpInt |= 128;
          continue;
        }
        default: {
          // Any index other than DECODE_DONE or 0 to 7 aborts decoding with UnknownFieldException.
          throw new UnknownFieldException(index);
        }
      }
    }

    input.endStructure(descriptor);
    // Example: input holding only newName and ledgerId yields mask 1 | 16 = 17, so the result
    // keeps those two values and empties the rest.
    return new BaseCategoryEditResult(tmpInt, newName, tmpBool, tagFstId, tagSecId, tmpLong, billCategory, billSecCategory, icResKey);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Uses the library's default, as this type declares no type parameters.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
