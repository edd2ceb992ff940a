/*
 * Serves as NoteUiState's companion: serializer returns the shared NoteUiStateSerializer, and
 * joinCategoryKeys builds one key from two non-null category strings, passing "_" as the separator
 * to EnumUtils.appendSeparated.
 */
package app.bill2;

import helpers.EnumUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class CategoryKeys {
  public final KSerializer serializer() {
    return NoteUiStateSerializer.INSTANCE;
  }

  public static String joinCategoryKeys(String firstCategory, String secondCategory) {
    Intrinsics.checkNotNullParameter(firstCategory, "firstCategory");
    Intrinsics.checkNotNullParameter(secondCategory, "secondCategory");
    return EnumUtils.appendSeparated(new StringBuilder().append(firstCategory), "_", secondCategory);
  }
}
