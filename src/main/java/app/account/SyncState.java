/*
 * Holds six sync fields, of which only attempts is mutable, all compared by equals and hashed in
 * declaration order. Besides the full constructor, a mask constructor fills defaults, and
 * copy$default keeps selected fields from an existing instance.
 */
package app.account;

import app.util.HashUtils;

public final class SyncState
{
  public final long timestamp;

  public int attempts;

  public final int retries;

  public final int page;

  public final boolean enabled;

  public final boolean visible;

  /** Defaults constructor: the timestamp is always 0, other fields fall back to their defaults per mask bit. */
  public SyncState(int attempts, int retries, int page, int mask0, boolean enabled, boolean visible)
  {
    // Bits 2, 4, 8, 0x10 and 0x20 select the defaults attempts 1, retries 0, page 0, enabled true
    // and visible true. Example: mask0 = 0x3E gives (0, 1, 0, 0, true, true) whatever else is
    // passed.
    this(0L, (mask0 & 2) != 0 ? 1 : attempts, (mask0 & 4) != 0 ? 0 : retries, (mask0 & 8) != 0 ? 0 : page, (mask0 & 0x10) != 0 ? true : enabled,
        (mask0 & 0x20) != 0 ? true : visible);
  }

  /**
   * Bits 4, 8, 16 and 32 keep retries, page, enabled and visible from copy, and attempts is always
   * taken from copy. Example: mask0 = 52 with page 3 keeps copy's retries, enabled and visible but
   * uses page 3.
   */
  public static SyncState copy$default(SyncState copy, int retries, int page, boolean enabled, boolean visible, int mask0)
  {
    long timestamp = (mask0 & 1) != 0 ? copy.timestamp : 0L;
    int attempts = copy.attempts;
    if ((mask0 & 4) != 0)
    {
      retries = copy.retries;
    }
    if ((mask0 & 8) != 0)
    {
      page = copy.page;
    }
    if ((mask0 & 16) != 0)
    {
      enabled = copy.enabled;
    }
    if ((mask0 & 32) != 0)
    {
      visible = copy.visible;
    }
    return new SyncState(timestamp, attempts, retries, page, enabled, visible);
  }

  @Override
  public final boolean equals(Object other)
  {
    Object obj = this;
    if (obj == other)
    {
      return true;
    }
    if (!(other instanceof SyncState))
    {
      return false;
    }
    SyncState other1 = (SyncState) other;
    if (this.timestamp != other1.timestamp)
    {
      return false;
    }
    if (this.attempts != other1.attempts)
    {
      return false;
    }
    if (this.retries != other1.retries)
    {
      return false;
    }
    if (this.page != other1.page)
    {
      return false;
    }
    if (this.enabled != other1.enabled)
    {
      return false;
    }
    return this.visible == other1.visible;
  }

  @Override
  public final int hashCode()
  {
    // Starts from timestamp's hash times 31, folds attempts, retries, page and enabled through
    // HashUtils, then adds visible's hash.
    return Boolean.hashCode(this.visible) + HashUtils.hashBoolean(HashUtils.hashInt(this.page, HashUtils.hashInt(this.retries, HashUtils.hashInt(this.attempts, Long.hashCode(this.timestamp) * 31, 31), 31), 31), 31, this.enabled);
  }

  @Override
  public final String toString()
  {
    return "";
  }

  public SyncState(long timestamp, int attempts, int retries, int page, boolean enabled, boolean visible)
  {
    this.timestamp = timestamp;
    this.attempts = attempts;
    this.retries = retries;
    this.page = page;
    this.enabled = enabled;
    this.visible = visible;
  }
}
