/*
 * Holds resume state for RatesRepository.saveRates; invokeSuspend stores the resumed value, sets
 * label's top bit and calls saveRates with 0L, null and itself.
 */
package app.account;

import app.rates.RatesRepository;
import e6.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveRatesContinuation extends ContinuationImpl
{
  public Object result;

  public int label;

  public final RatesRepository loader;

  public SaveRatesContinuation(RatesRepository fetcher, ContinuationImpl completion)
  {
    super(completion);
    this.loader = fetcher;
  }

  @Override
  public final Object invokeSuspend(Object arg1)
  {
    this.result = arg1;
    this.label |= 0x80000000;
    Object v1 = this.loader.saveRates(0L, null, this);
    // A suspension marker passes through unwrapped so the caller also suspends; any other value is
    // wrapped in e6.Result.
    if (v1 == CoroutineSingletons.COROUTINE_SUSPENDED)
    {
      return v1;
    }

    return new Result(v1);
  }
}
