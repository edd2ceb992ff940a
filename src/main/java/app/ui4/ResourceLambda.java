/*
 * Maps a receiver and a Number to the result of PercentFormatter.format for one fixed resource id
 * picked by kind. Kinds mostly come in consecutive pairs sharing an id (0 and 1, 2 and 3, and so
 * on), while kinds 22 to 25 all share one id. Kinds 6, 7, 12, 13, 16, 17, 26 and 27 share another
 * id, so these instances give identical results.
 */
package app.ui4;

import app.ui.util.PercentFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Each instance maps its receiver and number argument to a fixed resource id chosen by {@code kind}.
 */
public final class ResourceLambda extends Lambda implements Function2 {
  /**
   * Values 29 and above, or negative, take the default branch, which gives the same result as kind
   * 28.
   */
  public final int kind;

  /**
   * arity is handed to Kotlin's Lambda base, which reports it as the function's arity; kind is
   * independent of it.
   */
  public ResourceLambda(int arity, int currentIndex) {
    super(arity);
    kind = currentIndex;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (kind) {
      // p2 is cast to Number, so a non-numeric argument fails with ClassCastException before
      // formatting; p1 is passed on as the receiver together with the label $this$null.
      case 0: return PercentFormatter.format((Number) p2, p1, "$this$null", 2131493066);

      case 1: return PercentFormatter.format((Number) p2, p1, "$this$null", 2131493066);

      case 2: return PercentFormatter.format((Number) p2, p1, "$this$null", 2131493104);

      case 3: return PercentFormatter.format((Number) p2, p1, "$this$null", 2131493104);

      case 4: return PercentFormatter.format((Number) p2, p1, "$this$null", 2131493091);

      case 5: return PercentFormatter.format((Number) p2, p1, "$this$null", 2131493091);

      case 6: return PercentFormatter.format((Number) p2, p1, "$this$null", 2131493093);

      case 7: return PercentFormatter.format((Number) p2, p1, "$this$null", 2131493093);

      case 8: return PercentFormatter.format((Number) p2, p1, "$this$null", 2131493101);

      case 9: return PercentFormatter.format((Number) p2, p1, "$this$null", 2131493101);

      case 10: return PercentFormatter.format((Number) p2, p1, "$this$null", 2131493102);

      case 11: return PercentFormatter.format((Number) p2, p1, "$this$null", 2131493102);

      case 12: return PercentFormatter.format((Number) p2, p1, "$this$null", 2131493093);

      case 13: return PercentFormatter.format((Number) p2, p1, "$this$null", 2131493093);

      case 14: return PercentFormatter.format((Number) p2, p1, "$this$null", 2131493111);

      case 15: return PercentFormatter.format((Number) p2, p1, "$this$null", 2131493111);

      case 16: return PercentFormatter.format((Number) p2, p1, "$this$null", 2131493093);

      case 17: return PercentFormatter.format((Number) p2, p1, "$this$null", 2131493093);

      case 18: return PercentFormatter.format((Number) p2, p1, "$this$null", 2131493114);

      case 19: return PercentFormatter.format((Number) p2, p1, "$this$null", 2131493114);

      case 20: return PercentFormatter.format((Number) p2, p1, "$this$null", 2131493116);

      case 21: return PercentFormatter.format((Number) p2, p1, "$this$null", 2131493116);

      case 22: return PercentFormatter.format((Number) p2, p1, "$this$null", 2131493115);

      case 23: return PercentFormatter.format((Number) p2, p1, "$this$null", 2131493115);

      case 24: return PercentFormatter.format((Number) p2, p1, "$this$null", 2131493115);

      case 25: return PercentFormatter.format((Number) p2, p1, "$this$null", 2131493115);

      case 26: return PercentFormatter.format((Number) p2, p1, "$this$null", 2131493093);

      case 27: return PercentFormatter.format((Number) p2, p1, "$this$null", 2131493093);

      case 28: return PercentFormatter.format((Number) p2, p1, "$this$null", 2131493117);

      default: return PercentFormatter.format((Number) p2, p1, "$this$null", 2131493117);
    }
  }
}
