/*
 * Serializable log entry pairing a timestamp with a message. Equality and hash use both fields,
 * and toString returns an empty string.
 */
package app.background;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class LogMsg {

  public static final LogMsgCompanion Companion = new LogMsgCompanion();

  public final long time;
  public final String msg;

  /**
   * Constructor used by the deserializer: seen0 holds one bit per decoded field (1 for time, 2 for
   * msg). Unless both bits are set it throws a missing-field error; for example, seen0 = 1 fails
   * because msg was never read.
   */
  public LogMsg(int seen0, long time, String msg) {
    super();
    if (3 != (seen0 & 3)) {
      PluginExceptionsKt.throwMissingFieldException(seen0, 3, LogMsgSerializer.INSTANCE.getDescriptor());
      throw null;
    } else {
      this.time = time;
      this.msg = msg;
    }
  }

  /**
   * msg must be non-null; time may be any long.
   */
  public LogMsg(long time, String msg) {
    super();
    Intrinsics.checkNotNullParameter(msg, "msg");
    this.time = time;
    this.msg = msg;
  }

  @Override
  public String toString() {
    return "";
  }

  @Override
  public int hashCode() {
    int result = Long.hashCode(this.time);
    result = (result * 31) + this.msg.hashCode();
    return result;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof LogMsg)) {
      return false;
    } else {
      LogMsg that = (LogMsg) other;
      boolean result;
      if (this.time != that.time) {
        result = false;
      } else if (!Intrinsics.areEqual(this.msg, that.msg)) {
        result = false;
      } else {
        result = true;
      }

      return result;
    }
  }
}
