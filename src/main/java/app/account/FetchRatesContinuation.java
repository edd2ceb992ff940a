/*
 * Stores resume state for a suspending fetcher.a call; invokeSuspend saves the resumed value, sets
 * label's top bit and re-enters fetcher.a with null and itself.
 */
package app.account;

import F6.H_2;
import F6.i_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchRatesContinuation extends ContinuationImpl
{
  public Object result;

  public int label;

  public i_2 job;

  public final H_2 fetcher;

  public FetchRatesContinuation(H_2 fetcher, Continuation completion)
  {
    super(completion);
    this.fetcher = fetcher;
  }

  @Override
  public final Object invokeSuspend(Object arg1)
  {
    this.result = arg1;
    this.label |= 0x80000000;
    return this.fetcher.a(null, this);
  }
}
