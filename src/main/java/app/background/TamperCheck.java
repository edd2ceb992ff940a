/*
 * Runtime integrity probes that each return a boolean and turn any thrown error into false.
 * hasSuspiciousStackFrame scans every live thread's stack for a class name containing any entry of
 * a lazily built name list. isInjectedClassLoader searches the system class loader's text for two
 * encoded names. isTampered combines both with a third probe and stops at the first positive.
 * Because failures map to false, a probe that cannot run reports not tampered.
 */
package app.background;

import app.account2.SessionRequest;
import app.textutil.StringSplitter;
import app.util2.LedgerUtils;
import base.FailureResult;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import r.AKt;
import results.CoroutineResults;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class TamperCheck {

  /**
   * Built once on first use from a SessionRequest, then shared by every frame comparison.
   */
  public static final Lazy suspiciousNames = LedgerUtils.newLazyValue(new SessionRequest(23));

  public static boolean hasSuspiciousStackFrame() {
    Object result;
    try {
      Map<Thread, StackTraceElement[]> allTraces = Thread.getAllStackTraces();
      Intrinsics.checkNotNullExpressionValue(allTraces, "getAllStackTraces(...)");

      boolean foundMatch = false;
      // An empty trace map leaves foundMatch false.
      if (!allTraces.isEmpty()) {
        Iterator<Map.Entry<Thread, StackTraceElement[]>> iter = ((Set) allTraces.entrySet()).iterator();
        outer_loop:
        while (iter.hasNext()) {
          Object entryObj = iter.next();
          Map.Entry<Thread, StackTraceElement[]> entry = (Map.Entry<Thread, StackTraceElement[]>) entryObj;

          StackTraceElement[] frames = entry.getValue();
          Intrinsics.checkNotNull(frames);

          for (StackTraceElement frame : frames) {
            // The list is fetched for each frame; if it is null or empty, no frame can match.
            Object namesObj = suspiciousNames.getValue();
            List<String> names = (List) namesObj;
            if (names != null && !names.isEmpty()) {
              Iterator<String> nameIter = names.iterator();
              while (nameIter.hasNext()) {
                String name = nameIter.next();
                String className = frame.getClassName();
                Intrinsics.checkNotNullExpressionValue(className, "getClassName(...)");

                boolean contains = StringSplitter.contains(className, name, true);
                if (!contains) {
                  continue;
                }

                foundMatch = true;
                // The first match ends both loops, so the remaining threads are not scanned.
                break outer_loop;
              }
            }
          }
        }
      }

      result = Boolean.valueOf(foundMatch);
    } catch (Throwable t) {
      // Any Throwable, including a SecurityException from getAllStackTraces, becomes a failure
      // result, which is mapped to false below.
      result = CoroutineResults.createFailure(t);
    }

    Object finalResult = result;
    if (finalResult instanceof FailureResult) {
      finalResult = Boolean.FALSE;
    }
    return (Boolean) finalResult;
  }

  public static boolean isInjectedClassLoader() {
    Object result;
    try {
      String parentCl = ClassLoader.getSystemClassLoader().toString();

      // The first name is produced in three steps: base64-decode the literal, reverse the text,
      // then base64-decode again. The result is then searched for in the class loader's string.
      CharSequence base64Seq = StringSplitter.reversed(AppUtils.decodeBase64("SVhaa0YyYk1OM2NoeDJRa1YyY3ZCSFc"));
      String decoded1 = AppUtils.decodeBase64(base64Seq.toString());

      boolean match = StringSplitter.contains(parentCl, decoded1, true);
      // the second name is only checked when the first one did not match
      if (!match) {
        // The second name takes only two steps: reverse the literal, then decode it once.
        CharSequence base64Seq2 = StringSplitter.reversed("AZlN3bQNFT");
        String decoded2 = AppUtils.decodeBase64(base64Seq2.toString());

        match = StringSplitter.contains(parentCl, decoded2, true);
      }

      result = Boolean.valueOf(match);
    } catch (Throwable t) {
      result = CoroutineResults.createFailure(t);
    }

    Object finalResult = result;
    if (finalResult instanceof FailureResult) {
      finalResult = Boolean.FALSE;
    }
    return (Boolean) finalResult;
  }

  public static boolean isTampered() {
    Object result;
    try {
      // Short-circuit: the third probe runs only when both earlier ones return false.
      boolean tampered = hasSuspiciousStackFrame() || isInjectedClassLoader();

      if (!tampered) {
        CharSequence base64Seq = StringSplitter.reversed("wbz5CZwNHbilGb");
        String encoded = base64Seq.toString();
        String decoded = AppUtils.decodeBase64(encoded);
        // The reversed and decoded literal is passed to dl203, whose result becomes the answer.
        tampered = AKt.dl203(decoded);
      }

      result = Boolean.valueOf(tampered);
    } catch (Throwable t) {
      result = CoroutineResults.createFailure(t);
    }

    Object finalResult = result;
    // The two inner probes already return false on their own errors, so a failure here comes from
    // the decoding steps or dl203.
    if (finalResult instanceof FailureResult) {
      finalResult = Boolean.FALSE;
    }
    return (Boolean) finalResult;
  }
}
