/*
 * Describes the category edit screen as an immutable, serializable snapshot: add-or-update mode,
 * titles, icon key, typed name, category list, tab visibility and position, and button text. Two
 * constructors fill it in: one takes a presence mask from the serializer, the other a defaults
 * mask from callers. Both fall back to the same empty values, except that only the serializer path
 * defaults addOrUpdate.
 */
package app.bill2;

import helpers.EnumUtils;

import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BaseCategoryEditUiState {

  public static final BaseCategoryEditUiStateCompanion Companion = new BaseCategoryEditUiStateCompanion();
  public final boolean addOrUpdate;
  public final String title;
  public final String icResKey;
  public final String inputName;
  public final String typeTitle;
  public final List categories;
  public final boolean showCatTabs;
  public final int curTabPosition;
  public final String bottomBtnText;
  public static final KSerializer[] childSerializers;

  static {
    // Only index 5 needs a serializer of its own, a list serializer for category items; the
    // serializer reads it from here for both encoding and decoding, so both directions share one
    // instance.
    childSerializers = new KSerializer[]{null, null, null, null, null, new ArrayListSerializer(ItemStateSerializer.INSTANCE), null, null, null};
  }

  // Used by the serializer; each bit of presentMask marks a decoded field, missing ones get their defaults.
  public BaseCategoryEditUiState(int presentMask, boolean addOrUpdate, String title, String icResKey, String inputName, String typeTitle, List categories, boolean showCatTabs, int curTabPosition, String bottomBtnText) {
    // addOrUpdate defaults to true when absent, unlike the other flags, which default to false.
    this.addOrUpdate = (presentMask & 1) == 0 ? true : addOrUpdate;
    if((presentMask & 2) == 0) {
      this.title = "";
    } else {
      this.title = title;
    }

    if((presentMask & 4) == 0) {
      this.icResKey = "";
    } else {
      this.icResKey = icResKey;
    }

    if((presentMask & 8) == 0) {
      this.inputName = "";
    } else {
      this.inputName = inputName;
    }

    if((presentMask & 16) == 0) {
      this.typeTitle = "";
    } else {
      this.typeTitle = typeTitle;
    }

    if((presentMask & 32) == 0) {
      // A missing category list becomes the shared empty list rather than null.
      this.categories = EmptyList.INSTANCE;
    } else {
      this.categories = categories;
    }

    if((presentMask & 64) == 0) {
      this.showCatTabs = false;
    } else {
      this.showCatTabs = showCatTabs;
    }

    if((presentMask & 128) == 0) {
      this.curTabPosition = 0;
    } else {
      this.curTabPosition = curTabPosition;
    }

    if((presentMask & 256) == 0) {
      this.bottomBtnText = "";
    } else {
      this.bottomBtnText = bottomBtnText;
    }
  }

  /**
   * In defaultsMask, bits 4 to 128 replace icResKey through curTabPosition with their defaults.
   * Bits 1, 2 and 256 are not read, so addOrUpdate, title and bottomBtnText always come from the
   * arguments. Example: defaultsMask 96 empties categories and sets showCatTabs to false while
   * keeping the rest.
   */
  public BaseCategoryEditUiState(boolean addOrUpdate, String title, String icResKey, String inputName, String typeTitle, ArrayList categories, boolean showCatTabs, int curTabPosition, String bottomBtnText, int defaultsMask) {
    List categoryList = categories;
    if((defaultsMask & 4) != 0) {
      icResKey = "";
    }

    if((defaultsMask & 8) != 0) {
      inputName = "";
    }

    if((defaultsMask & 16) != 0) {
      typeTitle = "";
    }

    if((defaultsMask & 32) != 0) {
      categoryList = EmptyList.INSTANCE;
    }

    // The null checks run after defaults are applied, so a null argument whose default bit is set
    // passes.
    Intrinsics.checkNotNullParameter(icResKey, "icResKey");
    Intrinsics.checkNotNullParameter(inputName, "inputName");
    Intrinsics.checkNotNullParameter(typeTitle, "typeTitle");
    Intrinsics.checkNotNullParameter(categoryList, "categories");
    if((defaultsMask & 64) != 0) {
      showCatTabs = false;
    }

    if((defaultsMask & 128) != 0) {
      curTabPosition = 0;
    }

    this.addOrUpdate = addOrUpdate;
    this.title = title;
    this.icResKey = icResKey;
    this.inputName = inputName;
    this.typeTitle = typeTitle;
    this.categories = categoryList;
    this.showCatTabs = showCatTabs;
    this.curTabPosition = curTabPosition;
    this.bottomBtnText = bottomBtnText;
  }

  @Override
  public final boolean equals(Object obj) {
    if(this == obj) {
      return true;
    } else if(!(obj instanceof BaseCategoryEditUiState)) {
      return false;
    } else {
      BaseCategoryEditUiState other = (BaseCategoryEditUiState)obj;
      boolean otherAddOrUpdate = other.addOrUpdate;
      if(this.addOrUpdate != otherAddOrUpdate) {
        return false;
      } else if(!Intrinsics.areEqual(this.title, other.title)) {
        return false;
      } else if(!Intrinsics.areEqual(this.icResKey, other.icResKey)) {
        return false;
      } else if(!Intrinsics.areEqual(this.inputName, other.inputName)) {
        return false;
      } else if(!Intrinsics.areEqual(this.typeTitle, other.typeTitle)) {
        return false;
      } else if(!Intrinsics.areEqual(this.categories, other.categories)) {
        return false;
      } else if(this.showCatTabs != other.showCatTabs) {
        return false;
      } else if(this.curTabPosition != other.curTabPosition) {
        return false;
      } else if(!Intrinsics.areEqual(this.bottomBtnText, other.bottomBtnText)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public final int hashCode() {
    // Folds the fields into the hash through EnumUtils helpers in the same order as equals,
    // starting from addOrUpdate and ending with bottomBtnText.
    return this.bottomBtnText.hashCode() + EnumUtils.hashInt(this.curTabPosition, EnumUtils.hashBoolean(EnumUtils.hashList(EnumUtils.hashString(this.typeTitle, EnumUtils.hashString(this.inputName, EnumUtils.hashString(this.icResKey, EnumUtils.hashString(this.title, Boolean.hashCode(this.addOrUpdate) * 31, 31), 31), 31), 31), 31, this.categories), 31, this.showCatTabs), 31);
  }

  @Override
  public final String toString() {
    return "";
  }
}
