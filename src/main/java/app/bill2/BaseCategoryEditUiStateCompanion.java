/*
 * Hands out the single shared serializer instance for edit screen states.
 */
package app.bill2;

import kotlinx.serialization.KSerializer;

public final class BaseCategoryEditUiStateCompanion {

  public final KSerializer serializer() {
    return BaseCategoryEditUiStateSerializer.INSTANCE;
  }
}
