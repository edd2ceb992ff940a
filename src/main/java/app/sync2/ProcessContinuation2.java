/*
 * Resumption state for CalendarUtils.loadDataInBackground: it saves the result, sets the sign bit
 * of label and calls that function again with null and zero arguments and itself as continuation.
 */
package app.sync2;

import app.calendar.util.CalendarUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation2 extends ContinuationImpl {
   public int label;
   public Object result;

   public ProcessContinuation2(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return CalendarUtils.loadDataInBackground(null, 0, null, null, this);
   }
}
