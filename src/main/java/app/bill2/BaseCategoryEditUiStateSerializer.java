/*
 * Converts BaseCategoryEditUiState to and from kotlinx.serialization's encoder and decoder through
 * one shared descriptor of nine optional elements. Writing omits each field that still equals the
 * default the mask constructor would restore, unless the format asks for defaults. Reading gathers
 * elements in any order, sets one bit per element seen, and passes the bits to the mask
 * constructor. The category list goes through the list serializer held by BaseCategoryEditUiState,
 * so both directions use the same instance.
 */
package app.bill2;

import kotlin.collections.EmptyList;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class BaseCategoryEditUiStateSerializer implements GeneratedSerializer {

  public static final BaseCategoryEditUiStateSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  static {
    BaseCategoryEditUiStateSerializer serializer = new BaseCategoryEditUiStateSerializer();
    INSTANCE = serializer;
    // Element indices 0 to 8 line up with mask bits 1 to 256 in the state's mask constructor, with
    // the decode switch below, and with the childSerializers array.
    PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.daakledger.android.ui.state.BaseCategoryEditUiState", serializer, 9);
    generatedDescriptor.addElement("addOrUpdate", true);
    generatedDescriptor.addElement("title", true);
    generatedDescriptor.addElement("icResKey", true);
    generatedDescriptor.addElement("inputName", true);
    generatedDescriptor.addElement("typeTitle", true);
    generatedDescriptor.addElement("categories", true);
    generatedDescriptor.addElement("showCatTabs", true);
    generatedDescriptor.addElement("curTabPosition", true);
    generatedDescriptor.addElement("bottomBtnText", true);
    descriptor = generatedDescriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // Index 5 takes the category list serializer from the state class; every other index maps to a
    // primitive serializer matching its field type.
    return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BaseCategoryEditUiState.childSerializers[5], BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    BaseCategoryEditUiState value = (BaseCategoryEditUiState) obj;
    Intrinsics.checkNotNullParameter(encoder, "encoder");
    Intrinsics.checkNotNullParameter(value, "value");
    SerialDescriptor descriptor = BaseCategoryEditUiStateSerializer.descriptor;
    CompositeEncoder output = encoder.beginStructure(descriptor);
    BaseCategoryEditUiStateCompanion companion = BaseCategoryEditUiState.Companion;
    boolean init = output.shouldEncodeElementDefault(descriptor, 0);
    boolean addOrUpdate = value.addOrUpdate;
    // addOrUpdate defaults to true, so it is written only when false or when defaults are forced.
    if(init || !addOrUpdate) {
      output.encodeBooleanElement(descriptor, 0, addOrUpdate);
    }

    init = output.shouldEncodeElementDefault(descriptor, 1);
    String title = value.title;
    if(init || !Intrinsics.areEqual(title, "")) {
      output.encodeStringElement(descriptor, 1, title);
    }

    init = output.shouldEncodeElementDefault(descriptor, 2);
    String icResKey = value.icResKey;
    if(init || !Intrinsics.areEqual(icResKey, "")) {
      output.encodeStringElement(descriptor, 2, icResKey);
    }

    init = output.shouldEncodeElementDefault(descriptor, 3);
    String inputName = value.inputName;
    if(init || !Intrinsics.areEqual(inputName, "")) {
      output.encodeStringElement(descriptor, 3, inputName);
    }

    init = output.shouldEncodeElementDefault(descriptor, 4);
    String typeTitle = value.typeTitle;
    if(init || !Intrinsics.areEqual(typeTitle, "")) {
      output.encodeStringElement(descriptor, 4, typeTitle);
    }

    init = output.shouldEncodeElementDefault(descriptor, 5);
    List categories = value.categories;
    // Compared by List equality with the empty list, so any empty category list, not just the
    // shared empty instance, is left out.
    if(init || !Intrinsics.areEqual(categories, EmptyList.INSTANCE)) {
      output.encodeSerializableElement(descriptor, 5, BaseCategoryEditUiState.childSerializers[5], categories);
    }

    init = output.shouldEncodeElementDefault(descriptor, 6);
    boolean showCatTabs = value.showCatTabs;
    // showCatTabs defaults to false, so only true is written unless defaults are forced.
    if(init || showCatTabs) {
      output.encodeBooleanElement(descriptor, 6, showCatTabs);
    }

    init = output.shouldEncodeElementDefault(descriptor, 7);
    int curTabPosition = value.curTabPosition;
    // Position 0 is the default and is omitted.
    if(init || curTabPosition != 0) {
      output.encodeIntElement(descriptor, 7, curTabPosition);
    }

    init = output.shouldEncodeElementDefault(descriptor, 8);
    String bottomBtnText = value.bottomBtnText;
    if(init || !Intrinsics.areEqual(bottomBtnText, "")) {
      output.encodeStringElement(descriptor, 8, bottomBtnText);
    }

    output.endStructure(descriptor);
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "decoder");
    SerialDescriptor descriptor = BaseCategoryEditUiStateSerializer.descriptor;
    CompositeDecoder input = decoder.beginStructure(descriptor);
    KSerializer[] childSerializers = BaseCategoryEditUiState.childSerializers;
    // index collects one bit per decoded element and becomes the constructor's presence mask.
    int index = 0;
    int curTabPosition = 0;
    // addOrUpdate starts false here, but if its element never arrives, bit 1 stays clear and the
    // constructor uses true instead.
    boolean addOrUpdate = false;
    boolean showCatTabs = false;
    String bottomBtnText = null;
    String title = null;
    String icResKey = null;
    String inputName = null;
    String typeTitle = null;
    List categories = null;
    boolean running = true;
    while(running) {
      // Elements come in format order; a repeated index overwrites the earlier value.
      int decodeElementIndex = input.decodeElementIndex(descriptor);
      switch (decodeElementIndex) {
        case CompositeDecoder.DECODE_DONE: {
          running = false;
          continue;
        }
        case 0: {
          addOrUpdate = input.decodeBooleanElement(descriptor, 0);
          index |= 1;
          continue;
        }
        case 1: {
          title = input.decodeStringElement(descriptor, 1);
          index |= 2;
          continue;
        }
        case 2: {
          icResKey = input.decodeStringElement(descriptor, 2);
          index |= 4;
          continue;
        }
        case 3: {
          inputName = input.decodeStringElement(descriptor, 3);
          index |= 8;
          continue;
        }
        case 4: {
          typeTitle = input.decodeStringElement(descriptor, 4);
          index |= 16;
          continue;
        }
        case 5: {
          // The list decoded so far is passed as the previous value (null on first occurrence), so
          // the list serializer receives any earlier result for a repeated element.
          categories = input.decodeSerializableElement(descriptor, 5, childSerializers[5], categories);
          index |= 32;
          continue;
        }
        case 6: {
          showCatTabs = input.decodeBooleanElement(descriptor, 6);
          index |= 64;
          continue;
        }
        case 7: {
          curTabPosition = input.decodeIntElement(descriptor, 7);
          index |= 128;
          continue;
        }
        case 8: {
          bottomBtnText = input.decodeStringElement(descriptor, 8);
          index |= 256;
          continue;
        }
        default: {
          // Any index other than DECODE_DONE or 0 to 8 aborts decoding with UnknownFieldException.
          throw new UnknownFieldException(decodeElementIndex);
        }
      }
    }

    input.endStructure(descriptor);
    // Example: input carrying only title and curTabPosition gives mask 2 | 128 = 130. The state
    // then has that title and position, addOrUpdate true, and every other field empty, false or
    // zero.
    return new BaseCategoryEditUiState(index, addOrUpdate, title, icResKey, inputName, typeTitle, categories, showCatTabs, curTabPosition, bottomBtnText);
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
