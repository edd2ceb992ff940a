/*
 * Carries the outcome of editing a category: the entered name plus tag, ledger, bill-category and
 * icon-key fields, which stay mutable so callers can fill them in afterwards. Its serializer can
 * rebuild it through the mask constructor, which restores omitted fields to the same empty or zero
 * defaults used here.
 */
package app.bill2;

import kotlin.jvm.internal.Intrinsics;

public final class BaseCategoryEditResult {

  public static final BaseCategoryEditResultCompanion Companion = new BaseCategoryEditResultCompanion();
  public final String newName;
  public final boolean initEmptyCategories;
  /**
   * Starts as the empty string, as do the other String fields below; ledgerId starts at 0 by
   * Java's field default.
   */
  public String tagFstId;
  public String tagSecId;
  public long ledgerId;
  public String billFstCategory;
  public String billSecCategory;
  public String icResKey;

  public BaseCategoryEditResult(String newName) {
    Intrinsics.checkNotNullParameter(newName, "newName");
    this.newName = newName;
    // Always false from this constructor; only the mask constructor can set it to true.
    this.initEmptyCategories = false;
    this.tagFstId = "";
    this.tagSecId = "";
    this.billFstCategory = "";
    this.billSecCategory = "";
    this.icResKey = "";
  }

  @Override
  public final boolean equals(Object obj) {
    if(this == obj) {
      return true;
    } else if(!(obj instanceof BaseCategoryEditResult)) {
      return false;
    } else {
      String otherNewName = ((BaseCategoryEditResult)obj).newName;
      // Equality and hashCode use only newName and initEmptyCategories, so two results that differ
      // only in the mutable fields count as equal.
      if(!Intrinsics.areEqual(this.newName, otherNewName)) {
        return false;
      } else {
        return this.initEmptyCategories == ((BaseCategoryEditResult)obj).initEmptyCategories;
      }
    }
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(this.initEmptyCategories) + this.newName.hashCode() * 31;
  }

  @Override
  public final String toString() {
    return "";
  }

  // Used by the serializer; each bit of presentMask marks a decoded field, missing ones get their defaults.
  public BaseCategoryEditResult(int presentMask, String newName, boolean initEmptyCategories, String tagFstId, String tagSecId, long ledgerId, String billFstCategory, String billSecCategory, String icResKey) {
    // Example: presentMask 17 (bits 1 and 16) keeps the given newName and ledgerId and resets
    // every other field to its default.
    if((presentMask & 1) == 0) {
      this.newName = "";
    } else {
      this.newName = newName;
    }

    if((presentMask & 2) == 0) {
      this.initEmptyCategories = false;
    } else {
      this.initEmptyCategories = initEmptyCategories;
    }

    if((presentMask & 4) == 0) {
      this.tagFstId = "";
    } else {
      this.tagFstId = tagFstId;
    }

    if((presentMask & 8) == 0) {
      this.tagSecId = "";
    } else {
      this.tagSecId = tagSecId;
    }

    if((presentMask & 16) == 0) {
      this.ledgerId = 0L;
    } else {
      this.ledgerId = ledgerId;
    }

    if((presentMask & 32) == 0) {
      this.billFstCategory = "";
    } else {
      this.billFstCategory = billFstCategory;
    }

    if((presentMask & 64) == 0) {
      this.billSecCategory = "";
    } else {
      this.billSecCategory = billSecCategory;
    }

    if((presentMask & 128) == 0) {
      this.icResKey = "";
    } else {
      this.icResKey = icResKey;
    }
  }
}
