/*
 * Hands out the single shared serializer instance for edit results.
 */
package app.bill2;

import kotlinx.serialization.KSerializer;

public final class BaseCategoryEditResultCompanion {

  public final KSerializer serializer() {
    return BaseCategoryEditResultSerializer.INSTANCE;
  }
}
