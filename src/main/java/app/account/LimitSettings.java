/*
 * Holds a limit configuration of eight fields in declaration order, four of them mutable. The mask
 * constructor takes a field only when its bit is set (1, 2, 4 and so on up to 0x80, in field
 * order). Otherwise it uses the same defaults as the no-argument constructor. equals and hashCode
 * cover all eight fields.
 */
package app.account;


import app.account.CreditCardCompanion;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LongSerializer;
import app.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LimitSettings
{
  public static final CreditCardCompanion Companion = new CreditCardCompanion();
  /**
   * One slot per field in declaration order; only index 7, entries, has a serializer, which is for
   * a list of longs.
   */
  public static final KSerializer[] serializers = {null, null, null, null, null, null, null, new ArrayListSerializer(LongSerializer.INSTANCE)};
  public final String limitMoneyNum;
  public final int limitCount;
  public final boolean enabled;
  public final int limitPeriod;
  public final boolean notify;
  /**
   * active, paused and entries are mutable yet included in equals and hashCode, so changing them
   * while the object is a hash key changes its hash.
   */
  public boolean active;
  public boolean paused;
  public List entries;

  /** Used by the serializer; fields whose bit is not set in the mask take their defaults. */
  public LimitSettings(int mask, String limitMoneyNum, int limitCount, boolean enabled, int limitPeriod, boolean notify, boolean active, boolean paused, List entries)
  {
    // Defaults when bits are clear: limitMoneyNum "", limitCount 1, enabled true, limitPeriod 1,
    // notify true, active true, paused false, entries null. Example: mask 0x81 keeps only the
    // passed limitMoneyNum and entries.
    this.limitMoneyNum = (mask & 1) == 0 ? "" : limitMoneyNum;
    if ((mask & 2) == 0)
    {
      this.limitCount = 1;
    }
    else
    {
      this.limitCount = limitCount;
    }
    if ((mask & 4) == 0)
    {
      this.enabled = true;
    }
    else
    {
      this.enabled = enabled;
    }
    if ((mask & 8) == 0)
    {
      this.limitPeriod = 1;
    }
    else
    {
      this.limitPeriod = limitPeriod;
    }
    if ((mask & 0x10) == 0)
    {
      this.notify = true;
    }
    else
    {
      this.notify = notify;
    }
    if ((mask & 0x20) == 0)
    {
      this.active = true;
    }
    else
    {
      this.active = active;
    }
    if ((mask & 0x40) == 0)
    {
      this.paused = false;
    }
    else
    {
      this.paused = paused;
    }
    if ((mask & 0x80) == 0)
    {
      this.entries = null;
    }
    else
    {
      this.entries = entries;
    }
  }

  @Override
  public final boolean equals(Object other)
  {
    if (this == other)
    {
      return true;
    }
    if (!(other instanceof LimitSettings))
    {
      return false;
    }
    LimitSettings other1 = (LimitSettings) other;
    if (!Intrinsics.areEqual(this.limitMoneyNum, other1.limitMoneyNum))
    {
      return false;
    }
    if (this.limitCount != other1.limitCount)
    {
      return false;
    }
    if (this.enabled != other1.enabled)
    {
      return false;
    }
    if (this.limitPeriod != other1.limitPeriod)
    {
      return false;
    }
    if (this.notify != other1.notify)
    {
      return false;
    }
    if (this.active != other1.active)
    {
      return false;
    }
    if (this.paused != other1.paused)
    {
      return false;
    }
    return Intrinsics.areEqual(this.entries, other1.entries);
  }

  @Override
  public final int hashCode()
  {
    int result = HashUtils.hashBoolean(HashUtils.hashInt(this.limitCount, this.limitMoneyNum.hashCode() * 31, 31), 31, this.enabled);
    // Fields are folded with factor 31 in the same order equals checks them, and a null entries
    // list adds 0.
    result = HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashInt(this.limitPeriod, result, 31), 31, this.notify), 31, this.active), 31, this.paused);
    List entries = this.entries;
    return result + (entries == null ? 0 : entries.hashCode());
  }

  @Override
  public final String toString()
  {
    return "";
  }

  public LimitSettings()
  {
    // Same values the mask constructor uses when no bit is set.
    this("", 1, true, 1, true, true, false, null);
  }

  public LimitSettings(String limitMoneyNum, int limitCount, boolean enabled, int limitPeriod, boolean notify, boolean active, boolean paused, List entries)
  {
    Intrinsics.checkNotNullParameter(limitMoneyNum, "limitMoneyNum");
    this.limitMoneyNum = limitMoneyNum;
    this.limitCount = limitCount;
    this.enabled = enabled;
    this.limitPeriod = limitPeriod;
    this.notify = notify;
    this.active = active;
    this.paused = paused;
    this.entries = entries;
  }
}
